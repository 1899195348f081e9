/*
 * Shows a theme detail screen built from a project JSON string passed in the launching intent.
 * onCreateImpl parses it into a ProjectBean and calls bindProject, which fills the author header
 * and calls bindRecommendList. That method either adds a single floating scenario card or adds one
 * WebView-topped section for each https recommendation. Each section holds an icon list, a
 * two-column card grid, or an embedded DetailShowFragment. Views created along the way join
 * contentViews and stay hidden behind the progress layout until showContentViews runs. WebViews
 * join webViews so they can be resumed and destroyed, card taps go through CardJumpHandler, and
 * analytics beans collect in biTemplateBeans for getContent.
 */
package com.huawei.hiscenario.discovery.theme;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.UrlUtils;
import cafebabe.UrlUtils3;

import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.ArticleScenarioHelper;
import com.huawei.hiscenario.DiscoveryJumpHelper;
import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.ScenarioSelectListener;
import com.huawei.hiscenario.ShareThumbnailLoader;
import com.huawei.hiscenario.ThemeAuthorClickListener;
import com.huawei.hiscenario.base.activity.AutoResizeModalActivity;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.view.FitLargeFontDialog;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.HorizontalPaddingUtil;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.detail.DetailShowFragment;
import com.huawei.hiscenario.detail.view.CustomCollapsingToolbarLayout;
import com.huawei.hiscenario.discovery.DiscoverySceneDetailActivity;
import com.huawei.hiscenario.discovery.share.ShareBean;
import com.huawei.hiscenario.discovery.share.ShareFragment;
import com.huawei.hiscenario.discovery.theme.adapter.ThemeCardAdapter;
import com.huawei.hiscenario.discovery.theme.adapter.ThemeIconAdapter;
import com.huawei.hiscenario.discovery.view.HwAdjustLayoutStyle;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.ProjectBean;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.common.hianalytics.BiClickUtils;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.hianalytics.bean.BiTemplateBean;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.WebViewUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Activity for a single theme; it also receives scenario selection and edit callbacks as a
 * ScenarioSelectListener.
 */
public class ThemeDetailActivity extends AutoResizeModalActivity implements ScenarioSelectListener {
    /**
     * Result code set when the scenario detail screen returns 5004 for request 1101.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Shared by the icon and card adapters and by the floating card, so every card tap on this
     * screen is routed through one handler.
     */
    public CardJumpHandler cardJumpHandler;
    /**
     * Number of DetailShowFragments added so far. It gives container ids 1 to 5 and tags
     * detailShowFragment0 to detailShowFragment4, and is capped at 5 to match the loop in
     * remove().
     */
    public int fragmentCount;
    public FrameLayout floatLayout;
    public FitLargeFontDialog authorView;
    /**
     * Like state read from the theme card at creation; onDeviceUpdated compares it with the theme
     * card's current value.
     */
    public boolean likeEnable;
    public ThemeWebviewMng webviewMng;
    public HwTextView titleView;
    public HwImageView shareButton;
    public ProjectBean projectBean;
    public RelativeLayout progressLayout;
    /**
     * Views revealed together when the progress layout is hidden: the author frame first, then
     * each section's list or detail layout.
     */
    public final ArrayList<View> contentViews = new ArrayList<>();
    /**
     * Every WebView created by addTopView; resumed in onResumeImpl and destroyed in onDestroy.
     */
    public final ArrayList<WebView> webViews = new ArrayList<>();
    public String themeId;
    public String themeName;
    public String from;
    public String tabName;
    public String tabId;
    /**
     * Analytics entries in insertion order: the tab entry, the theme entry, then one entry per
     * card or detail fragment; getContent serializes them.
     */
    public final ArrayList<BiTemplateBean> biTemplateBeans = new ArrayList<>();
    /**
     * Assigned only by prepareShare, which runs only when the share button is made visible.
     */
    public ShareFragment shareFragment;
    /**
     * Makes the open-delay report fire on the first resume only.
     */
    public boolean openDelayReported;
    /**
     * Creation timestamp in milliseconds, subtracted from the time of the first resume to get the
     * open delay.
     */
    public long createTime;

    @Override
    public final void onStateChanged(boolean to) {
    }

