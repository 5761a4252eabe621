/*
 * Marks a save rather than an open; only its type differs from FileEvent.
 */
package filemanager.events;

import filemanager.tools.ISourceWrapper;

/**
 * A file saved.
 */
public class SaveFileEvent extends FileEvent {

    public SaveFileEvent(ISourceWrapper sourceFile) {
        super(sourceFile);
    }
}
