/*
 * Implements the push SDK's uploader callback by passing each context and message to a static SDK
 * method.
 */
package cafebabe;

import android.content.Context;

import com.xiaomi.push.fb;
import com.xiaomi.push.if_;

/**
 * 小米平台推送sdk上传调用辅助类
 */
public class XiaomiPushUploader implements fb.a_2 {
    @Override
    public void uploader(Context context, if_ message) {
        com.xiaomi.mipush.sdk.f.a(context, message);
    }
}
