/*
 * Shows one row per music zone, with a name and a volume seek bar, and keeps the shared
 * VolumeCache in step with user drags. Binding reads each zone's level from the cache. Dragging
 * caches the new level and reports the highest zone level to the listener. Releasing schedules the
 * real set-volume call with a 500 ms debounce, stores the level on the entity and recomputes every
 * zone's level as a ratio of the loudest zone. After each set, the listener also receives the
 * dragging state and a timestamp.
 */
package com.huawei.smarthome.content.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityTracker;
import cafebabe.DensityUtils;
import cafebabe.EventLogger;
import cafebabe.ToastUtil;
import cafebabe.VolumeCache;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;

import java.util.List;

/**
 * FrontVolumeAdapter
 *
 */
public class FrontVolumeAdapter extends ListAdapter<MusicZoneEntity, FrontVolumeAdapter.FrontVolumeViewHolder> {
    public static final String TAG = "FrontVolumeAdapter";

    public long lastUpdateTime = 0;
    /**
     * Wall-clock millis of the last setZoneVolume run; delaySetZoneVolume uses it to space sets at
     * least 500 ms apart.
     */
    public long lastVolumeSetTime = 0;
    public OnItemChangedListener itemChangedListener;

    /**
     * Instantiates a new ListAdapter.
     */
    public FrontVolumeAdapter() {
        // Both callbacks require equal names and equal volumes, and a null old name never matches,
        // so a volume change is reported as a different item rather than as changed contents.
        super(new DiffUtil.ItemCallback<MusicZoneEntity>() {
            @Override
            public boolean areItemsTheSame(@NonNull MusicZoneEntity oldItem, @NonNull MusicZoneEntity newItem) {
                return oldItem.getName() != null && oldItem.getName().equals(newItem.getName()) &&
                    oldItem.getVolume() == newItem.getVolume();
            }

            @Override
            public boolean areContentsTheSame(@NonNull MusicZoneEntity oldItem, @NonNull MusicZoneEntity newItem) {
                return oldItem.getName() != null && oldItem.getName().equals(newItem.getName()) &&
                    oldItem.getVolume() == newItem.getVolume();
            }
        });
    }

