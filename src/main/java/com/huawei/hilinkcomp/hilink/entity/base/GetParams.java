/*
 * Collects query parameters for a base URL and appends them on toUrl, the first as ?key=value and
 * each later one as &key=value. Nothing is stored until the first add or with, and with is the
 * same call as add.
 */
package com.huawei.hilinkcomp.hilink.entity.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * get参数拼接辅助类
 * with、add为添加参数方法
 * toUrl为拼接完成返回拼接好的完整url
 *
 */
public class GetParams {

    public static final String AT_MASK = "&";

    public static final String FIRST_PARAM_FORMAT = "?%s=%s";

    public static final String PARAM_FORMAT = "&%s=%s";
    public static final String Q_MASK = "?";
    /**
     * 参数Map初始容量
     */
    public final static int INIT_SIZE = 4;
    private String url;
    /**
     * Created lazily; a duplicate key replaces the earlier value, and HashMap order means
     * parameters may come out in a different order than they were added.
     */
    private HashMap<String, Object> paramMap;

    /**
     * GetParams
     *
     * @param url baseUrl
     */
    public GetParams(String url) {
        this.url = url;
    }

    /**
     * 推荐使用with，更加符合直觉
     *
     * @param key   key
     * @param value value
     * @param <T>   value类型
     * @return GetParams
     */
    public <T> GetParams add(String key, T value) {
        // Empty or null keys are dropped silently, and the chain still continues.
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        if (paramMap == null) {
            paramMap = new HashMap<>(INIT_SIZE);
        }
        paramMap.put(key, value);
        return this;
    }

    /**
     * 返回在初始url后拼接参数的完整url
     *
     * @return 拼接后的url
     */
    public String toUrl() {
        StringBuilder stringBuilder = new StringBuilder(url);
        // With no parameters the base URL is returned unchanged.
        if (paramMap == null || paramMap.isEmpty()) {
            return stringBuilder.toString();
        }
        boolean isFirstParam = true;
        for (Map.Entry entry : paramMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            // Example: base /api with a=1 gives /api?a=1; adding b=x gives /api?a=1&b=x or
            // /api?b=x&a=1. A null value prints as null.
            if (isFirstParam) {
                stringBuilder.append(String.format(Locale.ENGLISH
                        , FIRST_PARAM_FORMAT, entry.getKey(), entry.getValue()));
                isFirstParam = false;
            } else {
                stringBuilder.append(String.format(Locale.ENGLISH
                        , PARAM_FORMAT, entry.getKey(), entry.getValue()));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * add替代方法，更加简洁、符合直觉
     *
     * @param key   key
     * @param value value
     * @param <T>   value类型
     * @return GetParams
     */
    public <T> GetParams with(String key, T value) {
        return add(key, value);
    }
}
