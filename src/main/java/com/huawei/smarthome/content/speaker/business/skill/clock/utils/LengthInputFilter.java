/*
 * Caps the text of an input field at a maximum number of chars. filter works out the room left
 * once the replaced range is removed. With no room it shows a toast and rejects the input; when
 * the new text fits it accepts it unchanged; otherwise it truncates the text without splitting a
 * surrogate pair. Length is counted in UTF-16 chars, so an emoji uses two.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

/**
 * 输入的长度过滤器
 */
public class LengthInputFilter implements InputFilter {
    private static final String TAG = LengthInputFilter.class.getSimpleName();

    private static final String EMPTY_STR = "";

    private Context mContext;

    private int mMaxLength;

    /**
     * 构造函数
     *
     * @param context   调用View的上下文，用于长度超过时 Toast 提示
     * @param maxLength 输入的最大长度
     */
    public LengthInputFilter(Context context, int maxLength) {
        mContext = context;
        // A null context falls back to the app context, so filter still has one for the toast
        // string.
        if (context == null) {
            mContext = AarApp.getContext();
        }
        mMaxLength = maxLength;
    }

    /**
     * 过滤器
     *
     * @param source      新输入的字符串
     * @param start       新输入的字符串的起始下标，一般为0
     * @param end         新输入的字符串的终点下标（不含），一般为source长度
     * @param dest        输入之前文本框内容
     * @param dstart      被替换内容在dest中的起始下标
     * @param dend        被替换内容在dest中的终点下标（不含）
     * @return 输入内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start,
                               int end, Spanned dest, int dstart, int dend) {
        if (dest == null || mContext == null || source == null) {
            Log.warn(TAG, "filter dest is null");
            return "";
        }
        Log.info(TAG, "filter start=", start, " ,length=", dest.length(), " ,afterStart=", dstart, " ,afterEnd=", dend);
        // Room left is the maximum minus the length that stays once the replaced span is gone;
        // e.g. max 10, dest length 8, replacing 2 chars gives keep = 10 - (8 - 2) = 4.
        int keep = mMaxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            // 设置提示语，友好提醒
            Context context = BaseUtil.getAppContext() == null ? mContext : BaseUtil.getAppContext();
            ToastUtil.showToast(context
                .getString(R.string.clock_reminder_more_toast));
            return EMPTY_STR;
        } else if (keep >= end - start) {
            // Returning null tells the framework to accept source as it is.
            return null; // keep original
        } else {
            // Turns keep from a count into an end index inside source.
            keep += start;
            // If the last kept char is a high surrogate, it is dropped as well, so half a pair is
            // never inserted; when that leaves nothing, empty text is returned.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return EMPTY_STR;
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
