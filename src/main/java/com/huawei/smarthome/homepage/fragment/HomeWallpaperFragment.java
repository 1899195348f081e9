/*
 * Builds and shows a grid of wallpaper cards for one home, and behaves in one of three ways
 * depending on the integer fragment type read from the arguments. Loading runs as a callback
 * chain: cached lists are restored first, then preset wallpapers, then owned wallpapers, then the
 * score-exchange activity and its awards, each step replacing its own list field when it succeeds.
 * Every branch of the chain ends in sendWallpaperListMessage, which assembles the final list and
 * posts it to WallpaperHandler. The handler then diffs it against the displayed list and switches
 * between the content, loading and error views.
 */
package com.huawei.smarthome.homepage.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cafebabe.BundleReader;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.HubDeviceUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LayoutUtils;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;
import cafebabe.LotteryAwardManager;
import cafebabe.ResultCallback14;
import cafebabe.ScoreAwardHelper;
import cafebabe.ScoreExchangeManager;
import cafebabe.TypeConverter;
import cafebabe.WallpaperCacheManager;
import cafebabe.WallpaperManager;
import cafebabe.CardLayoutCalculator;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.operationtable.ScoreAwardTable;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperEntity;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.common.entity.lottery.response.ScoreAwardResponse;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homepage.classify.adapter.HomeWallpaperAdapter;
import com.huawei.smarthome.homepage.classify.util.ItemDecoration;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 家庭壁纸Fragment
 *
 */
public class HomeWallpaperFragment extends Fragment {
    public static final String TAG = HomeWallpaperFragment.class.getSimpleName();
    /**
     * List currently bound to the adapter; it is replaced by filterWallpaperItems and compared
     * against by isWallpaperListChanged.
     */
    public ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>(10);

    public LinearLayout emptyView;
    public RelativeLayout loadingView;
    public RelativeLayout networkErrorView;
    public HwRecyclerView recyclerView;
    public Context context;
    public HomeWallpaperAdapter adapter;
    /**
     * Column count from LayoutUtils.getGridColumns, recomputed on every updateGridLayout call.
     */
    public int spanCount;
    /**
     * Set only for fragment type 0; it turns on the full-width header span lookup and the header
     * type on the item decoration.
     */
    public boolean showHeader = false;

    public WallpaperHandler handler;
    public ItemDecoration itemDecoration;
    public String homeId;

    /**
     * 壁纸适配器fragment类型
     */
    public int fragmentType;

    /**
     * Cleared for fragment type 2 before initView runs, which then disables over-scroll on the
     * list.
     */
    public boolean overScrollEnabled = true;

    /**
     * Three source lists that buildWallpaperList combines; each is replaced wholesale by its
     * loader rather than appended to.
     */
    public ArrayList<WallpaperItem> presetItems = new ArrayList<>(10);
    public ArrayList<WallpaperItem> ownedItems = new ArrayList<>(10);
    public ArrayList<WallpaperItem> exchangeItems = new ArrayList<>(10);
    /**
     * Key used for every score-award query; if it is empty at start it is fetched from
     * ScoreExchangeManager before any award loading.
     */
    public String exchangeActivityCode;

