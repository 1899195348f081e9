/*
 * Contract for building zip extra fields: create one for a header ID, then fill it from len bytes
 * of buf starting at off, passing the zip64 flag through.
 */
package cafebabe;

import java.util.zip.ZipException;

import org.apache.commons.compress.archivers.zip.ZipExtraField;
import org.apache.commons.compress.archivers.zip.ZipShort;

/**
 * Interface for codec extra fields of zip archive.
 */
public interface ZipExtraFieldCodec extends UnparseableExtraFieldHandler {
    ZipExtraField createExtraField(ZipShort type) throws ZipException, InstantiationException,
            IllegalAccessException;

    ZipExtraField fill(ZipExtraField field, byte[] buf, int off, int len, boolean zip64) throws ZipException;
}
