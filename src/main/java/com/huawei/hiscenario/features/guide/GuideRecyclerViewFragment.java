/*
 * Shows a product list that can be sorted by a composite order or by price, filled from a network
 * query and supporting pull-to-refresh. onCreateViewImpl reads the search keyword, category,
 * template id and eca id from the launching intent, then builds the two sub tabs and the adapter,
 * and calls updateSortTab and then loadProducts. loadProducts sends a JSON request whose
 * QueryCallback packs the outcome into a Message for GuideFragmentHandler. The handler rebuilds
 * allProducts as top items followed by exact items, and shows or hides the error layout. Selecting
 * a tab resets currentPage to 1 and queries again; the price tab also flips between ascending and
 * descending.
 */
package com.huawei.hiscenario.features.guide;

import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.GuideRefreshListener;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.VmallJumpHolder;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.GuideListBean;
import com.huawei.hiscenario.discovery.view.PullProgressView;
import com.huawei.hiscenario.discovery.view.overscroll.OverScrollLayout;
import com.huawei.hiscenario.service.bean.GuideNetWorkBean;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.zhixuan.sapplibrary.core.model.SearchImageSpan;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers itself as the adapter's item click listener in onCreateViewImpl.
 */
public class GuideRecyclerViewFragment extends BaseFragment implements GuideListAdapter.OnItemClickListener2 {
    /**
     * Index of the sub tab selected at start, which is the composite tab at position 0.
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * Sent as pageSize in both the top and the keyword parts of every request.
     */
    public final int pageSize = 20;

    /**
     * Page numbers start at 1. Tab changes set this back to 1, and a failed response lowers it by
     * one unless it is already 1.
     */
    public int currentPage = 1;

    /**
     * 0 is the initial neutral state, 1 is ascending and 2 is descending. Tapping the price tab
     * switches between 1 and 2, so state 0 is never reached again after the first tap.
     */
    public int sortState = 0;

    /**
     * Derived from sortState in updateSortTab. Requests replace it with "desc" whenever tab 0 is
     * selected.
     */
    public String sortType = "desc";


    /**
     * Replaced by the intent extra in onCreateViewImpl and sent as the keyword of the search
     * query.
     */
    public String searchKeyword = "";

    public LinearLayout errorLayout;

    public VmallJumpHolder contextHelper;

    public OverScrollLayout overScrollLayout;

    public View loadMoreProgressBar;

    public String templateId = "";

    /**
     * When this contains "prodIds", the text after that marker is parsed into the hilinkCodeList
     * request field.
     */
    public String onlyTypeCategory;

    public String ecaId;

    public GuideListAdapter adapter;

    public HwSubTabWidget subTabWidget;

    public HwRecyclerView recyclerView;

    /**
     * Backing list of the adapter, rebuilt by the handler on every successful response.
     */
    public final ArrayList allProducts = new ArrayList();
    /**
     * Cleared on every successful response; exactProductItems is cleared only for page 1, so exact
     * items build up across pages.
     */
    public final ArrayList topProductItems = new ArrayList();
    public final ArrayList exactProductItems = new ArrayList();

    /**
     * Created in onCreateViewImpl before the first loadProducts call, because QueryCallback posts
     * its result to this handler.
     */
    public GuideFragmentHandler handler;

