package filemanager.tools;

/**
 * Reads and writes files of an extension.
 */
public interface IFileSourceReaderAndWriter {

    ISourceWrapper readSource(String location) throws FileManagerException;

    void saveSource(ISourceWrapper sourceWrapper, String location) throws FileManagerException;

    /**
     * openFile matches this with endsWith on the location, case-sensitive.
     */
    String getExtension();

    String getDescription();
}
