/*
 * Assembles a member snapshot for a React Native promise from three collections held by
 * MemberInfoManager: subscription status per domain, product pages, and order records. For each
 * product type in PRODUCT_TYPE it builds a vip status, the renew and non-renew product lists, and
 * the purchase history for that type. It then stores the bundle in the WebViewMemberInfo slot for
 * that type and resolves the promise with the JSON-converted object. A separate helper pulls
 * content IDs out of a promotion bean into an index-aligned array.
 */
package com.huawei.smarthome.content.speaker.business.member;

import android.text.TextUtils;

import com.facebook.react.bridge.Promise;
import com.huawei.smarthome.content.speaker.business.member.bean.DomainSubInfo;
import com.huawei.smarthome.content.speaker.business.member.bean.OrderRecordInfo;
import com.huawei.smarthome.content.speaker.business.member.bean.ProductInfo;
import com.huawei.smarthome.content.speaker.business.member.bean.ProductPageInfo;
import com.huawei.smarthome.content.speaker.business.member.bean.PromotionBean;
import com.huawei.smarthome.content.speaker.business.member.bean.PromotionContentBean;
import com.huawei.smarthome.content.speaker.business.member.bean.WebViewMemberInfo;
import com.huawei.smarthome.content.speaker.business.member.manager.MemberInfoManager;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.JsonConvert;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 会员信息相关工具类
 */
public class MemberInfoUtil {
    private static final String TAG = "MemberInfoUtil";

    private static final String MEMBER_INFO = "memberInfo";

    /**
     * Each entry here has its own setter branch in getMemberInfoFromNative. Adding a type means
     * adding a branch there, or the bundle is only logged and dropped.
     */
    private static final String[] PRODUCT_TYPE = {
            MemberConstants.MemberProductType.PRODUCT_TYPE_IOT,
            MemberConstants.MemberProductType.PRODUCT_TYPE_TINGSHU, MemberConstants.MemberProductType.PRODUCT_TYPE_HI_RES,
            MemberConstants.MemberProductType.PRODUCT_TYPE_HI_RES_PLUS,
            MemberConstants.MemberProductType.PRODUCT_TYPE_UNITED_VIP
    };

    /**
     * 获取memberInfo数据给web
     *
     * @param promise promise
     */
    public static void getMemberInfoFromNative(Promise promise) {
        // With no promise there is nowhere to send the result, so the method returns before
        // querying the manager.
        if (promise == null) {
            Log.warn(TAG, "getMemberInfo promise is null");
            return;
        }
        WebViewMemberInfo webViewMemberInfo = new WebViewMemberInfo();
        webViewMemberInfo.setMsgType(MEMBER_INFO);
        // Each type gets a new MemberInfo, so the five slots never share lists or status objects.
        for (String productType : PRODUCT_TYPE) {
            WebViewMemberInfo.MemberInfo memberInfo = new WebViewMemberInfo.MemberInfo();
            // vipStatusInfo
            WebViewMemberInfo.MemberInfo.VipStatusInfo vipStatusInfo = getVipStatusInfo(productType);
            // product
            WebViewMemberInfo.MemberInfo.ProductList productList = getVipProducts(productType);
            // history
            List<WebViewMemberInfo.MemberInfo.MemberHistory> history = getVipHistory(productType);
            memberInfo.setVipStatusInfo(vipStatusInfo);
            memberInfo.setProductList(productList);
            memberInfo.setPurchaseHistory(history);
            if (TextUtils.equals(productType, MemberConstants.MemberProductType.PRODUCT_TYPE_IOT)) {
                webViewMemberInfo.setMusicVipInfo(memberInfo);
            } else if (TextUtils.equals(productType, MemberConstants.MemberProductType.PRODUCT_TYPE_TINGSHU)) {
                webViewMemberInfo.setTingshuVipInfo(memberInfo);
            } else if (TextUtils.equals(productType, MemberConstants.MemberProductType.PRODUCT_TYPE_HI_RES)) {
                webViewMemberInfo.setHiresVipInfo(memberInfo);
            } else if (TextUtils.equals(productType, MemberConstants.MemberProductType.PRODUCT_TYPE_HI_RES_PLUS)) {
                webViewMemberInfo.setHiresPlusVipInfo(memberInfo);
            } else if (TextUtils.equals(productType, MemberConstants.MemberProductType.PRODUCT_TYPE_UNITED_VIP)) {
                webViewMemberInfo.setUnitedVipInfo(memberInfo);
            } else {
                Log.warn(TAG, "no match productType:", productType);
            }
        }
        Log.info(TAG, "webViewMemberInfo");
        try {
            promise.resolve(JsonConvert.jsonToReactForSend(webViewMemberInfo));
        } catch (JSONException e) {
            Log.error(TAG, "jsonToReactForSend fail");
        }
    }

