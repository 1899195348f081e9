package cafebabe;

import android.text.TextUtils;

public class IdentityKey {
    public int level = 0;
    public String key = "";

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Equality compares only key, and a key that is empty is never equal to anything, not even
        // itself; hashCode is derived from key to match.
        return obj != null && (obj instanceof IdentityKey) && !TextUtils.isEmpty(((IdentityKey) obj).key) && ((IdentityKey) obj).key.equals(this.key);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.key == null ? 0 : this.key.hashCode();
    }
}
