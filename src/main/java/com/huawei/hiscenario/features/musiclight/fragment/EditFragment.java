package com.huawei.hiscenario.features.musiclight.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;
import com.huawei.hiscenario.features.musiclight.view.CardColorRangeView;
import com.huawei.hiscenario.features.musiclight.view.CardRangeView;
import com.huawei.hiscenario.PlaceholderInterface;
import com.huawei.hiscenario.service.bean.musiclight.ModeConf;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;

public abstract class EditFragment extends BaseFragment {
    /**
     * Must be a MusicLightActivity, because onRangesChanged casts it.
     */
    public PlaceholderInterface host;
    public ModeInfo modeInfo;
    public CardColorRangeView hueView;
    public CardRangeView saturationView;
    public CardRangeView brightnessView;

    /**
     * Writes each view's [min, max] into conf as decimal strings; the views must already be bound.
     */
    public final void saveRanges(ModeConf conf) {
        int[] hueRange = hueView.getRanges();
        int[] saturationRange = saturationView.getRanges();
        int[] brightnessRange = brightnessView.getRanges();

        conf.setMinHue(hueRange[0] + "");
        conf.setMaxHue(hueRange[1] + "");
        conf.setMinSaturation(saturationRange[0] + "");
        conf.setMaxSaturation(saturationRange[1] + "");
        conf.setMinLightness(brightnessRange[0] + "");
        conf.setMaxLightness(brightnessRange[1] + "");
    }

    /**
     * The completeness check reads modeInfo's whole info and not conf, so a device conf is parsed
     * only when the whole info is complete. Any missing field, non-number or value outside 0-100
     * (e.g. maxHue "120") lands in the catch and resets to hue 0-50 and saturation and brightness
     * 0-100.
     */
    public final void loadRanges(ModeConf conf) {
        try {
            if (!isWholeInfoComplete()) {
                // Sends incomplete data to the catch below, which loads the default values.
                throw new NumberFormatException("Impossible.");
            }
            int minHue = Integer.parseInt(conf.getMinHue());
            int maxHue = Integer.parseInt(conf.getMaxHue());
            int minSaturation = Integer.parseInt(conf.getMinSaturation());
            int maxSaturation = Integer.parseInt(conf.getMaxSaturation());
            int minLightness = Integer.parseInt(conf.getMinLightness());
            int maxLightness = Integer.parseInt(conf.getMaxLightness());
            for (int value: new int[] {minHue, maxHue, minSaturation, maxSaturation, minLightness, maxLightness}) {
                if (value < 0 || value > 100) {
                    throw new NumberFormatException("Impossible.");
                }
            }
            // the hue bar works in fractions, the stored range in percent
            hueView.seekBar.setProgress(minHue / 100.0F, maxHue / 100.0F);
            // The hue view's ranges array is written by hand next to its seek bar; the other two
            // views use setRange.
            hueView.ranges[0] = minHue;
            hueView.ranges[1] = maxHue;
            saturationView.setRange(minSaturation, maxSaturation);
            brightnessView.setRange(minLightness, maxLightness);
        } catch (NumberFormatException e) {
            FastLogger.warn("Invalid Number Format. Load initial values");
            hueView.seekBar.setProgress(0 / 100.0F, 50 / 100.0F);
            hueView.ranges[0] = 0;
            hueView.ranges[1] = 50;
            saturationView.setRange(0, 100);
            brightnessView.setRange(0, 100);
        }
    }

    public abstract void refreshViews();

    public void onRangesChanged() {
        ((MusicLightActivity) host).hasUnsavedChanges = true;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored as JSON under selectMode, which onViewCreatedImpl reads back.
        if (modeInfo != null) {
            outState.putString("selectMode", GsonUtils.toJson(modeInfo));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // Restores only when nothing has set modeInfo before the view was created; a parse failure
        // stops with IllegalStateException.
        if (modeInfo == null && savedInstanceState != null) {
            try {
                String modeInfoString = savedInstanceState.getString("selectMode");
                if (modeInfoString != null) {
                    modeInfo = GsonUtils.fromJson(modeInfoString, ModeInfo.class);
                }
            } catch (GsonUtilException e) {
                throw new IllegalStateException();
            }
        }

        hueView = view.findViewById(R.id.hue);
        saturationView = view.findViewById(R.id.saturation);
        brightnessView = view.findViewById(R.id.brightness);
        // Any move on any of the three views runs the subclass's onRangesChanged.
        hueView.setOnMoveListener(this::onRangesChanged);
        brightnessView.setOnMoveListener(this::onRangesChanged);
        saturationView.setOnMoveListener(this::onRangesChanged);
        // Runs last so the views are bound; modeInfo may still be null here, which refreshViews
        // checks for.
        refreshViews();
    }

    /**
     * True only when modeInfo, its whole info and all six range strings are non-null; the string
     * contents are not checked.
     */
    public final boolean isWholeInfoComplete() {
        return modeInfo != null
                && modeInfo.getWholeInfo() != null
                && modeInfo.getWholeInfo().getMaxHue() != null
                && modeInfo.getWholeInfo().getMinHue() != null
                && modeInfo.getWholeInfo().getMaxLightness() != null
                && modeInfo.getWholeInfo().getMinLightness() != null
                && modeInfo.getWholeInfo().getMaxSaturation() != null
                && modeInfo.getWholeInfo().getMinSaturation() != null;
    }
}
