/*
 * Shows the kid-music alarm choices as one non-scrolling list built from the MusicAlarmTagType
 * values of type "kidMusic". A tap writes the row's tag into the shared MusicAlarmEntity of the
 * AlarmInfoLiveData singleton with sub-type "kidMusic". The fragment observes the same live data,
 * and onChanged re-marks which row is checked. Observation starts at the end of initDataEvent and
 * is removed in onDestroy.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.skill.bean.AudioMetaInfoBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.KidMusicEntity;
import com.huawei.smarthome.content.speaker.business.skill.bean.MusicAlarmEntity;
import com.huawei.smarthome.content.speaker.business.skill.clock.adapter.CommonItemAdapter;
import com.huawei.smarthome.content.speaker.business.skill.clock.enums.MusicAlarmTagType;
import com.huawei.smarthome.content.speaker.business.skill.clock.utils.AlarmInfoLiveData;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.OnItemClickListener;
import com.huawei.smarthome.content.speaker.business.skill.view.BaseLazyFragment;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟育儿内容界面Fragment
 */
public class NurseryRhymesFragment extends BaseLazyFragment
    implements OnItemClickListener, Observer<MusicAlarmEntity> {
    private static final String TAG = "NurseryRhymesFragment";

    /**
     * Initial capacity of the row list only; it does not cap how many "kidMusic" values are added.
     */
    private static final int LIST_SIZE = 6;

    private CommonItemAdapter mAdapter;

    private List<IDataBean> mDataList;

    private HwRecyclerView mRecyclerView;

    @Override
    public int getContentViewId() {
        return R.layout.layout_clock_nursery_rhymes;
    }

    /**
     * Observing starts after the adapter exists, because updateCheckedItemView returns early while
     * mAdapter is null.
     */
    @Override
    public void initDataEvent() {
        mDataList = getKidData();
        mAdapter = new CommonItemAdapter(mContext, mDataList);
        mAdapter.setOnClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        AlarmInfoLiveData.getInstance().observe(this, this);
    }

    @Override
    public void initView(View view) {
        if (view == null) {
            Log.warn(TAG, "initView view is null");
            return;
        }
        // The list is found before the context check, so initDataEvent has its recycler view even
        // when the title cannot be set.
        mRecyclerView = view.findViewById(R.id.recyclerView_item_view);
        Context context = getAppContext(mContext);
        if (context == null) {
            Log.warn(TAG, "initView, context is null");
            return;
        }
        TextView tvListTitle = view.findViewById(R.id.tv_list_title);
        tvListTitle.setText(context.getString(R.string.clock_recommend_song_list_title));
    }

    /**
     * Returns a new list holding one unchecked row per enum value of type "kidMusic". The app
     * context is checked for each value, so a value is skipped and logged whenever that context is
     * null.
     */
    private List<IDataBean> getKidData() {
        List<IDataBean> dataList = new ArrayList<>(LIST_SIZE);
        for (MusicAlarmTagType type : MusicAlarmTagType.values()) {
            if (type == null) {
                Log.warn(TAG, "getRecommendPlaylistData value null");
                continue;
            }
            if (TextUtils.equals(type.getType(), "kidMusic") && getAppContext(mContext) != null) {
                dataList.add(new KidMusicEntity(getAppContext(mContext).getString(type.getResId()), type.getTag(),
                    false));
            } else {
                Log.warn(TAG, "getRecommendPlaylistData other view");
            }
        }
        return dataList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlarmInfoLiveData.getInstance().removeObservers(this);
    }

    /**
     * Publishes a bean carrying only the tapped row's tag, together with the "kidMusic" sub-type
     * and this fragment's tag. onChanged on every observer then refreshes the check marks.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (view == null) {
            Log.warn(TAG, "onItemClick audio view null");
            return;
        }
        Object obj = view.getTag();
        if (!(obj instanceof String)) {
            Log.warn(TAG, "not exit tag");
            return;
        }
        String tag = (String) obj;
        Log.info(TAG, "item click tag is: ", tag);
        MusicAlarmEntity musicAlarmEntity = AlarmInfoLiveData.getInstance().getMusicAlarmEntity();
        musicAlarmEntity.setAlarmSubType("kidMusic");
        musicAlarmEntity.setCurrentActivityTag(TAG);
        AudioMetaInfoBean audioMetaInfoBean = new AudioMetaInfoBean();
        audioMetaInfoBean.setTag(tag);
        musicAlarmEntity.setAlarmInfoBean(audioMetaInfoBean);
        AlarmInfoLiveData.getInstance().setMusicAlarmValue(musicAlarmEntity);
    }

    /**
     * A change that came from this fragment is only logged and is still applied. A null entity or
     * null bean stops here; otherwise the checks follow the bean's tag.
     */
    @Override
    public void onChanged(MusicAlarmEntity musicAlarmEntity) {
        if (musicAlarmEntity == null) {
            Log.warn(TAG, "onChanged musicAlarmEntity null");
            return;
        }
        String currentActivityTag = musicAlarmEntity.getCurrentActivityTag();
        if (TextUtils.equals(TAG, currentActivityTag)) {
            Log.warn(TAG, "onChanged currentActivity refresh");
        }
        Log.info(TAG, "onChanged start alarmSubtype=", musicAlarmEntity.getAlarmSubType());
        AudioMetaInfoBean alarmInfoBean = musicAlarmEntity.getAlarmInfoBean();
        if (alarmInfoBean == null) {
            Log.warn(TAG, "onChanged alarmInfoBean null");
            return;
        }
        updateCheckedItemView(alarmInfoBean.getTag());
    }

    /**
     * Checks exactly the rows whose tag equals the given one and clears all others, then redraws
     * the list. A tag from the music lists, such as a recommended song, matches nothing here, so
     * every row ends up unchecked.
     */
    private void updateCheckedItemView(String tag) {
        if (mAdapter == null) {
            Log.warn(TAG, "updateCheckedItemView mAdapter null");
            return;
        }
        if (mDataList == null) {
            Log.warn(TAG, "updateCheckedItemView data null");
            // The list is rebuilt when missing so the loop below has rows to mark.
            mDataList = getKidData();
        }
        for (IDataBean data : mDataList) {
            if (!(data instanceof KidMusicEntity)) {
                Log.warn(TAG, "updateCheckedItemView recommend null");
                continue;
            }
            KidMusicEntity kidMusicEntity = (KidMusicEntity) data;
            if (TextUtils.equals(tag, kidMusicEntity.getTag())) {
                kidMusicEntity.setIsChecked(true);
            } else {
                kidMusicEntity.setIsChecked(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
