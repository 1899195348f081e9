/*
 * Sends an upload progress broadcast that only reaches receivers in the app's own package that
 * hold the app's feedback permission. sendProgress forwards to sendProgressWithFeedback with a
 * null feedback id. That method packs the id, pause flag, progress and feedback id into an intent
 * and builds the permission name from the package name. It then passes both to
 * sendBroadcastWithPermission, which sends through the application context.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 实现上传进度
 */
public class UploadProgressBroadcaster {
    public static final String logTag = "q6e";

    /**
     * Returns an empty string for null or empty input, which callers check so they can skip
     * sending.
     */
    public static String buildPermission(String permission) {
        if (TextUtils.isEmpty(permission)) {
            ToastLog.warnWithFlag(true, logTag, "permission is empty");
            return "";
        }
        // Prefixes the package name, so package a.b with suffix .permission.FEEDBACK gives
        // a.b.permission.FEEDBACK.
        return AppContextHolder.getPackageName() + permission;
    }

    public static void sendProgress(long id, String isPause, String progress) {
        sendProgressWithFeedback(id, isPause, progress, null);
    }

    /**
     * 发送通知栏进度广播
     *
     * @param id 通知栏ID
     * @param isPause 是不是暂停
     * @param progress 进度情况
     * @param extraId 反馈ID
     */
    public static void sendProgressWithFeedback(long id, String isPause, String progress, String extraId) {
        ToastLog.debugWithFlag(true, logTag, "send broadcast to progress taskId is ", id, " isPause is ", isPause,
            " progress is ", progress);
        Intent intent = new Intent();
        intent.setAction("com.example.logupload.progress");
        intent.putExtra("mNotificationId", id);
        intent.putExtra("isPause", isPause);
        intent.putExtra("progress", progress);
        intent.putExtra("feedback_id", extraId);
        String receiverPermission = buildPermission(".permission.FEEDBACK");
        // Stops without broadcasting if no permission name could be built.
        if (TextUtils.isEmpty(receiverPermission)) {
            ToastLog.warnWithFlag(true, logTag, "receiverPermission is empty");
            return;
        }
        sendBroadcastWithPermission(AppContextHolder.getContext(), intent, receiverPermission);
    }

    public static void sendBroadcastWithPermission(Context context, Intent intent, String permission) {
        if (context == null || intent == null) {
            return;
        }
        // Pins delivery to receivers inside this app's own package.
        intent.setPackage(context.getPackageName());
        if (context.getApplicationContext() == null) {
            ToastLog.errorWithFlag(true, logTag, "sendBroadcastPermission error context");
            return;
        }
        // Receivers that lack the permission named here do not get the broadcast.
        context.getApplicationContext().sendBroadcast(intent, permission);
    }
}
