/*
 * Opens, saves and closes sources by choosing a reader-writer from a registered list by location
 * suffix. It remembers which reader-writer opened each source, so that the same one saves it. Each
 * successful open or save replaces the last event and fires it to property listeners under the
 * name "event". An open can only succeed after reader-writers are added to the list returned by
 * getFileReaderAndWriters.
 */
package filemanager.tools;

import filemanager.events.FileEvent;
import filemanager.events.SaveFileEvent;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens, saves and closes files.
 */
public abstract class AbstractFileManager {

    /**
     * Searched in insertion order, and the first whose extension ends the location wins, so an
     * earlier entry with a shorter matching suffix shadows a later one.
     */
    private List<IFileSourceReaderAndWriter> fileReaderAndWriters = new ArrayList<>();
    /**
     * Keyed by wrapper; once closeFile removes an entry, saveFile throws for that wrapper.
     */
    private Map<ISourceWrapper, IFileSourceReaderAndWriter> openFiles = new HashMap<>();
    private PropertyChangeSupport support = new PropertyChangeSupport(this);
    private FileEvent event;

    public AbstractFileManager(int handlerCapacity, int recentlyCapacity) {
    }

    public AbstractFileManager() {
    }

    public List<IFileSourceReaderAndWriter> getFileReaderAndWriters() {
        return fileReaderAndWriters;
    }

    public ISourceWrapper openFile(String location) throws FileManagerException {
        for (IFileSourceReaderAndWriter readerAndWriter : fileReaderAndWriters) {
            if (location.endsWith(readerAndWriter.getExtension())) {
                ISourceWrapper sourceWrapper = readerAndWriter.readSource(location);
                openFiles.put(sourceWrapper, readerAndWriter);
                // The old value is read before the assignment in the argument list runs, so
                // listeners get the previous event as the old value and the new one as the new
                // value; a failed read throws before anything is stored or fired.
                support.firePropertyChange("event", event, event = new FileEvent(sourceWrapper));
                return sourceWrapper;
            }
        }
        throw new FileManagerException("Not supported: " + location);
    }

    public void saveFile(ISourceWrapper sourceWrapper) throws FileManagerException {
        if (!openFiles.containsKey(sourceWrapper)) {
            throw new FileManagerException("Not open");
        }
        // Saves to the wrapper's own name, which for CipFileWrapper is the location it was opened
        // from; if the save throws, no event fires.
        openFiles.get(sourceWrapper).saveSource(sourceWrapper, sourceWrapper.getName());
        support.firePropertyChange("event", event, event = new SaveFileEvent(sourceWrapper));
    }

    public void closeFile(ISourceWrapper sourceWrapper) {
        openFiles.remove(sourceWrapper);
    }

    public FileEvent getEvent() {
        return event;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }
}
