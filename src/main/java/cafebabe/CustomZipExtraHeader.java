/*
 * Declares a Commons Compress zip extra-field type identified by the fixed header ID below.
 */
package cafebabe;

import org.apache.commons.compress.archivers.zip.PKWareExtraHeader;
import org.apache.commons.compress.archivers.zip.ZipShort;

/**
 * PKWare 扩展头，头ID为0x0014
 *
 */
public class CustomZipExtraHeader extends PKWareExtraHeader {

    public static final ZipShort HEADER_ID = new ZipShort(0x0014);

    public CustomZipExtraHeader() {
        super(HEADER_ID);
    }
}