    /**
     * Maps a product type to the subscription domain it lives in: "6" to "1", "13" to "2", and "9"
     * or "11" to "6". Any other type, including the united type "100", takes the else branch and
     * is logged as having no match.
     */
    private static WebViewMemberInfo.MemberInfo.VipStatusInfo getVipStatusInfo(String productType) {
        String domainType = MemberConstants.SubscriptionType.HUAWEI_HIRES;
        if (TextUtils.equals(productType, MemberConstants.MemberProductType.PRODUCT_TYPE_IOT)) {
            domainType = MemberConstants.SubscriptionType.HUAWEI_MUSIC;
        } else if (TextUtils.equals(productType, MemberConstants.MemberProductType.PRODUCT_TYPE_TINGSHU)) {
            domainType = MemberConstants.SubscriptionType.HUAWEI_TINSHU;
        } else if (TextUtils.equals(productType, MemberConstants.MemberProductType.PRODUCT_TYPE_HI_RES)
                || TextUtils.equals(productType, MemberConstants.MemberProductType.PRODUCT_TYPE_HI_RES_PLUS)) {
            domainType = MemberConstants.SubscriptionType.HUAWEI_HIRES;
        } else {
            Log.info(TAG, "no match product");
            domainType = "";
        }
        // The lambda below needs an effectively final variable, and domainType is reassigned in
        // the branches, so the value is copied first.
        String finalDomainType = domainType;
        // Only the first domain entry with a matching type is examined. Later entries with the
        // same domain type are ignored.
        DomainSubInfo domainSubInfo =
                ListUtil.findFirst(MemberInfoManager.getInstance().getAllMemberStatus(),
                obj -> TextUtils.equals(obj.getDomainType(), finalDomainType));
        // vipStatusInfo
        WebViewMemberInfo.MemberInfo.VipStatusInfo vipStatusInfo =
                new WebViewMemberInfo.MemberInfo.VipStatusInfo();
        // Without a matching domain, the status object is returned with its default values.
        if (domainSubInfo == null) {
            Log.warn(TAG, "domainSubInfo is null");
        } else {
            // Passes the product type, not the domain type, so inside the shared hi-res domain "9"
            // and "11" are still told apart by each subscription's own product type.
            handleVipStatus(productType, vipStatusInfo, domainSubInfo.getSubInfos());
        }
        return vipStatusInfo;
    }

    private static void handleVipStatus(String productType,
                                        WebViewMemberInfo.MemberInfo.VipStatusInfo vipStatusInfo,
                                        List<DomainSubInfo.SubInfosBean> subInfos) {
        // An empty subscription list leaves the status at its defaults.
        if (ObjectUtils.isEmptyList(subInfos)) {
            Log.warn(TAG, "not vip");
        } else {
            hasVipOrConsecutive(productType, vipStatusInfo, subInfos);
        }
    }

    private static void hasVipOrConsecutive(String productType,
                                            WebViewMemberInfo.MemberInfo.VipStatusInfo vipStatusInfo,
                                            List<DomainSubInfo.SubInfosBean> subInfos) {
        // Flags are only ever set to true and never cleared. If any matching entry exists, the
        // result is vip; if any matching entry has renew flag "1", it is also consecutive.
        for (DomainSubInfo.SubInfosBean subInfosBean : subInfos) {
            if (subInfosBean == null) {
                continue;
            }
            if (TextUtils.equals(subInfosBean.getProductInfo().getProductType(), productType)) {
                // 有数据才是会员
                vipStatusInfo.setVip(true);
                Log.info(TAG, "iot isVip");
                // 判断是否连续包月
                if (TextUtils.equals(subInfosBean.getRenewFlag(), MemberConstants.RENEW_FLAG)) {
                    vipStatusInfo.setConsecutive(true);
                    Log.info(TAG, "iot isConsecutive");
                }
            }
        }
    }

