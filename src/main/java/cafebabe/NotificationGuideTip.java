/*
 * Builds the bubble entirely in code, with no layout file: a vertical layout holding the message
 * and a right-aligned row with the two buttons, wrapped in a wrap-content PopupWindow. attachTo
 * places it as a drop-down below an anchor once the anchor's queued work has run. Each button
 * dismisses the popup first and then calls the registered listener, if there is one.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.smarthome.homeskill.R;

/**
 * A guide bubble under a notification switch that cannot be turned on yet: the reason, a "got it"
 * button and a "go to settings" button. Either button closes the bubble.
 */
public class NotificationGuideTip {
    private static final int PADDING_DP = 12;

    private final PopupWindow popupWindow;

    private Listener listener;

    /**
     * The two buttons of the bubble.
     */
    public interface Listener {
        void onGotItClick();

        void onGoSettingClick();
    }

    public NotificationGuideTip(Context context, String message) {
        int padding = LayoutSizeUtil.dpToPx(PADDING_DP);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The 12 dp value is converted to pixels once and applied to all four sides.
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundResource(android.R.drawable.dialog_holo_light_frame);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        content.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button gotItButton = new Button(context);
        gotItButton.setText(R.string.tips_known);
        // false selects the got-it path and true the settings path in onButtonClick.
        gotItButton.setOnClickListener(view -> onButtonClick(false));
        Button settingButton = new Button(context);
        settingButton.setText(R.string.app_go_to_seting);
        settingButton.setOnClickListener(view -> onButtonClick(true));
        buttons.addView(gotItButton);
        buttons.addView(settingButton);
        content.addView(buttons);

        // The last argument makes the popup focusable, so it takes focus while it is shown.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
    }

    public void setOnClickListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows the bubble under the anchor once the anchor is laid out; nothing for a closing page.
     */
    public void attachTo(Activity activity, View anchor) {
        if (activity == null || activity.isFinishing() || anchor == null) {
            return;
        }
        // Showing is deferred to the anchor's message queue, and the page and token checks run
        // again because the page may finish or the anchor may detach in between. Showing against a
        // view with no window token would fail.
        anchor.post(() -> {
            if (!activity.isFinishing() && anchor.getWindowToken() != null) {
                popupWindow.showAsDropDown(anchor);
            }
        });
    }

    private void onButtonClick(boolean isGoSetting) {
        // The dismiss comes before the listener check, so the bubble closes even when no listener
        // is set.
        popupWindow.dismiss();
        if (listener == null) {
            return;
        }
        if (isGoSetting) {
            listener.onGoSettingClick();
        } else {
            listener.onGotItClick();
        }
    }
}
