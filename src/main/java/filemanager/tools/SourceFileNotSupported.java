package filemanager.tools;

/**
 * A file of no known extension.
 */
public class SourceFileNotSupported extends FileManagerException {

    public SourceFileNotSupported(String location) {
        super(location);
    }
}
