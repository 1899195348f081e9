/*
 * Shows the quick-search suggestion list under the search bar of MusicSearchActivity.
 * onKeywordChanged stores the keyword and posts a request to the presenter, and the view callbacks
 * requestAssociativeWords and onAssociativeWordsLoaded carry the query and its results. Results
 * are drawn through refreshAssociativeWords with the latest stored keyword. The hidden flag
 * mirrors onHiddenChanged and keeps the list hidden while it is set. A touch-down on the list
 * clears the search bar's focus, and tapping a suggestion sends it to the activity as the query.
 */
package com.huawei.smarthome.content.music.search.ui.fragment;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LayoutSizeUtil;
import cafebabe.MusicSearchPresenter;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.search.adapter.MusicRetrieveAdapter;
import com.huawei.smarthome.content.music.search.ui.activity.MusicSearchActivity;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;

/**
 * 快速搜索界面
 */
public class MusicRetrieveFragment extends Fragment implements MusicSearchPresenter.MusicRetrieveView {
    public RecyclerView recyclerView;
    public MusicRetrieveAdapter adapter;
    public final MusicSearchPresenter<MusicSearchPresenter.MusicRetrieveView> presenter =
        new MusicSearchPresenter<>(this);
    /**
     * Volatile, so that a keyword written on one thread is seen by callbacks running on another.
     */
    public volatile String keyword;

    /**
     * 当前Fragment是否被隐藏
     */
    public boolean hidden = false;

    /**
     * 触摸外部控件时释放搜索框焦点
     *
     * @param fragment 实例
     */
    public static void clearFocusFromFragment(MusicRetrieveFragment fragment) {
        fragment.clearSearchBarFocus();
    }

    private void clearSearchBarFocus() {
        // Does nothing unless the host is MusicSearchActivity; the search bar is also cleared only
        // when it actually holds focus.
        if (!(getActivity() instanceof MusicSearchActivity)) {
            return;
        }

        HwSearchView searchBar = ((MusicSearchActivity) getActivity()).getSearchBar();
        if (searchBar != null && searchBar.hasFocus()) {
            searchBar.clearFocus();
        }
    }

    private void initAdapter() {
        adapter = new MusicRetrieveAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // 关闭条目动画
        recyclerView.setItemAnimator(null);
        // Routes suggestion taps to onRetrieveClick, which sends the word to the host activity as
        // the search query.
        adapter.setOnRetrieveClickListener(this::onRetrieveClick);
    }

    public final void onRetrieveClick(View view, String word) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MusicSearchActivity) {
            ((MusicSearchActivity) activity).setQuerySearch(word);
        }
    }

    /**
     * Always returns false so that the touch still reaches scrolling and item clicks after the
     * focus is cleared.
     */
    public final boolean onTouch(View view, MotionEvent event) {
        if (event == null) {
            return false;
        }

        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            clearSearchBarFocus();
        }

        return false;
    }

    @Override
    public void onRequestFailed(int retryCount) {
        // A failure is treated as no suggestions, so the list hides.
        refreshAssociativeWords(null, keyword);
    }

    public final void setListHidden(boolean hidden) {
        if (hidden) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list hides when the fragment is hidden, when there are no words, or when the keyword is
     * empty; for example, words ["a"] with lastKeyword "" still hide it.
     */
    public final void refreshAssociativeWords(String[] associtiveWords, String lastKeyword) {
        if (hidden) {
            setListHidden(true);
            return;
        }

        if (associtiveWords == null || associtiveWords.length == 0 || TextUtils.isEmpty(lastKeyword)) {
            setListHidden(true);
        } else {
            setListHidden(false);
            // The keyword is set before the words so that the adapter has it when the new words
            // arrive.
            adapter.setKeyword(lastKeyword);
            adapter.setAssociativeWords(associtiveWords);
        }
    }

    /**
     * 创建实例
     */
    public static MusicRetrieveFragment newInstance() {
        MusicRetrieveFragment fragment = new MusicRetrieveFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 更新关键字并请求联想词
     *
     * @param keyword 关键字
     */
    public void onKeywordChanged(String keyword) {
        this.keyword = keyword;

        // A hidden fragment or an empty keyword hides the list at once, and no request is posted.
        if (hidden || TextUtils.isEmpty(keyword)) {
            setListHidden(true);
            return;
        }

        presenter.postAssociativeWordsRequest(keyword);
    }

    @Override
    public void requestAssociativeWords(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword is answered locally with no words, which hides the list without a
            // query.
            onAssociativeWordsLoaded(new String[0]);
            return;
        }

        presenter.queryAssociativeWords(keyword);
    }

    @Override
    public void onAssociativeWordsLoaded(String[] associtiveWords) {
        // Draws with the currently stored keyword, which may differ from the keyword the words
        // were fetched for.
        refreshAssociativeWords(associtiveWords, keyword);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LayoutSizeUtil.setMarginsCompact(recyclerView);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
        savedInstanceState) {
        return inflater.inflate(R.layout.fragment_music_retrieve, container, false);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Hiding clears the adapter's words and keyword; showing again posts a request for the
        // stored keyword.
        if (hidden) {
            adapter.setAssociativeWords(null);
            adapter.setKeyword("");
            setListHidden(true);
        } else {
            presenter.postAssociativeWordsRequest(keyword);
        }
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

    @SuppressLint("ClickableViewAccessibility")
    @Override
    @HAInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) view.findViewById(R.id.music_retrieve_rv_container);
        // This listener and the intercept listener below both clear focus on a touch-down; the
        // intercept listener runs before child rows get the event.
        recyclerView.setOnTouchListener(this::onTouch);
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    clearFocusFromFragment(MusicRetrieveFragment.this);
                }
                // The base class's return value is passed through, so the event is only observed
                // and not taken from the rows.
                return super.onInterceptTouchEvent(rv, event);
            }
        });
        LayoutSizeUtil.setMarginsCompact(recyclerView);
        // Starts hidden so that no list shows until suggestions arrive.
        setListHidden(true);
        initAdapter();
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
