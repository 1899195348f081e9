/*
 * Shows the audio content tab as a vertical RecyclerView list fed by an AudioAndChildPresenterImpl
 * over an AudioAndChildModelImpl. The base fragment calls initView to build the list and its
 * adapter. Once the activity exists, placeholder data is requested first and then AUDIO data, and
 * each result reaches updateView, which refills the list the adapter holds. Visibility changes
 * through updateFragmentStatus mark the presenter active and may trigger a reload.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.adapter.AudioAndChildAdapter;
import com.huawei.smarthome.content.speaker.business.audiochild.interfaces.AudioAndChildContract;
import com.huawei.smarthome.content.speaker.business.audiochild.model.AudioAndChildModelImpl;
import com.huawei.smarthome.content.speaker.business.audiochild.presenter.AudioAndChildPresenterImpl;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseAsyncLayoutFragment;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 有声
 *
 */
public class AudioFragment extends
        BaseAsyncLayoutFragment<AudioAndChildContract.AbsAudioAndChildPresenter, AudioAndChildModelImpl>
        implements AudioAndChildContract.AudioAndChildView {
    private static final String TAG = "AudioFragment";
    private static final Object LOCK = new Object();
    private RecyclerView mRecyclerView;
    private AudioAndChildAdapter mAudioAndChildrenAdapter;
    private final List<IDataBean> mDataBeans = new ArrayList<>();

    /**
     * Instance handed out by getInstance; volatile so a thread that skips the lock still sees a
     * fully built fragment.
     */
    private static volatile AudioFragment sInstance;

    /**
     * Double-checked lazy creation: the unlocked check returns an existing fragment without
     * locking, and the second check inside the lock keeps two racing callers from each creating
     * one.
     */
    public static AudioFragment getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new AudioFragment();
            }
        }
        return sInstance;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void initView(@NonNull View rootView) {
        mRecyclerView = rootView.findViewById(R.id.fragment_common_recycler_view);
        // A layout manager must be set before the RecyclerView can lay out items; setAdapter runs
        // afterwards so that mRecyclerView is already non-null when it checks.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter();
    }

    @Override
    public AudioAndChildModelImpl createModel() {
        return new AudioAndChildModelImpl();
    }

    @Override
    public AudioAndChildContract.AbsAudioAndChildPresenter createPresenter() {
        return new AudioAndChildPresenterImpl(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Placeholder data is requested before the real AUDIO request, so the list has something
        // to show while that request is in flight; without a presenter neither call happens and
        // only a warning is logged.
        if (mPresenter != null) {
            mPresenter.getPlaceholderData();
            mPresenter.requestData(AudioAndChildContract.RequestDataType.AUDIO);
        } else {
            Log.warn(TAG, "onActivityCreated mPresenter is null");
        }
    }

    @Override
    public void setAdapter() {
        if (mRecyclerView != null) {
            // The adapter keeps a reference to mDataBeans, which updateView refills in place, so
            // the adapter is built once and afterwards only told to redraw.
            mAudioAndChildrenAdapter = new AudioAndChildAdapter(getContext(), mDataBeans,
                    mRecyclerView.getContext().getString(R.string.tab_content_audio_id), "\u6709\u58f0");
            // 单独设置为301004
            mAudioAndChildrenAdapter.setColumnId("301004");
            mRecyclerView.setAdapter(mAudioAndChildrenAdapter);
        }
    }

    @Override
    public void updateFragmentStatus(boolean isVisible) {
        if (mPresenter != null) {
            // The presenter learns the visibility first, and a reload is requested only when the
            // tab becomes visible and isNeedReloadData reports true; hiding the tab never requests
            // data.
            mPresenter.setIsActive(isVisible);
            if (isVisible && mPresenter.isNeedReloadData()) {
                mPresenter.requestData(AudioAndChildContract.RequestDataType.AUDIO);
            }
        } else {
            Log.warn(TAG, "setFragmentStatus mPresenter is null");
        }

        if (mAudioAndChildrenAdapter != null) {
            // The adapter's resume state follows isCurrentFragment with the fixed argument 2, and
            // this step runs even when the presenter is missing.
            mAudioAndChildrenAdapter.setOnResume(isCurrentFragment(isVisible, 2));
        }
    }

    @Override
    public void updateView(List<IDataBean> dataList) {
        // A null list is ignored so the items already shown stay, whereas an empty list clears the
        // display.
        if (dataList == null) {
            Log.warn(TAG, "updateView dataList is null");
            return;
        }

        // The list is final and shared with the adapter, so its contents are swapped in place
        // before the adapter is notified.
        mDataBeans.clear();
        mDataBeans.addAll(dataList);
        adapterNotifyDataSetChanged();
    }

    @Override
    public void adapterNotifyDataSetChanged() {
        // Does nothing until setAdapter has built an adapter, for example when data arrives before
        // initView.
        if (mAudioAndChildrenAdapter != null) {
            mAudioAndChildrenAdapter.notifyDataSetChanged();
        }
    }
}
