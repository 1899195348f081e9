/*
 * Holds a POST body with an action name, a CSRF pair and a data map, serialized under the keys
 * action, csrf and data by the JSONField names. Callers fill action and data; EntityBaseBuilder
 * sets csrf just before serialization. VerifyCsrf carries the two CSRF strings under csrf_param
 * and csrf_token.
 */
package com.huawei.hilinkcomp.hilink.entity.base;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;

public class PostParams extends BaseEntityModel {
    /**
     * Params中参数
     */
    public final static String CSRF = "csrf";
    public final static String ACTION = "action";
    public final static String DATA = "data";
    /**
     * body中参数 初始化单个个数
     */
    public final static int INIT_SIZE = 4;
    private static final long serialVersionUID = -2724313261229221534L;
    @JSONField(name = ACTION)
    private String action;
    @JSONField(name = CSRF)
    private VerifyCsrf csrf;
    @JSONField(name = DATA)
    private HashMap<String, Object> dataMap;

    public PostParams() {
        this(null);
    }

    public PostParams(String action) {
        this.action = action;
    }

    /**
     * 推荐使用with，更加符合直觉
     *
     * @param key   key
     * @param value value
     * @param <T>   value类型
     * @return PostParams
     */
    public <T> PostParams add(String key, T value) {
        // A null or empty key is ignored; a repeated key overwrites the earlier value.
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        if (dataMap == null) {
            dataMap = new HashMap<>(PostParams.INIT_SIZE);
        }
        dataMap.put(key, value);
        return this;
    }

    public String getAction() {
        return action;
    }

    public PostParams.VerifyCsrf getCsrf() {
        return csrf;
    }

    /**
     * Returns the live map itself, so changes made through it reach the serialized body.
     */
    public HashMap<String, Object> getDataMap() {
        return dataMap;
    }

    /**
     * EntityBaseBuilder.makeRequestStream replaces this value each time it builds a POST body from
     * these params.
     */
    public void setCsrf(PostParams.VerifyCsrf csrf) {
        this.csrf = csrf;
    }

    /**
     * add替代方法，更加简洁、符合直觉
     *
     * @param key   key
     * @param value value
     * @param <T>   value类型
     * @return PostParams
     */
    public <T> PostParams with(String key, T value) {
        return add(key, value);
    }

    /**
     * Constructed fresh for each POST body from the current CSRF parameter and token.
     */
    public static class VerifyCsrf extends BaseEntityModel {
        private static final long serialVersionUID = -2724313261229221512L;
        @JSONField(name = "csrf_param")
        private String csrfParam;
        @JSONField(name = "csrf_token")
        private String csrfToken;

        /**
         * Both fields start null.
         */
        public VerifyCsrf() {
            this(null, null);
        }

        public String getCsrfParam() {
            return csrfParam;
        }

        public String getCsrfToken() {
            return csrfToken;
        }

        public void setCsrfParam(String csrfParam) {
            this.csrfParam = csrfParam;
        }

        public void setCsrfToken(String csrfToken) {
            this.csrfToken = csrfToken;
        }

        /**
         * 用来添加校验
         *
         * @param csrfParam csrfParam
         * @param csrfToken csrfToken
         */
        public VerifyCsrf(String csrfParam, String csrfToken) {
            this.csrfParam = csrfParam;
            this.csrfToken = csrfToken;
        }
    }
}
