/*
 * Copies diagnosis entries and device details into a feedback UI bean, and makes a random tag for
 * one diagnosis run. fillFeedbackInfo sets only what is present: a null bean does nothing, an
 * empty detail list leaves the details as they were, and the device name and id pass through
 * CommonLibUtil.fuzzyData before they are stored.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUiInfoBean;

import java.util.List;
import java.util.UUID;

/**
 * 故障上报的信息拼装助手类
 */
public class FeedbackInfoHelper {
    public static void fillFeedbackInfo(FeedbackUiInfoBean feedbackUiInfoBean,
        List<FeedbackUiInfoBean.DetailInfoBean> detailInfoList, HiLinkDeviceEntity deviceEntity) {
        if (feedbackUiInfoBean == null) {
            return;
        }
        if (!CommonUtils2.isListEmpty(detailInfoList)) {
            feedbackUiInfoBean.setDetailInfo(detailInfoList);
        }
        if (deviceEntity != null) {
            feedbackUiInfoBean.setCurrentDevName(CommonLibUtil.fuzzyData(deviceEntity.getDeviceName()));
            feedbackUiInfoBean.setCurrentDevId(CommonLibUtil.fuzzyData(deviceEntity.getDeviceId()));
            // Product id, model and version come from the device info; without it, only the fuzzed
            // name and id are set.
            if (deviceEntity.getDeviceInfo() != null) {
                feedbackUiInfoBean.setCurrentProdId(deviceEntity.getDeviceInfo().getProductId());
                feedbackUiInfoBean.setDevModel(deviceEntity.getDeviceInfo().getModel());
                feedbackUiInfoBean.setDevVersion(
                    FeedbackDeviceUtils.getFirmwareOrSoftwareVersion(deviceEntity));
            }
        }
    }

    /**
     * 获取本次支持的诊断对应的tag,取一个本次诊断的唯一标识
     *
     * @return tag
     */
    public static String getDiagnoseTag() {
        // A random UUID without its four dashes gives a 32-character hex tag, new on each call.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
