/*
 * Shows a calendar inside an OK/Cancel alert dialog and hands the chosen date to a callback. The
 * constructor inflates the calendar layout and makes the dialog itself the click handler for both
 * buttons. applyWindowLayout then colors the buttons and sizes the window, and onClick reports the
 * date when OK is pressed. show is overridden so that window errors during display are logged
 * instead of thrown.
 */
package cafebabe;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.common.ui.view.ifttt.IftttCalendarView;

import java.util.Date;

/**
 * 日历显示弹窗
 */
public class IftttCalendarDialog extends AlertDialog implements DialogInterface.OnClickListener {
    public static final String TAG = "hv1";
    /**
     * May be null; pressing OK then closes the dialog without reporting a date.
     */
    public OnDateSelectedListener listener;
    public IftttCalendarView calendarView;

    public IftttCalendarDialog(@NonNull Context context, @Nullable OnDateSelectedListener listener) {
        super(context, R.style.PickerTimeDialog);
        this.listener = listener;
        initView(context);
    }

    /**
     * Runs from the constructor, so calendarView is set before any button click can arrive. The
     * dialog registers itself as the listener for both buttons.
     */
    public final void initView(Context context) {
        View calendarLayout = LayoutInflater.from(context).inflate(R.layout.dialog_ifttt_log_calendar, null);
        calendarView = calendarLayout.findViewById(R.id.dialog_ifttt_log_calendarV);
        setView(calendarLayout);
        setButton(BUTTON_POSITIVE, context.getString(R.string.IDS_common_ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.IDS_common_cancel), this);
    }

    /**
     * 设置弹窗按钮颜色及窗口布局
     *
     * @param dialog   dialog
     * @param context  context
     * @param isUpdate 为true时先显示弹窗
     */
    public void applyWindowLayout(IftttCalendarDialog dialog, Context context, boolean isUpdate) {
        if (dialog == null || context == null) {
            return;
        }
        // AlertDialog.getButton returns null until the dialog has been shown or created, so with
        // isUpdate false the caller must have shown it already. The buttons are read from this
        // dialog, while the window comes from the dialog argument.
        if (isUpdate) {
            dialog.show();
        }
        getButton(BUTTON_POSITIVE).setTextColor(AppGlobals.getColor(R.color.CS_blue_text));
        getButton(BUTTON_NEGATIVE).setTextColor(AppGlobals.getColor(R.color.CS_blue_text));
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp == null) {
            return;
        }
        // Tablets in landscape and spread screens get a centered window 448dp wide, converted to
        // pixels. Other screens get a full-width window pinned to the bottom. Both wrap their
        // content height.
        if (DensityUtils2.isPadLandscape(context) || DensityUtils2.isScreenSpreaded(context)) {
            window.setGravity(Gravity.CENTER);
            lp.width = DensityUtils2.dpToPxFor(context, 448.0F);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        window.setAttributes(lp);
    }

    @Override
    @HAInstrumented
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case BUTTON_POSITIVE:
                if (listener != null) {
                    // Focus is cleared before the date is read. A null current date skips the
                    // callback; otherwise the listener receives the calendar view and the date.
                    calendarView.clearFocus();
                    if (calendarView.getCurDate() != null) {
                        Date selectedDate = calendarView.getCurDate();
                        listener.onDateSelected(calendarView, selectedDate);
                    }
                }
                break;
            case BUTTON_NEGATIVE:
                // cancel fires any cancel listener before dismissing, unlike the positive path,
                // which only reports the date.
                cancel();
                break;
            default:
        }
        // Reports every click to analytics after it is handled, for both buttons and for any other
        // value of which.
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @Override
    public void show() {
        // super.show can fail with a BadTokenException when the window token is no longer valid,
        // for example after the owning activity has finished. Both handled failures are logged by
        // name, and the dialog simply does not appear.
        try {
            super.show();
        } catch (IllegalArgumentException exception) {
            Logger4.errorWithFile(true, TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger4.errorWithFile(true, TAG, "BadTokenException");
        }
    }

    /**
     * 选择日期回调
     *
     */
    public interface OnDateSelectedListener {
        /**
         * 选择的日期
         *
         * @param view 日历控件
         * @param selectedDate 选择的日期
         */
        void onDateSelected(IftttCalendarView view, Date selectedDate);
    }
}
