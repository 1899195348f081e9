/*
 * Pairs a byte array with a version number and flags; getData and the constructors go through
 * ByteArrayUtil2.copy for the array. Equality and hash use only the version and the array, so two
 * instances differing only in flags are equal.
 */
package cafebabe;

public class VersionedBytes {
  public int version;

  public byte[] data;

  /** flags, default is -1 */
  public int flags;

  public VersionedBytes(byte[] data, int version) {
    this(data, version, -1);
  }

  public VersionedBytes(byte[] data, int version, int flags) {
    this.data = ByteArrayUtil2.copy(data);
    this.version = version;
    this.flags = flags;
  }

  public int getVersion() {
    return version;
  }

  public byte[] getData() {
    return ByteArrayUtil2.copy(data);
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof VersionedBytes)) {
      return false;
    }
    VersionedBytes other = (VersionedBytes) obj;
    if (other.version != this.version) {
      return false;
    }
    return ByteArrayUtil2.areEqual(data, other.data);
  }

  @Override
  public int hashCode() {
    // The version is XOR-combined with the array hash; flags are left out to stay consistent with
    // equals.
    return version ^ ByteArrayUtil2.hashCode(data);
  }
}
