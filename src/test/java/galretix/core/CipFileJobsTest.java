/*
 * Tests the .cip path end to end through the manager from the default lookup. It covers opening
 * sample.cip and the window built after it, the save cookie that appears after an edit and goes
 * after a save, closing, and refusal of a wrong extension or wrong XML content. The tests expect
 * sample.cip in the working directory and write to target/a.cip.
 */
package galretix.core;

import filemanager.tools.*;
import java.nio.file.*;
import org.junit.*;
import org.openide.cookies.SaveCookie;
import org.openide.util.Lookup;

import static org.junit.Assert.*;

public class CipFileJobsTest {

    IMultiFileManager manager = Lookup.getDefault().lookup(IMultiFileManager.class);
    Path copy = Paths.get("target/a.cip");

    @Test
    public void opensAndShowsFile() throws Exception {
        ISourceWrapper wrapper = manager.openFile("sample.cip");
        EffectSizeSource source = (EffectSizeSource) wrapper.getObject();
        assertEquals("Smith 2019", source.getRows()[0][0]);
        CipEditorWindow window = new CipEditorWindow();
        Lookup lookup = window.getLookup();
        assertEquals("sample.cip", window.getName());
        assertSame(wrapper, lookup.lookup(ISourceWrapper.class));
        assertSame(source, lookup.lookup(EffectSizeSource.class));
        // An unedited source offers no save cookie.
        assertNull(lookup.lookup(SaveCookie.class));
    }

    @Test
    public void editBringsCookieThatSavesAndClosingClosesFile() throws Exception {
        manager.openFile(Files.copy(Paths.get("sample.cip"), copy, StandardCopyOption.REPLACE_EXISTING).toString());
        CipEditorWindow window = new CipEditorWindow();
        ((EffectSizeEditorPanel) window.getEditor()).table.setValueAt(0.9, 0, 1);
        Files.delete(copy);
        // Replacing the copy with a directory makes the next save fail, and the cookie must still
        // be there for the retry below.
        Files.createDirectory(copy);
        assertThrows(FileManagerException.class, window.getLookup().lookup(SaveCookie.class)::save);
        Files.delete(copy);
        // With the directory gone, the save writes the file afresh and the cookie then disappears.
        window.getLookup().lookup(SaveCookie.class).save();
        assertNull(window.getLookup().lookup(SaveCookie.class));
        window.componentClosed();
        // After componentClosed the manager no longer knows the wrapper, so saving it throws.
        assertThrows(FileManagerException.class, () -> manager.saveFile(window.getWrappedSource()));
        // Reopening the copy confirms that the edited 0.9 was written to disk.
        assertEquals(0.9, ((EffectSizeSource) manager.openFile(copy.toString()).getObject()).getRows()[0][1]);
    }

    @Test
    public void refusesOtherExtensionAndOtherClass() throws Exception {
        assertThrows(FileManagerException.class, () -> manager.openFile("sample.txt"));
        Files.write(copy, "<java><object class=\"java.util.Date\"/></java>".getBytes());
        // Well-formed XML that encodes another class is still rejected.
        assertThrows(FileManagerException.class, () -> manager.openFile(copy.toString()));
    }
}
