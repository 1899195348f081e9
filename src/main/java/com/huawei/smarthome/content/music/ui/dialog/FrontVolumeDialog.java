/*
 * Shows a dialog that sets the volume of the selected music play task: one seek bar for a
 * single-zone task, or a seek bar plus a per-zone list for a multi-zone task. show() registers the
 * dialog as a playback observer and refreshes it from the selected task, and dismiss() clears
 * queued handler work and unregisters it. Observer callbacks are posted to the main-thread handler
 * and redraw only while updateEnabled is true. User actions clear that flag, write volumes into
 * VolumeCache and stamp lastUpdateTime, then post a 3-second task that sets the flag back. Task
 * volume writes are delayed so each runs at least 500 ms after the last recorded write.
 */
package com.huawei.smarthome.content.music.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BlurUtils;
import cafebabe.ContentPlaybackUtils;
import cafebabe.EventDispatchHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.MusicPlayListener;
import cafebabe.MusicUtils;
import cafebabe.ToastUtil;
import cafebabe.UiUtils;
import cafebabe.VolumeCache;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.adapter.FrontVolumeAdapter;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.widget.CustomSeekBar;
import com.huawei.smarthome.content.music.widget.MaxAttributesLinearLayout;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐前台音量控制弹窗
 */
public class FrontVolumeDialog extends Dialog implements MusicPlayListener {
    public static final String TAG = FrontVolumeDialog.class.getSimpleName();

    /**
     * 若无操作，在3秒后根据播放任务更新音量控制
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FrontVolumeAdapter adapter;
    public View rootView;
    public Context context;
    public TextView titleView;
    public CustomSeekBar volumeSeekBar;
    public View divider;
    public RecyclerView zoneListView;
    /**
     * Task currently shown; null until showSingleZoneTask or showMultiZoneTask runs, and while it
     * is null the volume actions write nothing for the task.
     */
    public MusicPlayTaskEntity playTask;
    /**
     * Holds the zones of a multi-zone task and is emptied for a single-zone task, so an empty list
     * makes the per-zone loops return early.
     */
    public List<MusicZoneEntity> zoneList = new ArrayList<>();
    /**
     * Millisecond time of the last volume write; the 500 ms write delay and the 3-second guard in
     * refreshSelectedTask both read it, and adapter rows can overwrite it through
     * onTimestampChanged.
     */
    public long lastUpdateTime = 0;
    /**
     * While false, onTaskChanged drops incoming task updates so an edit in progress is not
     * overwritten; resetUpdateFlag sets it back to true.
     */
    public Boolean updateEnabled = true;

    /**
     * 构造器，默认style
     *
     * @param context 上下文
     */
    public FrontVolumeDialog(@NonNull Context context) {
        this(context, R.style.CustomDialog);
    }

