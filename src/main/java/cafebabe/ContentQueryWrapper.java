/*
 * Queries a content URI for all columns and wraps the result in a QueryCursor on every path. A
 * null context, an empty path or a URI that ProviderUtil rejects yields QueryCursor(null) without
 * querying, as does an SQLException from the resolver.
 */
package cafebabe;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.util.Log;

/**
 * 通过ContentResolver查询数据
 *
 */
public class ContentQueryWrapper {
    private static final String TAG = "ContentResolverWrapper";

    public static QueryCursor query(Context context, String uriPath, String[] selectionArgs) {
        if (ValidationUtil.isNull(context) || ValidationUtil.isEmptyString(uriPath)) {
            return new QueryCursor(null);
        }
        Uri uri = Uri.parse(uriPath);
        if (!ProviderUtil.isTrustedProvider(context, uri)) {
            Log.w(TAG, "uri invalid");
            return new QueryCursor(null);
        }
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // No selection clause is passed, so selectionArgs reach the provider unchanged.
            cursor = contentResolver.query(uri, null, null, selectionArgs, null);
        } catch (SQLException sqlException) {
            Log.e(TAG, "the cursor has problem.");
        }
        return new QueryCursor(cursor);
    }
}
