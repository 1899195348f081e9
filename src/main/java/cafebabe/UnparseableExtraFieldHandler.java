package cafebabe;

import java.util.zip.ZipException;

import org.apache.commons.compress.archivers.zip.ZipExtraField;

/**
 * Handles extra field data that could not be parsed.
 *
 */
public interface UnparseableExtraFieldHandler {
    /**
     * Called for an entry whose extra field data could not be parsed.
     *
     * @param data Array containing the extra field data consisting of header and associated payload.
     * @param off the offset of data.
     * @param len the length of data.
     * @param local the extra field is the local file data if true.
     * @return the extra field to use.
     * @exception ZipException to indicate a problem.
     */
    ZipExtraField onUnparseableExtraField(byte[] data, int off, int len, boolean local, int index)
            throws ZipException;
}
