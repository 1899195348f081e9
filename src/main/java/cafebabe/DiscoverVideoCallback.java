package cafebabe;

import com.huawei.smarthome.discovery.bean.ContentInfoBean;

/**
 * The discovery video screen as its presenter drives it.
 */
public interface DiscoverVideoCallback {
    void onRefreshFinished();

    void showErrorMessage(int errCode);

    void showSharing(ContentInfoBean contentInfo);

    void showMobileDataTip();
}
