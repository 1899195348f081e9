/*
 * Shared base for music home pages, where each subclass supplies a page id that selects the
 * presenter, the model and the adapter's page. Once the activity exists, the presenter is prepared
 * and then finished, and a playback observer stays registered until the view is destroyed. Data
 * comes back through updateView, which filters the beans into dataList and refreshes the recycler
 * adapter built over that same list. The first device change seen after the presenter reports done
 * triggers one extra finish call, guarded by a lock that all MusicFragment instances share.
 */
package com.huawei.smarthome.content.music.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventLogger;
import cafebabe.MusicHomePresenter;
import cafebabe.MusicViewUpdater;
import cafebabe.OpTask;
import cafebabe.BasePresenter;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.BannerBean;
import com.huawei.smarthome.content.music.bean.IDataBean;
import com.huawei.smarthome.content.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.mvvm.list.adapter.main.MusicRecyclerAdapter;
import com.huawei.smarthome.content.music.mvvm.model.main.MusicModelImpl;
import com.huawei.smarthome.content.music.ui.base.BaseAsyncLayoutFragment;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 共用的音乐首页
 */
public abstract class MusicFragment extends BaseAsyncLayoutFragment<OpTask, MusicModelImpl> implements MusicViewUpdater {
    public static final String TAG = "MusicFragment";
    public HwRecyclerView recyclerView;
    public MusicRecyclerAdapter adapter;
    public List<IDataBean> dataList = new ArrayList<>();
    /**
     * One pool is handed both to the recycler view and to the adapter, so both draw recycled views
     * from it.
     */
    @NonNull
    public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * Starts true and is cleared after the first reload in dataChangeListener, so each fragment
     * instance reloads on a device change at most once.
     */
    public boolean reloadPending = true;
    /**
     * Static, so the reload check in every MusicFragment instance is serialized on this one lock.
     */
    public static final Object LOCK = new Object();

    @Override
    public OpTask createPresenter() {
        // Presenter and model get the same page id from the subclass.
        return new MusicHomePresenter(getPageId());
    }

    @Override
    public MusicModelImpl createModel() {
        return new MusicModelImpl(getPageId());
    }

    public abstract String getPageId();

    /**
     * 回到顶部
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public void initView(@NonNull View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        this.recyclerView = (HwRecyclerView) view.findViewById(R.id.fragment_common_recycler_view);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // Fixed size tells the recycler view that item changes do not resize it, so it can skip a
        // full relayout.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setRecycledViewPool(this.recycledViewPool);
        // Builds the adapter over dataList now that the recycler view exists; setAdapter does
        // nothing while it is null.
        setAdapter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BasePresenter currentPresenter = this.presenter;
        // prepare runs before finish on the same presenter; with no presenter both are skipped and
        // only a warning is logged.
        if (currentPresenter != null) {
            ((OpTask) currentPresenter).prepare();
            this.presenter.finish();
        } else {
            EventLogger.warn(TAG, "onActivityCreated mPresenter is null");
        }
        // Paired with unregisterObserver in onDestroyView.
        PlaybackController.getInstance().registerObserver(this.dataChangeListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            EventLogger.warnWithFile(true, TAG, "inflater is null");
            return null;
        }
        View view = inflater.inflate(R.layout.content_music_fragment_common, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventLogger.warn(TAG, "onDestroyView");
        PlaybackController.getInstance().unregisterObserver(this.dataChangeListener);
    }

    @Override
    public void setAdapter() {
        if (this.recyclerView != null) {
            // The adapter is given the dataList field itself, and updateView keeps that same list
            // object and edits it in place.
            this.adapter = new MusicRecyclerAdapter(this, getContext(), this.dataList, this.recycledViewPool);
            this.adapter.setPageId(getPageId());
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public void adapterNotifyDataSetChanged() {
        RecyclerView.Adapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void updateFragmentStatus(boolean isResume) {
        EventLogger.info(TAG, "updateFragmentStatus " + isResume);
        if (isResume) {
            BasePresenter currentPresenter = this.presenter;
            // On resume the presenter is finished again only if it reports done; on pause nothing
            // is called on it.
            if (currentPresenter != null && ((OpTask) currentPresenter).isDone()) {
                this.presenter.finish();
            }
        }
        MusicRecyclerAdapter musicRecyclerAdapter = this.adapter;
        // Only RecommendFragment pages pass the resume state on to the adapter.
        if (musicRecyclerAdapter != null && (this instanceof RecommendFragment)) {
            musicRecyclerAdapter.setOnResume(isResume);
        }
    }

    @Override
    public void updateView(List<IDataBean> dataList2) {
        // A null list keeps the current items; an empty list clears them all.
        if (dataList2 == null) {
            EventLogger.warn(TAG, "updateView dataList is null");
            return;
        }
        this.dataList.clear();
        List<IDataBean> dataList3 = new ArrayList<>();
        // Keeps banners and keeps home page info whose content list is non-empty; every other bean
        // is dropped. Input [banner, info with 0 items, info with 3 items] gives [banner, info
        // with 3 items].
        for (IDataBean dataBean : dataList2) {
            if (dataBean instanceof BannerBean) {
                dataList3.add(dataBean);
            } else if (dataBean instanceof MusicHomePageInfo) {
                MusicHomePageInfo musicHomePageInfo = ObjectConvertUtil.convertToGenerics(dataBean, MusicHomePageInfo.class);
                if (musicHomePageInfo != null && musicHomePageInfo.getContentSimpleInfos() != null && musicHomePageInfo.getContentSimpleInfos().size() != 0) {
                    dataList3.add(dataBean);
                }
            }
        }
        // The list is refilled before the notify call, so the adapter redraws from the filtered
        // items.
        this.dataList.addAll(dataList3);
        adapterNotifyDataSetChanged();
    }

    public final PlaybackController.PlaybackObserver dataChangeListener = new PlaybackController.PlaybackObserver() {
        @Override
        public void onCurrentDataChanged(@NonNull PlaybackController.CurrentData currentData) {
            // A change with no device or an empty device id is ignored and leaves reloadPending
            // set.
            if (currentData.getContentDevice() == null || TextUtils.isEmpty(currentData.getContentDevice().getDeviceId())) {
                EventLogger.errorWithFile(true, TAG, "onCurrentDataChanged currentData: device is null");
                return;
            }
            if (MusicFragment.this.presenter == null) {
                EventLogger.errorWithFile(true, TAG, "onCurrentDataChanged mPresenter null");
                return;
            }
            synchronized (MusicFragment.LOCK) {
                // The flag is checked and cleared under LOCK so that two callbacks cannot both see
                // true and both reload; if the presenter is not yet done, the flag stays true for
                // a later change.
                if (MusicFragment.this.reloadPending && ((OpTask) MusicFragment.this.presenter).isDone()) {
                    EventLogger.infoWithFile(true, MusicFragment.TAG, "onCurrentDataChanged reload date");
                    MusicFragment.this.reloadPending = false;
                    ((OpTask) MusicFragment.this.presenter).finish();
                }
            }
        }
    };
}
