/*
 * Holds a fixed list of app package names and a log tag taken from the class name, and creating an
 * instance only writes one log line.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class MessengerConstants {
    public static final String TAG = MessengerConstants.class.getSimpleName();
    public static final String[] supportedPackages = {"cn.wps.moffice_eng", "com.huawei.notepad", "com.huawei.photos", "com.android.gallery3d", "com.huawei.browser", "com.hicloud.browser", "com.android.browser", "com.orange.note", "com.huawei.filemanager", "com.huawei.hidisk", "com.huawei.music", "com.android.mediacenter", "cn.wps.moffice_i18n"};

    public MessengerConstants() {
        Log.info(true, TAG, "new MessengerConstants");
    }
}
