package filemanager.tools;

/**
 * Reads and writes files of an extension.
 */
public interface IFileSourceReaderAndWriter {

    ISourceWrapper readSource(String location);

    void saveSource(ISourceWrapper sourceWrapper, String location) throws SourceFileNotSupported;

    String getExtension();

    String getDescription();
}
