/*
 * A Runnable that holds a builder, a post type and two callbacks, and when run passes them to
 * CoapRequestSender2.postByDtls.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;

public class BuildRequestTask implements Runnable {

    public final BaseBuilder builder;

    public final int postType;

    public final SessionKeyManager postCallback;

    public final BaseResponseListener postCallback2;

    public BuildRequestTask(BaseBuilder builder, int postType, SessionKeyManager postCallback,
        BaseResponseListener postCallback2) {
        this.builder = builder;
        this.postType = postType;
        this.postCallback = postCallback;
        this.postCallback2 = postCallback2;
    }

    @Override
    public void run() {
        // Holding CLIENT_LOCK serializes this send with every other block that synchronizes on the
        // same object.
        synchronized (CoapRequestSender2.CLIENT_LOCK) {
            CoapRequestSender2.postByDtls(builder, postType, postCallback, postCallback2);
        }
    }
}
