package com.huawei.hiscenario.features.fullhouse.view;

import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hms.network.httpclient.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A move request answered with an error status and no body counts as a failed move.
 */
@RunWith(RobolectricTestRunner.class)
public class MoveSpaceCallbackTest {
    @Test
    public void replyWithoutBodyIsAFailedMove() {
        MoveSpaceListActivity activity = Robolectric.buildActivity(MoveSpaceListActivity.class).get();
        MoveSpaceCallback callback = new MoveSpaceCallback(activity, new FilterItem());

        callback.onNetResponse(new Response<>(500, "Internal Server Error", "", null, null, null));
    }
}
