/*
 * Defines a fixed catalog of twenty hash-tree parameter sets and a map that finds a set by its
 * identifier. Each set holds an identifier, a length, a height and a digest OID. Identifiers run
 * from 5 to 24. Sets 5–9 and 15–19 have length 32, and sets 10–14 and 20–24 have length 24. Within
 * each group of five, the heights step through 5, 10, 15, 20 and 25. Sets 5–14 use hashAlgorithm1
 * and sets 15–24 use hashAlgorithm18. forIdentifier is the only lookup path, and it returns null
 * for any other identifier.
 */
package cafebabe;

import java.util.HashMap;
import java.util.Map;

public class HashTreeParameters {
    public static final HashTreeParameters PARAM_SET_10;
    public static final HashTreeParameters PARAM_SET_11;
    public static final HashTreeParameters PARAM_SET_12;
    public static final HashTreeParameters PARAM_SET_13;
    public static final HashTreeParameters PARAM_SET_14;
    public static final HashTreeParameters PARAM_SET_15;
    public static final HashTreeParameters PARAM_SET_16;
    public static final HashTreeParameters PARAM_SET_17;
    public static final HashTreeParameters PARAM_SET_18;
    public static final HashTreeParameters PARAM_SET_19;
    public static final HashTreeParameters PARAM_SET_20;
    public static final HashTreeParameters PARAM_SET_21;
    public static final HashTreeParameters PARAM_SET_22;
    public static final HashTreeParameters PARAM_SET_23;
    public static final HashTreeParameters PARAM_SET_24;
    /**
     * Initialised in its declaration, which runs before the static block because static
     * initialisers execute in textual order. The block can therefore put this set into the map.
     */
    public static final HashTreeParameters PARAM_SET_5 = new HashTreeParameters(5, 32, 5, DigestOids.hashAlgorithm1);
    public static final HashTreeParameters PARAM_SET_6;
    public static final HashTreeParameters PARAM_SET_7;
    public static final HashTreeParameters PARAM_SET_8;
    public static final HashTreeParameters PARAM_SET_9;
    /**
     * Keys are boxed Integer identifiers, and a key of another type would never match.
     * forIdentifier boxes its argument for that reason.
     */
    public static Map<Object, HashTreeParameters> PARAMS_BY_ID;
    public final ObjectIdentifier digestOid;
    /**
     * All four fields are final and assigned once by the constructor.
     */
    public final int height;
    public final int identifier;
    public final int length;

    static {
        // The first ten sets share this digest OID.
        ObjectIdentifier objectIdentifier = DigestOids.hashAlgorithm1;
        PARAM_SET_6 = new HashTreeParameters(6, 32, 10, objectIdentifier);
        PARAM_SET_7 = new HashTreeParameters(7, 32, 15, objectIdentifier);
        PARAM_SET_8 = new HashTreeParameters(8, 32, 20, objectIdentifier);
        PARAM_SET_9 = new HashTreeParameters(9, 32, 25, objectIdentifier);
        // Sets 10 to 14 repeat the heights of sets 5 to 9 with a length of 24 instead of 32.
        PARAM_SET_10 = new HashTreeParameters(10, 24, 5, objectIdentifier);
        PARAM_SET_11 = new HashTreeParameters(11, 24, 10, objectIdentifier);
        PARAM_SET_12 = new HashTreeParameters(12, 24, 15, objectIdentifier);
        PARAM_SET_13 = new HashTreeParameters(13, 24, 20, objectIdentifier);
        PARAM_SET_14 = new HashTreeParameters(14, 24, 25, objectIdentifier);
        // Sets 15 to 24 repeat the length and height pattern of sets 5 to 14 with the second
        // digest OID.
        ObjectIdentifier objectIdentifier2 = DigestOids.hashAlgorithm18;
        PARAM_SET_15 = new HashTreeParameters(15, 32, 5, objectIdentifier2);
        PARAM_SET_16 = new HashTreeParameters(16, 32, 10, objectIdentifier2);
        PARAM_SET_17 = new HashTreeParameters(17, 32, 15, objectIdentifier2);
        PARAM_SET_18 = new HashTreeParameters(18, 32, 20, objectIdentifier2);
        PARAM_SET_19 = new HashTreeParameters(19, 32, 25, objectIdentifier2);
        PARAM_SET_20 = new HashTreeParameters(20, 24, 5, objectIdentifier2);
        PARAM_SET_21 = new HashTreeParameters(21, 24, 10, objectIdentifier2);
        PARAM_SET_22 = new HashTreeParameters(22, 24, 15, objectIdentifier2);
        PARAM_SET_23 = new HashTreeParameters(23, 24, 20, objectIdentifier2);
        PARAM_SET_24 = new HashTreeParameters(24, 24, 25, objectIdentifier2);
        // Lookup table keyed by each set's identifier
        HashMap<Object, HashTreeParameters> hashMap = new HashMap<>();
        // The map is assigned to the static field before it is filled. Class initialisation
        // completes before any other class can read the field, so callers see it full.
        PARAMS_BY_ID = hashMap;
        hashMap.put(Integer.valueOf(identifierOf(PARAM_SET_5)), PARAM_SET_5);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_6)), PARAM_SET_6);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_7)), PARAM_SET_7);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_8)), PARAM_SET_8);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_9)), PARAM_SET_9);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_10)), PARAM_SET_10);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_11)), PARAM_SET_11);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_12)), PARAM_SET_12);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_13)), PARAM_SET_13);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_14)), PARAM_SET_14);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_15)), PARAM_SET_15);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_16)), PARAM_SET_16);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_17)), PARAM_SET_17);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_18)), PARAM_SET_18);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_19)), PARAM_SET_19);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_20)), PARAM_SET_20);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_21)), PARAM_SET_21);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_22)), PARAM_SET_22);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_23)), PARAM_SET_23);
        PARAMS_BY_ID.put(Integer.valueOf(identifierOf(PARAM_SET_24)), PARAM_SET_24);
    }

    /**
     * The arguments are, in order, the identifier, length, height and digest OID. For example,
     * PARAM_SET_7 is identifier 7, length 32, height 15.
     */
    public HashTreeParameters(int i, int i2, int i3, ObjectIdentifier objectIdentifier) {
        this.identifier = i;
        this.length = i2;
        this.height = i3;
        this.digestOid = objectIdentifier;
    }

    public static int identifierOf(HashTreeParameters hashTreeParameters) {
        return hashTreeParameters.identifier;
    }

    /**
     * forIdentifier(12) returns the set with length 24 and height 15 under hashAlgorithm1.
     * forIdentifier(4) or forIdentifier(25) returns null.
     */
    public static HashTreeParameters forIdentifier(int i) {
        return PARAMS_BY_ID.get(Integer.valueOf(i));
    }

    public int getHeight() {
        return this.height;
    }

    public int getLength() {
        return this.length;
    }

    public int getIdentifier() {
        return this.identifier;
    }

    public ObjectIdentifier getDigestOID() {
        return this.digestOid;
    }
}
