/*
 * Button that pairs a title with a progress spinner for a pending upgrade action. The constructors
 * that take attributes chain to the four-argument one, which inflates the layout into this view
 * and caches its parts. setState toggles the spinner's visibility and the enabled state, and
 * setText changes the title.
 */
package com.huawei.smarthome.about.upgrade;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.app.about.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

/**
 * 等待中按钮
 *
 */
public class WaitButton extends FrameLayout {
    public View rootView;
    public HwProgressBar progressBar;
    public TextView titleView;

    public WaitButton(Context context) {
        super(context);
    }

    public WaitButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaitButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WaitButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout is attached to this FrameLayout, so the returned view is this view itself.
        View view = View.inflate(getContext(), R.layout.upgrade_wait_button_layout, this);
        rootView = view.findViewById(R.id.device_update_btn_all_update);
        progressBar = rootView.findViewById(R.id.progress_bar);
        titleView = rootView.findViewById(R.id.device_update_text);
    }

    /**
     * 设置状态
     *
     * @param progressStatus 加载图案状态true：可见；false：不可见
     * @param btnEnableStatus 按钮是否可用状态true：可用；false：不可用
     */
    public void setState(boolean progressStatus, boolean btnEnableStatus) {
        // GONE, not INVISIBLE, so a hidden spinner takes no space.
        if (progressStatus) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        // This view and the inner root are enabled or disabled together, so the inner root
        // reflects the same state.
        if (btnEnableStatus) {
            this.setEnabled(true);
            rootView.setEnabled(true);
        } else {
            this.setEnabled(false);
            rootView.setEnabled(false);
        }
    }

    /**
     * 设置文本
     *
     * @param textString 展示文本
     */
    public void setText(String textString) {
        // Null or empty text is ignored, so the current title is kept rather than blanked.
        if (TextUtils.isEmpty(textString)) {
            return;
        }
        titleView.setText(textString);
    }
}
