package filemanager.tools;

import java.io.IOException;

/**
 * A file not opened or saved.
 */
public class FileManagerException extends IOException {

    /**
     * As an IOException it passes through SaveCookie.save and CipMain's catch.
     */
    public FileManagerException(String message) {
        super(message);
    }
}
