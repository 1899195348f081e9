/*
 * Screen that lists alarm ringtones, marks the current one as checked, and plays a ring when it is
 * tapped. The view model is asked for the list, and its result is merged into
 * mClockItemInfoEntities and shown through CommonItemAdapter. Each item's checked flag is set by
 * comparing its title with mCurrentRingTitle, which is read from the shared AlarmInfoLiveData. A
 * tap checks the item, plays its ring from a cached file or else from its URL, and publishes the
 * choice to AlarmInfoLiveData with this class's TAG. Because of that tag, onChanged ignores the
 * echo of this screen's own selection. The MediaPlayer is created in initDataView and released on
 * back, finish and onDestroy.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.skill.bean.AudioMetaInfoBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.MusicAlarmEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.RingListInfoEntity;
import com.huawei.smarthome.content.speaker.business.skill.clock.adapter.CommonItemAdapter;
import com.huawei.smarthome.content.speaker.business.skill.clock.utils.AlarmInfoLiveData;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.OnItemClickListener;
import com.huawei.smarthome.content.speaker.business.skill.manager.ClockRingDownloadManager;
import com.huawei.smarthome.content.speaker.business.skill.mvvm.ClassicsRingtoneViewModel;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.file.FileManager;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 经典铃声列表
 *
 */
