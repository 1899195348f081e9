/*
 * Fetches a notice from the operation service and shows it in a dialog, remembering what was shown
 * in internal storage under score_notice_data. checkNotice starts a request with three retries. A
 * 200 response with a body goes to handleResponse, which parses it and asks shouldShowNotice to
 * compare it with the stored copy, then saves it and opens the dialog. The dialog's checkbox
 * rewrites the stored last time, which later checks read to decide whether to show again. The open
 * dialog sits in a static field so that its button or dismissDialog can close it and clear the
 * field.
 */
package cafebabe;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.bean.ScoreNoticeBean;

import java.util.Calendar;
import java.util.Date;

public class ScoreNoticeHelper {
    public static final String TAG = "iua";

    /**
     * Holds the dialog currently shown, or null once it has been closed through the button or
     * dismissDialog.
     */
    public static HarmonyStyleDialog dialog;

    public static void handleResponse(Object paramObject, Activity activity) {
        // A body that fails to parse leaves storage untouched and shows nothing.
        ScoreNoticeBean scoreNoticeBean = JsonUtil.parseObjectOfClass(paramObject.toString(), ScoreNoticeBean.class);
        if (scoreNoticeBean == null) {
            Logger4.warnWithFile(true, TAG, "getContent fail scoreReminderBean is null");
            return;
        }
        if (shouldShowNotice(scoreNoticeBean)) {
            // Stored as -1 before the dialog opens, so later checks return false for this version.
            // The exception is when the checkbox is then cleared, which writes the current time
            // instead.
            scoreNoticeBean.setLastTime(-1L);
            DataBaseApi.setInternalStorage("score_notice_data", JsonUtil.serializeToJson(scoreNoticeBean));
            showNoticeDialog(activity, scoreNoticeBean);
        }
    }

    public static void retryNotice(Activity activity, int retryCount) {
        requestNotice(activity, retryCount);
    }

