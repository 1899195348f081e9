/*
 * Holds time contents as ASCII bytes and writes them under tag 24 in a canonical form. For
 * contents ending in 'Z', missing minutes and seconds are filled with zeros and trailing zeros of
 * fractional seconds are dropped. encode and encodedLength both go through getCanonicalContents,
 * so the reported length matches the bytes written. DER and DL conversion return the same object.
 */
package cafebabe;

import java.io.IOException;

public class CanonicalUtcTime
    extends EncodableBase
{
    public CanonicalUtcTime(byte[] contents)
    {
        super(contents);
    }

    @Override
    public void encode(Asn1OutputStream out, boolean includeTag)
        throws IOException
    {
        // The canonical array is worked out again on every call and can be shorter or longer than
        // contents.
        out.writeTaggedBytes(includeTag, 24, getCanonicalContents());
    }

    @Override
    public int encodedLength(boolean includeTag)
    {
        return Asn1OutputStream.encodedLength(includeTag, getCanonicalContents().length);
    }

    @Override
    public Asn1Object toDERObject()
    {
        return this;
    }

    @Override
    public Asn1Object toDLObject()
    {
        return this;
    }

    /**
     * 以 'Z' 结尾时补全分秒，并去掉小数秒末尾的 0
     */
    public final byte[] getCanonicalContents()
    {
        if (contents[contents.length - 1] == 'Z')
        {
            if (!hasMinutes())
            {
                // "HHZ" becomes "HH0000Z": the final 'Z' is overwritten and four more bytes are
                // added.
                byte[] canonicalContents = new byte[contents.length + 4];

                System.arraycopy(contents, 0, canonicalContents, 0, contents.length - 1);
                System.arraycopy(org.bouncycastle.util.Strings.toByteArray("0000Z"), 0, canonicalContents, contents.length - 1, 5);

                return canonicalContents;
            }
            else if (!hasSeconds())
            {
                // For example, "HHMMZ" becomes "HHMM00Z".
                byte[] canonicalContents = new byte[contents.length + 2];

                System.arraycopy(contents, 0, canonicalContents, 0, contents.length - 1);
                System.arraycopy(org.bouncycastle.util.Strings.toByteArray("00Z"), 0, canonicalContents, contents.length - 1, 3);

                return canonicalContents;
            }
            else if (hasFractionalSeconds())
            {
                // Starts just before 'Z' and walks left over '0' bytes. "SS.500Z" stops at '5' and
                // yields "SS.5Z", while "SS.000Z" stops at '.' and yields "SSZ".
                int ind = contents.length - 2;

                while (ind > 0 && contents[ind] == '0')
                {
                    ind--;
                }

                if (contents[ind] == '.')
                {
                    byte[] canonicalContents = new byte[ind + 1];

                    System.arraycopy(contents, 0, canonicalContents, 0, ind);
                    canonicalContents[canonicalContents.length - 1] = 'Z';

                    return canonicalContents;
                }
                else
                {
                    byte[] canonicalContents = new byte[ind + 2];

                    System.arraycopy(contents, 0, canonicalContents, 0, ind + 1);
                    canonicalContents[canonicalContents.length - 1] = 'Z';

                    return canonicalContents;
                }
            }
        }

        // Contents without a trailing 'Z', or with minutes and seconds but no fraction, are
        // returned as the same array, not a copy.
        return contents;
    }
}
