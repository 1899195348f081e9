/*
 * Builds a com.xiaomi.push.ja notification tagged with il.ClientInfoUpdate and adds "imei_md5" and
 * "space_id" entries to its map when values exist. It then sends the notification through
 * PushService as ib.Notification.
 */
package cafebabe;

import android.text.TextUtils;

import com.xiaomi.push.aw;
import com.xiaomi.push.bo;
import com.xiaomi.push.ib;
import com.xiaomi.push.il;
import com.xiaomi.push.service.bd;

import java.util.HashMap;

/**
 * 同步 push 相关的信息到 server端
 *
 */
public class PushInfoUploadTask implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
        StringBuilder spaceIdBuilder;
        // Work happens only when com.xiaomi.push.j.d() is false and either i.c(...) returns
        // non-null or aw.a(...).a_6() returns true; otherwise run does nothing.
        if (!com.xiaomi.push.j.d()) {
            if (com.xiaomi.push.i.c(com.xiaomi.mipush.sdk.c.a()) != null
                    || aw.a(com.xiaomi.mipush.sdk.c.a()).a_6()) {
                com.xiaomi.push.ja notification = new com.xiaomi.push.ja();
                notification.b(com.xiaomi.mipush.sdk.b.c(com.xiaomi.mipush.sdk.c.a()).d());
                notification.c(il.ClientInfoUpdate.a_6);
                notification.a(bd.a());
                notification.a(new HashMap());
                String imei = com.xiaomi.push.i.c(com.xiaomi.mipush.sdk.c.a());
                StringBuilder imeiBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(imei)) {
                    imeiBuilder.append(bo.a(imei));
                }
                String extraId = com.xiaomi.push.i.e(com.xiaomi.mipush.sdk.c.a());
                // The second value is appended only when both parts are non-empty, giving "<bo.a
                // result>,<extraId>". With only extraId present no entry is written, since the key
                // is set only for non-empty text.
                if (!(TextUtils.isEmpty(imeiBuilder.toString()) || TextUtils.isEmpty(extraId))) {
                    imeiBuilder.append(",");
                    imeiBuilder.append(extraId);
                }
                if (!TextUtils.isEmpty(imeiBuilder.toString())) {
                    notification.a_7().put("imei_md5", imeiBuilder.toString());
                }
                aw.a(com.xiaomi.mipush.sdk.c.a()).a(notification.a_7());
                int spaceId = com.xiaomi.push.i.a();
                // A negative i.a() result leaves space_id out; otherwise it is stored as decimal
                // text, e.g. 7 becomes "7".
                if (spaceId >= 0) {
                    HashMap hashMap = new HashMap();
                    spaceIdBuilder = new StringBuilder();
                    spaceIdBuilder.append("");
                    spaceIdBuilder.append(spaceId);
                    hashMap.put("space_id", spaceIdBuilder.toString());
                    notification.a_7().putAll(hashMap);
                }
                PushService.getInstance(com.xiaomi.mipush.sdk.c.a())
                        .sendMessage(notification, ib.Notification, false, null);
            }
        }
    }
}
