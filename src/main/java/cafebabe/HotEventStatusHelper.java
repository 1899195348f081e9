/*
 * Maps a promotion status code, one of "before", "ongoing" or "finished", to its localized display
 * string.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.operation.R;

/**
 * 切换大促活动状态码，返回正确的文案
 *
 */
public class HotEventStatusHelper {
    public static String getHotEventStatusText(Context context, String activityStatus) {
        if (context == null) {
            return "";
        }
        // Any other code, and a null context, both give an empty string.
        String statusText = "";
        switch (activityStatus) {
            case "before":
                statusText = context.getString(R.string.hotevent_status_not_started);
                break;
            case "ongoing":
                statusText = context.getString(R.string.hotevent_status_on);
                break;
            case "finished":
                statusText = context.getString(R.string.hotevent_status_over);
                break;
            default:
                break;
        }
        return statusText;
    }
}
