/*
 * Shows a "more" page that lays out fake skill cards in a grid over a wallpaper background.
 * onCreate records the current theme, fills the shared card list through initData, then initView
 * sets up the app bar, grid, spacing, adapter, margins and background from that list. Between
 * onCreate and onDestroy the activity is a navigation bar listener, so showing or hiding the bar
 * resets the list's bottom margin. A configuration change reapplies padding and rebuilds the grid
 * with a new column count. On destroy, a theme change since onCreate makes the wallpaper manager
 * reset and reload its picture.
 */
package com.huawei.smarthome.homepage.homepagelist.skill.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cafebabe.BitmapUtils2;
import cafebabe.CardHolder;
import cafebabe.CardManager;
import cafebabe.DarkModeUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.NavigationBarHelper;
import cafebabe.AppGlobals;
import cafebabe.SkillSortManager;
import cafebabe.WallpaperManager;

import com.huawei.iotplatform.appcommon.ui.utils.BlurUtil;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homepage.homepagelist.skill.SkillAdapter;
import com.huawei.smarthome.homepage.homepagelist.space.SpaceDeviceListView;
import com.huawei.smarthome.homepage.homepagelist.space.SpaceItemDecoration;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;
import com.huawei.smarthome.homeskill.render.card.BaseCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐技能广场界面
 */
