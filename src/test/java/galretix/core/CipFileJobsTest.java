package galretix.core;

import filemanager.tools.*;
import java.nio.file.*;
import org.junit.*;
import org.openide.cookies.SaveCookie;
import org.openide.util.Lookup;

import static org.junit.Assert.*;

public class CipFileJobsTest {

    IMultiFileManager manager = Lookup.getDefault().lookup(IMultiFileManager.class);

    String copyOfSample() throws Exception {
        return Files.copy(Paths.get("sample.cip"), Paths.get("target/a.cip"), StandardCopyOption.REPLACE_EXISTING).toString();
    }

    @Test
    public void opensAndShowsFile() throws Exception {
        ISourceWrapper wrapper = manager.openFile("sample.cip");
        EffectSizeSource source = (EffectSizeSource) wrapper.getObject();
        assertEquals("Lee 2021", source.getRows()[1][0]);
        CipEditorWindow window = new CipEditorWindow();
        Lookup lookup = window.getLookup();
        assertEquals("sample.cip", window.getName());
        assertSame(wrapper, lookup.lookup(ISourceWrapper.class));
        assertSame(source, lookup.lookup(EffectSizeSource.class));
        assertNull(lookup.lookup(SaveCookie.class));
    }

    @Test
    public void editBringsCookieThatSaves() throws Exception {
        String location = copyOfSample();
        manager.openFile(location);
        CipEditorWindow window = new CipEditorWindow();
        ((EffectSizeEditorPanel) window.getEditor()).table.setValueAt(0.9, 0, 1);
        window.getLookup().lookup(SaveCookie.class).save();
        assertNull(window.getLookup().lookup(SaveCookie.class));
        Object read = manager.openFile(location).getObject();
        assertEquals(0.9, ((EffectSizeSource) read).getRows()[0][1]);
    }

    @Test(expected = FileManagerException.class)
    public void closingWindowClosesFile() throws Exception {
        manager.openFile(copyOfSample());
        CipEditorWindow window = new CipEditorWindow();
        window.componentClosed();
        manager.saveFile(window.getWrappedSource());
    }

    @Test
    public void refusesOtherExtensionAndFilePastCapacity() throws Exception {
        CipFileManager small = new CipFileManager(1, 0);
        assertThrows(SourceFileNotSupported.class, () -> small.openFile("sample.txt"));
        small.openFile("sample.cip");
        assertThrows(FileManagerException.class, () -> small.openFile("sample.cip"));
    }
}
