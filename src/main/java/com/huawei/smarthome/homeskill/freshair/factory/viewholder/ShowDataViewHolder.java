/*
 * Binds an environment data card: the title and two description lines come from an EnvDataItem.
 * For device states other than 0 and 1, a tinted shadow and a color bar are drawn from the
 * ColorBarItem registered under the item's name. The bar's type string chooses a gradation image
 * with an animated marker, a row of color segments or a horizontal progress bar. States 0 and 1
 * only dim the card.
 */
package com.huawei.smarthome.homeskill.freshair.factory.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppContext;
import cafebabe.ColorBarItem;
import cafebabe.ControlItem;
import cafebabe.DeviceControlManager;
import cafebabe.EnvDataItem;
import cafebabe.GradationAnimator;
import cafebabe.ListItem;
import cafebabe.Logger;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.freshair.factory.BaseViewHolder;
import com.huawei.smarthome.homeskill.freshair.view.GradationColorView;
import com.huawei.smarthome.homeskill.freshair.view.SegmentColorView;
import com.huawei.smarthome.homeskill.freshair.view.SegmentColorView$2;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.List;

public class ShowDataViewHolder extends BaseViewHolder {
    private static final String TAG = ShowDataViewHolder.class.getSimpleName();
    /**
     * Dimmed for device states 0 and 1.
     */
    private View mRootView;

    private GradationColorView gradationView;

    private HwProgressBar progressBar;

    private TextView bottomDescText;

    private View shadowView;

    private SegmentColorView segmentView;

    private TextView middleDescText;

    private TextView mTitle;

    public ShowDataViewHolder(View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.inner_card_big_root_layout);
        mTitle = itemView.findViewById(R.id.env_item_title);
        middleDescText = itemView.findViewById(R.id.env_item_desc_middle);
        bottomDescText = itemView.findViewById(R.id.env_item_desc_bottom);
        shadowView = itemView.findViewById(R.id.shadow_image);
        gradationView = itemView.findViewById(R.id.gradation_color_view);
        segmentView = itemView.findViewById(R.id.segment_color_view);
        progressBar = itemView.findViewById(R.id.filter_element);
    }

    @Override
    public final void bindData(Context context, ListItem item) {
        ControlItem controlItem;
        if (!(item instanceof EnvDataItem) || context == null) {
            return;
        }
        EnvDataItem envDataItem = (EnvDataItem) item;
        mTitle.setText(envDataItem.mTitle);
        // In state 2 the PM25, CO2 and TVOC cards swap the lines, putting secondaryDesc in the
        // middle and primaryDesc at the bottom.
        if (envDataItem.mDeviceState == 2 &&
                (TextUtils.equals(envDataItem.mName, "PM25") || TextUtils.equals(envDataItem.mName, "CO2") ||
                        TextUtils.equals(envDataItem.mName, "TVOC"))) {
            middleDescText.setText(envDataItem.secondaryDesc);
            bottomDescText.setText(envDataItem.primaryDesc);
        } else if (envDataItem.mDeviceState == 2 && TextUtils.equals(envDataItem.mName, "temperature")) {
            middleDescText.setText(envDataItem.primaryDesc);
            bottomDescText.setText("室外温度: 31℃");
        } else {
            middleDescText.setText(envDataItem.primaryDesc);
            bottomDescText.setText(envDataItem.secondaryDesc);
        }
        // States 0 and 1 skip the shadow and color bar and only lower the root's opacity.
        if (envDataItem.mDeviceState != 0 && envDataItem.mDeviceState != 1) {
            Drawable shadowDrawable = ContextCompat.getDrawable(context, R.drawable.fresh_air_shadow_bg);
            if (shadowDrawable != null) {
                // mutate gives this view its own drawable state, so the tint does not reach other
                // users of the same resource; Color.parseColor throws IllegalArgumentException for
                // a malformed colorValue.
                shadowDrawable.mutate().setColorFilter(Color.parseColor(envDataItem.colorValue), PorterDuff.Mode.SRC_ATOP);
                shadowView.setBackground(shadowDrawable);
            }
            DeviceControlManager controlManager = DeviceControlManager.getInstance();
            if (envDataItem == null) {
                controlItem = null;
            } else {
                controlItem = controlManager.controlItemMap.get(envDataItem.getName());
            }
            ColorBarItem colorBarItem = (controlItem instanceof ColorBarItem) ? (ColorBarItem) controlItem : null;
            // Without a ColorBarItem under this name the card keeps its texts and shadow but shows
            // no bar.
            if (colorBarItem == null) {
                return;
            }
            if (TextUtils.equals(colorBarItem.type, "gradation")) {
                gradationView.setVisibility(View.VISIBLE);
                // 图片资源id首次使用时解析并缓存
                if (colorBarItem.drawableId == 0) {
                    // A drawableId of 0 means not yet resolved, so a name that resolves to 0 is
                    // looked up again on each bind.
                    colorBarItem.drawableId = AppContext.getDrawableId(colorBarItem.drawableName);
                }
                int drawableId = colorBarItem.drawableId;
                int gradationColor = colorBarItem.gradationColor;
                int progress = envDataItem.progress;
                // The marker animation runs only with a nonzero gradationColor and both child
                // views present; it is posted to the image view, so it runs after this bind
                // returns.
                if (gradationView.colorImageView != null && gradationColor != 0
                        && gradationView.arrowView != null) {
                    gradationView.colorImageView.setBackgroundResource(drawableId);
                    gradationView.colorImageView.post(new GradationAnimator(gradationView, progress, gradationColor));
                }
            } else if (TextUtils.equals(colorBarItem.type, "segment")) {
                segmentView.setVisibility(View.VISIBLE);
                List<String> segmentColors = colorBarItem.segmentColors;
                // A null or empty segment list leaves the segment view visible but without an
                // adapter.
                if (segmentColors != null && !segmentColors.isEmpty()) {
                    int selectedIndex = 0;
                    int size = segmentColors.size();
                    if (size <= 0) {
                        if (size <= 0) {
                            selectedIndex = size - 1;
                        } else {
                            Object[] logArgs = new Object[]{"valid index"};
                            if (Logger.externalLogger == null) {
                                Logger.printLog(logArgs);
                            }
                        }
                    }
                    // Builds a new adapter and a layout manager sized to the segment count on
                    // every bind.
                    segmentView.colorAdapter = segmentView.new ColorAdapter(segmentView.mContext,
                            segmentColors, selectedIndex);
                    segmentView.colorRecyclerView.setAdapter(segmentView.colorAdapter);
                    SegmentColorView$2 layoutManager = new SegmentColorView$2(segmentView, segmentView.mContext,
                            segmentColors.size());
                    segmentView.colorRecyclerView.setLayoutManager(layoutManager);
                }
            } else if (TextUtils.equals(colorBarItem.type, "horizontal")) {
                progressBar.setVisibility(View.VISIBLE);
                // Tinting uses getColorStateList(int, Theme), which exists from API 23, so older
                // devices keep the default tint; mFillColor is a color resource id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    progressBar.setProgressTintList(context.getResources().getColorStateList(envDataItem.mFillColor, null));
                }
                // The same progress value drives this bar and the gradation animation.
                progressBar.setProgress(envDataItem.progress);
            } else {
                // An unknown type is logged only when no external logger is set.
                Object[] logArgs = new Object[]{"unknown progressbar type"};
                if (Logger.externalLogger == null) {
                    Logger.printLog(logArgs);
                }
            }
        } else {
            mRootView.setAlpha(0.4f);
        }
    }
}
