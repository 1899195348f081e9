/*
 * Fetches supported third-party device data through ThirdPartyDeviceApi and publishes parsed lists
 * on two LiveData fields. loadCategories routes its callback to handleCategoryResult, which
 * flattens products, then devices, then effective sub-products into refreshDetail. queryCategory
 * routes success to parseProducts, which publishes the detail product list on refreshList. Each
 * callback sets its LiveData exactly once: an empty list when a successful response yields
 * nothing, and null when the request fails (and, for refreshDetail, also when the payload is not a
 * String).
 */
package com.huawei.smarthome.mine.thirdparty.manager;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cafebabe.CommonUtils2;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.ThirdDeviceDetail;
import cafebabe.ThirdDevicesBean;
import cafebabe.ThirdDevicesBean.ThirdDevicesDevice;
import cafebabe.ThirdDevicesBean.ThirdDevicesProduct;
import cafebabe.ThirdDevicesBean.ThirdDevicesSubProduct;
import cafebabe.ThirdPartyDeviceApi;

import java.util.List;

/**
 * 支持的第三方列表
 *
 */
public class ThirdDeviceViewModel extends ViewModel {
    public static final String TAG = ThirdDeviceViewModel.class.getSimpleName();

    /**
     * Filled only from queryCategory's callback; it is public and also returned by getRefreshList,
     * so observers can reach the same instance either way.
     */
    public MutableLiveData<List<ThirdDeviceDetail.ThirdDetailProduct>> refreshList = new MutableLiveData<>();

    public MutableLiveData<List<ThirdDevicesSubProduct>> refreshDetail = new MutableLiveData<>();

    /**
     * 查询返回值
     *
     * @param errorCode 错误码
     * @param message   错误信息
     * @param object    业务返回对象
     */
    public final void handleCategoryResult(int errorCode, String message, Object object) {
        LogUtil4.infoWithFile(true, TAG, "query ThirdDevice Category errorCode = ", errorCode);
        // Stays null unless the code is 0 and the payload is a String, so observers of
        // refreshDetail see null both for a failed request and for an unexpected payload type.
        List<ThirdDevicesSubProduct> subProductList = null;
        if (errorCode == 0) {
            if (object instanceof String) {
                subProductList = parseCategories((String) object);
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "query ThirdDevice Category fail!");
        }
        // LiveData.setValue throws when it is called off the main thread, so this callback must be
        // delivered there.
        refreshDetail.setValue(subProductList);
    }

    /**
     * Parses the JSON into ThirdDevicesBean, gathers every device from all products, then keeps
     * each non-null effective sub-product. The returned list is never null; it is empty when
     * parsing fails, there are no products, or no product has devices.
     */
    public final List<ThirdDevicesSubProduct> parseCategories(String json) {
        ThirdDevicesBean thirdDevicesBean = FastJsonUtils2.parseObjectOfClass(json, ThirdDevicesBean.class);
        List<ThirdDevicesSubProduct> subProducts = CommonUtils2.newEmptyArrayList();
        if (thirdDevicesBean == null) {
            LogUtil4.warnWithFile(true, TAG, "entity is null !");
            return subProducts;
        }
        List<ThirdDevicesProduct> productList = thirdDevicesBean.getProducts();
        if (productList == null || productList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "products is null !");
            return subProducts;
        }
        // Devices from every product are collected first, so the single empty check below covers
        // all products at once.
        List<ThirdDevicesDevice> devices = CommonUtils2.newEmptyArrayList();
        for (ThirdDevicesProduct product : productList) {
            if (product == null || product.getDevices() == null) {
                continue;
            }
            devices.addAll(product.getDevices());
        }
        if (devices.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "devices is null !");
            return subProducts;
        }
        for (ThirdDevicesDevice device : devices) {
            if (device == null || device.getSubProducts() == null) {
                continue;
            }
            List<ThirdDevicesSubProduct> detailProducts = device.getSubProducts();
            // Like products, a device whose sub-product list is null is skipped above, so the
            // loop only sees a non-null getSubProducts().
            for (ThirdDevicesSubProduct product : detailProducts) {
                if (product == null) {
                    continue;
                }
                // Example: devices A and B, where A has sub-products [s1 effective, s2 not
                // effective, null] and B has a null list; the result is [s1].
                if (!product.isEffective()) {
                    continue;
                }
                subProducts.add(product);
            }
        }
        LogUtil4.infoWithFile(true, TAG, "subProducts.size = ", subProducts.size());
        return subProducts;
    }

    /**
     * Always publishes a non-null list on refreshList: the parsed products, or an empty list when
     * the payload is not a String, fails to parse, or has no products.
     */
    public final void parseProducts(@Nullable Object object) {
        List<ThirdDeviceDetail.ThirdDetailProduct> list = CommonUtils2.newEmptyArrayList();
        if (object instanceof String) {
            ThirdDeviceDetail thirdDeviceDetail =
                FastJsonUtils2.parseObjectOfClass((String) object, ThirdDeviceDetail.class);
            if (thirdDeviceDetail == null) {
                refreshList.setValue(list);
                return;
            }
            if (thirdDeviceDetail.getProducts() != null) {
                list.addAll(thirdDeviceDetail.getProducts());
            }
        }
        refreshList.setValue(list);
    }

    public MutableLiveData<List<ThirdDevicesSubProduct>> getRefreshDetail() {
        return refreshDetail;
    }

    public MutableLiveData<List<ThirdDeviceDetail.ThirdDetailProduct>> getRefreshList() {
        return refreshList;
    }

    /**
     * userId and ts are passed through unchanged; the result reaches refreshDetail through
     * handleCategoryResult.
     */
    public void loadCategories(String userId, String ts) {
        ThirdPartyDeviceApi.querySupportThirdDevices(userId, ts,
            (errorCode, message, object) -> handleCategoryResult(errorCode, message, object));
    }

    public void queryCategory(String ts) {
        // Passes null as the first argument, where loadCategories passes a userId.
        ThirdPartyDeviceApi.querySupportThirdDevicesCategory(null, ts, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object object) {
                LogUtil4.infoWithFile(true, TAG, "query ThirdDevice Category errorCode = ", resultCode);
                if (resultCode == 0) {
                    parseProducts(object);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "query ThirdDevice Category fail!");
                    // Null rather than an empty list, so refreshList observers can tell a failed
                    // request from an empty result.
                    refreshList.setValue(null);
                }
            }
        });
    }
}