    public static void requestNotice(Activity activity, int retryCount) {
        OperationApi.getInstance().queryScoreNotice(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int paramInt, Object paramObject) {
                if (paramInt == 200 && paramObject != null) {
                    handleResponse(paramObject, activity);
                } else {
                    Logger4.warnWithFile(true, TAG, "getContent fail statusCode= ", paramInt);
                }
            }

            @Override
            public void onRequestFailure(int paramInt, Object paramObject) {
                Logger4.warnWithFile(true, TAG, "getContent onRequestFailure, statusCode = ", paramInt);
                // Only status 0 or -2 re-issues the request, each time with one fewer retry; from
                // checkNotice's count of 3 that is at most four requests. Other failure codes, and
                // successes with a non-200 status, end the chain.
                if ((paramInt == 0 || paramInt == -2) && retryCount > 0) {
                    retryNotice(activity, retryCount - 1);
                }
            }
        });
    }

    /**
     * Any of these means show: nothing stored, an unreadable stored copy, a higher version code in
     * the new bean, or no stored last time. Otherwise the stored time, the current time and the
     * new bean's nextShowDay, in calendar days, are passed to DateUtil.isAfterShifted.
     */
    public static boolean shouldShowNotice(ScoreNoticeBean bean) {
        String str = DataBaseApi.getInternalStorage("score_notice_data");
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        ScoreNoticeBean scoreNoticeBean2 = JsonUtil.parseObjectOfClass(str, ScoreNoticeBean.class);
        if (scoreNoticeBean2 == null) {
            return true;
        }
        // A newer version overrides an opt-out: a stored version 3 with last time -1 still shows
        // when version 4 arrives.
        if (bean.getVersionCode() > scoreNoticeBean2.getVersionCode()) {
            return true;
        }
        if (scoreNoticeBean2.getLastTime() == null) {
            return true;
        }
        // A last time of -1 means the user asked not to be reminded again
        if (scoreNoticeBean2.getLastTime() == -1L) {
            return false;
        }
        return DateUtil.isAfterShifted(new Date(scoreNoticeBean2.getLastTime()), new Date(), Calendar.DATE, bean.getNextShowDay());
    }

    public static void checkNotice(Activity activity) {
        if (activity == null) {
            return;
        }
        // Starts with three retries for failures with status 0 or -2.
        requestNotice(activity, 3);
    }

    /**
     * Nothing is shown when the content is empty or the activity is null or finishing. The content
     * check runs first, so scoreNotice itself must not be null.
     */
    public static void showNoticeDialog(Activity activity, ScoreNoticeBean scoreNotice) {
        if (TextUtils.isEmpty(scoreNotice.getContent())) {
            Logger4.warnWithFile(true, TAG, "showScoreExpiredDialog content is null");
            return;
        }
        if (activity == null || activity.isFinishing()) {
            Logger4.warnWithFile(true, TAG, "activity is null or isFinishing");
            return;
        }

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.activity_score_notice, null);
        if (!TextUtils.isEmpty(scoreNotice.getTitle())) {
            TextView titleTextView = dialogView.findViewById(R.id.notice_title);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(scoreNotice.getTitle());
        }

        TextView contentTextView = dialogView.findViewById(R.id.notice_text);
        contentTextView.setVisibility(View.VISIBLE);
        // Dark content is used only in dark mode and only when it is not empty; otherwise the
        // regular content is shown. Both are parsed as HTML.
        if (DarkModeUtil2.isDarkMode() && !TextUtils.isEmpty(scoreNotice.getContentDark())) {
            contentTextView.setText(Html.fromHtml(scoreNotice.getContentDark()));
        } else {
            contentTextView.setText(Html.fromHtml(scoreNotice.getContent()));
        }

        CheckBox noticeCheckbox = dialogView.findViewById(R.id.notice_checkbox);
        noticeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking stores -1, the opt-out marker. Unchecking stores the current time in
                // milliseconds, so the next-show wait restarts from now. Either way the whole bean
                // is saved again.
                if (isChecked) {
                    scoreNotice.setLastTime(-1L);
                } else {
                    scoreNotice.setLastTime(new Date().getTime());
                }
                DataBaseApi.setInternalStorage("score_notice_data", JsonUtil.serializeToJson(scoreNotice));
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });

        dialog = new HarmonyStyleDialog.Builder(activity)
                .setCustomView(dialogView)
                .setPositiveButton(R.string.hw_common_ui_custom_dialog_btn_i_know, (dialogInterface, which) -> onDialogButtonClick(dialogInterface, which))
                .setPositiveTextColor(R.color.score_notice_ok_text_color)
                .setRootBackground(R.drawable.dialog_score_notice_bg)
                .build();
        adjustDialogHeight(dialogView);
        // Made non-cancelable, leaving the positive button and dismissDialog as the ways this code
        // closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * At a large font scale, the whole view is set to the display height minus 100 dp. Otherwise
     * the content scroll view wraps its content (-2 is WRAP_CONTENT). Either branch does nothing
     * when its view has no layout params.
     */
    public static void adjustDialogHeight(View dialogView) {
        ViewGroup.LayoutParams lp;
        if (DensityUtils2.isLargeFontScale()) {
            lp = dialogView.getLayoutParams();
            if (lp != null) {
                lp.height = DensityUtils2.getDisplayHeight() - DensityUtils2.dpToPx(100.0f);
                dialogView.setLayoutParams(lp);
            }
        } else {
            ScrollView scrollView = dialogView.findViewById(R.id.content_layout);
            lp = scrollView.getLayoutParams();
            if (lp != null) {
                lp.height = -2;
                scrollView.setLayoutParams(lp);
            }
        }
    }

    /**
     * The static reference is cleared only when a dialog interface was passed, after it is
     * dismissed.
     */
    public static void onDialogButtonClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
            dialog = null;
        }
    }

    /**
     * Does nothing when no dialog is held; otherwise dismisses it and clears the field.
     */
    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static String getTag() {
        return TAG;
    }
}
