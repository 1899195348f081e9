/*
 * A Unicode zip extra field from Apache Commons Compress that differs from its base only in
 * returning header id 28789.
 */
package cafebabe;

import org.apache.commons.compress.archivers.zip.AbstractUnicodeExtraField;
import org.apache.commons.compress.archivers.zip.ZipShort;

public class ZipHeaderExtraField extends AbstractUnicodeExtraField {
    public static final ZipShort headerId = new ZipShort(28789);

    @Override
    public ZipShort getHeaderId() {
        return headerId;
    }
}
