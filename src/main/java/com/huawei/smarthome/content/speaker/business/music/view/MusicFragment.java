/*
 * Shows the music library as a vertical RecyclerView list in a lazily created, process-wide single
 * fragment. The base class wires in a presenter and model through createPresenter and createModel.
 * Once the activity exists, the presenter is asked for placeholder data and then for real data.
 * Results come back through updateView, which refills the list the adapter reads and refreshes it.
 * When the tab's visibility changes, data is reloaded if the presenter says it is stale, and the
 * adapter is told whether this tab is current.
 */
package com.huawei.smarthome.content.speaker.business.music.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.music.adapter.MusicRecyclerAdapter;
import com.huawei.smarthome.content.speaker.business.music.interfaces.MusicContract;
import com.huawei.smarthome.content.speaker.business.music.model.MusicModelImpl;
import com.huawei.smarthome.content.speaker.business.music.presenter.MusicPresenterImpl;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseAsyncLayoutFragment;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 乐库fragment
 *
 */
public class MusicFragment extends BaseAsyncLayoutFragment<MusicContract.AbsMusicPresenter, MusicModelImpl>
        implements MusicContract.MusicView {
    private static final String TAG = MusicFragment.class.getSimpleName();

    private static final Object LOCK = new Object();

    /**
     * Volatile so the unsynchronised first null check in getInstance sees a fully constructed
     * instance published by another thread.
     */
    private static volatile MusicFragment sInstance;

    /**
     * The adapter is built around this same list object, so updateView changes it in place.
     * Assigning a new list here would leave the adapter showing the old items.
     */
    private List<IDataBean> mMusicData = new ArrayList<>();
    private MusicRecyclerAdapter mMusicRecyclerAdapter;
    private RecyclerView mMusicRecyclerView;

    /**
     * 获取单例
     *
     * @return MusicFragment实例
     */
    public static MusicFragment getInstance() {
        // Same shared-instance pattern as the other tabs of ContentPagerAdapter.
        if (sInstance == null) {
            // Double-checked locking: the second null check inside the lock stops two threads that
            // both saw null from each creating an instance.
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new MusicFragment();
                }
            }
        }
        return sInstance;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void initView(@NonNull View view) {
        mMusicRecyclerView = view.findViewById(R.id.fragment_common_recycler_view);
        mMusicRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Called only after mMusicRecyclerView is assigned, because setAdapter's null guard would
        // otherwise skip creating the adapter.
        setAdapter();
    }

    @Override
    public void setAdapter() {
        if (mMusicRecyclerView != null) {
            mMusicRecyclerAdapter = new MusicRecyclerAdapter(getContext(), mMusicData);
            mMusicRecyclerView.setAdapter(mMusicRecyclerAdapter);
        }
    }

    @Override
    public void updateView(List<IDataBean> dataList) {
        // A null list is ignored and the current items stay, while an empty list clears the view.
        if (dataList == null) {
            Log.warn(TAG, "updateView dataList is null");
            return;
        }
        mMusicData.clear();
        mMusicData.addAll(dataList);
        adapterNotifyDataSetChanged();
    }

    @Override
    public void adapterNotifyDataSetChanged() {
        if (mMusicRecyclerAdapter != null) {
            mMusicRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateFragmentStatus(boolean isShow) {
        Log.info(TAG, "updateFragmentStatus " + isShow);
        // A request is made only when the tab becomes visible and the presenter reports it needs a
        // reload, so hiding the tab never triggers one.
        if (isShow && mPresenter != null && mPresenter.isNeedReloadData()) {
            mPresenter.requestData();
        }
        if (mMusicRecyclerAdapter != null) {
            // The adapter's resume flag comes from isCurrentFragment, called with 0 as its second
            // argument when DeviceListSingleton reports robots and 1 otherwise.
            mMusicRecyclerAdapter.setOnResume(isCurrentFragment(isShow,
                    DeviceListSingleton.getInstance().isRobots() ? 0 : 1));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mPresenter != null) {
            // Placeholder data is requested before the real data. If the presenter was never
            // created, neither request is made and only a warning is logged.
            mPresenter.getPlaceholderData();
            mPresenter.requestData();
        } else {
            Log.warn(TAG, "onActivityCreated mPresenter is null");
        }
    }

    @Override
    public MusicContract.AbsMusicPresenter createPresenter() {
        // The presenter gets this fragment as its view, which is the path its results take back to
        // updateView.
        return new MusicPresenterImpl(this);
    }

    @Override
    public MusicModelImpl createModel() {
        return new MusicModelImpl();
    }
}
