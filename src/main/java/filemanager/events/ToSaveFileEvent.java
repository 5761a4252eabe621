package filemanager.events;

import filemanager.tools.ISourceWrapper;

/**
 * A file changed, not saved.
 */
public class ToSaveFileEvent extends FileEvent {

    /**
     * Only the type marks unsaved changes; it holds the same wrapper.
     */
    public ToSaveFileEvent(ISourceWrapper sourceFile) {
        super(sourceFile);
    }
}
