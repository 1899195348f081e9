/*
 * Turns server card and layout descriptions into floor objects for a UI-kit page: component names,
 * column counts, page sizes, headers, footers, load-more floors and product items built from
 * recommendation results. getComponentType picks a component name from the card type and layout,
 * and typeMap links those names to Gson list types. addFloorHeader and addFloorFooter attach a
 * header or footer to a FloorInfo, and a footer setting can instead add a separate load-more floor
 * through addLoadMoreFloor. getPageSize adjusts the layout to the screen grid with
 * resolveLayoutType, then multiplies rows per screen by the column count. buildProductList copies
 * each recommended entry into a new ProductData, taking card attributes and an index from the
 * items already on the page. The only shared state is the static typeMap; PageInfo and the
 * SparseArray are changed in place by the floor helpers.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.huawei.vmallsdk.data.bean.ProductRecommendEntity;
import com.huawei.vmallsdk.data.bean.uikit.BaseUIData;
import com.huawei.vmallsdk.data.bean.uikit.CardInfo;
import com.huawei.vmallsdk.data.bean.uikit.CommonTitleViewData;
import com.huawei.vmallsdk.data.bean.uikit.ContentViewData;
import com.huawei.vmallsdk.data.bean.uikit.CouponInfoData;
import com.huawei.vmallsdk.data.bean.uikit.FloorFooter;
import com.huawei.vmallsdk.data.bean.uikit.FloorHeader;
import com.huawei.vmallsdk.data.bean.uikit.FloorInfo;
import com.huawei.vmallsdk.data.bean.uikit.GridIconViewData;
import com.huawei.vmallsdk.data.bean.uikit.HotTipViewBean;
import com.huawei.vmallsdk.data.bean.uikit.LayoutInfo;
import com.huawei.vmallsdk.data.bean.uikit.MoreViewData;
import com.huawei.vmallsdk.data.bean.uikit.PageInfo;
import com.huawei.vmallsdk.data.bean.uikit.PageProduct;
import com.huawei.vmallsdk.data.bean.uikit.PicAndDoubleTextData;
import com.huawei.vmallsdk.data.bean.uikit.PicAndTextData;
import com.huawei.vmallsdk.data.bean.uikit.PicViewData;
import com.huawei.vmallsdk.data.bean.uikit.ProductData;
import com.huawei.vmallsdk.data.bean.uikit.SubscribeViewData;
import com.huawei.vmallsdk.framework.VmallFrameworkApplication;
import com.huawei.vmallsdk.framework.bean.PrdRecommendDetailEntity;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UiKitFloorUtils {
    /**
     * Keys are component-type strings such as those returned by getComponentType; values are the
     * generic List element types needed to deserialize that component's items. Several keys share
     * the List of ProductData type, and the three content keys share List of ContentViewData.
     */
    public static final HashMap<String, Type> typeMap = new HashMap<>();

    static {
        // The empty braces create an anonymous TypeToken subclass, which is how Gson keeps the
        // List element type that erasure would otherwise drop.
        typeMap.put("picView", new TypeToken<List<PicViewData>>() {}.getType());
        typeMap.put("commonTitleView", new TypeToken<List<CommonTitleViewData>>() {
        }.getType());
        typeMap.put("hot_tip_item_view", new TypeToken<List<HotTipViewBean>>() {
        }.getType());
        typeMap.put("productView", new TypeToken<List<ProductData>>() {
        }.getType());
        typeMap.put("icon_text_list", new TypeToken<List<PicAndDoubleTextData>>() {
        }.getType());
        typeMap.put("productHView", new TypeToken<List<ProductData>>() {
        }.getType());
        typeMap.put("productWrapView", new TypeToken<List<ProductData>>() {
        }.getType());
        typeMap.put("coupon_card_view", new TypeToken<List<CouponInfoData>>() {
        }.getType());
        typeMap.put("gridIconView", new TypeToken<List<GridIconViewData>>() {
        }.getType());
        typeMap.put("prdSimpleView", new TypeToken<List<ProductData>>() {
        }.getType());
        typeMap.put("threeProductView", new TypeToken<List<ProductData>>() {
        }.getType());
        typeMap.put("picAndTextView", new TypeToken<List<PicAndTextData>>() {
        }.getType());
        typeMap.put("subscription", new TypeToken<List<SubscribeViewData>>() {
        }.getType());
        typeMap.put("contentView", new TypeToken<List<ContentViewData>>() {
        }.getType());
        typeMap.put("contentHView", new TypeToken<List<ContentViewData>>() {
        }.getType());
        typeMap.put("StaggeredContentView", new TypeToken<List<ContentViewData>>() {
        }.getType());
    }

    /**
     * Sets the joined promotion labels, the next page number, the rule id and the scene id on one
     * ProductData; it is called for each item by buildProductList after copyProductFields.
     */
    public static void fillRecommendMeta(ProductRecommendEntity prdRecommendEntity,
                                         String sceneId,
                                         PrdRecommendDetailEntity prdRecommendDetailEntity,
                                         ProductData productData) {
        productData.setPromotionLabels(joinPromoLabels(prdRecommendDetailEntity.getPromoLabels()).toString());
        // The page number arrives as text and is stored one higher, for example "0" becomes 1;
        // text that is not an integer makes Integer.parseInt throw NumberFormatException.
        productData.setPageNum(Integer.parseInt(prdRecommendEntity.getPageNum()) + 1);
        productData.setRuleId(prdRecommendEntity.getRuleId());
        productData.setSceneID(sceneId);
    }

    /**
     * Sets the header's more-route from moreUrlType. Type 1 builds a page route from the data
     * source type and the URL-encoded title, type 2 treats moreActionUrl as a page id, and types 3
     * and 4 use moreActionUrl unchanged. Any other value only logs and leaves the route unset.
     */
    public static void handleMoreHeaderClick(CardInfo cardInfo, LayoutInfo layoutInfo, FloorHeader floorHeader) {
        if (layoutInfo.getMoreUrlType() == 1) {
            try {
                // URL encoding turns spaces and reserved characters in the title into query-safe
                // text; if the encoding fails, only a log is written and no route is set.
                floorHeader.setLoadMoreRoute("vmall://com.vmall.client/page/uikitactivity?dataSourceType=" + cardInfo.getDataSourceType() + "&title=" + URLEncoder.encode(layoutInfo.getTitle(), "UTF-8"));
            } catch (UnsupportedEncodingException unused) {
                AppLog.log("UIKitUtils", "UnsupportedEncodingException");
            }
        } else if (layoutInfo.getMoreUrlType() == 2) {
            floorHeader.setRelatedPageId(StringUtils4.parseInt(layoutInfo.getMoreActionUrl()));
            // The route is built from the id read back from the header, so it carries whatever
            // value the parse in the line above stored.
            floorHeader.setLoadMoreRoute("vmall://com.vmall.client/page/uikitactivity?pageId=" + floorHeader.getRelatedPageId());
        } else if (layoutInfo.getMoreUrlType() == 3) {
            floorHeader.setLoadMoreRoute(layoutInfo.getMoreActionUrl());
        } else if (layoutInfo.getMoreUrlType() == 4) {
            floorHeader.setLoadMoreRoute(layoutInfo.getMoreActionUrl());
        } else {
            AppLog.log("UIKitUtils", "dealWithMoreClick else");
        }
    }

    /**
     * Copies the display fields of one recommended entry into a ProductData. The review count is
     * wrapped in a BigDecimal and the good-review rate is stored as its string form.
     */
    public static void copyProductFields(PrdRecommendDetailEntity prdRecommendDetailEntity, ProductData productData) {
        productData.setTagName(prdRecommendDetailEntity.getTagPhotoName());
        productData.setTagBgColor(prdRecommendDetailEntity.getTagBgColor());
        productData.setTagPath(prdRecommendDetailEntity.getTagPhotoPath());
        productData.setSkuCode(prdRecommendDetailEntity.getSkuCode());
        productData.setPrdName(prdRecommendDetailEntity.getSkuName());
        productData.setPhotoName(prdRecommendDetailEntity.getPhotoName());
        productData.setPhotoPath(prdRecommendDetailEntity.getPhotoPath());
        copyProductPrices(prdRecommendDetailEntity, productData);
        productData.setPrdId(prdRecommendDetailEntity.getProductId());
        productData.setPriceMode(prdRecommendDetailEntity.getPriceMode());
        productData.setReviewCount(BigDecimal.valueOf(prdRecommendDetailEntity.getRemarkNumber()));
        productData.setGoodReviewRate(String.valueOf(prdRecommendDetailEntity.getGoodRate()));
        productData.setPrdPromotion(prdRecommendDetailEntity.getPromotionInfo());
        productData.setProdSellPoint(prdRecommendDetailEntity.getSellingPoint());
    }

    /**
     * Each price is set only when its text is non-empty, so an empty price leaves the target's
     * current value in place; malformed numeric text makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public static void copyProductPrices(PrdRecommendDetailEntity prdRecommendDetailEntity, ProductData productData) {
        if (!TextUtils.isEmpty(prdRecommendDetailEntity.getPrice())) {
            productData.setOriginPrice(new BigDecimal(prdRecommendDetailEntity.getPrice()));
        }
        if (!TextUtils.isEmpty(prdRecommendDetailEntity.getPromoPrice())) {
            productData.setDisplayPrice(new BigDecimal(prdRecommendDetailEntity.getPromoPrice()));
        }
    }

    /**
     * Returns null for null or empty text and for text that is not an integer, logging the parse
     * error; for example "123" gives 123 and "12a" gives null.
     */
    public static BigInteger parseBigInteger(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new BigInteger(value);
        } catch (NumberFormatException e) {
            AppLog.log("UIKitUtils", "stringToBigInteger NumberFormatException = " + e.toString());
            return null;
        }
    }

    /**
     * Copies card-level attributes from the first argument to the second; buildProductList uses
     * the page's first existing item as the source, so new items render in the same card.
     */
    public static void copyCardAttributes(ProductData productData, ProductData productData2) {
        productData2.setCardType(productData.getCardType());
        productData2.setLayoutType(productData.getLayoutType());
        productData2.setType(productData.getType());
        productData2.setCustomImage(productData.isCustomImage());
        productData2.setShowReviewInfo(productData.isShowReviewInfo());
        productData2.setPriceEndWithQi(productData.getPriceEndWithQi());
        productData2.setCardComId(productData.getCardComId());
        productData2.setCardId(productData.getCardId());
        productData2.setCardLocation(productData.getCardLocation());
        productData2.setRelatedPageId(productData.getRelatedPageId());
    }

    /**
     * Both branches record the card's data id, data source type, card and component type in
     * pageInfo, then put a single-item OneColumnLayout floor at the card's location.
     * SparseArray.put replaces any floor already stored at that key. When pageInfo reports loading
     * complete, loadMore is set to false and the item comes from createLoadMoreData with hasMore
     * 1. Otherwise loadMore is set to true and the item is built inline.
     */
    public static void addLoadMoreFloor(SparseArray<FloorInfo> sparseArray, PageInfo pageInfo, CardInfo cardInfo, String componentType) {
        if (pageInfo.isLoadComplete()) {
            pageInfo.setLoadMoreDtaId(cardInfo.getDataId());
            pageInfo.setLoadMoreDataType(cardInfo.getDataSourceType());
            pageInfo.setLoadMoreCard(cardInfo);
            pageInfo.setLoadMoreComponentType(componentType);
            pageInfo.setLoadMore(false);
            FloorInfo floorInfo = new FloorInfo();
            floorInfo.setType("OneColumnLayout");
            final MoreViewData moreViewData2 = createLoadMoreData();
            List<BaseUIData> arrayList = new ArrayList<>();
            arrayList.add(moreViewData2);
            floorInfo.setItems(arrayList);
            sparseArray.put(cardInfo.getCardLocation(), floorInfo);
            return;
        }
        pageInfo.setLoadMoreDtaId(cardInfo.getDataId());
        pageInfo.setLoadMoreDataType(cardInfo.getDataSourceType());
        pageInfo.setLoadMoreCard(cardInfo);
        pageInfo.setLoadMoreComponentType(componentType);
        pageInfo.setLoadMore(true);
        FloorInfo floorInfo2 = new FloorInfo();
        floorInfo2.setType("OneColumnLayout");
        // Unlike the other branch, this item never has setHasMore called, so it keeps
        // MoreViewData's default.
        final BaseUIData moreViewData3 = new MoreViewData();
        moreViewData3.setLayoutType("OneColumnLayout");
        moreViewData3.setType("moreDataView");
        List<BaseUIData> arrayList2 = new ArrayList<>();
        arrayList2.add(moreViewData3);
        floorInfo2.setItems(arrayList2);
        sparseArray.put(cardInfo.getCardLocation(), floorInfo2);
    }

    /**
     * Does nothing when the card has no layout info. A footer is built only for more values 3 and
     * 5, and a load-more floor only for more value 4, so one call produces at most one of the two.
     */
    public static void addFloorFooter(SparseArray<FloorInfo> sparseArray,
                                      PageInfo pageInfo,
                                      CardInfo cardInfo,
                                      String componentType,
                                      FloorInfo floorInfo,
                                      int itemLimit, int itemCount) {

        LayoutInfo layoutInfo = cardInfo.getLayoutInfo();
        if (layoutInfo == null) {
            return;
        }
        if (hasFooter(layoutInfo)) {
            FloorFooter floorFooter = new FloorFooter();
            fillFooter(pageInfo, cardInfo, layoutInfo, floorFooter);
            // With more 3 the route comes from setFooterLoadMore. With more 5 a footer is kept
            // only while items remain below a positive limit: itemLimit 10 and itemCount 6 gives a
            // footer flagged with the card id at page 0, while itemCount 10 or itemLimit 0 returns
            // with no footer.
            if (layoutInfo.getMore() == 3) {
                setFooterLoadMore(cardInfo, layoutInfo, floorFooter);
            } else if (itemLimit <= 0 || itemCount >= itemLimit) {
                return;
            } else {
                floorFooter.setLoadMoreMethodFlag(cardInfo.getCardId());
                floorFooter.setLoadMorePageNo(0);
            }
            // A null component type still gets the footer; only RushBuyView skips it.
            if (componentType == null || !componentType.equals("RushBuyView")) {
                floorInfo.setFooter(floorFooter);
            }
        }
        if (layoutInfo.getMore() == 4) {
            addLoadMoreFloor(sparseArray, pageInfo, cardInfo, componentType);
            AppLog.log("UIKitUtils", "layoutInfo.getMore");
        }
    }

    /**
     * Attaches a header only when the layout shows a title or subtitle, or uses more value 2.
     */
    public static void addFloorHeader(CardInfo cardInfo, FloorInfo floorInfo, String componentType) {

        LayoutInfo layoutInfo = cardInfo.getLayoutInfo();
        if (layoutInfo == null) {
            return;
        }
        if (!layoutInfo.isShowTitle() && !layoutInfo.isSubTitleShow() && layoutInfo.getMore() != 2) {
            return;
        }

        // The header counts as empty when the title, subtitle and more title are all empty and
        // there is no normal image.
        boolean isHeaderEmpty = hasNoTitle(layoutInfo) && TextUtils.isEmpty(layoutInfo.getImgNormal());
        if (!shouldHideHeader(componentType, isHeaderEmpty)) {
            FloorHeader floorHeader = buildFloorHeader(cardInfo, layoutInfo);
            floorInfo.setHeader(floorHeader);


            // The route is set on the header after it is attached; because the same object is
            // changed, the attached header carries the route.
            if (layoutInfo.getMore() == 2) {
                handleMoreHeaderClick(cardInfo, layoutInfo, floorHeader);
            }
        }
    }

    /**
     * Column fallback for layout names that getColumnCount does not list. Up-under, banner and
     * left-right layouts give 1, StaggeredLayout halves the screen grid through
     * getStaggeredColumns, and scroll layouts and any unknown name give 0. A result of 0 makes
     * getPageSize keep its default of 20.
     */
    public static int resolveLayoutColumns(String layoutType, int gridColumns) {
        int columns = 1;
        switch (layoutType) {
            case "upUnder":
            case "upunder":
            case "BannerLayout":
            case "leftRight":
                break;
            case "StaggeredLayout":
                columns = getStaggeredColumns(gridColumns);
                break;
            case "ScrollLayout":
            case "ScrollLayoutOne":
            case "ScrollLayoutTwo":
            case "ScrollLayoutThree":
            case "ScrollLayoutFour":
            default:
                columns = 0;
                break;
        }
        return columns;
    }

    /**
     * Named layouts map straight to their column count. The SixColumnLayout case breaks out to the
     * final return of 6. Names not listed here, such as TenColumnLayout or TwelveColumnLayout, go
     * to resolveLayoutColumns and so give 0.
     */
    public static int getColumnCount(String layoutType, int gridColumns) {
        switch (layoutType) {
            case "OneColumnLayout":
                return 1;
            case "TwoColumnLayout":
                return 2;
            case "ThreeColumnLayout":
                return 3;
            case "FiveColumnLayout":
                return 5;
            case "FourColumnLayout":
                return 4;
            case "SixColumnLayout":
                break;
            case "EightColumnLayout":
                return 8;
            case "NineColumnLayout":
                return 9;
            default:
                return resolveLayoutColumns(layoutType, gridColumns);
        }
        return 6;
    }

    /**
     * Footer counterpart of handleMoreHeaderClick. Type 1 builds a category route from the card's
     * data id and the encoded title, and type 4 appends moreActionUrl as the url parameter of
     * another route. Types 2 and 3 match the header handling, and any other value only logs.
     */
    public static void setFooterLoadMore(CardInfo cardInfo, LayoutInfo layoutInfo, FloorFooter floorFooter) {
        if (layoutInfo.getMoreUrlType() == 1) {
            try {
                floorFooter.setLoadMoreRoute("vmall://com.global.honor/page/categorysubpage?dataId=" + cardInfo.getDataId() + "&categoryName=" + URLEncoder.encode(layoutInfo.getTitle(), "UTF-8"));
            } catch (UnsupportedEncodingException unused) {
                AppLog.log("UIKitUtils", "222222 UnsupportedEncodingException");
            }
        } else if (layoutInfo.getMoreUrlType() == 2) {
            floorFooter.setRelatedPageId(StringUtils4.parseInt(layoutInfo.getMoreActionUrl()));
            floorFooter.setLoadMoreRoute("vmall://com.vmall.client/page/uikitactivity?pageId=" + floorFooter.getRelatedPageId());
        } else if (layoutInfo.getMoreUrlType() == 3) {
            floorFooter.setLoadMoreRoute(layoutInfo.getMoreActionUrl());
        } else if (layoutInfo.getMoreUrlType() == 4) {
            floorFooter.setLoadMoreRoute("vmall://com.global.honor/page/shopdc?&url=" + layoutInfo.getMoreActionUrl());
        } else {
            AppLog.log("UIKitUtils", "dealWithLoadMore else");
        }
    }

    /**
     * Copies the shared footer fields. The card id also fills cardComId, and the layout type comes
     * from the original layout rather than the screen-adjusted one.
     */
    public static void fillFooter(PageInfo pageInfo, CardInfo cardInfo, LayoutInfo layoutInfo, FloorFooter floorFooter) {
        floorFooter.setMoreTitle(layoutInfo.getMoreTitle());
        floorFooter.setCardId(cardInfo.getCardId());
        floorFooter.setCardComId(cardInfo.getCardId());
        floorFooter.setCardType(cardInfo.getCardType());
        floorFooter.setRelatedPageType(pageInfo.getRelatedPageType());
        floorFooter.setLayoutType(layoutInfo.getOriginalLayout());
        floorFooter.setType("CategoryFooterView");
        floorFooter.setCardLocation(cardInfo.getCardLocation());
    }

    /**
     * Gives half the grid for 8 and 12 columns (4 and 6) and 2 for any other value, logging that
     * fallback.
     */
    public static int getStaggeredColumns(int gridColumns) {
        if (gridColumns == 8) {
            return 4;
        }
        if (gridColumns == 12) {
            return 6;
        }
        AppLog.log("UIKitUtils", "delLayoutColumn2 else");
        return 2;
    }

    /**
     * Compares the card type without regard to case. equalsIgnoreCase returns false for a null
     * argument, so a null or unknown card type passes every check, is logged, and gives null.
     */
    public static String getComponentType(CardInfo cardInfo, String layoutType) {
        String cardType = cardInfo.getCardType();
        if ("prod".equalsIgnoreCase(cardType)) {
            return getProductComponentType(layoutType);
        }
        if ("ad".equalsIgnoreCase(cardType)) {
            return "picView";
        }
        if ("operation_des".equalsIgnoreCase(cardType)) {
            return "picAndTextView";
        }
        if ("content".equalsIgnoreCase(cardType)) {
            return getContentComponentType(layoutType);
        }
        if ("icon_grid".equalsIgnoreCase(cardType) || "icon_recommend".equalsIgnoreCase(cardType)) {
            return "gridIconView";
        }
        if ("subscription".equalsIgnoreCase(cardType)) {
            return "subscription";
        }
        if ("icon_text_list".equalsIgnoreCase(cardType)) {
            return getIconTextComponentType(cardInfo, layoutType);
        }
        if ("coupon".equalsIgnoreCase(cardType)) {
            return "coupon_card_view";
        }
        if ("rushbuy".equalsIgnoreCase(cardType)) {
            return "RushBuyView";
        }
        AppLog.log("UIKitUtils", "getComponentType else");
        return null;
    }

    /**
     * Compares without regard to case: leftRight gives contentHView, StaggeredLayout gives
     * StaggeredContentView, and anything else, null included, gives contentView.
     */
    public static String getContentComponentType(String layoutType) {
        if ("leftRight".equalsIgnoreCase(layoutType)) {
            return "contentHView";
        }
        return "StaggeredLayout".equalsIgnoreCase(layoutType) ? "StaggeredContentView" : "contentView";
    }

    /**
     * Unlike getComponentType, these comparisons are case-sensitive. A null or unknown source is
     * logged and gives null.
     */
    public static String getDataTypeBySource(String dataSource) {
        if ("ad".equals(dataSource)) {
            return "3";
        }
        if ("content".equals(dataSource) || "content_recommend".equals(dataSource)) {
            return "2";
        }
        if ("icon_text".equals(dataSource)) {
            return "10";
        }
        if ("subscription".equals(dataSource)) {
            return "11";
        }
        if ("coupon".equals(dataSource)) {
            return "4";
        }
        if ("video_recommend".equals(dataSource)) {
            return "9";
        }
        if ("topic_recommend".equals(dataSource)) {
            return "5";
        }
        if ("icon_recommend".equals(dataSource) || "icon".equals(dataSource)) {
            return "12";
        }
        if ("prod".equals(dataSource)) {
            return "1";
        }
        AppLog.log("UIKitUtils", "getDateTypeBySource else");
        return null;
    }

    @NonNull
    public static FloorHeader buildFloorHeader(CardInfo cardInfo, LayoutInfo layoutInfo) {
        FloorHeader floorHeader = new FloorHeader();
        floorHeader.setTitleShow(layoutInfo.isShowTitle());
        floorHeader.setSubTitleShow(layoutInfo.isSubTitleShow());
        floorHeader.setShowSetting(layoutInfo.getShowSetting());
        floorHeader.setTitle(layoutInfo.getTitle());
        floorHeader.setMoreTitle(layoutInfo.getMoreTitle());
        floorHeader.setTitleLocation(layoutInfo.getTitleLocation());
        floorHeader.setCardTitleSub(layoutInfo.getCardTitleSub());
        floorHeader.setImgNormal(layoutInfo.getImgNormal());
        floorHeader.setImgDarkMode(layoutInfo.getImgDarkMode());
        floorHeader.setType("CategoryHeaderView");
        floorHeader.setCardId(cardInfo.getCardId());
        floorHeader.setCardComId(cardInfo.getCardId());
        floorHeader.setCardType(cardInfo.getCardType());
        floorHeader.setLayoutType(layoutInfo.getOriginalLayout());
        floorHeader.setCardLocation(cardInfo.getCardLocation());
        return floorHeader;
    }

    /**
     * Used for a 12-column screen. Product components cap the three-, four- and five-column
     * layouts at SixColumnLayout, while other components triple them (Four to Twelve, Five to
     * Fifteen). One and Two become Three and Six for every component. For example,
     * FourColumnLayout gives SixColumnLayout for productView but TwelveColumnLayout for picView.
     * Unlisted names are returned unchanged.
     */
    public static String upgradeLayoutType(String layoutType, String componentType) {
        switch (layoutType) {
            case "FiveColumnLayout":
                return isProductView(componentType) ? "SixColumnLayout" : "FifteenColumnLayout";
            case "OneColumnLayout":
                return "ThreeColumnLayout";
            case "TwoColumnLayout":
                return "SixColumnLayout";
            case "FourColumnLayout":
                return isProductView(componentType) ? "SixColumnLayout" : "TwelveColumnLayout";
            case "ThreeColumnLayout":
                return isProductView(componentType) ? "SixColumnLayout" : "NineColumnLayout";
            default:
                return layoutType;
        }
    }

    /**
     * Used for an 8-column screen: each listed layout doubles its columns, for example
     * TwoColumnLayout becomes FourColumnLayout, and unlisted names are returned unchanged.
     */
    public static String doubleLayoutType(String layoutType) {
        switch (layoutType) {
            case "FiveColumnLayout":
                return "TenColumnLayout";
            case "OneColumnLayout":
                return "TwoColumnLayout";
            case "TwoColumnLayout":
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
     * Gives hot_tip_item_view only for a scroll layout (any case) whose separator interval is
     * above 1 and whose separator is hidden; otherwise gives icon_text_list.
     */
    public static String getIconTextComponentType(CardInfo cardInfo, String layoutType) {
        if ("ScrollLayout".equalsIgnoreCase(layoutType) && cardInfo.getAttribute().getSeparatorIntervalNum() > 1 && !cardInfo.getAttribute().isSeparatorShow()) {
            return "hot_tip_item_view";
        }
        return "icon_text_list";
    }

    /**
     * Gets the screen grid from BucketUtils, adjusts the layout type to it, then multiplies rows
     * per screen by the column count. For example, TwoColumnLayout with 3 rows becomes
     * FourColumnLayout on an 8-column grid, giving 12. On a 12-column grid with a product
     * component it becomes SixColumnLayout, giving 18. A layout type of null makes the switch in
     * getColumnCount throw NullPointerException.
     */
    public static int getPageSize(CardInfo cardInfo, String componentType) {
        LayoutInfo layoutInfo = cardInfo.getLayoutInfo();
        String layoutType = layoutInfo.getLayoutType();
        AppLog.log("UIKitUtils", "layoutType:" + layoutType);
        int gridColumns = BucketUtils.getScreenLevel();
        String resolveLayoutType = resolveLayoutType(cardInfo, componentType, layoutInfo, layoutType, gridColumns);
        int pageSize = 20;
        if (resolveLayoutType.equals("StaggeredLayout")) {
            // Staggered layouts take their columns from LayoutUtils2 plus one instead of from
            // getColumnCount, and fall back to 20 when rows per screen is 0 or less.
            int columnCount2 = LayoutUtils2.getColumnCount(VmallFrameworkApplication.getInstance()) + 1;
            return layoutInfo.getRowsPerScreen() > 0 ? layoutInfo.getRowsPerScreen() * columnCount2 : pageSize;
        }
        int columnCount3 = getColumnCount(resolveLayoutType, gridColumns);
        // Both factors must be positive; for a scroll layout, which gives 0 columns, the page size
        // stays 20.
        if (layoutInfo.getRowsPerScreen() > 0 && columnCount3 > 0) {
            pageSize = layoutInfo.getRowsPerScreen() * columnCount3;
        }
        AppLog.log("UIKitUtils", "每页数据数量 pageSize:" + pageSize);
        return pageSize;
    }

    /**
     * An 8-column grid doubles the layout, and a 12-column grid upgrades it, with icon_grid fixed
     * at six and eight columns. Both checks compare gridColumns, so the doubled value never feeds the
     * upgrade.
     */
    public static String resolveLayoutType(CardInfo cardInfo, String componentType, LayoutInfo layoutInfo, String layoutType, int gridColumns) {
        if (gridColumns == 8) {
            layoutType = "icon_grid".equals(componentType) ? "SixColumnLayout" : doubleLayoutType(layoutType);
        }
        // On a 12-column grid the upgrade is chosen by the component type derived again from the
        // card's original layout, not by the componentType argument, which here only decides the
        // icon_grid case.
        return gridColumns == 12 ? "icon_grid".equals(componentType) ? "EightColumnLayout" : upgradeLayoutType(layoutType, getComponentType(cardInfo, layoutInfo.getOriginalLayout())) : layoutType;
    }

    @NonNull
    public static MoreViewData createLoadMoreData() {
        MoreViewData moreViewData = new MoreViewData();
        moreViewData.setLayoutType("OneColumnLayout");
        moreViewData.setType("moreDataView");
        moreViewData.setHasMore(1);
        return moreViewData;
    }

    /**
     * Matching is case-sensitive, and a null layout type throws NullPointerException at the first
     * equals. OneColumnLayout, ThreeColumnLayout and StaggeredLayout have their own components;
     * every other layout is logged and uses productView.
     */
    public static String getProductComponentType(String layoutType) {
        String componentType;
        if (layoutType.equals("OneColumnLayout")) {
            componentType = "productHView";
        } else if (layoutType.equals("ThreeColumnLayout")) {
            componentType = "threeProductView";
        } else if (layoutType.equals("StaggeredLayout")) {
            componentType = "productWrapView";
        } else {
            AppLog.log("UIKitUtils", "111 getComponentType else");
            componentType = "productView";
        }
        return componentType;
    }

    /**
     * Joins the labels with ";" and no trailing separator, for example ["a", "b", "c"] gives
     * "a;b;c". A null or empty list gives an empty builder, and a null element is appended as the
     * text "null".
     */
    public static StringBuilder joinPromoLabels(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            int i = 0;
            while (i < list.size()) {
                sb.append(list.get(i));
                if (i < list.size() - 1) {
                    sb.append(";");
                }
                i++;
            }
        }
        return sb;
    }

    public static boolean hasNoTitle(LayoutInfo layoutInfo) {
        return TextUtils.isEmpty(layoutInfo.getTitle())
                && TextUtils.isEmpty(layoutInfo.getCardTitleSub())
                && TextUtils.isEmpty(layoutInfo.getMoreTitle());
    }

    /**
     * Only more values 3 and 5 get a footer; addFloorFooter gives them different route handling.
     */
    public static boolean hasFooter(LayoutInfo layoutInfo) {
        return layoutInfo.getMore() == 3 || layoutInfo.getMore() == 5;
    }

    /**
     * An empty header is always hidden, and the rush-buy and crowd-test three-column components
     * never get a header even when text is present.
     */
    public static boolean shouldHideHeader(String componentType, boolean isHeaderEmpty) {
        return isHeaderEmpty || "RushBuyView".equals(componentType) || "CrowdTestThreeColumnView".equals(componentType);
    }

    /**
     * True only for the five component names built from ProductData lists; upgradeLayoutType uses
     * this to cap product grids at six columns.
     */
    public static boolean isProductView(String componentType) {
        if (BaseUtils2.isStringEmpty(componentType)) {
            return false;
        }

        switch (componentType) {
            case "productView":
            case "threeProductView":
            case "productHView":
            case "productWrapView":
            case "prdSimpleView":
                return true;
            default:
                return false;
        }
    }

    /**
     * Uses the first item already in pageProduct as a template. Without one, new items get no card
     * attributes or index. The built items are appended to the given list, not to pageProduct.
     */
    public static void buildProductList(ProductRecommendEntity productRecommendEntity, List<ProductData> list, PageProduct pageProduct, String sceneId) {
        ProductData productData;
        List<PrdRecommendDetailEntity> productList = productRecommendEntity.getProductList();
        List<ProductData> dataInfos = pageProduct.getDataInfos();
        if (dataInfos != null && dataInfos.size() > 0) {
            productData = dataInfos.get(0);
        } else {
            productData = null;
        }
        for (PrdRecommendDetailEntity prdRecommendDetailEntity : productList) {
            ProductData productData2 = new ProductData();
            copyProductFields(prdRecommendDetailEntity, productData2);
            fillRecommendMeta(productRecommendEntity, sceneId, prdRecommendDetailEntity, productData2);
            if (productData != null) {
                copyCardAttributes(productData, productData2);
                // The index continues after the existing items, counting from 1. With 4 existing
                // items, the second recommended entry gets 4 + 1 + 1 = 6. indexOf returns the
                // first equal element, so an entry equal to an earlier one reuses that earlier
                // index.
                productData2.setNewIndex(dataInfos.size() + 1 + productList.indexOf(prdRecommendDetailEntity));
                productData2.setIndex(dataInfos.size() + 1 + productList.indexOf(prdRecommendDetailEntity));
            }
            list.add(productData2);
        }
    }
}
