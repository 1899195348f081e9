/*
 * Holds one XMSS signature: leaf index, one-time signature, tree parameters and authentication
 * path. parse accepts an existing instance, a DataInputStream, a byte array or any other
 * InputStream, and funnels the last two into the DataInputStream branch. That branch reads the
 * fields in the same order getEncoded writes them. equals and hashCode compare all four fields,
 * the path by content.
 */
package cafebabe;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * The XMSS Signature: index, one time signature, parameter and AuthPath.
 */
public class XmssSignature implements Encodable {
    public final EncodedKeyPair otsSignature;
    public final HashTreeParameters parameter;
    /**
     * One entry per tree level; parse sizes the array to the height and each entry to the
     * parameter length.
     */
    public final byte[][] authPath;
    public final int index;

    /**
     * Create a new instance.
     *
     * @param index        the index of the signature
     * @param otsSignature the one time signature
     * @param parameters   the AuthPath parameter
     * @param authPath     the AuthPath
     */
    public XmssSignature(
            final int index,
            final EncodedKeyPair otsSignature,
            final HashTreeParameters parameters,
            final byte[][] authPath
    ) {
        this.index = index;
        this.otsSignature = otsSignature;
        this.parameter = parameters;
        this.authPath = authPath;
    }

    /**
     * Create a new instance form encode.
     *
     * @param encode encoded data
     * @return XMSSSignature if the encoding is valid
     * @throws IOException if an error occurs
     */
    public static XmssSignature parse(final Object encode) throws IOException {
        if (encode instanceof XmssSignature) {
            return (XmssSignature) encode;
        }
        // Checked before the general InputStream case so a data stream is read in place; the other
        // branch would first read the whole stream into memory.
        if (encode instanceof DataInputStream) {
            final DataInputStream dataInputStream = (DataInputStream) encode;
            final int index = dataInputStream.readInt();
            // The one-time signature is read from the same stream, between the index and the
            // parameter identifier.
            final EncodedKeyPair encodedKeyPair = EncodedKeyPair.parse(encode);
            final HashTreeParameters parameters = HashTreeParameters.forIdentifier(dataInputStream.readInt());
            // The identifier fixes the path size. With height 10 and length 32, ten arrays of 32
            // bytes are read, and readFully throws EOFException if the stream ends early.
            final int height = parameters.getHeight();
            final byte[][] authPath = new byte[height][];
            for (int i = 0; i < height; i++) {
                dataInputStream.readFully(authPath[i] = new byte[parameters.getLength()]);
            }
            return new XmssSignature(index, encodedKeyPair, parameters, authPath);
        }
        if (encode instanceof byte[]) {
            DataInputStream input = null;
            try {
                // The stream is closed in the finally block whether parsing succeeds or throws.
                input = new DataInputStream(new ByteArrayInputStream((byte[]) encode));
                return parse(input);
            } finally {
                if (input != null) {
                    input.close();
                }
            }
        }
        if (encode instanceof InputStream) {
            // Reads the whole stream into bytes and re-enters through the byte-array branch.
            return parse(StreamUtil.readAll((InputStream) encode));
        }
        // Any other type, including null, is rejected.
        throw new IllegalArgumentException("cannot parse " + encode);
    }

    @Override
    public boolean equals(final Object signature) {
        if (this == signature) {
            return true;
        }
        if (signature == null || getClass() != signature.getClass()) {
            return false;
        }

        XmssSignature xmssSignature = (XmssSignature) signature;

        if (index != xmssSignature.index) {
            return false;
        }
        if (otsSignature != null ? !otsSignature.equals(xmssSignature.otsSignature) : xmssSignature.otsSignature != null) {
            return false;
        }
        if (parameter != null ? !parameter.equals(xmssSignature.parameter) : xmssSignature.parameter != null) {
            return false;
        }
        // deepEquals compares the path contents level by level, not array identity.
        return Arrays.deepEquals(authPath, xmssSignature.authPath);

    }

    @Override
    public byte[] getEncoded() throws IOException {
        // The field order here mirrors parse: index, one-time signature, parameter identifier,
        // then the path.
        return EncodingBuilder.create()
                .writeInt(index)
                .writeBytes(otsSignature.getEncoded())
                .writeInt(parameter.getIdentifier())
                .writeBytesArray(authPath)
                .build();
    }

    /**
     * Get the OTS Signature
     *
     * @return The Signature
     */
    public EncodedKeyPair getOtsSignature() {
        return otsSignature;
    }

    /**
     * Get the AuthPath Parameter
     *
     * @return The Parameter
     */
    public HashTreeParameters getParameter() {
        return parameter;
    }

    @Override
    public int hashCode() {
        int result = index;
        result = 31 * result + (otsSignature != null ? otsSignature.hashCode() : 0);
        result = 31 * result + (parameter != null ? parameter.hashCode() : 0);
        // deepHashCode keeps the hash consistent with the content comparison in equals.
        result = 31 * result + Arrays.deepHashCode(authPath);
        return result;
    }
}
