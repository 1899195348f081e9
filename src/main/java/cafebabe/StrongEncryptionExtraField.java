package cafebabe;

import org.apache.commons.compress.archivers.zip.PKWareExtraHeader;
import org.apache.commons.compress.archivers.zip.ZipShort;

/**
 * PKWare zip extra field for strong encryption, registered under header ID 23 (0x0017).
 */
public class StrongEncryptionExtraField extends PKWareExtraHeader {
    public static final ZipShort HEADER_ID = new ZipShort(0x0017);

    public StrongEncryptionExtraField() {
        super(HEADER_ID);
    }
}
