/*
 * Refreshes the recommendation list and scrolls it to the top whenever the playback manager's
 * selected task changes to one with a different name. taskListener is registered in onViewCreated
 * and removed in onDestroyView. selectedTaskName keeps the last name seen, so repeated callbacks
 * for the same task do nothing.
 */
package com.huawei.smarthome.content.music.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cafebabe.MusicPlayListener;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.mvvm.list.holder.main.GuessedLikeItemHolder;

import java.util.List;

/**
 * 推荐
 */
public class RecommendFragment extends MusicFragment {

    /**
     * Starts as null and is reset to null in onDestroyView. If a later task also has a null name,
     * it is treated as unchanged.
     */
    public String selectedTaskName;
    public MusicPlayListener taskListener = new MusicPlayListener() {
        @Override
        public void onSelectChange(final ContentDeviceEntity device, final MusicPlayTaskEntity selectTask) {
            // The selection is read from the manager, and the callback's own device and selectTask
            // arguments are ignored.
            MusicPlayTaskEntity selectTaskEntity = MusicPlaybackManager.getInstanse().getSelectTask();
            if (selectTaskEntity == null) {
                return;
            }
            if (TextUtils.equals(selectedTaskName, selectTaskEntity.getName())) {
                return;
            }
            selectedTaskName = selectTaskEntity.getName();
            // The adapter notification and the scroll are run through ThreadPoolUtil on the main
            // thread.
            ThreadPoolUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    adapterNotifyDataSetChanged();
                    scrollToTop();
                }
            });
        }

        @Override
        public void onZoneListChange(List<MusicZoneEntity> zoneEntityList) {

        }

        @Override
        public void onDeviceOrTaskListChange() {

        }
    };

    @Override
    public String getPageId() {
        return "9";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered with each view and removed in onDestroyView, so a recreated view registers
        // again.
        MusicPlaybackManager.getInstanse().addObserver(taskListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MusicPlaybackManager.getInstanse().removeObserver(taskListener);
        // Cleared so that the first selection seen by the next view counts as a change.
        selectedTaskName = null;
        GuessedLikeItemHolder.clearBlurredCache();
    }
}
