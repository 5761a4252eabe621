/*
 * Hosts the editor panel of one .cip document in a window and tracks whether it has unsaved
 * changes. The constructor takes the file from the file manager's current event, adds its panel,
 * exposes the decoded object and its wrapper through the window's lookup, and registers this
 * window as listener on the file manager, the editor and, for IEffectSizeSource objects, the
 * visualizer bean. propertyChange adds or removes the savable cookie as edits and save events
 * arrive, and componentClosed offers to save before closing the file and detaching those
 * listeners.
 */
package galretix.core;

import galretix.api.AEffectSizeEditorPanel;
import galretix.api.IEffectSizeSource;

import filemanager.events.SaveFileEvent;
import filemanager.events.ToSaveFileEvent;
import filemanager.tools.FileManagerException;
import filemanager.tools.FileTools;
import filemanager.tools.IMultiFileManager;
import filemanager.tools.ISourceWrapper;
import filemanager.tools.cookies.SavableFileManagerCookie;

import gui.alerts.GuiAlerts;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.util.Lookup;
import org.openide.util.lookup.AbstractLookup;
import org.openide.util.lookup.InstanceContent;
import org.openide.windows.TopComponent;

/**
 * Editor window for a CIP file opened through the file manager.
 */
@TopComponent.Description(preferredID = "EffectSizeEditorTopComponent",
iconBase = "galretix/core/cippy.png",
persistenceType = TopComponent.PERSISTENCE_NEVER)
public class CipEditorWindow extends TopComponent implements Lookup.Provider, PropertyChangeListener {

    private SavableFileManagerCookie savableCookie;
    private ISourceWrapper wrappedSource;
    /**
     * Objects added to or removed from content appear in or vanish from the lookup returned by
     * getLookup().
     */
    private InstanceContent content;
    private Lookup lookup;
    private IMultiFileManager fileManager;
    AEffectSizeEditorPanel editor;

    public CipEditorWindow() {
        initComponents();

        //Lookup e inyector
        content = new InstanceContent();
        lookup = new AbstractLookup(content);

        fileManager = Lookup.getDefault().lookup(IMultiFileManager.class);
        fileManager.addPropertyChangeListener(this);

        try {
            // The window shows whichever file the file manager's current event carries at
            // construction; a wrapper that is not a CipFileWrapper fails the cast, and the catch
            // below leaves the window empty.
            wrappedSource = fileManager.getEvent().getFile();
            CipFileWrapper cipWrapper = (CipFileWrapper) wrappedSource;

         if (cipWrapper.getObject() != null) {
                // The cookie is built once here but enters the lookup only when the document
                // becomes dirty.
                savableCookie = new SavableFileManagerCookie(wrappedSource);
                editor = cipWrapper.getObject().getEditor();
                editor.addPropertyChangeListener(this);
                add(editor);
                validate();
                content.add(wrappedSource.getObject());
                content.add(wrappedSource);
                if (wrappedSource.getObject() instanceof IEffectSizeSource) {

                    ((IEffectSizeSource) wrappedSource.getObject()).getVisualizerBean().addPropertyChangeListener(this);
                }
                setName(FileTools.getFileName(cipWrapper.getName()));

            } else {
                GuiAlerts.whatAnError("Null source");
            }

        } catch (Exception e) {
        }

    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        setLayout(new BorderLayout());
    }

    @Override
    public int getPersistenceType() {
        return TopComponent.PERSISTENCE_NEVER;
    }

    @Override
    public Lookup getLookup() {
        return lookup;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only "event" changes carry save notifications; any other property name, from any
        // registered source, counts as an edit.
        if (evt.getPropertyName().equals("event")) {

            if (evt.getNewValue() instanceof SaveFileEvent) {
                SaveFileEvent event = (SaveFileEvent) evt.getNewValue();
                // Identity comparison, so events about other files open in the same manager are
                // ignored.
                if (event.getSourceFile() == wrappedSource) {
                    content.remove(savableCookie);
                    savableFlag = false;
                }
            } else if (evt.getNewValue() instanceof ToSaveFileEvent) {
                ToSaveFileEvent event = (ToSaveFileEvent) evt.getNewValue();
                if (event.getSourceFile() == wrappedSource) {
                    // The flag keeps the cookie from being added to content twice.
                    if (savableFlag == false) {
                        content.add(savableCookie);
                        savableFlag = true;
                        validate();
                    }
                }
            }

        }//Property change from the editor or the visualization model
        else {

            // For example, the first edit after a save adds the cookie and sets the flag; later
            // edits change nothing until a SaveFileEvent removes it again.
            if (savableFlag == false) {
                content.add(savableCookie);
                savableFlag = true;
            }
        }
    }

    @Override
    protected void componentClosed() {
        super.componentClosed();

        // The user is asked only when changes are unsaved; a failed save is reported, and closing
        // carries on either way.
        if (savableFlag) {
            if (GuiAlerts.doYouWantDoTheRightAction("Do you want save " + wrappedSource.getName())) {
                try {
                    fileManager.saveFile(wrappedSource);
                } catch (FileManagerException ex) {
                    GuiAlerts.whatAnError("Impossible to save");
                }

            }

        }

        // The editor is null if construction failed, which is why its listener removal sits in a
        // try.
        fileManager.closeFile(wrappedSource);
        fileManager.removePropertyChangeListener(this);
        try {
            editor.removePropertyChangeListener(this);
        } catch (Exception e) {
        }
        if (wrappedSource.getObject() instanceof IEffectSizeSource) {

            try {
                ((IEffectSizeSource) wrappedSource.getObject()).getVisualizerBean().removePropertyChangeListener(this);
            } catch (Exception e) {
            }

        }

    }

    /**
     * True while the savable cookie is in the lookup; setSavableFlag changes it without touching
     * the lookup.
     */
    private boolean savableFlag = false;

    public boolean isSavableFlag() {
        return savableFlag;
    }

    public void setSavableFlag(boolean savableFlag) {
        this.savableFlag = savableFlag;
    }

    public ISourceWrapper getWrappedSource() {
        return wrappedSource;
    }

    public IMultiFileManager getFileManager() {
        return fileManager;
    }

    public AEffectSizeEditorPanel getEditor() {
        return editor;
    }
}
