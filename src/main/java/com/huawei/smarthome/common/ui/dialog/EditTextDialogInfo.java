package com.huawei.smarthome.common.ui.dialog;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 弹框所需数据(输入框使用【带来自己个性化校验】)
 *
 */
public class EditTextDialogInfo extends DialogInfo
{
    /**
     * 输入框提示
     */
    public String hintText;

    /**
     * 编辑内容错误警告
     */
    public String contentErrorWarning;

    /**
     * 编辑非法字符警告
     */
    public String illegalCharWarning;

    /**
     * 字数超过最大限制警告
     */
    public String wordsLengthOverWarning;

    /**
     * 编辑内容错误警告显示（默认不显示）
     */
    public boolean contentWarningVisible = false;

    /**
     * 编辑框初始化的文字
     */
    public String editDefaultText;

    /**
     * 编辑框自定义校验方法
     */
    public Map<EditTextDialogFragment.Validator, String> validateObservers = new HashMap<>(10);

    /**
     * 根据字节长度限制输入文本
     */
    public boolean byteLengthEnabled = false;

    /**
     * 文本输入长度
     */
    public int contentTextLengthByByte = 18;

    /**
     * 构造函数（可以指定标题内容）
     *
     * @param title         标题内容
     * @param message       正文内容
     * @param hintStr       提示内容
     */
    public EditTextDialogInfo(String title, String message, String hintStr)
    {
        super(title, message);
        this.hintText = hintStr;
    }

    /**
     * 构造函数（可以指定标题内容）
     *
     * @param title  标题内容
     * @param message 正文内容
     */
    public EditTextDialogInfo(String title, String message)
    {
        super(title, message);
    }

    /**
     * get the maximum input length in bytes
     *
     * @return byte length
     */
    public int getContentTextLengthByByte()
    {
        return contentTextLengthByByte;
    }

    /**
     * character length by byte is enabled
     *
     * @return flag of enable state
     */
    public boolean isByteLengthEnabled()
    {
        return byteLengthEnabled;
    }

    /**
     * 设置编辑框错误的消息内容 和 显示该条消息
     *
     * @param editErrorText editErrorText
     * @param isVisibility isVisibility
     */
    public void setContentErrorWithVisibility(String editErrorText, boolean isVisibility)
    {
        // An empty text leaves both the stored warning and its visibility unchanged.
        if (TextUtils.isEmpty(editErrorText))
        {
            return;
        }
        this.contentErrorWarning = editErrorText;
        this.contentWarningVisible = isVisibility;
    }

    /**
     * 添加观察者验证
     *
     * @param validator validator
     * @param errorStr errorStr
     */
    public void addValidateObserver(EditTextDialogFragment.Validator validator, String errorStr)
    {
        // Validators without a usable error message are dropped.
        if (validator == null || errorStr == null ||  TextUtils.isEmpty(errorStr))
        {
            return;
        }
        validateObservers.put(validator, errorStr);
    }

    /**
     * 设置输入框错误提示语
     *
     * @param editErrorText editErrorText
     */
    public void setContentErrorWaring(String editErrorText)
    {
        if (TextUtils.isEmpty(editErrorText))
        {
            return;
        }
        this.contentErrorWarning = editErrorText;
    }

    /**
     * 设置输入框中默认显示的文本内容
     *
     * @param editDefaultText editDefaultText
     */
    public void setEditDefaultText(String editDefaultText)
    {
        // An empty value is ignored, so an earlier default text cannot be cleared this way.
        if (TextUtils.isEmpty(editDefaultText))
        {
            return;
        }
        this.editDefaultText = editDefaultText;
    }

    /**
     * set the maximum input length in bytes
     *
     * @param byteLength byte length
     */
    public void setEditDialogTextLengthByByte(int byteLength)
    {
        // Setting the limit also turns the byte-length check on, and there is no way to turn it
        // off afterwards. The value is not range-checked.
        this.contentTextLengthByByte = byteLength;
        this.byteLengthEnabled = true;
    }

    /**
     * 设置输入框 非法字符警告信息
     *
     * @param editErrorText editErrorText
     */
    public void setIllegalCharWaring(String editErrorText)
    {
        if (TextUtils.isEmpty(editErrorText))
        {
            return;
        }
        this.illegalCharWarning = editErrorText;
    }

    /**
     * 设置输入框 字数超过上限警告信息
     *
     * @param editErrorText editErrorText
     */
    public void setWordsLengthOverWaring(String editErrorText)
    {
        if (TextUtils.isEmpty(editErrorText))
        {
            return;
        }
        this.wordsLengthOverWarning = editErrorText;
    }
}
