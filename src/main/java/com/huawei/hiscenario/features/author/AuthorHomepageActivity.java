/*
 * Shows an author's profile page from author JSON passed in the launching intent. It fills the
 * header texts and avatar, then builds scene and theme sub-tabs, each backed by an
 * AuthorScenarioFragment inside a pager. onCreateImpl must inflate through the parent's
 * setContentView before looking up views and binding the back button. After that it sets margins
 * and bar colors differently on pads and phones. The page closes itself when an
 * ADD_SCENARIO_SWITCH_TAB event arrives and rebuilds itself on any configuration change.
 * getPageId, getLastPageId and getContent supply the page id, source page and author id and name
 * for analytics.
 */
package com.huawei.hiscenario.features.author;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.huawei.hiscenario.AuthorHeaderOffsetListener;
import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.MyViewPager;
import com.huawei.hiscenario.discovery.view.HwRoundImageView;
import com.huawei.hiscenario.features.author.fragment.AuthorScenarioFragment;
import com.huawei.hiscenario.service.bean.SceneAuthorInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabFragmentPagerAdapter;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

/**
 * 作者详情页面
 *
 */
public class AuthorHomepageActivity extends AuthorResizeModalActivity {

    public TextView userNameView;

    public TextView signView;

    public ImageView headImageView;

    public TextView scenarioViewsText;

    public TextView themeNumView;

    public TextView scenarioSiteView;

    public HwRoundImageView backButton;

    public ImageView appBarImage;

    public HwSubTabWidget subTabWidget;

    public MyViewPager viewPager;

    /**
     * Stays null when the JSON extra fails to parse; all tab and fragment setup is then skipped.
     */
    public SceneAuthorInfo authorInfo;

    public CollapsingToolbarLayout collapsingToolbar;

    public AppBarLayout appBarLayout;

    public LinearLayout headLayout;

    public TextView toolbarTitle;

    /**
     * Created with type 2 and shown under the theme tab.
     */
    public AuthorScenarioFragment themeFragment;

    /**
     * Created with type 1 and shown under the scene tab.
     */
    public AuthorScenarioFragment sceneFragment;

    /**
     * Set only when authorInfo was parsed; getContent passes it to analytics even when it is still
     * null.
     */
    public String authorId;

    public String authorName;

    public HwSubTab sceneSubTab;

    public HwSubTab themeSubTab;

    /**
     * Read from the "from" intent extra and returned as the last page id.
     */
    public String fromPageId;

    @Override
    public final String getPageId() {
        // Fixed analytics page id for this screen.
        return "page_author_home_page";
    }

    @Override
    public final String getLastPageId() {
        return fromPageId;
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
      super.onActivityResultImpl(requestCode, resultCode, data);
    }

    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Goes through AuthorResizeModalActivity.setContentView, which may add modal margins and
        // blur; every findViewById below depends on this inflation having run first.
        setContentView(R.layout.hiscenario_author_homepage);
        backButton = this.findViewById(R.id.detail_toolbar_back);
        userNameView = this.findViewById(R.id.author_user_name);
        signView = this.findViewById(R.id.author_sighn);
        headImageView = this.findViewById(R.id.author_HeadImage);
        scenarioViewsText = this.findViewById(R.id.author_scenario_view);
        themeNumView = this.findViewById(R.id.author_theme_num);
        scenarioSiteView = this.findViewById(R.id.author_scenario_site);
        collapsingToolbar = this.findViewById(R.id.collapsingToolbarLayout);
        appBarLayout = this.findViewById(R.id.app_bar_layout);
        toolbarTitle = this.findViewById(R.id.toolbar_title);
        headLayout = this.findViewById(R.id.head_layout);
        appBarImage = this.findViewById(R.id.author_appBar_Image);
        subTabWidget = this.findViewById(R.id.author_homepage_sub_tab);
        viewPager = this.findViewById(R.id.author_view_pager);
        // Must come after backButton is looked up, or the listener would be set on null.
        initClickListener();
        SafeIntent safeIntent = new SafeIntent(getIntent());
        fromPageId = safeIntent.getStringExtra("from");

