/*
 * Carries the source wrapper that a file manager fired an event for; getFile and getSourceFile
 * both return that same wrapper.
 */
package filemanager.events;

import filemanager.tools.ISourceWrapper;

/**
 * A file opened.
 */
public class FileEvent {

    private ISourceWrapper sourceFile;

    public FileEvent(ISourceWrapper sourceFile) {
        this.sourceFile = sourceFile;
    }

    public ISourceWrapper getFile() {
        return sourceFile;
    }

    public ISourceWrapper getSourceFile() {
        return sourceFile;
    }
}
