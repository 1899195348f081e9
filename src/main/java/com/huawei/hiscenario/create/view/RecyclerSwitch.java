/*
 * Switch drawn from a track image and a thumb image; its on and enabled state live in plain
 * fields. setOn swaps the track background and slides the thumb 16dp, and setEnabled only dims the
 * track. The view never toggles itself, so callers must call setOn. Accessibility services see it
 * as a checkable Switch.
 */
package com.huawei.hiscenario.create.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;

public class RecyclerSwitch extends FrameLayout {
    public boolean on;
    public boolean enabled = true;

    public final HwImageView track;
    public final HwImageView thumb;

    public RecyclerSwitch(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RecyclerSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_recycler_switch, this, true);
        // The delegate reads the on field each time the node is built, so accessibility always
        // reports the current state.
        view.setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public final void onInitializeAccessibilityNodeInfo(View host, @Nullable AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (null == info) {
                    return;
                }
                info.setCheckable(true);
                info.setChecked(on);
                info.setClassName(Switch.class.getName());
            }
        });

        track = (HwImageView) view.findViewById(R.id.switch_track);
        thumb = (HwImageView) view.findViewById(R.id.switch_thumb);
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // A disabled switch shows its track at 38% opacity; the thumb keeps full opacity.
        track.setAlpha(enabled ? 1.0f : 0.38f);
    }

    public void setOn(boolean on) {
        this.on = on;
        // The images change only when both views were found in the inflated layout; the field is
        // updated either way.
        if (thumb != null && track != null) {
            track.setBackgroundResource(on ? R.drawable.hiscenario_recycler_switch_bg_on : R.drawable.hiscenario_recycler_switch_bg_off);
            // The thumb sits at 0 when off and moves 16dp right when on.
            thumb.setTranslationX(SizeUtils.dp2px(this.on ? 16 : 0));
        }
    }
}