    /**
     * Collects the renew and non-renew products of pages whose type equals productType. If no page
     * matches, the lists on the returned object stay unset.
     */
    private static WebViewMemberInfo.MemberInfo.ProductList getVipProducts(String productType) {
        WebViewMemberInfo.MemberInfo.ProductList productList =
                new WebViewMemberInfo.MemberInfo.ProductList();
        List<ProductPageInfo> productPageInfos = MemberInfoManager.getInstance().getAllMemberProds();
        if (ObjectUtils.isEmptyList(productPageInfos)) {
            Log.warn(TAG, "productPageInfos is empty");
            return productList;
        }
        for (ProductPageInfo productPageInfo : productPageInfos) {
            if (productPageInfo == null) {
                Log.warn(TAG, "productPageInfo is null");
                continue;
            }
            // New lists are made on every pass, so when two pages share the type, the later page's
            // lists replace the earlier ones rather than merging.
            List<WebViewMemberInfo.MemberInfo.ProductList.Product> mProduct = new ArrayList<>();
            List<WebViewMemberInfo.MemberInfo.ProductList.Product> noRenewProduct = new ArrayList<>();
            if (TextUtils.equals(productPageInfo.getProductType(), productType)) {
                List<ProductInfo> renewProductList = productPageInfo.getRenewProductList();
                List<ProductInfo> norenewProductList = productPageInfo.getNorenewProductList();
                addWebProductList(mProduct, renewProductList);
                addWebProductList(noRenewProduct, norenewProductList);
                productList.setRenewProductList(mProduct);
                productList.setNorenewProductList(noRenewProduct);
            }
        }
        return productList;
    }

    /**
     * Filters order records down to those of productType, keeping their original order and copying
     * only the product code and type. Empty input gives an empty list, never null.
     */
    private static List<WebViewMemberInfo.MemberInfo.MemberHistory> getVipHistory(String productType) {
        List<WebViewMemberInfo.MemberInfo.MemberHistory> historyList = new ArrayList<>();
        List<OrderRecordInfo> recordInfos = MemberInfoManager.getInstance().getAllRecords();
        if (ObjectUtils.isEmptyList(recordInfos)) {
            Log.warn(TAG, "recordInfos is null");
            return historyList;
        }
        for (OrderRecordInfo recordInfo : recordInfos) {
            if (recordInfo == null) {
                Log.warn(TAG, "recordInfo is null");
                continue;
            }
            // Built before the type check; the object is discarded when the record's type differs.
            WebViewMemberInfo.MemberInfo.MemberHistory memberHistory =
                    new WebViewMemberInfo.MemberInfo.MemberHistory();
            String recordProductType = recordInfo.getProductType();
            if (TextUtils.equals(recordProductType, productType)) {
                memberHistory.setProductCode(recordInfo.getProductCode());
                memberHistory.setProductType(recordProductType);
                historyList.add(memberHistory);
            }
        }
        return historyList;
    }

    /**
     * Appends one Product per non-null ProductInfo to the target list, copying code and type. Null
     * elements are skipped.
     */
    private static void addWebProductList(List<WebViewMemberInfo.MemberInfo.ProductList.Product> mProduct,
                                          List<ProductInfo> productInfos) {
        for (ProductInfo productInfo : productInfos) {
            WebViewMemberInfo.MemberInfo.ProductList.Product product =
                    new WebViewMemberInfo.MemberInfo.ProductList.Product();
            if (productInfo == null) {
                Log.warn(TAG, "productInfo is null");
                continue;
            }
            product.setProductCode(productInfo.getProductCode());
            product.setProductType(productInfo.getProductType());
            mProduct.add(product);
        }
    }

    /**
     * 获取推荐位内容成员ID
     *
     * @param promotionData 推荐位内容数据
     * @return 推荐位内容成员ID
     */
    public static String[] getContentId(PromotionBean promotionData) {
        // The returned array has one slot per content element, at the same index. An element
        // missing the bean, market info or content info leaves its slot null. For example, three
        // elements with the second lacking market info give {id0, null, id2}.
        if (promotionData == null) {
            return new String[0];
        }
        List<PromotionContentBean> promotionContentBean = promotionData.getContent();
        if (ObjectUtils.isEmptyList(promotionContentBean)) {
            Log.warn(TAG, "content is empty");
            return new String[0];
        }
        String[] lists = new String[promotionContentBean.size()];
        for (int i = 0; i < promotionContentBean.size(); i++) {
            PromotionContentBean bean = promotionContentBean.get(i);
            if (bean == null || bean.getMarketInfo() == null || bean.getMarketContentInfo() == null) {
                Log.warn(TAG, "promotionContentBean or promotion content is null");
                continue;
            }
            lists[i] = bean.getMarketContentInfo().getContentID();
        }
        // The logged size is the array length, which counts any null slots left by skipped
        // elements.
        Log.info(TAG, "contentIds size:", lists.length);
        return lists;
    }
}