        ScreenUtils.getInstance().makeStatusBarTransparent(this, mAutoScreenColumn.isScreenNormal());
        try {
            // On parse failure only a log is written, and the header keeps its layout defaults.
            authorInfo = GsonUtils.fromJson(getIntent().getStringExtra("authorDetail"), SceneAuthorInfo.class);
            GlideUtils.loadWithPlaceholder(authorInfo.getAuthorLogo(),
                headImageView,R.drawable.hiscenario_default_person_image);
            userNameView.setText(authorInfo.getAuthorName());
            signView.setText(authorInfo.getTitle());
            scenarioViewsText.setText(FormatUtils.formatCount(authorInfo.getScenarioViews()));
            // The theme count view shows essay views, and the site view below shows the
            // subscription count.
            themeNumView.setText(FormatUtils.formatCount(authorInfo.getEssayViews()));
            scenarioSiteView.setText(FormatUtils.formatCount(authorInfo.getSubscription()));
        } catch (GsonUtilException e) {
            FastLogger.error("Get author Id Gson failed");
        }

        if (authorInfo != null) {
            sceneSubTab = new HwSubTab(subTabWidget, getString(R.string.hiscenario_author_scene_tabitem));
            themeSubTab = new HwSubTab(subTabWidget, getString(R.string.hiscenario_author_theme_tabitem));
            // Counts of 1000 or more are capped as "999+"; for example, 1200 shows "999+" while
            // 999 shows "999".
            if (authorInfo.getScenarioCount() >= 1000L) {
                sceneSubTab.setText(getString(R.string.hiscenario_author_scene_tabitem), "999+");
            } else {
                sceneSubTab.setText(getString(R.string.hiscenario_author_scene_tabitem), Long.toString(authorInfo.getScenarioCount()));
            }
            if (authorInfo.getEssayCount() >= 1000L) {
                themeSubTab.setText(getString(R.string.hiscenario_author_theme_tabitem), "999+");
            } else {
                themeSubTab.setText(getString(R.string.hiscenario_author_theme_tabitem), Long.toString(authorInfo.getEssayCount()));
            }
            authorId = authorInfo.getAuthorId();
            authorName = authorInfo.getAuthorName();
            // The third argument selects the content type: 1 for scenes and 2 for themes.
            sceneFragment = new AuthorScenarioFragment(authorId, authorName, 1);
            themeFragment = new AuthorScenarioFragment(authorId, authorName, 2);
            HwSubTabFragmentPagerAdapter pagerAdapter = new HwSubTabFragmentPagerAdapter(this, viewPager, subTabWidget);
            // Scene tab is added first with true and theme tab second with false, so the pager
            // order is scenes then themes.
            pagerAdapter.addSubTab(sceneSubTab, sceneFragment, null, true);
            pagerAdapter.addSubTab(themeSubTab, themeFragment, null, false);
            // Registered only when author data exists; the listener receives this activity to
            // react to header collapse offsets.
            appBarLayout.addOnOffsetChangedListener(new AuthorHeaderOffsetListener(this));
        }
        final int lrMarginForModal = mAutoScreenColumn.getLrMarginForModal();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // On a pad, the content keeps side modal margins and starts below the status bar. On a
        // phone, the top margin is zero and the navigation and status bars take the sub-background
        // color.
        if (DensityUtils.isPad(this)) {
            ScreenUtils.getInstance().makeStatusBarTransparent(this, mAutoScreenColumn.isScreenNormal());
            layoutParams.setMargins(lrMarginForModal, ScreenUtils.getInstance().getStatusBarHeight(),
                lrMarginForModal, 0);
            mContentView.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(lrMarginForModal, 0, lrMarginForModal, 0);
            int navColor = ContextCompat.getColor(this, R.color.hiscenario_color_sub_background);
            ScreenUtils.getInstance().setNavAndStatusBarColor(navColor, this);
        }

        // The subscription is bound to this activity's lifecycle; any ADD_SCENARIO_SWITCH_TAB
        // event closes the page.
        LifeCycleBus.getInstance().subscribe(this, "ADD_SCENARIO_SWITCH_TAB",
            object -> onAddScenarioSwitchTab(object));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    private void onAddScenarioSwitchTab(Object object) {
        // finish also plays the exit animation defined in AuthorResizeModalActivity.
        AuthorHomepageActivity.this.finish();
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recreating rereads the intent and rebuilds views, fragments and margins for the new
        // configuration.
        recreate();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public final void initClickListener() {
        backButton.setOnClickListener(view -> onBackClicked(view));
    }

    @Override
    public final String getContent() {
        // Analytics content is a JSON of the author id and name taken from the parsed intent data.
        return BiUtils.getAuthorIdNameJson(authorId, authorName);
    }
}
