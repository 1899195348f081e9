/*
 * Builds two params objects of the same detect type, gives only the source a WAN detect result,
 * and copies the source into the other.
 */
package com.huawei.smarthome.hilink.guide.params;

import static org.junit.Assert.assertSame;

import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The detect-fail page's params: a copy keeps the WAN detect result of the params it copies.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectFailParamsTest {
    @Test
    public void copyKeepsTheWanDetectResult() {
        DetectFailParams source = new DetectFailParams(DetectResultType.UNKNOWN);
        // Null arguments are enough, since only this object's identity is compared.
        source.wanDetectResult = new WanDetectResult(null, null);
        DetectFailParams copy = new DetectFailParams(DetectResultType.UNKNOWN);

        copy.copyFrom(source);

        // assertSame checks identity, so the copy must hold the very object the source holds.
        assertSame(source.wanDetectResult, copy.wanDetectResult);
    }
}
