/*
 * Holds the settings for one HTTP API call: its name, kit, two URLs, method and timeouts.
 * Instances can only be built through the nested builder, because the constructor is private. The
 * builder keeps its own copy of each value, with defaults for the connect and read timeouts.
 * build() copies those values into a new instance and derives the call timeout from them.
 */
package com.huawei.hms.maps.foundation.dto;

public class ApiInfoDTO {
    /**
     * There is no builder setter for this; build() always derives it as the connect timeout plus
     * the read timeout.
     */
    private int httpCallTimeout;
    private int httpConnectTimeOut;
    private String httpMethod;
    private int httpReadTimeOut;
    private String kit;
    private String name;
    private String urlV1;
    private String urlV2;

    public int getHttpCallTimeout() {
        return this.httpCallTimeout;
    }

    public int getHttpConnectTimeOut() {
        return this.httpConnectTimeOut;
    }

    public String getHttpMethod() {
        return this.httpMethod;
    }

    public int getHttpReadTimeOut() {
        return this.httpReadTimeOut;
    }

    public String getKit() {
        return this.kit;
    }

    public String getName() {
        return this.name;
    }

    public String getUrlV1() {
        return this.urlV1;
    }

    public String getUrlV2() {
        return this.urlV2;
    }

    /**
     * Private, so instances come only from ApiInfoBuilder.build(). The class has no setters, so a
     * built instance keeps the values it was given.
     */
    private ApiInfoDTO() {
    }

    public static class ApiInfoBuilder {
        private String kit;
        private String urlV1;
        private String urlV2;
        private String name;
        private String httpMethod;
        /**
         * These defaults apply when the matching setter is never called; with both defaults the
         * derived call timeout is 3000 + 2000 = 5000.
         */
        private int httpConnectTimeOut = 3000;
        private int httpReadTimeOut = 2000;

        public static ApiInfoBuilder create() {
            return new ApiInfoBuilder();
        }

        public ApiInfoBuilder setHttpReadTimeOut(int httpReadTimeOut) {
            this.httpReadTimeOut = httpReadTimeOut;
            return this;
        }

        public ApiInfoBuilder setUrlV2(String urlV2) {
            this.urlV2 = urlV2;
            return this;
        }

        public ApiInfoBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public ApiInfoBuilder setHttpMethod(String httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        public ApiInfoBuilder setHttpConnectTimeOut(int httpConnectTimeOut) {
            this.httpConnectTimeOut = httpConnectTimeOut;
            return this;
        }

        public ApiInfoBuilder setUrlV1(String urlV1) {
            this.urlV1 = urlV1;
            return this;
        }

        public ApiInfoBuilder setKit(String kit) {
            this.kit = kit;
            return this;
        }

        /**
         * Each call returns a new instance holding the builder's current values, so the builder
         * can be reused and later setter calls do not touch instances already built.
         */
        public ApiInfoDTO build() {
            ApiInfoDTO apiInfo = new ApiInfoDTO();
            apiInfo.name = this.name;
            apiInfo.kit = this.kit;
            apiInfo.urlV1 = this.urlV1;
            apiInfo.urlV2 = this.urlV2;
            apiInfo.httpMethod = this.httpMethod;
            apiInfo.httpConnectTimeOut = this.httpConnectTimeOut;
            apiInfo.httpReadTimeOut = this.httpReadTimeOut;
            // For example, a connect timeout of 1000 and the default read timeout of 2000 give a
            // call timeout of 3000.
            apiInfo.httpCallTimeout = this.httpConnectTimeOut + this.httpReadTimeOut;
            return apiInfo;
        }
    }
}
