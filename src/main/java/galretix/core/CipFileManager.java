/*
 * Registers CipFileReaderAndWriter with the inherited file manager so .cip files can be read and
 * saved through it; the capacities go unchanged to the base class.
 */
package galretix.core;

import filemanager.tools.AbstractFileManager;
import filemanager.tools.FileManagerException;
import filemanager.tools.IMultiFileManager;

public class CipFileManager extends
        AbstractFileManager implements IMultiFileManager {

    public CipFileManager(int handlerCapacity,
            int recentlyCapacity) throws FileManagerException {
        super(handlerCapacity, recentlyCapacity);
        getFileReaderAndWriters().add(new CipFileReaderAndWriter());
    }

    public CipFileManager() throws FileManagerException {
        getFileReaderAndWriters().add(new CipFileReaderAndWriter());
    }

}
