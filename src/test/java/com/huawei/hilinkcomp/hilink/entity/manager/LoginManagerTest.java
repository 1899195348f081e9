package com.huawei.hilinkcomp.hilink.entity.manager;

import static org.junit.Assert.assertEquals;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity.EquipmentType;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The automatic router login after a 100003 reply (RestfulService): for a registered router the account id goes in
 * the cipher slot, and the caller must still hear an answer, or its login-in-progress flag is never cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    @Test
    public void aRouterLoginWithTheAccountIdIsAnswered() {
        int[] answer = {0};
        LoginManager.chooseToLogin(LoginManager.ROUTER_TYPE, "account-id", null,
            new LoginManager.MobileLoginCallback() {
                @Override
                public void loginFail(EquipmentType type, int errorCode, BaseEntityModel model) {
                    answer[0] = errorCode;
                }

                @Override
                public void loginSuccess(EquipmentType type, LoginRequestEntityModel loginEntity,
                    LoginResponseEntityModel responseModel) {
                    answer[0] = -1;
                }
            });
        assertEquals(110, answer[0]);
    }
}
