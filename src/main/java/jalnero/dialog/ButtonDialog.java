/*
 * Two-button dialog frame. The constructor inflates a shared layout with a title, a content area
 * and confirm and cancel buttons, asks the subclass for its content view, then applies window
 * attributes. Each button runs its callback on click and dismisses only when the callback is
 * absent or returns true. A button without a callback stays hidden, and the divider appears only
 * when both buttons have one.
 */
package jalnero.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DensityUtils4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.R;

public abstract class ButtonDialog extends BaseDialog2 {
    @NonNull
    public final Context context3;
    public ClickCallback cancelCallback;
    public TextView cancelButton;
    public LinearLayout bottomLayout;
    public ClickCallback confirmCallback;
    public TextView confirmButton;
    public TextView titleView;

    public interface ClickCallback {
        boolean canDismiss();
    }

    public ButtonDialog(@NonNull Context context) {
        super(context, R.style.Custom_Dialog_Style);
        this.context3 = context;
        // initViews calls the abstract createContentView before the subclass's field initializers
        // and constructor body have run, so createContentView must not depend on values they set.
        initViews();
        DensityUtils4.setPickerDialogAttributes2(this.getWindow(), context);
    }

    @NonNull
    public abstract View createContentView(ViewGroup dialogRoot);

    /**
     * Turns off both back-button and outside-tap cancellation; returns this so calls can be
     * chained.
     */
    public final ButtonDialog setNonCancelable() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return this;
    }

    /**
     * Sets the confirm label and callback. It returns nothing, so it ends a builder chain; a null
     * callback hides the button.
     */
    public final void setConfirmText(int stringId, ClickCallback callback) {
        String text = context3.getString(stringId);
        confirmCallback = callback;
        confirmButton.setText(text);
        updateButtonVisibility();
    }

    public final void setCancelText(int stringId, ClickCallback callback) {
        String text = context3.getString(stringId);
        cancelCallback = callback;
        cancelButton.setText(text);
        updateButtonVisibility();
    }

    /**
     * Sets the common cancel label with the given callback, which makes the cancel button visible.
     */
    public final ButtonDialog setCancelListener(AllowDismissCallback callback) {
        String text = context3.getString(R.string.jalnero_common_cancel);
        cancelCallback = callback;
        cancelButton.setText(text);
        updateButtonVisibility();
        return this;
    }

    public final ButtonDialog setTitleRes(int stringId) {
        String text = context3.getString(stringId);
        titleView.setText(text);
        // An empty string resource hides the title view entirely.
        titleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Called after each callback change; for example, setting only confirm hides both the cancel
     * button and the divider.
     */
    public final void updateButtonVisibility() {
        boolean hasConfirm = confirmCallback != null;
        boolean hasCancel = cancelCallback != null;

        confirmButton.setVisibility(hasConfirm ? View.VISIBLE : View.GONE);
        cancelButton.setVisibility(hasCancel ? View.VISIBLE : View.GONE);
        View middleLineView = findViewById(R.id.btn_middle_line_view);
        if (hasConfirm && hasCancel) {
            middleLineView.setVisibility(View.VISIBLE);
        } else {
            middleLineView.setVisibility(View.GONE);
        }
    }

    @Override
    @Deprecated
    public final void setTitle(int stringId) {
        super.setTitle(stringId);
    }

    @Override
    @Deprecated
    public final void setTitle(@Nullable CharSequence title) {
        super.setTitle(title);
    }

    public final void initViews() {
        setContentView(R.layout.dialog_jalnero_two_btn_layout);
        titleView = findViewById(R.id.dialog_title_view);
        bottomLayout = findViewById(R.id.dialog_bottom_btn_layout);
        confirmButton = findViewById(R.id.dialog_btn_confirm);
        cancelButton = findViewById(R.id.dialog_btn_cancel);
        findViewById(R.id.btn_middle_line_view);
        ViewGroup contentRoot = findViewById(R.id.content_layout);
        View contentView = createContentView(contentRoot);
        contentRoot.addView(contentView);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public final void onClick(View view) {
                // A null callback means the button just closes the dialog; a callback that returns
                // false keeps it open, for example after failed validation.
                if (confirmCallback == null || confirmCallback.canDismiss()) {
                    dismiss();
                }
                // The analytics click hook runs whether or not the dialog closed.
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public final void onClick(View view) {
                if (cancelCallback == null || cancelCallback.canDismiss()) {
                    dismiss();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Cancel callback; onCancel returns true when it handled the cancel.
     */
    public interface OnCancelListener {
        boolean onCancel();
    }
}
