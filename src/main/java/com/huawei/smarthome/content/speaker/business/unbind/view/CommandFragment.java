/*
 * Shows the recommended command list for a speaker that is not bound, in a RecyclerView built over
 * one list that the fragment owns. onActivityCreated asks the presenter for data. updateView then
 * refills that same list and notifies the adapter, so no new adapter is needed. getInstance hands
 * out one shared fragment instance, and updateFragmentStatus forwards visibility to the adapter.
 */
package com.huawei.smarthome.content.speaker.business.unbind.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.unbind.adapter.CommandRecyclerAdapter;
import com.huawei.smarthome.content.speaker.business.unbind.interfaces.CommandContract;
import com.huawei.smarthome.content.speaker.business.unbind.model.CommandModelImpl;
import com.huawei.smarthome.content.speaker.business.unbind.presenter.CommandPresenterImpl;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseAsyncLayoutFragment;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 未绑定音箱时的内容页：横幅、小横幅与推荐指令列表。
 */
public class CommandFragment extends BaseAsyncLayoutFragment<CommandContract.AbsCommandPresenter, CommandModelImpl>
    implements CommandContract.CommandView {
    private static final String TAG = CommandFragment.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * volatile, together with the second null check under LOCK, makes the instance fully built
     * before another thread can see it.
     */
    private static volatile CommandFragment sInstance;

    private RecyclerView mRecyclerView;
    private CommandRecyclerAdapter mRecyclerAdapter;
    /**
     * The list is final and is only cleared and refilled, so the adapter made in setAdapter is
     * always given this same list object.
     */
    private final List<IDataBean> mCommandData = new ArrayList<>();

    /**
     * 获取共享的页面实例
     *
     * @return CommandFragment
     */
    public static CommandFragment getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new CommandFragment();
                }
            }
        }
        return sInstance;
    }

    @Override
    public CommandContract.AbsCommandPresenter createPresenter() {
        return new CommandPresenterImpl();
    }

    @Override
    public CommandModelImpl createModel() {
        return new CommandModelImpl(this);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void initView(@NonNull View view) {
        mRecyclerView = view.findViewById(R.id.fragment_common_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created only here, after the RecyclerView exists. setAdapter does nothing
        // while mRecyclerView is null.
        setAdapter();
    }

    @Override
    public void setAdapter() {
        if (mRecyclerView != null) {
            // Each call builds a new adapter over mCommandData, so data loaded earlier appears at
            // once.
            mRecyclerAdapter = new CommandRecyclerAdapter(getContext(), mCommandData);
            mRecyclerView.setAdapter(mRecyclerAdapter);
        }
    }

    @Override
    public void adapterNotifyDataSetChanged() {
        // The adapter is null until setAdapter runs. Results that arrive before then only fill
        // mCommandData, and they show once the adapter is created.
        if (mRecyclerAdapter != null) {
            mRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateFragmentStatus(boolean visible) {
        if (mRecyclerAdapter != null) {
            mRecyclerAdapter.setOnResume(visible);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mPresenter is set by the base class. If it is missing, no request is made and the list
        // stays empty.
        if (mPresenter == null) {
            Log.warn(TAG, "onActivityCreated mPresenter is null");
            return;
        }
        mPresenter.requestData();
    }

    @Override
    public void updateView(List<IDataBean> contents) {
        // A null result leaves the previous list on screen, while an empty list clears it.
        if (contents == null) {
            Log.warn(TAG, "updateView contents is null");
            return;
        }
        mCommandData.clear();
        mCommandData.addAll(contents);
        adapterNotifyDataSetChanged();
    }
}