    /**
     * 构造器
     *
     * @param context 上下文
     * @param resId 自定义style
     */
    public FrontVolumeDialog(@NonNull Context context, int resId) {
        super(context, resId);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.content_music_dialog_front_volume, null);
        this.context = context;
        this.rootView = layout;
        setContentView(layout);
        // initViews reads rootView and context, so both fields must be assigned before this call.
        initViews();
    }

    /**
     * 判断当前任务是组合播放还是单个区域音乐
     *
     * @param task 当前播放任务
     * @param zoneList 当前播放任务包含的区域列表
     * @return boolean - true：单个区域音乐，false：组合播放
     */
    private boolean isSingleZoneTask(MusicPlayTaskEntity task, List<MusicZoneEntity> zoneList) {
        // A null task or list counts as single-zone, which makes callers skip all per-zone volume
        // work.
        if (task == null || zoneList == null) {
            return true;
        }

        // A task whose service type is "zone" is single-zone whatever its list size.
        if (TextUtils.equals(task.getServiceType(), "zone")) {
            return true;
        }
        // An empty or one-element list also counts as single; two or more zones make it a
        // multi-zone task.
        return zoneList.size() <= 1;
    }

    private void registerTaskListener() {
        // Once added, the manager can call onSelectChange, onZoneListChange and
        // onDeviceOrTaskListChange on this dialog.
        MusicPlaybackManager.getInstanse().addObserver(this);
    }

    /**
     * 设置任务音量
     *
     * @param volume 音量
     */
    private void setTaskVolume(int volume) {
        if (playTask == null) {
            return;
        }
        String curPlayTaskSid = playTask.getServiceId();
        String zoneList = playTask.getZoneList();
        LogUtil.i(true, TAG, "setTaskVolume, playTaskSid=", curPlayTaskSid, ", zoneList=", zoneList, ", volume=", volume);
        // The volume is cached under the task's service id; stamping lastUpdateTime afterwards
        // delays the next write and keeps refreshSelectedTask from redrawing for 3 seconds.
        VolumeCache.getInstance().setVolume(curPlayTaskSid, volume);
        lastUpdateTime = System.currentTimeMillis();
    }

    private void postSetTaskVolume(int volume) {
        long curTime = System.currentTimeMillis();
        long delayMills = 0;
        // Example: last write at t=1000 and a call at t=1200 gives a delay of 300, so the write
        // runs at about t=1500; a call at t=1600 runs with no delay.
        if (curTime - lastUpdateTime < 500) {
            // 距上次设置音量不足500ms时，延迟执行
            delayMills = 500 - (curTime - lastUpdateTime);
        }
        // The delayed write is posted on rootView, so it runs on the UI thread.
        rootView.postDelayed(() -> applyTaskVolume(volume), delayMills);
    }

    // 点击音量按钮后调整音量
    private void onVolumeChanged(int volume) {
        // A volume of 80 or more only adds a limit toast; the value is still applied. The steps
        // below run between setUpdateBlocked(false) and setUpdateBlocked(true), so observer
        // updates are dropped until 3 seconds after the click.
        if (volume >= 80) {
            ToastUtil.showToast(ContentPlaybackUtils.getAppContext().getString(R.string.content_limit_volume_tip));
        }
        // 关闭设备信息更新
        setUpdateBlocked(false);
        // 设置任务音量
        postSetTaskVolume(volume);
        // 更新音量滑动条数值
        volumeSeekBar.setProgress(volume);
        // 判断组合音箱还是单设备
        if (!isSingleZoneTask(playTask, zoneList)) {
            // 更新播放控制软件音量控制
            adjustLocalZoneVolume(volume);
        }
        // 打开设备信息更新
        setUpdateBlocked(true);
    }

    private void unregisterTaskListener() {
        MusicPlaybackManager.getInstanse().removeObserver(this);
    }

    private void setLastUpdateTime(long time) {
        this.lastUpdateTime = time;
    }

    /**
     * 根据设备类型更新UI
     *
     * @param task 当前播放的任务
     */
    private void updateView(MusicPlayTaskEntity task) {
        if (task == null) {
            LogUtil.e(TAG, "updateView, wrong task");
            return;
        }

        // The task's zone id string is turned into zone entities, and that list decides between
        // the single-zone and multi-zone layouts.
        List<MusicZoneEntity> zoneList = MusicUtils.getZoneEntitiesByIds(task.getZoneList());
        // 判断是组合设备还是单设备并更新弹窗中的数据
        if (isSingleZoneTask(task, zoneList)) {
            showSingleZoneTask(task);
        } else {
            showMultiZoneTask(task, zoneList);
        }
    }

    private void refreshSelectedTask() {
        MusicPlayTaskEntity task = MusicPlaybackManager.getInstanse().getSelectTask();
        // Redraws only if the last volume write is more than 3000 ms old; otherwise the dialog
        // keeps what the recent edit left on screen.
        if ((System.currentTimeMillis() - lastUpdateTime) > 3000) {
            // 如果3s内有操作过，依据这次操作结果显示
            updateView(task);
        }
    }

    private void bindSeekBarListener() {
        volumeSeekBar.setOnSeekBarChangeListener(new HwSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(HwSeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls are ignored here. During a drag only multi-zone
                // tasks rescale their zone rows live, and the task volume itself is written once
                // in onStopTrackingTouch.
                if (!fromUser) {
                    return;
                }
                // 关闭设备信息更新
                setUpdateBlocked(false);
                // 判断组合音箱还是单设备
                if (!isSingleZoneTask(playTask, zoneList)) {
                    // 组合音箱，更新播放控制软件音量控制
                    adjustLocalZoneVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(HwSeekBar seekBar) {
                // 关闭设备信息更新
                setUpdateBlocked(false);
            }

            /**
             * 拖动音量滑动条，起抬结束后调用
             *
             * @param seekBar 音量滑动条
             */
            @Override
            @HAInstrumented
            public void onStopTrackingTouch(HwSeekBar seekBar) {
                // 检查seekbar是否为空
                if (seekBar == null) {
                    ViewClickInstrumentation.clickOnView(seekBar);
                    return;
                }
                // 获取当前SeekBar数值
                int seekBarVolume = seekBar.getProgress();
                // With no task shown yet there is nothing to set, so updates are re-enabled and the
                // drag is otherwise ignored.
                if (playTask == null) {
                    setUpdateBlocked(true);
                    ViewClickInstrumentation.clickOnView(seekBar);
                    return;
                }
                // The task volume is written to VolumeCache only when the drag ended on a new
                // value, but the shown task takes the seek bar value in either case.
                boolean needSetVolume = playTask.getVolume() != seekBarVolume;
                if (needSetVolume) {
                    LogUtil.i(true, TAG, "setTaskVolume, onStopTrackingTouch");

                    // 设置任务音量
                    postSetTaskVolume(seekBarVolume);

                    // 设置任务音量
                    playTask.setVolume(seekBarVolume);
                }

                playTask.setVolume(seekBarVolume);

                // 判断组合音箱还是单设备
                if (!isSingleZoneTask(playTask, zoneList)) {
                    // For a multi-zone task each zone row is rescaled by that zone's cached gain.
                    adjustLocalZoneVolume(seekBarVolume);
                }

                if (seekBarVolume >= 80) {
                    ToastUtil.showToast(ContentPlaybackUtils.getAppContext().getString(R.string.content_limit_volume_tip));
                }

                // 打开设备信息更新
                setUpdateBlocked(true);
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });
    }

    private void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        // The content height is capped at 80% of the display height minus the status bar and 12
        // dp; for example a 2400 px display, a 100 px status bar and 12 dp = 36 px give (2400 −
        // 100 − 36) × 0.8 = 1811 px.
        MaxAttributesLinearLayout content = rootView.findViewById(R.id.ll_content);
        // 根据屏幕高度进行最大尺寸限制
        int maxHeight = (int) ((LayoutSizeUtil.getDisplayHeight() - ScreenUtils.getStatusBarHeight()
                - LayoutSizeUtil.dpToPx(12.0f))
                * 0.8f);
        content.setMaxHeight(maxHeight);

        UiUtils.setDialogLayout(getWindow());

        // 为dialog设置毛玻璃融入背景。
        BlurUtils.setBlurBackground(getWindow(), rootView, R.drawable.background_dialog);

        LayoutSizeUtil.applyWindowLayout(getWindow(), context, 2);

        // bindViews must run first because the listeners below use volumeSeekBar, and initZoneList
        // creates the adapter that the show methods submit to.
        bindViews();
        bindSeekBarListener();
        bindLongPressListener();
        initZoneList();
    }

    public final void onTaskChanged(MusicPlayTaskEntity task) {
        // Updates that arrive while this flag is false are dropped, not queued; the next callback
        // or show() after the reset redraws the dialog.
        if (updateEnabled) {
            updateView(task);
        }
    }

    public final void markUpdated() {
        // Passed as the completion callback to EventDispatchHelper.syncTaskVolume, so
        // lastUpdateTime is stamped when it is called.
        lastUpdateTime = System.currentTimeMillis();
    }

    public final void onLongPressVolume(com.huawei.uikit.phone.hwseekbar.widget.HwSeekBar seekBar) {
        if (seekBar == null) {
            return;
        }

        // A long press only applies to multi-zone tasks; a single-zone task returns here without
        // any change.
        boolean isSingleTask = isSingleZoneTask(playTask, zoneList);
        if (isSingleTask) {
            return;
        }

        int volume = seekBar.getProgress();
        // 关闭设备信息更新
        setUpdateBlocked(false);
        // The current lastUpdateTime and markUpdated are passed along, and afterwards every listed
        // zone is set to the same volume.
        EventDispatchHelper.syncTaskVolume(playTask, lastUpdateTime, volume, this::markUpdated);

        // 设置区域音量
        syncLocalZoneVolume(volume);
        // 打开设备信息更新
        setUpdateBlocked(true);
    }

    /**
     * 点击降低音量icon
     */
    @HAInstrumented
    public final void onVolumeLowClick(View view) {
        // 点击一次音量-4，最小0
        onVolumeChanged(Math.max(volumeSeekBar.getProgress() - 4, 0));
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 点击提高音量icon
     */
    @HAInstrumented
    public final void onVolumeHighClick(View view) {
        // 点击一次音量+4，最大100
        onVolumeChanged(Math.min(volumeSeekBar.getProgress() + 4,
                100));
        // The step above is clamped, so a progress of 98 gives min(102, 100) = 100; the low icon
        // likewise turns 2 into 0. The click is then reported to the click instrumentation.
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 点击取消按钮时退出弹窗
     */
    @HAInstrumented
    public final void onCancelClick(View view) {
        // dismiss() also clears the handler and unregisters the observer.
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void applyTaskVolume(int volume) {
        // Runs from the delayed lambda in postSetTaskVolume.
        setTaskVolume(volume);
    }

    public final void resetUpdateFlag() {
        LogUtil.i(true, TAG, "updateHandleMessage, onUpdateHandleMessage");
        // Runs 3 seconds after setUpdateBlocked(true), unless a later setUpdateBlocked call
        // removes it first.
        updateEnabled = true;
    }

    @Override
    public void onSelectChange(ContentDeviceEntity device, MusicPlayTaskEntity task) {
        // Posted to the handler so the redraw runs on the main thread, where setUpdateBlocked can
        // still remove it.
        postTaskUpdate(task);
    }

    @Override
    public void onZoneListChange(List<MusicZoneEntity> zoneList) {
        // 无需处理
    }

    public final void syncLocalZoneVolume(int volume) {
        // Nothing happens for single-zone tasks because their list is empty.
        if (zoneList == null || zoneList.isEmpty()) {
            return;
        }
        // Each non-null zone gets the same volume with gain 1.0, unlike adjustLocalZoneVolume,
        // which scales by each zone's cached gain.
        for (MusicZoneEntity zone : zoneList) {
            if (zone == null) {
                continue;
            }

            // 缓存音量
            VolumeCache.getInstance().cacheValues(zone.getServiceId(), volume, 1.0f);
            LogUtil.i(true,
                TAG,
                "syncLocalZoneVolume, zoneSid=",
                zone.getServiceId(),
                ", zoneName=",
                CommonLibUtil.fuzzyData(zone.getName()),
                ", volume=",
                volume);
        }
        // The list is resubmitted and fully redrawn so the rows show the new cached volumes.
        adapter.submitList(zoneList);
        adapter.notifyDataSetChanged();
    }

    public final void setUpdateBlocked(boolean canUpdate) {
        // Every pending callback and message on this handler is removed, including posted task
        // updates and an earlier scheduled reset.
        handler.removeCallbacksAndMessages(null);
        // false stops updates at once; true schedules resetUpdateFlag to run 3 seconds later.
        if (!canUpdate) {
            updateEnabled = false;
        } else {
            handler.postDelayed(this::resetUpdateFlag, 3000);
        }
    }

    /**
     * 更新多区域音量变化
     *
     * @param task 当前播放的任务
     * @param zoneList 当前播放任务包含的区域列表
     */
    public final void showMultiZoneTask(MusicPlayTaskEntity task, List<MusicZoneEntity> zoneList) {
        // 更新当前播放任务和区域列表
        this.playTask = task;
        // The list reference is replaced, not copied, so the adapter and the loops work on the
        // list built in updateView.
        this.zoneList = zoneList;

        // 设置标题
        titleView.setText(R.string.content_volume_title);
        // A programmatic progress change has fromUser false, so the seek bar listener ignores it.
        volumeSeekBar.setProgress(task.getVolume());
        divider.setVisibility(View.VISIBLE);

        // Gains are cached before the list is submitted, so the rows draw from up-to-date values.
        updateMultiZoneVolume();

        adapter.submitList(this.zoneList);
        adapter.notifyDataSetChanged();
    }

    public final void updateMultiZoneVolume() {
        if (zoneList == null || zoneList.isEmpty()) {
            return;
        }
        for (MusicZoneEntity zone : zoneList) {
            if (zone == null) {
                continue;
            }

            // 缓存音量
            float gain = zone.getVolumePercentage() / 100.0f;
            // The gain is the zone's percentage over 100; for example 50% gives 0.5, and a later
            // adjustLocalZoneVolume(60) then sets this zone to 30.
            VolumeCache.getInstance().cacheValues(zone.getServiceId(), zone.getVolume(), gain);
            LogUtil.i(true, TAG, "updateMultiZoneVolume, zoneSid=",
                    zone.getServiceId(), ", zoneName=", CommonLibUtil.fuzzyData(zone.getName()), ", volume=", zone.getVolume());
        }
    }

    /**
     * 更新单区域音量变化
     *
     * @param task 当前播放的任务
     */
    public final void showSingleZoneTask(MusicPlayTaskEntity task) {
        // 更新当前播放任务和区域列表
        this.playTask = task;
        // Cleared in place, which empties whatever list object the field holds at that moment.
        this.zoneList.clear();

        // 设置标题
        titleView.setText(context.getString(R.string.content_volume_ttitle_assemble, task.getName()));
        volumeSeekBar.setProgress(task.getVolume());
        // Single-zone tasks hide the divider and submit an empty list, so no zone rows are shown.
        divider.setVisibility(View.GONE);
        adapter.submitList(this.zoneList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pending resets and task updates are removed after closing, so no redraw runs on a
        // dismissed dialog.
        handler.removeCallbacksAndMessages(null);
        unregisterTaskListener();
    }

    @Override
    public void onDeviceOrTaskListChange() {
        // Reads the current play task from PlaybackController, while onSelectChange uses the task
        // passed in by the manager.
        MusicPlayTaskEntity task = PlaybackController.getInstance().getCurrentData().getPlayTask();
        postTaskUpdate(task);
    }

    // 返回键弹窗消失
    @Override
    public void onBackPressed() {
        // dismiss() runs first so the handler is cleared and the observer is removed.
        this.dismiss();
        super.onBackPressed();
    }

    // 返回键弹窗消失
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here and consumed by closing the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 根据组合音箱音量变化，调整播放控制软件中设备列表音量
     *
     * @param progress 进度
     */
    public final void adjustLocalZoneVolume(int progress) {
        if (zoneList == null || zoneList.isEmpty()) {
            return;
        }
        for (MusicZoneEntity zone : zoneList) {
            if (zone == null) {
                continue;
            }

            // 缓存音量
            int tempVolue = (int) (progress * VolumeCache.getInstance().getGain(zone.getServiceId()));
            // A non-zero gain and non-zero progress never show 0: gain 0.01 with progress 50 gives
            // (int) 0.5 = 0, which is raised to 1.
            if (!(Math.abs(VolumeCache.getInstance().getGain(zone.getServiceId()) - 0.0f) < 1e-6f)
                    && progress != 0 && tempVolue == 0) {
                tempVolue = 1;
            }
            VolumeCache.getInstance().cacheValues(zone.getServiceId(), tempVolue, -1.0f);
            LogUtil.i(true,
                TAG,
                "adjustLocalZoneVolume, zoneSid=",
                zone.getServiceId(),
                ", zoneName=",
                CommonLibUtil.fuzzyData(zone.getName()),
                ", volume=",
                tempVolue);
        }
        adapter.submitList(zoneList);
        adapter.notifyDataSetChanged();
    }

    public final void postTaskUpdate(MusicPlayTaskEntity task) {
        // The task is captured now and handled later on the main looper, where setUpdateBlocked
        // can remove it before it runs.
        handler.post(() -> onTaskChanged(task));
    }

    @Override
    public void show() {
        super.show();
        // The observer is registered only while the dialog is shown, and the selected task is then
        // drawn unless an edit happened within the last 3 seconds.
        registerTaskListener();
        refreshSelectedTask();
    }

    public final void bindLongPressListener() {
        // A long press on the seek bar syncs the task and all zones to one volume.
        volumeSeekBar.setLongPressListener(this::onLongPressVolume);
    }

    public final void bindViews() {
        titleView = rootView.findViewById(R.id.content_volume_title);
        volumeSeekBar = rootView.findViewById(R.id.volume_seek_bar);
        divider = rootView.findViewById(R.id.divider);
        findViewById(R.id.volume_control_low_icon).setOnClickListener(this::onVolumeLowClick);
        findViewById(R.id.volume_control_high_icon).setOnClickListener(this::onVolumeHighClick);
        rootView.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
    }

    public final void initZoneList() {
        // 创建设备列表适配器
        adapter = new FrontVolumeAdapter();
        adapter.setOnItemChangedListener(new FrontVolumeAdapter.OnItemChangedListener() {
            @Override
            public void onVolumeChanged(int volume) {
                // A row change is mirrored on the main seek bar; being programmatic, it does not
                // reach the seek bar listener's write path.
                volumeSeekBar.setProgress(volume);
            }

            @Override
            public void onTimestampChanged(long timestamp) {
                // Edits made in a row stamp lastUpdateTime, which delays the next task write and
                // holds back refreshSelectedTask.
                setLastUpdateTime(timestamp);
            }

            @Override
            public void onDraggingChanged(boolean isDragging) {
                setUpdateBlocked(isDragging);
            }
        });

        zoneListView = rootView.findViewById(R.id.zone_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        zoneListView.setLayoutManager(layoutManager);
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        zoneListView.setItemAnimator(null);
        zoneListView.setAdapter(adapter);
    }
}
