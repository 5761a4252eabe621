/*
 * Contract through which callers reach a file manager via Lookup.getDefault() to open, save and
 * close sources and to observe the last file event.
 */
package filemanager.tools;

import filemanager.events.FileEvent;

import java.beans.PropertyChangeListener;

/**
 * Keeps files open; fires "event".
 */
public interface IMultiFileManager {

    ISourceWrapper openFile(String location) throws FileManagerException;

    /**
     * Throws FileManagerException when the source was never opened or was already closed.
     */
    void saveFile(ISourceWrapper sourceWrapper) throws FileManagerException;

    void closeFile(ISourceWrapper sourceWrapper);

    FileEvent getEvent();

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
