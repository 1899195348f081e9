/*
 * Resolves a router picture in three separate ways: as a bitmap decoded from bundled assets, as a
 * cloud URL built from the cloud host and the product id, or as a drawable resource id. The
 * resource id comes from a chain of product-id lookups that runs through three methods, from
 * getMeshSuiteRouterRes to getMeshSuiteRouterResNext to getMeshRouterResourceThreePart, where the
 * first list that contains the id decides the result. When there is no product id, the icon type,
 * brand, vendor class and current device type choose the drawable instead. The region flag from
 * App and the device type from Entity are read on every call, so the same input can give different
 * images depending on those global settings. A result of 0 means no drawable was chosen.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cafebabe.BitmapLoader;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.constants.IotHostManager;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.MainHelpCache;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.smarthome.hilink.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.Locale;

/**
 * 路由器图片工具类
 *
 */
public class RouterImageUtil {
    private static final String TAG = "RouterImageUtil";

    /**
     * Returned by getLocalRouterImageUrl for an empty product id, so callers get an empty string
     * rather than null.
     */
    private static final String EMPTY = "";

    /**
     * 国内建议类型icon存放文件地址
     */
    private static final String INTERNAL_DEVICE_ICON_PATH = "InternalDeviceIcon/";

    /**
     * 海外产品icon 存放地址
     */
    private static final String OVERSEA_DEVICE_ICON_PATH = "localDeviceIcon/";

    /**
     * 设备icon名称
     */
    private static final String LOCAL_DEVICE_ICON = "/iconD.png";

    /**
     * 国内建议类型icon名称
     */
    private static final String LOCAL_DEVICE_D_ICON = "/iconD.webp";

    /**
     * B类型icon名称
     */
    private static final String LOCAL_DEVICE_B_ICON = "/iconB.png";

    /**
     * 商户openapi获取的设备icon地址
     */
    private static final String PRIVACY_POLICY_ROOT_PATH = "/device/guide/";

    /**
     * MBB the product id to common product directory
     */
    private static final String MBB_COMMON_PRODUCT_ID_PATH = "XXXM/";

    /**
     * MBB common productId
     */
    private static final String MBB_COMMON_PRODUCT_ID = "XXXM";

    /**
     * Volatile so that a thread reading a non-null instance outside the lock also sees it fully
     * constructed.
     */
    private static volatile RouterImageUtil mInstance;

    private RouterImageUtil() {

    }

    /**
     * 获取 Open icon 地址
     *
     * @param productId productId
     * @return open icon 地址
     */
    private String getDeviceOpenIcon(String productId) {
        // Reads the product's help entry from the cache; the method yields null when no entry is
        // cached or when the entry has no icon.
        MainHelpEntity maiHelpEntityByProductId = MainHelpCache.getMaiHelpEntityByProductId(productId);
        return maiHelpEntityByProductId != null ?
                maiHelpEntityByProductId.getDeviceIcon() : null;
    }

