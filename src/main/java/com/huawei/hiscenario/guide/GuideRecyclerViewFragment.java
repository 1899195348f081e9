/*
 * Shows a paged, sortable list of products for a search keyword and a template, fetched through
 * queryVmallProd, and opens a product's detail deeplink when an item is tapped. queryProducts
 * builds the request from the selected sort tab, sortType, currentPage and the intent extras. The
 * network callback sends the result as a Message to GuideFragmentHandler, which calls
 * handleVmallResult on success and onLoadFailed on failure. handleVmallResult rebuilds productList
 * in place, and the adapter shares that list. Pull-to-refresh, load-more and tab taps all change
 * currentPage or sortState before calling queryProducts again, so the request always reads the
 * latest paging and sort state.
 */
package com.huawei.hiscenario.guide;

import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.ScenarioApiProxy;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.GuideHelper;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.GuideListBean;
import com.huawei.hiscenario.discovery.view.PullProgressView;
import com.huawei.hiscenario.discovery.view.overscroll.OverScrollLayout;
import com.huawei.hiscenario.service.bean.GuideNetWorkBean;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.CloudGeneralSettingsUtil;
import com.huawei.zhixuan.sapplibrary.core.model.SearchImageSpan;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment that owns the list state (page, sort, keyword and the product lists) that
 * queryProducts, the handler and the listeners read and change.
 */
public class GuideRecyclerViewFragment extends BaseFragment implements GuideListAdapter.OnItemClickListener {

    public HwRecyclerView recyclerView;
    public GuideListAdapter adapter;
    public HwSubTabWidget subTabWidget;
    public LinearLayout errorLayout;
    public View loadMoreProgressBar;
    public OverScrollLayout overScrollLayout;
    /**
     * 1-based page number, used as currentPage in the top query and as pageNum in the keyword
     * query; load-more raises it and refresh or a tab tap sets it back to 1.
     */
    public int currentPage = 1;
    /**
     * Sent as pageSize in both the top and the keyword query blocks.
     */
    public int pageSize = 20;
    // 综合排序 0 综合 1 正序 2 逆序
    public int sortState = 0;
    // asc 正序 desc 逆序
    public String sortType = "desc";
    /**
     * Tab selected when the view is created; 0 is the composite tab and 1 is the price tab.
     */
    public int selectedTabIndex = 0;
    // 搜索关键字
    public String keyword = "";
    /**
     * Intent extra; when it contains "prodIds", queryProducts parses the id list from it into
     * hilinkCodeList.
     */
    public String category;
    public String templateId = "";
    public String ecaId;
    /**
     * Created in onCreateViewImpl; the network callback posts results here so the list is updated
     * through the handler rather than inside the callback.
     */
    public GuideFragmentHandler handler;
    public GuideHelper helper;
    /**
     * The same list instance is handed to GuideListAdapter, so handleVmallResult must clear and
     * refill it in place and then notify the adapter.
     */
    public List<GuideListBean> productList = new ArrayList<>();

    /**
     * Replaced on every response, unlike exactProducts and keywordProducts, which keep growing
     * across pages until page 1 is loaded again.
     */
    public List<GuideListBean> topProducts = new ArrayList<>(); // 头部数据
    public List<GuideListBean> exactProducts = new ArrayList<>(); // 精确匹配数据
    // 搜索数据
    public List<GuideListBean> keywordProducts = new ArrayList<>();

    @Override
    public void onItemClick(int position) {
        // Builds a click analytics payload with the tapped position, the keyword, and obscured
        // template and product ids.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("position", position);
        jsonObject.addProperty("keyWord", keyword);
        jsonObject.addProperty("templateId", SecurityUtils.fuzzyData(templateId));
        // position indexes productList, which can hold top, exact, a keyword header row and
        // keyword items, in that order.
        jsonObject.addProperty("productId", SecurityUtils.fuzzyData(productList.get(position).getProductId()));
        BiUtils.getHiScenarioClick("bi_click_guide_item_listener", "", "", GsonUtils.toJson(jsonObject), "", "", "");
        // Picks the deeplink template by host app; the template is read from cloud settings and
        // the product id is inserted with String.format.
        if (AppUtils.isSmarthome()) {
            String prodDetail = CloudGeneralSettingsUtil.getInstance()
                    .getDataIntentKey("prodDetailDeeplink", "prodDetailDeeplink.smarthome");
            helper.deeplinkLoader.smartHomeLoading(String.format(prodDetail, productList.get(position).getProductId()));
        } else if (AppUtils.isVassistant()) {
            String prodDetail = CloudGeneralSettingsUtil.getInstance()
                    .getDataIntentKey("prodDetailDeeplink", "prodDetailDeeplink.vassistant");
            helper.deeplinkLoader.vassistantLoading(String.format(prodDetail, productList.get(position).getProductId()));
        } else {
            // For any other host app the click is only logged and no page opens.
            FindBugs.nop();
        }
    }