    /**
     * Routes work onto the handler's thread: what 0 carries a finished wallpaper list, what 1
     * starts the cloud award load.
     */
    public static class WallpaperHandler extends WeakHandler2<HomeWallpaperFragment> {
        public WallpaperHandler(HomeWallpaperFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleMessage(HomeWallpaperFragment fragment, Message message) {
            if (fragment == null || message == null) {
                return;
            }
            switch (message.what) {
                // message.obj is built by buildWallpaperList, so the List check only rejects
                // messages from other senders.
                case 0:
                    if (message.obj instanceof List) {
                        fragment.updateWallpaperList(TypeConverter.convertToList(
                            message.obj, WallpaperItem.class));
                    }
                    break;
                // Posted by onScoreWallpaperLoaded after the activity code is known, so the award
                // query starts from the handler rather than inside the network callback.
                case 1:
                    triggerAwardDataLoad(fragment);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reacts only to the "update_after_exchange" action by re-running the owned-wallpaper chain,
     * so a finished exchange shows up without reopening the page.
     */
    public final EventBus4.Listener updateListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (action.equals("update_after_exchange")) {
                reloadOwnedWallpapers(HomeWallpaperFragment.this);
            }
        }
    };

    /**
     * Called from onCreate and paired with unregisterUpdateListener in onDestroy, so the listener
     * lives for the whole fragment, not just its view.
     */
    private void registerUpdateListener() {
        EventBus4.register(updateListener, 2, "update_after_exchange");
    }

    private void unregisterUpdateListener() {
        EventBus4.unregister(updateListener);
    }

    /**
     * Final step of the award chain: asks for exchange counts, then rebuilds exchangeItems from
     * the local award table for the current activity code.
     */
    private void loadAwardDynamicList() {
        ScoreAwardHelper.queryExchangeNum(exchangeActivityCode, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object awardData) {
                LogUtil4.infoWithFile(true, TAG, "updateAwardDynamicList: errorCode=", errorCode);
                // On failure exchangeItems keeps its previous contents, yet the list is still
                // published below so the chain always ends in a view update.
                if (errorCode == 0) {
                    ArrayList<ScoreAwardTable> scoreAwards = ScoreAwardHelper
                        .getWallpaperAwards(exchangeActivityCode);
                    exchangeItems = ScoreAwardHelper.toWallpaperItems(scoreAwards);
                }
                sendWallpaperListMessage();
            }
        });
    }

    /**
     * Static bridges let the listener and handler call into the fragment instance they hold.
     */
    public static void reloadOwnedWallpapers(HomeWallpaperFragment fragment) {
        fragment.requestOwnedWallpapers();
    }