    /**
     * Builds the toolbar and views, reads the tab and source extras, then parses and binds the
     * project; the project must be bound before any section or fragment can appear.
     */
    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        createTime = System.currentTimeMillis();
        ScreenUtils.resetMap();
        // On restore the fragment manager re-adds saved DetailShowFragments, while fragmentCount
        // restarts at 0. remove() drops them so new fragments can reuse the same tags and
        // container ids.
        if (savedInstanceState != null) {
            remove();
        }
        // Created before bindProject, because addTopView uses it to create each section's WebView.
        webviewMng = new ThemeWebviewMng(this, mAutoScreenColumn);
        setContentView(R.layout.hiscenario_activity_project_detail);
        ScreenUtils.getInstance().setStatusBarTransparent(this, mAutoScreenColumn.isScreenNormal());
        // Holds the enter transition until the activity starts it again.
        postponeEnterTransition();
        SafeIntent safeIntent = new SafeIntent(getIntent());
        from = safeIntent.getStringExtra("from");
        cardJumpHandler = new CardJumpHandler(this);
        View view = findViewById(R.id.activity_project_detail_id);
        HwAdjustLayoutStyle.findLayoutId(view);
        tabId = safeIntent.getStringExtra("hiscenario_discovery_tab_id");
        tabName = safeIntent.getStringExtra("hiscenario_discovery_tab_name");
        // The first analytics entry carries only the tab id and tab name.
        BiTemplateBean biTemplateBean = new BiTemplateBean();
        biTemplateBean.setTabId(tabId);
        biTemplateBean.setTabName(tabName);
        biTemplateBeans.add(biTemplateBean);
        String sceneJsonString = safeIntent.getStringExtra("sceneJsonString");
        FrameLayout authorRl = findViewById(R.id.content_author);
        // The author frame starts hidden and is registered in contentViews, so it appears together
        // with the rest of the content.
        authorRl.setVisibility(View.GONE);
        contentViews.add(authorRl);
        titleView = findViewById(R.id.toolbar_title);
        progressLayout = findViewById(R.id.progress_layout);
        // Stays visible until showContentViews runs; if parsing fails it is never hidden here.
        progressLayout.setVisibility(View.VISIBLE);
        authorView = findViewById(R.id.author_view);
        floatLayout = findViewById(R.id.float_layout);
        Toolbar toolbar = findViewById(R.id.theme_toolbar);
        // In normal screen mode the status bar is transparent, so the toolbar is pushed down by
        // the status bar height to sit below it.
        if (toolbar.getLayoutParams() instanceof CollapsingToolbarLayout.LayoutParams) {
            if (mAutoScreenColumn.isScreenNormal()) {
                CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.getInstance().getStatusBarHeight();
                toolbar.setLayoutParams(layoutParams);
            }
        }
        CustomCollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        RelativeLayout.LayoutParams params;
        HwImageView backButton = findViewById(R.id.detail_toolbar_back);
        AccessibilityAdapter.removeActionForAccessibility(backButton, getString(R.string.hisenario_author_dialog_back));
        shareButton = findViewById(R.id.detail_toolbar_share);
        AccessibilityAdapter.removeActionForAccessibility(shareButton, getString(R.string.hiscenario_share));
        params = FindBugs.cast(backButton.getLayoutParams());
        // The start margin is the card margin minus 12dp, which moves the back icon 12dp further
        // out than the cards. At density 3, a 48px card margin minus 36px gives 12px.
        params.setMarginStart(mAutoScreenColumn.getCardLRMargin() - SizeUtils.dp2px(12.0F));
        // The collapsing layout reports scrim changes, and the toolbar icons and title follow its
        // collapsed or expanded state.
        collapsingToolbarLayout.setOnScrimChangeListener(isScrimmed -> updateToolbarStyle(backButton, isScrimmed));

        if (!mAutoScreenColumn.isScreenNormal()) {
            ScreenUtils.getInstance()
                    .setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        }

        NestedScrollView nestedScrollView = findViewById(R.id.sv_scrollbars);
        nestedScrollView.setHorizontalFadingEdgeEnabled(false);
        backButton.setOnClickListener(this::onBackClick);
        shareButton.setOnClickListener(this::showShareFragment);

