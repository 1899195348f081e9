package com.huawei.iotplatform.appcommon.securitycontrol.openapi.constants;

/**
 * Authorize Constants <br>
 *
 */
public class AuthorizeConstants {
    /**
     * 请求弹框回调取消值
     */
    public static final int CANCEL_VALUE = 1;

    /**
     * 请求弹框回调确认值
     */
    public static final int CONFIRM_VALUE = 0;

    /**
     * 回调结果传递消息界面操作类型行为Key
     */
    public static final String DIALOG_ACTION_KEY = "dialog_action_key";

    /**
     * 关闭输入验证码弹框
     */
    public static final int DISMISS_VERIFY_INPUT_DIALOG = 5;

    /**
     * 关闭发送授权验证码弹框
     */
    public static final int DISMISS_VERIFY_REQUEST_DIALOG = 6;

    /**
     * 消息界面操作类型
     */
    public static final String MSG_SHOW_SECURITY_EVENT_TYPE =
            "msg_show_security_event_type";

    /**
     * 回调结果传递弹框验证码Key
     */
    public static final String REQUEST_CODE_KEY = "request_code_key";

    /**
     * 显示超出限制提示对话框
     */
    public static final int SHOW_LIMIT_DIALOG = 0;

    /**
     * 显示拒绝对话框
     */
    public static final int SHOW_REFUSE_DIALOG = 2;

    /**
     * 显示请求提示对话框
     */
    public static final int SHOW_REQUEST_TIP_DIALOG = 1;

    /**
     * 显示输入验证码对话框
     */
    public static final int SHOW_VERIFY_INPUT_DIALOG = 3;

    /**
     * 显示已发送验证码信息对话框
     */
    public static final int SHOW_VERIFY_REQUEST_DIALOG = 4;

    /**
     * 更新弹框验证码值
     */
    public static final int UPDATE_REQUEST_CODE = 7;
}
