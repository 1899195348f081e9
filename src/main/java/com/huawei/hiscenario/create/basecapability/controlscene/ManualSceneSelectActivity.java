/*
 * Lets the user pick one manual scene from a card grid and returns its id and title to the caller
 * as RESULT_OK before finishing. Synced briefs are filtered to this app's selectable ones, kept as
 * the full set in mAvailableScenarioBriefs, and copied, grouped by room on full-house setups, into
 * mScenarioBriefs, which the card adapter shows. Typing in the search bar filters the full set by
 * title, refills mScenarioBriefs in place and animates the title bar away. The back arrow or the
 * shadow overlay undoes this. onCreateImpl must find the views, load the briefs, wire search,
 * build the animations and only then create the adapter.
 */
package com.huawei.hiscenario.create.basecapability.controlscene;

import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.base.fragment.ScenarioCardStateView;
import com.huawei.hiscenario.common.hideous.HideousStaggeredLayoutManger;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.SceneEnableCardAdapter;
import com.huawei.hiscenario.create.helper.ScenesNumHelper;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.features.fullhouse.util.RoomUtil;
import com.huawei.hiscenario.mine.interfaces.Search;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.service.bean.scene.RoomLabel;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Lets the user pick a manual scene and returns it to the caller.
 */
public class ManualSceneSelectActivity extends AutoResizeToolbarActivity {

    /**
     * Length in milliseconds shared by the fade, slide and search-margin animations.
     */
    private static final int ANIMATION_DURATION = 600;

    /**
     * briefs shown in the card list and all selectable briefs
     */
    protected List<ScenarioBrief> mScenarioBriefs = new ArrayList<>();
    /**
     * Full filtered set without room title entries; every search filters from it and a reset
     * restores the list from it.
     */
    protected List<ScenarioBrief> mAvailableScenarioBriefs = new ArrayList<>();
    /**
     * Null until setupRecyclerViewAdapter runs near the end of onCreateImpl.
     */
    protected SceneEnableCardAdapter cardAdapter;
    protected CardRecyclerView recyclerView;
    private LinearLayout subTitle;
    private RelativeLayout rlRelativeLayout;
    private RelativeLayout rlSearchScene;
    private ObjectAnimator searchShorterAnimator;
    private ObjectAnimator searchLongerAnimator;
    private AlphaAnimation appearAnimation;
    private AlphaAnimation disappearAnimation;
    private TranslateAnimation moveUpAnimation;
    private TranslateAnimation moveDownAnimation;
    private HwSearchView svCardSearchScene;
    private ImageButton back;
    private HwImageView searchBackBtn;
    private ImageView sceneSelectShadow;
    /**
     * Target of both margin animators, created in initAnimation.
     */
    private ViewWrapper viewWrapper;
    /**
     * Empty-state view over rlRelativeLayout, created in initSearchScene.
     */
    private SearchEmptyDisplay mBgDisplay;

