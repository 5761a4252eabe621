/*
 * Base for effect-size editors that redirects listener registration to a private support object.
 * Listeners therefore hear only the "edit" events that subclasses raise through fireEdit, not the
 * panel's Swing property changes.
 */
package galretix.api;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import javax.swing.JPanel;

/**
 * Editor; its listeners hear its edits alone.
 */
public abstract class AEffectSizeEditorPanel extends JPanel {

    private PropertyChangeSupport edits = new PropertyChangeSupport(this);

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        edits.addPropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        edits.removePropertyChangeListener(listener);
    }

    protected void fireEdit() {
        // Old and new are both null, so PropertyChangeSupport fires on every call instead of
        // suppressing equal values.
        edits.firePropertyChange("edit", null, null);
    }
}
