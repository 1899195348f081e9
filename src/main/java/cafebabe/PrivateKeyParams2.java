/*
 * Holds a private key as four equal-length byte parts grouped into two pairs, tied to domain
 * parameters. The encoded form is the four parts in order.
 */
package cafebabe;

public class PrivateKeyParams2
    extends ParametersHolder
{
    public final BytePair3 firstSecret;
    public final BytePair secondSecret;

    public PrivateKeyParams2(DomainParameters params, byte[] enc)
    {
        super(true, params);

        int t = params.getPartLength();

        // The encoding must be exactly 4·t bytes. For example, t = 32 needs 128 bytes: bytes
        // [0,32) and [32,64) form the first pair, and [64,96) and [96,128) form the second.
        if (enc.length != t * 4)
        {
            throw new IllegalArgumentException("private key encoding does not match parameters");
        }

        this.firstSecret = new BytePair3(ByteArrayUtil2.copyOfRange(enc, 0, t), ByteArrayUtil2.copyOfRange(enc, t, 2 * t));
        this.secondSecret = new BytePair(ByteArrayUtil2.copyOfRange(enc, 2 * t, 3 * t), ByteArrayUtil2.copyOfRange(enc, 3 * t, 4 * t));
    }

    public byte[] getSecondPartEncoded()
    {
        return ByteArrayUtil2.concatenate(secondSecret.first, secondSecret.second);
    }

    /**
     * No length check is made here; the parts are used as given.
     */
    public PrivateKeyParams2(DomainParameters params, byte[] x0, byte[] y0, byte[] x1, byte[] y1)
    {
        super(true, params);
        this.firstSecret = new BytePair3(x0, y0);
        this.secondSecret = new BytePair(x1, y1);
    }

    public byte[] getEncoded()
    {
        // Same part order as the byte-array constructor expects, so its output can be passed back
        // to that constructor.
        return ByteArrayUtil2.concatenateAll(new byte[][]{firstSecret.bytesOne, firstSecret.bytesTwo, secondSecret.first, secondSecret.second});
    }
}