    @NonNull
    @Override
    public FrontVolumeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.content_music_dialog_front_volume_item, parent, false);
        return new FrontVolumeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FrontVolumeViewHolder holder, int adapterPosition) {
        List<MusicZoneEntity> currentList = getCurrentList();
        // Stale positions can arrive after the list was replaced, so out-of-range indexes are
        // skipped instead of throwing.
        if (adapterPosition < 0 || adapterPosition >= currentList.size()) {
            return; // 索引越界检查
        }
        final MusicZoneEntity musicZoneEntity = currentList.get(adapterPosition);
        if (musicZoneEntity == null) {
            return;
        }
        FrontVolumeViewHolder.getTextView(holder).setText(musicZoneEntity.getName());

        bindVolume(holder, musicZoneEntity);
        // The last row hides its divider with INVISIBLE, which keeps its space, so every row has
        // the same height.
        if (adapterPosition == currentList.size() - 1) {
            FrontVolumeViewHolder.getDivider(holder).setVisibility(View.INVISIBLE);
        } else {
            FrontVolumeViewHolder.getDivider(holder).setVisibility(View.VISIBLE);
        }
    }

    public final void bindVolume(FrontVolumeViewHolder holder, MusicZoneEntity zoneEntity) {
        // The seek bar shows the cached level for the zone's service ID, not the entity's own
        // volume field.
        int volume = VolumeCache.getInstance().getVolumeLevel(zoneEntity.getServiceId());
        EventLogger.log(true, TAG, "bindZoneVolume, zoneSid=", zoneEntity.getServiceId(),
            ", zoneName=", CommonLibUtil.fuzzyData(zoneEntity.getName()), ", volume=", volume);
        FrontVolumeViewHolder.getVolumeSeekBar(holder).setProgress(volume);
        // Holders are recycled, so the listener is replaced on every bind to capture this row's
        // entity.
        setupSeekBarListener(holder, zoneEntity);
    }

    public final void setupSeekBarListener(FrontVolumeViewHolder holder, MusicZoneEntity zoneEntity) {
        FrontVolumeViewHolder.getVolumeSeekBar(holder)
            .setOnSeekBarChangeListener(new HwSeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(HwSeekBar seekBar, int progress, boolean fromUser) {
                    // bindVolume's setProgress also fires this callback; skipping non-user changes
                    // stops binding from writing back into the cache.
                    if (!fromUser) {
                        return;
                    }
                    if (itemChangedListener != null) {
                        // Sends false while the thumb moves; onStopTrackingTouch sends true once
                        // the value is committed.
                        itemChangedListener.onDraggingChanged(false);
                    }
                    // 拖动时不顾忌延迟缓存最新的
                    VolumeCache.getInstance().cacheValues(zoneEntity.getServiceId(), progress,
                        -1f);

                    // 更新最高值音量显示
                    if (itemChangedListener != null) {
                        // The maximum already includes this zone's new level because it was cached
                        // just above.
                        itemChangedListener.onVolumeChanged(findMaxVolume());
                    }
                }

                @Override
                public void onStartTrackingTouch(HwSeekBar seekBar) {
                    if (itemChangedListener != null) {
                        itemChangedListener.onDraggingChanged(false);
                    }
                }

                @Override
                @HAInstrumented
                public void onStopTrackingTouch(HwSeekBar seekBar) {
                    // With no seek bar there is nothing to read, but the click is still reported
                    // for analytics before returning.
                    if (seekBar == null) {
                        ViewClickInstrumentation.clickOnView(seekBar);
                        return;
                    }
                    final int progress = seekBar.getProgress();
                    // Only a changed value schedules a device set; the entity is updated
                    // afterwards so the next release compares against it.
                    if (zoneEntity.getVolume() != progress) {
                        delaySetZoneVolume(holder, zoneEntity, seekBar.getProgress());
                        zoneEntity.setVolume(progress);
                    }

                    // The level is cached even when unchanged, and then every zone's ratio is
                    // refreshed against the current maximum.
                    VolumeCache.getInstance().cacheValues(zoneEntity.getServiceId(), progress, -1f);
                    normalizeVolumes();

                    // 只有当最终值达到80或以上时显示Toast
                    if (progress >= 80) {
                        ToastUtil.showToast(ActivityTracker.getAppContext().getString(R.string.content_limit_volume_tip));
                    }

                    if (itemChangedListener != null) {
                        itemChangedListener.onDraggingChanged(true);
                    }
                    // The analytics click is recorded after all handling, on the non-null path
                    // too.
                    ViewClickInstrumentation.clickOnView(seekBar);
                }
            });
    }

    public final void delaySetZoneVolume(FrontVolumeViewHolder holder, MusicZoneEntity zoneEntity, int volume) {
        long delay = 0;
        long debounceDelay = 500;
        long currentTime = System.currentTimeMillis();
        // Example: last set at 1000 ms and release at 1200 ms gives 200 elapsed, under 500, so
        // delay is 300 and the set runs at 1500. With no prior set, lastVolumeSetTime is 0, so the
        // delay is 0.
        if (currentTime - lastVolumeSetTime < debounceDelay) {
            delay = debounceDelay - (currentTime - lastVolumeSetTime);
        }

        // lastVolumeSetTime changes only when this task runs, so two releases inside one window
        // both measure their delay from the same older time.
        FrontVolumeViewHolder.getVolumeSeekBar(holder).postDelayed(() -> {
            setVolumeNow(zoneEntity, volume);
        }, delay);
    }

    public final void setVolumeNow(MusicZoneEntity zoneEntity, int volume) {
        setZoneVolume(zoneEntity, volume);
    }

    public final void setZoneVolume(MusicZoneEntity zoneEntity, int volume) {
        EventLogger.log(true, TAG, "setZoneVolume, zoneSid=", zoneEntity.getServiceId(),
            ", zoneName=", CommonLibUtil.fuzzyData(zoneEntity.getName()), ", volume=", volume);
        // Only after the cache write is the time stamped and the listener notified, so the
        // timestamp marks a completed set.
        VolumeCache.getInstance().setVolume(zoneEntity.getServiceId(), volume);
        lastVolumeSetTime = System.currentTimeMillis();
        notifyVolumeChanged();
    }

    /**
     * Zones with a cached level of 0 or below never raise the maximum; an empty list or all-zero
     * levels yield 0.
     */
    public final int findMaxVolume() {
        int maxVolume = 0;
        for (MusicZoneEntity zone : getCurrentList()) {
            if (zone == null) {
                continue;
            }
            final int curVolume = VolumeCache.getInstance().getVolumeLevel(zone.getServiceId());
            if (curVolume > maxVolume) {
                maxVolume = curVolume;
            }
        }
        return maxVolume;
    }

    public final void normalizeVolumes() {
        final int maxVolume = findMaxVolume();
        for (MusicZoneEntity zone : getCurrentList()) {
            if (zone == null) {
                continue;
            }
            // Example: levels 40, 80 and 20 give a max of 80 and ratios 0.5, 1.0 and 0.25. A max
            // of 0 gives every zone 1, avoiding division by zero.
            final float normalizedVolume = maxVolume == 0 ? 1 :
                (float) VolumeCache.getInstance().getVolumeLevel(zone.getServiceId()) / (float) maxVolume;
            // Passes -1 for the level, mirroring the drag calls that pass -1f for the ratio.
            VolumeCache.getInstance().cacheValues(zone.getServiceId(), -1, normalizedVolume);
        }
    }

    public final void notifyVolumeChanged() {
        if (itemChangedListener != null) {
            itemChangedListener.onTimestampChanged(System.currentTimeMillis());
        }
    }

    public void setOnItemChangedListener(OnItemChangedListener onItemChangedListener) {
        // A null listener is ignored, so this method cannot clear an existing listener.
        if (null == onItemChangedListener) {
            return;
        }
        this.itemChangedListener = onItemChangedListener;
    }

    /**
     * The adapter calls onDraggingChanged during and after drags, onVolumeChanged with the highest
     * cached zone level, and onTimestampChanged with the time of each set.
     */
    public interface OnItemChangedListener {
        void onTimestampChanged(long time);

        void onVolumeChanged(int volume);

        void onDraggingChanged(boolean isDragging);
    }

    /**
     * FrontVolumeViewHolder
     *
     */
    public static class FrontVolumeViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are public fields, and the static getters below also expose them.
         */
        public TextView textView;
        public HwSeekBar volumeSeekBar;
        public View divider;

        /**
         * Instantiates a new ViewHolder.
         *
         * @param itemView The view of item.
         */
        public FrontVolumeViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            // The name is capped at the screen width minus 112 dp, so the text cannot push the
            // seek bar off the row.
            textView.setMaxWidth(getMaxTextWidth(itemView.getContext()));
            volumeSeekBar = itemView.findViewById(R.id.volume_seek_bar);
            divider = itemView.findViewById(R.id.divider);
        }

        public static TextView getTextView(FrontVolumeViewHolder holder) {
            return holder.textView;
        }

        public static HwSeekBar getVolumeSeekBar(FrontVolumeViewHolder holder) {
            return holder.volumeSeekBar;
        }

        public static View getDivider(FrontVolumeViewHolder holder) {
            return holder.divider;
        }

        public final int getMaxTextWidth(Context context) {
            // Example: if dpToPx(112) yields 336 px, a 1080 px wide screen gives a cap of 744 px.
            return DensityUtils.getMetricsWidth(context) - DensityUtils.dpToPx(112.0F);
        }
    }
}
