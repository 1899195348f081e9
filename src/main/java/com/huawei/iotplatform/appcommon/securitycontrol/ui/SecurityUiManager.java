/*
 * Drives the dialogs of the security authorization flow through one shared instance. Each show or
 * dismiss method builds an AuthorizeDialogUiEntity with a step code, serializes it with JsonUtil
 * and passes it to eventCallback under MSG_SHOW_SECURITY_EVENT_TYPE; the show methods also store
 * the caller's listener. The UI reports the user's choice back through updateAuthorizedStatus,
 * which routes by step to a handler. That handler reads the action and code from the bundle and
 * calls the stored listener. registerEventCallback must run first, and a show call must come
 * before its reply.
 */
package com.huawei.iotplatform.appcommon.securitycontrol.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.callback.EventCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;
import com.huawei.iotplatform.appcommon.securitycontrol.openapi.constants.AuthorizeConstants;
import com.huawei.iotplatform.appcommon.securitycontrol.openapi.constants.AuthorizeDialogUiEntity;

/**
 * Security Ui Manager<br>
 * 负责安全授权流程中涉及UI弹框显示和事件回调<p>
 *
 */
public class SecurityUiManager {
    /**
     * There is one eagerly created instance. The field is public and not final, so assigning it
     * changes what getInstance returns, together with all the listeners it holds.
     */
    public static SecurityUiManager instance = new SecurityUiManager();

    /**
     * 其它弹框回调
     */
    public DialogOwnerCallback callback;

    /**
     * 事件回调
     */
    public EventCallback<Object> eventCallback;

    /**
     * 输入验证码弹框回调
     */
    public VerifyCodeDialog.OnButtonClickListener verifyInputDialogListener;

    /**
     * 验证码确认回调
     */
    public VerifyCodeDialog.OnButtonClickListener verifyRequestDialogListener;

    /**
     * 验证码
     */
    public String verifyCode;

    public static SecurityUiManager getInstance() {
        return instance;
    }

    /**
     * Handles the reply to the verify-input dialog (step 3). Example: action 0 calls
     * onPositiveClick with the code read from REQUEST_CODE_KEY. Action 1, or any other value,
     * calls onNegativeClick with an empty string. Both calls pass null as their first two
     * arguments.
     */
    public final boolean doAfterVerifyInputDialog(SafeBundle safeBundle) {
        // Returns false without reading the bundle when no listener is stored. That happens if
        // showVerifyInputDialog was never called or was given null.
        if (verifyInputDialogListener == null) {
            Log.warn(true, SecurityUiManager.class.getSimpleName(),
                    "doAfterVerifyInputDialog failed "
                            + "mVerifyInputDialogListener is null");
            return false;
        }

        int action = safeBundle.getInt(
                AuthorizeConstants.DIALOG_ACTION_KEY);
        Log.info(true, SecurityUiManager.class.getSimpleName(),
                "doAfterVerifyInputDialog action : ", action);

        if (action == AuthorizeConstants.CONFIRM_VALUE) {
            String verifyCode = safeBundle.getString(
                    AuthorizeConstants.REQUEST_CODE_KEY);
            verifyInputDialogListener.onPositiveClick(null, null, verifyCode);
        } else {
            verifyInputDialogListener.onNegativeClick(null, null, "");
        }

        return true;
    }

    /**
     * Follows the same pattern as doAfterVerifyInputDialog, but for the verify-request dialog
     * (step 4) and its own listener field. The two verification dialogs therefore keep separate
     * listeners and do not overwrite each other's.
     */
    public final boolean doAfterVerifyRequestDialog(SafeBundle safeBundle) {
        if (verifyRequestDialogListener == null) {
            Log.warn(true, SecurityUiManager.class.getSimpleName(),
                    "doAfterVerifyRequestDialog failed "
                            + "mVerifyRequestDialogListener is null");
            return false;
        }

        int action = safeBundle.getInt(
                AuthorizeConstants.DIALOG_ACTION_KEY);
        Log.info(true, SecurityUiManager.class.getSimpleName(),
                "doAfterVerifyRequestDialog action : ", action);

        if (action == AuthorizeConstants.CONFIRM_VALUE) {
            String verifyCode = safeBundle.getString(
                    AuthorizeConstants.REQUEST_CODE_KEY);
            verifyRequestDialogListener.onPositiveClick(null, null, verifyCode);
        } else {
            verifyRequestDialogListener.onNegativeClick(null, null, "");
        }

        return true;
    }

