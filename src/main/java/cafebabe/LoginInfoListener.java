package cafebabe;

import com.huawei.hiscenario.service.bean.login.LoginInfoEntity;

/**
 * 定义登录request结果的回调接口
 *
 */

public interface LoginInfoListener {
    /**
     * 登录结果回调接口
     *
     * @param resultCode 结果码
     * @param loginInfo 登录信息
     */
    void onLoginInfo(int resultCode, LoginInfoEntity loginInfo);
}
