/*
 * Shows a search bar above one container in which two fragments take turns: one is sent each
 * change of the typed text, the other gets the keyword when a search is submitted. The search bar
 * callbacks store the current text in query and pass it to whichever fragment is current.
 * switchTab builds each fragment once, finds it again by tag, and hides the other instead of
 * removing it. onCreate checks whether the caller is one of the listed scene screens before any
 * fragment is built, and registers a playback observer, removed in onDestroy, that posts the
 * current play task's token on an event bus.
 */
package com.huawei.smarthome.content.music.search.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.EventBus4;
import cafebabe.MusicAppInitializer;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.base.ui.BaseActivity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.manager.MusicContentManager2;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.search.ui.fragment.MusicCategoryFragment;
import com.huawei.smarthome.content.music.search.ui.fragment.MusicRetrieveFragment;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 音乐搜索页
 *
 */
public class MusicSearchActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    /**
     * Class names of calling activities that count as a scene caller in isCalledFromScene.
     */
    public static final List<String> sceneCallerActivities = Arrays.asList(
            "com.huawei.hiscenario.create.devicecapablity.AddActionActivity",
            "com.huawei.hiscenario.create.SceneCreateActivity",
            "com.huawei.hiscenario.detail.SceneDetailActivity");
    public HwSearchView searchBar;
    public HwButton searchTextButton;
    /**
     * Index 0 is the fragment fed by text changes and index 1 the fragment given submitted
     * keywords; both use the same container, so only hide and show keep one of them visible.
     */
    public final List<Tab> tabs;
    /**
     * Last text seen, updated by text changes, focus changes and setQuerySearch; the search button
     * sends this value rather than reading the bar again.
     */
    public volatile String query;
    /**
     * Fragment last shown by switchTab, null until the first call in onCreate.
     */
    public Fragment currentFragment;
    public boolean callFromScene;

    public MusicSearchActivity() {
        tabs = Collections.unmodifiableList(Arrays.asList(
            new Tab("musicRetrieveTag", R.id.search_music_fl_container),
            new Tab("musicCategoryTag", R.id.search_music_fl_container)
        ));
        callFromScene = false;
    }

    /**
     * The tag is used both as the fragment manager tag and, in switchTab, to choose which fragment
     * class to create.
     */
    public static final class Tab {
        public final String tag;
        public final int containerId;

        public Tab(String tag, int containerId) {
            this.tag = tag;
            this.containerId = containerId;
        }

        public static String getTag(MusicSearchActivity.Tab tab) {
            return tab.tag;
        }

        public static int getContainerId(MusicSearchActivity.Tab tab) {
            return tab.containerId;
        }
    }

    private void initListener() {
        findViewById(R.id.search_music_iv_back).setOnClickListener(this::onBackClick);
        searchBar.setOnQueryTextListener(this);
        searchBar.setOnQueryTextFocusChangeListener(this::onSearchFocusChange);
        searchTextButton.setOnClickListener(this::onSearchButtonClick);
    }

    private void initView() {
        searchBar = findViewById(R.id.search_music_sv_search_bar);
        searchTextButton = findViewById(R.id.hwsearchview_search_text_button);
        searchBar.requestFocusInTouchMode();
    }

    public final boolean isCalledFromScene() {
        // getCallingActivity is non-null only when this screen was started for a result, so a
        // plain start never counts as a scene caller.
        if (getCallingActivity() == null) {
            return false;
        }
        return sceneCallerActivities.contains(getCallingActivity().getClassName());
    }

    public final void onBackClick(View view) {
        finish();
    }

    public final void onSearchFocusChange(View view, boolean hasFocus) {
        // Reads the text from the bar because focus can change without a text change event; losing
        // focus only records the text.
        this.query = String.valueOf(searchBar.getQuery());
        if (hasFocus) {
            switchTab(0);
            if (currentFragment instanceof MusicRetrieveFragment) {
                ((MusicRetrieveFragment) currentFragment).onKeywordChanged(query);
            }
        }
    }

    /**
     * Clearing focus afterwards fires onSearchFocusChange with hasFocus false, which only stores
     * the text, so tab 1 stays visible.
     */
    public final void onSearchButtonClick(View view) {
        switchTab(1);
        if (currentFragment instanceof MusicCategoryFragment) {
            ((MusicCategoryFragment) currentFragment).setKeyword(query);
        }
        searchBar.clearFocus(); // 点击搜索按钮，清除输入框焦点
    }

    /**
     * For example, the first switchTab(1) finds no musicCategoryTag fragment, creates one with
     * callFromScene, adds it to the container, hides the current tab 0 fragment, shows and
     * commits; a later switchTab(1) reuses it by tag.
     */
    public final void switchTab(int index) {
        // Out-of-range indexes are ignored and currentFragment stays as it was.
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        Tab tab = tabs.get(index);
        FragmentManager fm = getSupportFragmentManager();
        Fragment target = fm.findFragmentByTag(Tab.getTag(tab));
        FragmentTransaction tx = fm.beginTransaction();
        if (target == null) {
            switch (Tab.getTag(tab)) {
                case "musicRetrieveTag":
                    target = MusicRetrieveFragment.newInstance();
                    break;
                case "musicCategoryTag":
                    target = MusicCategoryFragment.newInstance(callFromScene);
                    break;
                // A tag with no case returns before commit, so nothing is added and
                // currentFragment is unchanged.
                default:
                    return;
            }
            tx.add(Tab.getContainerId(tab), target, Tab.getTag(tab));
        }
        // The check stops the target from being hidden when it is already current; hiding rather
        // than removing keeps the other fragment's state.
        if (currentFragment != null && currentFragment != target) {
            tx.hide(currentFragment);
        }
        tx.show(target).commit();
        // Set right after commit so callers' instanceof checks see the new fragment at once.
        currentFragment = target;
    }

    /**
     * 分派
     *
     * @param ev 事件
     * @return boolean
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = super.dispatchTouchEvent(ev);
        // Only an ACTION_DOWN that no view consumed, such as a tap on empty space, clears focus
        // from the search bar.
        if (!ret && ev != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (searchBar != null && searchBar.hasFocus()) {
                searchBar.clearFocus();
            }
        }
        return ret;
    }

    /**
     * 提供给子fragment获取HwSearchView实例的接口
     *
     * @return HwSearchView 搜索bar
     */
    public HwSearchView getSearchBar() {
        return searchBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Clearing the bundle means super.onCreate restores no saved fragments, so switchTab
        // always builds the fragments fresh.
        if (savedInstanceState != null) {
            savedInstanceState.clear();
        }
        // Must come before switchTab, because the fragment for tab 1 reads callFromScene when it
        // is created.
        callFromScene = isCalledFromScene();
        if (callFromScene) {
            MusicAppInitializer.setIsAttach(true); // 标志入口为场景的音乐搜索页
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_search);
        // Paired with unregisterObserver in onDestroy.
        PlaybackController.getInstance().registerObserver(playTaskListener);
        initView();
        initListener();
        switchTab(0);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // A non-empty deviceId extra sets that device as current playback before the user
            // searches.
            String deviceId = safeIntent.getStringExtra("deviceId");
            if (!TextUtils.isEmpty(deviceId)) {
                MusicContentManager2.getInstance().setCurrentPlayback(deviceId, null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlaybackController.getInstance().unregisterObserver(playTaskListener);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switchTab(1);
        if (currentFragment instanceof MusicCategoryFragment) {
            ((MusicCategoryFragment) currentFragment).setKeyword(query);
        }
        searchBar.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Stored before forwarding so a later search button click sends the newest text.
        query = newText;
        if (currentFragment instanceof MusicRetrieveFragment) {
            ((MusicRetrieveFragment) currentFragment).onKeywordChanged(newText);
        }
        return false;
    }

    /**
     * 设置 query 查询关键字
     *
     * @param query 查询关键字
     */
    public void setQuerySearch(String query) {
        this.query = query;
        // The true flag submits the query, which through the listener set in initListener leads to
        // onQueryTextSubmit and tab 1.
        searchBar.setQuery(query, true);
    }

    public final PlaybackController.PlaybackObserver playTaskListener =
            new PlaybackController.PlaybackObserver() {
                @Override
                public void onCurrentDataChanged(@NonNull PlaybackController.CurrentData data) {
                    // Null data or a missing play task is ignored, so no event is posted for them.
                    if (data == null) {
                        return;
                    }
                    MusicPlayTaskEntity playTask = data.getPlayTask();
                    if (playTask == null) {
                        return;
                    }
                    // A null token is posted as an empty string, so subscribers of
                    // play_task_token_changed always get a String.
                    String token = playTask.getToken();
                    if (playTask.getToken() == null) {
                        token = "";
                    }
                    EventBus4.post(new EventBus4.Event2("play_task_token_changed", token));
                }
            };
}