    /**
     * Shared by the limit, tip and refuse dialogs. Confirm reaches onConfirm; any other action is
     * forwarded to onCancel.
     */
    public final boolean doAfterOtherDialog(SafeBundle safeBundle) {
        // Each of the three show methods overwrites this one field, so a reply reaches the
        // callback of whichever ran last. A null passed to that show method also ends here with
        // false.
        if (callback == null) {
            Log.warn(true, SecurityUiManager.class.getSimpleName(),
                    "doAfterOtherDialog failed mCallback is null");
            return false;
        }

        int action = safeBundle.getInt(
                AuthorizeConstants.DIALOG_ACTION_KEY);
        Log.info(true, SecurityUiManager.class.getSimpleName(),
                "doAfterOtherDialog action : ", action);

        if (action == AuthorizeConstants.CONFIRM_VALUE) {
            callback.onConfirm();
        } else {
            callback.onCancel();
        }
        return true;
    }

    /**
     * Stores the code the UI sends for step 7 so getVerifyCode can return it. It always returns
     * true and overwrites any earlier code.
     */
    public final boolean doUpdateRequestCode(SafeBundle safeBundle) {
        Log.info(true, SecurityUiManager.class.getSimpleName(), "doUpdateRequestCode");
        verifyCode = safeBundle.getString(AuthorizeConstants.REQUEST_CODE_KEY);
        return true;
    }

    /**
     * 主动关闭验证码输入弹框
     *
     * @return 关闭是否成功
     */
    public boolean dismissVerifyCodeInputDialog() {
        // Sends step 5 to the UI. The stored verify-input listener is left in place, so a later
        // step 3 reply would still reach it.
        Log.info(true, SecurityUiManager.class.getSimpleName(),
                "dismissVerifyCodeInputDialog");
        if (eventCallback == null) {
            Log.warn(true, SecurityUiManager.class.getSimpleName(),
                    "dismissVerifyCodeInputDialog failed, Callback is null");
            return false;
        }

        AuthorizeDialogUiEntity authorizeEntity = new AuthorizeDialogUiEntity();
        authorizeEntity.setStep(AuthorizeConstants.DISMISS_VERIFY_INPUT_DIALOG);

        eventCallback.onResult(AuthorizeConstants.MSG_SHOW_SECURITY_EVENT_TYPE,
                JsonUtil.toJsonString(authorizeEntity), "");

        return true;
    }

    /**
     * 主动关闭发送验证码弹框
     *
     * @return 关闭是否成功
     */
    public boolean dismissVerifyRequestDialog() {
        // Sends step 6. Like the input-dialog dismiss, it leaves verifyRequestDialogListener set.
        Log.info(true, SecurityUiManager.class.getSimpleName(),
                "dismissVerifyRequestDialog");
        if (eventCallback == null) {
            Log.warn(true, SecurityUiManager.class.getSimpleName(),
                    "dismissVerifyRequestDialog failed, Callback is null");
            return false;
        }

        AuthorizeDialogUiEntity authorizeEntity = new AuthorizeDialogUiEntity();
        authorizeEntity.setStep(AuthorizeConstants.DISMISS_VERIFY_REQUEST_DIALOG);

        eventCallback.onResult(AuthorizeConstants.MSG_SHOW_SECURITY_EVENT_TYPE,
                JsonUtil.toJsonString(authorizeEntity), "");

        return true;
    }