    /**
     * 获取实例对象
     *
     * @return 实例对象
     */
    public static RouterImageUtil getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both passed the outer check from creating two
        // instances.
        if (mInstance == null) {
            synchronized (RouterImageUtil.class) {
                if (mInstance == null) {
                    mInstance = new RouterImageUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Last stage of the product-id chain. When nothing matches, the result depends on region and
     * device type: outside the Chinese area on a non-MBB device it is the generic common_default
     * drawable, otherwise it is 0.
     */
    private int getMeshRouterResourceThreePart(String productId) {
        if (RouterProdIdConstant.getHuaweiRouterWs7290ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws7290_10;
        } else if (RouterProdIdConstant.getHuaweiRouterPt9030ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_pt9030_10;
        } else if (RouterProdIdConstant.getHuaweiRouterPt9030ChildProductIdList().contains(productId)) {
            return R.drawable.router_huawei_pt9030_10;
        } else if (RouterProdIdConstant.getHuaweiRouterWs8000ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws8000_10;
        } else if (RouterProdIdConstant.getHuaweiRouterWs8500ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws8500_10;
        } else if (RouterProdIdConstant.getHuaweiRouterWs8501ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws8501_10;
        } else if (RouterProdIdConstant.getHuaweiRouterTc7001WhiteProductIdList().contains(productId)) {
            return R.drawable.router_huawei_tc7001_white;
        } else if (RouterProdIdConstant.getHuaweiRouterTc7001BlackProductIdList().contains(productId)) {
            return R.drawable.router_huawei_tc7001_black;
        } else if (RouterProdIdConstant.getDomesticWukunWhiteProductIdList().contains(productId)) {
            return R.drawable.router_huawei_wukun_tc405_10;
        } else if (RouterProdIdConstant.getDomesticWukunBlackProductIdList().contains(productId)) {
            return R.drawable.router_huawei_wukun_be32;
        } else if (RouterProdIdConstant.getHuaweiTC3031ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_tc3031;
        } else if (RouterProdIdConstant.getHuaweiWifiAX3SBlackProductIdList().contains(productId)) {
            return R.drawable.router_huawei_psdnax30_black;
        } else if (RouterProdIdConstant.getDomesticYangJianBe30WhiteProductIdList().contains(productId)) {
            return R.drawable.router_huawei_yangjian_be30_10;
        } else if (RouterProdIdConstant.getDomesticYangJianBe33BlackProductIdList().contains(productId)) {
            return R.drawable.router_huawei_yangjian_be33_10;
        } else if (!App.isChineseArea() && Entity.getDeviceType() != Entity.EquipmentType.MBB) {
            return R.drawable.common_default;
        } else {
            return 0;
        }
    }

    /**
     * get Mesh Suite Router Res
     *
     * @param productId productId
     * @return resId
     */
    private int getMeshSuiteRouterRes(String productId) {
        // First stage of the lookup. The lists are checked top to bottom, so an id present in two
        // lists gets the drawable of the earlier one; moving a branch can change which image an id
        // shows.
        if (RouterProdIdConstant.getHonorRouter2ProductIdList().contains(productId)) {
            return R.drawable.router_honor_cd20;
        } else if (RouterProdIdConstant.getHonorRouter2sProductIdList().contains(productId)) {
            return R.drawable.router_honor_cd21;
        } else if (RouterProdIdConstant.getHonorRouterProProductIdList().contains(productId)) {
            return R.drawable.router_honor_ws831;
        } else if (RouterProdIdConstant.getHonorRouterProGameProductIdList().contains(productId)) {
            return R.drawable.router_honor_ws851;
        } else if (RouterProdIdConstant.getHonorRouterPro2ProductIdList().contains(productId)) {
            return R.drawable.router_honor_cd30;
        } else if (RouterProdIdConstant.getHiRouterS1ProductIdList().contains(productId)) {
            return R.drawable.router_honor_s1;
        } else if (RouterProdIdConstant.getHonorRouterH1ProductIdList().contains(productId)) {
            return R.drawable.router_honor_h1;
        } else if (RouterProdIdConstant.getHonorRouterX2ProductIdList().contains(productId)) {
            return R.drawable.router_honor_x2;
        } else if (RouterProdIdConstant.getHuaweiRouterQ1ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws833;
        } else if (RouterProdIdConstant.getHuaweiRouterA1ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws852;
        } else if (RouterProdIdConstant.getHuaweiRouterWs318nProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws318n;
        } else if (RouterProdIdConstant.getHuaweiRouterWs832ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws832;
        } else if (RouterProdIdConstant.getHuaweiRouterWs5100ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws5100;
        } else if (RouterProdIdConstant.getHuaweiRouterWs5102ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws5102;
        } else if (RouterProdIdConstant.getHuaweiRouterWs5200ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws5200;
        } else if (RouterProdIdConstant.getHuaweiRouterWs5200EnhanceProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws5200_zqb;
        } else if (RouterProdIdConstant.getHuaweiRouterWs5200OverseaProductIdList().contains(productId)) {
            return R.drawable.router_huawei_oversea_ws5200;
        } else if (RouterProdIdConstant.getHuaweiRouterWs650010ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws6500_10;
        } else if (RouterProdIdConstant.getHuaweiRouterWs650011ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws6500_11;
        } else if (RouterProdIdConstant.getHuaweiRouterWs5280ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_q2;
        } else if (RouterProdIdConstant.getHuaweiRouterWs5280SuiteProductIdList().contains(productId)) {
            return R.drawable.router_huawei_pt8020;
        } else if (RouterProdIdConstant.getHuaweiRouterWs520012ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws5200_12;
        } else {
            // The chain is split across methods only to continue the same ordered search; an
            // unmatched id falls through to the next stage.
            return getMeshSuiteRouterResNext(productId);
        }
    }

    /**
     * Second stage, reached only when no list in getMeshSuiteRouterRes matched.
     */
    private int getMeshSuiteRouterResNext(String productId) {
        if (RouterProdIdConstant.getHonorGameRouterCt3110ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ct31;
        } else if (RouterProdIdConstant.getHuaweiRouterWs580010ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws5800;
        } else if (RouterProdIdConstant.getDomesticWs7100WhiteProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws7100;
        } else if (RouterProdIdConstant.getDomesticWs7200WhiteProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws7200;
        } else if (RouterProdIdConstant.getDomesticWs7100BlackProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws7100_dark;
        } else if (RouterProdIdConstant.getDomesticWs7200BlackProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws7200_dark;
        } else if (RouterProdIdConstant.getOverseasWs7100WhiteProductIdList().contains(productId)) {
            return R.drawable.router_huawei_oversea_ws7100;
        } else if (RouterProdIdConstant.getOverseasWs7100BlackProductIdList().contains(productId)) {
            return R.drawable.router_huawei_oversea_ws7100_dark;
        } else if (RouterProdIdConstant.getOverseasWs7200WhiteProductIdList().contains(productId)) {
            return R.drawable.router_huawei_oversea_ws7200;
        } else if (RouterProdIdConstant.getOverseasWs7200BlackProductIdList().contains(productId)) {
            return R.drawable.router_huawei_oversea_ws7200_dark;
        } else if (RouterProdIdConstant.getHuaweiRouterWs5281ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws5281;
        } else if (RouterProdIdConstant.getHuaweiRouterChildWs5281ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_pt8021_10;
        } else if (RouterProdIdConstant.getHuaweiRouterWs510218ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws5102_18;
        } else if (RouterProdIdConstant.getHuaweiRouterWs650018ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws6500_18;
        } else if (RouterProdIdConstant.getHuaweiRouterTc5206ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_tc5206_10;
        } else if (RouterProdIdConstant.getHonorRouterCd35ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_cd35_10;
        } else if (RouterProdIdConstant.getHonorRouterCd13ProductIdList().contains(productId)) {
            return R.drawable.router_huawei_cd13_10;
        } else if (RouterProdIdConstant.getHonorRouterXd20ProductIdList().contains(productId)) {
            return R.drawable.router_honor_xd20;
        } else if (RouterProdIdConstant.getWiFiExtenderProductIdList().contains(productId)) {
            return R.drawable.router_huawei_ws331c;
        } else if (RouterProdIdConstant.getHuaweiRouterXd20OverseaProductIdList().contains(productId)) {
            return R.drawable.router_honor_oversea_xd20;
        } else {
            return getMeshRouterResourceThreePart(productId);
        }
    }

    /**
     * 获取本地资源icon
     *
     * @param productId 产品ID
     * @return 本地获取的路由器icon
     */
    public Bitmap getLocalDeviceImage(final String productId) {
        // An empty or null id returns null before any asset access, so no path is ever built from
        // a missing id.
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        String dirPath;
        String iconPath;
        Context context;

        // In the Chinese area the icon comes from the app's own assets. For example, productId
        // "ab12" gives InternalDeviceIcon/AB12/iconD.webp.
        if (App.isChineseArea()) {
            context = App.getAppContext();
            // Locale.ROOT keeps upper-casing independent of the device language, so the folder
            // name does not change with the user's locale.
            dirPath = productId.toUpperCase(Locale.ROOT);
            dirPath += LOCAL_DEVICE_D_ICON;
            iconPath = INTERNAL_DEVICE_ICON_PATH + dirPath;
        } else {
            // Outside the Chinese area the host context's assets are used. Its path is the cached
            // open icon if one exists, otherwise the upper-cased id plus /iconD.png, for example
            // localDeviceIcon/AB12/iconD.png.
            context = App.getHostContext();
            dirPath = getDeviceOpenIcon(productId);
            if (TextUtils.isEmpty(dirPath)) {
                dirPath = productId.toUpperCase(Locale.ROOT);
                dirPath += LOCAL_DEVICE_ICON;
            }
            iconPath = OVERSEA_DEVICE_ICON_PATH + dirPath;
        }

        // The check uses contains, not equals, so any id holding this marker qualifies. With a
        // cached device type name it overrides both regional paths, giving
        // localDeviceIcon/XXXM/<name>/iconD.webp from the host context; without a name, the
        // regional path stays.
        if (productId.contains(MBB_COMMON_PRODUCT_ID)) {
            String deviceTypeName = MCCache.getStringData("mbb_old_device_type_name");
            if (!TextUtils.isEmpty(deviceTypeName)) {
                LogUtil.i(TAG, "deviceTypeName:", CommonLibUtil.fuzzyData(deviceTypeName));
                iconPath = MBB_COMMON_PRODUCT_ID_PATH + deviceTypeName + LOCAL_DEVICE_D_ICON;
                iconPath = OVERSEA_DEVICE_ICON_PATH + iconPath;
                context = App.getHostContext();
            }
        }
        LogUtil.i(TAG, "iconUrl:", CommonLibUtil.fuzzyData(iconPath));

        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            // NFKC normalisation turns compatibility characters into their standard forms before
            // the path is used to open an asset.
            String iconPathStr = Normalizer.normalize(iconPath, Normalizer.Form.NFKC);
            // A missing asset throws IOException, which is caught and logged, so the method then
            // returns null instead of failing.
            inputStream = context.getAssets().open(iconPathStr);
            bitmap = BitmapLoader.decodeStream(inputStream);
        } catch (IOException exception) {
            LogUtil.w(TAG, "PicassoUtil doRun error");
        } finally {
            // Runs on both success and failure so the asset stream is released once decoding is
            // done or has failed.
            IoCloseUtils.closeIo(inputStream);
        }
        return bitmap;
    }

    /**
     * 获取路由器资源图标url（从商户服务器获取）
     *
     * @param productId 产品ID
     * @param isIconB 是否为B图标类型
     * @return 商户服务器拼接图标url
     */
    public String getLocalRouterImageUrl(String productId, boolean isIconB) {
        // Builds <cloud url>/device/guide/<productId>/iconB.png when isIconB is true, otherwise
        // the same path ending in /iconD.png. The id is inserted as given, without changing its
        // case.
        if (!TextUtils.isEmpty(productId)) {
            String cloudUrl = IotHostManager.getInstance().getCloudUrl();
            return isIconB
                    ? cloudUrl + PRIVACY_POLICY_ROOT_PATH + productId + LOCAL_DEVICE_B_ICON
                    : cloudUrl + PRIVACY_POLICY_ROOT_PATH + productId + LOCAL_DEVICE_ICON;
        }
        return EMPTY;
    }

    /**
     * 路由器mesh业务设备图片资源
     *
     * @param infoEntity 路由器实体信息，包含路由器成员属性
     * @param isMainRouter 是否主路由器
     * @return 图片的资源ID
     */
    public int getRouterMeshDrawable(SimpleRouterInfo infoEntity, boolean isMainRouter) {
        // No router info means no drawable, signalled by 0.
        if (infoEntity == null) {
            return 0;
        }
        LogUtil.i(TAG, "proId:", infoEntity.getProId(), " isMainRouter:", String.valueOf(isMainRouter));
        // 根据产品ID 匹配路由器资源
        if (!TextUtils.isEmpty(infoEntity.getProId())) {
            // With a product id, only the lookup chain decides the result; isMainRouter is used
            // for logging alone and never changes the returned drawable.
            return getMeshSuiteRouterRes(infoEntity.getProId());
        }
        // [防止空指针崩溃]
        // 没有产品id时,根据图标类型和品牌名称确定路由图标
        String iconType = "";
        String brands = "";
        if (!TextUtils.isEmpty(infoEntity.getIconType())) {
            // Lower-cased so that the REPEATER keyword matches regardless of how the device
            // reports its icon type.
            iconType = infoEntity.getIconType().toLowerCase(Locale.ENGLISH);
        }
        if (!TextUtils.isEmpty(infoEntity.getBrands())) {
            brands = infoEntity.getBrands().toLowerCase(Locale.ENGLISH);
        }
        // On HOME devices only two outcomes exist: the extender drawable when the icon type
        // contains the repeater keyword, and the generic master router drawable in every other
        // case.
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            return iconType.contains(RouterDiscernConstant.REPEATER) ? R.drawable.router_huawei_ws331c
                    : R.drawable.common_router_master;
        } else  {
            // The vendor class is read raw and checked for null separately, because it is never
            // defaulted like the icon type and brand.
            String vendorClassId = infoEntity.getVendorClassId();
            // Any one of the three tests marks the device as a repeater, and the vendor class test
            // looks for a fixed substring.
            boolean isContainRepeater = iconType.contains(RouterDiscernConstant.REPEATER)
                    || iconType.contains(RouterDiscernConstant.CAPITAL_REPEATER)
                    || (vendorClassId != null && vendorClassId.contains("wifirepeater"));
            if (isContainRepeater) {
                return R.drawable.router_huawei_ws331c;
            } else {
                // Outside the Chinese area, a throwaway WLAN host model carries the original, not
                // lower-cased, icon type and vendor class, and is flagged active before the
                // drawable is looked up from it.
                if (!App.isChineseArea()) {
                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlan =
                            new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                    wlan.setIconType(infoEntity.getIconType());
                    wlan.setVendorClassId(infoEntity.getVendorClassId());
                    wlan.setActive(true);
                    // MBB devices get 0 here without the lookup being made.
                    return Entity.getDeviceType() == Entity.EquipmentType.MBB ? 0 :
                            Utils.getIconDrawableResId(wlan);
                } else {
                    // In the Chinese area the lower-cased icon type and brand go to the
                    // green-channel lookup, so values missing from the router info arrive as empty
                    // strings.
                    return GreenChannelImageUtils.getIconDrawableResId(iconType, brands);
                }
            }
        }
    }
}
