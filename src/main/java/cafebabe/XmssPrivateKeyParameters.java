package cafebabe;

public class XmssPrivateKeyParameters extends KeyParams {
    public final byte[] authPath;
    public final byte[] prfKey;
    public final byte[] publicRoot;
    public final byte[] publicSeed;

    public final byte[] seed;

    public final byte[] secretVector;

    public final byte[] polyVector;

    /**
     * Slices data in a fixed order: a 32-byte seed, a 32-byte prfKey and a 64-byte publicSeed,
     * then secretVector, authPath and polyVector, sized from the variant's betaBound, rows and
     * cols.
     */
    public XmssPrivateKeyParameters(DilithiumVariant parameters, byte[] data, KeyMaterial publicKey) {
        super(true, parameters);
        DilithiumParams xmssParameters = parameters.getParams(null);
        int start = 0;
        int end = start + 32;
        this.seed = ByteUtils2.copyOfRange(data, start, end);
        start = end;
        end += 32;
        this.prfKey = ByteUtils2.copyOfRange(data, start, end);
        start = end;
        end += 64;
        this.publicSeed = ByteUtils2.copyOfRange(data, start, end);
        start = end;
        end += (xmssParameters.getBetaBound() * xmssParameters.getMatrixCols());
        this.secretVector = ByteUtils2.copyOfRange(data, start, end);
        start = end;
        end += (xmssParameters.getMatrixRows() * xmssParameters.getMatrixCols());
        this.authPath = ByteUtils2.copyOfRange(data, start, end);
        start = end;
        end += (xmssParameters.getMatrixRows() * 416);
        this.polyVector = ByteUtils2.copyOfRange(data, start, end);
        // publicRoot comes only from the supplied public key and stays null without one.
        if (publicKey != null) {
            this.publicRoot = publicKey.getPayload();
        } else {
            this.publicRoot = null;
        }
    }

    public XmssPrivateKeyParameters(DilithiumVariant params, byte[] seed, byte[] prfKey, byte[] publicSeed, byte[] secretVector, byte[] authPath, byte[] polyVector, byte[] publicRoot2) {
        super(true, params);
        this.seed = ByteUtils2.clone(seed);
        this.prfKey = ByteUtils2.clone(prfKey);
        this.publicSeed = ByteUtils2.clone(publicSeed);
        this.secretVector = ByteUtils2.clone(secretVector);
        this.authPath = ByteUtils2.clone(authPath);
        this.polyVector = ByteUtils2.clone(polyVector);
        this.publicRoot = ByteUtils2.clone(publicRoot2);
    }

    public byte[] getEncoded() {
        // The order must match the slicing in the byte-array constructor. publicRoot is left out,
        // so decoding needs the public key again.
        return ByteUtils2.concatenate(new byte[][]{this.seed, this.prfKey, this.publicSeed, this.secretVector, this.authPath, this.polyVector});
    }

    public KeyMaterial getPublicKeyParameters() {
        return new KeyMaterial(getParameters(), this.seed, this.publicRoot);
    }
}
