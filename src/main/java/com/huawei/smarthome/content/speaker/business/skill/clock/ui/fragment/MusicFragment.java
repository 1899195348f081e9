/*
 * Shows the music choices for an alarm: a recommended-song list and an instrument list, both built
 * from MusicAlarmTagType values, plus a row for the currently chosen song, a search entry and a
 * ringtone entry. Each choice is written into the shared MusicAlarmEntity held by the
 * AlarmInfoLiveData singleton and pushed back through setMusicAlarmValue. The fragment observes
 * that same live data, so list checks and the selected-song row are updated in onChanged rather
 * than at the click site. initDataEvent depends on the recycler views found in initView, and the
 * observer it registers is removed in onDestroy.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.skill.bean.AudioMetaInfoBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.KidMusicEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.MusicAlarmEntity;
import com.huawei.smarthome.content.speaker.business.skill.clock.adapter.CommonItemAdapter;
import com.huawei.smarthome.content.speaker.business.skill.clock.enums.MusicAlarmTagType;
import com.huawei.smarthome.content.speaker.business.skill.clock.ui.ClassicsRingtoneActivity;
import com.huawei.smarthome.content.speaker.business.skill.clock.ui.ClockSearchActivity;
import com.huawei.smarthome.content.speaker.business.skill.clock.utils.AlarmInfoLiveData;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.OnItemClickListener;
import com.huawei.smarthome.content.speaker.business.skill.view.BaseLazyFragment;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;
import com.huawei.uikit.hwradiobutton.widget.HwRadioButton;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟音频内容界面Fragment
 */