public class MoreRecommendedSkillsActivity extends BaseActivity
        implements NavigationBarHelper.NavBarListener {
    public static final String TAG = MoreRecommendedSkillsActivity.class.getSimpleName();

    /**
     * One list instance is shared by the item decoration, the adapter and calculateSpanSize, so
     * initData changes its contents in place instead of assigning a new list.
     */
    public List<CardHolder> cardHolders = new ArrayList<>();
    public RelativeLayout listRootView;
    public SafeLayoutRecyclerView skillListView;
    public HwAppBar appBar;
    public FrameLayout fakeSkillRoot;
    public FrameLayout subBackground;

    public Context context;
    public SpaceItemDecoration spaceItemDecoration;
    public GridLayoutManager gridLayoutManager;
    public SkillAdapter skillAdapter;
    /**
     * Theme type read in onCreate; onDestroy compares it with the current one to decide whether
     * the wallpaper must be reloaded.
     */
    public int themeType;
    /**
     * Column count for the grid; it is worked out again on every configuration change.
     */
    public int spanCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeType = DarkModeUtil.getThemeType();
        setContentView(R.layout.activity_more_secommended_skill_list);
        context = this;
        // initData must run before initView because the decoration and the adapter are built from
        // the card list it fills.
        initData();
        initView();
        // Paired with removeListener in onDestroy, so the singleton stops calling back into this
        // activity once it is gone.
        NavigationBarHelper.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        NavigationBarHelper.getInstance().removeListener(this);
        // Reload the wallpaper if the theme changed while this page was open
        int newThemeType = DarkModeUtil.getThemeType();
        if (this.themeType != newThemeType) {
            themeType = newThemeType;
            WallpaperManager.getInstance().reset();
            WallpaperManager.getInstance().initBackgroundPic(context);
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Padding is set before the grid is rebuilt, so the new layout manager measures against
        // the current padding.
        applyHorizontalPadding();
        rebuildGridLayout();
    }

    @Override
    public void onShowUp() {
        LogUtil.infoWithFile(true, TAG, "onShowUp");
        // Margin changes touch views, so the work is posted to the UI thread whichever thread
        // delivers the callback.
        runOnUiThread(() -> updateContentMargin());
    }

    @Override
    public void onHide() {
        LogUtil.infoWithFile(true, TAG, "onHide");
        runOnUiThread(() -> updateContentMargin());
    }

    private void initData() {
        // When this returns null, the shared list keeps its current contents, which are empty on
        // first creation. Otherwise the holders are sorted before they are copied in.
        List<CardHolder> cardHolders = CardManager.getInstance().batchCreateHouseFakeCardView(3);
        if (cardHolders != null){
            SkillSortManager.getInstance().sortFakeSkillList(cardHolders);
            this.cardHolders.clear();
            this.cardHolders.addAll(cardHolders);
        }
        LogUtil.infoWithFile(true, TAG, "initData mCardHolders.size() = ", this.cardHolders.size());
        disableBlurOnCards();
    }

    private void initView() {
        fakeSkillRoot = findViewById(R.id.more_fake_skill_root);
        subBackground = findViewById(R.id.sub_bg);
        appBar = findViewById(R.id.skill_list_page_appbar);
        appBar.setTitle(R.string.IDS_common_more);
        appBar.setLeftIconImage(R.drawable.ic_public_back_more);
        appBar.setTitleColor(
                ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white));
        skillListView = findViewById(R.id.more_skill_list_view);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                MoreRecommendedSkillsActivity.this.onBackPressed();
            }

            @Override
            public void onOkClick() {
            }
        });
        // The span lookup asks calculateSpanSize for each position, so the grid can give a card
        // more than one column.
        spanCount = SpaceDeviceListView.calculateRecyclerColumns(context);
        gridLayoutManager = new GridLayoutManager(context, spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return calculateSpanSize(position);
            }
        });
        skillListView.setLayoutManager(gridLayoutManager);
        // A 12 dp gap with the same column count; removing the decoration first keeps it from
        // being added twice.
        spaceItemDecoration = new SpaceItemDecoration(LayoutSizeUtil.dpToPx(12.0f), spanCount);
        spaceItemDecoration.setCardHolders(cardHolders);
        skillListView.removeItemDecoration(spaceItemDecoration);
        skillListView.addItemDecoration(spaceItemDecoration);
        LogUtil.infoWithFile(true, TAG, "initView mCardHolders.size() = ", cardHolders.size());
        skillAdapter = new SkillAdapter(cardHolders, null, false);
        skillListView.setAdapter(skillAdapter);
        skillListView.setNestedScrollingEnabled(false);
        listRootView = findViewById(R.id.more_skill_list_root_view);
        updateRootViewMargin(listRootView, 0, 0);

        applyHorizontalPadding();
        applyBackground();
        // Runs last because updateContentMargin, called inside it, needs listRootView, which is
        // bound above.
        applyAppBarInset();
    }

    /**
     * Returns 0 when the position is past the list or the holder has no view; otherwise the span
     * is the card type plus one. For example, type 0 spans 1 column and type 1 spans 2.
     */
    public final int calculateSpanSize(int position) {
        if (cardHolders == null) {
            return 0;
        }
        if (cardHolders.size() <= position) {
            return 0;
        }
        BaseCardView cardView = cardHolders.get(position).getView();
        if (cardView == null) {
            return 0;
        }
        return cardView.getCardType() + 1;
    }

    private void applyAppBarInset() {
        // Pushes the app bar down by the status bar height so it sits below the status bar.
        int[] margins = new int[]{0, ScreenUtils.getStatusBarHeight(), 0, 0};
        LayoutSizeUtil.setAllMargins(appBar, margins);
        updateContentMargin();
    }

    private void applyHorizontalPadding() {
        // Returns early when the views are not bound yet.
        if (appBar == null) {
            return;
        }
        appBar.setPadding(LayoutSizeUtil.dpToPx(8.0f), 0,
                LayoutSizeUtil.dpToPx(8.0f), 0);
        // A pad in landscape gets 12 dp side padding on the list. Every other case sets zero,
        // which clears padding left over from an earlier landscape layout.
        if (LayoutSizeUtil.isPadLandscape(context)) {
            skillListView.setPadding(LayoutSizeUtil.dpToPx(12.0f), 0,
                    LayoutSizeUtil.dpToPx(12.0f), 0);
        } else if (skillListView != null) {
            skillListView.setPadding(0, 0, 0, 0);
        }
    }

    public void rebuildGridLayout() {
        // Does nothing before initView has created the adapter and bound the list view.
        if (context == null || skillAdapter == null || skillListView == null) {
            return;
        }
        spanCount = SpaceDeviceListView.calculateRecyclerColumns(context);
        // The column count is given to a new GridLayoutManager with the same span lookup. The
        // adapter is set again and notified, so every item is laid out under the new spans.
        gridLayoutManager = new GridLayoutManager(context, spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return calculateSpanSize(position);
            }
        });
        skillListView.setLayoutManager(gridLayoutManager);
        skillListView.setAdapter(skillAdapter);
        skillAdapter.notifyDataSetChanged();
    }

    public final void applyBackground() {
        // Without blur support, the wallpaper drawable is used. With blur, the blurred wallpaper
        // bitmap is used and the sub background is shown. An invalid bitmap leaves both views
        // unchanged.
        if (!BlurUtil.isSupportBlur()) {
            fakeSkillRoot.setBackground(WallpaperManager.getInstance().getBackgroundDrawable(context));
        } else {
            Bitmap bitmap = BitmapUtils2.getBlurWallPaper();
            if (!BitmapUtils2.isBitmapValid(bitmap)) {
                return;
            }
            BitmapDrawable bitmapDrawable = new BitmapDrawable(
                    AppGlobals.getAppContext().getResources(), bitmap);
            fakeSkillRoot.setBackground(bitmapDrawable);
            subBackground.setVisibility(View.VISIBLE);
        }
    }

    public final void updateContentMargin() {
        int bottomMargin;
        // The bottom margin is the navigation bar height while the bar is visible and 0 while it
        // is hidden, so the list is not covered by the bar.
        if (!NavigationBarHelper.getInstance().isNavBarHidden()) {
            bottomMargin = ScreenUtils.getNavigationBarHeight();
        } else {
            bottomMargin = 0;
        }
        LogUtil.infoWithFile(true, TAG, "setContentMargin bottomMargin = ", bottomMargin);
        int[] margins = new int[]{0, 0, 0, bottomMargin};
        LayoutSizeUtil.setAllMargins(listRootView, margins);
    }

    /**
     * Acts only when blur is supported. It switches off blur on the blur view of each card and
     * skips null holders and holders without a blur view. postInvalidate asks for a redraw, and it
     * can be called from any thread.
     */
    public void disableBlurOnCards() {
        if (cardHolders == null) {
            return;
        }
        if (BlurUtil.isSupportBlur()) {
            for (CardHolder cardHolder : cardHolders) {
                if (cardHolder == null
                        || cardHolder.getBlurView() == null) {
                    continue;
                }
                cardHolder.getBlurView().setIsSupportBlur(false);
                cardHolder.getBlurView().postInvalidate();
            }
        }
    }
}