    public static HomeWallpaperAdapter getWallpaperAdapter(HomeWallpaperFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Entry point for handler message 1.
     */
    public static void triggerAwardDataLoad(HomeWallpaperFragment fragment) {
        fragment.loadAwardDataFromCloud();
    }

    /**
     * Must run after onCreateView has set context, fragmentType, showHeader and homeId, since the
     * padding, over-scroll and adapter all depend on them.
     */
    private void initView(View rootView) {
        emptyView = rootView.findViewById(R.id.wallpaper_empty);
        loadingView = rootView.findViewById(R.id.wallpaper_loading);
        networkErrorView = rootView.findViewById(R.id.wallpaper_network_error);

        recyclerView = rootView.findViewById(R.id.rv_wallpaper);
        recyclerView.setNestedScrollingEnabled(false);
        if (!overScrollEnabled) {
            recyclerView.enableOverScroll(false);
        }
        // Fragment type 1 gets an extra 12dp top padding on the list.
        if (fragmentType == 1) {
            recyclerView.setPadding(0, LayoutSizeUtil.dpToPxFor(context, 12F), 0, 0);
        }

        // The adapter is created with the header flag and homeId so it can render the header row
        // and mark the home's current wallpaper.
        adapter = new HomeWallpaperAdapter(this, showHeader, homeId);
        adapter.setHasStableIds(true);
        updateGridLayout();
        // 关闭item刷新动画
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Retry handler for the error view: with no network it only records the click; otherwise
        // it shows the spinner and restarts the full load chain.
        networkErrorView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                showLoadingView();
                loadWallpapers();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        setupLoadingLayout(rootView);
    }

    /**
     * Fetches the exchange gifts for exchangeActivityCode and passes the result to
     * onAwardDataLoaded.
     */
    private void loadAwardDataFromCloud() {
        ScoreExchangeManager.getInstance().queryScoreExchangeGifts(exchangeActivityCode,
            (errorCode, errorMsg, awardData) -> {
                onAwardDataLoaded(errorCode, errorMsg, awardData);
            });
    }

    /**
     * Every loader branch ends here; without a handler, which exists only after onCreateView,
     * nothing is published.
     */
    public final void sendWallpaperListMessage() {
        if (handler == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = 0;
        // The list is assembled on the calling thread from the current field values, so it
        // reflects whichever loads have completed by now.
        msg.obj = buildWallpaperList();
        handler.sendMessage(msg);
    }

    /**
     * The show methods set exactly one of list, loading or error to VISIBLE and the rest to
     * INVISIBLE; each null check skips a view that has not been bound.
     */
    public void showContentView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.INVISIBLE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.INVISIBLE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.INVISIBLE);
        }
    }

    public void showLoadingView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.INVISIBLE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.INVISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.INVISIBLE);
        }
    }

    public void showErrorView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.INVISIBLE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.INVISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.INVISIBLE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-runs on configuration changes, so the column count and gap follow the new screen size.
     */
    public final void updateGridLayout() {
        // The adapter is set before the layout manager so the header span lookup, which reads
        // adapter view types, has an adapter to query.
        recyclerView.setAdapter(adapter);
        spanCount = LayoutUtils.getGridColumns(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        if (showHeader) {
            applyHeaderSpanLookup(layoutManager);
        }
        recyclerView.setLayoutManager(layoutManager);
        // Removing the previous decoration first stops repeated calls from stacking spacing on
        // every item.
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        int gap = CardLayoutCalculator.getCardGap(context);
        // The card gap from CardLayoutCalculator is converted from dp to pixels before the
        // decoration uses it.
        itemDecoration = new ItemDecoration(spanCount, LayoutSizeUtil.dpToPx(gap));
        if (showHeader) {
            itemDecoration.setHeaderViewType(1);
        }
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Type 2 centres the loading and error contents; every other type places them by top margin
     * instead.
     */
    public final void setupLoadingLayout(View rootView) {
        if (fragmentType == 2) {
            loadingView.setGravity(Gravity.CENTER);
            networkErrorView.setGravity(Gravity.CENTER);
        } else {
            // Both images get the same reserved vertical space, twice the pixel size of 56dp,
            // alongside their own top margins of 72dp and 96dp.
            final int spaceLoadingHeightRatio = 2;
            int spaceLoadingVerticalSpace = LayoutSizeUtil.dpToPxFor(context, 56) * spaceLoadingHeightRatio;

            final int loadingImgTopMarginDp = 72;
            HwProgressBar loadingImg = rootView.findViewById(R.id.loading);
            LayoutUtils.setTopMargin(loadingImg, LayoutSizeUtil.dpToPxFor(context,
                loadingImgTopMarginDp), spaceLoadingVerticalSpace);

            final int errorImgTopMarginDp = 96;
            ImageView errorImg = rootView.findViewById(R.id.no_wifi_image);
            LayoutUtils.setTopMargin(errorImg, LayoutSizeUtil.dpToPxFor(context,
                errorImgTopMarginDp), spaceLoadingVerticalSpace);
        }
    }

    /**
     * Makes the list visible and rebinds wallpaperItems to the adapter.
     */
    public final void showWallpaperList() {
        showContentView();
        if (adapter != null) {
            adapter.setWallpapers(wallpaperItems);
        }
    }

    /**
     * A non-empty list that equals the displayed one returns early and leaves the view state as it
     * is; an empty or null list keeps the old items, so earlier data still shows and the error
     * view appears only when nothing was ever loaded.
     */
    public void updateWallpaperList(ArrayList<WallpaperItem> wallpaperItems) {
        if (wallpaperItems != null && wallpaperItems.size() != 0) {
            LogUtil4.infoWithFile(true, TAG, "updateWallpaperList: size=", wallpaperItems.size());
            // The comparison is against the stored, already filtered list.
            if (!isWallpaperListChanged(this.wallpaperItems, wallpaperItems)) {
                LogUtil4.warnWithFile(true, TAG, "updateWallpaperList not changed");
                return;
            }
            filterWallpaperItems(wallpaperItems);
        } else {
            LogUtil4.warnWithFile(true, TAG, "updateWallpaperList empty");
        }
        if (this.wallpaperItems.size() == 0) {
            showErrorView();
            return;
        }
        showWallpaperList();
    }

    /**
     * Makes view type 1 span the full row while every other item takes one cell; for example, with
     * 4 columns the header takes 4 spans and the cards take 1 each.
     */
    public final void applyHeaderSpanLookup(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getWallpaperAdapter(HomeWallpaperFragment.this).getItemViewType(position);
                if (type == 1) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
    }

    /**
     * Turns cloud entities into preset items of wallpaper type 0, skipping null entities and
     * resolving names in the current language.
     */
    public final ArrayList<WallpaperItem> convertEntitiesToItems(List<WallpaperEntity> entityList) {
        ArrayList<WallpaperItem> list = new ArrayList<>();
        // The language is resolved once for the whole loop, not once per entity.
        String lang = getLocaleLanguage();
        for (WallpaperEntity entity : entityList) {
            if (entity == null) {
                continue;
            }
            WallpaperItem item = new WallpaperItem();
            item.setWallpaperType(0);
            item.setWallpaperId(entity.getId());
            item.setWallpaperName(getLocalizedName(entity.getName(), lang));
            item.setWallpaperTypeId(entity.getCategoryId());
            item.setWallpaperTypeName(getLocalizedName(entity.getCategoryName(), lang));
            item.setUrl(entity.getUrl());
            // Theme colours are copied only when the entity has a colour object; otherwise the
            // item keeps its default colour values.
            if (entity.getColor() != null) {
                item.setHomePageThemeColor(entity.getColor().getHomePageThemeColor());
                item.setWallpaperPageThemeColor(entity.getColor().getWallpaperPageThemeColor());
            }
            // The entity whose id matches the wallpaper stored for this home is registered as
            // used, which later feeds the type 1 list through getUsedWallpaperItemList.
            if (TextUtils.equals(entity.getId(), DataBaseApiBase.getWallpaperIdByHomeId(homeId))) {
                WallpaperManager.getInstance().addUsedWallpaperItem(item);
            }
            item.setSpaceWallpaperSet(entity.getSpaceWallpaperSet());
            list.add(item);
        }
        return list;
    }

    /**
     * Maps any Chinese locale string to one of the three keys zh-rCN, zh-rHK or zh-rTW. For
     * example, "zh-rSG" becomes "zh-rCN", and "zh-rCN" becomes "zh-rHK" when the default language
     * tag starts with "zh-Hant".
     */
    public final String normalizeChineseLocale(String lang) {
        if (TextUtils.equals(lang, "zh-rHK") || TextUtils.equals(lang, "zh-rTW")) {
            return lang;
        }
        if (TextUtils.equals(lang, "zh-rCN")) {
            String defaultLanguageTag = LocaleUtil4.getDefaultLanguageTag();
            if (!TextUtils.isEmpty(defaultLanguageTag) && defaultLanguageTag.startsWith("zh-Hant")) {
                return "zh-rHK";
            }
        }
        return "zh-rCN";
    }

    /**
     * Assembles the list for this fragment type, and resets the shared current-fragment marker to
     * -1 so another fragment's onResume stops treating this one as changed.
     */
    public final ArrayList<WallpaperItem> buildWallpaperList() {
        ArrayList<WallpaperItem> wallpaperList = new ArrayList<>(10);
        WallpaperManager.getInstance().setCurrentFragment(-1);
        // Type 2 puts preset items first, then owned and exchange items, and caps the result at
        // six with the home's wallpaper moved to the front.
        if (fragmentType == 2) {
            wallpaperList.addAll(presetItems);
            wallpaperList.addAll(mergeWallpaperItems(ownedItems, exchangeItems));
            return limitWallpaperItems(wallpaperList);
        }
        // Type 0 puts owned and exchange items first, followed by every preset item, with no cap.
        if (fragmentType == 0) {
            wallpaperList.addAll(mergeWallpaperItems(ownedItems, exchangeItems));
            wallpaperList.addAll(presetItems);
            return wallpaperList;
        }
        // Every other type shows the wallpapers marked as used, followed by owned items not
        // already among them.
        wallpaperList.addAll(mergeWallpaperItems(WallpaperManager.getInstance().getUsedWallpaperItemList(),
            ownedItems));
        return wallpaperList;
    }

    /**
     * Produces the key used to look up localized names; an empty result makes getLocalizedName
     * return the "default" entry.
     */
    public final String getLocaleLanguage() {
        String lang = LocaleUtil4.getDefaultLocaleFormat();
        LogUtil4.infoWithFile(true, TAG, "getLanguage: getDefaultLocaleFormat=", lang);
        if (TextUtils.isEmpty(lang)) {
            return lang;
        }
        if (lang.startsWith("zh")) {
            lang = normalizeChineseLocale(lang);
        }
        // Uyghur and Tibetan variants collapse to the single keys "ug" and "bo-rCN".
        if (lang.startsWith("ug")) {
            lang = "ug";
        }
        if (lang.startsWith("bo")) {
            lang = "bo-rCN";
        }
        // When LanguageUtil reports a language index, it overrides everything above: "zh-rCN" for
        // Chinese and empty for any other language.
        if (LanguageUtil.isLanguageIndexSet()) {
            if (LanguageUtil.isChineseLanguage()) {
                lang = "zh-rCN";
            } else {
                lang = "";
            }
        }
        return lang;
    }

    /**
     * nameJson is a JSON object keyed by language, with a "default" entry that is used when lang
     * is empty or has no entry.
     */
    public final String getLocalizedName(String nameJson, String lang) {
        JSONObject name = FastJsonUtils2.parseJsonObject(nameJson);
        String defaultLang = name.getString("default");
        if (TextUtils.isEmpty(lang)) {
            return defaultLang;
        }
        return name.getString(lang) != null ? name.getString(lang) : defaultLang;
    }

    /**
     * Keeps first-seen order across both lists and drops later duplicates as WallpaperItem's
     * equals and hashCode define them. For example, [A, B] and [B, C] give [A, B, C].
     */
    public final ArrayList<WallpaperItem> mergeWallpaperItems(List<WallpaperItem> exchangeItems,
        List<WallpaperItem> ownItems) {
        Set<WallpaperItem> mergeList = new LinkedHashSet<WallpaperItem>(10);
        mergeList.addAll(exchangeItems);
        mergeList.addAll(ownItems);
        ArrayList<WallpaperItem> getList = new ArrayList<>(10);
        getList.addAll(mergeList);
        return getList;
    }

    /**
     * Outside a family home, nulls and items of type id "FullHouse" are dropped; inside one, the
     * list is stored as passed.
     */
    public final void filterWallpaperItems(ArrayList<WallpaperItem> wallpaperItems) {
        if (!HubDeviceUtils.isFamilyHome(homeId)) {
            ArrayList<WallpaperItem> items = new ArrayList<>();
            for (WallpaperItem item : wallpaperItems) {
                if (item == null) {
                    continue;
                }
                if ("FullHouse".equals(item.getWallpaperTypeId())) {
                    continue;
                }
                items.add(item);
            }
            this.wallpaperItems = items;
        } else {
            this.wallpaperItems = wallpaperItems;
        }
    }

    /**
     * Moves the first item whose id matches the home's wallpaper to the front, then keeps six. For
     * example, with eight items and the match at index 4, the result is the match followed by the
     * original indices 0, 1, 2, 3 and 5.
     */
    public final ArrayList<WallpaperItem> limitWallpaperItems(ArrayList<WallpaperItem> wallpaperList) {
        ArrayList<WallpaperItem> items = new ArrayList<>(10);
        Iterator<WallpaperItem> i = wallpaperList.iterator();
        String wallpaperEntityId = DataBaseApiBase.getWallpaperIdByHomeId(homeId);
        while (i.hasNext()) {
            WallpaperItem item = i.next();
            if (item == null) {
                continue;
            }
            // Removing through the iterator avoids a ConcurrentModificationException and stops the
            // item appearing twice after addAll; break moves only the first match.
            if (TextUtils.equals(item.getWallpaperId(), wallpaperEntityId)) {
                i.remove();
                items.add(item);
                break;
            }
        }
        items.addAll(wallpaperList);
        // The sublist is copied into a new ArrayList so the result does not stay a view of the
        // longer list.
        if (items.size() > 6) {
            List<WallpaperItem> subItems = items.subList(0, 6);
            items = new ArrayList<>(10);
            items.addAll(subItems);
        }
        return items;
    }

    /**
     * Queries the owned wallpaper awards; the items are then read from internal storage in
     * onOwnedWallpapersLoaded rather than from the callback payload.
     */
    public final void requestOwnedWallpapers() {
        LotteryAwardManager.getInstance().queryWallpaperAwardByIndex(1, (errorCode, errorMsg, awardInfo) -> {
            onOwnedWallpapersLoaded(errorCode, errorMsg, awardInfo);
        });
    }

    /**
     * Only request code 100 is handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100) {
            return;
        }
        // Type 2 reloads everything. Other types record themselves as the current fragment, which
        // lets a different fragment rebuild its list on its next onResume, and then rebind their
        // current list.
        if (fragmentType == 2) {
            loadWallpapers();
        } else {
            WallpaperManager.getInstance().setCurrentFragment(fragmentType);
            adapter.setWallpapers(wallpaperItems);
        }
    }

    /**
     * The grid is rebuilt so the column count and gap match the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        updateGridLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerUpdateListener();
        LogUtil4.infoWithFile(true, TAG, "onCreate");
    }

    /**
     * A null inflater returns no view, and loading does not start.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        context = getContext();
        Bundle argument = getArguments();
        if (argument != null) {
            BundleReader bundleReader = new BundleReader(argument);
            // With no arguments the type stays 0 and homeId stays null; with arguments, a missing
            // type key also falls back to 0.
            fragmentType = bundleReader.getInt("wallpaper_manager_fragment_id", 0);
            if (fragmentType == 0) {
                showHeader = true;
            } else if (fragmentType == 2) {
                overScrollEnabled = false;
            } else {
                LogUtil4.infoWithFile(true, TAG, "other fragment");
            }
            homeId = bundleReader.getString("home_id");
        }
        // The handler must exist before loadWallpapers runs, because every branch of the load
        // chain finishes by posting to it.
        handler = new WallpaperHandler(this);
        View rootView = inflater.inflate(R.layout.fragment_home_wallpaper, container, false);
        initView(rootView);
        // Chooses the spinner or the error view from connectivity while the list is still empty;
        // loadWallpapers then fills it in.
        updateViewState();
        loadWallpapers();
        return rootView;
    }

    /**
     * Unregisters the exchange listener that onCreate registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil4.infoWithFile(true, TAG, "onDestroy");
        unregisterUpdateListener();
    }

    /**
     * Triggers the wallpaper config check and download; the result goes to
     * onPresetWallpapersLoaded, which continues the chain.
     */
    public final void requestPresetWallpapers() {
        WallpaperCacheManager.getInstance().checkAndDownloadWallpaperConfig(
                (errorCode, errorMsg, wallpaperCloudResponse) -> {
                    onPresetWallpapersLoaded(errorCode, errorMsg, wallpaperCloudResponse);
                });
    }

    /**
     * Uses the stored activity code when there is one; otherwise it queries the code first and
     * continues through onScoreWallpaperLoaded.
     */
    public final void initScoreWallpapers() {
        exchangeActivityCode = ScoreAwardHelper.getExchangeActivityCode();
        LogUtil4.infoWithFile(true, TAG, "initScoreWallpaperData ", exchangeActivityCode);
        if (TextUtils.isEmpty(exchangeActivityCode)) {
            ScoreExchangeManager.getInstance().queryExchangeActivityInfo(
                (errorCode, errorMsg, awardData) -> {
                    onScoreWallpaperLoaded(errorCode, errorMsg, awardData);
                });
        } else {
            loadAwardDataFromCloud();
        }
    }

    /**
     * Every type first shows cached data. Types 0 and 2 then start from the preset download, while
     * all others skip straight to owned wallpapers.
     */
    public void loadWallpapers() {
        if (fragmentType == 2
                || fragmentType == 0) {
            restoreCachedWallpapers();
            requestPresetWallpapers();
        } else {
            restoreCachedWallpapers();
            requestOwnedWallpapers();
        }
    }

    /**
     * With nothing to show, offline gives the error view and online the loading view; otherwise
     * the list is shown at once.
     */
    public final void updateViewState() {
        if (wallpaperItems == null || wallpaperItems.size() == 0) {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                showErrorView();
            } else {
                showLoadingView();
            }
        } else {
            showWallpaperList();
        }
    }

    @HAInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @HAInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @HAInstrumented
    @Override
    public void onResume() {
        // The current-fragment marker is set in onActivityResult and cleared by
        // buildWallpaperList, so at most one other fragment rebuilds per recorded change.
        super.onResume();
        int currentFragment = WallpaperManager.getInstance().getCurrentFragment();
        if (currentFragment != -1 &&
            fragmentType != currentFragment) {
            // 记录的当前fragment与本fragment不同时，更新卡片状态
            ArrayList<WallpaperItem> newList = buildWallpaperList();
            if (newList != null && !newList.isEmpty()) {
                if (isWallpaperListChanged(wallpaperItems, newList)) {
                    updateWallpaperList(newList);
                } else {
                    showWallpaperList();
                }
            }
        }
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @HAInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @HAInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * Reports a change on a size difference or on the first index whose id, type name or wallpaper
     * type differs; pairs with a null item are skipped. A null list or an empty new list counts as
     * unchanged. For example, [A, B] against [B, A] is a change.
     */
    public final boolean isWallpaperListChanged(ArrayList<WallpaperItem> oldList, ArrayList<WallpaperItem> newList) {
        if (oldList == null || newList == null || newList.isEmpty()) {
            return false;
        }
        if (oldList.size() != newList.size()) {
            return true;
        }
        for (int i = 0; i < oldList.size(); i++) {
            WallpaperItem oldItem = oldList.get(i);
            WallpaperItem newItem = newList.get(i);
            if (oldItem == null || newItem == null) {
                continue;
            }
            if (!TextUtils.equals(oldItem.getWallpaperId(), newItem.getWallpaperId())) {
                return true;
            }
            if (!TextUtils.equals(oldItem.getWallpaperTypeName(), newItem.getWallpaperTypeName())) {
                return true;
            }
            if (oldItem.getWallpaperType() != newItem.getWallpaperType()) {
                return true;
            }
        }
        return false;
    }

    public final void onOwnedWallpapersLoaded(int errorCode, String errorMsg,
        @Nullable Object awardInfo) {
        if (errorCode == 0) {
            // Owned items are read from internal storage and replace ownedItems only when the
            // result is a non-empty ArrayList, so an empty read keeps the earlier list.
            List<WallpaperItem> wallpaperItems = FastJsonUtils2
                .parseList(DataBaseApi.getInternalStorage("my_wallpaper_item_list_key"), WallpaperItem.class);
            if (wallpaperItems instanceof ArrayList && wallpaperItems.size() != 0) {
                LogUtil4.infoWithFile(true, TAG, "initOwnedScoreWallpaper,", wallpaperItems.size());
                ownedItems = (ArrayList<WallpaperItem>)wallpaperItems;
            }
        }
        // Type 1 does not show score-exchange items, so its chain ends here; the other types go on
        // to load score wallpapers.
        if (fragmentType == 1) {
            sendWallpaperListMessage();
            return;
        }
        initScoreWallpapers();
    }

    /**
     * Parses the preset config, converts it and shares a separate list instance with
     * WallpaperManager so the next restoreCachedWallpapers can show it straight away.
     */
    public final void onPresetWallpapersLoaded(int errorCode, String errorMsg, @Nullable Object wallpaperData) {
        LogUtil4.infoWithFile(true, TAG, "initPresetWallpaperData: errorCode=", errorCode);
        if (errorCode == 0 && wallpaperData != null) {
            List<WallpaperEntity> entityList = FastJsonUtils2.parseList(
                wallpaperData.toString(), WallpaperEntity.class);
            if (entityList != null) {
                presetItems = convertEntitiesToItems(entityList);
                ArrayList<WallpaperItem> tempList = new ArrayList<>(10);
                tempList.addAll(presetItems);
                WallpaperManager.getInstance().setPresetWallpaperItemList(tempList);
            }
        }
        // The chain continues even when the download fails, so cached presets and owned items are
        // still shown.
        requestOwnedWallpapers();
    }

    /**
     * Only a String payload is accepted as the new activity code; any other result publishes what
     * is already loaded.
     */
    public final void onScoreWallpaperLoaded(int errorCode, String errorMsg, @Nullable Object awardData) {
        LogUtil4.infoWithFile(true, TAG, "initScoreWallpaperData: errorCode=", errorCode);
        if (errorCode == 0 && awardData instanceof String) {
            exchangeActivityCode = (String)awardData;
            handler.sendEmptyMessage(1);
            return;
        }
        sendWallpaperListMessage();
    }

    /**
     * Saves the award response locally and reads it back for the activity code, so the exchange
     * items below come from the local table.
     */
    public final void onAwardDataLoaded(int errorCode, String errorMsg, @Nullable Object awardData) {
        LogUtil4.infoWithFile(true, TAG, "loadAwardDateFromCloud: errorCode=", errorCode);
        if (errorCode != 0 || awardData == null) {
            sendWallpaperListMessage();
            return;
        }
        ScoreAwardResponse scoreAwardResponse = FastJsonUtils2
            .parseObjectOfClass(awardData.toString(), ScoreAwardResponse.class);
        ScoreAwardHelper.saveScoreAwardInfo(exchangeActivityCode, scoreAwardResponse);
        List<ScoreAwardTable> giftList = ScoreAwardHelper
            .getAllScoreAwardByActivityCode(exchangeActivityCode);
        // No gifts means no exchange wallpapers: the list is cleared and published without
        // querying exchange counts.
        if (giftList == null || giftList.isEmpty()) {
            exchangeItems.clear();
            sendWallpaperListMessage();
            return;
        }

        loadAwardDynamicList();
    }

    /**
     * Restores all three source lists from local storage and shows them synchronously before any
     * network reply arrives.
     */
    public final void restoreCachedWallpapers() {
        presetItems = WallpaperManager.getInstance().getPresetWallpaperItemList();
        // Without cached presets this returns early, and owned and exchange items are not restored
        // either; the screen then waits for the network chain.
        if (presetItems == null || presetItems.size() == 0) {
            return;
        }
        List<WallpaperItem> tempList = FastJsonUtils2
            .parseList(DataBaseApi.getInternalStorage("my_wallpaper_item_list_key"), WallpaperItem.class);
        if (tempList instanceof ArrayList && tempList.size() != 0) {
            ownedItems = (ArrayList<WallpaperItem>)tempList;
        }
        exchangeItems = ScoreAwardHelper.toWallpaperItems(ScoreAwardHelper.getWallpaperAwards(
            ScoreAwardHelper.getExchangeActivityCode()));
        // Goes through the same diff and filter as handler updates, but runs directly on the
        // calling thread.
        updateWallpaperList(buildWallpaperList());
    }
}
