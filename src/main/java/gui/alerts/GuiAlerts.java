package gui.alerts;

import javax.swing.JOptionPane;

/**
 * Error and yes/no dialogs.
 */
public class GuiAlerts {

    /**
     * Shows a modal error dialog with no parent window.
     */
    public static void whatAnError(String message) {
        JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
    }

    public static boolean doYouWantDoTheRightAction(String question) {
        // Only Yes gives true; No or closing the dialog gives false.
        return JOptionPane.showConfirmDialog(null, question, "Question", JOptionPane.YES_NO_OPTION)
                == JOptionPane.YES_OPTION;
    }
}
