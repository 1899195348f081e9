/*
 * Reports a device error for house feedback while the info reference holds null, and records every
 * start-result code the callback receives.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.iotlogupload.openapi.FeedbackSubmitCallback;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUiInfoBean;
import com.huawei.smarthome.iotlogupload.openapi.bean.UploadDeviceLogBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * House feedback without feedback info reports only the failed start, never a success after it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackUploaderTest {
    @Test
    public void missingInfoIsReportedOnlyAsFailure() {
        // Every onStartUploadResult call appends its code, so a success reported after the failure
        // would leave a second entry.
        List<Integer> codes = new ArrayList<>();
        FeedbackSubmitCallback callback = new FeedbackSubmitCallback() {
            @Override
            public void onStartUploadResult(int errorCode, String msg) {
                codes.add(errorCode);
            }

            @Override
            public void triggerDeviceUploadLog(List<UploadDeviceLogBean> deviceUploadLogList) {
            }
        };

        // The reference wraps null and the device list is empty; even with 0 and ok among the
        // other arguments, the expected outcome is a single -1.
        FeedbackUploader.onHiLinkDeviceError(callback, new AtomicReference<FeedbackUiInfoBean>(null),
            Collections.emptyList(), 0, "ok", "");

        assertEquals(Collections.singletonList(-1), codes);
    }
}
