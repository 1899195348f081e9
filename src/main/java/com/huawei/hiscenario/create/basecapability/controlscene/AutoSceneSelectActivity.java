/*
 * Shows a screen for picking one automatic scene to enable or disable, filled with the synced
 * scenario briefs that belong to this app. onCreateImpl binds the views, loads and filters the
 * briefs, builds the card grid and search bar, then prepares the animations. Two lists are kept:
 * mAvailableScenarioBriefs is the flat filtered set that searches run against, and mScenarioBriefs
 * is the list on screen, regrouped under room header items when full-house mode is on. Typing in
 * the search bar filters the flat set into the shown list, while the back arrow or a tap on the
 * shadow restores it. Tapping a card stores it in mScenarioBrief and opens SceneEnableDialog;
 * returnScenarioId sends the result back.
 */
package com.huawei.hiscenario.create.basecapability.controlscene;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.base.fragment.ScenarioCardStateView;
import com.huawei.hiscenario.common.dialog.SceneEnableDialog;
import com.huawei.hiscenario.common.hideous.HideousStaggeredLayoutManger;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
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
import com.huawei.hiscenario.ScenarioBriefProvider;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AutoSceneSelectActivity extends AutoResizeToolbarActivity implements ScenarioBriefProvider {
    private static final int ANIMATION_DURATION = 600;
    /**
     * Public self reference, set only at the very end of onCreateImpl.
     */
    public AutoSceneSelectActivity instance;
    /**
     * Flat filtered briefs with no room headers; search and reset both read from here.
     */
    protected List<ScenarioBrief> mAvailableScenarioBriefs = new ArrayList();
    private AlphaAnimation appearAnimation;
    private ImageButton back;
    private SceneEnableCardAdapter cardAdapter;
    private AlphaAnimation disappearAnimation;
    private SearchEmptyStateDisplay mBgDisplay;
    /**
     * Briefs as displayed, possibly with room header items; it is cleared and refilled in place,
     * never reassigned, and the adapter is refreshed with notifyDataSetChanged after each change.
     */
    private List<ScenarioBrief> mScenarioBriefs = new ArrayList();
    /**
     * Last card the user tapped; handed out through onGetScenarioBrief.
     */
    private ScenarioBrief mScenarioBrief;
    private TranslateAnimation moveDownAnimation;
    private TranslateAnimation moveUpAnimation;
    private CardRecyclerView recyclerView;
    private RelativeLayout rlRelativeLayout;
    private RelativeLayout rlSearchScene;
    private ImageView sceneSelectShadow;
    private HwImageView searchBackBtn;
    private ObjectAnimator searchLongerAnimator;
    private ObjectAnimator searchShorterAnimator;
    private LinearLayout subTitle;
    private HwSearchView svCardSearchScene;
    /**
     * Wraps the search view so ObjectAnimator can animate its start margin.
     */
    private ViewWrapper viewWrapper;

    @Override
    public String getPageId() {
        // Also passed as the page id in the analytics events sent from the search code.
        return "page_select_auto_scene_task_scenario";
    }

    @Override
    public void onCreateImpl(Bundle bundle) {
        super.onCreateImpl(bundle);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.hiscenario_activity_scenario_card_search);
        this.recyclerView = (CardRecyclerView) findViewById(R.id.recyclerView);
        this.rlRelativeLayout = (RelativeLayout) findViewById(R.id.card_parent);
        this.rlSearchScene = (RelativeLayout) findViewById(R.id.ll_layout_search_input_view);
        this.svCardSearchScene = (HwSearchView) findViewById(R.id.sv_search_card_input);
        this.searchBackBtn = (HwImageView) findViewById(R.id.iv_cancel);
        ImageView imageView = (ImageView) findViewById(R.id.scene_select_shadow);
        this.sceneSelectShadow = imageView;
        // Touching the shadow that covers the list during an empty search leaves search mode.
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return AutoSceneSelectActivity.this.onSceneSelectShadowTouch(view, motionEvent);
            }
        });
        this.mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        this.mTitleView.setRightDrawable(-1);
        this.mTitleView.setTitle(R.string.hiscenario_enable_disable_automatic_execution);
        this.subTitle = (LinearLayout) findViewById(R.id.subTitle);
        ((HwTextView) findViewById(R.id.subTitleText)).setText(R.string.hiscenario_choose_auto_scene_needed_to_enable_or_disable);
        this.back = this.mTitleView.getLeftImageButton();
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        initClickListener();
        initScenarioBriefs();
        setupRecyclerViewAdapter();
        ((ViewGroup.MarginLayoutParams) this.subTitle.getLayoutParams()).setMarginStart(this.mAutoScreenColumn.getCardLRMargin());
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.mContainerLayout.getLayoutParams();
        // The container gets a 120 px side margin only on a pad screen that is not in the
        // pad-landscape magic mode; for example a phone or a magic-landscape pad gets 0.
        int basicLRMargin = (this.mAutoScreenColumn.getScreenType() != ScreenType.SCREEN_PAD || DensityUtils.isPadLandscapeMagic(this)) ? 0 : 120;
        marginLayoutParams.setMarginStart(basicLRMargin);
        marginLayoutParams.setMarginEnd(basicLRMargin);
        if (this.mAutoScreenColumn.isScreenNormal()) {
            this.mContentView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        }
        initSearchScene();
        initAnimation();
        this.instance = this;
    }

    private boolean onSceneSelectShadowTouch(View view, MotionEvent motionEvent) {
        // Always consumes the touch, so nothing beneath the shadow gets it.
        resetSearchStatus();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initClickListener() {
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AutoSceneSelectActivity.this.onBackClick(view);
            }
        });
    }

    @HAInstrumented
    private void onBackClick(View view) {
        // Closes without calling setResult, so the caller gets no scene.
        finish();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The flat list is saved as the available set before room grouping, and grouping changes
     * filterScenarios in place. So mAvailableScenarioBriefs stays header-free while
     * mScenarioBriefs gets the headers.
     */
    private void initScenarioBriefs() {
        ArrayList syncedBriefs = new ArrayList();
        syncedBriefs.addAll(ScenesNumHelper.getInstance().getDataSyncScenarioBriefs());
        List<ScenarioBrief> filterScenarios = filterScenarios(syncedBriefs);
        setAvailableScenarioBriefs(filterScenarios);
        if (HomeUtil.isSupportFullHouse()) {
            groupScenarioBriefsByRoom(filterScenarios);
        }
        this.mScenarioBriefs.clear();
        this.mScenarioBriefs.addAll(filterScenarios);
    }

    /**
     * Drops briefs that the nested-scene filter rejects, briefs with item type 1, and briefs from
     * another app id. When the caller is a SystemCapabilityActivity, it also drops the scenario
     * whose id is stored under current_scenarioId. Every brief that is kept is then marked with
     * alpha.
     */
    private List<ScenarioBrief> filterScenarios(List<ScenarioBrief> list) {
        if (list == null) {
            FastLogger.error("the mScenarioBriefs is null");
            return null;
        }
        List<ScenarioBrief> filterBriefsForCreatingNestedScene = ScenarioUtil.filterBriefsForCreatingNestedScene(list);
        final String appId = AppUtils.getAppId();
        IterableX.removeIf(filterBriefsForCreatingNestedScene, brief -> shouldExcludeForApp(appId, brief));
        // getCallingActivity is non-null only when this screen was started for a result.
        if (Objects.nonNull(getCallingActivity()) && getCallingActivity().getClassName().endsWith("SystemCapabilityActivity")) {
            final String currentScenarioId = DataStore.getInstance().getString("current_scenarioId");
            IterableX.removeIf(filterBriefsForCreatingNestedScene, brief -> isCurrentScenario(currentScenarioId, brief));
        }
        IterableX.forEach(filterBriefsForCreatingNestedScene, brief -> brief.setHasAlpha(true));
        return filterBriefsForCreatingNestedScene;
    }

    private static boolean shouldExcludeForApp(String appId, ScenarioBrief scenarioBrief) {
        return scenarioBrief.getItemType() == 1 || !Objects.equals(appId, scenarioBrief.getAppId());
    }

    private static boolean isCurrentScenario(String scenarioId, ScenarioBrief scenarioBrief) {
        return scenarioBrief.getScenarioCardId().equals(scenarioId);
    }

    @Override // com.huawei.hiscenario.ScenarioBriefProvider
    public ScenarioBrief onGetScenarioBrief() {
        return this.mScenarioBrief;
    }

    /**
     * Depth-first walk that returns the first EditText found inside view, or null when the tree
     * has none; context is not used.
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
            return null;
        } else if (view instanceof EditText) {
            return (EditText) view;
        } else {
            return null;
        }
    }

    private void initSearchScene() {
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(getBaseContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) FindBugs.cast(this.rlSearchScene.getLayoutParams());
        layoutParams.setMarginStart(autoScreenColumn.getBasicLRMargin());
        layoutParams.setMarginEnd(autoScreenColumn.getBasicLRMargin());
        this.rlSearchScene.setLayoutParams(layoutParams);
        this.mBgDisplay = new SearchEmptyStateDisplay(this.rlRelativeLayout);
        this.svCardSearchScene.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public final void onFocusChange(View view, boolean hasFocus) {
                AutoSceneSelectActivity.this.onSearchFocusChange(view, hasFocus);
            }
        });
        this.svCardSearchScene.setOnQueryTextListener(new SearchQueryListener());
        // The search view's inner EditText is located so the keyboard's search action can be
        // intercepted.
        final EditText editText = getEditText(this, this.svCardSearchScene);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override // android.widget.TextView.OnEditorActionListener
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return AutoSceneSelectActivity.this.onSearchEditorAction(editText, textView, actionId, keyEvent);
            }
        });
        this.searchBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AutoSceneSelectActivity.this.onSearchBackClick(view);
            }
        });
    }

    @HAInstrumented
    private void onSearchFocusChange(View view, boolean hasFocus) {
        // On gaining focus, the focused hint is set in a posted runnable, and a search runs with
        // the current query. With an empty query every available brief is listed and the shadow is
        // shown. Losing focus only reports the change to instrumentation.
        if (hasFocus) {
            final HwSearchView hwSearchView = (HwSearchView) view;
            hwSearchView.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    hwSearchView.setQueryHint(getString(R.string.hiscenario_mine_card_focused_search_hint));
                }
            });
            search(this.svCardSearchScene.getQuery().toString());
            BiUtils.getHiScenarioClick("click_search_focused_scenario", getPageId(), "", "", "succ", "", "");
        }
        ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
    }

    private class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
        public final boolean onQueryTextSubmit(String str) {
            // Submitting only drops focus; returning false lets SearchView carry out its default
            // submit handling.
            AutoSceneSelectActivity.this.svCardSearchScene.clearFocus();
            return false;
        }

        @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
        public final boolean onQueryTextChange(String newText) {
            // Clearing the text puts the focused hint back, and the empty query then lists every
            // available brief.
            if (TextUtils.isEmpty(newText)) {
                AutoSceneSelectActivity.this.svCardSearchScene.setQueryHint(AutoSceneSelectActivity.this.getString(R.string.hiscenario_mine_card_focused_search_hint));
            }
            return AutoSceneSelectActivity.this.search(newText);
        }
    }

    private boolean onSearchEditorAction(EditText editText, TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action is handled. With non-blank text the event is consumed
        // and focus drops; with blank text a toast is shown and the event is not consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        if (!StringUtils.isBlankOrEmpty(editText.getText().toString().trim())) {
            this.svCardSearchScene.clearFocus();
            return true;
        }
        ToastHelper.showToast(R.string.hiscenario_search_no_text);
        return false;
    }

    @HAInstrumented
    private void onSearchBackClick(View view) {
        resetSearchStatus();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Switches the screen into search mode and shows the briefs whose title matches keyword. It always
     * returns false, so the SearchView default handling still runs.
     */
    private boolean search(String keyword) {
        this.searchBackBtn.setVisibility(View.VISIBLE);
        this.subTitle.setVisibility(View.GONE);
        // The shadow is shown only while the keyword is blank. For a whitespace-only keyword such
        // as a single space, the shadow shows, yet the analytics event below is still sent, since
        // TextUtils.isEmpty is false for it.
        if (StringUtils.isBlankOrEmpty(keyword)) {
            this.sceneSelectShadow.setVisibility(View.VISIBLE);
        } else {
            this.sceneSelectShadow.setVisibility(View.GONE);
        }
        View view = this.mTitleView;
        // The title animates away only while it is still visible. The moveUp start listener hides
        // it, so later keystrokes in the same search session skip the animations and only log.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            FastLogger.error("AutoSceneSelectActivity get mTitleView is null");
        } else {
            this.mTitleView.startAnimation(this.disappearAnimation);
            this.rlRelativeLayout.startAnimation(this.moveUpAnimation);
            this.searchShorterAnimator.start();
        }
        // Matching runs over the flat available list, not the displayed one, so room headers never
        // take part and are rebuilt around the results.
        List list = (List) StreamX.stream(this.mAvailableScenarioBriefs)
                .filter(brief -> Search.Condition.TITLE_MATCH.match(brief, keyword))
                .collect(Collectors.toList());
        if (!TextUtils.isEmpty(keyword)) {
            BiUtils.getHiScenarioClick("click_search_keyword_scenario", getPageId(), "", BiUtils.getContentSearchWithResultJson(keyword, list.size()), "succ", "", "");
        }
        refreshScenarioBriefs(list);
        this.cardAdapter.notifyDataSetChanged();
        this.mBgDisplay.displayNormal(true);
        return false;
    }

    private void setCardAdapterClickListener() {
        // The anti-shake listener filters rapid repeated taps before onEffectiveClick is reached.
        this.cardAdapter.setOnItemClickListener(new MultiClickUtils.ItemAntiShakeListener() {
            @Override // com.huawei.hiscenario.util.MultiClickUtils.ItemAntiShakeListener
            public final void onEffectiveClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // position indexes the displayed list, which includes room headers, so a header position
                // yields a header brief and the tap is ignored.
                AutoSceneSelectActivity.this.mScenarioBrief = (ScenarioBrief) AutoSceneSelectActivity.this.mScenarioBriefs.get(position);
                // type 8 marks a room header item
                if (8 == AutoSceneSelectActivity.this.mScenarioBrief.getType().intValue()) {
                    return;
                }
                // mScenarioBrief is set before the dialog opens, so the dialog can read it through
                // onGetScenarioBrief.
                new SceneEnableDialog().show(AutoSceneSelectActivity.this.getSupportFragmentManager());
            }
        });
    }

    private void setupRecyclerViewAdapter() {
        this.recyclerView.applyStartEndMargin(this.mAutoScreenColumn);
        this.cardAdapter = new SceneEnableCardAdapter(this, this.mScenarioBriefs);
        this.recyclerView.setAdapter(this.cardAdapter);
        // The span count comes from the screen column setup, the adapter's own span estimate and
        // the value 162 passed as given.
        this.recyclerView.setLayoutManager(new HideousStaggeredLayoutManger(this.recyclerView.getSpanCount(this.mAutoScreenColumn, this.cardAdapter.calculateSpanCount(), 162)));
        setCardAdapterClickListener();
    }

    /**
     * Rebuilds list in place as runs of room header plus briefs, in the order of the current room
     * list. With an empty room list the list is left unchanged. Briefs whose formatted room id
     * matches no room are left out; if no brief matches any room, the list keeps its original flat
     * contents.
     */
    private void groupScenarioBriefsByRoom(List<ScenarioBrief> list) {
        List<RoomLabel> currentRoomList = HomeInfoManager.getCurrentRoomList();
        FastLogger.info("Query room list from APP, roomList size is {}.", Integer.valueOf(currentRoomList.size()));
        if (CollectionUtils.isEmpty(currentRoomList)) {
            return;
        }
        final HashMap briefsByRoom = new HashMap();
        // Header items (type 8) in the input are skipped, so regrouping a list that already has
        // headers does not double them.
        IterableX.forEach(list, brief -> addBriefToRoomGroup(briefsByRoom, currentRoomList, brief));
        ArrayList groupedBriefs = new ArrayList();
        // Example: rooms [A, B] with briefs x in A and y in A give [header A, x, y]. Room B gets
        // no header because it has no briefs.
        IterableX.forEach(currentRoomList, label -> appendRoomGroup(briefsByRoom, groupedBriefs, label));
        if (!CollectionUtils.isEmpty(groupedBriefs)) {
            list.clear();
            list.addAll(groupedBriefs);
        }
    }

    /**
     * Buckets a non-header brief under its room id, formatted against the room list so its key can
     * match RoomLabel.getRoomId.
     */
    private static void addBriefToRoomGroup(Map map, List list, ScenarioBrief scenarioBrief) {
        if (8 == scenarioBrief.getType().intValue()) {
            return;
        }
        String formatCardRoomId = RoomUtil.formatCardRoomId(scenarioBrief.getRoomId(), list);
        if (!map.containsKey(formatCardRoomId)) {
            map.put(formatCardRoomId, new ArrayList());
        }
        ((List) map.get(formatCardRoomId)).add(scenarioBrief);
    }

    private static void appendRoomGroup(Map map, List list, RoomLabel roomLabel) {
        if (!map.containsKey(roomLabel.getRoomId())) {
            return;
        }
        // A header is a brief of type 8 that carries only the room id and room name.
        list.add(ScenarioBrief.builder().type(8).roomId(roomLabel.getRoomId()).roomName(roomLabel.getRoomName()).build());
        list.addAll((Collection) map.get(roomLabel.getRoomId()));
    }

    /**
     * The search bar appears only with more than 9 briefs: 10 briefs show it, 9 hide it. The
     * list's items are copied into the field's own list.
     */
    public void setAvailableScenarioBriefs(List<ScenarioBrief> list) {
        this.mAvailableScenarioBriefs.clear();
        this.mAvailableScenarioBriefs.addAll(list);
        if (this.mAvailableScenarioBriefs.size() > 9) {
            this.rlSearchScene.setVisibility(View.VISIBLE);
        } else {
            this.rlSearchScene.setVisibility(View.GONE);
        }
    }

    public void refreshScenarioBriefs(List<ScenarioBrief> list) {
        // Grouping works on a copy, because it clears and refills its argument. Without the copy,
        // resetSearchStatus would group mAvailableScenarioBriefs itself and add headers to the
        // search source.
        ArrayList briefs = new ArrayList(list);
        if (HomeUtil.isSupportFullHouse()) {
            groupScenarioBriefsByRoom(briefs);
        }
        this.mScenarioBriefs.clear();
        this.mScenarioBriefs.addAll(briefs);
    }

    /**
     * Sends the chosen scene back to the caller with RESULT_OK, along with the enable or
     * disable choice, then closes the screen.
     */
    public void returnScenarioId(ScenarioBrief scenarioBrief, boolean enable) {
        Intent intent = new Intent();
        intent.putExtra("scenarioId", scenarioBrief.getScenarioCardId());
        intent.putExtra("scenarioTitle", scenarioBrief.getTitle());
        intent.putExtra("enableSceneItemChoosedFlag", enable);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void initAnimation() {
        this.appearAnimation = new AlphaAnimation(0.0f, 1.0f);
        this.appearAnimation.setDuration(600L);
        this.disappearAnimation = new AlphaAnimation(1.0f, 0.0f);
        this.disappearAnimation.setDuration(600L);
        ViewGroup.LayoutParams layoutParams = this.mTitleView.getLayoutParams();
        // Starts the content one title height lower and slides it to 0, so the list glides up into
        // the space the hidden title leaves. fillAfter keeps it at the end position.
        this.moveUpAnimation = new TranslateAnimation(0.0f, 0.0f, (float) layoutParams.height, 0.0f);
        this.moveUpAnimation.setDuration(600L);
        this.moveUpAnimation.setFillAfter(true);
        // The reverse motion for leaving search: the content starts one title height higher as the
        // title reappears above it.
        this.moveDownAnimation = new TranslateAnimation(0.0f, 0.0f, (float) (-layoutParams.height), 0.0f);
        this.moveDownAnimation.setDuration(600L);
        this.moveDownAnimation.setFillAfter(true);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.svCardSearchScene.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) this.searchBackBtn.getLayoutParams();
        this.viewWrapper = new ViewWrapper(this.svCardSearchScene);
        this.searchShorterAnimator = new ObjectAnimator();
        // Shrinks the search field by moving its start margin to its current start margin plus the
        // back button width, which makes room for the back arrow. This target is computed once,
        // here.
        this.searchShorterAnimator = ObjectAnimator.ofInt(this.viewWrapper, "marginStart", marginLayoutParams.getMarginStart() + marginLayoutParams2.width);
        this.searchShorterAnimator.setDuration(600L);
        this.searchLongerAnimator = new ObjectAnimator();
        // With a single value, ObjectAnimator reads the start from getMarginStart and animates
        // back to 0.
        this.searchLongerAnimator = ObjectAnimator.ofInt(this.viewWrapper, "marginStart", 0);
        this.searchLongerAnimator.setDuration(600L);
        this.moveUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationEnd(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationStart(Animation animation) {
                // The title is hidden as soon as the slide begins, so the content's end position
                // is its real layout position once the title is gone.
                if (AutoSceneSelectActivity.this.mTitleView == null || AutoSceneSelectActivity.this.mTitleView.getVisibility() != View.VISIBLE) {
                    FastLogger.error("AutoSceneSelectActivity get mTitleView is null");
                } else {
                    AutoSceneSelectActivity.this.mTitleView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void resetSearchStatus() {
        // The query is cleared without submitting, and the unfocused hint is restored.
        this.svCardSearchScene.setQuery("", false);
        this.svCardSearchScene.setQueryHint(getString(R.string.hiscenario_mine_card_search_hint));
        this.svCardSearchScene.clearFocus();
        refreshScenarioBriefs(this.mAvailableScenarioBriefs);
        this.cardAdapter.notifyDataSetChanged();
        this.mBgDisplay.displayNormal(true);
        this.searchBackBtn.setVisibility(View.GONE);
        this.subTitle.setVisibility(View.VISIBLE);
        this.sceneSelectShadow.setVisibility(View.GONE);
        View view = this.mTitleView;
        // The title animations run only if search mode had hidden the title. Otherwise, such as a
        // reset while the title is still showing, it just logs and stops after the list and
        // controls are restored.
        if (view == null || view.getVisibility() != View.GONE) {
            FastLogger.error("AutoSceneSelectActivity get mTitleView is null");
            return;
        }
        this.mTitleView.setVisibility(View.VISIBLE);
        this.mTitleView.startAnimation(this.appearAnimation);
        this.rlRelativeLayout.startAnimation(this.moveDownAnimation);
        this.searchLongerAnimator.start();
    }

    public final class SearchEmptyStateDisplay extends ScenarioCardStateView {
        @Override // com.huawei.hiscenario.base.fragment.ScenarioCardStateView
        public final boolean isJumpFromDeepLink() {
            return false;
        }

        public SearchEmptyStateDisplay(RelativeLayout relativeLayout) {
            super(relativeLayout);
        }

        @Override // com.huawei.hiscenario.base.fragment.ScenarioCardStateView
        public final int onDisplayInit() {
            return 0;
        }

        /**
         * Shows the no-results text only when the shown list is empty and the search view has
         * focus with a non-empty query. In every other case it returns 0.
         */
        @Override // com.huawei.hiscenario.base.fragment.ScenarioCardStateView
        public final int onDisplayNormal() {
            if (!AutoSceneSelectActivity.this.mScenarioBriefs.isEmpty()) {
                return 0;
            }
            if (AutoSceneSelectActivity.this.svCardSearchScene.hasFocus() && !TextUtils.isEmpty(AutoSceneSelectActivity.this.svCardSearchScene.getQuery())) {
                return displayEmptyWordOnly(R.string.hiscenario_no_searched_card, null, false);
            }
            return 0;
        }
    }

    @Keep
    public class ViewWrapper {
        View target;

        public ViewWrapper(View view) {
            this.target = view;
        }

        public int getMarginStart() {
            return ((ViewGroup.MarginLayoutParams) this.target.getLayoutParams()).getMarginStart();
        }

        public void setMarginStart(int marginStart) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.target.getLayoutParams();
            marginLayoutParams.setMarginStart(marginStart);
            // Setting the params again and requesting layout makes each animation frame's margin
            // take effect.
            this.target.setLayoutParams(marginLayoutParams);
            this.target.requestLayout();
        }
    }
}
