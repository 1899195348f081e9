/*
 * Decodes a key from its byte encoding into three-dimensional short arrays and encodes it back. In
 * the classic format a single array is filled from the bytes. Otherwise the encoding is a seed
 * followed by five arrays read in a fixed order, and getEncoded writes them in that same order
 * with the same per-array flag. The format comes from the parameters handed to the parent
 * constructor.
 */
package cafebabe;

import java.lang.reflect.Array;

public class KeyParameters extends ParameterHolder4 {
    /**
     * Set only in the classic format, with shape [depth][dimension][dimension].
     */
    public short[][][] classicCoeffs;
    public short[][][] coeffs1;
    public short[][][] coeffs2;
    public short[][][] coeffs3;
    public short[][][] coeffs4;
    public short[][][] coeffs5;
    /**
     * seed and coeffs1 to coeffs5 are set only in the non-classic format; the classic branch
     * leaves them null.
     */
    public byte[] seed;

    public KeyParameters(KeyParams2 keyParams, byte[] keyEnc) {
        super(false, keyParams);
        int n = keyParams.getClassicDepth();
        int q = keyParams.getClassicDimension();
        if (getParameters().getEncodingFormat() == EncodingFormat.CLASSIC) {
            this.classicCoeffs = (short[][][]) Array.newInstance(Short.TYPE, n, q, q);
            int count = 0;
            // Only entries with i <= j take a byte, with the depth index k changing fastest; all
            // others are zero. With dimension 2 and depth 1, (0,0), (0,1) and (1,1) take bytes 0,
            // 1 and 2, and (1,0) stays 0. A keyEnc that is too short throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < q; i++) {
                for (int j = 0; j < q; j++) {
                    for (int k = 0; k < n; k++) {
                        if (i > j) {
                            this.classicCoeffs[k][i][j] = 0;
                        } else {
                            // & 255 reads the byte as unsigned, so byte -1 becomes 255.
                            this.classicCoeffs[k][i][j] = (short) (keyEnc[count] & 255);
                            count++;
                        }
                    }
                }
            }
            return;
        }
        this.seed = ByteArrayUtil2.copyRange(keyEnc, 0, keyParams.getSeedLength());
        this.coeffs1 = (short[][][]) Array.newInstance(Short.TYPE, keyParams.getPrimaryDimension(), keyParams.getTertiaryDimension(), keyParams.getSecondaryDimension());
        this.coeffs2 = (short[][][]) Array.newInstance(Short.TYPE, keyParams.getPrimaryDimension(), keyParams.getPrimaryDimension(), keyParams.getPrimaryDimension());
        this.coeffs3 = (short[][][]) Array.newInstance(Short.TYPE, keyParams.getPrimaryDimension(), keyParams.getPrimaryDimension(), keyParams.getSecondaryDimension());
        this.coeffs4 = (short[][][]) Array.newInstance(Short.TYPE, keyParams.getPrimaryDimension(), keyParams.getSecondaryDimension(), keyParams.getSecondaryDimension());
        this.coeffs5 = (short[][][]) Array.newInstance(Short.TYPE, keyParams.getSecondaryDimension(), keyParams.getSecondaryDimension(), keyParams.getSecondaryDimension());
        // Each fill returns how many bytes it used, so the position moves past the seed and then
        // past each array in turn.
        int pos = keyParams.getSeedLength();
        int pos2 = pos + ShortArrays.fillTensorFromBytes(this.coeffs1, keyEnc, pos, false);
        int pos3 = pos2 + ShortArrays.fillTensorFromBytes(this.coeffs2, keyEnc, pos2, true);
        int pos4 = pos3 + ShortArrays.fillTensorFromBytes(this.coeffs3, keyEnc, pos3, false);
        int pos5 = pos4 + ShortArrays.fillTensorFromBytes(this.coeffs4, keyEnc, pos4, true);
        // The last array must end exactly at the end of keyEnc; any leftover bytes throw.
        if (pos5 + ShortArrays.fillTensorFromBytes(this.coeffs5, keyEnc, pos5, true) != keyEnc.length) {
            throw new IllegalArgumentException("unparsed data in key encoding");
        }
    }

    public byte[] getEncoded() {
        if (getParameters().getEncodingFormat() != EncodingFormat.CLASSIC) {
            // Writes the seed, then coeffs1 to coeffs5, matching the constructor's read order and
            // flags.
            return ByteArrayUtil2.concat(ByteArrayUtil2.concat(ByteArrayUtil2.concat(ByteArrayUtil2.concat(ByteArrayUtil2.concat(this.seed, ShortArrays.toByteArray3D(this.coeffs1, false)), ShortArrays.toByteArray3D(this.coeffs2, true)), ShortArrays.toByteArray3D(this.coeffs3, false)), ShortArrays.toByteArray3D(this.coeffs4, true)), ShortArrays.toByteArray3D(this.coeffs5, true));
        }
        return ShortArrays.toByteArray3D(this.classicCoeffs, true);
    }
}
