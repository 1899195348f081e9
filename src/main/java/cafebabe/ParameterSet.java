/*
 * Holds sixteen fixed parameter sets, each with final fields for an id, hash byte count, layer
 * count, leaf count, depth bits, signature size and a digest OID. The static block indexes every
 * constant in BY_ID by its id, and fromId looks a set up by int id through that map. Sets 1 to 8
 * use DigestOids.hashAlgorithm1, and sets 9 to 16 repeat the same numeric rows in the same order
 * with DigestOids.hashAlgorithm18.
 */
package cafebabe;

import java.util.HashMap;
import java.util.Map;

public class ParameterSet {
    public static final Map<Object, ParameterSet> BY_ID;
    /**
     * Arguments follow the constructor's order; for example, SET_3 has id 3, hashBytes 32, layers
     * 4, leafCount 67, depthBits 4 and signatureSize 2180. Within each hashBytes value, layers
     * doubles 1, 2, 4, 8 while leafCount roughly halves and signatureSize shrinks.
     */
    public static final ParameterSet SET_1 = new ParameterSet(1, 32, 1, 265, 7, 8516, DigestOids.hashAlgorithm1);
    public static final ParameterSet SET_10 = new ParameterSet(10, 32, 2, 133, 6, 4292, DigestOids.hashAlgorithm18);
    public static final ParameterSet SET_11 = new ParameterSet(11, 32, 4, 67, 4, 2180, DigestOids.hashAlgorithm18);
    public static final ParameterSet SET_12 = new ParameterSet(12, 32, 8, 34, 0, 1124, DigestOids.hashAlgorithm18);
    public static final ParameterSet SET_13 = new ParameterSet(13, 24, 1, 200, 8, 5436, DigestOids.hashAlgorithm18);
    public static final ParameterSet SET_14 = new ParameterSet(14, 24, 2, 101, 6, 2940, DigestOids.hashAlgorithm18);
    public static final ParameterSet SET_15 = new ParameterSet(15, 24, 4, 51, 4, 1500, DigestOids.hashAlgorithm18);
    public static final ParameterSet SET_16 = new ParameterSet(16, 24, 8, 26, 0, 1020, DigestOids.hashAlgorithm18);
    public static final ParameterSet SET_2 = new ParameterSet(2, 32, 2, 133, 6, 4292, DigestOids.hashAlgorithm1);
    public static final ParameterSet SET_3 = new ParameterSet(3, 32, 4, 67, 4, 2180, DigestOids.hashAlgorithm1);
    public static final ParameterSet SET_4 = new ParameterSet(4, 32, 8, 34, 0, 1124, DigestOids.hashAlgorithm1);
    public static final ParameterSet SET_5 = new ParameterSet(5, 24, 1, 200, 8, 5436, DigestOids.hashAlgorithm1);
    public static final ParameterSet SET_6 = new ParameterSet(6, 24, 2, 101, 6, 2940, DigestOids.hashAlgorithm1);
    public static final ParameterSet SET_7 = new ParameterSet(7, 24, 4, 51, 4, 1500, DigestOids.hashAlgorithm1);
    public static final ParameterSet SET_8 = new ParameterSet(8, 24, 8, 26, 0, 1020, DigestOids.hashAlgorithm1);
    public static final ParameterSet SET_9 = new ParameterSet(9, 32, 1, 265, 7, 8516, DigestOids.hashAlgorithm18);
    public final int depthBits;
    public final ObjectIdentifier digestOid;
    public final int hashBytes;
    public final int id;
    public final int layers;
    public final int leafCount;
    public final int signatureSize;

    static {
        // Static initializers run in textual order, so every SET_ constant above already exists
        // when this block registers it. The map holds ids 1 to 16 once each, and it is final only
        // as a reference.
        HashMap hashMap = new HashMap();
        BY_ID = hashMap;
        hashMap.put(idOf(SET_1), SET_1);
        hashMap.put(idOf(SET_2), SET_2);
        hashMap.put(idOf(SET_3), SET_3);
        hashMap.put(idOf(SET_4), SET_4);
        hashMap.put(idOf(SET_5), SET_5);
        hashMap.put(idOf(SET_6), SET_6);
        hashMap.put(idOf(SET_7), SET_7);
        hashMap.put(idOf(SET_8), SET_8);
        hashMap.put(idOf(SET_9), SET_9);
        hashMap.put(idOf(SET_10), SET_10);
        hashMap.put(idOf(SET_11), SET_11);
        hashMap.put(idOf(SET_12), SET_12);
        hashMap.put(idOf(SET_13), SET_13);
        hashMap.put(idOf(SET_14), SET_14);
        hashMap.put(idOf(SET_15), SET_15);
        hashMap.put(idOf(SET_16), SET_16);
    }

    /**
     * Stores the seven values as given, with no range checks; each field is chosen by argument
     * position, so every SET_ row must follow this order.
     */
    public ParameterSet(int i, int i2, int i3, int i4, int i5, int i6, ObjectIdentifier objectIdentifier) {
        this.id = i;
        this.hashBytes = i2;
        this.layers = i3;
        this.leafCount = i4;
        this.depthBits = i5;
        this.signatureSize = i6;
        this.digestOid = objectIdentifier;
    }

    public static int idOf(ParameterSet parameterSet) {
        return parameterSet.id;
    }

    /**
     * Boxes the id to match the Integer keys put by the static block; an id outside 1 to 16 has no
     * entry, so the call returns null.
     */
    public static ParameterSet fromId(int i) {
        return BY_ID.get(Integer.valueOf(i));
    }

    public int getId() {
        return this.id;
    }

    public int getHashBytes() {
        return this.hashBytes;
    }

    public int getLayers() {
        return this.layers;
    }

    public int getLeafCount() {
        return this.leafCount;
    }

    public int getDepthBits() {
        return this.depthBits;
    }

    public ObjectIdentifier getDigestOID() {
        return this.digestOid;
    }
}
