package filemanager.tools;

import java.io.OutputStream;

/**
 * An object opened from a file.
 */
public interface ISourceWrapper {

    Object getObject();

    String getName();

    void save(OutputStream outputStream);
}
