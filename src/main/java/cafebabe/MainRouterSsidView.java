/*
 * View contract for showing a router's SSID, refreshing it, and showing loading state and a
 * waiting dialog.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.ui.base.BaseUiView;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MainRouterSsidModel;

public interface MainRouterSsidView extends BaseUiView {
    void dismissWaitingDialogBase();

    void refreshSsid();

    void setLoading(boolean isLoading);

    void showSsid(MainRouterSsidModel mainRouterSsidModel);

    void showWaitingDialogBase(String str);
}