    /**
     * Returns the last value stored by doUpdateRequestCode. If no step 7 reply has arrived and the
     * public field was never written directly, it returns null.
     */
    public String getVerifyCode() {
        return verifyCode;
    }

    /**
     * 注册事件回调
     *
     * @param callback 事件回调
     */
    public void registerEventCallback(EventCallback<Object> callback) {
        // Accepts null, which turns every later show and dismiss call into a logged call that
        // returns false.
        eventCallback = callback;
    }

    /**
     * 显示超出限制提示弹框
     *
     * @param callback 弹框回调 Can be empty
     * @return 是否显示成功
     */
    public boolean showOverLimitDialog(@Nullable DialogOwnerCallback callback) {
        Log.info(true, SecurityUiManager.class.getSimpleName(), "showOverLimitDialog");
        // When eventCallback is missing, nothing is sent and the previously stored callback stays
        // in place.
        if (eventCallback == null) {
            Log.warn(true, SecurityUiManager.class.getSimpleName(),
                    "showOverLimitDialog failed, Callback is null");
            return false;
        }

        AuthorizeDialogUiEntity authorizeEntity = new AuthorizeDialogUiEntity();
        authorizeEntity.setStep(AuthorizeConstants.SHOW_LIMIT_DIALOG);

        eventCallback.onResult(AuthorizeConstants.MSG_SHOW_SECURITY_EVENT_TYPE,
                JsonUtil.toJsonString(authorizeEntity), "");

        // The callback is stored only after onResult returns. A reply delivered synchronously
        // inside onResult is therefore handled with the callback stored earlier.
        this.callback = callback;
        return true;
    }

    /**
     * 显示拒绝弹框
     *
     * @param callback 弹框回调
     *                 Can be empty
     * @return 是否显示成功
     */
    public boolean showRefuseDialog(@Nullable DialogOwnerCallback callback) {
        Log.info(true, SecurityUiManager.class.getSimpleName(),
                "showRefuseDialog");
        if (eventCallback == null) {
            Log.warn(true, SecurityUiManager.class.getSimpleName(),
                    "showRefuseDialog failed, Callback is null");
            return false;
        }

        AuthorizeDialogUiEntity authorizeEntity = new AuthorizeDialogUiEntity();
        authorizeEntity.setStep(AuthorizeConstants.SHOW_REFUSE_DIALOG);

        eventCallback.onResult(AuthorizeConstants.MSG_SHOW_SECURITY_EVENT_TYPE,
                JsonUtil.toJsonString(authorizeEntity), "");

        // Step 2 shares this field with the limit and tip dialogs.
        this.callback = callback;
        return true;
    }

    /**
     * 显示发送验证码提示弹框
     *
     * @param callback 弹框回调
     * @return 是否显示成功
     */
    public boolean showRequestTipDialog(DialogOwnerCallback callback) {
        // Unlike the limit and refuse variants, this parameter is not marked @Nullable, but
        // nothing here checks it. A null callback is stored, and a later reply then returns false.
        Log.info(true, SecurityUiManager.class.getSimpleName(),
                "showRequestTipDialog");
        if (eventCallback == null) {
            Log.warn(true, SecurityUiManager.class.getSimpleName(),
                    "showRequestTipDialog failed, Callback is null");
            return false;
        }

        AuthorizeDialogUiEntity authorizeEntity = new AuthorizeDialogUiEntity();
        authorizeEntity.setStep(AuthorizeConstants.SHOW_REQUEST_TIP_DIALOG);

        eventCallback.onResult(AuthorizeConstants.MSG_SHOW_SECURITY_EVENT_TYPE,
                JsonUtil.toJsonString(authorizeEntity), "");

        this.callback = callback;
        return true;
    }

