/*
 * Runs a three-tab music search result screen, where a sub-tab widget and a ViewPager share one
 * pager adapter that holds one MusicResultFragment per title resource. onViewCreated runs
 * initView, then createPagerAdapter, then setupSubTabs, and each step reads fields that the step
 * before it set. Each result page calls back through refreshResults, which sends the stored
 * keyword and that page's search type to the presenter. The presenter answers through updatePage
 * or onRequestFailed with the page index, and the matching page is filled. Clicks come back
 * through playMusic or requestPlayList; in scene-editing mode both finish the activity with a JSON
 * list of scenario parameters instead of playing or opening a list page.
 */
package com.huawei.smarthome.content.music.search.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BiTrackingUtil;
import cafebabe.ContentPlaybackUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.MusicAppInitializer;
import cafebabe.MusicSearchPresenter;
import cafebabe.RnActivityUtil;
import cafebabe.SearchTypes;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.search.bean.MusicProgramBean;
import com.huawei.smarthome.content.music.search.bean.ScenarioParam;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabFragmentPagerAdapter;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 音乐搜索分类Fragment
 */
public class MusicCategoryFragment extends Fragment implements HwSubTabWidget.OnSubTabChangeListener,
    MusicSearchPresenter.MusicCategoryView, MusicResultFragment.MusicResultOperateListener {
    private static final String TAG = "MusicResultFragment";

    /**
     * Bundle key under which newInstance stores the scene-editing flag and from which isIftttMode
     * reads it back.
     */
    private static final String ARG_IFTTT_MODE = "isIftttMode";

    /**
     * Static, so newInstance sets it for every instance and it persists until the next newInstance
     * call; each instance reads the copy in its own arguments first.
     */
    public static boolean iftttMode = false;

    /**
     * The order sets both the tab order and the index given to each result page; getSubTabTitle
     * maps that same index to a search type, and the size (3) sets both the tab count and the
     * offscreen page limit.
     */
    public List<Integer> titleResIds = Arrays.asList(R.string.music_category_title_song,
        R.string.music_category_title_song_list, R.string.music_category_title_album);

    public HwSubTabWidget subTabWidget;
    public ViewPager viewPager;
    public View playerView;
    /**
     * Stays null until createPagerAdapter runs with a live activity.
     */
    public MusicCategoryPagerAdapter pagerAdapter;

    /**
     * Holds null until setKeyword is first called; searches, playback requests and each page's
     * empty message read it.
     */
    public String keyword;

    /**
     * The presenter is built with this fragment as its view, so search results and failures arrive
     * through updatePage and onRequestFailed.
     */
    @NonNull
    public MusicSearchPresenter<MusicSearchPresenter.MusicCategoryView> presenter = new MusicSearchPresenter<>(this);

    public MusicCategoryFragment() {
        // Passing the layout to the Fragment constructor lets the base class inflate it, so no
        // onCreateView override is needed.
        super(R.layout.fragment_music_category);
    }

    /**
     * 创建实例
     *
     * @param isIftttMode 是否为场景编辑模式，是则隐藏播放按钮
     * @return 返回实例
     */
    public static MusicCategoryFragment newInstance(boolean isIftttMode) {
        MusicCategoryFragment fragment = new MusicCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IFTTT_MODE, isIftttMode);
        fragment.setArguments(bundle);
        // The flag is stored in the arguments bundle and also in the static field.
        iftttMode = isIftttMode;
        return fragment;
    }

    private boolean isIftttMode() {
        Bundle arguments = getArguments();
        // The bundle value wins, and the static field is used only when arguments are missing or
        // lack the key; after newInstance(true) and then newInstance(false), the first fragment
        // still reads true from its own bundle.
        return arguments != null ? arguments.getBoolean(ARG_IFTTT_MODE, iftttMode) : iftttMode;
    }

    private void initView(@NonNull View view) {
        viewPager = (ViewPager) view.findViewById(R.id.music_result_vp_container);
        subTabWidget = (HwSubTabWidget) view.findViewById(R.id.music_result_stw_tab_title);
        playerView = view.findViewById(R.id.music_search_shortcut_player);

        // In scene-editing mode the shortcut player is removed from the layout.
        setPlayerViewVisibility(!isIftttMode());
        LayoutSizeUtil.setMarginsCompact(subTabWidget);
        // With three pages and a limit of 3, the pager keeps every page alive, so switching tabs
        // does not drop a page that has already loaded.
        viewPager.setOffscreenPageLimit(titleResIds.size());
        subTabWidget.setOnSubTabChangeListener(this);
    }

    @Override
    public void onRequestFailed(int currentItem) {
        // An empty list makes the page at that index show its empty state with the keyword
        // message.
        updatePage(new ArrayList<>(), currentItem);
    }

    @Override
    public void playMusicList(List<MusicProgramBean> totalList) {
        // When the playback manager refuses control, the request is only logged and dropped.
        if (!MusicPlaybackManager.getInstanse().canControlPlayTask()) {
            LogUtil.warn(true, TAG, "onPlayMusicList no canPlayMusic");
            return;
        }

        // No program is selected here, unlike playMusic, which passes the clicked one.
        presenter.playPrograms(totalList, null, keyword);
    }

    @Override
    public void playMusic(List<MusicProgramBean> totalList, MusicProgramBean program) {
        if (!MusicPlaybackManager.getInstanse().canControlPlayTask()) {
            LogUtil.warn(true, TAG, "onPlayMusicList no canPlayMusic");
            return;
        }

        // In scene-editing mode the choice is returned to the calling activity, and both the
        // analytics report and playback are skipped.
        if (isIftttMode()) {
            // 场景编辑跳转
            returnScenarioResult(program.getToken(), program.getAlbumId(), program.getTitle(),
                program.getContentType(), "IFTTT_PLAY_MUSIC");
            return;
        }

        // A fixed literal fills the slot where requestPlayList passes the program's content type.
        Bundle bundle = BiTrackingUtil.buildMusicBundle("1", program.getAlbumId(),
            program.getAlbumName(), null, null);
        BiTrackingUtil.reportSearch(bundle);

        presenter.playPrograms(totalList, program, keyword);
    }

    public final void createPagerAdapter() {
        Activity activity = getActivity();
        // Without an activity no adapter is created; setupSubTabs then returns early and
        // updatePage uses a null pagerAdapter.
        if (activity == null || activity.isFinishing()) {
            LogUtil.warn(true, TAG, "createFragmentAdapter activity isFinishing");
            return;
        }

        // The adapter is tied to both the pager and the tab widget, so tab and page changes go
        // through the same object.
        pagerAdapter = new MusicCategoryPagerAdapter(getActivity(), viewPager, subTabWidget);
        viewPager.setAdapter(pagerAdapter);
    }

    public final void setupSubTabs() {
        if (pagerAdapter == null) {
            return;
        }

        // 子页签已全部创建时不再重建
        if (subTabWidget.getSubTabCount() == titleResIds.size()) {
            return;
        }

        // Clears any partial set so a rebuild cannot leave duplicate tabs.
        subTabWidget.removeAllSubTabs();
        List<MusicResultFragment> fragments = new ArrayList<>();
        for (int i = 0; i < titleResIds.size(); i++) {
            HwSubTab subTab = subTabWidget.newSubTab();
            CharSequence sequence = ContentPlaybackUtils.getAppContext().getString(titleResIds.get(i));
            subTab.setText(sequence);
            // The index goes into the result page's arguments and comes back through
            // refreshResults to choose the search type; this fragment acts as the page's listener.
            MusicResultFragment fragment = MusicResultFragment.newInstance(i, this);
            fragments.add(fragment);
            // Only the first tab starts selected.
            subTabWidget.addSubTab(subTab, i == 0);
        }
        // Fragments are bound only after every tab exists, and notifyDataSetChanged lets the pager
        // see the new count of 3.
        MusicCategoryPagerAdapter.bindFragments(pagerAdapter, fragments);
        pagerAdapter.notifyDataSetChanged();
    }

    public final String getSubTabTitle(int position) {
        return SearchTypes.getSearchType(position);
    }

    public final void returnScenarioResult(String token, String albumId, String name, String contentType,
        String type) {
        List<ScenarioParam> scenarioParams = new ArrayList<>();
        // A song-list result carries songlistId, playingToken and contentType; every other type
        // carries the token as musicId plus albumId.
        if (TextUtils.equals(type, "IFTTT_PLAY_SONG_LIST")) {
            scenarioParams.add(new ScenarioParam("songlistId", String.class.getSimpleName(), albumId));
            scenarioParams.add(new ScenarioParam("playingToken", String.class.getSimpleName(), token));
            scenarioParams.add(new ScenarioParam("contentType", String.class.getSimpleName(), contentType));
        } else {
            scenarioParams.add(new ScenarioParam("musicId", String.class.getSimpleName(), token));
            scenarioParams.add(new ScenarioParam("albumId", String.class.getSimpleName(), albumId));
        }

        // Every result also carries the name, a fixed SHUFFLE play mode and the type string, so
        // the caller can tell the two shapes apart.
        scenarioParams.add(new ScenarioParam("musicName", String.class.getSimpleName(), name));
        scenarioParams.add(new ScenarioParam("playMode", String.class.getSimpleName(), "SHUFFLE"));
        scenarioParams.add(new ScenarioParam("type", String.class.getSimpleName(), type));

        Activity activity = getActivity();
        // Without an activity, nothing is returned and nothing is finished.
        if (activity == null) {
            LogUtil.warn(true, TAG, "resolveScenarioParam failed. activity is null.");
            return;
        }

        Intent intent = new Intent();
        // The list is serialized with fastjson under the "result" extra and returned with
        // RESULT_OK.
        intent.putExtra("result", JSON.toJSONString(scenarioParams));
        activity.setResult(Activity.RESULT_OK, intent);
        MusicAppInitializer.setIsAttach(false);
        activity.finish();
    }

    @Override
    public void requestPlayList(MusicProgramBean program) {
        if (program == null) {
            LogUtil.warn(true, TAG, "onRequestPlayListEvent program is null");
            return;
        }

        // Album fields win and playlist fields are the fallback; for example, albumId "" and
        // playlistId "p1" give "p1".
        String albumId = !TextUtils.isEmpty(program.getAlbumId()) ? program.getAlbumId() : program.getPlaylistId();
        String albumName = !TextUtils.isEmpty(program.getAlbumName()) ? program.getAlbumName()
            : program.getPlaylistName();
        String contentType = program.getContentType();
        if (isIftttMode()) {
            // 跳转到编辑场景界面
            returnScenarioResult("", albumId, albumName, contentType, "IFTTT_PLAY_SONG_LIST");
            return;
        }
        // 跳转二级页面
        Bundle bundle = BiTrackingUtil.buildMusicBundle(contentType, albumId, albumName, null, null);
        BiTrackingUtil.reportContentDivision(bundle);
        BiTrackingUtil.reportListEnter(bundle);
        BiTrackingUtil.reportSearch(bundle);

        // The chosen id is written back into the program so that the serialized program matches
        // columnId.
        program.setAlbumId(albumId);
        Bundle albumBundle = new Bundle();
        albumBundle.putString("columnId", albumId);
        albumBundle.putString("programInfoStr", JsonUtil.toJsonString(program));
        // Opens the "tertiaryMusicList" scene with the id and the whole program as JSON.
        RnActivityUtil.startSceneWithParam(getContext(), "tertiaryMusicList", albumBundle);
    }

    @Override
    public void updatePage(List<MusicProgramBean> list, int currentItem) {
        // The adapter returns null for an index outside 0 to 2 or before fragments are bound, and
        // such results are dropped.
        MusicResultFragment currentFragment = pagerAdapter.getItem(currentItem);
        if (currentFragment == null) {
            return;
        }

        currentFragment.updateData(list, keyword);
    }

    @Override
    public void refreshResults(int currentItem) {
        // The page index picks the search type; the keyword is passed unchanged, even if it is
        // still null.
        presenter.searchByCategory(keyword, getSubTabTitle(currentItem));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies compact margins because the new configuration can change the available width.
        LayoutSizeUtil.setMarginsCompact(subTabWidget);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each HAInstrumented override calls the base class first and then hands the same event to
        // the analytics instrumentation.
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
    public void onSubTabReselected(HwSubTab tab) {
    }

    @Override
    public void onSubTabSelected(HwSubTab tab) {
        if (tab == null || viewPager == null) {
            LogUtil.warn(true, TAG, "onSubTabSelected tab = null or mContainer = null");
            return;
        }

        int position = tab.getPosition();
        // Keeps the pager page in step with the tapped tab.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onSubTabUnselected(HwSubTab tab) {
    }

    @Override
    @HAInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: the adapter needs the views found in initView, and setupSubTabs
        // returns early without the adapter.
        initView(view);
        createPagerAdapter();
        setupSubTabs();
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * 设置搜索关键字，并让已添加的结果页重新加载数据
     *
     * @param keyword 搜索关键字
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Looks up fragments through the activity's fragment manager rather than the adapter list,
        // and reloads each MusicResultFragment it finds; every reload calls refreshResults, so
        // each such page starts its own search.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof MusicResultFragment) {
                MusicResultFragment resultFragment = (MusicResultFragment) fragment;
                resultFragment.loadData();
            }
        }
    }

    /**
     * 设置播放器按钮控件是否可见
     *
     * @param visible 是否可见
     */
    public void setPlayerViewVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden player takes no layout space.
        playerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * Serves the result pages that setupSubTabs binds; until binding, getCount is 0 and getItem
     * returns null.
     */
    public static final class MusicCategoryPagerAdapter extends HwSubTabFragmentPagerAdapter {
        public List<MusicResultFragment> fragments;

        public MusicCategoryPagerAdapter(@NonNull FragmentActivity activity, @NonNull ViewPager pager,
            @NonNull HwSubTabWidget widget) {
            super(activity, pager, widget);
        }

        /**
         * Accepts a raw List and stores it unchecked, so callers must pass only
         * MusicResultFragment elements.
         */
        public static void bindFragments(MusicCategoryPagerAdapter adapter, List fragments) {
            adapter.setFragments(fragments);
        }

        private void setFragments(List<MusicResultFragment> fragments) {
            this.fragments = fragments;
        }

        @Override
        public MusicResultFragment getItem(int position) {
            if (fragments == null) {
                return null;
            }

            // Positions outside the list return null instead of throwing; updatePage relies on
            // this.
            return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }
}
