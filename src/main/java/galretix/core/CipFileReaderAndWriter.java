package galretix.core;

import galretix.api.IEffectSizeSource;

import filemanager.tools.IFileSourceReaderAndWriter;
import filemanager.tools.ISourceWrapper;
import filemanager.tools.SourceFileNotSupported;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.openide.util.Exceptions;

public class CipFileReaderAndWriter implements IFileSourceReaderAndWriter {

    @Override
    public ISourceWrapper readSource(String location) {

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(location);
        } catch (FileNotFoundException ex) {
            Exceptions.printStackTrace(ex);
        }
        XMLDecoder decoder
                = new XMLDecoder(new BufferedInputStream(fis));
        IEffectSizeSource result = (IEffectSizeSource) decoder.readObject();
        decoder.close();

        return new CipFileWrapper(result, location);
    }

    @Override
    public void saveSource(ISourceWrapper sourceWrapper, String location) throws SourceFileNotSupported {
        try {
            FileOutputStream fos = new FileOutputStream(location);
            sourceWrapper.save(fos);
            fos.close();
        } catch (FileNotFoundException ex) {
            Exceptions.printStackTrace(ex);
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
        }


    }

    @Override
    public String getExtension() {

        return ".cip";
    }

    @Override
    public String getDescription() {

        return "CIP Confidence Interval Plotter File";
    }
}
