/*
 * Provides a six-step fence radius picker: seek bar positions 0..5 stand for radii 500..1000 in
 * steps of 100, and only the label for the current position stays visible. When the bar moves, the
 * radius listener's dialog gets the new radius and the fence is redrawn through the dialog's map
 * delegate. setRadius goes the other way, turning a radius into a bar position. initView runs from
 * the constructor and builds both the seek bar and the label map that the other methods rely on.
 */
package com.huawei.hiscenario.common.dialog.map.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.map.fragment.AutoNavigationFenceMapDialogListener;
import com.huawei.hiscenario.common.jdk8.MapX;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;

import java.util.HashMap;

public class FenceView extends RelativeLayout {
    public HwSeekBar seekBar;
    public OnRadiusChangeListener radiusListener;
    /**
     * Maps each seek bar position (0..5) to the view id of the label shown at that position.
     */
    public HashMap<Integer, Integer> labelIds;

    public interface OnRadiusChangeListener {
    }

    public FenceView(Context context) {
        this(context, null);
    }

    public FenceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FenceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with this view as root attaches the layout to it and returns it, so initView
        // can find the seek bar and labels among the new children.
        initView(LayoutInflater.from(context).inflate(R.layout.hiscenario_layout_fence_view, this));
    }

    public final void initView(View view) {
        labelIds = new HashMap<>();
        labelIds.put(0, R.id.tv_500);
        labelIds.put(1, R.id.tv_600);
        labelIds.put(2, R.id.tv_700);
        labelIds.put(3, R.id.tv_800);
        labelIds.put(4, R.id.tv_900);
        labelIds.put(5, R.id.tv_1000);

        // seekbar
        seekBar = view.findViewById(R.id.seekbar);
        // A maximum of 5 gives six positions, 0..5, one for each entry in labelIds.
        seekBar.setMax(5);
        seekBar.setTip(false, 5, false);
        seekBar.setOnSeekBarChangeListener(new HwSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(HwSeekBar seekBar, int progress, boolean fromUser) {
                if (null != radiusListener) {
                    // The cast means any registered listener must be an
                    // AutoNavigationFenceMapDialogListener; any other implementation throws
                    // ClassCastException here.
                    AutoNavigationFenceMapDialogListener listener = (AutoNavigationFenceMapDialogListener) radiusListener;
                    // Position to radius: for example, progress 3 gives 3 * 100 + 500 = 800.
                    listener.dialog.radius = progress * 100 + 500;
                    listener.dialog.mapDelegate.drawFence(listener.dialog.radius);
                }
                // Labels are updated even when no radius listener is registered.
                updateLabels(progress);
            }

            @Override
            public void onStartTrackingTouch(HwSeekBar seekBar) {
                if (null != radiusListener) {
                }
            }

            @Override
            @HAInstrumented
            public void onStopTrackingTouch(HwSeekBar seekBar) {
                if (null != radiusListener) {
                }
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });
    }

    public void setOnSeekBarChangeListener(OnRadiusChangeListener radiusListener) {
        this.radiusListener = radiusListener;
    }

    public void setRadius(int radius) {
        // radius 500..1000 in steps of 100 maps to progress 0..5
        int progress = (radius - 500) / 100;
        // Integer division truncates, so a radius of 750 gives (750 - 500) / 100 = 2, the 700
        // position.
        seekBar.setProgress(progress);
        updateLabels(progress);
    }

    public final void updateLabels(int progress) {
        // Returns without touching any views while the label map has not been built.
        if (null == labelIds) {
            return;
        }
        // Each label is looked up from the root view, so its id must resolve there; a progress
        // outside 0..5 matches no key and hides all six labels.
        MapX.forEach(labelIds, (k, v) -> {
            ((View) getRootView().findViewById(v)).setVisibility(k == progress ? VISIBLE : INVISIBLE);
        });
    }
}
