/*
 * Edits the ranges of one device, named by devId, inside the shared modeInfo. refreshViews shows
 * that device's entry from the unit list, or the whole info when it has none. A range move marks
 * the fragment ready and switches the batch fragment's labels to the multiple-values text.
 * saveUnitRanges then writes the views back into that device's entry and creates the entry when it
 * is missing.
 */
package com.huawei.hiscenario.features.musiclight.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.musiclight.ModeConf;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndividualEditFragment extends EditFragment {
    /**
     * Until this is set, refreshViews does nothing and saveUnitRanges adds no new entry.
     */
    public String devId;
    /**
     * Must be set, with its views bound, before any range move, because onRangesChanged writes its
     * labels.
     */
    public BatchEditFragment batchFragment;
    /**
     * Set by the first range move; until then saveUnitRanges does nothing, so an untouched device
     * gets no unit entry.
     */
    public boolean ready;

    @Override
    public final void refreshViews() {
        if (brightnessView == null
                || hueView == null
                || saturationView == null
                || modeInfo == null
                || devId == null) {
            FastLogger.warn("First time load, those components might be null. Ignore them.");
            return;
        }
        List<ModeConf> unitList = modeInfo.getUnitInfos();
        ModeConf selectedConf = null;
        if (!CollectionUtils.isEmpty(unitList)) {
            for (ModeConf conf : unitList) {
                // The first entry with a matching device id is used.
                if (devId.equals(conf.getDevId())) {
                    selectedConf = conf;
                    break;
                }
            }
        }
        if (selectedConf == null) {
            loadRanges(modeInfo.getWholeInfo());
        } else {
            loadRanges(selectedConf);
        }
    }

    @Override
    public final void onRangesChanged() {
        super.onRangesChanged();
        ready = true;
        batchFragment.saturationView.progressView.setText(
                batchFragment.saturationView.getResources().getString(R.string.hiscenario_musiclight_multivalues)
        );
        batchFragment.brightnessView.progressView.setText(
                batchFragment.brightnessView.getResources().getString(R.string.hiscenario_musiclight_multivalues)
        );
    }

    public final void saveUnitRanges() {
        if (!ready) {
            return;
        }
        if (modeInfo.getUnitInfos() == null) {
            modeInfo.setUnitInfos(new ArrayList<>());
        }
        boolean x = false;
        // Unlike refreshViews, this overwrites every matching entry, not just the first.
        for (ModeConf conf : modeInfo.getUnitInfos()) {
            if (Objects.equals(conf.getDevId(), devId)) {
                saveRanges(conf);
                x = true;
            }
        }
        // With no match, a new entry is added only when devId is known.
        if (!x && devId != null) {
            ModeConf conf = new ModeConf();
            conf.setDevId(devId);
            saveRanges(conf);
            modeInfo.getUnitInfos().add(conf);
        }
    }

    @Nullable
    @Override
    public final View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        AutoScreenColumn screenColumn = new AutoScreenColumn(getContext());
        return inflater.inflate(screenColumn.getIndividualEditFragmentLayoutResId(), container, false);
    }
}
