/*
 * Shows the children's content tab as a vertical RecyclerView list fed by an
 * AudioAndChildPresenterImpl over an AudioAndChildModelImpl. initView builds the list and adapter.
 * Once the activity exists, placeholder data is requested and then CHILD data, and updateView
 * refills the list shared with the adapter. Unlike the audio tab, a new fragment is created per
 * use instead of one shared instance, and the argument for the adapter's resume state depends on
 * the device list.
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
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseAsyncLayoutFragment;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 儿童
 *
 */
public class ChildFragment extends
        BaseAsyncLayoutFragment<AudioAndChildContract.AbsAudioAndChildPresenter, AudioAndChildModelImpl>
        implements AudioAndChildContract.AudioAndChildView {
    private static final String TAG = "ChildFragment";

    private RecyclerView mChildRecyclerView;
    private AudioAndChildAdapter mAudioAndChildrenAdapter;
    private final List<IDataBean> mDataBeanList = new ArrayList<>();

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void initView(@NonNull View rootView) {
        mChildRecyclerView = rootView.findViewById(R.id.fragment_common_recycler_view);
        // The layout manager is set before setAdapter, which needs mChildRecyclerView to be
        // non-null.
        mChildRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter();
    }

    @Override
    public AudioAndChildModelImpl createModel() {
        return new AudioAndChildModelImpl();
    }

    @Override
    public AudioAndChildContract.AbsAudioAndChildPresenter createPresenter() {
        // Unlike the audio tab, the presenter is built with an extra true flag ahead of the view.
        return new AudioAndChildPresenterImpl(true, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Placeholder data comes first, then the CHILD request; without a presenter only a warning
        // is logged.
        if (mPresenter != null) {
            mPresenter.getPlaceholderData();
            mPresenter.requestData(AudioAndChildContract.RequestDataType.CHILD);
        } else {
            Log.warn(TAG, "onActivityCreated mPresenter is null");
        }
    }

    @Override
    public void setAdapter() {
        if (mChildRecyclerView != null) {
            // The adapter holds mDataBeanList itself, which updateView refills in place, so it is
            // created once per initView.
            mAudioAndChildrenAdapter = new AudioAndChildAdapter(getContext(), mDataBeanList,
                    mChildRecyclerView.getContext().getString(R.string.tab_content_child_id), "\u513f\u7ae5");
            // 单独设置为301005
            mAudioAndChildrenAdapter.setColumnId("301005");
            mChildRecyclerView.setAdapter(mAudioAndChildrenAdapter);
        }
    }

    @Override
    public void updateFragmentStatus(boolean isVisible) {
        // Visibility is passed to the presenter first, and CHILD data is requested again only when
        // the tab is visible and isNeedReloadData returns true.
        if (mPresenter != null) {
            mPresenter.setIsActive(isVisible);
            if (isVisible && mPresenter.isNeedReloadData()) {
                mPresenter.requestData(AudioAndChildContract.RequestDataType.CHILD);
            }
        } else {
            Log.warn(TAG, "updateFragmentStatus mPresenter is null");
        }

        if (mAudioAndChildrenAdapter != null) {
            // isCurrentFragment gets 1 when DeviceListSingleton reports isRobots, otherwise 3;
            // this step runs even without a presenter.
            mAudioAndChildrenAdapter.setOnResume(isCurrentFragment(isVisible, DeviceListSingleton.getInstance().isRobots()
                    ? 1 : 3));
        }
    }

    @Override
    public void updateView(List<IDataBean> dataBeans) {
        // A null list keeps the current items on screen, while an empty list clears them.
        if (dataBeans == null) {
            Log.warn(TAG, "updateView dataBeans is null");
            return;
        }

        // The final list shared with the adapter is cleared and refilled before the redraw is
        // requested.
        mDataBeanList.clear();
        mDataBeanList.addAll(dataBeans);
        adapterNotifyDataSetChanged();
    }

    @Override
    public void adapterNotifyDataSetChanged() {
        // Skipped while no adapter exists, for example when data arrives before initView.
        if (mAudioAndChildrenAdapter != null) {
            mAudioAndChildrenAdapter.notifyDataSetChanged();
        }
    }
}