public class MusicFragment extends BaseLazyFragment
    implements View.OnClickListener, OnItemClickListener, Observer<MusicAlarmEntity> {
    private static final String TAG = "MusicFragment";

    /**
     * Initial capacity of the recommended-song list only; the list grows past it if more enum
     * values have type "music".
     */
    private static final int LIST_SIZE = 6;

    /**
     * Initial capacity of the instrument list only; it is not a limit.
     */
    private static final int MIN_LIST_SIZE = 2;

    /**
     * currentActivityTag value for which onChanged lets the music status decide whether the
     * selected-song row can be tapped.
     */
    private static final String CLOCK_TAG = "TimeClockActivity";

    private static final String SEARCH_TAG = "ClockSearchActivity";

    private static final String DATA = "data";
    /**
     * Tip shown when a selected song's status is not "1" under CLOCK_TAG; the cancel icon hides it
     * again.
     */
    private RelativeLayout mTipLayout;

    private ConstraintLayout mSelectedLayout;

    private View mGapLine;

    private TextView mSelectedTitle;

    private CommonItemAdapter mRecommendItemAdapter;

    private CommonItemAdapter mInstrumentItemAdapter;

    /**
     * Rows whose isChecked flags updateCheckedItemView rewrites before asking the adapter to
     * redraw.
     */
    private List<IDataBean> mRecommendDataList;

    private List<IDataBean> mInstrumentDataList;

    private RelativeLayout mSelectedRingLayout;

    private TextView mSelectedRingName;

    /**
     * Checked whenever the live data carries a named song; its enabled flag also gates taps on the
     * selected-song row in onClick.
     */
    private HwRadioButton mRadioButton;

    private HwRecyclerView mRecommendSongRecyclerView;

    private HwRecyclerView mInstrumentRecyclerView;

    /**
     * Clone of the last received bean that had a music name; onClick copies from it when the
     * selected row is tapped again.
     */
    private AudioMetaInfoBean mAudioMetaInfoBean = new AudioMetaInfoBean();

    @Override
    public int getContentViewId() {
        return R.layout.layout_clock_music;
    }

    /**
     * Builds both row lists, binds each to its recycler view with a non-scrolling linear layout,
     * and then starts observing the alarm live data.
     */
    @Override
    public void initDataEvent() {
        getRecommendPlaylistData();
        mRecommendItemAdapter = new CommonItemAdapter(mContext, mRecommendDataList);
        mRecommendItemAdapter.setOnClickListener(this);
        mRecommendSongRecyclerView.setAdapter(mRecommendItemAdapter);
        // Returning false means this list never scrolls vertically by itself.
        LinearLayoutManager stringLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecommendSongRecyclerView.setLayoutManager(stringLayoutManager);
        mInstrumentItemAdapter = new CommonItemAdapter(mContext, mInstrumentDataList);
        mInstrumentItemAdapter.setOnClickListener(this);
        mInstrumentRecyclerView.setAdapter(mInstrumentItemAdapter);
        LinearLayoutManager musicLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mInstrumentRecyclerView.setLayoutManager(musicLayoutManager);
        // Observing comes last because onChanged goes through updateCheckedItemView, which returns
        // early while either adapter is still null.
        initViewModelEvent();
    }

    /**
     * Looks up the views, hides the selected-song row and gap line until onChanged has a song to
     * show, and wires click listeners.
     */
    @Override
    public void initView(View view) {
        if (view == null) {
            Log.warn(TAG, "initView view is null");
            return;
        }
        mTipLayout = view.findViewById(R.id.rl_tip_layout);
        mSelectedLayout = view.findViewById(R.id.rl_selected_layout);
        mSelectedLayout.setVisibility(View.GONE);
        mSelectedLayout.setOnClickListener(this);
        mGapLine = view.findViewById(R.id.clock_gap_line);
        mGapLine.setVisibility(View.GONE);
        mSelectedTitle = view.findViewById(R.id.tv_selected_name);
        mSelectedRingLayout = view.findViewById(R.id.selected_ring_layout);
        mSelectedRingLayout.setOnClickListener(this);
        mSelectedRingName = view.findViewById(R.id.selected_ring_name);
        mRadioButton = view.findViewById(R.id.radio_button);
        mRadioButton.setOnClickListener(this);
        RelativeLayout selectLayout = view.findViewById(R.id.rl_select_layout);
        selectLayout.setOnClickListener(this);
        mRecommendSongRecyclerView = view.findViewById(R.id.recommend_song_list_view);
        mInstrumentRecyclerView = view.findViewById(R.id.recyclerView_item_view);
        ImageView cancel = view.findViewById(R.id.img_cancel_icon);
        cancel.setOnClickListener(this);
        TextView tvListTitle = view.findViewById(R.id.tv_list_title);
        // With no app context this returns after listeners are wired but before the four titles
        // below are set.
        Context context = getAppContext(mContext);
        if (context == null) {
            Log.warn(TAG, "initView, context is null");
            return;
        }
        tvListTitle.setText(context.getString(R.string.clock_musical_instrument_list_title));
        TextView recommend = view.findViewById(R.id.tv_recommended);
        recommend.setText(context.getString(R.string.clock_recommend_song_list_title));
        TextView tvSelectTitle = view.findViewById(R.id.tv_select_title);
        tvSelectTitle.setText(context.getString(R.string.clock_select_song_title));
        TextView tvRingName = view.findViewById(R.id.tv_ring_name);
        tvRingName.setText(context.getString(R.string.clock_select_ring_title));
    }

    /**
     * Routes taps by view id; every exit path, including the early returns, reports the click
     * through ViewClickInstrumentation.
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            Log.warn(TAG, "onClick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.img_cancel_icon) {
            if (mTipLayout.getVisibility() == View.VISIBLE) {
                mTipLayout.setVisibility(View.GONE);
            }
            Log.info(TAG, "onClick cancel");
        } else if (id == R.id.rl_select_layout) {
            Log.info(TAG, "onClick select");
            Intent intent = new Intent(mContext, ClockSearchActivity.class);
            ActivityUtil.startActivity(mContext, intent);
        } else if (id == R.id.rl_selected_layout || id == R.id.radio_button) {
            // The button is disabled only by onChanged when the tag is CLOCK_TAG and the music
            // status is not "1"; such taps do nothing.
            if (!mRadioButton.isEnabled()) {
                Log.info(TAG, "onClick offline, music not select");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            MusicAlarmEntity musicAlarmEntity = AlarmInfoLiveData.getInstance().getMusicAlarmEntity();
            musicAlarmEntity.setAlarmSubType("music");
            musicAlarmEntity.setCurrentActivityTag(TAG);
            // A fresh bean gets only the music name, id, singer and album id from the held copy;
            // its tag and ring name are left unset.
            AudioMetaInfoBean alarmInfoBean = new AudioMetaInfoBean();
            if (mAudioMetaInfoBean != null) {
                Log.info(TAG, "onClick selected_layout name:", mAudioMetaInfoBean.getMusicName());
                alarmInfoBean.setMusicName(mAudioMetaInfoBean.getMusicName());
                alarmInfoBean.setMusicId(mAudioMetaInfoBean.getMusicId());
                alarmInfoBean.setSinger(mAudioMetaInfoBean.getSinger());
                alarmInfoBean.setAlbumId(mAudioMetaInfoBean.getAlbumId());
            }
            musicAlarmEntity.setAlarmInfoBean(alarmInfoBean);
            // Publishing the entity calls onChanged on every observer of the singleton, this
            // fragment included, which refreshes the views.
            AlarmInfoLiveData.getInstance().setMusicAlarmValue(musicAlarmEntity);
        } else if (id == R.id.selected_ring_layout) {
            // The ringtone page opens only when the network is available; otherwise a short toast
            // is shown.
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtil.showShortToast(mContext, R.string.network_not_available);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            Intent intent = new Intent(mContext, ClassicsRingtoneActivity.class);
            ActivityUtil.startActivity(mContext, intent);
        } else {
            Log.warn(TAG, "onClick other");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Replaces both lists by sorting each MusicAlarmTagType value on its type: "music" goes to the
     * recommended list and "Instrument" to the instrument list. Other types, such as "kidMusic",
     * are skipped. Every row starts unchecked, and with no app context the old lists are kept.
     */
    private void getRecommendPlaylistData() {
        Context context = getAppContext(mContext);
        if (context == null) {
            Log.warn(TAG, "getRecommendPlaylistData, context is null");
            return;
        }
        mRecommendDataList = new ArrayList<>(LIST_SIZE);
        mInstrumentDataList = new ArrayList<>(MIN_LIST_SIZE);
        for (MusicAlarmTagType type : MusicAlarmTagType.values()) {
            if (type == null) {
                Log.warn(TAG, "getRecommendPlaylistData value null");
                continue;
            }
            if (TextUtils.equals(type.getType(), "music")) {
                mRecommendDataList.add(new KidMusicEntity(context.getString(type.getResId()), type.getTag(), false));
            } else if (TextUtils.equals(type.getType(), "Instrument")) {
                mInstrumentDataList.add(new KidMusicEntity(context.getString(type.getResId()), type.getTag(), false));
            } else {
                Log.warn(TAG, "getRecommendPlaylistData other value");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlarmInfoLiveData.getInstance().removeObservers(this);
    }

    /**
     * The row's tag comes from the clicked view. The bean published here carries only that tag, so
     * in onChanged the music name is empty: the radio is unchecked, the tip is hidden, and the row
     * whose tag matches is checked.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (view == null) {
            Log.warn(TAG, "onItemClick view null");
            return;
        }
        Object obj = view.getTag();
        if (!(obj instanceof String)) {
            Log.warn(TAG, "onItemClick not exit tag");
            return;
        }
        String tag = (String) obj;
        Log.info(TAG, "onItemClick tag= ", tag);
        MusicAlarmEntity musicAlarmEntity = AlarmInfoLiveData.getInstance().getMusicAlarmEntity();
        musicAlarmEntity.setAlarmSubType("music");
        musicAlarmEntity.setCurrentActivityTag(TAG);
        AudioMetaInfoBean audioMetaInfoBean = new AudioMetaInfoBean();
        audioMetaInfoBean.setTag(tag);
        musicAlarmEntity.setAlarmInfoBean(audioMetaInfoBean);
        AlarmInfoLiveData.getInstance().setMusicAlarmValue(musicAlarmEntity);
    }

    private void initViewModelEvent() {
        AlarmInfoLiveData.getInstance().observe(this, this);
    }

    @Override
    public void onChanged(MusicAlarmEntity musicAlarmEntity) {
        if (musicAlarmEntity == null) {
            Log.warn(TAG, "onChanged musicAlarmEntity null");
            return;
        }
        String currentActivityTag = musicAlarmEntity.getCurrentActivityTag();
        Log.info(TAG, "onChanged alarmSubtype=", musicAlarmEntity.getAlarmSubType());
        AudioMetaInfoBean alarmInfoBean = musicAlarmEntity.getAlarmInfoBean();
        if (alarmInfoBean == null) {
            Log.warn(TAG, "onChanged alarmInfoBean null");
            return;
        }
        String musicName = alarmInfoBean.getMusicName();
        if (!TextUtils.isEmpty(musicName)) {
            // Keeps its own clone so later taps on the selected row can rebuild the song from it.
            mAudioMetaInfoBean = alarmInfoBean.clone();
            mSelectedLayout.setVisibility(View.VISIBLE);
            mGapLine.setVisibility(View.VISIBLE);
            mSelectedTitle.setText(musicName);
            mRadioButton.setChecked(true);
            Log.info(TAG, "onChanged musicStatus=", alarmInfoBean.getMusicStatus(), " ,currentActivityTag=",
                currentActivityTag);
            if (TextUtils.equals(TAG, currentActivityTag) && TextUtils.equals(SEARCH_TAG, currentActivityTag)) {
                // do nothing
            } else if (TextUtils.equals(CLOCK_TAG, currentActivityTag)) {
                // A status of "1" enables the row and hides the tip; any other value, null
                // included, shows the tip and disables both the row and the radio. Tags other than
                // CLOCK_TAG leave the enabled state as it was.
                if (!TextUtils.equals(alarmInfoBean.getMusicStatus(), "1")) {
                    mTipLayout.setVisibility(View.VISIBLE);
                    mSelectedLayout.setEnabled(false);
                    mRadioButton.setEnabled(false);
                } else {
                    mTipLayout.setVisibility(View.GONE);
                    mSelectedLayout.setEnabled(true);
                    mRadioButton.setEnabled(true);
                }
            }
        } else {
            mTipLayout.setVisibility(View.GONE);
            mRadioButton.setChecked(false);
        }
        updateCheckedItemView(alarmInfoBean.getTag());
        mSelectedRingName.setText(alarmInfoBean.getRingName());
    }

    /**
     * Marks the row whose tag equals the given one across both lists, using a nested loop. Example
     * with recommended R1, R2, instruments I1, I2 and tag I2: for R1 and I1 nothing matches, so
     * both are cleared; for R1 and I2, I2 is checked. Then R2 with I1 clears both, and R2 with I2
     * checks I2 again, leaving only I2 checked. A tag found in neither list clears every row, for
     * example one published by the nursery-rhyme list.
     */
    private void updateCheckedItemView(String tag) {
        if (mRecommendItemAdapter == null || mInstrumentItemAdapter == null) {
            Log.warn(TAG, "updateCheckedItemView adapter null");
            return;
        }
        // Rebuilds the lists when they were never created, since the loops below read them.
        if (mRecommendDataList == null || mInstrumentDataList == null) {
            Log.warn(TAG, "updateCheckedItemView data null");
            getRecommendPlaylistData();
        }
        for (IDataBean recommend : mRecommendDataList) {
            if (!(recommend instanceof KidMusicEntity)) {
                Log.warn(TAG, "updateCheckedItemView recommend null");
                continue;
            }
            KidMusicEntity kidRecommendMusicEntity = (KidMusicEntity) recommend;
            String recommendTag = kidRecommendMusicEntity.getTag();
            for (IDataBean instrument : mInstrumentDataList) {
                if (!(instrument instanceof KidMusicEntity)) {
                    Log.warn(TAG, "updateCheckedItemView instrumentData null");
                    continue;
                }
                KidMusicEntity kidInstrumentMusicEntity = (KidMusicEntity) instrument;
                if (TextUtils.equals(tag, recommendTag)) {
                    kidRecommendMusicEntity.setIsChecked(true);
                } else if (TextUtils.equals(tag, kidInstrumentMusicEntity.getTag())) {
                    kidInstrumentMusicEntity.setIsChecked(true);
                } else {
                    kidInstrumentMusicEntity.setIsChecked(false);
                    kidRecommendMusicEntity.setIsChecked(false);
                }
            }
        }
        mRecommendItemAdapter.notifyDataSetChanged();
        mInstrumentItemAdapter.notifyDataSetChanged();
    }
}
