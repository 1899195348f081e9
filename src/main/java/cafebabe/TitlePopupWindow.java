package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.content.music.ui.activity.PersonalCenterActivity;

/**
 * "More" menu of the content page's title bar: it opens the music personal centre. The content
 * view is focusable so that the page can close the menu when it loses focus.
 */
public class TitlePopupWindow extends PopupWindow {
    private static final String TAG = "TitlePopupWindow";

    private Activity mActivity;

    public TitlePopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        TextView personalCenter = new TextView(activity);
        personalCenter.setText(R.string.personal_center);
        int padding = DensityUtils2.dpToPx(16.0f);
        personalCenter.setPadding(padding, padding, padding, padding);
        personalCenter.setOnClickListener(view -> {
            dismiss();
            if (mActivity != null && !mActivity.isFinishing()) {
                AppGlobals.safeStartActivity(mActivity, new Intent(mActivity, PersonalCenterActivity.class));
            }
            ViewClickInstrumentation.clickOnView(view);
        });
        content.addView(personalCenter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    /**
     * Closes the menu and lets go of the page.
     */
    public void release() {
        if (isShowing()) {
            dismiss();
        }
        mActivity = null;
        LogUtil.info(TAG, "release");
    }
}
