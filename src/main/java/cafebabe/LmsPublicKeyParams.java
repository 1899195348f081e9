/*
 * Public-key value that pairs a level count with a Bouncy Castle LMS public key, encoded as the
 * int followed by the key's own encoding. parse accepts an existing instance, a DataInputStream, a
 * byte array or any other InputStream. Byte arrays are wrapped in a DataInputStream and plain
 * streams are read into a byte array, and both are parsed again recursively. equals and hashCode
 * both use the level count and the key, so a parsed copy and a constructed copy with the same
 * values match.
 */
package cafebabe;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;

/**
 * 公钥参数：层数与 LMS 公钥。
 * 编码格式：int levels，随后为 lmsPublicKey 的编码
 */
public class LmsPublicKeyParams
    extends AbstractEncodedKey
{

    public final int levels;
    public final LMSPublicKeyParameters lmsPublicKey;

    /**
     * 构造参数
     */
    public LmsPublicKeyParams(int levels, LMSPublicKeyParameters lmsPublicKey)
    {
        super(false);
        if (lmsPublicKey == null)
        {
            // The key is required here, because equals, hashCode and getEncoded all dereference
            // it.
            throw new NullPointerException("lmsPublicKey");
        }
        this.levels = levels;
        this.lmsPublicKey = lmsPublicKey;
    }

    public static LmsPublicKeyParams parse(Object obj)
        throws IOException
    {
        if (obj instanceof LmsPublicKeyParams)
        {
            return (LmsPublicKeyParams)obj;
        }

        if (obj instanceof DataInputStream)
        {
            // Reads the big-endian level int first, then LMSPublicKeyParameters reads the key from
            // the same stream, so the stream must be positioned at the int.
            return new LmsPublicKeyParams(((DataInputStream)obj).readInt(), LMSPublicKeyParameters.getInstance(obj));
        }

        if (obj instanceof byte[])
        {
            InputStream in = null;

            try
            {
                in = new DataInputStream(new ByteArrayInputStream((byte[])obj));
                // The wrapping stream is closed in finally even when parsing throws.
                return LmsPublicKeyParams.parse(in);
            }
            finally
            {
                if (in != null)
                {
                    in.close();
                }
            }
        }
        else if (obj instanceof InputStream)
        {
            // Other streams are read to the end and parsed as bytes; a DataInputStream never
            // reaches this branch because it is matched earlier.
            return LmsPublicKeyParams.parse(StreamUtil.readAll((InputStream)obj));
        }

        // null and any other type end here.
        throw new IllegalArgumentException("cannot parse " + obj);
    }

    public int getLevels()
    {
        return levels;
    }

    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        LmsPublicKeyParams that = (LmsPublicKeyParams)o;

        if (levels != that.levels)
        {
            return false;
        }

        return lmsPublicKey.equals(that.lmsPublicKey);
    }

    public byte[] getEncoded() throws IOException
    {
        return EncodingBuilder.create().writeInt(levels).writeBytes(lmsPublicKey.getEncoded()).build();
    }

    public LMSPublicKeyParameters getLMSPublicKey()
    {
        return lmsPublicKey;
    }

    public int hashCode()
    {
        // For example, 2 levels contribute 62 plus the key's hash.
        return 31 * levels + lmsPublicKey.hashCode();
    }

}