        // A parse failure or a missing theme card leaves the screen with only the progress layout.
        // The early return on a missing theme card also skips the LifeCycleBus subscription below.
        try {
            projectBean = GsonUtils.fromJson(sceneJsonString, ProjectBean.class);
            if (projectBean.getThemeCard() == null) {
                return;
            }

            likeEnable = projectBean.getThemeCard().getLikeEnable();
            themeId = String.valueOf(projectBean.getThemeCard().getId());
            themeName = projectBean.getThemeCard().getTitle();
            bindProject(projectBean);
        } catch (GsonUtilException e) {
            FastLogger.error("Failed to init data");
        }
        // The subscription is tied to this activity's lifecycle; the event closes the screen.
        LifeCycleBus.getInstance().subscribe(this, "ADD_SCENARIO_SWITCH_TAB", this::onAddScenarioSwitchTab);
    }

    /**
     * Collapsed state shows the title, the dark icons and a non-transparent status bar. Expanded
     * state hides the title, uses the white icons and restores the status bar transparency that
     * onCreateImpl set.
     */
    private void updateToolbarStyle(HwImageView backButton, boolean isScrimmed) {
        if (isScrimmed) {
            backButton.setBackgroundResource(R.drawable.hiscenario_state_list_drawable_back);
            shareButton.setBackgroundResource(R.drawable.hiscenario_layer_drawable_share);
            titleView.setVisibility(View.VISIBLE);
            ScreenUtils.getInstance().setStatusBarTransparent(this, false);
        } else {
            backButton.setBackgroundResource(R.drawable.hiscenario_general_white_ico_back);
            shareButton.setBackgroundResource(R.drawable.hiscenario_layer_drawable_share_white);
            titleView.setVisibility(View.GONE);
            ScreenUtils.getInstance().setStatusBarTransparent(this, mAutoScreenColumn.isScreenNormal());
        }
    }

    private void onAddScenarioSwitchTab(Object o) {
        finish();
    }

    /**
     * The visibility check makes this run once; later calls do nothing, so views added to
     * contentViews afterwards are not revealed by it.
     */
    public final void showContentViews() {
        if (progressLayout.getVisibility() == View.VISIBLE) {
            progressLayout.setVisibility(View.GONE);
            IterableX.forEach(contentViews, view -> view.setVisibility(View.VISIBLE));
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Inflates one section whose WebView loads webViewUrl and appends it to ll_fragment in call
     * order. A floating section stops after the WebView. Otherwise scenarioDisplay picks the body:
     * empty or missing gives an embedded detail fragment, "icon" gives a vertical list, and any
     * other value gives a two-column grid.
     */
    public final void addTopView(String webViewUrl, JsonObject jsonObject, boolean isFloat) {
        View topView = LayoutInflater.from(this).inflate(R.layout.hiscenario_add_view_top, null);

        webViews.add(webviewMng.createWebView(topView, webViewUrl));
        LinearLayout fragmentLayout = findViewById(R.id.ll_fragment);
        fragmentLayout.addView(topView);
        if (isFloat) {
            return;
        }
        // A missing scenarioDisplay key becomes an empty string and takes the detail fragment
        // branch.
        String scenarioDisplay = OptionalX.ofNullable(jsonObject.get("scenarioDisplay")).map(JsonElement::getAsString).orElse("");
        if (TextUtils.isEmpty(scenarioDisplay)) {
            OptionalX.ofNullable(jsonObject.get("scenarioCardDetail"))
                    .map(JsonElement::getAsJsonObject)
                    .ifPresent(detail -> this.addDetailFragment(topView, detail));
        } else {
            if (Objects.equals(scenarioDisplay, "icon")) { //ICON展示
                // When scenarioDisplay is set, the object is expected to carry a scenarios array.
                JsonArray scenariosArray = jsonObject.get("scenarios").getAsJsonArray();
                // An empty array, or one where no card parses, leaves only the WebView in this
                // section, and no list layout is registered for reveal.
                if (scenariosArray.size() == 0) {
                    return;
                }
                ArrayList<DiscoveryCardInfo> cardList = parseCards(scenariosArray);
                if (CollectionUtils.isEmpty(cardList)) {
                    return;
                }

                // Registered so the icon list is revealed together with the other content.
                LinearLayout linearLayout = topView.findViewById(R.id.icon_list_content);
                contentViews.add(linearLayout);

                LinearLayout listContent = topView.findViewById(R.id.icon_list_content);
                LinearLayout.LayoutParams layoutParams = FindBugs.cast(listContent.getLayoutParams());
                // Side margins are applied only in normal screen mode; other modes keep the
                // layout's own margins.
                if (mAutoScreenColumn.isScreenNormal()) {
                    layoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
                    layoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
                }

                ThemeIconAdapter themeIconAdapter = new ThemeIconAdapter(cardList, cardJumpHandler);
                // One analytics entry per card, using the numeric template id as a string.
                for (DiscoveryCardInfo info : cardList) {
                    String templateId = String.valueOf(info.getTemplateId());
                    String templateName = info.getTitle();
                    BiTemplateBean cardBiTemplateBean = new BiTemplateBean();
                    cardBiTemplateBean.setTemplateId(templateId);
                    cardBiTemplateBean.setTemplateName(templateName);
                    biTemplateBeans.add(cardBiTemplateBean);
                }
                HwRecyclerView hwRecyclerView = topView.findViewById(R.id.rl_Icon_view);
                hwRecyclerView.setAdapter(themeIconAdapter);
                // Vertical list of icon rows.
                hwRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                hwRecyclerView.enableOverScroll(false);
                hwRecyclerView.enablePhysicalFling(false);
            } else { //卡片展示
                JsonArray scenariosArray = jsonObject.get("scenarios").getAsJsonArray();
                if (scenariosArray.size() == 0) {
                    return;
                }
                ArrayList<DiscoveryCardInfo> cardList = parseCards(scenariosArray);

                if (CollectionUtils.isEmpty(cardList)) {
                    return;
                }

                LinearLayout llCardView = topView.findViewById(R.id.card_list_content);
                LinearLayout.LayoutParams params = FindBugs.cast(llCardView.getLayoutParams());
                if (mAutoScreenColumn.isScreenNormal()) {
                    params.setMarginStart(mAutoScreenColumn.getCardLRMargin());
                    params.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
                }
                LinearLayout linearLayout = topView.findViewById(R.id.card_list_content);
                contentViews.add(linearLayout);
                for (DiscoveryCardInfo info : cardList) {
                    String templateId = String.valueOf(info.getTemplateId());
                    String templateName = info.getTitle();
                    BiTemplateBean cardBiTemplateBean = new BiTemplateBean();
                    cardBiTemplateBean.setTemplateId(templateId);
                    cardBiTemplateBean.setTemplateName(templateName);
                    biTemplateBeans.add(cardBiTemplateBean);
                }
                // The card adapter receives the modal's usable width together with the cards and
                // the shared jump handler.
                ThemeCardAdapter themeCardAdapter =
                    new ThemeCardAdapter(mAutoScreenColumn.getUsableWidthForModal(), cardList, cardJumpHandler);
                HwRecyclerView hwRecyclerView = topView.findViewById(R.id.rl_card_view);
                hwRecyclerView.setAdapter(themeCardAdapter);
                // Two cards per row.
                hwRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                hwRecyclerView.enableOverScroll(false);
                hwRecyclerView.enablePhysicalFling(false);
            }
        }
    }

    /**
     * Reads the scenarioCard object of each array element. Null results are skipped and parse
     * failures are logged and skipped. Every kept card gets a divider, then the last one's divider
     * is cleared. For example, three valid cards end up with dividers true, true, false.
     */
    public static ArrayList<DiscoveryCardInfo> parseCards(JsonArray scenariosArray) {
        ArrayList<DiscoveryCardInfo> cardList = new ArrayList<>();
        for (JsonElement jsonElement : scenariosArray) {
            JsonObject cardJsonObject = jsonElement.getAsJsonObject().getAsJsonObject("scenarioCard");
            try {
                DiscoveryCardInfo scenarioCard = GsonUtils.fromJson(cardJsonObject, DiscoveryCardInfo.class);
                if (scenarioCard == null) {
                    continue;
                }
                scenarioCard.setShowDivider(true);
                cardList.add(scenarioCard);
            } catch (GsonUtilException e) {
                FastLogger.error("parse scenarioCard error");
            }
        }
        SafeList.get(cardList, cardList.size() - 1)
                .ifPresent(discoveryCardInfo -> discoveryCardInfo.setShowDivider(false));
        return cardList;
    }

    /**
     * Reports the open delay on the first resume, dismisses a visible share sheet when the user
     * returns, and resumes every section WebView with its timers.
     */
    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
        if (!openDelayReported) {
            // The delay is the time from onCreateImpl to the first resume. A recreated activity
            // gets fresh fields and reports again.
            BiUtils.getHiScenarioOpenDelay("hiscenario_open_create_theme_delay",
                    System.currentTimeMillis() - createTime);
            openDelayReported = true;
        }
        // A share sheet that is added and not hidden is dismissed, so returning from a share
        // target does not leave it open.
        if (shareFragment != null) {
            if (shareFragment.isAdded() && !shareFragment.isHidden()) {
                shareFragment.dismiss();
            }
        }

        for (WebView webView : webViews) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    /**
     * Adds at most five detail fragments, matching the five tags remove() checks; a null detail
     * adds nothing. Each call gives its container a distinct id, fills the section title and an
     * analytics entry, and commits a DetailShowFragment built from the whole detail object.
     */
    private void addDetailFragment(View fragmentView, JsonObject detail) {
        if (fragmentCount >= 5 || detail == null) {
            return;
        }
        LinearLayout linearLayout = fragmentView.findViewById(R.id.detail_content);
        contentViews.add(linearLayout);
        FrameLayout container = fragmentView.findViewById(R.id.fl_add_fragment);
        LinearLayout.LayoutParams containerLayoutParams = FindBugs.cast(container.getLayoutParams());
        // Negative margins let the fragment container bleed past the horizontal edge padding. Each
        // side uses its own edge width.
        containerLayoutParams.setMarginStart(-HorizontalPaddingUtil.getInstance().getLeftEdgeWidth());
        // The end side uses the right edge width, so the container extends past both padded edges.
        containerLayoutParams.setMarginEnd(-HorizontalPaddingUtil.getInstance().getRightEdgeWidth());
        LinearLayout.LayoutParams layoutParams = FindBugs.cast(
                ((LinearLayout) fragmentView.findViewById(R.id.detail_content)).getLayoutParams());
        // The detail card gets the card margins only in normal screen mode.
        if (mAutoScreenColumn.isScreenNormal()) {
            layoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
            layoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
        }
        LinearLayout.LayoutParams layoutParamsAuthor = FindBugs.cast(
                ((FrameLayout) findViewById(R.id.content_author)).getLayoutParams());
        // The author frame's margins are set to the edge widths, and this is repeated on every
        // call.
        layoutParamsAuthor.setMarginStart(HorizontalPaddingUtil.getInstance().getLeftEdgeWidth());
        layoutParamsAuthor.setMarginEnd(HorizontalPaddingUtil.getInstance().getRightEdgeWidth());
        // Ids run 1 to 5, one per fragment. With fragmentCount 0 the container gets id 1, the tag
        // below is detailShowFragment0, and the post-increment then makes the count 1.
        container.setId(fragmentCount + 1);
        TextView title = fragmentView.findViewById(R.id.tv_project_title);
        try {
            // The analytics entry uses scenarioCardId as the template id. On a parse failure the
            // title stays unset and no entry is added, but the fragment is still added.
            JsonObject scenarioCardJson = GsonUtils.getJsonObject(detail, "scenarioCard");

            String titleStr = GsonUtils.getString(scenarioCardJson, "title");
            String logo = GsonUtils.getString(scenarioCardJson, "scenarioCardId");
            title.setText(titleStr);
            BiTemplateBean cardBiTemplateBean = new BiTemplateBean();
            cardBiTemplateBean.setTemplateId(logo);
            cardBiTemplateBean.setTemplateName(titleStr);
            biTemplateBeans.add(cardBiTemplateBean);
        } catch (GsonUtilException e) {
            FastLogger.error("parse scenarioCard error");
        }
        Bundle bundle = new Bundle();
        bundle.putString("hiscenario_discovery_tab_id", tabId);
        bundle.putString("hiscenario_discovery_tab_name", tabName);
        bundle.putString("themeId", themeId);
        bundle.putString("nameId", themeName);
        bundle.putString("fromTheme", "fromTheme");
        bundle.putString("from", from);
        bundle.putString("sceneAuthorType", "noAuthorItem");
        // The fragment receives the whole detail object, not just its scenarioCard.
        bundle.putString("sceneJsonString", GsonUtils.toJson(detail));
        SafeIntent safeIntent = new SafeIntent(getIntent());
        // A non-empty themeId extra in the launching intent replaces the theme id taken from the
        // theme card.
        String themeId = safeIntent.getStringExtra("themeId");
        if (!TextUtils.isEmpty(themeId)) {
            bundle.putString("themeId", themeId);
        }
        DetailShowFragment detailShowFragment = new DetailShowFragment();
        detailShowFragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .add(container.getId(),
                        detailShowFragment,
                        "detailShowFragment" + fragmentCount++)
                .commit();
    }

    /**
     * Removes any fragment tagged detailShowFragment0 to detailShowFragment4. commitNow applies
     * the removal before onCreateImpl goes on to add fragments with the same tags.
     */
    private void remove() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < 5; i++) {
            String tag = "detailShowFragment" + i;
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
        }
        fragmentTransaction.commitNow();
    }

    /**
     * Every configuration change delivered here rebuilds the activity. The saved state then makes
     * onCreateImpl call remove() before binding again.
     */
    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        recreate();
    }

    /**
     * Hands the brief to DiscoveryJumpHelper and gives it openSmarthomeApp as the callback.
     */
    @Override
    public final void onScenarioEdited(ScenarioBrief brief) {
        Intent intent = getIntent();
        DiscoveryJumpHelper.handleBriefClick(this, intent, brief, this::openSmarthomeApp);
    }

    /**
     * Opens a fixed deep link as an ACTION_VIEW intent limited to one package, then closes this
     * screen with a slide animation. The brief is not read.
     */
    public final void openSmarthomeApp(ScenarioBrief brief) {
        String uri = "hilink://smarthome.example?action=hiscenario&login=true&switchTo=myScenes&duola_jump=deepLinkToDora";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        SafeIntent jumpIntent = new SafeIntent(intent);
        jumpIntent.setPackage("com.huawei.smarthome");
        SafeIntentUtils.safeStartActivity(this, jumpIntent);
        finish();
        overridePendingTransition(0, R.anim.hiscenario_slide_in_left);
    }

    /**
     * Returns the chosen brief as JSON with result code 5001 but leaves the screen open.
     */
    @Override
    public final void onScenarioChosen(ScenarioBrief brief) {
        Intent intent = new Intent();
        intent.putExtra("scenarioBrief", GsonUtils.toJson(brief));
        setResult(5001, intent);
    }

    /**
     * Shows the sheet if it is already added, otherwise adds it under its class name. This depends
     * on prepareShare having created shareFragment, which happens only when the share button is
     * made visible.
     */
    private void showShareFragment(View view) {
        boolean isAdded = shareFragment.isAdded();
        FragmentTransaction transaction =
                isAdded ? getSupportFragmentManager().beginTransaction().show(shareFragment)
                        : getSupportFragmentManager().beginTransaction().add(shareFragment, ShareFragment.class.getName());
        transaction.commitNow();
    }

    /**
     * Builds the share data from the first recommendation's url and the theme card's title,
     * description, id and thumbnail. Empty or missing values become empty strings. The list must
     * be non-empty and the theme card present.
     */
    public final void prepareShare(ProjectBean projectBean1, List<JsonObject> list) {
        final String url = OptionalX.ofNullable(list.get(0).get("url"))
            .map(JsonElement::getAsString)
            .orElse("");
        String shareThumbnailUrl =
            TextUtils.isEmpty(projectBean1.getThemeCard().getThumbnail()) ? ""
                : projectBean1.getThemeCard().getThumbnail();
        final String shareDesc =
            !TextUtils.isEmpty(projectBean1.getThemeCard().getDescription()) ? projectBean1.getThemeCard().getDescription()
                : "";
        final ShareBean shareBean = ShareBean.builder().url(url).title(projectBean1.getThemeCard().getTitle()).desc(shareDesc)
            .shareId(String.valueOf(projectBean1.getThemeCard().getId()))
            .whereFrom(getPageId())
            .build();
        shareFragment = ShareFragment.newInstance(shareBean);
        ShareThumbnailLoader.loadThumbnail(shareThumbnailUrl, shareFragment);
    }

    /**
     * Fills the author header when author info exists and binds the recommendations. The
     * background image and the title then come from the theme card.
     */
    public final void bindProject(@NonNull ProjectBean projectBean1) {
        HwImageView authorHeadImage = findViewById(R.id.detail_authorHeadImage);
        RelativeLayout scenarioAuthorLayout1 = findViewById(R.id.scenario_detail_author_layout);

        ThemeAuthorClickListener authorClickListener =
            new ThemeAuthorClickListener(this, projectBean1);
        scenarioAuthorLayout1.setOnClickListener(authorClickListener);

        TextView authorName = findViewById(R.id.detail_authorName);
        TextView authorTitle = findViewById(R.id.detail_authorTitle);
        ProjectBean.AuthorInfoBean authorInfo = projectBean1.getAuthorInfo();

        if (authorInfo != null) {
            GlideUtils.loadWithPlaceholder(authorInfo.getAuthorLogo(), authorHeadImage,
                R.drawable.hiscenario_background_placeholder);

            authorName.setText(authorInfo.getAuthorName());

            authorTitle.setText(authorInfo.getTitle());
        }
        bindRecommendList(projectBean1);


        if (projectBean1.getThemeCard() != null) {
            ProjectBean.ThemeCardBean themeCard = projectBean1.getThemeCard();

            // Only hideHead 0 shows the background image and adds a 16dp top margin above the
            // sections.
            if (themeCard.getHideHead() == 0) {
                LinearLayout fragmentLayout = findViewById(R.id.ll_fragment);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fragmentLayout.getLayoutParams();
                layoutParams.setMargins(0, SizeUtils.dp2px(16.0F), 0, 0);
                String backgroundUrl = themeCard.getThumbnail();
                HwImageView bgImageView = findViewById(R.id.iv_background);
                bgImageView.setVisibility(View.VISIBLE);
                GlideUtils.loadWithPlaceholder(backgroundUrl, bgImageView, R.drawable.hiscenario_ic_discovery_placeholder_full);
            }

            titleView.setText(themeCard.getTitle());

            String themeStringCard = themeCard.getTitle();
            View themeActivityView = findViewById(R.id.activity_project_detail_id);
            // The theme title becomes the root view's content description for accessibility.
            themeActivityView.setContentDescription(themeStringCard);
        }
    }

    /**
     * Sets the share button and title margin, adds the theme analytics entry, then builds either
     * one floating section or one section per https url. An empty or null list returns first, with
     * no share button changes and no theme entry.
     */
    public final void bindRecommendList(ProjectBean prjBean) {
        List<JsonObject> recommendList = prjBean.getScenarioRecommendList();

        if (CollectionUtils.isEmpty(recommendList)) {
            return;
        }
        float dp2pxNum = 0.0F;
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        // Sharing is offered only when there is exactly one recommendation with exactly one member
        // and AppUtils.isVassistant() is false. For example, a lone {url} shows the button with a
        // 30dp title end margin, while a lone {url, scenarioDisplay} hides it with margin 0.
        if (recommendList.size() == 1) {
            JsonObject url = recommendList.get(0);
            if (url.size() == 1 && !AppUtils.isVassistant()) {
                prepareShare(prjBean, recommendList);
                shareButton.setVisibility(View.VISIBLE);
                dp2pxNum = 30.0F;
            } else {
                shareButton.setVisibility(View.GONE);
            }
        } else {
            shareButton.setVisibility(View.GONE);
        }
        titleLayoutParams.setMarginEnd(SizeUtils.dp2px(dp2pxNum));

        // 主题
        BiTemplateBean themeBiTemplateBean = new BiTemplateBean();
        themeBiTemplateBean.setThemeId(themeId);
        themeBiTemplateBean.setThemeName(themeName);
        biTemplateBeans.add(themeBiTemplateBean);

        // Only the first entry's isFloatScenario is checked; when it is the string "true", only
        // that first entry is used and the rest are ignored.
        if (recommendList.size() > 0 && "true".equals(
                OptionalX.ofNullable(recommendList.get(0).get("isFloatScenario")).map(JsonElement::getAsString).orElse(""))) {
            addFloatScenarios(recommendList);
            return;
        }

        for (JsonObject jsonObject : recommendList) {
            String scenarioUrl = OptionalX.ofNullable(jsonObject.get("url")).map(JsonElement::getAsString).orElse("");
            // Entries whose url is not https are logged and skipped, so they add no section.
            if (!UrlUtils3.isHttpsUrl(scenarioUrl)) {
                FastLogger.error("Invalid html scheme.");
                continue;
            }
            addTopView(scenarioUrl, jsonObject, false);
        }
    }

    /**
     * Runs card taps on behalf of the activity through a weak reference. It drops messages once
     * the activity is gone or destroyed, so queued taps do not start screens after teardown.
     */
    public static class CardJumpHandler extends Handler implements LifecycleObserver {
        public final WeakReference<ThemeDetailActivity> activityRef;
        public boolean destroyed;

        public CardJumpHandler(ThemeDetailActivity activity) {
            // Registering in the constructor ensures ON_DESTROY sets the destroyed flag below.
            activity.getLifecycle().addObserver(this);
            activityRef = new WeakReference<>(activity);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onActivityDestroy() {
            destroyed = true;
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            if (destroyed || activityRef.get() == null) {
                return;
            }
            super.handleMessage(msg);
            ThemeDetailActivity activity = activityRef.get();
            // Only message 3 is handled. It can refresh the adapter item at arg1, then opens the
            // scenario detail screen with the JSON from the scenarioDetail bundle key and the
            // theme and tab extras, under request 1101.
            if (msg.what == 3) {
                Intent intent = new Intent(AppContext.getContext(), DiscoverySceneDetailActivity.class);
                if (msg.obj instanceof BaseQuickAdapter) {
                    BaseQuickAdapter<?, ?> adapter = FindBugs.cast(msg.obj);
                    adapter.notifyItemChanged(msg.arg1);
                }
                Bundle bundle = msg.getData();
                String jsonString = bundle.getString("scenarioDetail");
                intent.putExtra("sceneJsonString", jsonString);
                intent.putExtra("sceneAuthorType", "authorItem");
                intent.putExtra("themeId", activity.themeId);
                intent.putExtra("nameId", activity.themeName);
                intent.putExtra("fromThemeListCard", "fromThemeListCard");
                intent.putExtra("hiscenario_discovery_tab_id", activity.tabId);
                intent.putExtra("hiscenario_discovery_tab_name", activity.tabName);
                BiClickUtils.themePageClickEnterDetail(activity.tabId, activity.tabName, jsonString);
                IntentJumpUtil.jumpForResult(activity, "page_discover_see_article_scenario", intent, 1101, false);
            } else {
                FastLogger.error("Impossible, Cannot handle the message.");
            }
        }
    }

    /**
     * Uses only the first entry. A non-https url adds nothing; otherwise a WebView-only section is
     * added, followed by the floating card.
     */
    public final void addFloatScenarios(List<JsonObject> cardList) {
        if (cardList.size() > 0) {
            JsonObject jsonObject = cardList.get(0);
            String scenarioUrl = OptionalX.ofNullable(jsonObject.get("url")).map(JsonElement::getAsString).orElse("");
            if (!UrlUtils3.isHttpsUrl(scenarioUrl)) {
                FastLogger.error("Invalid html scheme.");
                return;
            }
            addTopView(scenarioUrl, jsonObject, true);
            addScenarioCardFromJson(jsonObject);
        }
    }

    public final void addScenarioCardFromJson(JsonObject scenarioObject) {
        // A missing usages value defaults to 0 and a missing subTitle to an empty string; without
        // scenarioCardDetail no card is shown.
        long usages = OptionalX.ofNullable(scenarioObject.get("usages")).map(JsonElement::getAsLong).orElse(0L);
        String subTitle = OptionalX.ofNullable(scenarioObject.get("subTitle")).map(JsonElement::getAsString).orElse("");
        OptionalX.ofNullable(scenarioObject.get("scenarioCardDetail"))
                .map(JsonElement::getAsJsonObject)
                .ifPresent(detail -> bindScenarioCard(usages, subTitle, detail));
    }

    /**
     * Parses the card, copies the usage count and subtitle into it, and uses its scenarioCardId as
     * its template id before showing it. A null parse result or a parse error shows nothing.
     */
    private void bindScenarioCard(long usages, String subTitle, @NonNull JsonObject detail) {
        JsonObject cardJsonObject = detail.getAsJsonObject("scenarioCard");
        try {
            DiscoveryCardInfo scenarioCard = GsonUtils.fromJson(cardJsonObject, DiscoveryCardInfo.class);
            if (scenarioCard == null) {
                return;
            }
            scenarioCard.setUsages(usages);
            scenarioCard.setSubTitle(subTitle);
            scenarioCard.setTemplateId(scenarioCard.getScenarioCardId());
            showFloatCard(scenarioCard);
        } catch (GsonUtilException e) {
            FastLogger.error("parse scenarioCard error");
        }
    }

    /**
     * Shows the floating card and fills it. Pad and MateX screen modes get 12dp side margins, and
     * the author view gets a 104dp bottom margin. Tapping the card or its button goes through the
     * same usage update and jump.
     */
    public final void showFloatCard(DiscoveryCardInfo scenarioCard) {
        floatLayout.setVisibility(View.VISIBLE);
        if (mAutoScreenColumn.isScreenPad() || mAutoScreenColumn.isScreenMateX()) {
            FrameLayout.LayoutParams frameLayoutParams = FindBugs.cast(floatLayout.getLayoutParams());
            frameLayoutParams.rightMargin = DensityUtils.dipToPx(this, 12.0f);
            frameLayoutParams.leftMargin = DensityUtils.dipToPx(this, 12.0f);
            floatLayout.setLayoutParams(frameLayoutParams);
        }

        LinearLayout.LayoutParams layoutParams = FindBugs.cast(authorView.getLayoutParams());
        layoutParams.bottomMargin = DensityUtils.dipToPx(this, 104.0f);
        authorView.setLayoutParams(layoutParams);

        HwImageView icon = floatLayout.findViewById(R.id.icon);
        TextView title = floatLayout.findViewById(R.id.title);
        TextView subTitle = floatLayout.findViewById(R.id.sub_title);
        HwTextView useCount = floatLayout.findViewById(R.id.tv_usages);
        HwButton btn = floatLayout.findViewById(R.id.btn);
        title.setText(scenarioCard.getTitle());
        subTitle.setText(scenarioCard.getSubTitle());
        useCount.setText(FormatUtils.formatCount(scenarioCard.getUsages()));
        GlideUtils.load(scenarioCard.getLogo(), icon, Priority.HIGH);
        floatLayout.setOnClickListener((v) -> onCardUsageClick(useCount, scenarioCard, v));
        btn.setOnClickListener((v) -> onCardButtonClick(useCount, scenarioCard, v));
    }

    /**
     * Shows the usage count plus one without changing the card's stored usages, so repeated taps
     * keep showing the same number. For example, 99 usages display as formatCount(100). It then
     * opens the scenario through the shared jump handler.
     */
    private void onCardUsageClick(HwTextView useCount, DiscoveryCardInfo scenarioCard, View v) {
        useCount.setText(FormatUtils.formatCount(scenarioCard.getUsages() + 1L));
        ArticleScenarioHelper.openArticleScenario(0, cardJumpHandler, null, scenarioCard);
    }

    /**
     * Same effect as tapping the card itself.
     */
    private void onCardButtonClick(HwTextView useCount, DiscoveryCardInfo scenarioCard, View v) {
        useCount.setText(FormatUtils.formatCount(scenarioCard.getUsages() + 1L));
        ArticleScenarioHelper.openArticleScenario(0, cardJumpHandler, null, scenarioCard);
    }

    /**
     * Destroys every section WebView and clears the list before the activity's own teardown.
     */
    @Override
    public final void onDestroy() {
        for (WebView webView : webViews) {
            WebViewUtils.destroyWebView(webView);
        }
        this.webViews.clear();
        this.shareButton = null;
        super.onDestroy();
    }

    /**
     * Handles only request 1101 from CardJumpHandler. Result 5004 sets DEFAULT_CODE with the
     * returned data and keeps this screen open; any other result closes it.
     */
    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        if (requestCode == 1101) {
            if (resultCode == 5004) {
                this.setResult(DEFAULT_CODE, data);
            } else {
                this.finish();
            }
        }
    }

    @Override
    public final void onDeviceUpdated(String articleScenarioId, String scenarioCardId) {
        // 1 when the stored like state is false and the card's is true, -1 for the reverse, and 0
        // when they match.
        final long likeEnable1 = likeEnable != projectBean.getThemeCard().getLikeEnable()
            ? (likeEnable ? -1L : 1L) : 0L;
        Intent intent = new Intent();
        // articleScenarioId is sent under the themeId key.
        if (!TextUtils.isEmpty(articleScenarioId)) {
            intent.putExtra("themeId", articleScenarioId);
        }
        if (!TextUtils.isEmpty(scenarioCardId)) {
            intent.putExtra("scenarioCardId", scenarioCardId);
        }
        intent.putExtra("usage_count", true);
        // 1 sets result 4998 and -1 sets 4999; 0 sets no result, so the intent is discarded.
        if (likeEnable1 == 1) {
            setResult(4998, intent);
        } else if (likeEnable1 == -1) {
            setResult(4999, intent);
        } else {
            return;
        }
    }

    @Override
    public final void finish() {
        super.finish();
    }

    @Override
    public final String getLastPageId() {
        // Resolves the previous page id from the from extra, with an empty string as the fallback.
        return BiUtils.getLastPageIdFromMap(from, "");
    }

    @Override
    public final String getContent() {
        // Serializes the analytics entries in the order they were added.
        return GsonUtils.toJson(biTemplateBeans);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final String getPageId() {
        // The same page id that CardJumpHandler passes when it opens the scenario detail screen.
        return "page_discover_see_article_scenario";
    }
}
