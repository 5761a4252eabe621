package galretix.api;

import java.beans.PropertyChangeSupport;

/**
 * Effect sizes and their editor.
 */
public interface IEffectSizeSource {

    /**
     * EffectSizeSource builds a new panel on every call.
     */
    AEffectSizeEditorPanel getEditor();

    PropertyChangeSupport getVisualizerBean();
}