    /**
     * 显示输入验证码提示弹框
     *
     * @param title    对话框内容
     * @param listener 弹框回调
     * @return 是否显示成功
     */
    public boolean showVerifyInputDialog(String title,
                                         @Nullable VerifyCodeDialog.OnButtonClickListener listener) {
        Log.info(true, SecurityUiManager.class.getSimpleName(),
                "showVerifyInputDialog");
        if (eventCallback == null) {
            Log.warn(true, SecurityUiManager.class.getSimpleName(),
                    "showVerifyInputDialog failed, Callback is null");
            return false;
        }

        AuthorizeDialogUiEntity authorizeEntity = new AuthorizeDialogUiEntity();
        authorizeEntity.setStep(AuthorizeConstants.SHOW_VERIFY_INPUT_DIALOG);
        // The title travels to the UI inside the JSON payload. The input and request dialogs
        // differ only in step (3 versus 4) and in which listener field is set.
        authorizeEntity.setTitle(title);

        eventCallback.onResult(AuthorizeConstants.MSG_SHOW_SECURITY_EVENT_TYPE,
                JsonUtil.toJsonString(authorizeEntity), "");

        verifyInputDialogListener = listener;
        return true;
    }

    /**
     * 显示确认验证码弹框
     *
     * @param title    对话框内容
     * @param listener 弹框回调
     * @return 是否显示成功
     */
    public boolean showVerifyRequestDialog(String title,
                                           @Nullable VerifyCodeDialog.OnButtonClickListener listener) {
        Log.info(true, SecurityUiManager.class.getSimpleName(),
                "showVerifyRequestDialog");
        if (eventCallback == null) {
            Log.warn(true, SecurityUiManager.class.getSimpleName(),
                    "showVerifyRequestDialog failed, Callback is null");
            return false;
        }

        AuthorizeDialogUiEntity authorizeEntity = new AuthorizeDialogUiEntity();
        authorizeEntity.setStep(AuthorizeConstants.SHOW_VERIFY_REQUEST_DIALOG);
        authorizeEntity.setTitle(title);

        eventCallback.onResult(AuthorizeConstants.MSG_SHOW_SECURITY_EVENT_TYPE,
                JsonUtil.toJsonString(authorizeEntity), "");

        // Replacing the listener means a late reply to an earlier request dialog is delivered to
        // this newer listener.
        verifyRequestDialogListener = listener;
        return true;
    }

    /**
     * 更新授权步骤
     *
     * @param step    步骤
     * @param message 消息实体
     * @return 更新结果
     */
    public boolean updateAuthorizedStatus(int step, Bundle message) {
        // Example: step 1 with a bundle whose action is 0 calls callback.onConfirm. Steps 5 and 6,
        // the dismiss codes, fall to default and return false, because no reply handler exists for
        // them.
        Log.info(true, SecurityUiManager.class.getSimpleName(),
                "updateAuthorizedStep : ", step);
        // A null bundle is rejected before wrapping, so the handlers never receive a SafeBundle
        // built around null.
        if (message == null) {
            Log.warn(true, SecurityUiManager.class.getSimpleName(),
                    "updateAuthorizedStep failed bundle is null");
            return false;
        }

        SafeBundle safeBundle = new SafeBundle(message);

        // The step is the code of the dialog being answered, the same value its show method sent.
        // Steps 0 to 2 share one handler.
        switch (step) {
            case AuthorizeConstants.SHOW_LIMIT_DIALOG:
            case AuthorizeConstants.SHOW_REQUEST_TIP_DIALOG:
            case AuthorizeConstants.SHOW_REFUSE_DIALOG:
                return doAfterOtherDialog(safeBundle);
            case AuthorizeConstants.SHOW_VERIFY_INPUT_DIALOG:
                return doAfterVerifyInputDialog(safeBundle);
            case AuthorizeConstants.SHOW_VERIFY_REQUEST_DIALOG:
                return doAfterVerifyRequestDialog(safeBundle);
            case AuthorizeConstants.UPDATE_REQUEST_CODE:
                return doUpdateRequestCode(safeBundle);
            default:
                return false;
        }
    }
}
