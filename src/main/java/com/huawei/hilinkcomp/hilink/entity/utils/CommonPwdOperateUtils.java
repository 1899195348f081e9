/*
 * Rates passwords on a 1 to 3 scale and counts their character classes. getPwdLv is the entry
 * point. It returns 1 for an empty password or one equal to the user name or its reverse.
 * Otherwise it scores HOME devices with CipherString.calLevel, the ATPv2 platform with
 * getAtpv2MbbPwdLv, and all others with getMbbPwdLv. The ATPv2 scorer combines length, the class
 * count from charAtpv2Mode and the repeat total from charRepeat. The other scorer ORs charMode
 * bits and counts them with bitTotal. A guide login cipher is also kept in a static field.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.security.CipherString;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * 关于不同设备的密码处理工具
 */

public class CommonPwdOperateUtils {
    private static final String TAG = CommonPwdOperateUtils.class.getSimpleName();
    /**
     * Shared across the process and changed only through setMbbGuideLoginCipher.
     */
    private static String sMbbGuideLoginCipher = "";
    // 包含三种字符类型
    private static final int COMBINATION_OF_THREE_MODES = 3;

    private static final int ALL_LETTERS = 2;
    private static final int LETTERS_OR_SYMBOLS = 2;
    private static final int OTHER_CHARACTERS = 4;

    // 各密码强度对应数值
    private static final int PASSWORD_STRENGTH_LOW = 1;
    private static final int PASSWORD_STRENGTH_MEDIUM = 2;
    private static final int PASSWORD_STRENGTH_HIGH = 3;

    // 一组判断逻辑数字
    private static final int PWD_LENGTH_LOW = 6; // 密码长度的低限值
    private static final int PWD_LENGTH_HIGH = 10; // 密码长度的高限值

    // 数字和字母的ASCII范围边界
    private static final int JUDGMENT_NUMBER_LOWER_LIMIT = 48;
    private static final int JUDGMENT_NUMBER_UPPER_LIMIT = 57;
    private static final int JUDGMENT_LETTERS_UPPER_LIMIT = 90;
    private static final int JUDGMENT_LETTERS_LOWER_LIMIT = 65;
    private static final int JUDGMENT_LETTERS_OTHER_LOWER_LIMIT = 97;
    private static final int JUDGMENT_LETTERS_OTHER_UPPER_LIMIT = 122;

    private CommonPwdOperateUtils() {
    }

    /**
     * 获取默认登陆密码
     *
     * @return 默认密码
     */
    public static String getDefaultLoginPwd() {
        return SecretKeyUtils.getDefaultAccountInfo();
    }

    /**
     * 判断字符串中是否包含匹配正则的内容
     *
     * @param src  源字符串
     * @param regx 正则表达式
     * @return 是否包含匹配内容，源字符串为null时返回false
     */
    private static boolean isContain(String src, String regx) {
        Pattern pat = Pattern.compile(regx);
        String str = null;

        // NFKC folds compatibility forms such as full-width letters into plain ASCII before
        // matching, so a full-width 'Ａ' counts for [A-Z].
        if (src != null) {
            // 先做NFKC标准化再进行匹配
            str = Normalizer.normalize(src, Normalizer.Form.NFKC);
        }

        return str != null && pat.matcher(str).find();
    }

    /***
     * get PassWord level
     *
     * @param pwd pass word
     * @return 密码中包含的字符种类数量（小写字母、大写字母、数字、其他字符）
     */
    public static int getMbbPassWordLv(String pwd) {
        // Adds one per class present, giving 0 to 4. \\W matches anything outside [a-zA-Z0-9_], so
        // '_' adds nothing, while a space or a non-ASCII letter adds one. For example, "Ab1!"
        // gives 4 and "abc_" gives 1.
        int strengthLevel = 0;
        // 判断密码中是否包含小写字母
        if (CommonPwdOperateUtils.isContain(pwd, "[a-z]")) {
            strengthLevel++;
        }
        // 判断大写字母
        if (CommonPwdOperateUtils.isContain(pwd, "[A-Z]")) {
            strengthLevel++;

        }
        // 判断数字
        if (CommonPwdOperateUtils.isContain(pwd, "[0-9]")) {
            strengthLevel++;
        }
        if (CommonPwdOperateUtils.isContain(pwd, "\\W")) {
            strengthLevel++;
        }
        return strengthLevel;
    }

