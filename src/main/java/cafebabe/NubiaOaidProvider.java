/*
 * Reads an OAID string from a content provider URI and returns the named column of the first row.
 * It returns null when the context, the cursor or a first row is missing. Any returned cursor is
 * closed.
 */
package cafebabe;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * 获取nubia oaid服务类
 */
public class NubiaOaidProvider implements NameResolver {
    @Override
    public String resolveName(Context context) {
        if (context == null) {
            return null;
        }
        String oaid = null;
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor cursor = context.getContentResolver().query(uri, null, null, null,null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex(("device_ids_grndid")));
            }
            cursor.close();
        }
        return oaid;
    }
}
