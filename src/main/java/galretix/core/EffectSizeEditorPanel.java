/*
 * Shows an EffectSizeSource's rows in an editable table, copies each edited cell back into the
 * same rows array and then fires an edit to the panel's listeners.
 */
package galretix.core;

import galretix.api.AEffectSizeEditorPanel;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Table of a source's rows.
 */
public class EffectSizeEditorPanel extends AEffectSizeEditorPanel {

    JTable table;

    public EffectSizeEditorPanel(EffectSizeSource source) {
        table = new JTable(new DefaultTableModel(source.getRows(),
                new String[]{"Study", "Effect size", "Lower bound", "Upper bound"}) {
            @Override
            public Class<?> getColumnClass(int column) {
                // Column 0 holds study names; the three numeric columns report Double so the table
                // edits and renders them as numbers.
                return column == 0 ? String.class : Double.class;
            }
        });
        table.getModel().addTableModelListener(e -> {
            // DefaultTableModel keeps its own copy of the array data, so an edit must be written
            // back by row and column to reach the source.
            source.getRows()[e.getFirstRow()][e.getColumn()] = table.getModel().getValueAt(e.getFirstRow(), e.getColumn());
            fireEdit();
        });
        add(new JScrollPane(table));
    }
}
