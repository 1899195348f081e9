/*
 * Rates password strength for an edit field and shows it as label text and backgrounds, and
 * encrypts or decrypts strings under one key alias. updateLevel hides the label for empty input
 * and cuts input longer than 63 characters, then doUpdate rates the text. updateLevelForGuide
 * rates without hiding or cutting and sets bar backgrounds. Every rating wraps the text in a
 * CipherString and clears it in a finally block. The returned level indexes the three-entry TEXTS,
 * COLORS and GUIDE_COLORS tables, so it must lie from 0 to 2.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cafebabe.StringCipher;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.security.CipherString;
import com.huawei.hilinkcomp.common.lib.security.SensitiveString;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.secure.android.common.encrypt.keystore.aes.AesKsParamException;
import com.huawei.smarthome.hilink.R;

import java.util.Set;

/**
 * 提供关于密码的处理方法。
 */
public final class CipherUtil {
    private static final String TAG = "CipherUtil";

    /**
     * Indexed by level, so it needs one entry per possible level.
     */
    private static final int[] TEXTS =
        new int[] {
            R.string.IDS_plugin_offload_wifi_single_weak, R.string.IDS_main_qos_medium,
            R.string.IDS_plugin_offload_wifi_single_strong
        };

    private static final int[] COLORS =
        new int[] {
            R.drawable.pwd_poor, R.drawable.pwd_good, R.drawable.pwd_excellent
        };

    /**
     * There is one row per level and one column per bar view. Level 0 gives the first bar its
     * drawable and the other two the background, level 1 fills two bars, and level 2 fills all
     * three.
     */
    private static final int[][] GUIDE_COLORS =
        new int[][] {
            new int[] {
                R.drawable.pwd_lv_1, R.drawable.pwd_lv_bg, R.drawable.pwd_lv_bg
            },
            new int[] {
                R.drawable.pwd_lv_2, R.drawable.pwd_lv_2, R.drawable.pwd_lv_bg
            },
            new int[] {
                R.drawable.pwd_lv_3, R.drawable.pwd_lv_3, R.drawable.pwd_lv_3
            }
        };

    /**
     * encryptString and decryptString both name this key alias.
     */
    private static final String SHARE_KEY_ALIAS = "com.huawei.smarthome.hilink.sharekey.alias";

    /**
     * 密码长度上限，超出部分会被截断
     */
    private static final int CIPHER_LENGTH_MAX = 63;

    private CipherUtil() {
    }

    /**
     * 更新密码复杂度显示。
     *
     * @param valueText EditText待文本。
     * @param levelView TextView TextView
     * @param target    不可设置的值。
     */
    public static void updateLevel(EditText valueText, TextView levelView, Set<String> target) {
        if (valueText == null || levelView == null) {
            LogUtil.w(TAG, "valueText or levelView is null");
            return;
        }
        // The text is held as a CipherString so the finally block clears it even on the early
        // return.
        SensitiveString valueString = new CipherString(valueText.getText().toString());
        try {
            if (TextUtils.isEmpty(valueString.getValue())) {
                levelView.setVisibility(View.GONE);
                return;
            }
            // For example, 70 characters become the first 63, and doUpdate then reads the
            // shortened text back from the field.
            if (valueString.getValue().length() > CIPHER_LENGTH_MAX) {
                valueText.setText(valueString.getValue().substring(0, CIPHER_LENGTH_MAX));
            }
        } finally {
            valueString.clear();
        }

        // This is reached only for non-empty input. doUpdate builds its own CipherString because
        // this one has already been cleared.
        levelView.setVisibility(View.VISIBLE);
        doUpdate(valueText, levelView, target);
    }

    /**
     * 更新密码设置向导的复杂度显示。
     *
     * @param valueText  EditText待文本。
     * @param levelView  TextView TextView
     * @param levelViews 安全级别图标。
     * @param target     不可设置的值。
     */
    public static void updateLevelForGuide(EditText valueText, TextView levelView, TextView[] levelViews, Set<String> target) {
        // At least three views are required because each level's row in GUIDE_COLORS sets three
        // bars.
        if (valueText == null || levelView == null || levelViews == null || levelViews.length <= 2) {
            LogUtil.w(TAG, "updateLevelForGuide ill params");
            return;
        }
        for (TextView lv : levelViews) {
            if (lv == null) {
                LogUtil.w(TAG, "updateLevelForGuide levelView is null");
                return;
            }
        }
        // Unlike updateLevel, this path neither hides the label for empty input nor cuts over-long
        // input.
        int level = calCipherLevel(valueText, target);

        levelView.setText(App.getAppContext().getString(TEXTS[level]));

        // View i takes column i of the level's row; for example, level 1 gives pwd_lv_2, pwd_lv_2,
        // pwd_lv_bg.
        for (int i = 0; i < levelViews.length; i++) {
            levelViews[i].setBackgroundResource(GUIDE_COLORS[level][i]);
        }
    }

    /**
     * 计算密码的安全等级
     *
     * @param cipher EditText密码。
     * @param target 不可设置的值。
     * @return 安全等级。
     */
    public static int calCipherLevel(EditText cipher, Set<String> target) {
        // 防止异常场景
        if (cipher == null) {
            // A null field rates as level 0, the first entry of each table.
            return 0;
        }

        CipherString cipherString = new CipherString(cipher.getText().toString());
        try {
            return cipherString.calLevel(target);
        } finally {
            cipherString.clear();
        }
    }

    /**
     * 加密字符串
     *
     * @param string 原始字符串
     * @return 加密字符串
     */
    public static String encryptString(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String cipher = "";
        try {
            // On AesKsParamException the error is logged and the empty string set above is
            // returned, the same result as empty input.
            cipher = StringCipher.encrypt(SHARE_KEY_ALIAS, string);
        } catch (AesKsParamException e) {
            LogUtil.e(TAG, "encryptString exception");
        }
        return cipher;
    }

    /**
     * 解密字符串
     *
     * @param cipher 加密字符串
     * @return 原始字符串
     */
    public static String decryptString(String cipher) {
        // Empty or null input returns an empty string without calling StringCipher.
        if (TextUtils.isEmpty(cipher)) {
            return "";
        }
        String string = "";
        try {
            // This uses the same alias as encryptString, and a failed decrypt also yields an empty
            // string.
            string = StringCipher.decrypt(SHARE_KEY_ALIAS, cipher);
        } catch (AesKsParamException e) {
            LogUtil.e(TAG, "decryptString exception");
        }
        return string;
    }

    /**
     * Sets both the background and the label text, whereas updateLevelForGuide sets only the text
     * on its levelView.
     */
    private static void doUpdate(EditText valueText, TextView levelView, Set<String> stopWords) {
        CipherString cipherString = new CipherString(valueText.getText().toString());
        try {

            int level = cipherString.calLevel(stopWords);

            ImageLoader.setBackGroundResource(levelView, COLORS[level]);
            levelView.setText(App.getAppContext().getString(TEXTS[level]));
        } finally {
            cipherString.clear();
        }
    }
}
