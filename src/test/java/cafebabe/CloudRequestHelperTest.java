package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Error answers that get no retry still reach the caller's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudRequestHelperTest {
    private static BaseBuilder builder(String uri) {
        BaseBuilder builder = new BaseBuilder() {
            @Override
            public String makeRequestStream() {
                return "";
            }

            @Override
            public BaseEntityModel makeResponseEntity(String data) {
                return new BaseEntityModel();
            }
        };
        builder.mUri = uri;
        return builder;
    }

    @Test
    public void error100002OnOtherUriReachesCallback() {
        List<BaseEntityModel> results = new ArrayList<>();
        CloudRequestHelper.CloudRequestCallback requestCallback = new CloudRequestHelper.CloudRequestCallback(
            builder("/api/ntwk/wlanbasic"), results::add, CloudRequestHelper.HttpMethod2.GET, false);
        BaseEntityModel model = new BaseEntityModel();
        model.errorCode = 100002;

        requestCallback.handleResponseModel(model);

        assertEquals(1, results.size());
        assertEquals(100002, results.get(0).errorCode);
    }

    @Test
    public void failedTokenRefreshReachesCallback() {
        List<BaseEntityModel> results = new ArrayList<>();
        CloudRequestHelper.CloudRequestCallback requestCallback = new CloudRequestHelper.CloudRequestCallback(
            builder("/api/ntwk/wlanbasic"), results::add, CloudRequestHelper.HttpMethod2.GET, false);
        BaseEntityModel model = new BaseEntityModel();
        model.errorCode = 125002;

        requestCallback.onTokenResult(model, null);

        assertEquals(1, results.size());
        assertEquals(125002, results.get(0).errorCode);
    }
}