    public final void loadProducts() {
        // A new Message for each request; QueryCallback fills in what and obj before sending it.
        final Message message = new Message();
        NetworkService service = NetworkService.proxy();
        JsonObject jsonBody = new JsonObject();
        FastLogger.info("GuideRecyclerViewFragment isProid is true");
        JsonObject topQueryParams = new JsonObject();
        topQueryParams.addProperty("templateId", this.templateId);
        topQueryParams.addProperty("ecaId", this.ecaId);
        // The selected tab position is sent as a string, giving "0" for composite and "1" for
        // price.
        topQueryParams.addProperty("sortField", "" + subTabWidget.getSelectedSubTabPostion());
        topQueryParams.addProperty("sortType", sortType);
        // The composite tab always sorts in descending order, whatever sortType holds.
        if (subTabWidget.getSelectedSubTabPostion() == 0) {
            topQueryParams.addProperty("sortType", "desc");
        }
        topQueryParams.addProperty("currentPage", currentPage);
        topQueryParams.addProperty("pageSize", pageSize);
        // Example: "prodIds[A1,B2]" splits into "" and "[A1,B2]". Dropping the first and last
        // characters leaves "A1,B2", which yields the codes A1 and B2.
        if (!TextUtils.isEmpty(onlyTypeCategory) && onlyTypeCategory.contains("prodIds")) {
            JsonArray arr = new JsonArray();
            String[] proids30s = onlyTypeCategory.split("prodIds");
            // If nothing follows "prodIds", split drops the trailing empty part, so the length is
            // 1. hilinkCodeList is then still added, but as an empty array.
            if (proids30s.length < 2) {
                FastLogger.info("getProids string_length exception");
            } else {
                String proids30 = proids30s[1];
                // The code part needs at least the two bracket characters before they can be
                // removed.
                if (proids30.length() < 2) {
                    FastLogger.info("getProids proids_length exception");
                } else {
                    List<String> list = Arrays.asList(SafeString.substring(proids30.trim(), 1, proids30.length() - 1).split(","));
                    for (int i = 0; i < list.size(); i++) {
                        arr.add(list.get(i));
                    }
                }
            }
            topQueryParams.add("hilinkCodeList", arr);
        }
        jsonBody.add("topQueryParams", topQueryParams);
        JsonObject keywordQueryParams = new JsonObject();
        keywordQueryParams.addProperty("keyword", searchKeyword);
        keywordQueryParams.addProperty("pageNum", currentPage);
        keywordQueryParams.addProperty("pageSize", pageSize);
        // The search sort fields are sent only while both item lists are empty, for example on the
        // first load or after a response with no products.
        if (topProductItems.size() == 0 && exactProductItems.size() == 0) {
            FastLogger.info("GuideRecyclerViewFragment isProid is false");
            keywordQueryParams.addProperty("searchSortField", "" + subTabWidget.getSelectedSubTabPostion());
            keywordQueryParams.addProperty("searchSortType", sortType);
            if (subTabWidget.getSelectedSubTabPostion() == 0) {
                keywordQueryParams.addProperty("searchSortType", "desc");
            }
        }
        jsonBody.add("keywordQueryParams", keywordQueryParams);
        // Runs asynchronously; the result arrives in the handler as message 1001 or 1002.
        service.queryVmallProd(jsonBody).enqueue(new QueryCallback(message, this));
    }

