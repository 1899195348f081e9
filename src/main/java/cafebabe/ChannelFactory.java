/*
 * Hands out DefaultChannel instances: an empty vector gets the one shared defaultChannel, and any
 * non-empty vector gets a fresh channel built from it.
 */
package cafebabe;

public class ChannelFactory {
    public static final DefaultChannel defaultChannel = new DefaultChannel();
    public static final FallbackChannel fallbackChannel = new FallbackChannel();

    public static DefaultChannel create(ASN1EncodableVector encodableVector) {
        if (encodableVector.size() < 1) {
            return defaultChannel;
        }
        return new DefaultChannel(encodableVector);
    }
}
