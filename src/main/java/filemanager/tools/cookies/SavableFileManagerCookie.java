/*
 * Adapts one source wrapper to the platform SaveCookie, so that a generic save, such as the ctrl S
 * dispatcher in CipMain, goes through the registered IMultiFileManager.
 */
package filemanager.tools.cookies;

import filemanager.tools.IMultiFileManager;
import filemanager.tools.ISourceWrapper;

import java.io.IOException;

import org.openide.cookies.SaveCookie;
import org.openide.util.Lookup;

/**
 * Saves through the default file manager.
 */
public class SavableFileManagerCookie implements SaveCookie {

    private ISourceWrapper sourceWrapper;

    public SavableFileManagerCookie(ISourceWrapper sourceWrapper) {
        this.sourceWrapper = sourceWrapper;
    }

    @Override
    public void save() throws IOException {
        // The manager is looked up on each save rather than held, so the save uses whichever
        // manager is registered at that moment.
        Lookup.getDefault().lookup(IMultiFileManager.class).saveFile(sourceWrapper);
    }
}