    /**
     * Maps sortState to an arrow icon and to sortType, then rewrites the title of the price tab
     * (index 1). This means tab 1 must already exist when it is called.
     */
    public final void updateSortTab() {
        String s = getString(R.string.hiscenario_price);
        SearchImageSpan drawable;
        if (sortState == 0) {
            drawable = new SearchImageSpan(requireContext(), R.drawable.hiscenario_category_sequence_normal);
            sortType = "desc";
        } else if (sortState == 1) {
            drawable = new SearchImageSpan(requireContext(), R.drawable.hiscenario_category_sequence_up);
            sortType = "asc";
        } else {
            drawable = new SearchImageSpan(requireContext(), R.drawable.hiscenario_category_sequence_down);
            sortType = "desc";
        }
        // the four placeholder characters after the title are covered by the sort arrow
        SpannableString sSpan;
        if (!TextUtils.isEmpty(s)) {
            // Example: for a title of length 5, the span covers characters 5 to 9 of the
            // concatenated text.
            sSpan = new SpannableString(StringUtils2.concat(s, "icon"));
            sSpan.setSpan(drawable, s.length(), s.length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // An empty price title leaves the tab with null text and no icon.
            sSpan = null;
        }
        subTabWidget.getSubTabAt(1).setText(sSpan);
    }

    @Nullable
    @Override
    public final View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        LayoutInflater chineseLayoutInflater = LayoutInflater.from(requireActivity());
        // Inflated without a parent and returned as the fragment's root view.
        View rootView = chineseLayoutInflater.inflate(R.layout.hiscenario_guide_recycler_fragment, null);
        handler = new GuideFragmentHandler(this);

        // Each extra replaces the default value of its field, so an absent keyword or id changes
        // what loadProducts sends.
        SafeIntent intent = new SafeIntent(requireActivity().getIntent());
        searchKeyword = intent.getStringExtra("extra_vmall_search_key");
        onlyTypeCategory = intent.getStringExtra("only_type_category");
        templateId = intent.getStringExtra("templateId");
        ecaId = intent.getStringExtra("ecaId");
        subTabWidget = rootView.findViewById(R.id.hiscenario_guide_navigator_layout);
        recyclerView = rootView.findViewById(R.id.recycler_guide_data);
        errorLayout = rootView.findViewById(R.id.ll_guide_fragment_error_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL,
                false));
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        contextHelper = new VmallJumpHolder(requireContext());
        loadMoreProgressBar = rootView.findViewById(R.id.loadMoreProgressBar);
        overScrollLayout = rootView.findViewById(R.id.overScrollLayout);
        overScrollLayout.setHeaderViewId(new PullProgressView(requireActivity()));
        overScrollLayout.setFooterViewId(new View(requireActivity()));
        // A pull of only 1dp is enough to trigger loading.
        overScrollLayout.setLoadTriggerDistance(SizeUtils.dp2px(1.0F));
        overScrollLayout.setOnRefreshListener(new GuideRefreshListener(this));
        // init sub tabs
        String[] subTabTitles = new String[]{
            getString(R.string.hiscenario_composite),
            getString(R.string.hiscenario_price)
        };
        int size = subTabTitles.length;
        for (int i = 0; i < size; i++) {
            String subTabTitle = subTabTitles[i];
            HwSubTab subTab = subTabWidget.newSubTab();
            // If newSubTab returns null, that title is skipped and no tab is added for it.
            if (subTab != null) {
                subTab.setText(subTabTitle);
                subTab.setSubTabListener(subTabListener);
                subTabWidget.addSubTab(subTab, false);
            }
        }
        subTabWidget.setSubTabScrollingOffsets(DEFAULT_STATE, 0.0F);
        subTabWidget.setSubTabSelected(DEFAULT_STATE);
        adapter = new GuideListAdapter(allProducts);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // This must run after the tabs are added, because updateSortTab writes to tab 1 and
        // loadProducts reads the selected position.
        updateSortTab();
        loadProducts();
        return rootView;
    }

    /**
     * The selected and reselected callbacks do the same work: reset to page 1, flip the price sort
     * if the tab is the price tab, and query again.
     */
    public final HwSubTabListener subTabListener = new HwSubTabListener() {
        @Override
        public final void onSubTabReselected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
            if (subTab == null) {
                return;
            }
            currentPage = 1;
            if (subTab.getPosition() == 1) {
                // Trace: from 0 it goes to 1 (ascending), from 1 to 2 (descending), and from 2
                // back to 1.
                sortState = sortState == 1 ? 2 : 1;
                updateSortTab();
            }
            loadProducts();
        }

        @Override
        public final void onSubTabSelected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
            if (subTab == null) {
                return;
            }
            currentPage = 1;
            if (subTab.getPosition() == 1) {
                sortState = sortState == 1 ? 2 : 1;
                updateSortTab();
            }
            loadProducts();
        }

        // Losing selection needs no work, because the newly selected tab triggers the reload.
        @Override
        public final void onSubTabUnselected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
        }
    };

    /**
     * Holds the fragment only weakly, so a late response cannot keep it alive; messages that
     * arrive after it has gone are dropped.
     */
    public static class GuideFragmentHandler extends SafeHandlerEx {
        public final WeakReference<GuideRecyclerViewFragment> fragmentRef;

        public GuideFragmentHandler(GuideRecyclerViewFragment fragment) {
            super(fragment);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            if (fragmentRef.get() == null) {
                FastLogger.warn("GuideRecyclerViewFragment is null");
                return;
            }
            GuideRecyclerViewFragment guideFragment = fragmentRef.get();
            switch (msg.what) {
                // Success: msg.obj carries the response body, which may be null.
                case 1001:
                    Object queryVmallSearchBody = msg.obj;
                    // The loading indicators are stopped and both gestures re-enabled before the
                    // body is checked, so even a null body ends the spinner.
                    guideFragment.loadMoreProgressBar.setVisibility(View.GONE);
                    guideFragment.overScrollLayout.refreshComplete();
                    guideFragment.overScrollLayout.loadMoreComplete();
                    guideFragment.overScrollLayout.setLoadMoreEnable(true);
                    guideFragment.overScrollLayout.setRefreshEnable(true);
                    if (queryVmallSearchBody == null) {
                        FastLogger.info("queryVmall return bean is null");
                    } else {
                        // The top items are replaced on every page, but the exact items are kept
                        // across pages and reset only on page 1.
                        guideFragment.topProductItems.clear();
                        if (guideFragment.currentPage == 1) {
                            guideFragment.exactProductItems.clear();
                        }
                        GuideNetWorkBean bean = FindBugs.cast(queryVmallSearchBody);
                        // check keywordProducts for error handling
                        if (bean.getKeywordProducts() == null) {
                            FastLogger.info("keyword data is null");
                        } else {
                            List<GuideNetWorkBean.TopProductsBean> topProductsBean = bean.getTopProducts();
                            if (topProductsBean != null) {
                                for (int i = 0; i < topProductsBean.size(); i++) {
                                    GuideListBean items = new GuideListBean();
                                    items.setItemType(0);
                                    items.setPhotoPath(topProductsBean.get(i).getPhotoPath());
                                    items.setPhotoName(topProductsBean.get(i).getPhotoName());
                                    // When the promotion text is empty, the SKU name is shown in
                                    // its place.
                                    items.setPromotionInfo(TextUtils.isEmpty(topProductsBean.get(i).getPromotionInfo())
                                        ? topProductsBean.get(i).getPrdSkuName() : topProductsBean.get(i).getPromotionInfo());
                                    items.setBriefName(topProductsBean.get(i).getDisPrdName());
                                    items.setPrice(topProductsBean.get(i).getPrice());
                                    items.setPriceAccurate(topProductsBean.get(i).getPromoPrice());
                                    items.setProductId(topProductsBean.get(i).getDisPrdId());
                                    guideFragment.topProductItems.add(items);
                                }
                            }
                            List<GuideNetWorkBean.TopProductsBean> keywordProductsBean
                                = bean.getExactProducts();
                            if (keywordProductsBean != null) {
                                for (int j = 0; j < keywordProductsBean.size(); j++) {
                                    GuideListBean items = new GuideListBean();
                                    items.setItemType(0);
                                    items.setPhotoPath(keywordProductsBean.get(j).getPhotoPath());
                                    items.setPhotoName(keywordProductsBean.get(j).getPhotoName());
                                    items.setPromotionInfo(
                                        TextUtils.isEmpty(keywordProductsBean.get(j).getPromotionInfo())
                                        ? keywordProductsBean.get(j).getPrdSkuName() : keywordProductsBean.get(j).getPromotionInfo());
                                    items.setBriefName(keywordProductsBean.get(j).getDisPrdName());
                                    items.setPrice(keywordProductsBean.get(j).getPrice());
                                    items.setPriceAccurate(keywordProductsBean.get(j).getPromoPrice());
                                    items.setProductId(keywordProductsBean.get(j).getDisPrdId());
                                    guideFragment.exactProductItems.add(items);
                                }
                            }
                            // Top items always come first in the list, followed by the exact items
                            // collected so far.
                            guideFragment.allProducts.clear();
                            guideFragment.allProducts.addAll(guideFragment.topProductItems);
                            guideFragment.allProducts.addAll(guideFragment.exactProductItems);
                            // A successful but empty result shows the error layout in place of the
                            // list.
                            if (guideFragment.allProducts.size() == 0) {
                                guideFragment.errorLayout.setVisibility(View.VISIBLE);
                            } else {
                                guideFragment.errorLayout.setVisibility(View.GONE);
                            }
                            guideFragment.adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                // Failure or a non-OK response: the same loading indicators are ended as in the
                // success case.
                case 1002:
                    guideFragment.loadMoreProgressBar.setVisibility(View.GONE);
                    guideFragment.overScrollLayout.refreshComplete();
                    guideFragment.overScrollLayout.loadMoreComplete();
                    guideFragment.overScrollLayout.setLoadMoreEnable(true);
                    guideFragment.overScrollLayout.setRefreshEnable(true);
                    // Undoes the page advance so that a retry asks for the same page; page 1 never
                    // drops below 1.
                    if (guideFragment.currentPage != 1) {
                        guideFragment.currentPage--;
                    }
                    // Shown even when items from earlier pages are still in the list.
                    guideFragment.errorLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }
}
