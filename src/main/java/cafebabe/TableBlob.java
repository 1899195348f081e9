/*
 * Holds key material: a data block, four short matrices and seven short tensors sized from the
 * KeyParams2 dimensions, and the trailing bytes. In COMPRESSED format the input is a head plus a
 * data block, and MatrixKeyGenerator rebuilds the tables from them. Otherwise the tables are read
 * in a fixed order straight after the data block. packTables writes them back in that same order,
 * so any layout change must be made in both places.
 */
package cafebabe;

public class TableBlob extends ParameterHolder4 {
    public final byte[] compressedHead;
    public final byte[] dataBlock;
    public byte[] trailer;
    public final short[][] tableA;
    public final short[][] tableB;
    public final short[][] tableC;
    public final short[][] tableD;
    public final short[][][] cubeA;
    public final short[][][] cubeB;
    public final short[][][] cubeC;
    public final short[][][] cubeD;
    public final short[][][] cubeE;
    public final short[][][] cubeF;
    public final short[][][] cubeG;

    public TableBlob(KeyParams2 keyparams2, byte[] arrayOfByte) {
        super(true, keyparams2);
        int pos;
        // The compressed layout is the head (getCompressedHeadLength bytes) followed by the data
        // block (getDataBlockLength bytes); later input bytes are not read.
        if (keyparams2.getEncodingFormat() == EncodingFormat.COMPRESSED) {
            byte[] hdrInflated = compressedHead = ByteArrayUtil2.copyOfRange(arrayOfByte, 0, keyparams2.getCompressedHeadLength());
            byte[] arrayOfShort = dataBlock = ByteArrayUtil2.copyOfRange(arrayOfByte, keyparams2.getCompressedHeadLength(),
                    keyparams2.getCompressedHeadLength() + keyparams2.getDataBlockLength());
            MatrixKeyGenerator km = new MatrixKeyGenerator(keyparams2, hdrInflated, arrayOfShort);
            // The tables and trailer are taken from the generated instance by reference, not
            // copied.
            TableBlob pk = km.toPublicKeyData();
            trailer = pk.trailer;
            this.tableA = pk.tableA;
            this.tableB = pk.tableB;
            this.tableC = pk.tableC;
            this.tableD = pk.tableD;
            this.cubeA = pk.cubeA;
            this.cubeB = pk.cubeB;
            this.cubeC = pk.cubeC;
            this.cubeD = pk.cubeD;
            this.cubeE = pk.cubeE;
            this.cubeF = pk.cubeF;
            this.cubeG = pk.cubeG;
        }
        else {
            // Shapes come from the three dimensions; for example, cubeB is first by third by first
            // and cubeF is second by first by first.
            int third = keyparams2.getThirdDimension();
            int first = keyparams2.getFirstDimension();
            int second = keyparams2.getSecondDimension();

            tableA = new short[first][second];
            tableB = new short[third][first];
            tableD = new short[third][second];
            tableC = new short[first][second];
            cubeA = new short[first][third][third];
            cubeB = new short[first][third][first];
            cubeC = new short[second][third][third];
            cubeD = new short[second][third][first];
            cubeE = new short[second][third][second];
            cubeF = new short[second][first][first];
            cubeG = new short[second][first][second];

            compressedHead = null;
            dataBlock = ByteArrayUtil2.copyOfRange(arrayOfByte, 0, keyparams2.getDataBlockLength());
            // the tables follow the data block; each fill returns the number of bytes it consumed
            pos = dataBlock.length;
            pos += ShortArrays.fillMatrixFromBytes(tableA, arrayOfByte, pos);
            pos += ShortArrays.fillMatrixFromBytes(tableB, arrayOfByte, pos);
            // NOTE: tableD is stored before tableC
            pos += ShortArrays.fillMatrixFromBytes(tableD, arrayOfByte, pos);
            pos += ShortArrays.fillMatrixFromBytes(tableC, arrayOfByte, pos);

            // The boolean flag (true only for cubeA, cubeC and cubeF) must match the flag
            // toByteArray3D uses for the same tensor in packTables.
            pos += ShortArrays.fillTensorFromBytes(cubeA, arrayOfByte, pos, true);
            pos += ShortArrays.fillTensorFromBytes(cubeB, arrayOfByte, pos, false);
            pos += ShortArrays.fillTensorFromBytes(cubeC, arrayOfByte, pos, true);
            pos += ShortArrays.fillTensorFromBytes(cubeD, arrayOfByte, pos, false);
            pos += ShortArrays.fillTensorFromBytes(cubeE, arrayOfByte, pos, false);
            pos += ShortArrays.fillTensorFromBytes(cubeF, arrayOfByte, pos, true);
            pos += ShortArrays.fillTensorFromBytes(cubeG, arrayOfByte, pos, false);
            // Whatever follows the last tensor becomes the trailer, which may be empty.
            trailer = ByteArrayUtil2.copyOfRange(arrayOfByte, pos, arrayOfByte.length);
        }
    }

