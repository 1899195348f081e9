package cafebabe;

import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;

/**
 * callback
 *
 */
public interface WanDetectCallback {
    /**
     * on wan detected.
     *
     * @param result detect result
     * @return result
     */
    boolean onWanDetected(WanDetectResult result);
}
