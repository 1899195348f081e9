/*
 * Signals the end of diagnosis in two steps: it publishes the "config_mps_over" event on EventBus,
 * then asks the network API to set the setup status with the suit-guide flag enabled.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.HilinkNetworkApi;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupStatusEntityModel;

/**
 * 诊断完毕通知器
 */
public class DiagnoseCompleteNotifier {
    public static final String TAG = "e23";

    public static String getTag() {
        return TAG;
    }

    /**
     * 通知诊断完毕
     */
    public static void notifyDiagnoseComplete() {
        EventBus.publish(new EventBus.Event("config_mps_over"));

        HiLinkSetupStatusEntityModel entityModel = new HiLinkSetupStatusEntityModel();
        entityModel.setCanSuitGuide(true);
        // The result arrives through the callback; the event above has already been published
        // whatever it is, and a null response or nonzero errorCode only logs a warning.
        HilinkNetworkApi.setHiLinkSetupStatus(entityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.w(getTag(), "setHiLinkDiagnoseComplete fail");
                } else {
                    getTag();
                }
            }
        });
    }
}