public class ClassicsRingtoneActivity extends BaseFragmentActivity
        implements OnItemClickListener, Observer<MusicAlarmEntity> {
    private static final String TAG = "ClassicsRingtoneActivity";
    private HwRecyclerView mRecyclerView;
    private LinearLayout mLoadingLayout;
    private LinearLayout mNetworkErrorView;
    private LinearLayout mContainerLayout;
    /**
     * All list items shown by the adapter; entries that are not ClockItemInfoEntity are skipped by
     * the refresh loops.
     */
    private List<IDataBean> mClockItemInfoEntities = new ArrayList<>(16);
    private CommonItemAdapter mCommonItemAdapter;
    /**
     * Created once in initDataView and reset for each play; it is set to null after release.
     */
    private MediaPlayer mMediaPlayer;
    private ClassicsRingtoneViewModel mViewModel;
    /**
     * Title of the ring that should appear checked; it is compared with item titles through
     * Objects.equals.
     */
    private String mCurrentRingTitle;

    @Override
    public void finish() {
        super.finish();
        // Releases the player after super.finish, so playback stops whenever the screen is closed
        // through finish.
        releaseMediaPlayer();
    }

    @Override
    public View initContentView() {
        if (mInflater == null) {
            Log.warn(TAG, "initContentView mInflater null");
            return null;
        }
        return mInflater.inflate(R.layout.layout_classics_ring_view, null);
    }

    @Override
    public void initDataView() {
        setLeftDrawable(R.drawable.ic_public_back_black);
        setTitleText(getAppContext().getString(R.string.clock_select_ring_title));
        setRightDrawableVisibility(View.GONE);
        // The back click releases the player before onBackPressed, and the click instrumentation
        // is reported on every path, including a null view.
        setLeftImageOnClick(view -> {
            if (view == null) {
                Log.warn(TAG, "onClick view null");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (view.getId() == R.id.img_title_back) {
                releaseMediaPlayer();
                onBackPressed();
            }
            ViewClickInstrumentation.clickOnView(view);
        });
        // NewInstanceFactory creates the view model through its no-argument constructor, and the
        // view model is scoped to this activity.
        mViewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory())
                .get(ClassicsRingtoneViewModel.class);

        // 初始化 View
        mRecyclerView = findViewById(R.id.recyclerView_item_view);
        mLoadingLayout = findViewById(R.id.ll_loading_layout);
        TextView listTitle = findViewById(R.id.tv_list_title);
        listTitle.setText(getAppContext().getString(R.string.clock_select_ring_title));
        mNetworkErrorView = findViewById(R.id.common_network_error_layout);
        mContainerLayout = findViewById(R.id.ll_container_layout);

        mCommonItemAdapter = new CommonItemAdapter(this);
        mCommonItemAdapter.setOnClickListener(this);
        mRecyclerView.setAdapter(mCommonItemAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mMediaPlayer = new MediaPlayer();

        // The loading layout stays visible until the ring list observer switches to the content or
        // the error layout.
        showLoading();
        // Passes the cache directory path, or an empty string if resolving it failed.
        mViewModel.queryAlarmsTones(getFilePath());
        // This activity is both lifecycle owner and observer; destroySomeEvent removes the
        // observer again.
        AlarmInfoLiveData.getInstance().observe(this, this);
        initViewModelEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroySomeEvent();
    }

    @Override
    public void onItemClick(View view, int position) {
        Log.info(TAG, "onItemClick");

        // 改变列表中所有项的选中状态
        refreshCurrentSelectedView(position);
    }

    @Override
    public void onChanged(MusicAlarmEntity musicAlarmEntity) {
        // Handles only updates published by other screens: a null entity, this screen's own tag or
        // a missing alarm bean ends the method early.
        if (musicAlarmEntity == null) {
            Log.warn(TAG, "onChanged musicAlarmEntity null");
            return;
        }
        String currentActivityTag = musicAlarmEntity.getCurrentActivityTag();
        if (TextUtils.equals(TAG, currentActivityTag)) {
            Log.warn(TAG, "onChanged currentActivity refresh");
            return;
        }
        AudioMetaInfoBean alarmInfoBean = musicAlarmEntity.getAlarmInfoBean();
        if (alarmInfoBean == null) {
            Log.warn(TAG, "onChanged alarmInfoBean null");
            return;
        }
        mCurrentRingTitle = alarmInfoBean.getRingName();
        refreshCurrentRingVolumeData();
    }

    private void destroySomeEvent() {
        releaseMediaPlayer();
        AlarmInfoLiveData.getInstance().removeObservers(this);
        if (mViewModel != null) {
            // Asks the thread pool to cancel the runnable that the view model returns for the same
            // cache path and list.
            ThreadPoolUtilsForContent.cancel(
                    mViewModel.getRunnable(getFilePath(), mClockItemInfoEntities));
        }
    }

    private String getFilePath() {
        // Returns an empty string when getCanonicalPath throws, and the IOException is only
        // logged.
        String filePath = "";
        try {
            File cacheDir = getCacheDir();
            filePath = cacheDir.getCanonicalPath();
        } catch (IOException exception) {
            Log.error(TAG, "onResume occur err");
        }
        return filePath;
    }

    private void initViewModelEvent() {
        mViewModel.getRefreshRingList()
                .observe(this, clockItemInfoEntities -> {
                    // A null or empty result shows the network error layout and leaves the current
                    // list unchanged.
                    if (clockItemInfoEntities == null || clockItemInfoEntities.isEmpty()) {
                        showNetworkErrorLayout();
                        Log.warn(TAG, "initViewModelEvent view null");
                        return;
                    }

                    // 如果数据已存在，则无需重复添加数据，并刷新当前播放状态数据
                    if (!mClockItemInfoEntities.containsAll(clockItemInfoEntities)) {
                        mClockItemInfoEntities.addAll(clockItemInfoEntities);
                    } else {
                        Log.info(TAG, "initViewModelEvent containsAll data");
                    }
                    // The ring name in the shared alarm state replaces the current title before
                    // the checked flags are recomputed.
                    AudioMetaInfoBean alarmInfoBean = AlarmInfoLiveData.getInstance().getMusicAlarmEntity()
                            .getAlarmInfoBean();
                    if (alarmInfoBean != null) {
                        mCurrentRingTitle = alarmInfoBean.getRingName();
                    }
                    Log.info(TAG, "initViewModelEvent view name=",
                            CommonLibUtil.fuzzyData(mCurrentRingTitle));
                    refreshCurrentRingVolumeData();
                });
    }

    private void playCurrentClockRing(String currentRingTitle, String ringUrl) {
        Log.info(TAG, "playCurrentClockRing start");
        if (TextUtils.isEmpty(ringUrl)) {
            ToastUtil.showShortToast(this, R.string.speaker_clock_ring_play_fail);
            Log.warn(TAG, "playCurrentClockRing url is null");
            return;
        }
        // The only caller sets mCurrentRingTitle to this title beforehand, so on that path any
        // current playback is stopped here.
        if (Objects.equals(currentRingTitle, mCurrentRingTitle)) {

            // 停止放音
            stopMediaPlayer();
        }
        // reset returns the player to the idle state, which setDataSource requires before it can
        // be called again.
        resetMediaPlayer();
        try {
            String filePath = getFilePath();
            // The full path is handed to the player, while the file name is used to test whether
            // the ring already exists in the cache directory.
            String ringFilePath = ClockRingDownloadManager.getInstance()
                    .getClockRingFileFullPath(filePath, ringUrl);
            String ringFileName = ClockRingDownloadManager.getInstance()
                    .getClockRingFileFullName(filePath, ringUrl);

            // 首先播放本地音频文件
            if (FileManager.isFileExists(filePath, ringFileName)) {
                Log.info(TAG, "playCurrentClockRing play form local");
                mMediaPlayer.setDataSource(ringFilePath);
            } else {

                // 如果本地没有，则播放在线音频
                Log.warn(TAG, "playCurrentClockRing play from network");
                Uri uri = Uri.parse(ringUrl);
                mMediaPlayer.setDataSource(this, uri);
            }
            // Preparation runs asynchronously, and playback starts in the prepared callback rather
            // than here.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(mediaPlayer -> {
                Log.info(TAG, "playCurrentClockRing onPrepared");
                mediaPlayer.start();
            });
            mMediaPlayer.setOnCompletionListener(mediaPlayer ->
                    Log.info(TAG, "playCurrentClockRing onCompletion"));
            mMediaPlayer.setOnErrorListener((mediaPlayer, what, extra) -> {
                ToastUtil.showShortToast(this, R.string.speaker_clock_ring_play_fail);
                Log.error(TAG, "playCurrentClockRing onError");
                // Returning false means the error was not handled, so MediaPlayer then also calls
                // the completion listener.
                return false;
            });
        } catch (IOException exception) {
            ToastUtil.showShortToast(this, R.string.speaker_clock_ring_play_fail);
            Log.error(TAG, "playCurrentClockRing path error");
        } catch (IllegalArgumentException | IllegalStateException | SecurityException exception) {
            ToastUtil.showShortToast(this, R.string.speaker_clock_ring_play_fail);
            Log.error(TAG, "playCurrentClockRing setDataSource error");
        }
    }

    private void refreshCurrentRingVolumeData() {
        // The adapter is null until initDataView has run.
        if (mClockItemInfoEntities == null || mCommonItemAdapter == null) {
            Log.warn(TAG, "refreshCurrentRingVolumeData view null");
            return;
        }
        for (IDataBean clockItemInfoEntity : mClockItemInfoEntities) {
            if (!(clockItemInfoEntity instanceof RingListInfoEntity.ClockItemInfoEntity)) {
                Log.warn(TAG, "refreshCurrentRingVolumeData data null");
                continue;
            }
            RingListInfoEntity.ClockItemInfoEntity clockItemInfoEntityData =
                    (RingListInfoEntity.ClockItemInfoEntity) clockItemInfoEntity;
            // Example: if mCurrentRingTitle is "B", only items titled "B" become checked and all
            // others are cleared; a null title checks only items whose title is null.
            if (Objects.equals(clockItemInfoEntityData.getTitle(), mCurrentRingTitle)) {

                // 设置当前播放曲目
                clockItemInfoEntityData.setIsChecked(true);
            } else {
                clockItemInfoEntityData.setIsChecked(false);
            }
        }
        Log.info(TAG, "refreshCurrentRingVolumeData fresh");
        // Switches to the content layout and then pushes the whole list to the adapter.
        showContent();
        mCommonItemAdapter.updateData(mClockItemInfoEntities);
        mCommonItemAdapter.notifyDataSetChanged();
    }

    private void refreshCurrentSelectedView(int currentIndex) {
        for (int index = 0; index < mClockItemInfoEntities.size(); index++) {
            IDataBean clockItemInfoEntity = mClockItemInfoEntities.get(index);
            if (!(clockItemInfoEntity instanceof RingListInfoEntity.ClockItemInfoEntity)) {
                Log.warn(TAG, "refreshCurrentSelectedView data null");
                continue;
            }
            RingListInfoEntity.ClockItemInfoEntity clockItemInfoEntityData =
                    (RingListInfoEntity.ClockItemInfoEntity) clockItemInfoEntity;

            // 更新当前点击项的状态
            if (index == currentIndex) {
                clockItemInfoEntityData.setIsChecked(true);
                mCurrentRingTitle = clockItemInfoEntityData.getTitle();

                // 播放当前闹钟铃声
                playCurrentClockRing(
                        clockItemInfoEntityData.getTitle(),
                        clockItemInfoEntityData.getUrl());
            } else {
                clockItemInfoEntityData.setIsChecked(false);
            }
        }
        // Publishes the selection with subtype "default" and this class's TAG, so onChanged in
        // this activity skips its own update.
        MusicAlarmEntity musicAlarmEventEntity =
                AlarmInfoLiveData.getInstance().getMusicAlarmEntity();
        musicAlarmEventEntity.setAlarmSubType("default");
        AudioMetaInfoBean bean = new AudioMetaInfoBean();
        bean.setRingName(mCurrentRingTitle);
        musicAlarmEventEntity.setAlarmInfoBean(bean);
        musicAlarmEventEntity.setCurrentActivityTag(TAG);
        AlarmInfoLiveData.getInstance().setMusicAlarmValue(musicAlarmEventEntity);
        // notifyDataSetChanged is posted to the UI thread.
        runOnUiThread(() -> mCommonItemAdapter.notifyDataSetChanged());
    }

    private void releaseMediaPlayer() {
        Log.info(TAG, "releaseMediaPlayer start");
        // Stops, releases and clears the player, so calls after the first do nothing.
        if (mMediaPlayer != null) {
            stopMediaPlayer();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void resetMediaPlayer() {
        Log.info(TAG, "resetMediaPlayer start");
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    private void showContent() {
        // Each of the three show methods makes exactly one of the content, error and loading
        // layouts visible.
        mContainerLayout.setVisibility(View.VISIBLE);
        mNetworkErrorView.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
    }

    private void showLoading() {
        mContainerLayout.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    private void showNetworkErrorLayout() {
        mContainerLayout.setVisibility(View.GONE);
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
    }

    private void stopMediaPlayer() {
        Log.info(TAG, "stopMediaPlayer start");
        // stop is called only while the player is actually playing.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
    }
}
