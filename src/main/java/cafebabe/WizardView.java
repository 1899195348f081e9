package cafebabe;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.huawei.hilinkcomp.common.ui.base.BaseUiView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WizardOptimizeDevInfoModel;

/**
 * 向导首页界面接口
 */
public interface WizardView extends BaseUiView {
    /**
     * 设置顶部图片和欢迎语
     *
     * @param imgIdRes 图片资源
     * @param title 欢迎语
     */
    void setTopImageAndTitle(@DrawableRes int imgIdRes, String title);

    /**
     * 政策信息已返回，显示默认协议页
     */
    void notifyRequestResultCallback();

    /**
     * 政策信息已返回，显示PIPA协议页
     */
    void notifyPipaRequestResultCallback();

    /**
     * 海外政策信息已返回，显示海外协议页
     */
    void notifyOverSeaRequestResultCallback();

    /**
     * 密码登录成功
     *
     * @param view 触发登录的控件
     */
    void passwordLoginSuccess(View view);

    /**
     * 显示登录错误信息
     *
     * @param errMessage 错误信息
     */
    void showPasswordError(String errMessage);

    /**
     * 设置自动升级勾选状态
     *
     * @param isApproveOnline 是否勾选
     */
    void setAutoUpgradeChecked(boolean isApproveOnline);

    /**
     * 更新PIPA隐私政策链接
     *
     * @param url 隐私政策链接
     * @param url1 用户协议链接
     */
    void updatePipaPrivacyPolicy(String url, String url1);

    /**
     * 更新隐私政策链接
     *
     * @param url 隐私政策链接
     * @param url1 用户协议链接
     */
    void updateOverseaPrivacyPolicy(String url, String url1);

    /**
     * 更新海外隐私政策
     *
     * @param model 隐私政策
     * @param flag 海外隐私政策类型
     */
    void updateOverSeaPrivacyPolicy(PrivacyPolicyEntityModel model, int flag);

    /**
     * 更新APP隐私政策
     *
     * @param model APP隐私政策
     */
    void updateMixPrivacyPolicy(AppPrivacyPolicyResponseModel model);

    /**
     * 是否已勾选用户协议
     *
     * @return 是否勾选
     */
    boolean shouldShowProtocol();

    /**
     * 是否需要保存用户行为设置
     *
     * @return 是否需要保存
     */
    boolean shouldShowProtocolOnResume();

    /**
     * 是否已勾选用户行为
     *
     * @return 是否勾选
     */
    boolean shouldShowPipaProtocol();

    /**
     * 是否已勾选自动升级
     *
     * @return 自动升级是否勾选
     */
    boolean canProceedProtocol();

    /**
     * 设备信息已返回
     *
     * @param deviceInfo 设备信息
     */
    void updateAllDeviceInfo(DeviceInfoEntityModel deviceInfo);

    /**
     * 向导优化设备信息已返回
     *
     * @param wizardOptimizeDevInfo 向导优化设备信息
     */
    void updateWizardOptimizeDeviceInfo(WizardOptimizeDevInfoModel wizardOptimizeDevInfo);

    /**
     * 自动登录成功
     *
     * @param deviceType 设备类型
     * @param entityModel 登录结果
     */
    void onHomeLoginSuccess(Entity.EquipmentType deviceType, LoginResponseEntityModel entityModel);

    /**
     * 自动登录失败
     *
     * @param type 设备类型
     * @param errorCode 错误码
     */
    void onHomeLoginFail(Entity.EquipmentType type, int errorCode);

    /**
     * 向导配置保存结果
     *
     * @param wiFiConfigSuccess 是否保存成功
     */
    void notifyClickResult(boolean wiFiConfigSuccess);
}