    /***
     * get pass word level; if password is empty or equals user name (or its reverse) then return 1.
     *
     * @param pwd      pass word
     * @param username user name
     * @return password level, 1 is the lowest
     */
    public static int getPwdLv(String pwd, String username) {
        // The reverse test compares content, because TextUtils.equals checks a String against a
        // StringBuilder character by character. User "admin" with password "nimda" therefore gets
        // 1.
        int currPwdLevel = PASSWORD_STRENGTH_LOW;
        // Password is empty or user name is equal to password, return the lowest level.
        if (TextUtils.isEmpty(pwd) || (!TextUtils.isEmpty(username) && (TextUtils.equals(pwd, username)
                || TextUtils.equals(pwd, new StringBuilder(username).reverse())))) {
            return currPwdLevel;
        }
        // The CipherString level, computed with an empty set, is raised by one before it is
        // returned.
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            currPwdLevel = new CipherString(pwd).calLevel(Collections.emptySet());
            currPwdLevel++;
        } else if (CommonUtil.isAtpV2Platform()) {
            currPwdLevel = getAtpv2MbbPwdLv(pwd, username);
        } else {
            currPwdLevel = getMbbPwdLv(pwd);
        }
        return currPwdLevel;
    }

    /**
     * 功能描述 : 得到ATPV2平台上密码的强度
     *
     * @param pwd 密码
     * @param userName 用户名
     * @return 返回密码强度
     */
    private static int getAtpv2MbbPwdLv(String pwd, String userName) {
        // Reached only through getPwdLv after an empty password has been rejected, so pwd is never
        // empty here.
        int pwdLength;
        int pwdHaveNumber;
        int atpV2PwdRepeatCharNum;
        int pwdLv = PASSWORD_STRENGTH_LOW;
        // 得到密码长度
        pwdLength = pwd.length();
        // 得到密码的组成方式
        pwdHaveNumber = charAtpv2Mode(pwd);
        // 得到密码中重复字符数量
        atpV2PwdRepeatCharNum = charRepeat(pwd);
        // 用户名反转密码
        boolean reverseUserNameFlag = false;

        // 防止空指针异常
        if (userName != null) {
        String reverse = new StringBuffer(userName).reverse().toString();
            // 密码等于反转后的用户名，直接提示密码强度为一级
            if (reverse.equals(pwd)) {
                reverseUserNameFlag = true;
            }
        }

        // 长度小于6，密码只含一种字符，密码等于用户名，密码反转用户名，密码为弱
        if (pwdLength < PWD_LENGTH_LOW || pwdHaveNumber == 1 || pwd.equals(userName) || reverseUserNameFlag) {
            pwdLv = PASSWORD_STRENGTH_LOW;
        } else if (pwdHaveNumber == LETTERS_OR_SYMBOLS && pwdLength <= PWD_LENGTH_HIGH) {
            double count = 2.0 / 3.0;
            if ((atpV2PwdRepeatCharNum) > (pwdLength * count)) {
                pwdLv = PASSWORD_STRENGTH_LOW;
            } else {
                pwdLv = PASSWORD_STRENGTH_MEDIUM;
            }
        } else if (pwdHaveNumber != LETTERS_OR_SYMBOLS && (pwdHaveNumber < COMBINATION_OF_THREE_MODES)) {
            pwdLv = PASSWORD_STRENGTH_LOW;
        } else if ((atpV2PwdRepeatCharNum) > (pwdLength / 3.0)) {
            // Reached by three or four classes, or by two classes longer than 10, once repeats
            // exceed a third of the length. More than two thirds gives weak; otherwise the result
            // is medium.
            double count = 2.0 / 3.0;
            if ((atpV2PwdRepeatCharNum) > (pwdLength * count)) {
                pwdLv = PASSWORD_STRENGTH_LOW;
            } else {
                pwdLv = PASSWORD_STRENGTH_MEDIUM;
            }
        } else {
            // Strong needs enough classes and repeats of at most a third of the length. "Abc123!"
            // has 4 classes and no repeats, so it rates 3.
            pwdLv = PASSWORD_STRENGTH_HIGH;
        }

        return pwdLv;
    }

    /**
     * 得到密码的组成方式包括数字字母和其他字符
     *
     * @param pass 密码
     * @return 返回密码中包含的字符种类
     */
    private static int charAtpv2Mode(String pass) {
        // Upper and lower case are separate classes here, tested with Character.isUpperCase and
        // isLowerCase, so non-ASCII letters count as letters. Non-ASCII digits fall into the other
        // class. The result is 0 to 4.
        boolean hasDigit = false;
        boolean hasUpperCase = false;
        boolean hasLowerCase = false;
        boolean hasCharacter = false;
        int type = 0;

        for (int i = 0; i < pass.length(); i++) {
            char c = pass.charAt(i);
            if ((c >= JUDGMENT_NUMBER_LOWER_LIMIT) && (c <= JUDGMENT_NUMBER_UPPER_LIMIT)) {
                hasDigit = true;
            } else if (Character.isUpperCase(c)) {
                hasUpperCase = true;
            } else if (Character.isLowerCase(c)) {
                hasLowerCase = true;
            } else {
                hasCharacter = true;
            }
        }
        if (hasUpperCase) {
            type++;
        }
        if (hasLowerCase) {
            type++;
        }
        if (hasCharacter) {
            type++;
        }
        if (hasDigit) {
            type++;
        }

        return type;
    }

    /**
     * MBB Password get Lv Function
     *
     * @param guidePwdInput password
     * @return PasswordStrengthLow = 1; PasswordStrengthMedium = 2; PasswordStrengthHigh = 3
     */
    private static int getMbbPwdLv(String guidePwdInput) {
        // Upper and lower case share one class here. "abc123" ORs 2 and 1 into 3, bitTotal gives
        // 2, and resultPassStrength rates it medium.
        int passStrengthFlag;
        int pwdLength;
        // 当前密码如果为空串，直接提示密码强度为一级
        pwdLength = guidePwdInput.length();
        // 密码中包含字符种类的标志位
        int charModes = 0;
        // 遍历这个密码字符串
        for (int i = 0; i < pwdLength; i++) {
            charModes |= charMode(guidePwdInput.charAt(i));
        }
        // 统计密码中包含的字符种类
        passStrengthFlag = bitTotal(charModes);
        return resultPassStrength(passStrengthFlag, pwdLength);
    }

    /**
     * "abcdefghij" has one class and length 10, so it is medium. "abc12!" has three classes and
     * length 6, so it is strong. A class count of 0 comes only from an empty string, which the
     * length test rates weak.
     */
    private static int resultPassStrength(int passStrengthFlag, int pwdLength) {
        int level = PASSWORD_STRENGTH_LOW;
        // 密码长度小于6，或者只含一种字符且长度小于10的显示为弱
        if (pwdLength < PWD_LENGTH_LOW || (passStrengthFlag == 1 && pwdLength < PWD_LENGTH_HIGH)) {
            level = PASSWORD_STRENGTH_LOW;
        } else if (passStrengthFlag == 2 || (passStrengthFlag == 1 && pwdLength >= PWD_LENGTH_HIGH)) {
            level = PASSWORD_STRENGTH_MEDIUM;
        } else if (passStrengthFlag == COMBINATION_OF_THREE_MODES) {
            // 数字、字母、特殊字符都包含的显示为强
            level = PASSWORD_STRENGTH_HIGH;
        }
        return level;
    }

    /**
     * 获得密码中包含的字符种类数量
     *
     * @param pass 密码
     * @return 字符种类数量（数字、字母、其他字符），空密码返回0
     */
    public static int getMbbPwdModes(String pass) {
        // Uses the same charMode and bitTotal as getMbbPwdLv, so the result is 0 to 3. For
        // example, "Ab1" gives 2.
        int charMode = 0;
        int pwdLength;
        if (TextUtils.isEmpty(pass)) {
            pwdLength = 0;
        } else {
            pwdLength = pass.length();
        }
        // 遍历这个密码字符串
        for (int i = 0; i < pwdLength; i++) {
            charMode |= charMode(pass.charAt(i));
        }
        // 统计密码中包含的字符种类
        return bitTotal(charMode);
    }

    /**
     * 统计密码中重复字符的数量
     *
     * @param pass 密码
     * @return 重复字符数量，数字越大越弱，0是密码不包含重复字符
     */
    private static int charRepeat(String pass) {
        // 第一个用于累计重复字符总数，第二个记录当前重复段的长度
        int repeatFirst = 0;
        int repeatTemp = 0;

        // Totals the lengths of runs of equal adjacent characters. "aab" gives 2, "aaa" gives 3,
        // "aabb" gives 4, and a string with no equal neighbours gives 0.
        for (int i = 0; i < pass.length(); i++) {
            if (i + 1 < pass.length()) {
                // 是否字符重复
                if (pass.charAt(i) == pass.charAt(i + 1)) {
                    if (repeatTemp == 0) {
                        repeatTemp = repeatTemp + 2;
                    } else {
                        repeatTemp = repeatTemp + 1;
                    }
                    // A run that reaches the last character is added here, since no later mismatch
                    // will flush it.
                    if ((i + 1) == (pass.length() - 1)) {
                        repeatFirst = repeatFirst + repeatTemp;
                    }
                } else {
                    int judgeTemp;
                    // 后面两个字符是否重复
                    if (((i + 1) != (pass.length() - 1)) && (pass.charAt(i + 1) == pass.charAt(i + 2))) {
                        judgeTemp = 1;
                    } else {
                        judgeTemp = 0;
                    }
                    if (judgeTemp != 0) {
                        if ((i + 2) == (pass.length() - 1)) {
                            // A pair found by the look-ahead at the very end is added now, because
                            // the loop stops before it could be flushed.
                            repeatFirst = (repeatFirst + repeatTemp) + 2;
                        }
                    } else {
                        repeatFirst = repeatFirst + repeatTemp;
                    }
                    if (judgeTemp != 0) {
                        // When a look-ahead pair follows, the finished run is not flushed. Its
                        // length stays in repeatTemp, the new pair's 2 is added to it, and both
                        // are flushed together later.
                        repeatTemp = repeatTemp + 2;
                    } else {
                        repeatTemp = 0;
                    }
                    // Skips index i+1, because charAt(i+1) was already compared with charAt(i+2)
                    // for judgeTemp.
                    i++;
                }
            }
        }
        LogUtil.i(TAG, "maxCount-->", repeatFirst);
        return repeatFirst;
    }

    /**
     * 清理临时数据 处理后byte的值都是0
     *
     * @param temBytes 临时数据
     */
    public static void cleanByteTemporaryData(byte[] temBytes) {
        /**
         * 当不为空的时候，将byte数组中的数据全部填充为0
         */
        if (temBytes != null) {
            Arrays.fill(temBytes, (byte) 0);
        }

    }

    /**
     * Returns a single bit: 1 for an ASCII digit, 2 for an ASCII letter of either case, 4 for
     * anything else. ORing over a password therefore sets up to three bits.
     */
    private static int charMode(char chars) {
        // 数字
        if ((chars >= JUDGMENT_NUMBER_LOWER_LIMIT) && (chars <= JUDGMENT_NUMBER_UPPER_LIMIT)) {
            return 1;
        }
        // 大写或小写字母
        if (((chars >= JUDGMENT_LETTERS_LOWER_LIMIT) && (chars <= JUDGMENT_LETTERS_UPPER_LIMIT))
                || ((chars >= JUDGMENT_LETTERS_OTHER_LOWER_LIMIT)
                && (chars <= JUDGMENT_LETTERS_OTHER_UPPER_LIMIT))) {
            return 2;
        }
        // 特殊字符
        return 4;
    }

    /**
     * Counts set bits among the lowest three only, giving 0 to 3. For example, 7 gives 3 and 5
     * gives 2.
     */
    private static int bitTotal(int model) {
        int cur = 0;
        // 统计低三位中为1的位数
        for (int f = 0; f < 3; f++) {
            if ((model & 1) != 0) {
                cur++;
            }
            model = model >>> 1;
        }
        return cur;
    }

    /***
     * 保存前一次成功输入的用户名
     *
     * @param UserName 前一次输入的用户名
     */
    public static void saveUsername(String UserName) {
        EmuiRouterSharePreferenceUtil.setString("user_name", UserName);
    }

    /**
     * Saves the guide login cipher value
     *
     * @param value cipher value
     */
    public static void setMbbGuideLoginCipher(String value) {
        CommonPwdOperateUtils.sMbbGuideLoginCipher = value;
    }

    /**
     * return mbbGuide LoginCipher
     *
     * @return get mbbGuide LoginCipher
     */
    public static String getMbbGuideLoginCipher() {
        return CommonPwdOperateUtils.sMbbGuideLoginCipher;
    }

}
