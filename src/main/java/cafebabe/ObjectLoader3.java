/*
 * Loads an Asn1Object by reading all elements from an Asn1Reader and wrapping them in a
 * DefaultChannel. getResult is the unchecked form of getLoadedObject: it turns an IOException into
 * an IllegalStateException that keeps only the message.
 */
package cafebabe;

import java.io.IOException;

/**
 * 基于{@link Asn1Reader}的ObjectLoader实现。
 *
 */
public class ObjectLoader3 implements ObjectLoader2 {
    /**
     * The Asn1Reader to load from.
     */
    public Asn1Reader source;

    /**
     * Base constructor.
     *
     * @param n A Asn1Reader.
     */
    public ObjectLoader3(Asn1Reader n) {
        source = n;
    }

    @Override
    public Asn1Object getResult() {
        try {
            return getLoadedObject();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    @Override
    public Asn1Object getLoadedObject() throws IOException {
        return parseSource(source);
    }

    public static DefaultChannel parseSource(Asn1Reader n) throws IOException {
        return new DefaultChannel(n.readElements());
    }
}