    /**
     * Routes network results back to the fragment, holding it weakly so a pending message does not
     * keep a destroyed fragment alive.
     */
    public static class GuideFragmentHandler extends SafeHandlerEx {
        public final WeakReference<GuideRecyclerViewFragment> fragmentRef;

        /**
         * Creates the handler, holding the fragment through a weak reference.
         *
         * @param fragment Incoming fragment.
         */
        public GuideFragmentHandler(GuideRecyclerViewFragment fragment) {
            super(fragment);
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessageSafely(@NonNull Message msg) {
            // The fragment may already be gone when a late network result arrives, so the message
            // is dropped.
            if (fragmentRef.get() == null) {
                FastLogger.warn("GuideRecyclerViewFragment is null");
                return;
            }
            GuideRecyclerViewFragment fragment = fragmentRef.get();
            switch (msg.what) {
                // 1001 is sent on an OK response with the body as msg.obj; 1002 is sent on any
                // failure.
                case 1001:
                    handleVmallResult(fragment, msg.obj);
                    break;
                case 1002:
                    onLoadFailed(fragment);
                    // Undoes the increment made by onLoading, so a failed page 3 load sets the
                    // page back to 2 and the next scroll asks for page 3 again; page 1 is never
                    // lowered.
                    if (fragment.currentPage != 1) {
                        fragment.currentPage--;
                    }
                    break;
                default:
                    FindBugs.nop();
                    break;
            }
        }
    }
    /**
     * 常规页面逻辑
     */
    public static void handleVmallResult(GuideRecyclerViewFragment fragment, Object object) {
        // Stops the spinners first, so the pull and load-more states end even when the method
        // returns early below.
        fragment.resetLoadingState();
        if (object == null) {
            // 错误处理
            FastLogger.info("queryVmall return bean is null");
            return;
        }
        // Top items are rebuilt from each response, so only the latest top list is shown.
        fragment.topProducts.clear();
        // 刷新或第一页加载的时候清空keywordProducts和exactProducts
        if (fragment.currentPage == 1) {
            // On page 1 the accumulated lists are reset; on later pages new keyword and exact
            // items are appended after the earlier pages.
            fragment.keywordProducts.clear();
            fragment.exactProducts.clear();
        }
        GuideNetWorkBean responseBean = FindBugs.cast(object);
        // Without a keyword block the method returns before productList is rebuilt or the adapter
        // notified, so the shown rows and error layout stay as they were.
        if (responseBean.getKeywordProducts() == null) {
            FastLogger.info("keyword data is null");
            return;
        }
        List<GuideNetWorkBean.TopProductsBean> topProducts =
                responseBean.getTopProducts();
        if (topProducts != null) {
            for (int i = 0; i < topProducts.size(); i++) {
                GuideListBean listBean = new GuideListBean();
                listBean.setItemType(0);
                listBean.setPhotoPath(topProducts.get(i).getPhotoPath());
                listBean.setPhotoName(topProducts.get(i).getPhotoName());
                // Falls back to the SKU name when the promotion text is null or empty.
                listBean.setPromotionInfo(
                        !TextUtils.isEmpty(topProducts.get(i).getPromotionInfo()) ? topProducts.get(i).getPromotionInfo()
                                : topProducts.get(i).getPrdSkuName());
                listBean.setBriefName(topProducts.get(i).getDisPrdName());
                listBean.setPrice(topProducts.get(i).getPrice());
                listBean.setPriceAccurate(topProducts.get(i).getPromoPrice());
                listBean.setProductId(topProducts.get(i).getDisPrdId());
                fragment.topProducts.add(listBean);
            }
        }
        List<GuideNetWorkBean.TopProductsBean> exactProducts =
                responseBean.getExactProducts();
        if (exactProducts != null) {
            for (int i = 0; i < exactProducts.size(); i++) {
                GuideListBean listBean = new GuideListBean();
                listBean.setItemType(0);
                listBean.setPhotoPath(exactProducts.get(i).getPhotoPath());
                listBean.setPhotoName(exactProducts.get(i).getPhotoName());
                listBean.setPromotionInfo(
                        !TextUtils.isEmpty(exactProducts.get(i).getPromotionInfo()) ? exactProducts.get(i).getPromotionInfo()
                                : exactProducts.get(i).getPrdSkuName());
                listBean.setBriefName(exactProducts.get(i).getDisPrdName());
                listBean.setPrice(exactProducts.get(i).getPrice());
                listBean.setPriceAccurate(exactProducts.get(i).getPromoPrice());
                listBean.setProductId(exactProducts.get(i).getDisPrdId());
                fragment.exactProducts.add(listBean);
            }
        }

        // Keyword items carry numeric prices that are turned into strings with + "".
        List<GuideNetWorkBean.KeywordProductsBean.ResultListBean> mVmallResultList =
                responseBean.getKeywordProducts().getResultList();
        if (mVmallResultList != null) {
            for (int i = 0; i < mVmallResultList.size(); i++) {
                GuideListBean listBean = new GuideListBean();
                listBean.setItemType(0);
                listBean.setPhotoPath(mVmallResultList.get(i).getPhotoPath());
                listBean.setPhotoName(mVmallResultList.get(i).getPhotoName());
                listBean.setPromotionInfo(mVmallResultList.get(i).getPromotionInfo());
                listBean.setBriefName(mVmallResultList.get(i).getBriefName());
                listBean.setPrice(mVmallResultList.get(i).getPrice() + "");
                // The promo price wins when it is nonzero; a promo of 0 with a price of 1999
                // stores "1999" as the accurate price.
                listBean.setPriceAccurate(mVmallResultList.get(i).getPromoPriceAccurate() != 0
                        ? (mVmallResultList.get(i).getPromoPriceAccurate() + "") : (mVmallResultList.get(i).getPriceAccurate() + ""));
                listBean.setPriceMode(mVmallResultList.get(i).getPriceMode());
                listBean.setProductId(mVmallResultList.get(i).getProductId() + "");
                fragment.keywordProducts.add(listBean);
            }
        }
        // The display order is top items, then exact items, then an optional header row, then
        // keyword items.
        fragment.productList.clear();
        fragment.productList.addAll(fragment.topProducts);
        fragment.productList.addAll(fragment.exactProducts);
        // The keyword header row (item type 1, showing the keyword) is added only when there are
        // head items and keyword items to separate.
        if (fragment.topProducts.size() != 0 || fragment.exactProducts.size() != 0) {
            if (fragment.keywordProducts.size() != 0) {
              GuideListBean listBean = new GuideListBean();
              listBean.setItemType(1);
              listBean.setSkuName(fragment.keyword);
              fragment.productList.add(listBean);
            }
        }

        fragment.productList.addAll(fragment.keywordProducts);
        // The error layout shows only when every group is empty after the rebuild.
        if (fragment.productList.size() == 0) {
            fragment.errorLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.errorLayout.setVisibility(View.GONE);
        }

        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * A failed query only ends the loading state; the list keeps its current rows.
     */
    public static void onLoadFailed(GuideRecyclerViewFragment fragment) {
        fragment.resetLoadingState();
    }

    /**
     * Builds a request with a topQueryParams block and a keywordQueryParams block and sends it
     * asynchronously; the result comes back through the handler.
     */
    public final void queryProducts() {
        // One Message is made per call and filled in by whichever callback runs, so each request
        // sends exactly one message.
        Message msg = new Message();
        NetworkService networkService = ScenarioApiProxy.proxy();
        JsonObject jsonObject = new JsonObject();
        FastLogger.info("GuideRecyclerViewFragment isProid is true");
        JsonObject topQueryParams = new JsonObject();
        topQueryParams.addProperty("templateId", templateId);
        topQueryParams.addProperty("ecaId", ecaId);
        // The sort field is the selected tab position as text: "0" for composite, "1" for price.
        topQueryParams.addProperty("sortField", subTabWidget.getSelectedSubTabPostion() + "");
        topQueryParams.addProperty("sortType", sortType);
        topQueryParams.addProperty("currentPage", currentPage);
        topQueryParams.addProperty("pageSize", pageSize);
        // The composite tab always sends "desc", replacing the sortType set just above, whatever
        // sortState holds.
        if (subTabWidget.getSelectedSubTabPostion() == 0) {
            topQueryParams.addProperty("sortType", "desc"); // 不是价格排序默认降序(综合)
        }
        // isProid
        if (!TextUtils.isEmpty(category) && category.contains("prodIds")) {
            // For a category such as "x prodIds [a,b]", splitting gives " [a,b]", trimming gives
            // "[a,b]", and dropping the first and last characters gives "a,b", which yields ids
            // "a" and "b".
            JsonArray proidsArray = new JsonArray();
            String[] prodIds = category.split("prodIds");
            if (prodIds.length >= 2) {
                if (prodIds[1].trim().length() >= 2) {
                    // The substring bounds use the trimmed length, so surrounding whitespace
                    // does not shift which characters are dropped.
                    String trim = prodIds[1].trim().substring(1, prodIds[1].trim().length() - 1);
                    List<String> asList = Arrays.asList(trim.split(","));
                    for (int i = 0; i < asList.size(); i++) {
                        proidsArray.add(asList.get(i));
                    }
                } else {
                    FastLogger.info("getProids proids_length exception");
                }
            } else {
                FastLogger.info("getProids string_length exception");
            }
            // The array is added even when parsing failed, in which case it is sent empty.
            topQueryParams.add("hilinkCodeList", proidsArray);
        }
        jsonObject.add("topQueryParams", topQueryParams);
        JsonObject keywordQueryParams = new JsonObject();
        keywordQueryParams.addProperty("keyword", keyword);
        keywordQueryParams.addProperty("pageNum", currentPage);
        keywordQueryParams.addProperty("pageSize", pageSize);
        // 如果topProducts为0, exactProducts为0 就当成没有头部数据, 按排序搜索
        if (topProducts.size() == 0 && exactProducts.size() == 0) {
            // The keyword sort fields are sent only when the last handled response had no top or
            // exact items, so keyword results are sorted only when no head data is shown.
            FastLogger.info("GuideRecyclerViewFragment isProid is false");
            keywordQueryParams.addProperty("searchSortField", subTabWidget.getSelectedSubTabPostion() + "");
            keywordQueryParams.addProperty("searchSortType", sortType);
            if (subTabWidget.getSelectedSubTabPostion() == 0) {
                keywordQueryParams.addProperty("searchSortType", "desc"); // 不是价格排序默认降序(综合)
            }
        }
        jsonObject.add("keywordQueryParams", keywordQueryParams);
        // Both callbacks only fill the Message and post it to the handler; UI work happens in
        // handleMessageSafely.
        networkService.queryVmallProd(jsonObject).enqueue(new NetResultCallback<GuideNetWorkBean>() {
            @Override
            public void onFailure(Throwable error) {
                msg.what = 1002;
                handler.sendMessage(msg);
                FastLogger.info("queryVmallProd fail");
            }

            @Override
            public void onNetResponse(Response<GuideNetWorkBean> response) {
                // A non-OK response is treated like a network error and sends 1002.
                if (response.isOK()) {
                    FastLogger.info("queryVmallProd success");
                    msg.what = 1001;
                    msg.obj = response.getBody();
                } else {
                    msg.what = 1002;
                    FastLogger.info("queryVmallProd fail");
                }
                handler.sendMessage(msg);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateViewImpl(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Sets up the views, reads the intent extras, wires refresh, load-more and the tabs, then
        // starts the first query; the order matters because updateSortTab and queryProducts read
        // helper, subTabWidget and the extras set here.
        LayoutInflater factoryInflater = LayoutInflater.from(requireActivity());
        View inflate = factoryInflater.inflate(R.layout.hiscenario_guide_recycler_fragment, null);
        handler = new GuideFragmentHandler(this);
        SafeIntent safeIntent = new SafeIntent(requireActivity().getIntent());
        // The extras replace the field defaults and may be null if the launching intent did not
        // set them.
        keyword = safeIntent.getStringExtra("extra_vmall_search_key");
        category = safeIntent.getStringExtra("only_type_category");
        templateId = safeIntent.getStringExtra("templateId");
        ecaId = safeIntent.getStringExtra("ecaId");
        subTabWidget = inflate.findViewById(R.id.hiscenario_guide_navigator_layout);
        recyclerView = inflate.findViewById(R.id.recycler_guide_data);
        errorLayout = inflate.findViewById(R.id.ll_guide_fragment_error_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        helper = new GuideHelper(requireContext());
        loadMoreProgressBar = inflate.findViewById(R.id.loadMoreProgressBar);
        overScrollLayout = inflate.findViewById(R.id.overScrollLayout);
        // A progress view is the pull header and an empty View is the footer; load-more fires
        // after only 1dp of pull past the end.
        PullProgressView PullProgressView = new PullProgressView(requireActivity());
        overScrollLayout.setHeaderViewId(PullProgressView);
        View view = new View(requireActivity());
        overScrollLayout.setFooterViewId(view);
        overScrollLayout.setLoadTriggerDistance(SizeUtils.dp2px(1));
        overScrollLayout.setOnRefreshListener(new OverScrollLayout.OnRefreshListener() {
            @Override
            public void onLoading() {
                // Moves on to the next page before the query, so queryProducts reads the new page.
                currentPage++;
                loadMoreProgressBar.setVisibility(View.VISIBLE);
                queryProducts();
            }

            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, so handleVmallResult clears the accumulated lists.
                currentPage = 1;
                queryProducts();
            }
        });
        // Tab 0 is composite and tab 1 is price; the price tab's text is later replaced with an
        // arrow icon by updateSortTab.
        int count = 2;
        String[] tabs = {
                getString(R.string.hiscenario_composite),
                getString(R.string.hiscenario_price),
        };
        for (int i = 0; i < count; i++) {
            String title = tabs[i];
            HwSubTab hwSubTab = subTabWidget.newSubTab();
            if (hwSubTab != null) {
                hwSubTab.setText(title);
                hwSubTab.setSubTabListener(subTabListener);
                subTabWidget.addSubTab(hwSubTab, false);
            }
        }
        // The tabs are added unselected and then the initial tab is selected, with its scroll
        // offset set first.
        subTabWidget.setSubTabScrollingOffsets(selectedTabIndex, 0);
        subTabWidget.setSubTabSelected(selectedTabIndex);
        // The adapter wraps productList itself, so later in-place changes appear after
        // notifyDataSetChanged.
        adapter = new GuideListAdapter(productList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        updateSortTab();
        // The first load runs with currentPage 1, the intent keyword, and the composite sort
        // forced to "desc".
        queryProducts();
        return inflate;
    }

    /**
     * Selecting and reselecting a tab act the same way: go back to page 1, flip the price order
     * when it is the price tab, then query again.
     */
    public final HwSubTabListener subTabListener =
            new HwSubTabListener() {
                @Override
                public void onSubTabSelected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
                    if (subTab == null) {
                        return;
                    }
                    currentPage = 1;
                    if (subTab.getPosition() == 1) {
                        // From 0 or 2 the state becomes 1 (ascending), and from 1 it becomes 2
                        // (descending), so the first price tap sorts ascending and each later tap
                        // flips it.
                        sortState = sortState == 1 ? 2 : 1;
                        updateSortTab();
                    }
                    queryProducts();
                }

                // Leaving a tab needs no work; the next selection triggers the query.
                @Override
                public void onSubTabUnselected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
                }

                @Override
                public void onSubTabReselected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
                    if (subTab == null) {
                        return;
                    }
                    currentPage = 1;
                    if (subTab.getPosition() == 1) {
                        sortState = sortState == 1 ? 2 : 1;
                        updateSortTab();
                    }
                    queryProducts();
                }
            };

    /**
     * Ends both the refresh and the load-more animations and turns both gestures back on,
     * whichever one started the request.
     */
    public final void resetLoadingState() {
        loadMoreProgressBar.setVisibility(View.GONE);
        overScrollLayout.refreshComplete();
        overScrollLayout.loadMoreComplete();
        overScrollLayout.setLoadMoreEnable(true);
        overScrollLayout.setRefreshEnable(true);
    }

    /**
     * Maps sortState to an icon and to sortType: 0 gives a neutral icon and "desc", 1 gives an up
     * arrow and "asc", and anything else gives a down arrow and "desc".
     */
    public final void updateSortTab() {
        SearchImageSpan imageSpan;
        String priceStr = getString(R.string.hiscenario_price);
        if (sortState == 0) {
            imageSpan = new SearchImageSpan(requireContext(), R.drawable.hiscenario_category_sequence_normal);
            sortType = "desc";
        } else if (sortState == 1) {
            imageSpan = new SearchImageSpan(requireContext(), R.drawable.hiscenario_category_sequence_up);
            sortType = "asc";
        } else {
            imageSpan = new SearchImageSpan(requireContext(), R.drawable.hiscenario_category_sequence_down);
            sortType = "desc";
        }
        SpannableString priceSpan = helper.buildImageSpanText(priceStr, imageSpan);
        // Only the price tab, at index 1, shows the sort icon, so the two tabs must already have
        // been added before this runs.
        HwSubTab hwSubTab = subTabWidget.getSubTabAt(1);
        hwSubTab.setText(priceSpan);
    }
}
