/*
 * Builds one request for a URI: a GET sends an empty body, while a POST serializes its PostParams
 * to JSON after stamping them with the current CSRF parameter and token. The reply string is
 * wrapped unparsed in CommonEntityModel, which WebApiUtil checks for before parsing.
 */
package com.huawei.hilinkcomp.hilink.entity.base;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 通用请求构造类，GET请求无body，POST请求携带csrf校验后的参数
 */
public class EntityBaseBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2724313261229441256L;

    private PostParams mPostParams;

    private ReqType mReqType;

    /**
     * get
     *
     * @param uri uri
     */
    public EntityBaseBuilder(String uri) {
        this(ReqType.GET, uri, null);
    }

    /**
     * post
     *
     * @param uri        uri
     * @param postParams postParams
     */
    public EntityBaseBuilder(String uri, PostParams postParams) {
        this(ReqType.POST, uri, postParams);
    }

    /**
     * Both public constructors route here; a GET passes null params, so mReqType alone decides
     * whether a body is built.
     */
    private EntityBaseBuilder(ReqType reqType, String uri, PostParams postParams) {
        this.uri = uri;
        mReqType = reqType;
        mPostParams = postParams;
    }

    @Override
    public String makeRequestStream() {
        if (mReqType == ReqType.GET) {
            return "";
        }
        if (mPostParams != null) {
            // The CSRF pair is fetched at build time and replaces any VerifyCsrf already on the
            // params, so a reused PostParams carries fresh values.
            mPostParams.setCsrf(new PostParams.VerifyCsrf(ProxyCommonUtil.getCsrfParameters()
                    , ProxyCommonUtil.getCsrfToken()));
            return FastJsonUtils.toJsonString(mPostParams);
        }
        // A POST without params also sends an empty body.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        return new CommonEntityModel(response);
    }

    public static class CommonEntityModel extends BaseEntityModel {
        private static final long serialVersionUID = -2724313261229441534L;

        private String mResponseString;

        /**
         * CommonEntityModel
         *
         * @param responseString responseString
         */
        public CommonEntityModel(String responseString) {
            mResponseString = responseString;
        }

        public String getResponseString() {
            return mResponseString;
        }
    }
}
