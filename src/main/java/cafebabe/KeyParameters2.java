/*
 * Holds three named parameter sets, each with a name, a variant number and a bit count. getEngine
 * builds a KeyEngine from the variant number.
 */
package cafebabe;

public class KeyParameters2 implements Marker8 {
    public static final KeyParameters2 ML_KEM_512 = new KeyParameters2("ML-KEM-512", 2, 256);
    public static final KeyParameters2 ML_KEM_768 = new KeyParameters2("ML-KEM-768", 3, 256);
    public static final KeyParameters2 ML_KEM_1024 = new KeyParameters2("ML-KEM-1024", 4, 256);
    public final String paramName;
    public final int strengthBits;
    public final int variantId;

    /**
     * The second argument is stored as variantId and the third as strengthBits, so ML_KEM_768 has
     * variantId 3 and strengthBits 256.
     */
    public KeyParameters2(String str, int i, int i2) {
        this.paramName = str;
        this.variantId = i;
        this.strengthBits = i2;
    }

    public String getName() {
        return this.paramName;
    }

    /**
     * Builds a new KeyEngine on each call; nothing is cached.
     */
    public KeyEngine getEngine() {
        return new KeyEngine(this.variantId);
    }
}
