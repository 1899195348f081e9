/*
 * Holds a key together with its security category and rejects keys whose length differs from the
 * size SecurityCategoryCodes.getSecurityCategoryCodeB gives for that category.
 */
package cafebabe;

public final class SecurityCategoryKey extends BooleanFlag {
    public int category;
    public byte[] keyBytes;

    public SecurityCategoryKey(int category, byte[] key) {
        super(false);
        // A null key fails here with a NullPointerException before the size check.
        if (key.length != SecurityCategoryCodes.getSecurityCategoryCodeB(category)) {
            throw new IllegalArgumentException("invalid key size for security category");
        }
        this.category = category;
        this.keyBytes = ByteUtils2.copyOf(key);
    }

    public byte[] getKeyBytes() {
        return ByteUtils2.copyOf(this.keyBytes);
    }

    public int getCategory() {
        return this.category;
    }
}
