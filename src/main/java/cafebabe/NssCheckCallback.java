package cafebabe;

/**
 * Result of the NSS configuration check: whether the NSS entry is on the shelf.
 */
public interface NssCheckCallback {
    void onChecked(boolean isShelfUp);
}
