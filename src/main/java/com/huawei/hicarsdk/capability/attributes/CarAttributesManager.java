/*
 * Singleton that asks for the car's attributes through requestCapability under CAR_ATTRIBUTES,
 * sending an empty request bundle. CarAttributesCallback turns the reply Bundle into a
 * CarAttributes and passes its error code, description and the object itself to the caller's
 * ResultCallback.
 */
package com.huawei.hicarsdk.capability.attributes;

import android.content.Context;
import android.os.Bundle;

import cafebabe.BaseCapabilityManager;
import cafebabe.BundleUtils;
import cafebabe.CallbackBundleTask;
import cafebabe.LogUtil;
import cafebabe.RequestBundleBuilder;
import cafebabe.ResultCallback;

import com.huawei.hicarsdk.capability.CapabilityEnum;

public class CarAttributesManager extends BaseCapabilityManager {
    public static CarAttributesManager instance;

    /**
     * The lambda adapts the parsed CarAttributes into the three-argument onResult call, reading
     * the error code and description from the result.
     */
    public static class CarAttributesCallback extends CallbackBundleTask<CarAttributes> {
        public CarAttributesCallback(ResultCallback<CarAttributes> resultCallback) {
            super(result -> resultCallback.onResult(result.getErrorCode(), result.getErrorDesc(), result));
        }

        @Override
        public CarAttributes parseResult(Bundle bundle) {
            // A missing reply becomes error code 501 with an empty description, so the caller
            // still receives a result object.
            if (bundle == null) {
                return new CarAttributes.Builder(501, "").build();
            }
            // A reply with no "errorCode" key reads as -1 and so takes the failure path with the
            // bundle's "errorDes".
            int i = BundleUtils.getInt(bundle, "errorCode", -1);
            if (i != 0) {
                return new CarAttributes.Builder(i, BundleUtils.getString(bundle, "errorDes")).build();
            }
            CarAttributes.Builder builder = new CarAttributes.Builder(0, "");
            // The reply keys "carModuleId", "carSubModuleId" and "carId" fill moduleId,
            // subModuleId and id. A missing "carType" becomes 0, and a missing "cockpitPosition"
            // becomes LEFT_RUDDER through getEnum(-1).
            return builder.setCockpitPosition(CarAttributes.CockpitPosition.getEnum(BundleUtils.getInt(bundle, "cockpitPosition", -1))).setNickName(BundleUtils.getString(bundle, "nickName")).setVendor(BundleUtils.getString(bundle, "vendor")).setModel(BundleUtils.getString(bundle, "model")).setModuleId(BundleUtils.getString(bundle, "carModuleId")).setSubModuleId(BundleUtils.getString(bundle, "carSubModuleId")).setId(BundleUtils.getString(bundle, "carId")).setCarType(BundleUtils.getInt(bundle, "carType", 0)).build();
        }
    }

    /**
     * The instance is created lazily under the class lock, so concurrent first calls share one
     * instance.
     */
    public static synchronized CarAttributesManager getInstance() {
        CarAttributesManager carAttributesManager;
        synchronized (CarAttributesManager.class) {
            if (instance == null) {
                instance = new CarAttributesManager();
            }
            carAttributesManager = instance;
        }
        return carAttributesManager;
    }

    public void queryCarAttributes(Context context, ResultCallback<CarAttributes> resultCallback) {
        // A null context or callback only logs a warning. No request is sent and the callback is
        // never invoked.
        if (context == null || resultCallback == null) {
            LogUtil.logWarn("CarAttributesMgr ", "query car attributes params is null");
        } else {
            requestCapability(context, new RequestBundleBuilder() {
                @Override
                public Bundle getData() {
                    // The query takes no parameters, so the request data is an empty Bundle.
                    return new Bundle();
                }
            }, new CarAttributesCallback(resultCallback), CapabilityEnum.CAR_ATTRIBUTES);
        }
    }
}
