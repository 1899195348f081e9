/*
 * Shows one search-result page inside the category pager, switching among a list, an empty message
 * and a spinner. On view creation it subscribes to play-token changes, builds its adapter with the
 * page index from its arguments, and calls loadData. loadData shows the spinner and asks the
 * operate listener to refresh results for that index, and the results arrive later through
 * updateData. A clicked program that has a token is handed to playMusic together with the
 * adapter's whole list; one without a token goes to requestPlayList. The listener is held only in
 * a field set by newInstance and is not stored in the arguments.
 */
package com.huawei.smarthome.content.music.search.ui.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppEventBus;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.SearchTypes;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.search.adapter.MusicResultAdapter;
import com.huawei.smarthome.content.music.search.bean.MusicProgramBean;

import java.util.List;

/**
 * 音乐搜索结果Fragment
 */
public class MusicResultFragment extends Fragment implements MusicResultAdapter.OnProgramClickListener {
    private static final String TAG = "MusicResultFragment";

    public RecyclerView recyclerView;
    public View emptyLayout;
    public TextView emptyText;
    public ProgressBar progressBar;

    /**
     * A fragment not created through newInstance has this null, so loadData stops after showing
     * the spinner.
     */
    public MusicResultOperateListener operateListener;
    public MusicResultAdapter adapter;

    /**
     * Passes a new token string to the adapter; events that arrive before the adapter exists, and
     * payloads that are not strings, are ignored.
     */
    public AppEventBus.Listener eventListener = event -> {
        if (event == null || adapter == null) {
            return;
        }

        // 播放token更新后刷新
        if ("play_task_token_changed".equals(event.getAction())) {
            Object data = event.getObject();
            if (data instanceof String) {
                adapter.setToken((String) data);
            }
        }
    };

    private int getIndex() {
        Bundle arguments = getArguments();
        // Returns -1 when there are no arguments or no index; that value still reaches the adapter
        // and refreshResults.
        return arguments == null ? -1 : arguments.getInt("indexKey", -1);
    }

    /**
     * 音乐列表信息点击事件响应
     */
    public interface MusicResultOperateListener {
        /**
         * 刷新当前页面结果
         *
         * @param currentIndex 切换到的二级页面的位置
         */
        void refreshResults(int currentIndex);

        /**
         * 播放音乐
         *
         * @param totalList 搜索到的播放列表
         * @param program 被点击的选项
         */
        void playMusic(List<MusicProgramBean> totalList, MusicProgramBean program);

        /**
         * 跳到歌单页面
         *
         * @param program 被点击的选项
         */
        void requestPlayList(MusicProgramBean program);
    }

    /**
     * 创建实例
     *
     * @param index 当前结果对应的二级页面的序号
     * @param defaultListener 默认执行事件
     * @return 返回实例
     */
    public static MusicResultFragment newInstance(int index, @NonNull MusicResultOperateListener defaultListener) {
        MusicResultFragment fragment = new MusicResultFragment();
        // The listener and the index are both set before the fragment is attached, and only the
        // index lives in the arguments.
        fragment.setOperateEvent(defaultListener);
        Bundle bundle = new Bundle();
        bundle.putInt("indexKey", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onProgramClick(MusicProgramBean program) {
        if (program == null) {
            return;
        }

        // A program with a non-empty token is played from the adapter's current list; one with an
        // empty token is treated as a list to open.
        if (!TextUtils.isEmpty(program.getToken())) {
            operateListener.playMusic(adapter.getData(), program);
        } else {
            operateListener.requestPlayList(program);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies compact margins on the list after a configuration change.
        LayoutSizeUtil.setMarginsCompact(recyclerView);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
        savedInstanceState) {
        return inflater.inflate(R.layout.fragment_music_result, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so each view lifetime registers the
        // listener exactly once.
        AppEventBus.unregister(eventListener);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration comes before the adapter exists, which is why the listener checks for a
        // null adapter.
        AppEventBus.register(eventListener, 2, "play_task_token_changed");

        initView(view);
        // Runs after initView because switchState needs the views it finds.
        loadData();
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    private void initView(@NonNull View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.music_result_container);
        LayoutSizeUtil.setMarginsCompact(recyclerView);
        emptyLayout = view.findViewById(R.id.music_result_layout);
        emptyText = (TextView) view.findViewById(R.id.search_result_text);
        progressBar = (ProgressBar) view.findViewById(R.id.search_rusult_progressbar);

        initAdapter();
    }

    public final void initAdapter() {
        Activity activity = getActivity();
        // When the activity is finishing, no adapter is created, and updateData and token events
        // then do nothing.
        if (activity == null || activity.isFinishing()) {
            LogUtil.warn(true, TAG, "initResultAdapter activity isFinishing");
            return;
        }

        // The adapter receives the page index, so each tab's rows can differ by search type.
        adapter = new MusicResultAdapter(activity, getIndex());
        adapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
            false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 切换界面状态：1显示结果，-1显示空结果，0显示加载中
     */
    public final void switchState(int status) {
        // A value other than 1, 0 or -1 hides all four views; for example, -1 shows only
        // emptyLayout and emptyText.
        recyclerView.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        emptyLayout.setVisibility(status == -1 ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(status == -1 ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 加载二级页面数据
     */
    public void updateData(List<MusicProgramBean> programs, String keyword) {
        if (adapter == null || getContext() == null) {
            return;
        }

        // Null and empty lists are handled the same way: the empty state is shown and the adapter
        // keeps its old rows.
        if (programs == null || programs.isEmpty()) {
            switchState(-1);
            // A blank keyword gets a fixed message; otherwise the keyword is formatted into the
            // empty-result template.
            String text = TextUtils.isEmpty(keyword) ? getResources().getString(R.string.local_music_search_keyword_empty)
                : SearchTypes.formatString(getResources()
                    .getString(R.string.local_music_search_empty), keyword);
            emptyText.setText(text);
        } else {
            switchState(1);
            // Data and keyword are both set before the refresh, and the scroll back to position 0
            // starts each new result set at its first item.
            adapter.setData(programs);
            adapter.setKeyword(keyword);
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * 刷新数据
     */
    public void loadData() {
        // The spinner is shown even when there is no listener to fetch data.
        switchState(0);

        if (operateListener == null) {
            return;
        }

        // The stored page index tells the listener which tab's search type to run.
        operateListener.refreshResults(getIndex());
    }

    /**
     * 设置二级页面结果对应的事件响应
     *
     * @param event 事件
     */
    public void setOperateEvent(MusicResultOperateListener event) {
        this.operateListener = event;
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
