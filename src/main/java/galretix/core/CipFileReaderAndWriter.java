/*
 * Reads and writes .cip files, which are XML decoded with java.beans.XMLDecoder. readSource first
 * runs an XPath check over the file and refuses it if anything outside a small set of allowed
 * constructs appears. It then decodes the root object and wraps it with its path. saveSource
 * leaves the writing to the wrapper.
 */
package galretix.core;

import galretix.api.IEffectSizeSource;

import filemanager.tools.IFileSourceReaderAndWriter;
import filemanager.tools.ISourceWrapper;
import filemanager.tools.FileManagerException;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.openide.util.Exceptions;
import org.xml.sax.InputSource;

public class CipFileReaderAndWriter implements IFileSourceReaderAndWriter {

    /** Methods and other classes in a .cip file. */
    private static final String FOREIGN = "//*[name()='class' or @method or @name or @property!='rows'] | //@class[not(contains("
            + "'|java.beans.XMLDecoder|galretix.core.EffectSizeSource|java.lang.Object|[Ljava.lang.Object;|', concat('|', ., '|')))]";

    @Override
    public ISourceWrapper readSource(String location) throws FileManagerException {

        try {
            // FOREIGN matches any element named class, any element with a method or name
            // attribute, any property other than rows, and any class attribute not in the list.
            // The list and the tested value are both wrapped in '|', so only exact entries pass;
            // for example, '|java.lang|' is not found. Any match makes the result true and refuses
            // the file.
            if ((Boolean) XPathFactory.newInstance().newXPath().evaluate(FOREIGN,
                    new InputSource(new FileInputStream(location)), XPathConstants.BOOLEAN)) {
                throw new FileManagerException("Not a .cip file: " + location);
            }
        } catch (IOException | XPathExpressionException ex) {
            throw new FileManagerException(ex.getMessage());
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(location);
        } catch (FileNotFoundException ex) {
            Exceptions.printStackTrace(ex);
        }
        XMLDecoder decoder
                = new XMLDecoder(new BufferedInputStream(fis));
        // A root object that is not an IEffectSizeSource throws ClassCastException here, not
        // FileManagerException.
        IEffectSizeSource result = (IEffectSizeSource) decoder.readObject();
        decoder.close();

        return new CipFileWrapper(result, location);
    }

    @Override
    public void saveSource(ISourceWrapper sourceWrapper, String location) throws FileManagerException {
        try {
            FileOutputStream fos = new FileOutputStream(location);
            // Failures to open or write both become FileManagerException.
            sourceWrapper.save(fos);
            fos.close();
        } catch (FileNotFoundException ex) {
            throw new FileManagerException(ex.getMessage());
        } catch (IOException ex) {
            throw new FileManagerException(ex.getMessage());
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
