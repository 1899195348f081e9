/*
 * Turns a page-configuration response and its product-recommendation responses into an ordered
 * list of display floors, and then serves later load-more and show-more requests on those floors.
 * requestPageInfo fetches the page on an IO thread and starts one recommendation request per
 * qualifying product card. Once all of them finish it runs processPageInfo, which parses each
 * card's config, drops crowd-hidden cards, picks a component and a grid-adjusted layout per card,
 * and flattens the floors into the page's floor list plus a JSON copy. Load-more calls later grow
 * a floor, either from items it already holds or from a further recommendation page, then
 * re-serialize the floors and call back. The shared instance keeps mutable state between these
 * steps: the last page response, the current recommendation scene, the last recommendation JSON,
 * and static maps of component data types and load-more callbacks.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.vmallsdk.data.bean.ProductRecommendEntity;
import com.huawei.vmallsdk.data.bean.uikit.AddBuoyViewStyle;
import com.huawei.vmallsdk.data.bean.uikit.AddViewStyle;
import com.huawei.vmallsdk.data.bean.uikit.Ads;
import com.huawei.vmallsdk.data.bean.uikit.BaseUIData;
import com.huawei.vmallsdk.data.bean.uikit.CardAttr;
import com.huawei.vmallsdk.data.bean.uikit.CardInfo;
import com.huawei.vmallsdk.data.bean.uikit.CategoryInfo;
import com.huawei.vmallsdk.data.bean.uikit.CommonTitleViewData;
import com.huawei.vmallsdk.data.bean.uikit.ContentViewData;
import com.huawei.vmallsdk.data.bean.uikit.Coupon;
import com.huawei.vmallsdk.data.bean.uikit.CouponData;
import com.huawei.vmallsdk.data.bean.uikit.CrowdTest;
import com.huawei.vmallsdk.data.bean.uikit.CrowdTestData;
import com.huawei.vmallsdk.data.bean.uikit.CrowdTestEx;
import com.huawei.vmallsdk.data.bean.uikit.DataSourceInfo;
import com.huawei.vmallsdk.data.bean.uikit.FloorFooter;
import com.huawei.vmallsdk.data.bean.uikit.FloorInfo;
import com.huawei.vmallsdk.data.bean.uikit.GridIcon;
import com.huawei.vmallsdk.data.bean.uikit.GridIconViewData;
import com.huawei.vmallsdk.data.bean.uikit.HotTipViewBean;
import com.huawei.vmallsdk.data.bean.uikit.LayoutInfo;
import com.huawei.vmallsdk.data.bean.uikit.MoreViewData;
import com.huawei.vmallsdk.data.bean.uikit.PageInfo;
import com.huawei.vmallsdk.data.bean.uikit.PageInfoData;
import com.huawei.vmallsdk.data.bean.uikit.PageProduct;
import com.huawei.vmallsdk.data.bean.uikit.PicAndDoubleTextData;
import com.huawei.vmallsdk.data.bean.uikit.PicAndTextData;
import com.huawei.vmallsdk.data.bean.uikit.PicViewData;
import com.huawei.vmallsdk.data.bean.uikit.ProductData;
import com.huawei.vmallsdk.data.bean.uikit.RushBuy;
import com.huawei.vmallsdk.data.bean.uikit.SubscribeViewData;
import com.huawei.vmallsdk.framework.CommonApplication;
import com.huawei.vmallsdk.framework.VmallFrameworkApplication;
import com.huawei.vmallsdk.framework.bean.ActivityPromInfoListBean;
import com.huawei.vmallsdk.framework.constant.Constants;
import com.huawei.vmallsdk.uikit.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIKitDataManager implements UIKitDataSource {
    /**
     * Maps a component type to the Gson Type of its item list. The map is static, but initMaps
     * refills it in every constructor, so creating another instance puts the same entries again.
     */
    public static HashMap<String, Type> componentDataTypes = new HashMap<>();
    /**
     * Static, so registrations outlive any single PageInfo and are shared by every instance. Keyed
     * by card id, so a later registration for the same id replaces the earlier one. Filled by
     * registerLoadMoreCallbacks and read by loadMoreCard.
     */
    public static HashMap<String, LoadMoreCallback> loadMoreCallbacks = new HashMap<>();
    /**
     * Last page response seen by requestPageInfo. loadPageData clears it before each request, and
     * the public handleRecommendResponse and dealExceptionData(callback) read it.
     */
    public PageInfoData pageInfoData;
    /**
     * Column count per layout name, used by calculateShowSize; a layout absent from this map gives
     * a show size of 0.
     */
    public HashMap<String, Integer> columnCounts;
    /**
     * Recommendation scene of the card most recently prepared by buildRecommendRequests, read by
     * buildRecommendParams for first-page requests.
     */
    public String sceneId;
    public Gson gson = new Gson();
    /**
     * Text of the most recent recommendation response, overwritten by every response. The
     * load-more paths parse it again, and applyRecommendInfo copies it onto recommendation floors.
     */
    public String recommendJson = "";

    /**
     * Built once per instance; loadPageData treats a null service as a failure and reports it
     * through the callback.
     */
    public RecommendApi mcpApi = ((RecommendApi) VmallHttpHelper.createService(RecommendApi.class, BiConfig.getMcpUrl(), null));

    public UIKitDataManager() {
        initMaps();
    }

    /** Maps a layout to its variant on a 12-column grid. */
    public static String layoutForTwelveGrid(String layoutType, String cardType) {
        // Each column layout is tripled, so TwoColumnLayout becomes SixColumnLayout, except that a
        // coupon card in TwoColumnLayout gets ThreeColumnLayout. Any other layout is returned
        // unchanged. cardType is read only in the TwoColumnLayout case, where it must not be null.
        switch (layoutType) {
            case "FiveColumnLayout":
                return "FifteenColumnLayout";
            case "OneColumnLayout":
                return "ThreeColumnLayout";
            case "TwoColumnLayout":
                if (cardType.equalsIgnoreCase("coupon")) {
                    return "ThreeColumnLayout";
                }
                return "SixColumnLayout";
            case "FourColumnLayout":
                return "TwelveColumnLayout";
            case "ThreeColumnLayout":
                return "NineColumnLayout";
            default:
                return layoutType;
        }
    }

    /** Maps a layout to its variant on an 8-column grid. */
    public static String layoutForEightGrid(String layoutType, String cardType) {
        // Same scheme, doubled: OneColumnLayout becomes TwoColumnLayout and ThreeColumnLayout
        // becomes SixColumnLayout, while a coupon card in TwoColumnLayout stays TwoColumnLayout.
        switch (layoutType) {
            case "FiveColumnLayout":
                return "TenColumnLayout";
            case "OneColumnLayout":
                return "TwoColumnLayout";
            case "TwoColumnLayout":
                if (cardType.equalsIgnoreCase("coupon")) {
                    return "TwoColumnLayout";
                }
                return "FourColumnLayout";
            case "FourColumnLayout":
                return "EightColumnLayout";
            case "ThreeColumnLayout":
                return "SixColumnLayout";
            default:
                return layoutType;
        }
    }

    /**
     * Used for upUnder and leftRight layouts: 8 gives TwoColumnLayout, 12 gives ThreeColumnLayout,
     * and any other value gives OneColumnLayout.
     */
    public final String layoutForLeftRight(int column) {
        if (column == 8) {
            return "TwoColumnLayout";
        }
        if (column == 12) {
            return "ThreeColumnLayout";
        }
        AppLog.info("UIKitDataManager", "222 dealWithLayoutType else");
        return "OneColumnLayout";
    }

    @NonNull
    public final String getThreeProductStyle(int column) {
        // Three-column product floors widen with the grid: 12 gives FiveColumnLayout, 8 gives
        // FourColumnLayout, and anything else keeps ThreeColumnLayout.
        return column == 12 ? "FiveColumnLayout" : column == 8 ? "FourColumnLayout" : "ThreeColumnLayout";
    }

    @NonNull
    public final String getTwoProductLayout(int column) {
        // Two-column product floors: 12 gives FourColumnLayout, 8 gives ThreeColumnLayout, and
        // anything else gives TwoColumnLayout.
        return column == 12 ? "FourColumnLayout" : column == 8 ? "ThreeColumnLayout" : "TwoColumnLayout";
    }

    /**
     * Items per screen written into the style of a gridIconView ScrollLayoutFour floor: 7 for 8, 9
     * for 12 and 5 for any other value.
     */
    public final int getScrollBaseNumForGrid(int column) {
        if (column == 8) {
            return 7;
        }
        if (column == 12) {
            return 9;
        }
        AppLog.info("UIKitDataManager", "444 dealWithLayoutType else");
        return 5;
    }

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized. The JVM runs that initialization
         * once, so every getInstance call returns this object as long as the public field is left
         * unchanged.
         */
        public static UIKitDataManager instance = new UIKitDataManager();

        public static UIKitDataManager get() {
            return instance;
        }
    }

    public static UIKitDataManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Starts a page load whose result arrives asynchronously through iRequestCallback, posted to
     * the main thread through the UI handler. Without a service it fails synchronously on the
     * calling thread with the ERROR code's ordinal and an empty message.
     */
    public void loadPageData(int pageId, String pageType, Map map, Callback4<PageInfo> iRequestCallback) {
        if (this.mcpApi == null) {
            if (iRequestCallback != null) {
                AppLog.error("UIKitDataManager", "loadPageData API ERROR");
                iRequestCallback.onFailure(Constants.TangramMoreCode.ERROR.ordinal(), "");
            }
            return;
        }
        List<Integer> list = new ArrayList<>();
        list.add(Integer.valueOf(pageId));
        PageRequestState pageRequestState = new PageRequestState();
        // Cleared so that readers of the shared field see no stale page until the new response
        // arrives.
        pageInfoData = null;
        AppLog.info("UIKitDataManager", "loadPageData pageType:" + pageType + "==" + pageId);
        requestPageInfo(pageId, pageType, iRequestCallback, pageRequestState);
    }

    /**
     * Registers a load-more callback for each card whose more mode is 5 and that holds more items
     * than it shows. It relies on totalDataSize and showDataSize set by parseFloorData, so it
     * needs a PageInfo that has already been processed. Example: 25 items with a show size of 20
     * registers, while 20 items with 20 shown does not.
     */
    public void registerLoadMoreCallbacks(PageInfo pageInfo, Callback4<PageInfo> iRequestCallback) {
        if (pageInfo != null && iRequestCallback != null) {
            List<CardInfo> cards = pageInfo.getCards();
            if (cards != null && !cards.isEmpty()) {
                for (CardInfo cardInfo : cards) {
                    LayoutInfo layoutInfo = cardInfo.getLayoutInfo();
                    if (layoutInfo != null && layoutInfo.getMore() == 5 && cardInfo.getTotalDataSize() > cardInfo.getShowDataSize()) {
                        loadMoreCallbacks.put(cardInfo.getCardId(), new LoadMoreCallback(pageInfo, iRequestCallback));
                    }
                }
            }
        }
    }

    /**
     * Removes the entries for every more-mode-5 card of the page, including cards that never
     * qualified for registration; removing an id that is not present does nothing.
     */
    public void unregisterLoadMoreCallback(PageInfo pageInfo) {
        List<CardInfo> cards;
        if (pageInfo != null && (cards = pageInfo.getCards()) != null && !cards.isEmpty()) {
            for (CardInfo cardInfo : cards) {
                LayoutInfo layoutInfo = cardInfo.getLayoutInfo();
                if (layoutInfo != null && layoutInfo.getMore() == 5) {
                    loadMoreCallbacks.remove(cardInfo.getCardId());
                }
            }
        }
    }

    @Override
    public void loadMoreCard(String cardId, int position) {
        LoadMoreCallback loadMoreCallback = loadMoreCallbacks.get(cardId);
        if (loadMoreCallback != null) {
            PageInfo pageInfo = loadMoreCallback.getPageInfo();
            List<FloorInfo> floorInfos = pageInfo.getFloorInfos();
            int i = 0;
            FloorInfo floorInfo = null;
            while (i < floorInfos.size()) {
                FloorInfo candidate = floorInfos.get(i);
                if (cardId.equals(candidate.getCardId()) && !isCategoryHeader(candidate)) {
                    floorInfo = candidate;
                    break;
                }
                i++;
            }
            // No floor exists for this card, for example because it was filtered out, so nothing
            // happens and no callback fires.
            if (floorInfo == null) {
                return;
            }
            FloorInfo nextFloorInfo = null;
            int i2 = i + 1;
            if (i2 < floorInfos.size()) {
                nextFloorInfo = floorInfos.get(i2);
            }
            if (TextUtils.isEmpty(floorInfo.getRecommendInfo())) {
                showMoreFloor(floorInfo, nextFloorInfo, floorInfos, pageInfo, loadMoreCallback.getCallback());
                return;
            }
            loadRecommendFloorRequest(floorInfo, nextFloorInfo, floorInfos, pageInfo, loadMoreCallback.getCallback());
        }
    }

    /**
     * Called from the constructor. The anonymous TypeToken subclasses capture generic list types
     * that survive erasure, so Gson can parse each component's items as, for example,
     * List<ProductData>. Four product component names share ProductData and three content names
     * share ContentViewData.
     */
    public final void initMaps() {
        componentDataTypes.put("picView", new TypeToken<List<PicViewData>>() {
        }.getType());
        componentDataTypes.put("commonTitleView", new TypeToken<List<CommonTitleViewData>>() {
        }.getType());
        componentDataTypes.put("productView", new TypeToken<List<ProductData>>() {
        }.getType());
        componentDataTypes.put("productHView", new TypeToken<List<ProductData>>() {
        }.getType());
        componentDataTypes.put("prdSimpleView", new TypeToken<List<ProductData>>() {
        }.getType());
        componentDataTypes.put("threeProductView", new TypeToken<List<ProductData>>() {
        }.getType());
        componentDataTypes.put("picAndTextView", new TypeToken<List<PicAndTextData>>() {
        }.getType());
        componentDataTypes.put("contentView", new TypeToken<List<ContentViewData>>() {
        }.getType());
        componentDataTypes.put("contentHView", new TypeToken<List<ContentViewData>>() {
        }.getType());
        componentDataTypes.put("StaggeredContentView", new TypeToken<List<ContentViewData>>() {
        }.getType());
        componentDataTypes.put("subscription", new TypeToken<List<SubscribeViewData>>() {
        }.getType());
        componentDataTypes.put("icon_text_list", new TypeToken<List<PicAndDoubleTextData>>() {
        }.getType());
        componentDataTypes.put("gridIconView", new TypeToken<List<GridIconViewData>>() {
        }.getType());
        componentDataTypes.put("coupon_card_view", new TypeToken<List<CouponData>>() {
        }.getType());
        componentDataTypes.put("hot_tip_item_view", new TypeToken<List<HotTipViewBean>>() {
        }.getType());
        // A new map for each instance. Only the one- to six-column names and the Left and Top
        // one-column variants are listed. The wider layouts produced for grid values 8 and 12, and
        // ScrollLayout, therefore yield a show size of 0.
        this.columnCounts = new HashMap<>();
        this.columnCounts.put("OneColumnLayout", 1);
        this.columnCounts.put("TwoColumnLayout", 2);
        this.columnCounts.put("ThreeColumnLayout", 3);
        this.columnCounts.put("FourColumnLayout", 4);
        this.columnCounts.put("FiveColumnLayout", 5);
        this.columnCounts.put("SixColumnLayout", 6);
        this.columnCounts.put("OneColumnLayoutLeft", 1);
        this.columnCounts.put("OneColumnLayoutTop", 1);
    }

    /**
     * Fetches the page on an IO thread, then merges one recommendation request per qualifying
     * card. onNext and onComplete run off the main thread, so page processing happens there, and
     * only the final success or failure is posted to the main thread. With no qualifying cards the
     * merged source is empty and completes at once, so onComplete processes the page straight
     * away. If any request fails, onError reports the failure and the page is not processed.
     */
    public final void requestPageInfo(int pageId, String pageType, final Callback4<PageInfo> iRequestCallback, PageRequestState pageRequestState) {
        final PageInfoData[] requestData = new PageInfoData[1];
        this.mcpApi.getPageInfoList("" + pageId, StrategyManager.getInstance().getStrategyIDs(), CookieUtils.getCookies()).subscribeOn(Schedulers.io()).flatMap(new Function<PageInfoData, Observable<JSONObject>>() {
            @Override
            public Observable<JSONObject> apply(PageInfoData pageInfoData) throws Exception {
                // The response is kept on the shared instance, and also per request so the
                // response handling and the completion step read this request's own data.
                UIKitDataManager.this.pageInfoData = pageInfoData;
                requestData[0] = pageInfoData;
                // Each merged request already fills its own card in doOnNext before its response
                // reaches onNext below.
                return Observable.merge(UIKitDataManager.this.buildRecommendRequests(pageInfoData));
            }
        }).subscribe(new ErrorObserver<JSONObject>() {
            @Override
            public void onNext(JSONObject jSONObject) {
                AppLog.error("UIKitDataManager", "getPageInfo onNext");
                UIKitDataManager.this.handleRecommendResponse(jSONObject, requestData[0], iRequestCallback);
            }

            @Override
            public void onComplete() {
                AppLog.error("UIKitDataManager", "getPageInfo onComplete");
                // Reports failure on the main thread and stops when the response is missing,
                // unsuccessful or has no pages.
                if (UIKitDataManager.this.dealExceptionData(requestData[0], iRequestCallback)) {
                    AppLog.error("UIKitDataManager", "getPageInfo dealExceptionData");
                    return;
                }
                // Only the first page of the response is processed and delivered.
                PageInfo pageInfo = requestData[0].getPageInfos().get(0);
                UIKitDataManager.this.processPageInfo(pageInfo, pageType);
                UIKitDataManager.this.postSuccessCallback(pageInfo, iRequestCallback);
            }

            @Override
            public void onError(Throwable th) {
                AppLog.error("UIKitDataManager", "getPageInfo error = " + th.getMessage());
                UIKitDataManager.this.postErrorToMain(Constants.TangramMoreCode.ERROR.ordinal(), th.getMessage(), iRequestCallback);
                super.onError(th);
            }
        });
    }

    /**
     * Posts delivery to the main thread through the UI handler; a null callback is skipped there.
     */
    public final void postSuccessCallback(final PageInfo pageInfo, final Callback4<PageInfo> iRequestCallback) {
        CommonApplication.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                Callback4 callback = iRequestCallback;
                if (callback != null) {
                    callback.onSuccess(pageInfo);
                }
            }
        });
    }

    public final void postErrorToMain(final int errorCode, final String errorMessage, final Callback4<PageInfo> iRequestCallback) {
        CommonApplication.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                Callback4 callback = iRequestCallback;
                if (callback != null) {
                    callback.onFailure(errorCode, errorMessage);
                }
            }
        });
    }

    /**
     * True for a null response, a null page list or an empty page list.
     */
    public final boolean isPageDataEmpty(PageInfoData pageInfoData2) {
        return pageInfoData2 == null || pageInfoData2.getPageInfos() == null || pageInfoData2.getPageInfos().isEmpty();
    }

    /**
     * Builds the recommendation requests for the first page of the response, and returns an empty
     * list for empty page data. Each qualifying prod card is flagged as a recommendation card. Its
     * request body is built right away from the sceneId just set, so each request carries its own
     * card's scene, even though the field ends up holding the last card's scene. requestPageInfo
     * merges and subscribes to the returned observables.
     */
    public final List<Observable<JSONObject>> buildRecommendRequests(PageInfoData pageInfoData2) {
        List<Observable<JSONObject>> arrayList = new ArrayList<>();
        if (isPageDataEmpty(pageInfoData2)) {
            return arrayList;
        }
        for (CardInfo cardInfo : pageInfoData2.getPageInfos().get(0).getCards()) {
            if (cardInfo.getDataSourceList() != null && cardInfo.getDataSourceList().size() >= 1) {
                PageProduct prod = cardInfo.getDataSourceList().get(0).getProduct();
                if (isRecommendProduct(prod, cardInfo.getCardType())) {
                    cardInfo.setRecommend(true);
                    this.sceneId = getRecommendScene(prod);
                    Map<String, Object> buildRecommendParams = buildRecommendParams(null, true);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), this.gson.toJson(buildRecommendParams));
                    RequestOptions2 requestOptions = new RequestOptions2();
                    requestOptions.setCSRFTokenRequest(true);
                    arrayList.add(this.mcpApi.getRecommend(requestBody, requestOptions, CookieUtils.getCookies()).doOnNext(new Consumer<JSONObject>() {
                        @Override
                        public void accept(JSONObject jSONObject) {
                            // The response is parsed into ProductRecommendEntity and applied only
                            // to this card, through a singleton list.
                            UIKitDataManager.this.fillRecommendProducts(UIKitDataManager.this.gson.fromJson(jSONObject.toString(), ProductRecommendEntity.class), Collections.singletonList(cardInfo));
                        }
                    }));
                }
            }
        }
        return arrayList;
    }

    /**
     * A card qualifies only when its type is exactly prod and its product has addition info whose
     * JSON carries a non-empty recommendScene. The comparison is case-sensitive, and cardType must
     * not be null.
     */
    public final boolean isRecommendProduct(PageProduct pageProduct, String cardType) {
        return cardType.equals("prod") && pageProduct != null && pageProduct.getAdditionInfo() != null && !TextUtils.isEmpty(getRecommendScene(pageProduct));
    }

    /**
     * Reads recommendScene from the product's addition-info JSON. A missing key or unparsable text
     * gives an empty string, which isRecommendProduct treats as not a recommendation. Example:
     * {"recommendScene":"s1"} gives s1.
     */
    public final String getRecommendScene(PageProduct pageProduct) {
        String additionInfo = pageProduct.getAdditionInfo();
        try {
            JSONObject jSONObject = new JSONObject(additionInfo);
            return jSONObject.has("recommendScene") ? jSONObject.getString("recommendScene") : "";
        } catch (JSONException e) {
            AppLog.error("UIKitDataManager", "dealWithRecPrdData JSONException ");
            return "";
        }
    }

    /**
     * Fills the recommendation products into every qualifying card of the shared pageInfoData. If
     * that field holds no page, failure is reported directly on the calling thread with the
     * system-busy text, and the parsed response is discarded. recommendJson is updated in either
     * case.
     */
    public final void handleRecommendResponse(JSONObject jSONObject, Callback4<PageInfo> iRequestCallback) {
        if (jSONObject == null) {
            return;
        }
        this.recommendJson = jSONObject.toString();
        ProductRecommendEntity productRecommendEntity = this.gson.fromJson(jSONObject.toString(), ProductRecommendEntity.class);
        if (isPageDataEmpty(this.pageInfoData)) {
            iRequestCallback.onFailure(Constants.TangramMoreCode.ERROR.ordinal(), VmallFrameworkApplication.getInstance().getString(R.string.system_busy));
            return;
        }
        fillRecommendProducts(productRecommendEntity, this.pageInfoData.getPageInfos().get(0).getCards());
    }

    /**
     * Per-request variant used by requestPageInfo. It records the response text and reports
     * failure through the callback on the calling thread when this request's page data is empty.
     */
    private void handleRecommendResponse(JSONObject jSONObject, PageInfoData requestData, Callback4<PageInfo> iRequestCallback) {
        if (jSONObject == null) {
            return;
        }
        this.recommendJson = jSONObject.toString();
        // The products of this response were already filled into the card that requested them.
        if (isPageDataEmpty(requestData)) {
            iRequestCallback.onFailure(Constants.TangramMoreCode.ERROR.ordinal(), VmallFrameworkApplication.getInstance().getString(R.string.system_busy));
        }
    }

    /**
     * Replaces the product data of each qualifying card in list with products that
     * UiKitFloorUtils.buildProductList builds from the response and the card's scene. A null
     * entity or an empty product list leaves every card untouched. This runs before
     * processPageInfo, so getCardDataItems later reads these products as the card's items.
     */
    public final void fillRecommendProducts(ProductRecommendEntity productRecommendEntity, List<CardInfo> list) {
        if (productRecommendEntity != null && productRecommendEntity.getProductList() != null && productRecommendEntity.getProductList().size() != 0) {
            for (CardInfo cardInfo : list) {
                if (cardInfo.getDataSourceList() != null && cardInfo.getDataSourceList().size() >= 1) {
                    PageProduct prod = cardInfo.getDataSourceList().get(0).getProduct();
                    if (isRecommendProduct(prod, cardInfo.getCardType())) {
                        ArrayList<ProductData> arrayList = new ArrayList<>();
                        UiKitFloorUtils.buildProductList(productRecommendEntity, arrayList, prod, getRecommendScene(prod));
                        prod.setDataInfos(arrayList);
                    }
                }
            }
        }
    }

    /**
     * Public form that checks the shared pageInfoData rather than a per-request copy.
     */
    public final boolean dealExceptionData(final Callback4<PageInfo> iRequestCallback) {
        return dealExceptionData(this.pageInfoData, iRequestCallback);
    }

    /**
     * Returns false when the response is successful and has at least one page. Otherwise it posts
     * a failure with the system-busy text to the main thread and returns true, so the caller stops
     * processing.
     */
    private boolean dealExceptionData(PageInfoData pageInfoData2, final Callback4<PageInfo> iRequestCallback) {
        if (pageInfoData2 != null && pageInfoData2.isSuccess() && pageInfoData2.getPageInfos() != null && pageInfoData2.getPageInfos().size() >= 1) {
            return false;
        }
        CommonApplication.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                iRequestCallback.onFailure(Constants.TangramMoreCode.ERROR.ordinal(), VmallFrameworkApplication.getInstance().getString(R.string.system_busy));
            }
        });
        return true;
    }

    /**
     * Turns the first page into floors, and the order of steps matters. relatedPageType is set
     * first because buildFloorItems copies it into every item. parseCardConfigs must run before
     * parseFloorData, which reads each card's layoutInfo and attribute. dealLoadComplete then
     * flattens the sparse floor array into the page's floor list and JSON data source.
     */
    public void processPageInfo(PageInfo pageInfo, String pageType) {
        pageInfo.setRelatedPageType(pageType);
        if (pageInfo.getHeadStyles() != null) {
            pageInfo.getHeadStyles().setUserContentCenter(pageInfo.isUserContentCenter());
        }
        parseCardConfigs(pageInfo);
        SparseArray<FloorInfo> parseFloorData = parseFloorData(pageInfo);
        // parseFloorData has already removed the first button card and all buoy cards, so these
        // calls act only on the cards still left.
        removeButtonCards(pageInfo);
        removeBuoyCards(pageInfo);
        dealLoadComplete(pageInfo, parseFloorData, new ArrayList<>(), pageType);
    }

    /**
     * Reads the stored, decrypted group-tag string and compares groupId with each entry exactly.
     * Example: with the stored value 12|34, groupId 34 matches and groupId 3 does not.
     */
    public final boolean isGroupTag(int groupId) {
        // group tags are stored separated by '|'
        String[] split = SharedPreferenceStore.getDefault().getDecryptedString("grouptags", "").split("\\|");
        for (String groupTag : split) {
            if (groupTag.equals(String.valueOf(groupId))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides visibility for a crowd-targeted card. A logged-in user sees the card when their
     * group membership agrees with isShowToGroup: members only when it is true, non-members only
     * when it is false. A user who is not logged in sees it only when isIncludeNotLoggedIn is
     * true, and group tags are not consulted.
     */
    public final boolean checkTargetCrowd(int groupId, boolean isIncludeNotLoggedIn, boolean isShowToGroup) {
        if (BaseUtils2.isLoggedIn(AppContextHolder.context)) {
            if (isShowToGroup) {
                if (!isGroupTag(groupId)) {
                    return false;
                }
            } else if (isGroupTag(groupId)) {
                return false;
            }
        } else if (!isIncludeNotLoggedIn) {
            return false;
        }
        return true;
    }

    /**
     * Turns the first button card into the page's add-view style and removes it from the card
     * list; any later button cards stay in the list. With a null card list nothing is collected,
     * so the removal loop never touches the null list.
     */
    public final void removeButtonCards(PageInfo pageInfo) {
        if (pageInfo != null) {
            List<CardInfo> cards = pageInfo.getCards();
            List<CardInfo> arrayList = new ArrayList<>();
            if (cards != null) {
                for (int i = 0; i < cards.size(); i++) {
                    CardInfo cardInfo = cards.get(i);
                    if (cardInfo.getCardType().equals("button")) {
                        buildAddViewStyle(pageInfo, cardInfo);
                        arrayList.add(cardInfo);
                        break;
                    }
                }
            }
            for (CardInfo cardInfo : arrayList) {
                cards.remove(cardInfo);
            }
        }
    }

    /**
     * Turns every buoys card into buoy entries on the page, then removes all of them. Removal
     * waits until after the index loop so that it does not shift the indices still being visited.
     */
    public final void removeBuoyCards(PageInfo pageInfo) {
        if (pageInfo != null) {
            List<CardInfo> cards = pageInfo.getCards();
            List<CardInfo> arrayList = new ArrayList<>();
            if (cards != null) {
                for (int i = 0; i < cards.size(); i++) {
                    CardInfo cardInfo = cards.get(i);
                    if (cardInfo.getCardType().equals("buoys")) {
                        addBuoyData(pageInfo, cardInfo);
                        arrayList.add(cardInfo);
                    }
                }
            }
            for (CardInfo cardInfo : arrayList) {
                cards.remove(cardInfo);
            }
        }
    }

    /**
     * Builds the add-view style only for a card that has an attribute. The style always requires
     * network and login, and gets a jump URL only when the attribute's related page is
     * contentCreate; the related page must not be null.
     */
    public final void buildAddViewStyle(PageInfo pageInfo, CardInfo cardInfo) {
        CardAttr attribute;
        if (cardInfo != null && cardInfo.getAttribute() != null && (attribute = cardInfo.getAttribute()) != null) {
            AddViewStyle addViewStyle = new AddViewStyle();
            addViewStyle.setmCheckNetwork(true);
            addViewStyle.setmNeedLogin(true);
            if (attribute.getRelatedPage().equals("contentCreate")) {
                addViewStyle.setmJumpUrl("vmall://com.vmall.client/discoverNew/ugcCreate");
            }
            addViewStyle.setPosition(attribute.getPositionType());
            pageInfo.setAddViewStyle(addViewStyle);
        }
    }

    /**
     * Buoy icons come from the icon data of the card's first data source; when there is none, the
     * layout's iconTexts are used instead. isFixed must not be null once there are icons.
     */
    public final void addBuoyData(PageInfo pageInfo, CardInfo cardInfo) {
        List<GridIconViewData> list;
        if (cardInfo == null || cardInfo.getLayoutInfo() == null) {
            return;
        }
        LayoutInfo layoutInfo = cardInfo.getLayoutInfo();
        List<DataSourceInfo> dataSourceList = cardInfo.getDataSourceList();
        if (!BaseUtils2.isListEmpty(dataSourceList)) {
            GridIcon icon = dataSourceList.get(0).getIcon();
            if (icon == null || BaseUtils2.isListEmpty(icon.getDataInfos())) {
                list = null;
            } else {
                list = icon.getDataInfos();
            }
        } else {
            list = null;
        }
        if (BaseUtils2.isListEmpty(list)) {
            list = layoutInfo.getIconTexts();
        }
        if (!BaseUtils2.isListEmpty(list)) {
            String isFixed = layoutInfo.getIsFixed();
            for (GridIconViewData gridIconViewData : list) {
                AddBuoyViewStyle buildBuoyStyle = buildBuoyStyle(pageInfo, cardInfo, layoutInfo, gridIconViewData, isFixed);
                // A value of 0 adds a movable buoy, and a value of 1 adds a fixed buoy only when
                // the icon has an image URL. Any other value, or a fixed icon without an image, is
                // logged and dropped, although its style was already built.
                if (isFixed.equals("0")) {
                    pageInfo.addMoveBuoysData(buildBuoyStyle);
                } else if (!isFixed.equals("1") || TextUtils.isEmpty(gridIconViewData.getImgUrl())) {
                    AppLog.info("UIKitDataManager", "other buoy");
                } else {
                    pageInfo.addFixedBuoysData(buildBuoyStyle);
                }
            }
        }
    }

    @NonNull
    public final AddBuoyViewStyle buildBuoyStyle(PageInfo pageInfo, CardInfo cardInfo, LayoutInfo layoutInfo, GridIconViewData gridIconViewData, String isFixed) {
        AddBuoyViewStyle addBuoyViewStyle = new AddBuoyViewStyle();
        addBuoyViewStyle.setCardName(layoutInfo.getCardName());
        addBuoyViewStyle.setIsFixed(isFixed);
        addBuoyViewStyle.setSlideUp(layoutInfo.getSlideUp().equals("true"));
        addBuoyViewStyle.setDisplayPosition(layoutInfo.getDisplayPosition());
        addBuoyViewStyle.setCardId(cardInfo.getCardId());
        addBuoyViewStyle.setCardType(cardInfo.getCardType());
        addBuoyViewStyle.setPageId(pageInfo.getPageId());
        addBuoyViewStyle.setTitle(gridIconViewData.getTitle());
        addBuoyViewStyle.setImgUrl(gridIconViewData.getImgUrl());
        addBuoyViewStyle.setActionUrlWap(gridIconViewData.getActionUrlWap());
        addBuoyViewStyle.setActionUrl(gridIconViewData.getActionUrl());
        return addBuoyViewStyle;
    }

    /**
     * Parses each card's configInfo JSON twice, into a LayoutInfo and a CardAttr, and stores both
     * on the card. Both parses finish before either setter runs, so a syntax error leaves that
     * card's earlier layoutInfo and attribute untouched, and processing moves on. Cards with empty
     * configInfo are skipped.
     */
    public final void parseCardConfigs(PageInfo pageInfo) {
        List<CardInfo> cards = pageInfo.getCards();
        for (int i = 0; i < cards.size(); i++) {
            CardInfo cardInfo = cards.get(i);
            if (!TextUtils.isEmpty(cardInfo.getConfigInfo())) {
                try {
                    LayoutInfo layoutInfo = this.gson.fromJson(cardInfo.getConfigInfo(), LayoutInfo.class);
                    CardAttr cardAttr = this.gson.fromJson(cardInfo.getConfigInfo(), CardAttr.class);
                    cardInfo.setLayoutInfo(layoutInfo);
                    cardInfo.setAttribute(cardAttr);
                    // Page size is recomputed for every configured card, so the value left on the
                    // page comes from the last one.
                    pageInfo.setPageSize(UiKitFloorUtils.getPageSize(cardInfo, cardInfo.getCardType()));
                } catch (JsonSyntaxException unused) {
                    AppLog.debug("UIKitDataManager", "JsonSyntaxException");
                }
            }
        }
    }

    /**
     * Reads the targeting fields from the card's configInfo as PicViewData, whatever the card
     * type; when that parse gives null, the card stays visible.
     */
    public final boolean isCardVisibleToCrowd(CardInfo cardInfo) {
        PicViewData picViewData = SafeGsonUtils.fromJson2(cardInfo.getConfigInfo(), PicViewData.class);
        if (picViewData != null) {
            return checkCrowdVisibility(Boolean.parseBoolean(picViewData.getTargetCrowdShow()), picViewData.getTargetCrowdGroupId(), Boolean.parseBoolean(String.valueOf(picViewData.getTargetCrowdIncludeNotLoggedIn())), Boolean.parseBoolean(String.valueOf(picViewData.getTargetCrowdShowToGroup())));
        }
        return true;
    }

    public final boolean checkCrowdVisibility(boolean isTargetCrowdShow, int groupId, boolean isIncludeNotLoggedIn, boolean isShowToGroup) {
        // Cards without crowd targeting are shown to everyone.
        if (!isTargetCrowdShow) {
            return true;
        }
        return checkTargetCrowd(groupId, isIncludeNotLoggedIn, isShowToGroup);
    }

    /**
     * Builds one floor per visible, non-empty card into a SparseArray keyed by the card's index in
     * the list. Hidden or empty cards leave gaps in the keys, which dealLoadComplete skips. A card
     * that throws at any step, for example one whose layoutInfo was never set, is logged and
     * skipped while the rest continue.
     */
    public final SparseArray<FloorInfo> parseFloorData(PageInfo pageInfo) {
        SparseArray<FloorInfo> sparseArray = new SparseArray<>();
        List<CardInfo> cards = pageInfo.getCards();
        removeButtonCards(pageInfo);
        removeBuoyCards(pageInfo);
        if (cards != null) {
            // The layout helpers compare this value with 8 and 12; any other value keeps the
            // unscaled layouts.
            int column = BucketUtils.getScreenLevel();
            for (int i = 0; i < cards.size(); i++) {
                try {
                    CardInfo cardInfo = cards.get(i);
                    if (isCardVisibleToCrowd(cardInfo)) {
                        // Card location is 1-based and also counts cards hidden by crowd
                        // targeting, so the numbers of visible cards can have gaps.
                        cardInfo.setCardLocation(i + 1);
                        LayoutInfo layoutInfo = cardInfo.getLayoutInfo();
                        String layoutType = layoutInfo.getLayoutType();
                        // Saved before any rewriting: applyScrollLayout may overwrite the
                        // layoutInfo's layout type later, and fillDataCommonFields reports this
                        // original value on every item.
                        layoutInfo.setOriginalLayout(layoutType);
                        layoutInfo.setTitle(resolveCategoryTitle(pageInfo, cardInfo, layoutInfo, layoutInfo.getTitle()));
                        String componentType = resolveComponentType(pageInfo, cardInfo, layoutType);
                        // Example: a prod card in TwoColumnLayout gets the component productView.
                        // On a grid value of 8 its layout becomes ThreeColumnLayout through
                        // getTwoProductLayout, not FourColumnLayout from layoutForEightGrid,
                        // because that branch is checked first.
                        String dealWithLayoutType = dealWithLayoutType(layoutInfo, layoutType, componentType, column, cardInfo.getCardType());
                        FloorInfo floorInfo = new FloorInfo();
                        floorInfo.setDataSourceType(cardInfo.getDataSourceType());
                        List<BaseUIData> buildFloorItems = buildFloorItems(pageInfo, cardInfo, componentType, dealWithLayoutType);
                        // The total counts every item, while the show size is the column count of
                        // the final layout times its rows per screen; fillFloorItems raises a show
                        // size of 0 to 20.
                        cardInfo.setTotalDataSize(buildFloorItems.size());
                        cardInfo.setShowDataSize(calculateShowSize(layoutInfo, dealWithLayoutType));
                        // Empty floors, and OnePlusNLayout floors with fewer than 3 items, are
                        // dropped before anything is attached to the page.
                        if (!isFloorEmpty(layoutType, buildFloorItems)) {
                            fillFloorItems(pageInfo, cardInfo, floorInfo, buildFloorItems);
                            fillFloorInfo(cardInfo, layoutType, componentType, floorInfo, dealWithLayoutType);
                            applyLayoutHelpers(cardInfo, layoutInfo, componentType);
                            putFloorIntoArray(sparseArray, cards, i, layoutInfo, floorInfo);
                            UiKitFloorUtils.addFloorHeader(cardInfo, floorInfo, componentType);
                            UiKitFloorUtils.addFloorFooter(sparseArray, pageInfo, cardInfo, componentType, floorInfo, cardInfo.getTotalDataSize(), cardInfo.getShowDataSize());
                            LayoutUtils2.splitOnePlusNLayout(column, pageInfo, floorInfo);
                            LayoutUtils2.convertHeaderFooterIfNeeded(floorInfo, pageInfo, componentType);
                        }
                    }
                } catch (RuntimeException e) {
                    AppLog.error("UIKitDataManager", "parseFloorData RuntimeException e = " + e.getMessage());
                } catch (Throwable th) {
                    AppLog.error("UIKitDataManager", "parseFloorData Throwable e = " + th.getMessage());
                }
            }
        }
        return sparseArray;
    }

    /**
     * Every category whose id matches the card's category id, ignoring case, replaces the title
     * and rewrites the card's more link, so the last match wins. A null category list or no match
     * keeps the given title.
     */
    public final String resolveCategoryTitle(PageInfo pageInfo, CardInfo cardInfo, LayoutInfo layoutInfo, String title) {
        List<CategoryInfo> categoryList = pageInfo.getCategoryList();
        if (categoryList != null) {
            for (int i = 0; i < categoryList.size(); i++) {
                CategoryInfo categoryInfo = categoryList.get(i);
                if (categoryInfo.getCategoryId() != null && categoryInfo.getCategoryId().equalsIgnoreCase(cardInfo.getCategoryId())) {
                    title = categoryInfo.getCategoryName();
                    dealWithCategories(cardInfo, layoutInfo, title);
                }
            }
        }
        return title;
    }

    public final String resolveComponentType(PageInfo pageInfo, CardInfo cardInfo, String layoutType) {
        // Page type 3 shows every card as prdSimpleView, whatever its card type.
        if (pageInfo.getPageType() == 3) {
            return "prdSimpleView";
        }
        return getComponentType(cardInfo, layoutType);
    }

    /**
     * Turns a category card's more link into a category subpage link that carries the card's data
     * id and the URL-encoded category name, and sets more mode 2 and more-URL type 1. URLEncoder
     * uses form encoding, so a name such as A B becomes A+B. Every Java platform supports UTF-8,
     * so the catch branch only logs.
     */
    public final void dealWithCategories(CardInfo cardInfo, LayoutInfo layoutInfo, String categoryName) {
        layoutInfo.setMore(2);
        layoutInfo.setMoreUrlType(1);
        layoutInfo.setTitle(categoryName);
        try {
            layoutInfo.setMoreActionUrl("vmall://com.global.honor/page/categorysubpage?dataId=" + cardInfo.getDataId() + "&categoryName=" + URLEncoder.encode(categoryName, "UTF-8"));
        } catch (UnsupportedEncodingException unused) {
            AppLog.info("UIKitDataManager", "dealWithCategories UnsupportedEncodingException");
        }
    }

    /**
     * Chooses the final layout for a card from its component type, its configured layout and the
     * grid value. The rules are tried in a fixed order, so earlier component rules win. The
     * picView, threeProductView and productView checks test the raw layoutType, while the other
     * rules use the normalized value. Example: a coupon card in ScrollLayoutTwo gets the component
     * CouponView and is normalized to OneColumnLayout, so it is no longer a scroll layout; on a
     * grid value of 8 it becomes TwoColumnLayout.
     */
    public final String dealWithLayoutType(LayoutInfo layoutInfo, String layoutType, String componentType, int column, String cardType) {
        String normalizeLayoutType = normalizeLayoutType(layoutType, componentType);
        if ("RushBuyView".equals(componentType) || "CrowdTestThreeColumnView".equals(componentType)) {
            return "OneColumnLayout";
        }
        if ("picAndTextView".equals(componentType)) {
            return (column == 8 || column == 12) ? "FourColumnLayout" : normalizeLayoutType;
        }
        if ("subscription".equals(componentType) || "icon_grid".equals(componentType) || "icon_text_list".equals(componentType)) {
            return "OneColumnLayout";
        }
        // Grid icon floors skip the grid scaling below: only ScrollLayoutFour is rewritten, so
        // FourColumnLayout on a grid value of 12 stays FourColumnLayout.
        if ("gridIconView".equals(componentType)) {
            return applyScrollFourLayout(layoutInfo, normalizeLayoutType, column);
        }
        if ("upUnder".equalsIgnoreCase(normalizeLayoutType) || "leftRight".equalsIgnoreCase(normalizeLayoutType)) {
            return layoutForLeftRight(column);
        }
        // The scroll rule tests the normalized value, and as a side effect it rewrites the
        // layoutInfo itself.
        if (isScrollLayout(normalizeLayoutType)) {
            applyScrollLayout(layoutInfo, normalizeLayoutType, column, cardType);
            return "ScrollLayout";
        } else if ("picView".equals(componentType) && "OneColumnLayout".equals(layoutType)) {
            return "OneColumnLayout";
        } else if (isThreeProductLayout(layoutType, componentType)) {
            return getThreeProductStyle(column);
        } else if ("productView".equals(componentType) && "TwoColumnLayout".equals(layoutType)) {
            return getTwoProductLayout(column);
        } else {
            if (column == 8) {
                return layoutForEightGrid(normalizeLayoutType, cardType);
            }
            if (column == 12) {
                return layoutForTwelveGrid(normalizeLayoutType, cardType);
            }
            AppLog.info("UIKitDataManager", "dealWithLayoutType else");
            return normalizeLayoutType;
        }
    }

    /**
     * Replaces ScrollLayoutFour with ScrollLayout and a style of 5, 7 or 9 items per screen,
     * chosen by grid value; the style holds only baseNumPerScreen. Any other layout is returned
     * unchanged.
     */
    public final String applyScrollFourLayout(LayoutInfo layoutInfo, String layoutType, int column) {
        if ("ScrollLayoutFour".equals(layoutType)) {
            int scrollBaseNumForGrid = getScrollBaseNumForGrid(column);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("baseNumPerScreen", Integer.valueOf(scrollBaseNumForGrid));
            layoutInfo.setStyle(jsonObject);
            layoutType = "ScrollLayout";
        } else {
            AppLog.info("UIKitDataManager", "333 dealWithLayoutType else");
        }
        return layoutType;
    }

    /**
     * Rewrites layoutInfo in place to ScrollLayout, with a style that carries the scaled item
     * count and the card type; putFloorIntoArray later copies that style onto the floor.
     */
    public final void applyScrollLayout(LayoutInfo layoutInfo, String layoutType, int column, String cardType) {
        int scrollBaseForLayout = getScrollBaseForLayout(layoutType);
        // The base count is scaled by whole multiples of 4 grid columns, using integer division.
        // ScrollLayoutTwo gives 2 on a 4-column grid, 2*2=4 on 8 columns and 2*3=6 on 12. Below 4
        // columns column/4 is 0 and the base is kept unchanged.
        if (column / 4 > 0) {
            scrollBaseForLayout *= column / 4;
        }
        layoutInfo.setLayoutType("ScrollLayout");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("baseNumPerScreen", Integer.valueOf(scrollBaseForLayout));
        jsonObject.addProperty("cardType", cardType);
        layoutInfo.setStyle(jsonObject);
    }

    /**
     * Maps the four scroll layout names to the numbers 1 to 4, and any other name to 1. This match
     * is case-sensitive while isScrollLayout ignores case, so a name with different casing scales
     * from 1.
     */
    private int getScrollBaseForLayout(String layoutType) {
        if ("ScrollLayoutOne".equals(layoutType)) {
            return 1;
        }
        if ("ScrollLayoutTwo".equals(layoutType)) {
            return 2;
        }
        if ("ScrollLayoutThree".equals(layoutType)) {
            return 3;
        }
        if ("ScrollLayoutFour".equals(layoutType)) {
            return 4;
        }
        AppLog.info("UIKitDataManager", "dealwithScrollLayout else");
        return 1;
    }

    /**
     * Copies the final layout, card id, component type and raw layout onto the floor. The floor's
     * page size is the card's show size, which showMoreFloor and loadMoreFloor use as the step for
     * each reveal.
     */
    public final void fillFloorInfo(CardInfo cardInfo, String layoutType, String componentType, FloorInfo floorInfo, String dealtLayoutType) {
        floorInfo.setType(dealtLayoutType);
        floorInfo.setCardId(cardInfo.getCardId());
        floorInfo.setComponentType(componentType);
        floorInfo.setOriginalLayout(layoutType);
        floorInfo.setPageSize(cardInfo.getShowDataSize());
        AppLog.debug("UIKitDataManager", "layoutType:" + dealtLayoutType + "==========componentType:" + componentType);
    }

    /**
     * Only the last card in the list gets default margins. Before the new floor is stored, any
     * floor under this index is removed, but only when the array holds at least position + 1
     * entries. Example: with three floors stored and position 2, key 2 is removed before the new
     * floor is put.
     */
    public final void putFloorIntoArray(SparseArray<FloorInfo> sparseArray, List<CardInfo> list, int position, LayoutInfo layoutInfo, FloorInfo floorInfo) {
        if (position == list.size() - 1) {
            LayoutUtils2.fillDefaultLayoutMargin(layoutInfo);
        }
        if (layoutInfo.getStyle() != null) {
            floorInfo.setStyle(layoutInfo.getStyle());
        }
        if (sparseArray.size() >= position + 1) {
            sparseArray.remove(position);
        }
        sparseArray.put(position, floorInfo);
    }

    /**
     * Example: TwoColumnLayout with 3 rows per screen shows 6 items, while a layout absent from
     * columnCounts, such as ScrollLayout, gives 0.
     */
    public final int calculateShowSize(LayoutInfo layoutInfo, String layoutType) {
        Integer columnCount = columnCounts.get(layoutType);
        if (columnCount == null) {
            return 0;
        }
        return columnCount.intValue() * layoutInfo.getRowsPerScreen();
    }

    /**
     * Maps a card type, ignoring case, to the component that renders it; for prod, content,
     * icon_text_list, coupon and crowdTest the raw layout also counts. An unknown card type gives
     * null. Such cards get no items from getCardDataItems, so parseFloorData drops their floors as
     * empty.
     */
    public final String getComponentType(CardInfo cardInfo, String layoutType) {
        String cardType = cardInfo.getCardType();
        if ("prod".equalsIgnoreCase(cardType)) {
            return getProductComponentType(layoutType);
        }
        if ("ad".equalsIgnoreCase(cardType)) {
            return "picView";
        }
        if ("content".equalsIgnoreCase(cardType)) {
            return getContentComponentType(layoutType);
        }
        if ("icon_grid".equalsIgnoreCase(cardType) || "icon_recommend".equalsIgnoreCase(cardType)) {
            return "gridIconView";
        }
        if ("operation_des".equalsIgnoreCase(cardType)) {
            return "picAndTextView";
        }
        if ("icon_text_list".equalsIgnoreCase(cardType)) {
            return getIconTextComponentType(cardInfo, layoutType);
        }
        if ("subscription".equalsIgnoreCase(cardType)) {
            return "subscription";
        }
        if ("coupon".equalsIgnoreCase(cardType)) {
            return getCouponComponentType(layoutType);
        }
        if ("rushbuy".equalsIgnoreCase(cardType)) {
            return "RushBuyView";
        }
        if ("crowdTest".equalsIgnoreCase(cardType)) {
            return getCrowdTestComponentType(layoutType);
        }
        AppLog.info("UIKitDataManager", "getComponentType else");
        return null;
    }

    /**
     * A scroll list whose separators are hidden but whose separator interval is above 1 uses
     * hot_tip_item_view; for ScrollLayout the card attribute must be set. Example: ScrollLayout,
     * interval 3 and hidden separators give hot_tip_item_view, while the same card with separators
     * shown gives icon_text_list.
     */
    public final String getIconTextComponentType(CardInfo cardInfo, String layoutType) {
        if ("ScrollLayout".equalsIgnoreCase(layoutType) && cardInfo.getAttribute().getSeparatorIntervalNum() > 1 && !cardInfo.getAttribute().isSeparatorShow()) {
            return "hot_tip_item_view";
        }
        return "icon_text_list";
    }

    /**
     * StaggeredLayout and leftRight, ignoring case, pick their own views; every other layout uses
     * contentView.
     */
    public final String getContentComponentType(String layoutType) {
        if ("StaggeredLayout".equalsIgnoreCase(layoutType)) {
            return "StaggeredContentView";
        }
        if ("leftRight".equalsIgnoreCase(layoutType)) {
            return "contentHView";
        }
        return "contentView";
    }

    /**
     * These comparisons are exact and case-sensitive, and layoutType must not be null. Anything
     * other than the one-column, three-column and OnePlusN layouts gives productView.
     */
    public final String getProductComponentType(String layoutType) {
        if (layoutType.equals("OneColumnLayout")) {
            return "productHView";
        }
        if (layoutType.equals("ThreeColumnLayout")) {
            return "threeProductView";
        }
        if (layoutType.equals("OnePlusNLayout")) {
            return "productOnePlusNView";
        }
        AppLog.info("UIKitDataManager", "1111 getComponentType else");
        return "productView";
    }

    /**
     * Switching on a String throws NullPointerException for null, and parseFloorData catches it.
     */
    public final String getCrowdTestComponentType(String layoutType) {
        switch (layoutType) {
            case "ThreeColumnLayout":
                return "CrowdTestThreeColumnView";
            case "OneColumnLayoutTop":
                return "CrowdTestView";
            default:
                return "CrowdTestHView";
        }
    }

    /**
     * ScrollLayoutTwo, like any other unlisted layout, gives CouponView, and normalizeLayoutType
     * then turns that pair into a one-column layout.
     */
    public final String getCouponComponentType(String layoutType) {
        switch (layoutType) {
            case "ScrollLayoutOne":
                return "CouponScrollView";
            case "TwoColumnLayout":
                return "CouponTwoColumnView";
            default:
                return "CouponView";
        }
    }

    /**
     * icon_text_list floors get no vertical gap. The shared grid, content-gap and recommend-margin
     * adjustments are then applied to layoutInfo.
     */
    public final void applyLayoutHelpers(CardInfo cardInfo, LayoutInfo layoutInfo, String componentType) {
        if (componentType.equals("icon_text_list")) {
            LayoutUtils2.setVGap(layoutInfo, 0);
        }
        LayoutUtils2.updateGridTypeLayoutInfo(layoutInfo, componentType, cardInfo);
        LayoutUtils2.setContentViewVGap(layoutInfo, componentType);
        LayoutUtils2.updateRecommendMargin(layoutInfo, cardInfo, componentType);
    }

    /**
     * A coupon in ScrollLayoutTwo is first turned into OneColumnLayout. The Top and Left
     * one-column variants then collapse into OneColumnLayout, which is the name the grid mappings
     * recognize.
     */
    public final String normalizeLayoutType(String layoutType, String componentType) {
        if ("ScrollLayoutTwo".equalsIgnoreCase(layoutType) && "CouponView".equalsIgnoreCase(componentType)) {
            layoutType = "OneColumnLayout";
        }
        return ("OneColumnLayoutTop".equals(layoutType) || "OneColumnLayoutLeft".equals(layoutType)) ? "OneColumnLayout" : layoutType;
    }

    public final boolean isScrollLayout(String layoutType) {
        return "ScrollLayoutOne".equalsIgnoreCase(layoutType) || "ScrollLayoutTwo".equalsIgnoreCase(layoutType) || "ScrollLayoutThree".equalsIgnoreCase(layoutType) || "ScrollLayoutFour".equalsIgnoreCase(layoutType);
    }

    public final boolean isThreeProductLayout(String layoutType, String componentType) {
        return "threeProductView".equals(componentType) && "ThreeColumnLayout".equals(layoutType);
    }

    /**
     * Example: an OnePlusNLayout floor with 2 items counts as empty, and one with 3 is kept; the
     * raw layout type is tested.
     */
    public final boolean isFloorEmpty(String layoutType, List<BaseUIData> list) {
        return BaseUtils2.isListEmpty(list) || ("OnePlusNLayout".equals(layoutType) && list.size() < 3);
    }

    /**
     * Only picView cards use the configured image proportion. Example: 16:9 splits into 16 and 9.
     * Other components, or a missing proportion, give null.
     */
    public final String[] getImgProportionRatios(String componentType, CardAttr cardAttr) {
        if ("picView".equalsIgnoreCase(componentType) && cardAttr != null && cardAttr.getImgProportion() != null) {
            return cardAttr.getImgProportion().split(":");
        }
        return null;
    }

    /**
     * Limits the visible items to the show size and keeps the full list in allItems for later
     * show-more steps. A show size of 0 or less becomes 20 first. Example: with 25 items and a
     * show size of 20, the first 20 are shown and all 25 are kept; with 8 items, all 8 are shown.
     * The visible list is a subList view of the full list.
     */
    public final void fillFloorItems(PageInfo pageInfo, CardInfo cardInfo, FloorInfo floorInfo, List<BaseUIData> list) {
        if (cardInfo.getShowDataSize() <= 0) {
            cardInfo.setShowDataSize(20);
        }
        // For more mode 4 the page's load-complete flag follows this card, using the show size
        // after the default of 20 was applied; the last such card processed decides the flag.
        if (cardInfo.getLayoutInfo().getMore() == 4) {
            updateLoadComplete(pageInfo, cardInfo);
        }
        floorInfo.setDataId(cardInfo.getDataId());
        if (cardInfo.getShowDataSize() > 0) {
            floorInfo.setItems(cardInfo.getShowDataSize() > list.size() ? list : list.subList(0, cardInfo.getShowDataSize()));
        } else {
            floorInfo.setItems(list);
        }
        floorInfo.setAllItems(list);
    }

    /**
     * The page is not complete when the card is a recommendation card or holds more items than it
     * shows; otherwise it is complete.
     */
    public final void updateLoadComplete(PageInfo pageInfo, CardInfo cardInfo) {
        if (cardInfo.isRecommend() || cardInfo.getTotalDataSize() > cardInfo.getShowDataSize()) {
            pageInfo.setLoadComplete(false);
        } else {
            pageInfo.setLoadComplete(true);
        }
    }

    /**
     * Takes the card's raw items and decorates each by its runtime type. Crowd-test items get the
     * card background, content items the page id, pictures the image ratio, products the card's
     * tag settings, grid icons the icon size and subtitle flag, and double-text items their
     * display flags. A PicViewData without configured ratios falls through the inner chain and is
     * only logged. Every item then receives the shared card and page fields.
     */
    public final List<BaseUIData> buildFloorItems(PageInfo pageInfo, CardInfo cardInfo, String componentType, String layoutType) {
        CardAttr attribute = cardInfo.getAttribute();
        String[] imgProportionRatios = getImgProportionRatios(componentType, attribute);
        int pageId = pageInfo.getPageId();
        // getCardDataItems always returns a list, which is empty when the card has no data.
        List<BaseUIData> cardDataItems = getCardDataItems(pageInfo, cardInfo);
        String relatedPageType = pageInfo.getRelatedPageType();
        if (cardDataItems == null) {
            return cardDataItems;
        }
        for (int i = 0; i < cardDataItems.size(); i++) {
            BaseUIData baseUIData = cardDataItems.get(i);
            if (baseUIData instanceof CrowdTestData) {
                ((CrowdTestData) baseUIData).setBgColor(attribute.getBgColor());
            } else if (baseUIData instanceof ContentViewData) {
                ((ContentViewData) baseUIData).setPageId("" + pageId);
            } else if (!(baseUIData instanceof PicViewData) || imgProportionRatios == null) {
                if (baseUIData instanceof ProductData) {
                    applyProductAttr(baseUIData, attribute);
                } else if (baseUIData instanceof GridIconViewData) {
                    if (attribute != null) {
                        GridIconViewData gridIconViewData = (GridIconViewData) baseUIData;
                        gridIconViewData.setIconSize("" + attribute.getIconSize());
                        gridIconViewData.setSubTitleShow(attribute.isSubTitleShow());
                    }
                } else if (baseUIData instanceof PicAndDoubleTextData) {
                    applyPicAndDoubleTextAttr(baseUIData, cardInfo, i, cardDataItems.size());
                } else {
                    AppLog.debug("UIKitDataManager", "no exist data type");
                }
            } else {
                applyPicRatio(layoutType, imgProportionRatios, (PicViewData) baseUIData);
            }
            fillDataCommonFields(cardInfo, componentType, pageId, relatedPageType, i, baseUIData);
        }
        return cardDataItems;
    }

    /**
     * Display flags are stored inverted: 1 when the attribute's flag is false and 0 when it is
     * true. Example: a card that shows subtitles gives isSubtitleShow 0.
     */
    public final void applyPicAndDoubleTextAttr(BaseUIData baseUIData, CardInfo cardInfo, int position, int itemCount) {
        CardAttr attribute = cardInfo.getAttribute();
        PicAndDoubleTextData picAndDoubleTextData = baseUIData instanceof PicAndDoubleTextData ? (PicAndDoubleTextData) baseUIData : null;
        if (attribute != null && picAndDoubleTextData != null) {
            picAndDoubleTextData.setIconType(attribute.getIconSize());
            picAndDoubleTextData.setIsSubtitleShow(!attribute.isSubTitleShow() ? 1 : 0);
            picAndDoubleTextData.setIsIconShow(!attribute.isIconShow() ? 1 : 0);
            picAndDoubleTextData.setActionIconShow(!attribute.getActionIconShow() ? 1 : 0);
            // Shown separators with an interval above 1 are placed by applySeparatorLine.
            if (attribute.getSeparatorIntervalNum() > 1 && attribute.isSeparatorShow()) {
                applySeparatorLine(position, itemCount, attribute, picAndDoubleTextData);
            }
            // With separators hidden, isShowLine is 1 when the interval is above 1 and 0
            // otherwise; cards with shown separators never reach this branch.
            if (!(cardInfo.getAttribute() == null || attribute.isSeparatorShow())) {
                if (cardInfo.getAttribute().getSeparatorIntervalNum() > 1) {
                    picAndDoubleTextData.setIsShowLine(1);
                } else {
                    picAndDoubleTextData.setIsShowLine(0);
                }
            }
        }
    }

    public final void applySeparatorLine(int position, int itemCount, CardAttr cardAttr, PicAndDoubleTextData picAndDoubleTextData) {
        // itemNumber is the 1-based item position. With interval 3 and 7 items, items 3 and 6 get a line
        // plus 16 bottom padding, and item 7 (the last) gets a line without padding. Items before
        // the first interval get nothing.
        int itemNumber = position + 1;
        // The caller passes only intervals above 1, so the modulo below never divides by zero.
        if (itemNumber >= cardAttr.getSeparatorIntervalNum()) {
            if (itemNumber % cardAttr.getSeparatorIntervalNum() == 0) {
                if (itemNumber != itemCount) {
                    picAndDoubleTextData.setLayoutButtomPaddding(16);
                }
                picAndDoubleTextData.setIsShowLine(1);
            }
            if (itemNumber == itemCount) {
                picAndDoubleTextData.setIsShowLine(1);
            }
        }
    }

    /**
     * BannerLayout pictures get a corner radius of 16 in addition to their ratio. OnePlusNLayout
     * always uses 40:29 and overrides the configured proportion. Otherwise the first two parts are
     * used, and fewer than two parts, such as a proportion without a colon, leave the ratio
     * unchanged. layoutType is the final layout from dealWithLayoutType, and strArr is non-null
     * because the caller checks it.
     */
    public final void applyPicRatio(String layoutType, String[] strArr, PicViewData picViewData) {
        if ("BannerLayout".equals(layoutType)) {
            picViewData.setCornerRadius(16);
        }
        if ("OnePlusNLayout".equals(layoutType)) {
            picViewData.setxRatio("40");
            picViewData.setyRatio("29");
        } else if (strArr.length >= 2) {
            picViewData.setxRatio(strArr[0]);
            picViewData.setyRatio(strArr[1]);
        } else {
            AppLog.debug("UIKitDataManager", "error condition");
        }
    }

    /**
     * Applies the card's tag settings, then builds promotion labels from the non-empty promotion
     * words of the product's activities. Labels are set whenever the activity list is non-empty,
     * even when every word is empty and the joined list is empty.
     */
    public final void applyProductAttr(BaseUIData baseUIData, CardAttr cardAttr) {
        ProductData productData = baseUIData instanceof ProductData ? (ProductData) baseUIData : null;
        if (productData == null) {
            return;
        }
        if (cardAttr != null) {
            applyProductTagAttrs(cardAttr, productData);
        }
        List<ActivityPromInfoListBean> activityPromInfoList = productData.getActivityPromInfoList();
        List<String> arrayList = new ArrayList<>();
        if (!BaseUtils2.isListEmpty(activityPromInfoList)) {
            for (int i = 0; i < activityPromInfoList.size(); i++) {
                ActivityPromInfoListBean activityPromInfoListBean = activityPromInfoList.get(i);
                if (!BaseUtils2.isStringEmpty(activityPromInfoListBean.getPromotionWords())) {
                    arrayList.add(activityPromInfoListBean.getPromotionWords());
                }
            }
            productData.setPromotionLabels(UiKitFloorUtils.joinPromoLabels(arrayList).toString());
        }
    }

    /**
     * The cart-icon check reads the sold-out tag before the out-of-stock setting may clear it.
     * Display tags are cleared when either the promotion-tag or the product-tag setting is off.
     * showPromotion is always overwritten, but the background only when a colour is configured.
     */
    public final void applyProductTagAttrs(CardAttr cardAttr, ProductData productData) {
        if (productData.getButtonMode() == 1 && !productData.isShowSoldOutTag()) {
            productData.setShowCartIcon(cardAttr.isBuyIconShow());
        }
        if (!cardAttr.isMutiTagTagShow()) {
            productData.setShowMoreTag(false);
        }
        if (!cardAttr.isOutOfStockTagShow()) {
            productData.setShowSoldOutTag(false);
        }
        if (!cardAttr.isCommentCountShow()) {
            productData.setShowReviewInfo(false);
        }
        if (!cardAttr.isOriginPriceShow()) {
            productData.setOriginPrice(null);
        }
        if (!cardAttr.isPromotionTagShow()) {
            productData.setDisplayTags(null);
        }
        if (!cardAttr.isProdTagShow()) {
            productData.setDisplayTags(null);
        }
        productData.setShowPromotion(cardAttr.isPromotionShow());
        if (!TextUtils.isEmpty(cardAttr.getBgColor())) {
            productData.setBgColor(cardAttr.getBgColor());
        }
    }

    /**
     * Example: the third item, at position 2, gets index and new index 3. The card id fills both
     * cardId and cardComId, and the card name is set only from a non-empty title. The layout type
     * is the original configured layout, not the rewritten one.
     */
    public final void fillDataCommonFields(CardInfo cardInfo, String componentType, int pageId, String pageType, int position, BaseUIData baseUIData) {
        baseUIData.setRelatedPageId(pageId);
        baseUIData.setRelatedPageType(pageType);
        int index = position + 1;
        baseUIData.setIndex(index);
        baseUIData.setNewIndex(index);
        baseUIData.setCardId(cardInfo.getCardId());
        baseUIData.setCardComId(cardInfo.getCardId());
        baseUIData.setCardType(cardInfo.getCardType());
        baseUIData.setType(componentType);
        baseUIData.setCardLocation(cardInfo.getCardLocation());
        if (cardInfo.getLayoutInfo() != null) {
            if (!TextUtils.isEmpty(cardInfo.getLayoutInfo().getTitle())) {
                baseUIData.setCardName(cardInfo.getLayoutInfo().getTitle());
            }
            baseUIData.setLayoutType(cardInfo.getLayoutInfo().getOriginalLayout());
        }
    }

    /**
     * Collects raw items from the card's first data source by card type and copies them into a new
     * list, so later changes to the returned list leave the data source's own list alone. Card
     * types not listed, such as content or subscription, give an empty list, and parseFloorData
     * then drops their floors.
     */
    public final List<BaseUIData> getCardDataItems(PageInfo pageInfo, CardInfo cardInfo) {
        ArrayList arrayList = new ArrayList();
        List<DataSourceInfo> dataSourceList = cardInfo.getDataSourceList();
        if (dataSourceList == null || dataSourceList.isEmpty()) {
            return arrayList;
        }
        String cardType = cardInfo.getCardType();
        List list = null;
        // A null card type throws here, as a switch on a null String always does.
        switch (cardType) {
            case "icon_grid": {
                GridIcon icon = dataSourceList.get(0).getIcon();
                if (icon != null) {
                    list = icon.getDataInfos();
                }
                break;
            }
            case "coupon": {
                Coupon coupon = dataSourceList.get(0).getCoupon();
                if (coupon != null) {
                    list = coupon.getDataInfos();
                }
                break;
            }
            case "ad": {
                Ads ads = dataSourceList.get(0).getAds();
                if (ads != null) {
                    list = ads.getDataInfos();
                }
                break;
            }
            case "prod": {
                PageProduct product = dataSourceList.get(0).getProduct();
                if (product != null) {
                    list = product.getDataInfos();
                }
                break;
            }
            case "crowdTest":
                list = getCrowdTestList(pageInfo, cardInfo, dataSourceList);
                break;
            case "rushbuy":
                list = buildRushBuyList(dataSourceList.get(0), cardInfo.getConfigInfo());
                break;
            default:
                break;
        }
        if (list != null) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    /**
     * Three-column crowd tests become one CrowdTestEx that wraps all the data, while any other
     * layout yields the individual CrowdTestData items.
     */
    public final List<? extends BaseUIData> getCrowdTestList(PageInfo pageInfo, CardInfo cardInfo, List<DataSourceInfo> list) {
        return "ThreeColumnLayout".equals(cardInfo.getLayoutInfo().getLayoutType()) ? buildCrowdTestExList(list.get(0), pageInfo, cardInfo.getLayoutInfo()) : getCrowdTestData(list.get(0), pageInfo);
    }

    /**
     * Parses the card's configInfo into one RushBuy and attaches only the data source's products
     * whose data type is prod, ignoring case. It stores the RushBuy back on the data source and
     * returns it as a one-element list. A config that parses to null, or a source with no
     * products, gives an empty list; the data source must have a product.
     */
    public final List<RushBuy> buildRushBuyList(DataSourceInfo dataSourceInfo, String configInfo) {
        AppLog.debug("UIKitDataManager", "RushBuyView configInfo = " + configInfo);
        RushBuy rushBuy = SafeGsonUtils.fromJson2(configInfo, RushBuy.class);
        List<RushBuy> arrayList = new ArrayList<>();
        if (rushBuy == null) {
            return arrayList;
        }
        List<ProductData> dataInfos = dataSourceInfo.getProduct().getDataInfos();
        if (dataInfos == null || dataInfos.isEmpty()) {
            return arrayList;
        }
        List<ProductData> arrayList2 = new ArrayList<>();
        for (ProductData productData : dataInfos) {
            if ("prod".equalsIgnoreCase(productData.getDataType())) {
                arrayList2.add(productData);
            }
        }
        rushBuy.setDataInfos(arrayList2);
        dataSourceInfo.setRushBuy(rushBuy);
        arrayList.add(rushBuy);
        return arrayList;
    }

    /**
     * Reads this card's entry from the page data by its data source code; a missing entry throws,
     * and parseFloorData then skips the card. The single CrowdTestEx carries all data items plus
     * the card's title and more-link settings from layoutInfo.
     */
    public final List<CrowdTestEx> buildCrowdTestExList(DataSourceInfo dataSourceInfo, PageInfo pageInfo, LayoutInfo layoutInfo) {
        CrowdTest crowdTest = SafeGsonUtils.fromJson2(pageInfo.getPageData().getAsJsonObject(dataSourceInfo.getDataSourceCode()).toString(), CrowdTest.class);
        List<CrowdTestEx> arrayList = new ArrayList<>();
        if (crowdTest == null) {
            return arrayList;
        }
        dataSourceInfo.setCrowdTest(crowdTest);
        CrowdTestEx crowdTestEx = new CrowdTestEx();
        crowdTestEx.setCrowdTestDataList(crowdTest.getDataInfos());
        if (layoutInfo != null) {
            String moreActionUrl = layoutInfo.getMoreActionUrl();
            String moreTitle = layoutInfo.getMoreTitle();
            crowdTestEx.setMore(layoutInfo.getMore());
            crowdTestEx.setMoreActionUrl(moreActionUrl);
            crowdTestEx.setMoreTitle(moreTitle);
            crowdTestEx.setCardTitle(layoutInfo.getTitle());
            crowdTestEx.setTitleShow(layoutInfo.isShowTitle());
            crowdTestEx.setCardTitleSub(layoutInfo.getCardTitleSub());
            crowdTestEx.setTitleShowSub(layoutInfo.isTitleShowSub());
        }
        arrayList.add(crowdTestEx);
        return arrayList;
    }

    /**
     * Page-level load more, which acts only while the page is incomplete and has a load-more card.
     * Like loadMoreCard, it targets that card's first non-header floor and the floor right after
     * it. Plain floors go through loadMoreFloor, which also updates page-level completion, and
     * recommendation floors go through the guarded request.
     */
    public void loadMoreData(PageInfo pageInfo, Callback4<PageInfo> iRequestCallback) {
        CardInfo loadMoreCard = pageInfo.getLoadMoreCard();
        if (!pageInfo.isLoadComplete() && loadMoreCard != null) {
            List<FloorInfo> floorInfos = pageInfo.getFloorInfos();
            int i = 0;
            FloorInfo floorInfo = null;
            FloorInfo floorInfo2 = null;
            while (true) {
                if (i >= floorInfos.size()) {
                    break;
                }
                floorInfo2 = floorInfos.get(i);
                if (loadMoreCard.getCardId().equals(floorInfo2.getCardId()) && !isCategoryHeader(floorInfo2)) {
                    floorInfo = floorInfo2;
                    break;
                }
                i++;
            }
            if (floorInfo != null) {
                floorInfo2 = null;
                int i2 = i + 1;
                if (i2 < floorInfos.size()) {
                    floorInfo2 = floorInfos.get(i2);
                }
                if (TextUtils.isEmpty(floorInfo.getRecommendInfo())) {
                    loadMoreFloor(floorInfo, floorInfo2, floorInfos, pageInfo, iRequestCallback);
                } else {
                    loadRecommendFloorWithDelay(floorInfo, floorInfo2, floorInfos, pageInfo, iRequestCallback);
                }
            }
        }
    }

    /**
     * A floor is a category header when its first item's type is CategoryHeaderView; null floors
     * and floors without items are not.
     */
    public final boolean isCategoryHeader(FloorInfo floorInfo) {
        boolean isHeader = false;
        if (floorInfo == null) {
            return false;
        }
        List<BaseUIData> items = floorInfo.getItems();
        if (items != null && !items.isEmpty()) {
            String type = items.get(0).getType();
            if ("CategoryHeaderView".equals(type) || "CategoryHeaderView".equals(type)) {
                isHeader = true;
            }
        }
        return isHeader;
    }

    /**
     * Parses the response text that the caller just stored. Fewer products than the page size,
     * including none, counts as the last page: all items are shown, the footer is cleared, and the
     * next floor is removed when it belongs to the same card. Example: a page size of 20 with 12
     * products ends paging. Otherwise the products are appended. The floor list is republished
     * either way.
     */
    public final void processRecommendFloor(FloorInfo floorInfo, PageInfo pageInfo, FloorInfo floorInfo2, List<FloorInfo> list, Callback4<PageInfo> iRequestCallback) {
        ProductRecommendEntity productRecommendEntity = this.gson.fromJson(this.recommendJson, ProductRecommendEntity.class);
        List<BaseUIData> allItems = floorInfo.getAllItems();
        if (productRecommendEntity.getProductList() == null || productRecommendEntity.getProductList().size() == 0 || productRecommendEntity.getProductList().size() < pageInfo.getPageSize()) {
            floorInfo.setItems(allItems);
            floorInfo.setFooter(null);
            if (floorInfo2 != null && floorInfo2.getCardId().equals(floorInfo.getCardId())) {
                list.remove(floorInfo2);
            }
        } else {
            appendRecommendProducts(floorInfo, pageInfo, productRecommendEntity, allItems);
        }
        saveFloorDataSource(pageInfo, list, iRequestCallback);
    }

    /**
     * Serializes the floors with Gson, parses the result as a JSONArray for the page's data
     * source, then calls back on the current thread. A JSONException is logged and no callback is
     * made.
     */
    public final void saveFloorDataSource(PageInfo pageInfo, List<FloorInfo> list, Callback4<PageInfo> iRequestCallback) {
        try {
            pageInfo.setDataSource(new JSONArray(this.gson.toJson(list)));
            if (iRequestCallback != null) {
                iRequestCallback.onSuccess(pageInfo);
            }
        } catch (JSONException e) {
            AppLog.error("UIKitDataManager", "JSONException e = " + e.getMessage());
        }
    }

    /**
     * Writes hasMore only when the floor's first item is a MoreViewData. The load-more paths write
     * 1 when paging ends and 2 after a failed request.
     */
    public final void setMoreViewHasMore(FloorInfo floorInfo, int hasMore) {
        List<BaseUIData> items;
        if (!(floorInfo == null || (items = floorInfo.getItems()) == null || items.isEmpty())) {
            BaseUIData baseUIData = items.get(0);
            if (baseUIData instanceof MoreViewData) {
                ((MoreViewData) baseUIData).setHasMore(hasMore);
            }
        }
    }

    /**
     * Reveals the next page-size step of items the floor already holds, without a request.
     * Example: with 6 shown, a page size of 6 and 15 held, 12 are shown. The next call would need
     * 18, so all 15 are shown, the footer is cleared and a following floor of the same card is
     * removed.
     */
    public final void showMoreFloor(FloorInfo floorInfo, FloorInfo floorInfo2, List<FloorInfo> list, PageInfo pageInfo, Callback4<PageInfo> iRequestCallback) {
        List<BaseUIData> allItems = floorInfo.getAllItems();
        int size = floorInfo.getItems().size() + floorInfo.getPageSize();
        if (allItems.size() > size) {
            floorInfo.setItems(allItems.subList(0, size));
        } else {
            floorInfo.setItems(allItems);
            floorInfo.setFooter(null);
            if (floorInfo2 != null && floorInfo2.getCardId().equals(floorInfo.getCardId())) {
                list.remove(floorInfo2);
            }
        }
        dealFloorCallback(pageInfo, list, iRequestCallback);
    }

    /**
     * Same reveal as showMoreFloor, but it also advances the page index. On the last step it marks
     * the whole page complete and flags the next floor's more view with hasMore 1 instead of
     * removing that floor.
     */
    public final void loadMoreFloor(FloorInfo floorInfo, FloorInfo floorInfo2, List<FloorInfo> list, PageInfo pageInfo, Callback4<PageInfo> iRequestCallback) {
        List<BaseUIData> allItems = floorInfo.getAllItems();
        List<BaseUIData> items = floorInfo.getItems();
        int size = items.size() + floorInfo.getPageSize();
        pageInfo.setCurrentPageIndex(pageInfo.getCurrentPageIndex() + 1);
        if (allItems.size() > size) {
            floorInfo.setItems(allItems.subList(0, size));
        } else {
            floorInfo.setItems(allItems);
            floorInfo.setFooter(null);
            pageInfo.setLoadComplete(true);
            pageInfo.setLoadMore(false);
            // When no floor follows, the items this floor showed before the step are checked
            // instead. If the checked list is empty, the method returns without republishing or
            // calling back.
            if (floorInfo2 != null) {
                items = floorInfo2.getItems();
            }
            if (items == null || items.isEmpty()) {
                return;
            }
            BaseUIData baseUIData = items.get(0);
            if (baseUIData instanceof MoreViewData) {
                ((MoreViewData) baseUIData).setHasMore(1);
            }
        }
        dealFloorCallback(pageInfo, list, iRequestCallback);
    }

    /**
     * Same serialization and callback as saveFloorDataSource, but a failure is logged at debug
     * level.
     */
    public final void dealFloorCallback(PageInfo pageInfo, List<FloorInfo> list, Callback4<PageInfo> iRequestCallback) {
        try {
            pageInfo.setDataSource(new JSONArray(this.gson.toJson(list)));
            if (iRequestCallback != null) {
                iRequestCallback.onSuccess(pageInfo);
            }
        } catch (JSONException unused) {
            AppLog.debug("UIKitDataManager", "dealFloorCallback JSONException");
        }
    }

    /**
     * Requests the next recommendation page for a floor and delivers the result on the main
     * thread. A call that isRepeatClickWithin reports as repeated returns with no request and no
     * callback. On success the response is stored and handleRecommendFloorComplete extends the
     * floor. On failure the next floor's more view gets hasMore 2 and the unchanged floors are
     * republished.
     */
    public final void loadRecommendFloorWithDelay(final FloorInfo floorInfo, final FloorInfo floorInfo2, final List<FloorInfo> list, final PageInfo pageInfo, final Callback4<PageInfo> iRequestCallback) {
        // ignore repeated load-more requests in quick succession
        if (BaseUtils2.isRepeatClickWithin(1000L, 1100)) {
            return;
        }
        // Page number and scene come from the last product already in the floor, so each request
        // continues from where the previous page ended.
        Map<String, Object> buildRecommendParams = buildRecommendParams(floorInfo, false);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), this.gson.toJson(buildRecommendParams));
        RequestOptions2 requestOptions = new RequestOptions2();
        requestOptions.setCSRFTokenRequest(true);
        this.mcpApi.getRecommend(requestBody, requestOptions, CookieUtils.getCookies()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorObserver<JSONObject>() {
            @Override
            public void onNext(JSONObject jSONObject) {
                // Stored before the handler runs, because the handler reads the response text back
                // from this field.
                UIKitDataManager.this.recommendJson = jSONObject.toString();
                UIKitDataManager.this.handleRecommendFloorComplete(floorInfo, pageInfo, floorInfo2, list, iRequestCallback);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                UIKitDataManager.this.setMoreViewHasMore(floorInfo2, 2);
                UIKitDataManager.this.saveFloorDataSource(pageInfo, list, iRequestCallback);
            }
        });
    }

    /**
     * Unguarded request used by loadMoreCard. On failure the floor's footer text is replaced with
     * the load-failed message, so the floor must still have a footer.
     */
    public final void loadRecommendFloorRequest(final FloorInfo floorInfo, final FloorInfo floorInfo2, final List<FloorInfo> list, final PageInfo pageInfo, final Callback4<PageInfo> iRequestCallback) {
        Map<String, Object> buildRecommendParams = buildRecommendParams(floorInfo, false);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), this.gson.toJson(buildRecommendParams));
        RequestOptions2 requestOptions = new RequestOptions2();
        requestOptions.setCSRFTokenRequest(true);
        this.mcpApi.getRecommend(requestBody, requestOptions, CookieUtils.getCookies()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorObserver<JSONObject>() {
            @Override
            public void onNext(JSONObject jSONObject) {
                UIKitDataManager.this.recommendJson = jSONObject.toString();
                UIKitDataManager.this.processRecommendFloor(floorInfo, pageInfo, floorInfo2, list, iRequestCallback);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                UIKitDataManager.this.showFooterLoadFailed(floorInfo, pageInfo, list, iRequestCallback);
            }
        });
    }

    /**
     * Only the footer's title changes; the floor's items stay as they were before the failed
     * request.
     */
    public final void showFooterLoadFailed(FloorInfo floorInfo, PageInfo pageInfo, List<FloorInfo> list, Callback4<PageInfo> iRequestCallback) {
        FloorFooter footer = floorInfo.getFooter();
        footer.setMoreTitle(VmallFrameworkApplication.getInstance().getString(R.string.txt_click_load_failed));
        floorInfo.setFooter(footer);
        saveFloorDataSource(pageInfo, list, iRequestCallback);
    }

    /**
     * Builds the recommendation request body in insertion order. First-page requests use page 1
     * and the shared sceneId. Later requests take pageNum and sceneId from the floor's last item
     * when it is a ProductData, and otherwise send neither key. The page size sent is always 20,
     * and isRecommended comes from a stored switch that defaults to false.
     */
    @NonNull
    public final Map<String, Object> buildRecommendParams(FloorInfo floorInfo, boolean isFirstPage) {
        boolean isRecommendSwitchOn = SharedPreferenceStore.getDefault().getBoolean("APM_RECOMEND_SWITCH", false);
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("portal", ConfigConstants.portal);
        linkedHashMap.put("lang", "zh-CN");
        linkedHashMap.put("country", VmallUrlConfig2.COUNTRY);
        String version = UrlConfig.deviceId;
        linkedHashMap.put("version", version);
        // Putting an existing key again only replaces its value; LinkedHashMap keeps the position
        // of the first insertion.
        linkedHashMap.put("portal", ConfigConstants.portal);
        linkedHashMap.put("lang", "zh-CN");
        linkedHashMap.put("country", VmallUrlConfig2.COUNTRY);
        linkedHashMap.put("version", version);
        linkedHashMap.put("pageSize", 20);
        linkedHashMap.put("deviceType", UrlBuilder.getSystemModel());
        if (isFirstPage) {
            linkedHashMap.put("pageNum", 1);
            linkedHashMap.put("sceneId", this.sceneId);
        } else {
            List<BaseUIData> allItems = floorInfo.getAllItems();
            if (allItems != null && allItems.size() > 0) {
                BaseUIData baseUIData = allItems.get(allItems.size() - 1);
                if (baseUIData instanceof ProductData) {
                    ProductData productData = (ProductData) baseUIData;
                    linkedHashMap.put("pageNum", productData.getPageNum());
                    linkedHashMap.put("sceneId", productData.getSceneID());
                }
            }
        }
        linkedHashMap.put("isRecommended", Boolean.valueOf(isRecommendSwitchOn));
        linkedHashMap.put("tid", BaseUtils2.getOrCreateTid(VmallFrameworkApplication.getInstance()));
        return linkedHashMap;
    }

    /**
     * Variant of processRecommendFloor for the page-level path. On the last page it also marks the
     * page complete and stops load more, and it flags the next floor's more view with hasMore 1
     * instead of removing that floor.
     */
    public final void handleRecommendFloorComplete(FloorInfo floorInfo, PageInfo pageInfo, FloorInfo floorInfo2, List<FloorInfo> list, Callback4<PageInfo> iRequestCallback) {
        ProductRecommendEntity productRecommendEntity = this.gson.fromJson(this.recommendJson, ProductRecommendEntity.class);
        List<BaseUIData> allItems = floorInfo.getAllItems();
        if (productRecommendEntity.getProductList() == null || productRecommendEntity.getProductList().size() == 0 || productRecommendEntity.getProductList().size() < pageInfo.getPageSize()) {
            floorInfo.setItems(allItems);
            floorInfo.setFooter(null);
            pageInfo.setLoadComplete(true);
            pageInfo.setLoadMore(false);
            setMoreViewHasMore(floorInfo2, 1);
        } else {
            appendRecommendProducts(floorInfo, pageInfo, productRecommendEntity, allItems);
        }
        saveFloorDataSource(pageInfo, list, iRequestCallback);
    }

    /**
     * Advances the page index and stores the response on the floor, so loadMoreCard treats the
     * floor as a recommendation floor from then on. It then builds products from the same response
     * for each recommendation card on the page, appends them all to the full list, and makes that
     * grown list the visible one.
     */
    public final void appendRecommendProducts(FloorInfo floorInfo, PageInfo pageInfo, ProductRecommendEntity productRecommendEntity, List<BaseUIData> list) {
        pageInfo.setCurrentPageIndex(pageInfo.getCurrentPageIndex() + 1);
        floorInfo.setRecommendInfo(this.recommendJson);
        List<CardInfo> cards = pageInfo.getCards();
        ArrayList<ProductData> arrayList = new ArrayList<>();
        for (CardInfo cardInfo : cards) {
            if (!(cardInfo.getDataSourceList() == null || cardInfo.getDataSourceList().size() < 1)) {
                PageProduct prod = cardInfo.getDataSourceList().get(0).getProduct();
                if (isRecommendProduct(prod, cardInfo.getCardType())) {
                    UiKitFloorUtils.buildProductList(productRecommendEntity, arrayList, prod, getRecommendScene(prod));
                }
            }
        }
        list.addAll(arrayList);
        floorInfo.setItems(list);
    }

    /**
     * Marks the floor built for this card as a recommendation floor by storing recommendJson,
     * which holds whichever recommendation response arrived last. A null floor, left by a card
     * that parseFloorData dropped, is skipped.
     */
    public final void applyRecommendInfo(PageInfo pageInfo, int cardIndex, FloorInfo floorInfo) {
        List<DataSourceInfo> dataSourceList = pageInfo.getCards().get(cardIndex).getDataSourceList();
        String cardType = pageInfo.getCards().get(cardIndex).getCardType();
        if (!(dataSourceList == null || dataSourceList.size() <= 0 || !isRecommendProduct(dataSourceList.get(0).getProduct(), cardType) || floorInfo == null)) {
            floorInfo.setRecommendInfo(this.recommendJson);
        }
    }

    /**
     * Walks the sparse floors in card order and flattens each floor, with its top and bottom
     * children, into list. The loop also reads the key one past the last card, so a floor stored
     * there is included; applyRecommendInfo is skipped for it because no card has that index. The
     * floor list is stored before serialization, so a JSON error leaves floorInfos set and only
     * the data source unchanged.
     */
    public final void dealLoadComplete(PageInfo pageInfo, SparseArray<FloorInfo> sparseArray, List<FloorInfo> list, String pageType) {
        if (pageInfo != null) {
            try {
                int size = pageInfo.getCards().size();
                for (int i = 0; i <= size; i++) {
                    FloorInfo floorInfo = sparseArray.get(i);
                    addFloorWithChildren(list, floorInfo);
                    // On personal_center pages an order_card_view floor follows the first card's
                    // floors, even when that card produced none.
                    if (i == 0 && pageType != null && pageType.equals("personal_center")) {
                        FloorInfo floorInfo2 = new FloorInfo();
                        floorInfo2.setType("order_card_view");
                        list.add(floorInfo2);
                    }
                    if (i < size) {
                        applyRecommendInfo(pageInfo, i, floorInfo);
                    }
                }
                pageInfo.setFloorInfos(list);
                pageInfo.setDataSource(new JSONArray(this.gson.toJson(list)));
            } catch (JsonIOException | JSONException e) {
                AppLog.error("UIKitDataManager", "dealLoadComplete = " + e.getMessage());
            }
        }
    }

    /**
     * Each child is cleared once it is added, so a later pass over the same floor does not add it
     * again and the floor no longer nests it when serialized.
     */
    public final void addFloorWithChildren(List<FloorInfo> list, FloorInfo floorInfo) {
        if (floorInfo != null) {
            if (floorInfo.getTopChild() != null) {
                list.add(floorInfo.getTopChild());
                floorInfo.setTopChild(null);
            }
            list.add(floorInfo);
            if (floorInfo.getBottomChild() != null) {
                list.add(floorInfo.getBottomChild());
                floorInfo.setBottomChild(null);
            }
        }
    }

    /**
     * Reads the card's page-data entry the same way as buildCrowdTestExList and returns its data
     * items, which may be null; getCardDataItems treats null as no items. A parse that gives null
     * yields an empty list.
     */
    public final List<CrowdTestData> getCrowdTestData(DataSourceInfo dataSourceInfo, PageInfo pageInfo) {
        CrowdTest crowdTest = SafeGsonUtils.fromJson2(pageInfo.getPageData().getAsJsonObject(dataSourceInfo.getDataSourceCode()).toString(), CrowdTest.class);
        if (crowdTest != null) {
            dataSourceInfo.setCrowdTest(crowdTest);
            return crowdTest.getDataInfos();
        }
        return new ArrayList<>();
    }
}
