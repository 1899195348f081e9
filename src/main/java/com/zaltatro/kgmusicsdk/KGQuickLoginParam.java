/*
 * Quick-login constants: two negative status codes and two string keys.
 */
package com.zaltatro.kgmusicsdk;

/*快速登陆相关参数*/
public class KGQuickLoginParam {
    static public final int NO_SUPPORT = -1;			//不支持快速登陆
    static public final int NO_LOGIN   = -2;			//尚未登陆
    public static final String QL_PARAMS = "params";
    public static final String QL_QUICK = "quick";
}
