/*
 * Caps text typed into an Android field, measuring length with a replaceable function
 * (String::length unless setFunction swaps it). filter works out how much room the text left
 * outside the replaced span has. It then rejects the insertion, accepts it whole, or keeps only a
 * prefix that fits. On each path it reports through optional callbacks whether the maximum was
 * hit, whether the text has special characters, and whether it holds only letters, digits and
 * ideographs. Each callback may be null and is checked before use.
 */
package com.huawei.hiscenario.common.string;

import android.text.InputFilter;
import android.text.Spanned;

import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.common.util.FindBugs;

/**
 * 文本长度过滤器。
 */
public class TextLengthFilter extends InputFilter.LengthFilter {
    /**
     * Measures every length compared with getMax(). Replacing it changes what the maximum counts,
     * e.g. a width that counts ideographs as 2.
     */
    private Function<String, Integer> function = String::length;

    private OnCharSequenceLengthMeetMaxCallBack mMeetMaxCallBack;

    private OnHasSpecialChar mOnHasSpecialChar;

    private OnNotOnlyHasNumAndCharacters mOnlyHasNumAndCharacters;

    private OnFilterCallback mOnFilterCallback;

    public TextLengthFilter(int max) {
        super(max);
    }

    public TextLengthFilter(int max, OnCharSequenceLengthMeetMaxCallBack meetMaxCallBack) {
        super(max);
        mMeetMaxCallBack = meetMaxCallBack;
    }

    public TextLengthFilter(int max, OnCharSequenceLengthMeetMaxCallBack meetMaxCallBack, OnHasSpecialChar
            onHasSpecialChar) {
        super(max);
        mMeetMaxCallBack = meetMaxCallBack;
        mOnHasSpecialChar = onHasSpecialChar;
    }

    public TextLengthFilter(int max, OnCharSequenceLengthMeetMaxCallBack meetMaxCallBack,
            OnNotOnlyHasNumAndCharacters onlyHasNumAndCharacters) {
        super(max);
        mMeetMaxCallBack = meetMaxCallBack;
        mOnlyHasNumAndCharacters = onlyHasNumAndCharacters;
    }

    public TextLengthFilter(int max, OnCharSequenceLengthMeetMaxCallBack meetMaxCallBack,
            OnNotOnlyHasNumAndCharacters onlyHasNumAndCharacters, OnFilterCallback onFilterCallback) {
        super(max);
        mMeetMaxCallBack = meetMaxCallBack;
        mOnlyHasNumAndCharacters = onlyHasNumAndCharacters;
        mOnFilterCallback = onFilterCallback;
    }

    public TextLengthFilter(int max, OnHasSpecialChar onHasSpecialChar) {
        super(max);
        mOnHasSpecialChar = onHasSpecialChar;
    }

    /**
     * Tells the listener which of the two outcomes applies; does nothing when no listener was
     * given.
     */
    private void checkContainsNumAndCharacters(String omg) {
        if (mOnlyHasNumAndCharacters != null) {
            if (StringUtils.isNotOnlyContainsNumAndCharacters(omg)) {
                mOnlyHasNumAndCharacters.notOnlyHasNumAndCharacters();
            } else {
                mOnlyHasNumAndCharacters.onlyHasNumAndCharacters();
            }
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Fires before any length is measured, on every filter call, including ones that end up
        // rejecting the input.
        if (mOnFilterCallback != null) {
            mOnFilterCallback.onBeginFilter();
        }
        // 获取原内容长度
        int originalTextLength = function.apply(dest.toString());
        // 获取keep部分长度，被替换的部分长度
        int keepOriginalLength = originalTextLength - function.apply(dest.subSequence(dstart, dend).toString());
        // add部分的长度
        int addLength = function.apply(source.subSequence(start, end).toString());

        // 计算被允许输入的最大长度
        int keep = getMax() - keepOriginalLength;

        // No room left, so the whole insertion is dropped. For example, max 10 with dest
        // "helloworld" and nothing selected gives keep 0.
        if (keep <= 0) {
            if (mMeetMaxCallBack != null) {
                mMeetMaxCallBack.onMeet();
            }
            return "";
        } else if (keep >= addLength) {
            if (mMeetMaxCallBack != null) {
                mMeetMaxCallBack.onNotMeet();
            }
            StringBuilder allStr = new StringBuilder();
            allStr.append(dest.subSequence(0, dstart).toString());
            allStr.append(source.toString());
            allStr.append(dest.subSequence(dend, dest.toString().length()).toString());
            if (StringUtils.isContainsSpecialCharacters(allStr.toString())) {
                if (mOnHasSpecialChar != null) {
                    mOnHasSpecialChar.hasSpecialChar(allStr.toString());
                }
                // When the whole resulting text is just a newline, it is stripped and "" is
                // returned.
                if ("\n".equals(allStr.toString())) {
                    return allStr.toString().replace("\n", "");
                }
            }
            // The value returned by FindBugs.nullRef() is passed back as the filter result.
            checkContainsNumAndCharacters(allStr.toString());
            return (CharSequence) FindBugs.nullRef();
        } else {
            if (mMeetMaxCallBack != null) {
                mMeetMaxCallBack.onMeet();
            }

            keep += start - start;
            StringBuilder str = new StringBuilder();
            // Truncation path: copies source chars from start while room remains. With max 10,
            // dest "hello" and source "abcdefgh", keep is 5 and "abcde" is kept.
            while (keep > 0) {
                char charTemp = source.charAt(start);
                // A char matched by StringCountUtil.isChineseSet costs 2. It is only added when 2
                // units remain, otherwise the loop ends on it.
                if (StringCountUtil.isChineseSet(charTemp + "")) {
                    if (keep >= 2) {
                        str.append(charTemp);
                    }
                    keep -= 2;
                } else {
                    // A high surrogate is kept only when at least 2 units remain, so its low
                    // surrogate also fits and a pair is never split.
                    if (!Character.isHighSurrogate(charTemp) || keep >= 2) {
                        str.append(charTemp);
                    }
                    keep--;
                }
                start++;
            }

            // Checks and callbacks run on the truncated prefix only, not on the full field text.
            if (StringUtils.isContainsSpecialCharacters(str.toString())) {
                if (mOnHasSpecialChar != null) {
                    mOnHasSpecialChar.hasSpecialChar(str.toString());
                }
            }
            checkContainsNumAndCharacters(str.toString());
            return str.toString();
        }
    }

    /**
     * Should be set before the first filter call, since filter applies the current function to
     * every length.
     */
    public void setFunction(Function<String, Integer> function) {
        this.function = function;
    }

    public interface OnCharSequenceLengthMeetMaxCallBack {
        /**
         * 当输入字符串长度达到最大值时返回
         */
        void onMeet();

        /**
         * 当输入字符串长度未达到最大值时返回
         */
        void onNotMeet();
    }

    public interface OnFilterCallback {
        /**
         * 当过滤器开始进行过滤时返回
         */
        void onBeginFilter();
    }

    public interface OnHasSpecialChar {
        /**
         * 当输入字符特殊符号
         *
         * @param inputStr 输入的字符串
         */
        void hasSpecialChar(String inputStr);
    }

    public interface OnNotOnlyHasNumAndCharacters {
        /**
         * is not Only Has Num And Characters
         */
        void notOnlyHasNumAndCharacters();

        /**
         * is only Has Num And Characters
         */
        void onlyHasNumAndCharacters();
    }
}
