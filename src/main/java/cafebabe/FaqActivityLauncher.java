package cafebabe;

import android.content.Context;
import android.content.Intent;

import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUploadInfo;
import com.huawei.smarthome.local.faq.ui.FaqHistoryDetailActivity;

/**
 * Opens the FAQ feedback screens from their lists.
 */
public final class FaqActivityLauncher {
    private static final String TAG = "FaqActivityLauncher";

    private FaqActivityLauncher() {
    }

    /**
     * Opens the detail screen of one feedback history entry. The entry is passed under
     * "faq_history_detail_info", the extra FaqHistoryDetailActivity reads its time, id and
     * description from.
     *
     * @param context context that starts the screen
     * @param info    tapped history entry
     */
    public static void startHistoryDetail(Context context, FeedbackUploadInfo info) {
        if (context == null || info == null) {
            Logger4.warn(true, TAG, "startHistoryDetail context or info is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), FaqHistoryDetailActivity.class.getName());
        intent.putExtra("faq_history_detail_info", info);
        context.startActivity(intent);
    }
}
