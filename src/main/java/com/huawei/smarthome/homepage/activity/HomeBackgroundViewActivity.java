/*
 * Shows a swipeable pager of wallpapers for one home and lets the user either apply the shown
 * wallpaper or exchange points for it. onCreate reads the intent to build mWallpaperItems from one
 * of three sources: a full list from home management, one score award sent as JSON, or one id
 * looked up in the stored my-wallpaper list. It then builds one WallpaperItemFragment per item and
 * themes the app bar and bottom controls from the selected item. mWallpaperItems, mCurrentPosition
 * and mWallpaperStates are shared by every step: page selection moves the index, and each
 * fragment's callback marks its slot ready. Applying needs a ready slot and a cached file, then
 * stores the choice for the home and either finishes or returns to the main page.
 */
package com.huawei.smarthome.homepage.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.DarkModeUtil2;
import cafebabe.DeviceTypeUtil;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.Logger4;
import cafebabe.NavigationBarHelper;
import cafebabe.ScoreAwardHelper;
import cafebabe.ScoreAwardUtils;
import cafebabe.StatusBarHelper2;
import cafebabe.TextUtil;
import cafebabe.WallpaperCacheManager;
import cafebabe.WallpaperManager;
import cafebabe.AppGlobals;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homepage.fragment.WallpaperItemFragment;
import com.huawei.smarthome.view.CustomViewPager;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 背景墙详情界面
 */
