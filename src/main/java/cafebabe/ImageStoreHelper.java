package cafebabe;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.OutputStream;

/**
 * ImageStoreHelper
 */
public class ImageStoreHelper {
    public static final String TAG = "kk7";

    public static void deleteImage(ContentResolver resolver, Uri uri) {
        try {
            resolver.delete(uri, null, null);
        } catch (SecurityException e) {
            LogUtil4.errorWithFile(true, TAG, "delete: error");
        }
    }

    /**
     * < br> Insert bitmap to media store. </br>
     *
     * @param resolver dynamic resolver
     * @param bitmap   bitmap
     * @param title    media title
     * @param format   media description
     * @return uri string
     */
    @Nullable
    public static String insertImage(ContentResolver resolver, @NonNull Bitmap bitmap, String title, String format) {
        return MediaStore.Images.Media.insertImage(resolver, bitmap, title, format);
    }

    /**
     * < br> Insert Image. </br>
     *
     * @param resolver dynamic resolver
     * @param image    image bitmap
     * @param values   values
     * @return uri
     */
    @Nullable
    public static Uri insertImageDetail(ContentResolver resolver, Bitmap image, ContentValues values) {
        // Null inputs return null, the same result as a failed insert, so callers see both as one
        // outcome.
        if (resolver == null || image == null) {
            return null;
        }
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (SecurityException e) {
            LogUtil4.errorWithFile(true, TAG, "insertImageDetail: error");
        }
        if (uri == null) {
            return uri;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // JPEG at quality 75; the boolean result of compress is ignored, so a failed encode
            // still returns the uri.
            image.compress(Bitmap.CompressFormat.JPEG, 75, out);
            // Recycling is done only on success, so the caller's bitmap stays usable if writing
            // fails, but not afterwards.
            image.recycle();
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "insertImageDetail: error");
            // Removes the empty MediaStore row so that no broken entry stays behind; null is
            // returned afterwards.
            deleteImage(resolver, uri);
            return null;
        } catch (SecurityException e) {
            LogUtil4.errorWithFile(true, TAG, "insertImageDetail: fail");
            deleteImage(resolver, uri);
            return null;
        }
        return uri;
    }
}