    /** Pack the table components into bytes
     *
     * @return the encoded table components of the key
     */
    public byte[] packTables() {
        byte[] blob;
        // Compressed keys are written as head plus data block only; the tables are never
        // serialized in that form.
        if (getParameters().getEncodingFormat() == EncodingFormat.COMPRESSED) {
            blob=ByteArrayUtil2.concatenate(compressedHead,dataBlock);
        } else {
            blob=ByteArrayUtil2.concatenate(dataBlock,ShortArrays.toByteArray2D(tableA));
            blob=ByteArrayUtil2.concatenate(blob,ShortArrays.toByteArray2D(tableB));
            // NOTE: tableD is stored before tableC
            blob=ByteArrayUtil2.concatenate(blob,ShortArrays.toByteArray2D(tableD));
            blob=ByteArrayUtil2.concatenate(blob,ShortArrays.toByteArray2D(tableC));

            blob=ByteArrayUtil2.concatenate(blob,ShortArrays.toByteArray3D(cubeA, true));
            blob=ByteArrayUtil2.concatenate(blob,ShortArrays.toByteArray3D(cubeB, false));
            blob=ByteArrayUtil2.concatenate(blob,ShortArrays.toByteArray3D(cubeC, true));
            blob=ByteArrayUtil2.concatenate(blob,ShortArrays.toByteArray3D(cubeD, false));
            blob=ByteArrayUtil2.concatenate(blob,ShortArrays.toByteArray3D(cubeE, false));
            blob=ByteArrayUtil2.concatenate(blob,ShortArrays.toByteArray3D(cubeF, true));
            blob=ByteArrayUtil2.concatenate(blob,ShortArrays.toByteArray3D(cubeG, false));
        }

        return blob;
    }

    /** Get the trailer
     *
     * @return the bytes that follow the tables
     */
    public byte[] getTrailer() {
        return trailer;
    }

    /** Get the encoded
     *
     * @return the encoded key
     */
    public byte[] getEncoded() {
        byte[] blob;
        // Compressed form gives the same bytes as packTables with no trailer. Raw form appends the
        // trailer after the tables, in the order the raw constructor reads them.
        if (getParameters().getEncodingFormat() == EncodingFormat.COMPRESSED) {
            blob=ByteArrayUtil2.concatenate(compressedHead,dataBlock);
        } else {
            blob = packTables();
            blob = ByteArrayUtil2.concatenate(blob, trailer);
        }
        return blob;
    }

    /**
     * Builds an instance from parts with compressedHead set to null. The data block and every
     * table are copied, while the trailer array is stored as given.
     */
    public TableBlob(KeyParams2 params, byte[] decrypted, short[][] tableA, short[][] tableB, short[][] tableC, short[][] tableD, short[][][] cubeA, short[][][] cubeB, short[][][] cubeC, short[][][] cubeD, short[][][] cubeE, short[][][] cubeF, short[][][] cubeG, byte[] trailer) {
        super(true, params);
        // Use defensive copies of the field views
        compressedHead = null;
        this.trailer = trailer;
        this.dataBlock = decrypted.clone();
        this.tableA = ShortArrays.copy2D(tableA);
        this.tableB = ShortArrays.copy2D(tableB);
        this.tableC = ShortArrays.copy2D(tableC);
        this.tableD = ShortArrays.copy2D(tableD);
        this.cubeA = ShortArrays.copy3D(cubeA);
        this.cubeB = ShortArrays.copy3D(cubeB);
        this.cubeC = ShortArrays.copy3D(cubeC);
        this.cubeD = ShortArrays.copy3D(cubeD);
        this.cubeE = ShortArrays.copy3D(cubeE);
        this.cubeF = ShortArrays.copy3D(cubeF);
        this.cubeG = ShortArrays.copy3D(cubeG);
    }
}
