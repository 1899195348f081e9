package cafebabe;

import com.huawei.smarthome.discovery.activity.SharingRequestCallback;
import com.huawei.smarthome.discovery.bean.ContentInfoBean;

/**
 * Runs on the UI thread after the share image was loaded: the share screen is started with it.
 */
public class BitmapSharingRunnable implements Runnable {
    private final SharingRequestCallback callback;
    private final Object response;
    private final ContentInfoBean bean;

    public BitmapSharingRunnable(SharingRequestCallback callback, Object response, ContentInfoBean bean) {
        this.callback = callback;
        this.response = response;
        this.bean = bean;
    }

    @Override
    public void run() {
        SharingRequestCallback.handleSharingResponse(callback, response, bean);
    }
}
