/*
 * Builds a minimal BaseBuilder aimed at a device-info URI, sets DeviceManager's router device id
 * to an empty string and calls hilinkGet. The callback is expected to run exactly once, with a
 * reply whose errorCode is DEFAULT_VALUE.
 */
package com.huawei.hiscenario.features.fullhouse.hilinkinterface;

import static org.junit.Assert.assertEquals;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A get aimed at the router before its device id is known answers with an error code.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {
    @Test
    public void getWithoutRouterIdRepliesWithError() {
        // The anonymous builder returns an empty request and a null response entity, so the reply
        // checked below cannot come from this builder's parsing.
        BaseBuilder builder = new BaseBuilder() {
            @Override
            public String makeRequestStream() {
                return "";
            }

            @Override
            public BaseEntityModel makeResponseEntity(String data) {
                return null;
            }
        };
        builder.mUri = "/api/device/info";
        List<BaseEntityModel> replies = new ArrayList<>();
        // The router id is set through a static setter before the call, so hilinkGet sees it
        // empty.
        DeviceManager.setHiLinkRouterDeviceId("");
        // replies::add records each callback, so the size check counts how many times hilinkGet
        // answered.
        DeviceManager.getInstance().hilinkGet(builder, replies::add);
        assertEquals(1, replies.size());
        assertEquals(DeviceManager.DEFAULT_VALUE, replies.get(0).errorCode);
    }
}