public class HomeBackgroundViewActivity extends BaseActivity implements View.OnClickListener,
    NavigationBarHelper.NavBarListener {
    public static final String TAG = "HomeBackgroundViewActivity";

    public HwAppBar mAppBar;

    /**
     * Pages shown by the pager, in order. Stays null when the intent's source is unknown or its
     * lookup fails, so every reader checks for null before indexing.
     */
    public ArrayList<WallpaperItem> mWallpaperItems;

    /**
     * One entry per item. Each starts at LOAD_FAIL (-1) and is set to 0 only by that fragment's
     * callback; applyWallpaper refuses any page whose entry isn't 0.
     */
    public ArrayList<Integer> mWallpaperStates;

    /**
     * The same list object is handed to the pager adapter, so the fragments appended here are
     * exactly what the adapter counts and returns.
     */
    public ArrayList<WallpaperItemFragment> mFragments = new ArrayList<>(10);

    public CustomViewPager mViewPager;

    public HwButton mApplyButton;

    public HwBubbleLayout mBubbleTipLayout;

    public String mFromSource;

    /**
     * Index of the shown page. It is seeded from the intent only for home management (default 0)
     * and overwritten on each page selection; all lookups bound-check it against mWallpaperItems.
     */
    public int mCurrentPosition;

    /**
     * Set only for the score source. refreshExchangeView prefers it over a lookup by the current
     * item's award id.
     */
    public ScoreAwardTable scoreAwardTable;

    /**
     * Home that an applied wallpaper is stored for. It falls back to the current home when the
     * intent gives none.
     */
    public String mHomeId;

    public LinearLayout mExchangeLayout;

    public TextView mExchangeCountText;

    public ImageView mExchangeBeanIcon;

    /**
     * Paired with the unregister in onDestroy. Registration comes before intent parsing, so an
     * activity that finishes during parsing still reaches the unregister.
     */
    private void registerExchangeListener() {
        EventBus4.register(mExchangeEventListener, 2, "update_after_exchange");
    }

    private void unregisterExchangeListener() {
        EventBus4.unregister(mExchangeEventListener);
    }

    /**
     * After an exchange, the current item is given type 2 and the bottom controls are rebuilt.
     * Because needsExchange is true for any type other than 1, the page switches from the exchange
     * layout to the apply button. Null events, empty actions and other actions are ignored.
     */
    public final EventBus4.Listener mExchangeEventListener = event -> {
        if (event == null) {
            return;
        }
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "update_after_exchange":
                markCurrentWallpaperPurchased();
                refreshExchangeView();
                break;

            default:
                break;
        }
    };

    /**
     * Both navigation bar visibility changes recompute the bottom margins, and runOnUiThread keeps
     * those layout param changes on the UI thread.
     */
    @Override
    public void onShowUp() {
        Logger4.infoWithFile(true, TAG, "onShowUp");
        runOnUiThread(() -> updateBottomMargins());
    }

    @Override
    public void onHide() {
        Logger4.infoWithFile(true, TAG, "onHide");
        runOnUiThread(() -> updateBottomMargins());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_background_view);
        registerExchangeListener();
        // The intent must be read before initView, because the pager, the app bar theme and the
        // exchange view all read the list and index it fills in.
        parseIntentExtras();

        initView();
        NavigationBarHelper.getInstance().addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterExchangeListener();
        NavigationBarHelper.getInstance().removeListener(this);
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    private void initView() {
        mAppBar = findViewById(R.id.home_background_bar);
        mAppBar.setAppBarBackground(android.R.color.transparent);
        mBubbleTipLayout = findViewById(R.id.bubble_tip_right);
        // On tablets, and on foldables with the screen unfolded, the tip bubble's arrow is centred
        // vertically.
        if (LayoutSizeUtil.isPadDevice()
            || DeviceTypeUtil.isFoldableDevice() && LayoutSizeUtil.isScreenSpreaded(AppGlobals.getAppContext())) {
            mBubbleTipLayout.setArrowPosition(Gravity.CENTER_VERTICAL);
        }

        // Order matters here. The app bar and bubble must already be found, because initButtons
        // ends with refreshExchangeView, which changes both.
        adjustStatusBarMargin();
        initButtons();
        LayoutSizeUtil.setWidthHalfOrFraction(mApplyButton, this);
        setupDarkLayer();
        // The pager is built and moved to mCurrentPosition first, so applyAppBarTheme, which runs
        // next, themes the bar for that same item.
        setupViewPager();
        applyAppBarTheme();
        setupAppBarListener();
        updateBottomMargins();
        setupAccessibility();
    }

    private void parseIntentExtras() {
        Intent intent = getIntent();
        // A missing intent or bad home-management data finishes the activity. The other failures
        // only return, leaving mWallpaperItems and mWallpaperStates null, so later steps show an
        // empty pager.
        if (intent == null) {
            Logger4.errorWithFile(true, TAG, "intent == null");
            finish();
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        mHomeId = safeIntent.getStringExtra("home_id");
        if (TextUtils.isEmpty(mHomeId)) {
            mHomeId = DataBaseApi.getCurrentHomeId();
        }
        mFromSource = safeIntent.getStringExtra("extra_wallpaper_from");
        // Home management passes the whole list and a start index. For example, index 3 with a
        // 3-item list is rejected, because the valid indexes are 0 to 2.
        if (TextUtils.equals(mFromSource, "wallpaper_from_home_manage")) {
            mCurrentPosition = safeIntent.getIntExtra("extra_wallpaper_position", 0);
            mWallpaperItems = safeIntent.getParcelableArrayListExtra("extra_wallpaper_item_list");
            if (mWallpaperItems == null || mCurrentPosition < 0 || mCurrentPosition >= mWallpaperItems.size()) {
                Logger4.errorWithFile(true, TAG, "mWallpaperItemList == null or invalid position");
                finish();
                return;
            }
        } else if (TextUtils.equals(mFromSource, "wallpaper_from_score")) {
            // The score source sends one ScoreAwardTable as JSON, which is turned into a one-item
            // list.
            scoreAwardTable = FastJsonUtils2.parseObjectOfClass(
                safeIntent.getStringExtra("score_award_table_key"), ScoreAwardTable.class);
            if (scoreAwardTable == null) {
                Logger4.warnWithFile(true, TAG, "mScoreAwardTable == null so return");
                return;
            }
            mWallpaperItems = toWallpaperList(scoreAwardTable);
        } else if (TextUtils.equals(mFromSource, "wallpaper_from_message_center")) {
            // The message center sends only an id, which is resolved against the stored
            // my-wallpaper list.
            WallpaperItem wallpaperItem =
                findMyWallpaperById(safeIntent.getStringExtra("score_award_wallpaper_id"));
            if (wallpaperItem == null) {
                Logger4.warnWithFile(true, TAG, "wallpaperItem == null so return");
                return;
            }

            mWallpaperItems = new ArrayList<>(10);
            mWallpaperItems.add(wallpaperItem);
        } else {
            Logger4.warnWithFile(true, TAG, "invalid resource");
            return;
        }

        // The constructor argument is only an initial capacity. The loop then adds one LOAD_FAIL
        // per item, so three items give [-1, -1, -1].
        mWallpaperStates = new ArrayList<>(mFragments.size());
        for (int i = 0; i < mWallpaperItems.size(); i++) {
            mWallpaperStates.add(WallpaperPagerAdapter.LOAD_FAIL);
        }
    }

    private void setupViewPager() {
        mViewPager = findViewById(R.id.view_pager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int Index, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The shared index moves first, so the theme and the bottom controls read the
                // newly selected item.
                mCurrentPosition = position;
                applyAppBarTheme();
                refreshExchangeView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        if (mWallpaperItems != null) {
            for (int i = 0; i < mWallpaperItems.size(); i++) {
                // Null items get no fragment. Each fragment receives its item index i, so its
                // callback writes the matching state slot.
                if (mWallpaperItems.get(i) != null) {
                    addWallpaperFragment(mWallpaperItems.get(i), i);
                }
            }
        }

        WallpaperPagerAdapter wallpaperPagerAdapter = new WallpaperPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(wallpaperPagerAdapter);
        // Without a valid start index, the pager stays on its first page.
        if (mCurrentPosition < 0 || mWallpaperItems == null || mCurrentPosition >= mWallpaperItems.size()) {
            return;
        }
        mViewPager.setCurrentItem(mCurrentPosition);
    }

    /**
     * Handles the result of a related-wallpaper download. Only an Integer extend above zero, for
     * the current home, posts "set_home_wallpaper". For example, extend 0, or extend 2 for another
     * home, is only logged.
     */
    public static void onRelateWallpaperResult(String homeId, int errorCode, String wallpaperId, Object extend) {
        Logger4.infoWithFile(true, TAG, "RelateWallpaper errorCode", errorCode);
        if (!(extend instanceof Integer)) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "RelateWallpaper size", (Integer)extend);
        if ((Integer)extend > 0 && HomeDataBaseApi.isCurrentHome(homeId)) {
            Logger4.infoWithFile(true, TAG, "checkAndDownloadRelateWallpaper success");
            EventBus4.post(new EventBus4.Event2("set_home_wallpaper"));
        }
    }

    public final void applyAppBarTheme() {
        if (mWallpaperItems == null || mCurrentPosition < 0 || mCurrentPosition >= mWallpaperItems.size()) {
            return;
        }
        WallpaperItem wallpaperItem = mWallpaperItems.get(mCurrentPosition);
        if (wallpaperItem == null) {
            return;
        }
        // Dark mode ignores the item's theme colour: it uses white back and detail icons, a white
        // title and light status bar text.
        if (DarkModeUtil2.isDarkMode()) {
            mAppBar.setLeftIconImage(R.drawable.ic_appbar_back_white);
            mAppBar.setRightIconImage(R.drawable.ic_public_detail_white);
            mAppBar.setTitleColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white));
            setStatusBarTextDark(false);
            return;
        }

        String colorString = wallpaperItem.getWallpaperPageThemeColor();
        // Color.parseColor runs before each setter, so an unparseable string throws before any
        // colour changes and the previous colours remain.
        try {
            if (!TextUtils.isEmpty(colorString)) {
                mAppBar.setTitleColor(Color.parseColor(colorString));
                mAppBar.getLeftImage().setColorFilter(Color.parseColor(colorString));
                mAppBar.getRightImageView().setColorFilter(Color.parseColor(colorString));
            }
        } catch (IllegalArgumentException e) {
            Logger4.errorWithFile(true, TAG, "unknown colorString");
        }
        // Only the exact string "#000000" gives dark status bar text. "#000", an empty value or an
        // unparseable one all give light text.
        if (TextUtils.equals(colorString, "#000000")) {
            setStatusBarTextDark(true);
        } else {
            setStatusBarTextDark(false);
        }
    }

    /**
     * Back finishes the activity. The right icon toggles the cost bubble between GONE and VISIBLE.
     */
    public final void setupAppBarListener() {
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onOkClick() {
                if (mBubbleTipLayout.getVisibility() == View.GONE) {
                    mBubbleTipLayout.setVisibility(View.VISIBLE);
                } else {
                    mBubbleTipLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The parsed count both picks the plural form and fills the string, so "50" gives the form for
     * 50. Text that isn't an integer leaves the bubble text unchanged.
     */
    public final void showExchangeCost(String ptpPoint) {
        try {
            int pointCount = Integer.parseInt(ptpPoint);
            String value = getResources().getQuantityString(R.plurals.score_wallpaper_exchanged_cost, pointCount, pointCount);
            TextView bubbleTipRightText = mBubbleTipLayout.findViewById(R.id.bubble_tip_right_text);
            bubbleTipRightText.setText(value);
        } catch (NumberFormatException e) {
            Logger4.warnWithFile(true, TAG, "NumberFormatException so return");
        }
    }

    public final void adjustStatusBarMargin() {
        // The length check guards the two index writes below.
        int[] margins = LayoutSizeUtil.getMarginsPx(this, 0);
        if (margins.length < 2) {
            Logger4.errorWithFile(true, TAG, "setStatusBarMargin margins is an exception array");
            return;
        }
        // Only the first two entries are overwritten. The start margin is 8dp plus the left edge
        // width that BaseActivity publishes through setScreenSize (0 without a curved edge).
        margins[0] = LayoutSizeUtil.dpToPx(8.0F) + AppGlobals.getInstance().getScreenWidth();
        margins[1] = ScreenUtils.getStatusBarHeight();
        LayoutSizeUtil.setAllMargins(mAppBar, margins);
    }

    public final void refreshExchangeView() {
        // The bubble and right icon are hidden first, so a tip from the previous page doesn't
        // carry over. The apply branch shows the icon again only when the item has a cost.
        mBubbleTipLayout.setVisibility(View.GONE);
        mAppBar.getRightImageView().setVisibility(View.GONE);
        // The apply button is shown for any item whose type isn't 1, for a missing current item,
        // or for the message-center source. INVISIBLE, rather than GONE, keeps the hidden
        // control's space.
        if (needsExchange() || TextUtils.equals(mFromSource, "wallpaper_from_message_center")) {
            mApplyButton.setVisibility(View.VISIBLE);
            mExchangeLayout.setVisibility(View.INVISIBLE);
            WallpaperItem wallpaperItem = getCurrentWallpaper();
            if(wallpaperItem != null && !TextUtil.isBlank(wallpaperItem.getWallpaperScoreCount())){
                showExchangeCost(wallpaperItem.getWallpaperScoreCount());
                mAppBar.getRightImageView().setVisibility(View.VISIBLE);
            }
            return;
        }

        // Items of type 1 show the exchange control instead. Its click handler is given the home
        // id and whether the source is home management.
        mApplyButton.setVisibility(View.INVISIBLE);
        mExchangeLayout.setVisibility(View.VISIBLE);
        // The intent's table is used when present; otherwise the table is looked up by the current
        // item's award id, which may also give null.
        ScoreAwardTable scoreAwardTable = this.scoreAwardTable;
        if (scoreAwardTable == null) {
            scoreAwardTable = getCurrentScoreAwardTable();
        }
        ScoreAwardUtils.setExchangeClickListener(
            scoreAwardTable,
            this,
            mExchangeLayout,
            TextUtils.equals(mFromSource, "wallpaper_from_home_manage"),
            mHomeId
        );
        ScoreAwardUtils.updateExchangeButton(scoreAwardTable, mExchangeCountText, mExchangeLayout, mExchangeBeanIcon);
    }

    /**
     * 标记文化墙为已兑换
     */
    public final void markCurrentWallpaperPurchased() {
        // The item is changed in place, so the pager list and any later applyWallpaper see type 2.
        WallpaperItem wallpaperItem = getCurrentWallpaper();
        if (wallpaperItem != null) {
            wallpaperItem.setWallpaperType(2);
        }
    }

    public final void updateBottomMargins() {
        if (mApplyButton != null && mApplyButton.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mApplyButton.getLayoutParams();
            // 底部边距为虚拟导航栏高度加24dp
            lp.setMargins(0, 0, 0, getNavigationBarHeight() + LayoutSizeUtil.dpToPx(24.0F));
            mApplyButton.setLayoutParams(lp);
        }
        // The exchange layout gets the same margin as the apply button, so the two controls, which
        // swap visibility, sit at the same height. For example, a height of 0 from
        // getNavigationBarHeight leaves just 24dp.
        if (mExchangeLayout != null && mExchangeLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mExchangeLayout.getLayoutParams();
            lp.setMargins(0, 0, 0, getNavigationBarHeight() + LayoutSizeUtil.dpToPx(24.0F));
            mExchangeLayout.setLayoutParams(lp);
        }
    }

    /**
     * Returns null when there is no current item; otherwise the result depends on the lookup by
     * award item id.
     */
    public final ScoreAwardTable getCurrentScoreAwardTable() {
        WallpaperItem wallpaperItem = getCurrentWallpaper();
        if (wallpaperItem == null) {
            return null;
        }
        return ScoreAwardHelper.getScoreAwardByItemId(wallpaperItem.getAwardItemId());
    }

    /**
     * Parses the JSON list stored under "my_wallpaper_item_list_key" and returns the first
     * non-null item with an equal id. TextUtils.equals lets a null id match an item whose id is
     * also null.
     */
    public final WallpaperItem findMyWallpaperById(String wallpaperId) {
        String json = DataBaseApi.getInternalStorage("my_wallpaper_item_list_key");
        List<WallpaperItem> myWallpaperList = FastJsonUtils2.parseList(json, WallpaperItem.class);
        if (myWallpaperList == null) {
            return null;
        }

        for (WallpaperItem wallpaperItem : myWallpaperList) {
            if (wallpaperItem != null && TextUtils.equals(wallpaperId, wallpaperItem.getWallpaperId())) {
                return wallpaperItem;
            }
        }
        return null;
    }

    /**
     * Wraps the single table in a list so the list converter can be reused.
     */
    public final ArrayList<WallpaperItem> toWallpaperList(ScoreAwardTable scoreAwardTable) {
        ArrayList<ScoreAwardTable> scoreAwardTables = new ArrayList<>(10);
        scoreAwardTables.add(scoreAwardTable);
        return ScoreAwardHelper.toWallpaperItems(scoreAwardTables);
    }

    /**
     * The check runs asynchronously. homeId is captured, so the result is judged against the home
     * chosen when apply was pressed.
     */
    public final void downloadWallpaper(WallpaperItem wallpaperItem, String homeId) {
        WallpaperCacheManager.getInstance().asyncCheckAndDownloadRelated(wallpaperItem,
            (errorCode, wallpaperId, extend) -> {
                onRelateWallpaperResult(homeId, errorCode, wallpaperId, extend);
            });
    }

    public final void applyWallpaper() {
        if (!hasValidWallpaper()) {
            Logger4.warnWithFile(true, TAG, "doApplyWallpaper wallpaper list invalid");
            ToastUtil.showShortToastById(R.string.device_control_time_out_tip);
            return;
        }

        // Applying goes on only when the page's slot reads 0, which only its fragment's callback
        // sets. Otherwise, including when the state list is null, the user sees the downloading
        // toast.
        if (mWallpaperStates != null && mCurrentPosition < mWallpaperStates.size()
            && mWallpaperStates.get(mCurrentPosition) == 0) {
            // 触发关联壁纸下载
            downloadWallpaper(mWallpaperItems.get(mCurrentPosition), mHomeId);
            String wallpaperCachePath =
                WallpaperCacheManager.getInstance().isWallpaperCacheExist(mWallpaperItems.get(mCurrentPosition), false);
            // Applying stops when there is no cache path, except for the preset default wallpaper,
            // which is drawn from the bundled drawable.
            if (TextUtils.isEmpty(wallpaperCachePath)
                && !TextUtils.equals(getWallpaperIdAt(mWallpaperItems, mCurrentPosition), "preset0016")) {
                Logger4.warnWithFile(true, TAG, "apply wallpaper fail wallpaperCachePath not exist");
                ToastUtil.showShortToastById(R.string.smarthome_activity_home_wallpaper_download_fail);
                return;
            }
        } else {
            Logger4.warnWithFile(true, TAG, "doApplyWallpaper wallpaper downloading");
            ToastUtil.showShortToastById(R.string.smarthome_activity_home_wallpaper_downloading);
            return;
        }

        Logger4.infoWithFile(true, TAG, "doApplyWallpaper success");

        // On success, the whole list goes to WallpaperManager, the id is stored against mHomeId,
        // and the item is recorded as used and reported, all before any event or navigation.
        WallpaperManager.getInstance().setWallpaperItemList(mWallpaperItems);
        String curWallpaperId = getWallpaperIdAt(mWallpaperItems, mCurrentPosition);
        DataBaseApiBase.setWallpaperIdForHomeId(mHomeId, curWallpaperId);
        WallpaperManager.getInstance().addUsedWallpaperItem(mWallpaperItems.get(mCurrentPosition));
        BiReportEventUtil.reportUseWallpaper(mWallpaperItems.get(mCurrentPosition));

        // Only the current home is told at once. A choice for another home is just stored.
        if (HomeDataBaseApi.isCurrentHome(mHomeId)) {
            EventBus4.post(new EventBus4.Event2("set_home_wallpaper"));
        }
        // Home management returns by finishing. Other sources bring MainActivity to the front at
        // page 0, using CLEAR_TOP and SINGLE_TOP to clear activities above it. A missing target is
        // only logged.
        if (TextUtils.equals(mFromSource, "wallpaper_from_home_manage")) {
            Logger4.infoWithFile(true, TAG, "from home manage just finish");
            finish();
        } else {
            Intent jumpIntent = new Intent();
            jumpIntent.setClassName(getPackageName(), MainActivity.class.getName());
            jumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            jumpIntent.putExtra("pageNo", 0);
            jumpIntent.putExtra("update_home_title", "update_home_title");
            try {
                startActivity(jumpIntent);
            } catch (ActivityNotFoundException e) {
                Logger4.errorWithFile(true, TAG, "Activity Not Found Exception");
            }
        }
    }

    /**
     * False for a null or empty list, or for an index outside it. For example, size 2 with index 2
     * fails.
     */
    public final boolean hasValidWallpaper() {
        if (mWallpaperItems == null || mWallpaperItems.size() == 0 || mCurrentPosition < 0
            || mCurrentPosition >= mWallpaperItems.size()) {
            Logger4.warnWithFile(true, TAG, "apply wallpaper fail position invalid");
            return false;
        }
        return true;
    }

    public final void setStatusBarTextDark(boolean colorDark) {
        StatusBarHelper2.getInstance().setStatusBarDark(this, colorDark);
    }

    public final WallpaperItem getCurrentWallpaper() {
        if (mWallpaperItems != null && mCurrentPosition >= 0
            && mCurrentPosition < mWallpaperItems.size()) {
            return mWallpaperItems.get(mCurrentPosition);
        }

        Logger4.warnWithFile(true, TAG, "getCurrentWallpaper position invalid");
        return null;
    }

    /**
     * Out-of-range positions give an empty id. A null item gives "preset0016", which
     * applyWallpaper lets through even without a cache path.
     */
    public final String getWallpaperIdAt(ArrayList<WallpaperItem> wallpaperItems, int position) {
        if (position < 0 || position >= wallpaperItems.size()) {
            return "";
        }
        WallpaperItem wallpaperItem = wallpaperItems.get(position);
        if (wallpaperItem == null) {
            Logger4.warnWithFile(true, TAG, "getCurrentWallpaperId wallpaperItem == null");
            return "preset0016";
        }
        return wallpaperItem.getWallpaperId();
    }

    /**
     * Returns 0 while the helper reports isNavBarShownNow. Otherwise it reads the system dimension
     * "navigation_bar_height" from the android package.
     */
    public final int getNavigationBarHeight() {
        if (NavigationBarHelper.getInstance().isNavBarShownNow()) {
            return 0;
        }

        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        return resources.getDimensionPixelSize(resourceId);
    }

    @Override
    public void onBackPressed() {
        // Back presses finish directly instead of calling the superclass.
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger4.errorWithFile(true, TAG, "onClick view is null");
            return;
        }
        // Only the apply button is routed here. The exchange layout gets its own listener from
        // ScoreAwardUtils.
        if (view.getId() == R.id.apply_button) {
            applyWallpaper();
        }
    }

    public final void setupDarkLayer() {
        FrameLayout fl = findViewById(R.id.wall_dark_layout);
        // 仅暗色模式下显示遮罩层
        if (DarkModeUtil2.isDarkMode()) {
            fl.setBackgroundColor(AppGlobals.getColor(R.color.wallpaper_item_background_color));
            fl.setVisibility(View.VISIBLE);
        } else {
            fl.setVisibility(View.GONE);
        }
    }

    public final void setupAccessibility() {
        getWindow().getDecorView().setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // 将原本的返回按钮从节点树中移除，添加到第一个元素上
                if (mAppBar != null && mAppBar.getLeftImage() != null) {
                    info.removeChild(mAppBar.getLeftImage());
                }

                if (mViewPager != null) {
                    info.removeChild(mViewPager);
                }

                if (mApplyButton != null) {
                    info.removeChild(mApplyButton);
                }

                if (mExchangeLayout != null) {
                    info.removeChild(mExchangeLayout);
                }

                // Removing all four views and adding them back in this order gives an
                // accessibility order of back icon, pager, apply button, exchange layout, whatever
                // their order in the layout.
                if (mAppBar != null && mAppBar.getLeftImage() != null) {
                    info.addChild(mAppBar.getLeftImage());
                }

                if (mViewPager != null) {
                    info.addChild(mViewPager);
                }

                if (mApplyButton != null) {
                    info.addChild(mApplyButton);
                }

                if (mExchangeLayout != null) {
                    info.addChild(mExchangeLayout);
                }
            }
        });
    }

    public final void initButtons() {
        mApplyButton = findViewById(R.id.apply_button);
        mApplyButton.setOnClickListener(this);
        mExchangeLayout = findViewById(R.id.ll_wallpaper_click_to_exchange);
        // Both bottom controls use the same width rule, which onConfigurationChanged applies
        // again.
        LayoutSizeUtil.setWidthHalfOrFraction(mExchangeLayout, this);
        mExchangeCountText = findViewById(R.id.tv_wallpaper_exchange_count);
        mExchangeBeanIcon = findViewById(R.id.iv_wallpaper_exchange_bean);
        // Picks apply button or exchange control for the intent's start item, before the pager
        // exists.
        refreshExchangeView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mApplyButton != null) {
            // The width depends on the current screen, so it is recomputed on every configuration
            // change, for example when a foldable unfolds.
            LayoutSizeUtil.setWidthHalfOrFraction(mApplyButton, this);
        }
        if (mExchangeLayout != null) {
            LayoutSizeUtil.setWidthHalfOrFraction(mExchangeLayout, this);
        }
    }

    /**
     * True unless the current item has type 1. A missing item also counts as true.
     */
    public final boolean needsExchange() {
        WallpaperItem wallpaperItem = getCurrentWallpaper();
        if (wallpaperItem == null) {
            return true;
        }
        return wallpaperItem.getWallpaperType() != 1;
    }

    public static class WallpaperPagerAdapter extends FragmentPagerAdapter {
        /**
         * Starting value of every state slot. Only 0 allows applying.
         */
        private static final int LOAD_FAIL = -1;

        /**
         * Countdown that notifyDataSetChanged sets to the fragment count.
         */
        public int mRefreshTimes = 0;

        public ArrayList<WallpaperItemFragment> mFragments;

        public WallpaperPagerAdapter(FragmentManager fm, ArrayList<WallpaperItemFragment> fragments) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown fragment reaches RESUMED;
            // its neighbours stay STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mFragments = fragments;
        }

        @Override
        @NonNull
        public int getCount() {
            if (mFragments != null) {
                return mFragments.size();
            }
            return 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // An index outside the list gives a new fragment with no arguments instead of an
            // exception.
            if (mFragments != null && position >= 0 && position < mFragments.size()) {
                return mFragments.get(position);
            } else {
                return new WallpaperItemFragment();
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // After notifyDataSetChanged, the next getCount() calls return POSITION_NONE, so the
            // pager rebuilds those pages. With 3 fragments, three calls return NONE and the fourth
            // falls back to the default, which keeps pages in place.
            if (mRefreshTimes > 0) {
                --mRefreshTimes;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public void notifyDataSetChanged() {
            mRefreshTimes = getCount();
            super.notifyDataSetChanged();
        }
    }

    public final void addWallpaperFragment(WallpaperItem wallpaperItem, int position) {
        // The callback records only a reported state of 0, and only for an index inside the state
        // list. No other state resets a slot, so once a slot is ready it stays ready.
        WallpaperItemFragment wallpaperItemFragment =
            WallpaperItemFragment.newInstance(wallpaperItem, position, (i, state) -> {
                if (mWallpaperStates != null && i >= 0 && i < mWallpaperStates.size()) {
                    if (state == 0) {
                        mWallpaperStates.set(i, 0);
                    }
                }
            });
        mFragments.add(wallpaperItemFragment);
    }
}
