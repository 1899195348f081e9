/*
 * Tip card for the upgrade screen that shows one of three states: upgrading, network warning or
 * network error. setState may be called from any thread; off the main looper it posts the update
 * to this view's queue. updateState maps a state code to one of the show methods, and each of
 * those sets the text, text colour, icons and background. Clicks on the configure view and the tip
 * image are forwarded to a ClickCallback as onConfigureClick and onCancel.
 */
package com.huawei.smarthome.about.upgrade;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cafebabe.AppGlobals;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

/**
 * 升级tips
 *
 */
public class WarningView extends FrameLayout implements View.OnClickListener {
    public View rootView;
    public ImageView warningImage;
    public TextView warningText;
    public View tipImage;
    public View configureView;
    /**
     * Stays null until setClickCallback receives a non-null value, and until then clicks reach no
     * callback.
     */
    public ClickCallback clickCallback;

    public WarningView(@NonNull Context context) {
        super(context);
    }

    /**
     * Entry point posted by setState when it is called off the main thread.
     */
    public final void updateStateOnUi(int state) {
        updateState(state);
    }

    public final void showNetworkWarn() {
        configureView.setVisibility(VISIBLE);
        tipImage.setVisibility(GONE);
        warningText.setText(R.string.device_upgrade_network_warn);
        warningText.setTextColor(AppGlobals.getColor(R.color.emui_color_8));
        // The configure view gets its click listener only when this state is shown.
        configureView.setOnClickListener(this);
        warningImage.setVisibility(VISIBLE);
        rootView.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.upgrade_tips_card_view_corner));
    }

    public final void showNetworkError() {
        // The error state offers neither action, only the warning icon and text.
        configureView.setVisibility(GONE);
        tipImage.setVisibility(GONE);
        warningText.setTextColor(AppGlobals.getColor(R.color.emui_color_8));
        warningText.setText(R.string.update_network_error);
        warningImage.setVisibility(VISIBLE);
        rootView.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.upgrade_tips_card_view_corner));
    }

    public final void showUpgradingWarn() {
        configureView.setVisibility(GONE);
        tipImage.setVisibility(VISIBLE);
        warningText.setTextColor(AppGlobals.getColor(R.color.emui_selector_text_primary));
        warningText.setText(R.string.IDS_smarthome_device_upgrade_newest_warning);
        // The tip image gets its click listener only in the upgrading state, and tapping it calls
        // onCancel.
        tipImage.setOnClickListener(this);
        warningImage.setVisibility(GONE);
        rootView.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.upgrade_upgrading_tips_card_view_corner));
    }

    /**
     * 设置状态，可在任意线程调用
     *
     * @param state 目标状态：3 升级中，2 网络提醒，1 网络错误
     */
    public void setState(int state) {
        // On the main thread the view updates at once. Otherwise the update is posted and runs
        // later, in order with other work posted to this view. For example, setState(2) from a
        // background thread shows the network warning once the post runs.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            updateState(state);
        } else {
            post(() -> updateStateOnUi(state));
        }
    }

    public final void updateState(int state) {
        // Codes are 3 for upgrading, 2 for network warning and 1 for network error; any other
        // value leaves the view unchanged.
        if (state == 3) {
            showUpgradingWarn();
        } else if (state == 2) {
            showNetworkWarn();
        } else if (state == 1) {
            showNetworkError();
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to the instrumentation before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        ClickCallback callback = clickCallback;
        if (view.getId() == R.id.network_configure_view) {
            if (callback != null) {
                callback.onConfigureClick();
            }
        } else if (view.getId() == R.id.device_upgrade_tip_image && callback != null) {
            callback.onCancel();
        }
        // Every non-null click is reported to analytics after it is dispatched, whether or not a
        // callback handled it.
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置点击监听
     *
     * @param clickCallback 点击监听
     */
    public void setClickCallback(ClickCallback clickCallback) {
        // A null argument is ignored, so a callback once set cannot be cleared through this
        // method.
        if (clickCallback == null) {
            return;
        }
        this.clickCallback = clickCallback;
    }

    public interface ClickCallback {
        /**
         * 配置网络按钮点击事件
         */
        void onConfigureClick();

        /**
         * 取消升级按钮点击事件
         */
        void onCancel();
    }

    public WarningView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarningView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflates the tip layout into this view and caches the parts that the show methods change.
     */
    public WarningView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View view = View.inflate(getContext(), R.layout.upgrade_warning_view, this);
        rootView = view.findViewById(R.id.warning_root);
        warningImage = view.findViewById(R.id.device_upgrade_warning_image);
        warningText = view.findViewById(R.id.device_upgrade_warn_des);
        tipImage = view.findViewById(R.id.device_upgrade_tip_image);
        configureView = view.findViewById(R.id.network_configure_view);
    }
}
