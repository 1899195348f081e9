/*
 * Shows the current content device and its playback tasks as a list; tapping an entry makes that
 * device and task the current playback and closes the screen. buildDeviceTaskList turns the
 * current device from MusicContentManager2 and the sorted tasks from MusicPlaybackManager into
 * title, offline, empty or task entries. Every PlaybackController observer callback goes through
 * refreshDeviceList. That method compares the rebuilt list with the applied deviceTaskList and,
 * when they differ, posts applyDeviceTaskList after an 800 ms debounce on mainHandler. The
 * observer is removed on item click and in onDestroy, and the task fault listener is attached only
 * between onResume and onPause.
 */
package com.huawei.smarthome.content.music.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BlankAreaCloseUtils;
import cafebabe.ContentDeviceManager;
import cafebabe.DeepLinkState;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.MusicUtils;
import cafebabe.PlayTaskFaultManager;
import cafebabe.TaskErrorNotifier;
import cafebabe.UiUtils3;
import cafebabe.ValueUtils;

import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.base.ui.BaseActivity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.adapter.ContentDeviceListAdapter;
import com.huawei.smarthome.content.music.bean.MusicDeviceTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.manager.MusicContentManager;
import com.huawei.smarthome.content.music.manager.MusicContentManager2;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.manager.PlaybackController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择播放设备
 *
 */
public class ContentDeviceListActivity extends BaseActivity {
    private static final String TAG = ContentDeviceListActivity.class.getSimpleName();

    /**
     * 防抖延迟刷新毫秒数
     */
    private static final int DEBOUNCE_DELAY_MILLIS = 800;

    private View rootView;

    private RecyclerView recyclerView;

    private ContentDeviceListAdapter adapter;

    /**
     * The list last applied to the adapter, which each rebuilt list is compared with; it is set to
     * null in onDestroy.
     */
    private List<MusicDeviceTaskEntity> deviceTaskList = new ArrayList<>();

    /**
     * 防抖用的主线程Handler
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 待执行的延迟刷新任务
     */
    private Runnable pendingRefresh;

