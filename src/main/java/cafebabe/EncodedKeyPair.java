/*
 * Holds a parameter set with seed and matrix bytes, and converts them to and from one binary
 * layout. The layout is an int parameter id, then hashBytes seed bytes, then leafCount times
 * hashBytes matrix bytes. parse accepts an existing instance, a DataInputStream, a byte array or
 * another InputStream, and routes byte arrays and streams into the DataInputStream branch.
 * getEncoded writes the fields back in the same order. equals and hashCode compare the arrays by
 * content.
 */
package cafebabe;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class EncodedKeyPair implements Encodable {
    public final ParameterSet keyType;

    public final byte[] seed;

    public final byte[] matrix;

    public EncodedKeyPair(ParameterSet keyType, byte[] seed, byte[] matrix) {
        this.keyType = keyType;
        this.seed = seed;
        this.matrix = matrix;
    }

    public static EncodedKeyPair parse(Object object) throws IOException {
        if (object instanceof EncodedKeyPair) {
            return (EncodedKeyPair) object;
        }
        // This check must stay ahead of the generic InputStream branch, because a DataInputStream
        // is also an InputStream and would otherwise be buffered and wrapped again.
        if (object instanceof DataInputStream) {
            DataInputStream dis = (DataInputStream) object;
            // The id read here sets both array sizes; with 32 hash bytes and 4 leaves, the seed
            // takes 32 bytes and the matrix 128. readFully throws EOFException if the input is
            // shorter.
            ParameterSet params = ParameterSet.fromId(dis.readInt());

            byte[] seed = new byte[params.getHashBytes()];
            dis.readFully(seed);

            byte[] matrix = new byte[params.getLeafCount() * params.getHashBytes()];
            dis.readFully(matrix);

            return new EncodedKeyPair(params, seed, matrix);
        }
        if (object instanceof byte[]) {
            InputStream in = null;
            try {
                in = new DataInputStream(new ByteArrayInputStream((byte[]) object));
                return parse(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        }
        if (!(object instanceof InputStream)) {
            throw new IllegalArgumentException("cannot parse " + object);
        }
        // The remaining stream content is read into a byte array and re-enters parse through the
        // byte-array branch.
        return parse(StreamUtil.readAll((InputStream) object));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EncodedKeyPair that = (EncodedKeyPair) object;
        if (keyType != null ? !keyType.equals(that.keyType) : that.keyType != null) {
            return false;
        }
        if (!Arrays.equals(seed, that.seed)) {
            return false;
        }
        return Arrays.equals(matrix, that.matrix);
    }

    @Override
    public byte[] getEncoded() throws IOException {
        // The write order must match the read order in parse, or decoding an encoded key pair
        // fails or yields wrong arrays.
        return EncodingBuilder.create().appendInt(keyType.getId()).appendBytes(seed).appendBytes(matrix).build();
    }

    public ParameterSet getType() {
        return keyType;
    }

    @Override
    public int hashCode() {
        int result = keyType != null ? keyType.hashCode() : 0;
        result = 31 * result
                + Arrays.hashCode(seed);
        result = 31 * result
                + Arrays.hashCode(matrix);
        return result;
    }
}
