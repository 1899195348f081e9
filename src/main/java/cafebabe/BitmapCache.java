/*
 * Contract for a string-keyed bitmap cache that reports its current and maximum size.
 */
package cafebabe;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap get(String key);

    int getMaxSize();

    void put(String key, Bitmap bitmap);

    void remove(String key);

    int size();
}