    /**
     * Device, current and content data changes are all handled alike, by rebuilding and comparing
     * the whole list.
     */
    private final PlaybackController.PlaybackObserver deviceChangeListener = new PlaybackController
        .PlaybackObserver() {
        @Override
        public void onContentDeviceDataChanged(@NonNull ContentDeviceManager.ContentDeviceData contentDeviceData) {
            ContentDeviceListActivity.this.refreshDeviceList();
        }

        @Override
        public void onCurrentDataChanged(@NonNull PlaybackController.CurrentData currentData) {
            ContentDeviceListActivity.this.refreshDeviceList();
        }

        @Override
        public void onContentDataChanged(@NonNull MusicContentManager.DeviceMusicData deviceMusicData) {
            ContentDeviceListActivity.this.refreshDeviceList();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.info(true, TAG, "onCreate()");
        setContentView(R.layout.activity_content_device_list);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removed again in onPause, so TaskErrorNotifier is attached to PlayTaskFaultManager only
        // while this screen is resumed.
        PlayTaskFaultManager.getInstance().addListener(TaskErrorNotifier.getInstance());
    }

    /**
     * Debounces bursts: each changed list replaces the pending one and restarts the 800 ms delay.
     * For example, changes at 0, 300 and 600 ms apply only the list built at 600 ms, at about 1400
     * ms. Comparison is always against the applied list, never the pending one.
     */
    private void refreshDeviceList() {
        List<MusicDeviceTaskEntity> newDataList = buildDeviceTaskList();
        // An empty rebuild, meaning no current device or one of another type, is ignored without
        // touching a pending refresh, so the screen keeps its last entries.
        if (ValueUtils.isListEmpty(newDataList)) {
            LogUtil.debug(true, TAG, "dealDeviceOrTaskListChange newDataList isEmpty");
            return;
        }
        boolean isDataChange = isDataChanged(newDataList, deviceTaskList);

        // Data equal to the applied list cancels a refresh that is already pending, because the
        // pending list is then outdated.
        if (!isDataChange) {
            LogUtil.warn(true, TAG, "dealDeviceOrTaskListChange isDataChange false");
            if (pendingRefresh != null) {
                mainHandler.removeCallbacks(pendingRefresh);
                pendingRefresh = null;
            }
            return;
        }
        if (pendingRefresh != null) {
            mainHandler.removeCallbacks(pendingRefresh);
        }
        LogUtil.info(true, TAG, "dealDeviceOrTaskListChange isDataChange");

        // The lambda captures this call's list, so the entries applied later are the ones built
        // when this change arrived.
        pendingRefresh = () -> this.applyDeviceTaskList(newDataList);
        mainHandler.postDelayed(pendingRefresh, DEBOUNCE_DELAY_MILLIS);
    }

    /**
     * 构建当前设备及其播放任务的列表数据
     */
    private List<MusicDeviceTaskEntity> buildDeviceTaskList() {
        // A local list, separate from the field of the same name; it is returned empty when there
        // is no current device.
        List<MusicDeviceTaskEntity> deviceTaskList = new ArrayList<>(10);
        ContentDeviceEntity currentDevice = MusicContentManager2.getInstance().getCurrentDevice();
        // At most one device is looked at, the current one, so the loop below runs once or not at
        // all.
        List<ContentDeviceEntity> deviceEntities = currentDevice == null
                ? Collections.emptyList()
                : Collections.singletonList(currentDevice);
        if (deviceEntities.isEmpty()) {
            LogUtil.warn(true, TAG, "getData deviceEntities is empty");
            return deviceTaskList;
        }
        List<MusicPlayTaskEntity> musicPlayTaskEntities = MusicPlaybackManager.getInstanse()
            .getSortedGeneralizedPlayTasks();
        boolean isAdded = false;
        for (ContentDeviceEntity deviceEntity : deviceEntities) {
            if (deviceEntity == null) {
                continue;
            }
            String deviceType = deviceEntity.getDeviceType();
            // Only devices of type "A15" are listed; any other type is skipped, which leaves the
            // result empty.
            if (!TextUtils.equals(deviceType, "A15")) {
                LogUtil.debugConcat(TAG, "wrong device type = ", deviceType);
                continue;
            }
            // A single title entry, title type 11, is added ahead of the cards of the first
            // accepted device.
            if (!isAdded) {
                MusicDeviceTaskEntity titleTaskEntity = new MusicDeviceTaskEntity();
                titleTaskEntity.setTitleType(11);
                titleTaskEntity.setAiLifeDeviceEntity(deviceEntity);
                deviceTaskList.add(titleTaskEntity);
                isAdded = true;
            }
            // An offline device gets a single offline card and none of its play tasks.
            if (TextUtils.equals(deviceEntity.getStatus(), "offline")) {
                addOfflineDevice(deviceTaskList, deviceEntity);
                continue;
            }
            addPlayTaskCards(deviceTaskList, deviceEntity, musicPlayTaskEntities);
        }
        return deviceTaskList;
    }

    /**
     * 判断列表数据是否发生变化
     */
    private static boolean isDataChanged(List<MusicDeviceTaskEntity> latestList,
        List<MusicDeviceTaskEntity> originList) {
        // A null or empty applied list always counts as changed. Otherwise equal sizes plus
        // containsAll count as unchanged, using element equals and ignoring order. Duplicates can
        // hide a change: [A, A, B] against [A, B, B] has the same size and contains A and B, so it
        // returns false.
        if (ValueUtils.isListEmpty(originList)) {
            return true;
        }
        if (latestList.size() != originList.size()) {
            return true;
        }
        return !latestList.containsAll(originList);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The field takes the built entries through addAll while the adapter gets the built list
        // itself. The two are separate lists with equal entries until the first
        // applyDeviceTaskList.
        List<MusicDeviceTaskEntity> deviceTaskListResult = buildDeviceTaskList();
        deviceTaskList.addAll(deviceTaskListResult);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ContentDeviceListAdapter(this, deviceTaskListResult);
        // This has to come before setAdapter, because RecyclerView rejects a stable-id change once
        // the adapter has registered observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private void initListener() {
        // From here on every data change can trigger refreshDeviceList; the registration is undone
        // on item click and again in onDestroy.
        PlaybackController.getInstance().registerObserver(deviceChangeListener);

        adapter.setOnItemClickListener(new ContentDeviceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContentDeviceEntity deviceEntity, MusicPlayTaskEntity musicPlayTask) {
                // The observer is removed first, so no further changes queue refreshes while the
                // selection is applied. The speaker start flag and speaker device id are reset
                // before the chosen device and task become the current playback.
                unregisterListener();
                DeepLinkState.getInstance().setStartFromSpeaker(false);
                DeepLinkState.getInstance().setSpeakerDeviceId("");
                MusicPlaybackManager.getInstanse().setCurrentPlayback(deviceEntity, musicPlayTask);
                finish();
            }
        });
    }

    private void initView() {
        // 初始化根布局
        rootView = findViewById(R.id.content_device_list_root_view);
        recyclerView = findViewById(R.id.content_device_list_recycler_view);
        UiUtils3.setDialogBackground(getWindow(), rootView);
        BlankAreaCloseUtils.bindBlankAreaClose(this, rootView);
        // The same margins are reapplied in onConfigurationChanged.
        LayoutSizeUtil.setMarginsAlt(recyclerView, 12, 2);
    }

    /**
     * tile 设备离线
     *
     * @param all L.V
     * @param deviceEntity 设备
     */
    private void addOfflineDevice(List<MusicDeviceTaskEntity> all, ContentDeviceEntity deviceEntity) {
        // Card type 20 carrying only the device, with no play task attached.
        MusicDeviceTaskEntity taskEntity = new MusicDeviceTaskEntity();
        taskEntity.setCardType(20);
        taskEntity.setAiLifeDeviceEntity(deviceEntity);
        all.add(taskEntity);
    }

    /**
     * tile 没有播放任务
     *
     * @param all L.V
     * @param deviceEntity 设备
     */
    private void addEmptyCard(List<MusicDeviceTaskEntity> all, ContentDeviceEntity deviceEntity) {
        // Card type 21 carrying only the device, used when there are no play tasks at all.
        MusicDeviceTaskEntity taskEntity = new MusicDeviceTaskEntity();
        taskEntity.setCardType(21);
        taskEntity.setAiLifeDeviceEntity(deviceEntity);
        all.add(taskEntity);
    }

    /**
     * tile 有播放任务
     *
     * @param all L.V
     * @param deviceEntity 设备
     * @param musicPlayTaskList list
     */
    private void addPlayTaskCards(List<MusicDeviceTaskEntity> all, ContentDeviceEntity deviceEntity,
        List<MusicPlayTaskEntity> musicPlayTaskList) {
        // A null or empty task list yields one empty card instead of task cards.
        if (musicPlayTaskList == null || musicPlayTaskList.isEmpty()) {
            addEmptyCard(all, deviceEntity);
            return;
        }
        Set<String> defaultSpeakerIdSet = new HashSet<>();

        // Tasks are taken in the given sorted order. A "playTask" task is always listed and its
        // zone ids are remembered. Any other task is listed only if an earlier "playTask" has not
        // remembered its zone id. For example, a playTask on z1 and z2 followed by tasks on z1 and
        // z3 lists the playTask and the z3 task.
        for (MusicPlayTaskEntity musicPlayTask : musicPlayTaskList) {
            if (musicPlayTask == null) {
                continue;
            }
            MusicDeviceTaskEntity taskEntity = new MusicDeviceTaskEntity();
            taskEntity.setAiLifeDeviceEntity(deviceEntity);
            taskEntity.setMusicPlayTaskEntity(musicPlayTask);
            if (TextUtils.equals(musicPlayTask.getServiceType(), "playTask")) {
                collectZoneIds(defaultSpeakerIdSet, MusicUtils.getZoneEntitiesByIds(musicPlayTask.getZoneList()));
                all.add(taskEntity);
                continue;
            }
            if (!defaultSpeakerIdSet.contains(musicPlayTask.getZoneId())) {
                all.add(taskEntity);
            }
        }
    }

    private void applyDeviceTaskList(List<MusicDeviceTaskEntity> newList) {
        // A debounced refresh that fires with no adapter, or while the activity is finishing or
        // destroyed, is dropped.
        if (adapter == null || isFinishing() || isDestroyed()) {
            return;
        }
        // The field now holds the applied list for later comparisons; in the non-null branch it is
        // the very list handed to the adapter.
        if (deviceTaskList == null) {
            deviceTaskList = new ArrayList<>(newList);
        } else {
            deviceTaskList = newList;
        }
        adapter.setDeviceTaskEntities(newList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 取消设备及播放任务变化的监听
     */
    public void unregisterListener() {
        // After an item click this runs, and it is called again from onDestroy.
        PlaybackController.getInstance().unregisterObserver(deviceChangeListener);
    }

    private void collectZoneIds(Set<String> ids, List<MusicZoneEntity> zoneEntities) {
        if (zoneEntities == null || zoneEntities.isEmpty()) {
            return;
        }
        for (MusicZoneEntity musicZoneEntity : zoneEntities) {
            if (musicZoneEntity == null) {
                // A null zone is skipped and the remaining zones for this task are still
                // collected.
                continue;
            }
            ids.add(musicZoneEntity.getZoneId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PlayTaskFaultManager.getInstance().removeListener(TaskErrorNotifier.getInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Besides the observer, the applied list and every queued message on mainHandler are
        // dropped, including a pending debounced refresh.
        unregisterListener();
        if (deviceTaskList != null) {
            deviceTaskList.clear();
            deviceTaskList = null;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish of this screen uses the same bottom-in and top-out transition pair.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LayoutSizeUtil.setMarginsAlt(recyclerView, 12, 2);
    }
}
