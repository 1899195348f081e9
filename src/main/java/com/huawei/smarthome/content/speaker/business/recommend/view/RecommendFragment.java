/*
 * Shows the recommendation list in a RecyclerView and forwards lifecycle, visibility and
 * personalization-switch events to its presenter. Data comes back through updateView, which copies
 * it into a list that the adapter shares and then refreshes the adapter. One process-wide instance
 * from getInstance lets the resume callback check which activity currently hosts the page.
 */
package com.huawei.smarthome.content.speaker.business.recommend.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.recommend.adapter.RecommendRecyclerAdapter;
import com.huawei.smarthome.content.speaker.business.recommend.interfaces.PersonalizedStatusListener;
import com.huawei.smarthome.content.speaker.business.recommend.interfaces.RecommendContract;
import com.huawei.smarthome.content.speaker.business.recommend.model.RecommendModelImpl;
import com.huawei.smarthome.content.speaker.business.recommend.presenter.RecommendPresenterImpl;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseAsyncLayoutFragment;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐页面
 *
 */
public class RecommendFragment extends
        BaseAsyncLayoutFragment<RecommendContract.AbsRecommendPresenter, RecommendModelImpl>
        implements RecommendContract.RecommendViewI, PersonalizedStatusListener {
    /**
     * 单例实例
     */
    private static volatile RecommendFragment sInstance;

    /**
     * 单例锁
     */
    private static final Object LOCK = new Object();
    private static final String TAG = RecommendFragment.class.getSimpleName();

    private RecyclerView mRecommendRecyclerView;

    /**
     * Created once in the constructor and handed to the adapter, so it must be changed in place,
     * never replaced.
     */
    private List<IDataBean> mRecommendData;

    private RecommendRecyclerAdapter mRecyclerAdapter;

    public RecommendFragment() {
        mRecommendData = new ArrayList<IDataBean>();
    }

    /**
     * 获取单例
     *
     * @return RecommendFragment实例
     */
    public static RecommendFragment getInstance() {
        // Lazy creation with a second check inside the lock, so two threads racing here still end
        // with one instance; the volatile field publishes the finished object to other threads.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new RecommendFragment();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void adapterNotifyDataSetChanged() {
        if (mRecyclerAdapter != null) {
            mRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void updateFragmentStatus(boolean isSwitchedIn) {
        // A reload happens only when the page is switched in, a presenter exists and the presenter
        // reports that the data needs reloading.
        if (isSwitchedIn && mPresenter != null) {
            // 判断是否需要刷新数据
            if (mPresenter.isNeedReloadData()) {
                mPresenter.requestData();
            }
        }
    }

    @Override
    public RecommendContract.AbsRecommendPresenter createPresenter() {
        return new RecommendPresenterImpl(this);
    }

    @Override
    public RecommendModelImpl createModel() {
        return new RecommendModelImpl();
    }

    @Override
    public void initView(@NonNull View view) {
        // 根据资源ID获取列表控件
        mRecommendRecyclerView = view.findViewById(R.id.fragment_common_recycler_view);
        mRecommendRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // setAdapter needs the recycler view assigned first; without it, setAdapter does nothing.
        setAdapter();
    }

    @Override
    public void updateView(List<IDataBean> dataList) {
        if (dataList == null) {
            Log.warn(TAG, "updateView dataList is null");
            return;
        }
        // Clearing and refilling keeps the same list instance the adapter holds; an empty list
        // empties the page, while null leaves the old items.
        mRecommendData.clear();
        mRecommendData.addAll(dataList);
        adapterNotifyDataSetChanged();
    }

    @Override
    public void setAdapter() {
        if (mRecommendRecyclerView != null) {
            mRecyclerAdapter = new RecommendRecyclerAdapter(getContext(), mRecommendData);
            // 设置适配器
            mRecommendRecyclerView.setAdapter(mRecyclerAdapter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View parentView = inflater.inflate(getFragmentLayoutId(), container, false);
        // Without a context the view is returned uninitialized, with no layout manager or adapter.
        if (getContext() != null) {
            initView(parentView);
        }
        return parentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mPresenter == null) {
            Log.warn(TAG, "onActivityCreated mPresenter is null");
            return;
        }
        // Placeholder data is requested before the real data request.
        mPresenter.getPlaceholderData();
        mPresenter.requestData();
    }

    @Override
    public void onPersonalizedStatusChange(boolean isEnable) {
        // With no presenter, the switch change is dropped silently.
        if (mPresenter != null) {
            mPresenter.onChangeHwMusicPersonalizedSwitch(isEnable);
        }
    }

}
