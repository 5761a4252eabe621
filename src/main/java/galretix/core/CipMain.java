/*
 * Starts the editor. It installs a global key dispatcher that turns ctrl S into a save on whatever
 * SaveCookie the current context offers. Then, on the Swing event thread, it opens each
 * command-line location through the default file manager and shows an editor window for it. The
 * process exits when a later registry change leaves no windows open.
 */
package galretix.core;

import filemanager.tools.IMultiFileManager;

import gui.alerts.GuiAlerts;

import java.awt.KeyboardFocusManager;
import java.io.IOException;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.openide.cookies.SaveCookie;
import org.openide.util.Lookup;
import org.openide.util.Utilities;
import org.openide.windows.TopComponent;

/**
 * Opens the files named on the command line.
 */
public class CipMain {

    public static void main(String[] args) {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
            SaveCookie cookie = Utilities.actionsGlobalContext().lookup(SaveCookie.class);
            if (cookie != null && KeyStroke.getKeyStroke("ctrl S").equals(KeyStroke.getKeyStrokeForEvent(e))) {
                try {
                    cookie.save();
                } catch (IOException ex) {
                    GuiAlerts.whatAnError("Impossible to save");
                }
            }
            // Returning false lets the key event continue through normal dispatch, so the focused
            // component still receives ctrl S.
            return false;
        });
        SwingUtilities.invokeLater(() -> {
            for (String location : args) {
                try {
                    Lookup.getDefault().lookup(IMultiFileManager.class).openFile(location);
                    new CipEditorWindow().open();
                } catch (Exception e) {
                    // A failed open or window only skips that location; the loop goes on to the
                    // next argument.
                    GuiAlerts.whatAnError("Impossible to open " + location);
                }
            }
            // Registered after the loop, so the windows opened above do not trigger it; the
            // emptiness check runs on each later registry change.
            TopComponent.getRegistry().addPropertyChangeListener(e -> {
                if (TopComponent.getRegistry().getOpened().isEmpty()) {
                    System.exit(0);
                }
            });
        });
    }
}
