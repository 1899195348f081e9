/*
 * Enumerates the ASN.1 objects encoded in a byte array, reading one object ahead. hasMoreElements
 * then only needs to check whether the read-ahead object is null, and nextElement hands it out and
 * reads the next. I/O failures while reading are rethrown as ASN1ParsingException.
 */
package cafebabe;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.bouncycastle.asn1.ASN1ParsingException;

/**
 * asn1Encodable Enumeration
 */
public class Asn1ObjectEnumeration implements Enumeration {
    public Asn1InputStream reader;
    public Object nextObject;

    public Asn1ObjectEnumeration(byte[] encoded) {
        this.reader = new Asn1InputStream(encoded, true);
        // The first object is read in the constructor, so malformed input can throw as soon as the
        // enumeration is created.
        this.nextObject = readNextObject();
    }

    public final Object readNextObject() {
        try {
            return this.reader.readObject();
        } catch (IOException e) {
            throw new ASN1ParsingException("malformed ASN.1: " + e, e);
        }
    }

    @Override
    public boolean hasMoreElements() {
        return this.nextObject != null;
    }

    @Override
    public Object nextElement() {
        Object object = this.nextObject;

        if (this.nextObject == null) {
            throw new NoSuchElementException();
        }

        // Reads ahead before returning, so a parse error in the following object surfaces during
        // this call.
        this.nextObject = readNextObject();

        return object;
    }
}
