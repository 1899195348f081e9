package com.huawei.codevalueplatform.coderule.bean.basebean;

/**
 * One code-jump rule of the code-value platform's rule list. The app reads no field of a rule: it
 * only counts the cached rules and passes the list on.
 */
public class Rule {
}
