/*
 * Holds rows of study name, effect size, lower bound and upper bound as a bare array that is
 * handed out and replaced by reference, so editors write straight into it. Each getEditor call
 * builds a new panel bound to this source. The visualizer support is created once and shared.
 */
package galretix.core;

import galretix.api.AEffectSizeEditorPanel;
import galretix.api.IEffectSizeSource;

import java.beans.PropertyChangeSupport;

/**
 * Rows of study, effect size, lower and upper bound.
 */
public class EffectSizeSource implements IEffectSizeSource {

    private Object[][] rows;
    private PropertyChangeSupport visualizerBean = new PropertyChangeSupport(this);

    public Object[][] getRows() {
        return rows;
    }

    public void setRows(Object[][] rows) {
        this.rows = rows;
    }

    @Override
    public AEffectSizeEditorPanel getEditor() {
        return new EffectSizeEditorPanel(this);
    }

    @Override
    public PropertyChangeSupport getVisualizerBean() {
        return visualizerBean;
    }
}
