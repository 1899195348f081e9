/*
 * Casts an object to ImageDecoder.OnHeaderDecodedListener; any other type throws
 * ClassCastException, and null passes through unchanged.
 */
package cafebabe;

import android.graphics.ImageDecoder;

public final class ImageDecoderListenerCast {
    public static ImageDecoder.OnHeaderDecodedListener asHeaderDecodedListener(Object obj) {
        return (ImageDecoder.OnHeaderDecodedListener) obj;
    }
}
