/*
 * Shows a guide bubble with a tip and two buttons. The bubble is an inner PopupWindow built by the
 * constructor; this object does not display itself. showAboveView later shows the bubble as a
 * drop-down under an anchor view. "Known" only dismisses the bubble. "Open" calls the listener's
 * onOpen and then dismisses it. Every dismissal, whatever causes it, calls onGotItClick, so after
 * "open" the listener hears onOpen followed by onGotItClick.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * 引导提示气泡弹窗
 *
 */
public class GuidePopupWindow extends PopupWindow {
    public static final String TAG = "s6b";
    public Context context;
    public PopupWindow popupWindow;
    public View contentView;
    public OnGuideActionListener listener = null;

    public GuidePopupWindow(Context context, CharSequence tip) {
        // With a null argument nothing is inflated, and context, contentView and popupWindow all
        // stay null.
        if (context == null || tip == null) {
            LogUtil4.warnWithFile(true, TAG, "MineGuidePopupWindow param null");
            return;
        }
        this.context = context;
        initView(tip);
    }

    public final void initView(CharSequence tip) {
        contentView = LayoutInflater.from(context).inflate(R.layout.security_switch_popup_layout, null);
        TextView hintTextView = contentView.findViewById(R.id.bubble_tip_text);
        // An empty tip leaves the text already set in the layout.
        if (!TextUtils.isEmpty(tip)) {
            hintTextView.setText(tip);
        }

        HwButton knownButton = contentView.findViewById(R.id.bubble_known);
        knownButton.setOnClickListener(view -> onKnownClick(view));

        HwButton openButton = contentView.findViewById(R.id.bubble_open);
        openButton.setOnClickListener(view -> onOpenClick(view));

        // The final true makes the popup focusable; setFocusable below sets the same flag again.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Routes every dismissal to the listener's onGotItClick.
        popupWindow.setOnDismissListener(() -> onDismiss());
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
    }

    @HAInstrumented
    public final void onKnownClick(View view) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Passes the click to the analytics auto-collection instrumentation.
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onOpenClick(View view) {
        // onOpen is called before dismiss, so it always comes before the onGotItClick that the
        // dismissal triggers.
        if (listener != null) {
            listener.onOpen();
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void onDismiss() {
        if (listener != null) {
            listener.onGotItClick();
        }
    }

    public final void showDropDown(View anchorView) {
        // The vertical offset of -60 pixels moves the bubble up from the anchor's bottom edge.
        popupWindow.showAsDropDown(anchorView, 0, -60);
    }

    /**
     * show the popup anchored to the given view.
     *
     * @param context   context.
     * @param anchorView  view.
     */
    public void showAboveView(Context context, View anchorView) {
        if (anchorView == null || context == null) {
            LogUtil4.warnWithFile(true, TAG, "showPopupWindowAboveView param null");
            return;
        }
        // Dismissing a popup that is already showing also fires onGotItClick before it is shown
        // again.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Posting to the anchor delays showing until the anchor's message queue runs this task.
        anchorView.post(() -> showDropDown(anchorView));
    }

    /**
     * set the action listener.
     *
     * @param listener listener
     */
    public void setOnClickListener(OnGuideActionListener listener) {
        // Replaces any earlier listener; null stops the callbacks.
        this.listener = listener;
    }

    /**
     * call back for open click and dismiss.
     */
    public interface OnGuideActionListener {
        /**
         * Called on every dismissal, including the one after onOpen.
         */
        void onGotItClick();

        void onOpen();
    }
}
