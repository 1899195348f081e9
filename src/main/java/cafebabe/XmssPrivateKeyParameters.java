/*
 * Private key holder made of seven byte arrays, built either by slicing one encoded array or from
 * separate parts. The layout is seed (32), prfKey (32), publicSeed (64), then secretVector,
 * authPath and polyVector with sizes set by the parameter set. getEncoded joins those six in the
 * same order, and publicRoot is kept apart and used only to rebuild the public key.
 */
package cafebabe;

public class XmssPrivateKeyParameters extends KeyParams {
    public final byte[] authPath;
    public final byte[] prfKey;
    public final byte[] publicRoot;
    public final byte[] publicSeed;

    public final byte[] seed;

    public final byte[] secretVector;

    public final byte[] polyVector;

    public XmssPrivateKeyParameters(DilithiumVariant parameters, byte[] data, KeyMaterial publicKey) {
        super(true, parameters);
        DilithiumParams xmssParameters = parameters.getParams(null);
        int start = 0;
        int end = start + 32;
        this.seed = ByteArrayUtil2.copyOfRange(data, start, end);
        start = end;
        end += 32;
        this.prfKey = ByteArrayUtil2.copyOfRange(data, start, end);
        start = end;
        end += 64;
        this.publicSeed = ByteArrayUtil2.copyOfRange(data, start, end);
        start = end;
        // Slice sizes come from the parameter set; e.g. a beta bound of 96 with 4 columns gives a
        // 384-byte secretVector.
        end += (xmssParameters.getBetaBound() * xmssParameters.getMatrixCols());
        this.secretVector = ByteArrayUtil2.copyOfRange(data, start, end);
        start = end;
        end += (xmssParameters.getMatrixRows() * xmssParameters.getBetaBound());
        this.authPath = ByteArrayUtil2.copyOfRange(data, start, end);
        start = end;
        // Each matrix row takes 416 bytes, e.g. 6 rows give 2496 bytes.
        end += (xmssParameters.getMatrixRows() * 416);
        this.polyVector = ByteArrayUtil2.copyOfRange(data, start, end);
        // Without a public key the root stays null, and getPublicKeyParameters then passes that
        // null on.
        if (publicKey != null) {
            this.publicRoot = publicKey.getPayload();
        } else {
            this.publicRoot = null;
        }
    }

    public XmssPrivateKeyParameters(DilithiumVariant params, byte[] seed, byte[] prfKey, byte[] publicSeed, byte[] secretVector, byte[] authPath, byte[] polyVector, byte[] publicRoot2) {
        super(true, params);
        this.seed = ByteUtils2.copyOf(seed);
        this.prfKey = ByteUtils2.copyOf(prfKey);
        this.publicSeed = ByteUtils2.copyOf(publicSeed);
        this.secretVector = ByteUtils2.copyOf(secretVector);
        this.authPath = ByteUtils2.copyOf(authPath);
        this.polyVector = ByteUtils2.copyOf(polyVector);
        this.publicRoot = ByteUtils2.copyOf(publicRoot2);
    }

    public byte[] getEncoded() {
        // publicRoot is left out of the encoding, so decoding with the first constructor needs the
        // public key passed in to restore it.
        return ByteArrayUtil2.concatenate(new byte[][]{this.seed, this.prfKey, this.publicSeed, this.secretVector, this.authPath, this.polyVector});
    }

    public KeyMaterial getPublicKeyParameters() {
        return new KeyMaterial(getParameters(), this.seed, this.publicRoot);
    }
}
