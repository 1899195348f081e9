/*
 * Wraps BitmapFactory file and stream decoding so that decoding failures come back as null instead
 * of being thrown. The short overloads pass null options, and a null padding rect for streams, to
 * the full overloads. Those catch IllegalArgumentException and OutOfMemoryError, log a short
 * message under TAG, and return null.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.io.InputStream;

public class BitmapLoader {
    public static final String TAG = "uk0";

    public static Bitmap decodeFile(String path) {
        return decodeFile(path, null);
    }

    public static Bitmap decodeFile(String path, @Nullable BitmapFactory.Options options) {
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (IllegalArgumentException unused) {
            LogUtil.e(TAG, "decodeFile exception");
            return null;
        } catch (OutOfMemoryError unused2) {
            LogUtil.e(TAG, "decodeFile fail");
            return null;
        }
    }

    public static Bitmap decodeStream(InputStream inputStream) {
        return decodeStream(inputStream, null, null);
    }

    public static Bitmap decodeStream(InputStream inputStream, Rect rect, BitmapFactory.Options options) {
        try {
            return BitmapFactory.decodeStream(inputStream, rect, options);
        } catch (IllegalArgumentException unused) {
            LogUtil.e(TAG, "decodeStream exception");
            return null;
        } catch (OutOfMemoryError unused2) {
            LogUtil.e(TAG, "decodeStream fail");
            return null;
        }
    }
}
