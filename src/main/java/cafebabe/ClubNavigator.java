/*
 * Lazily created singleton that opens an in-app web page by starting an activity named by class,
 * with the URL and a show-title flag of false as extras. openClubH5Page returns true when the
 * start call does not throw ActivityNotFoundException, and false when a check fails or that
 * exception is caught.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;

public class ClubNavigator {
    public static final String TAG = "fl6";
    public static final Object lock = new Object();
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    public static volatile ClubNavigator instance;

    public static ClubNavigator getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ClubNavigator();
                }
            }
        }
        return instance;
    }

    public boolean openClubH5Page(Context context, String detailUrl) {
        // False for a null context, an empty URL, or when the "vmall" feature check fails.
        if (context == null || TextUtils.isEmpty(detailUrl) || !CustCommUtil.isFeatureSupported("vmall")) {
            return false;
        }
        if (CustCommUtil.isGlobalRegion()) {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.huawei.smarthome.mine.club.activity.ClubH5Activity");
        intent.putExtra("extra_club_url", detailUrl);
        intent.putExtra("extra_club_show_title", false);
        // On Android, starting an activity from a context that is not an Activity, such as the
        // application context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
            // overridePendingTransition is an Activity method, so the enter animation is applied
            // only for an Activity context.
            if (context instanceof Activity) {
                ((Activity) context)
                    .overridePendingTransition(R.anim.animation_open_enter, 0);
            }
            return true;
        } catch (ActivityNotFoundException unused) {
            LogUtil4.errorWithFile(true, TAG, "jumpToNativeClubDetailActivity error");
            return false;
        }
    }
}
