/*
 * Interface for ASN.1 node sources backed by streams, offering bit or octet streams, a stream type
 * and the loaded object.
 */
package cafebabe;

import java.io.IOException;
import java.io.InputStream;

/**
 * 有流表示的Asn1节点来源接口。
 */
public interface StreamedObjectSource extends Asn1Convertible, ObjectLoader {
    InputStream getBitStream() throws IOException;

    int getStreamType();

    @Override
    Asn1Object getLoadedObject() throws IOException;

    InputStream getOctetStream() throws IOException;
}
