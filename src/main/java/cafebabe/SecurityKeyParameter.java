/*
 * Holds key bytes with their security category, passing true to BooleanFlag. The constructor
 * rejects arrays whose length differs from SecurityCategoryCodes.getSecurityCategoryCodeA for that
 * category, and both storing and returning the bytes go through ByteArrayUtil2.clone.
 */
package cafebabe;

public final class SecurityKeyParameter extends BooleanFlag {

    public int securityCategory;

    public byte[] keyData;

    public SecurityKeyParameter(int securityCategory, byte[] bArr) {
        super(true);
        if (bArr.length != SecurityCategoryCodes.getSecurityCategoryCodeA(securityCategory)) {
            throw new IllegalArgumentException("invalid key size for security category");
        }
        this.securityCategory = securityCategory;
        this.keyData = ByteArrayUtil2.clone(bArr);
    }

    public byte[] getKeyBytes() {
        return ByteArrayUtil2.clone(this.keyData);
    }

    public int getKeySize() {
        return this.securityCategory;
    }
}