    /**
     * Depth-first walk that returns the first EditText found in the view tree, or null if there is
     * none; a plain EditText passed in is returned itself.
     */
    private EditText getEditText(Context context, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                EditText editText = getEditText(context, viewGroup.getChildAt(i));
                if (editText != null) {
                    return editText;
                }
            }
        } else if (view instanceof EditText) {
            return (EditText) view;
        }
        return null;
    }

    /**
     * Reorders the list in place by room: for rooms [A, B] and briefs x(A), y(B), z(A) the result
     * is [title A, x, z, title B, y], in room-list order. Existing title entries are skipped, so
     * grouping an already grouped list adds no duplicate headings. Briefs whose formatted room id
     * matches no room are dropped. If the room list is empty, or no brief matched any room, the
     * list is left as it was.
     */
    private void groupScenarioBriefsByRoom(@NonNull List<ScenarioBrief> scenarioBriefs) {
        List<RoomLabel> roomList = HomeInfoManager.getCurrentRoomList();
        FastLogger.info("Query room list from APP, roomList size is {}.", roomList.size());
        Map<String, List<ScenarioBrief>> scenariosMap = new HashMap<>();

        if (CollectionUtils.isEmpty(roomList)) {
            return;
        }

        IterableX.forEach(scenarioBriefs, scenarioBrief -> {
            // type 8 marks a room title entry
            if (8 == scenarioBrief.getType().intValue()) {
                return;
            }
            // Room ids are normalised against the current room list before bucketing, so the map
            // keys can be compared with RoomLabel ids below.
            String roomId = RoomUtil.formatCardRoomId(scenarioBrief.getRoomId(), roomList);
            if (!scenariosMap.containsKey(roomId)) {
                scenariosMap.put(roomId, new ArrayList<>());
            }
            scenariosMap.get(roomId).add(scenarioBrief);
        });

        List<ScenarioBrief> roomBasedScenarioBrief = new ArrayList<>();
        IterableX.forEach(roomList, roomBrief -> {
            if (!scenariosMap.containsKey(roomBrief.getRoomId())) {
                return;
            }
            // add room title scenario
            roomBasedScenarioBrief.add(ScenarioBrief.builder().type(8).roomId(roomBrief.getRoomId())
                    .roomName(roomBrief.getRoomName()).build());
            roomBasedScenarioBrief.addAll((List<ScenarioBrief>) scenariosMap.get(roomBrief.getRoomId()));
        });
        // Replace only when something was grouped; otherwise the ungrouped list stays, so cards
        // don't all vanish.
        if (!CollectionUtils.isEmpty(roomBasedScenarioBrief)) {
            scenarioBriefs.clear();
            scenarioBriefs.addAll(roomBasedScenarioBrief);
        }
    }

    /**
     * Needs back, which onCreateImpl takes from the title view before calling this.
     */
    private void initClickListener() {
        back.setOnClickListener(view -> {
            onBackPressed();
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    /**
     * Loads briefs into a fresh list, so filterScenarios never gets null here. The full set is
     * stored (which also toggles the search bar) before grouping, because grouping mutates
     * filterScenarios in place and would otherwise add title entries to the searchable set.
     */
    private void initScenarioBriefs() {
        List<ScenarioBrief> scenariosWithoutFilter = new ArrayList<>();
        scenariosWithoutFilter.addAll(ScenesNumHelper.getInstance().getDataSyncScenarioBriefs());
        List<ScenarioBrief> filterScenarios = filterScenarios(scenariosWithoutFilter);
        setAvailableScenarioBriefs(filterScenarios);
        if (HomeUtil.isSupportFullHouse()) {
            groupScenarioBriefsByRoom(filterScenarios);
        }
        mScenarioBriefs.clear();
        mScenarioBriefs.addAll(filterScenarios);
    }

    private void initSearchScene() {
        mBgDisplay = new SearchEmptyDisplay(rlRelativeLayout);
        // Focusing runs search on the current query, so focusing with an empty box enters search
        // mode showing the whole list with the shadow overlay.
        svCardSearchScene.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                HwSearchView hwSearchView = (HwSearchView) v;
                hwSearchView.post(() -> hwSearchView.setQueryHint(getString(R.string.hiscenario_mine_card_focused_search_hint)));
                search(svCardSearchScene.getQuery().toString());

                BiUtils.getHiScenarioClick("click_search_focused_scenario", getPageId(), "", "", "succ", "", "");
            }
            ViewScrollInstrumentation.focusChangeOnView(v, hasFocus);
        });
        // Every text change reruns search; submit only drops focus and returns false, leaving the
        // keyboard's own handling in place.
        svCardSearchScene.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                if (TextUtils.isEmpty(query)) {
                    svCardSearchScene.setQueryHint(getString(R.string.hiscenario_mine_card_focused_search_hint));
                }
                return search(query);
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                svCardSearchScene.clearFocus();
                return false;
            }
        });

        // The inner text field is needed to catch the keyboard's search action, which the query
        // listener above doesn't see.
        EditText editText = getEditText(this, svCardSearchScene);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView pTextView, int pActionId, KeyEvent pKeyEvent) {
                // search button clicked
                // clear focus unless the input is blank
                if (pActionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StringUtils.isBlankOrEmpty(StringUtils.safeTrim(editText.getText().toString()))) {
                        ToastHelper.showToast(R.string.hiscenario_search_no_text);
                        return false;
                    }
                    svCardSearchScene.clearFocus();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // The arrow shown inside the search bar while searching leaves search mode.
        searchBackBtn.setOnClickListener(view -> {
            resetSearchStatus();
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    /**
     * Enters search mode and shows titles matching query. The shadow is shown only for a blank
     * query, giving the user something to tap to leave. The title hide, list slide and search-bar
     * shrink run only while the title is still visible; since moveUpAnimation hides it at start,
     * later keystrokes take the else branch and just log. Always returns false.
     */
    private boolean search(String query) {
        searchBackBtn.setVisibility(View.VISIBLE);
        subTitle.setVisibility(View.GONE);
        if (StringUtils.isBlankOrEmpty(query)) {
            sceneSelectShadow.setVisibility(View.VISIBLE);
        } else {
            sceneSelectShadow.setVisibility(View.GONE);
        }
        if (null != mTitleView && mTitleView.getVisibility() == View.VISIBLE) {
            mTitleView.startAnimation(disappearAnimation);
            rlRelativeLayout.startAnimation(moveUpAnimation);
            searchShorterAnimator.start();
        } else {
            FastLogger.error("ManualSceneSelectActivity get mTitleView is null");
        }
        // Filtering always starts from the full set, so both narrowing and widening a query work.
        List<ScenarioBrief> result = StreamX.stream(mAvailableScenarioBriefs)
                .filter(scenarioBrief -> Search.Condition.TITLE_MATCH.match(scenarioBrief, query))
                .collect(Collectors.toList());
        // Analytics are sent only for non-empty queries, together with the result count.
        if (!TextUtils.isEmpty(query)) {
            BiUtils.getHiScenarioClick("click_search_keyword_scenario", getPageId(), "",
                    BiUtils.getContentSearchWithResultJson(query, result.size()), "succ", "", "");
        }
        // refreshScenarioBriefs only refills the list; the adapter has to be told separately.
        // displayNormal then lets SearchEmptyDisplay show the no-results message.
        refreshScenarioBriefs(result);
        cardAdapter.notifyDataSetChanged();
        mBgDisplay.displayNormal(true);
        return false;
    }

    /**
     * pos indexes mScenarioBriefs, the same list the adapter was built over, so it includes room
     * title entries.
     */
    private void setCardAdapterClickListener() {
        cardAdapter.setOnItemClickListener(new MultiClickUtils.ItemAntiShakeListener() {
            @Override
            public void onEffectiveClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
                ScenarioBrief scenarioBrief = mScenarioBriefs.get(pos);
                // room title entries are not selectable
                if (8 == scenarioBrief.getType().intValue()) {
                    return;
                }

                // The search-click event is logged only when a query is present.
                if (!TextUtils.isEmpty(svCardSearchScene.getQuery())) {
                    BiUtils.getHiScenarioClick("click_search_click_scenario", getPageId(), "", "", "succ", "", "");
                }
                returnScenarioId(scenarioBrief);
            }
        });
    }

    /**
     * The span count is derived from the screen column info and the adapter's preferred count.
     */
    private void setupRecyclerViewAdapter() {
        recyclerView.applyStartEndMargin(mAutoScreenColumn);
        cardAdapter = new SceneEnableCardAdapter(this, mScenarioBriefs);
        recyclerView.setAdapter(cardAdapter);
        recyclerView.setLayoutManager(
                new HideousStaggeredLayoutManger(recyclerView.getSpanCount(mAutoScreenColumn, cardAdapter.calculateSpanCount(), 162)));
        setCardAdapterClickListener();
    }

    /**
     * Returns null, with a log, for null input. Otherwise it keeps the briefs allowed for nested
     * scenes, drops item type 3 and briefs whose app id differs from this app's, and flags item
     * type 0 with alpha. The parameter shadows the field of the same name; only the argument is
     * used.
     */
    public List<ScenarioBrief> filterScenarios(List<ScenarioBrief> mScenarioBriefs) {
        if (mScenarioBriefs == null) {
            FastLogger.error("the mScenarioBriefs is null");
            return null;
        }
        // Nested scene
        List<ScenarioBrief> ruleBriefs = ScenarioUtil.filterBriefsForCreatingNestedScene(mScenarioBriefs);

        // Filter cards from other applications
        String appId = AppUtils.getAppId();
        // Objects.equals treats two null app ids as equal, so those briefs are kept.
        IterableX.removeIf(ruleBriefs, brief -> brief.getItemType() == 3 || !Objects.equals(appId, brief.getAppId()));

        // Set the alpha flag on cards of item type 0
        IterableX.forEach(ruleBriefs, brief -> {
            if (brief.getItemType() == 0) {
                brief.setHasAlpha(true);
            }
        });
        return ruleBriefs;
    }

    public SceneEnableCardAdapter getCardAdapter() {
        return cardAdapter;
    }

    @Override
    public String getPageId() {
        // Page id passed to every analytics event on this screen.
        return "page_select_scene_task_scenario";
    }

    public CardRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * initialize animation
     */
    public void initAnimation() {
        // Fades for the title bar: appear is used on reset, disappear on entering search.
        appearAnimation = new AlphaAnimation(0, 1);
        appearAnimation.setDuration(ANIMATION_DURATION);
        disappearAnimation = new AlphaAnimation(1, 0);
        disappearAnimation.setDuration(ANIMATION_DURATION);
        // Reads the title bar height, so it must run after setContentView. moveUp starts the list
        // one title height lower because the title goes GONE as it starts and the list jumps up.
        // moveDown starts one height higher because the title reappears and pushes the list down.
        // fillAfter keeps the end position.
        ViewGroup.LayoutParams layoutParams = mTitleView.getLayoutParams();
        moveUpAnimation = new TranslateAnimation(0, 0, layoutParams.height, 0);
        moveUpAnimation.setDuration(ANIMATION_DURATION);
        moveUpAnimation.setFillAfter(true);
        moveDownAnimation = new TranslateAnimation(0, 0, -layoutParams.height, 0);
        moveDownAnimation.setDuration(ANIMATION_DURATION);
        moveDownAnimation.setFillAfter(true);
        MarginLayoutParams searchLayoutParams = (MarginLayoutParams) svCardSearchScene.getLayoutParams();
        MarginLayoutParams searchBackBtnLayoutParams = (MarginLayoutParams) searchBackBtn.getLayoutParams();
        viewWrapper = new ViewWrapper(svCardSearchScene);
        searchShorterAnimator = new ObjectAnimator();
        // ofInt with a single value animates from the current getter value to this target. The
        // target is the search bar's margin plus the back arrow's width, e.g. 16 + 40 = 56, which
        // leaves room for the arrow.
        searchShorterAnimator = ObjectAnimator.ofInt(viewWrapper, "marginStart",
                searchLayoutParams.getMarginStart() + searchBackBtnLayoutParams.width);
        searchShorterAnimator.setDuration(ANIMATION_DURATION);
        searchLongerAnimator = new ObjectAnimator();
        // Widening returns the margin to 0, not to the starting margin captured above.
        searchLongerAnimator = ObjectAnimator.ofInt(viewWrapper, "marginStart", 0);
        searchLongerAnimator.setDuration(ANIMATION_DURATION);
        // The title is hidden when the slide starts, so the layout jump and the offset translate
        // happen in the same frame.
        moveUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation pAnimation) {
                if (null != mTitleView && mTitleView.getVisibility() == View.VISIBLE) {
                    mTitleView.setVisibility(View.GONE);
                } else {
                    FastLogger.error("ManualSceneSelectActivity get mTitleView is null");
                }
            }

            @Override
            public void onAnimationEnd(Animation pAnimation) {
            }

            @Override
            public void onAnimationRepeat(Animation pAnimation) {
            }
        });
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Resize mode shrinks the window for the keyboard instead of covering the cards.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.hiscenario_activity_scenario_card_search);

        rlRelativeLayout = findViewById(R.id.card_parent);
        recyclerView = findViewById(R.id.recyclerView);
        rlSearchScene = findViewById(R.id.ll_layout_search_input_view);
        svCardSearchScene = findViewById(R.id.sv_search_card_input);
        searchBackBtn = findViewById(R.id.iv_cancel);
        sceneSelectShadow = findViewById(R.id.scene_select_shadow);
        // The shadow consumes every touch and leaves search mode, so cards underneath get no taps
        // while it is shown.
        sceneSelectShadow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                resetSearchStatus();
                return true;
            }
        });
        recyclerView.applyStartEndMargin(mAutoScreenColumn);
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        mTitleView.setRightDrawable(-1);
        mTitleView.setTitle(R.string.hiscenario_create_select_scene_title);
        subTitle = findViewById(R.id.subTitle);
        HwTextView hwTextView = findViewById(R.id.subTitleText);
        hwTextView.setText(R.string.hiscenario_choose_scene_to_start);

        // Order matters: setAvailableScenarioBriefs toggles rlSearchScene; initSearchScene uses
        // searchBackBtn and rlRelativeLayout; initAnimation reads the title and search-bar layout
        // params. The adapter is created last over the filled mScenarioBriefs.
        initScenarioBriefs();
        initSearchScene();
        initAnimation();

        // Must be set before initClickListener below.
        back = mTitleView.getLeftImageButton();

        ScreenUtils.getInstance()
                .setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        initClickListener();
        setupRecyclerViewAdapter();

        MarginLayoutParams subTitleLayoutParam = (MarginLayoutParams) subTitle.getLayoutParams();
        subTitleLayoutParam.setMarginStart(mAutoScreenColumn.getCardLRMargin());
        MarginLayoutParams containerLayoutParams = (MarginLayoutParams) mContainerLayout.getLayoutParams();

        // Pads not in the isPadLandscapeMagic case get a 120-pixel container margin on both sides;
        // every other case uses 0.
        int containerLayoutMarginStart = 0;
        if (mAutoScreenColumn.getScreenType() == ScreenType.SCREEN_PAD && !DensityUtils.isPadLandscapeMagic(this)) {
            containerLayoutMarginStart = 120;
        }

        containerLayoutParams.setMarginStart(containerLayoutMarginStart);
        containerLayoutParams.setMarginEnd(containerLayoutMarginStart);
        // On normal screens the content view fills its parent in both directions.
        if (mAutoScreenColumn.isScreenNormal()) {
            mContentView.setLayoutParams(new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        // The search bar's side margins are set again on every resume from the current column
        // metrics.
        android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) FindBugs.cast(rlSearchScene.getLayoutParams());
        layoutParams.setMarginStart(mAutoScreenColumn.getBasicLRMargin());
        layoutParams.setMarginEnd(mAutoScreenColumn.getBasicLRMargin());
        rlSearchScene.setLayoutParams(layoutParams);
    }

    /**
     * Copies results first because grouping mutates its argument; without the copy a reset would
     * insert title entries into mAvailableScenarioBriefs. Callers must notify the adapter
     * afterwards.
     */
    public void refreshScenarioBriefs(List<ScenarioBrief> results) {
        List<ScenarioBrief> availableScenarioBriefs = new ArrayList<>(results);

        if (HomeUtil.isSupportFullHouse()) {
            groupScenarioBriefsByRoom(availableScenarioBriefs);
        }

        mScenarioBriefs.clear();
        mScenarioBriefs.addAll(availableScenarioBriefs);
    }

    public void resetSearchStatus() {
        // Clears the query without submitting it. The text listener still fires, so search runs
        // once more before the full list is restored below.
        svCardSearchScene.setQuery("", false);
        svCardSearchScene.setQueryHint(getString(R.string.hiscenario_mine_card_search_hint));
        svCardSearchScene.clearFocus();
        refreshScenarioBriefs(mAvailableScenarioBriefs);
        cardAdapter.notifyDataSetChanged();
        mBgDisplay.displayNormal(true);
        searchBackBtn.setVisibility(View.GONE);
        subTitle.setVisibility(View.VISIBLE);
        sceneSelectShadow.setVisibility(View.GONE);
        // The title is made visible before its fade-in. The slide and margin widening run only if
        // search mode had hidden it; otherwise only an error is logged.
        if (null != mTitleView && mTitleView.getVisibility() == View.GONE) {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.startAnimation(appearAnimation);
            rlRelativeLayout.startAnimation(moveDownAnimation);
            searchLongerAnimator.start();
        } else {
            FastLogger.error("ManualSceneSelectActivity get mTitleView is null");
        }
    }

    /**
     * return the chosen scenario id and title to the caller
     */
    public void returnScenarioId(ScenarioBrief scenarioBrief) {
        // The caller reads these two extras by key; the activity finishes right after setting the
        // result.
        Intent intent = new Intent();
        intent.putExtra("scenarioId", scenarioBrief.getScenarioCardId());
        intent.putExtra("scenarioTitle", scenarioBrief.getTitle());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void setAvailableScenarioBriefs(List<ScenarioBrief> mAvailableScenarioBriefs) {
        this.mAvailableScenarioBriefs.clear();
        this.mAvailableScenarioBriefs.addAll(mAvailableScenarioBriefs);
        // The search bar appears only with more than 9 selectable briefs: 10 shows it, 9 hides it.
        if (this.mAvailableScenarioBriefs.size() > 9) {
            rlSearchScene.setVisibility(View.VISIBLE);
        } else {
            rlSearchScene.setVisibility(View.GONE);
        }
    }

    /**
     * exposes marginStart so ObjectAnimator can animate it
     */
    @Keep
    public class ViewWrapper {
        View target;

        public ViewWrapper(View v) {
            this.target = v;
        }

        public int getMarginStart() {
            MarginLayoutParams layoutParams = (MarginLayoutParams) target.getLayoutParams();
            return layoutParams.getMarginStart();
        }

        /**
         * Writes the margin back through setLayoutParams and requests layout so each animation
         * frame moves the view.
         */
        public void setMarginStart(int marginStart) {
            MarginLayoutParams layoutParams = (MarginLayoutParams) target.getLayoutParams();
            layoutParams.setMarginStart(marginStart);
            target.setLayoutParams(layoutParams);
            target.requestLayout();
        }
    }
    /**
     * Empty-state view whose normal display shows a no-results message only during an active
     * search with no matches.
     */
    public final class SearchEmptyDisplay extends ScenarioCardStateView {

        public SearchEmptyDisplay(RelativeLayout layout) {
            super(layout);
        }

        @Override
        public final boolean isJumpFromDeepLink() {
            return false;
        }

        @Override
        public final int onDisplayInit() {
            return 0;
        }

        @Override
        public final int onDisplayNormal() {
            // A non-empty list needs no message; returning 0 leaves the normal display.
            if (!mScenarioBriefs.isEmpty()) {
                return 0;
            }
            // Both focus and a non-empty query are required, so an empty list outside search shows
            // no search-specific message.
            if (svCardSearchScene.hasFocus() && !TextUtils.isEmpty(svCardSearchScene.getQuery())) {
                return displayEmptyWordOnly(R.string.hiscenario_no_searched_card, null, false);
            }
            return 0;
        }
    }
}
