/*
 * Pairs an effect-size source with the location it was read from. getName returns that location,
 * and AbstractFileManager uses it as the save target. save writes the source as XML with the
 * JavaBeans XMLEncoder.
 */
package galretix.core;

import galretix.api.IEffectSizeSource;

import filemanager.tools.ISourceWrapper;

import java.beans.XMLEncoder;
import java.io.OutputStream;

/**
 * An effect size source and its .cip file.
 */
public class CipFileWrapper implements ISourceWrapper {

    private IEffectSizeSource source;
    private String location;

    public CipFileWrapper(IEffectSizeSource source, String location) {
        this.source = source;
        this.location = location;
    }

    @Override
    public IEffectSizeSource getObject() {
        return source;
    }

    @Override
    public String getName() {
        return location;
    }

    @Override
    public void save(OutputStream outputStream) {
        XMLEncoder encoder = new XMLEncoder(outputStream);
        encoder.writeObject(source);
        // Closing the encoder flushes the XML and also closes the given stream.
        encoder.close();
    }
}
