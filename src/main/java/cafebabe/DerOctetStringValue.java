/*
 * Holds raw bytes as an ASN.1 OCTET STRING and writes them with universal tag 4 in primitive form.
 * Because the encoding is already DER, the DER and DL conversions return the same object.
 */
package cafebabe;

import java.io.IOException;

/**
 * DER-encoded octet string.
 */
public class DerOctetStringValue
    extends Asn1OctetString
{
    public DerOctetStringValue(
        byte[]  string)
    {
        super(string);
    }

    public DerOctetStringValue(
        Asn1Convertible obj)
        throws IOException
    {
        // The wrapped object is converted to its ASN.1 result and DER-encoded, and those bytes
        // become the octet contents.
        super(obj.getResult().encodeToBytes("DER"));
    }

    @Override
    public boolean isConstructed()
    {
        // DER requires octet strings to use the primitive encoding, so this is never constructed.
        return false;
    }

    // tag 4 is OCTET STRING
    public static void writeBytes(Asn1OutputStream output, boolean withTag, byte[] buf, int off, int len)
        throws IOException
    {
        output.writeTaggedRange(withTag, 4, buf, off, len);
    }

    public static int getEncodedLengthFor(boolean withTag, int len)
    {
        return Asn1OutputStream.encodedLength(withTag, len);
    }

    @Override
    public int encodedLength(boolean withTag)
    {
        // The length covers the whole stored array, which matches what encode writes.
        return getEncodedLengthFor(withTag, string.length);
    }

    @Override
    public void encode(Asn1OutputStream output, boolean withTag)
        throws IOException
    {
        output.writeTaggedBytes(withTag, 4, string);
    }

    @Override
    public Asn1Object toDerForm()
    {
        // Already in DER form, so no copy or re-encoding is needed; toDlForm below does the same.
        return this;
    }

    @Override
    public Asn1Object toDlForm()
    {
        return this;
    }
}
