/*
 * Builds the JSON body of an intent request that asks for a phone-number list, using the same
 * header, endpoint and inquire shape as the express-info payload but with no slot parameters. A
 * caller creates the root, sets device fields through the live objects the getters return, and
 * appends an Intent holding an IntentAbility to the intents list, which starts empty. Each
 * fastjson annotation fixes a JSON key so the m prefix of the fields stays out of the output, and
 * each setter replaces a child outright, null included.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the request; header, endpoint and inquire are created at construction, so none of them
 * is null until a setter puts null in.
 */
public class QueryPhoneNoListPayLoadEntity {
    @JSONField(name = "header")
    private Header mHeader = new Header();
    @JSONField(name = "endpoint")
    private Endpoint mEndpoint = new Endpoint();
    @JSONField(name = "inquire")
    private Inquire mInquire = new Inquire();

    @JSONField(name = "endpoint")
    public Endpoint getEndpoint() {
        // Returns the held endpoint itself, so changes made through it land in this request rather
        // than in a copy.
        return this.mEndpoint;
    }

    @JSONField(name = "endpoint")
    public void setEndpoint(Endpoint endpoint) {
        // Replaces the endpoint and all its defaults; a null argument leaves no endpoint, which
        // fastjson by default omits.
        this.mEndpoint = endpoint;
    }

    @JSONField(name = "header")
    public Header getHeader() {
        return this.mHeader;
    }

    @JSONField(name = "header")
    public void setHeader(Header header) {
        this.mHeader = header;
    }

    @JSONField(name = "inquire")
    public Inquire getInquire() {
        return this.mInquire;
    }

    @JSONField(name = "inquire")
    public void setInquire(Inquire inquire) {
        this.mInquire = inquire;
    }

    /**
     * Carries only the request type, defaulting to IntentRequest, the same value the express-info
     * header uses.
     */
    public static class Header {

        @JSONField(name = "type")
        private String mType = "IntentRequest";

        @JSONField(name = "type")
        public String getType() {
            return mType;
        }

        @JSONField(name = "type")
        public void setType(String type) {
            this.mType = type;
        }
    }

    /**
     * Country and roaming country default to CN; the locale here is hyphenated, zh-CN, where the
     * express-info endpoint uses zh_CN.
     */
    public static class Endpoint {

        @JSONField(name = "countryCode")
        private String mCountryCode = "CN";
        @JSONField(name = "device")
        private Device mDevice = new Device();
        @JSONField(name = "locale")
        private String mLocale = "zh-CN";
        @JSONField(name = "roamingCountryCode")
        private String mRoamingCountryCode = "CN";

        @JSONField(name = "countryCode")
        public String getCountryCode() {
            return mCountryCode;
        }

        @JSONField(name = "countryCode")
        public void setCountryCode(String countryCode) {
            this.mCountryCode = countryCode;
        }

        @JSONField(name = "device")
        public Device getDevice() {
            return mDevice;
        }

        @JSONField(name = "device")
        public void setDevice(Device device) {
            this.mDevice = device;
        }

        @JSONField(name = "locale")
        public String getLocale() {
            return mLocale;
        }

        @JSONField(name = "locale")
        public void setLocale(String locale) {
            this.mLocale = locale;
        }

        @JSONField(name = "roamingCountryCode")
        public String getRoamingCountryCode() {
            return mRoamingCountryCode;
        }

        @JSONField(name = "roamingCountryCode")
        public void setRoamingCountryCode(String roamingCountryCode) {
            this.mRoamingCountryCode = roamingCountryCode;
        }

        /**
         * Same eight fields as the express-info device: net defaults to wifi and timezone to
         * GMT+08:00, and the other six stay null until a caller sets them.
         */
        public static class Device {

            @JSONField(name = "deviceId")
            private String mDeviceId;
            /**
             * Boxed Integer, so an unset type stays null and is omitted rather than sent as 0.
             */
            @JSONField(name = "deviceType")
            private Integer mDeviceType;
            @JSONField(name = "net")
            private String mNet = "wifi";
            @JSONField(name = "ohosApiVersion")
            private String mOhosApiVersion;
            @JSONField(name = "ohosVersion")
            private String mOhosVersion;
            @JSONField(name = "prdVer")
            private String mPrdVer;
            @JSONField(name = "sysVer")
            private String mSysVer;
            /**
             * Fixed text, not taken from the system clock; a caller reporting another zone must
             * set it.
             */
            @JSONField(name = "timezone")
            private String mTimezone = "GMT+08:00";

            @JSONField(name = "deviceId")
            public String getDeviceId() {
                return mDeviceId;
            }

            @JSONField(name = "deviceId")
            public void setDeviceId(String deviceId) {
                this.mDeviceId = deviceId;
            }

            @JSONField(name = "deviceType")
            public Integer getDeviceType() {
                return mDeviceType;
            }

            @JSONField(name = "deviceType")
            public void setDeviceType(Integer deviceType) {
                this.mDeviceType = deviceType;
            }

            @JSONField(name = "net")
            public String getNet() {
                return mNet;
            }

            @JSONField(name = "net")
            public void setNet(String net) {
                this.mNet = net;
            }

            /**
             * This accessor pair has no annotation; bean naming of getOhosApiVersion gives the key
             * ohosApiVersion, the same name the field's annotation sets.
             */
            public String getOhosApiVersion() {
                return this.mOhosApiVersion;
            }

            public void setOhosApiVersion(String ohosApiVersion) {
                this.mOhosApiVersion = ohosApiVersion;
            }

            @JSONField(name = "ohosVersion")
            public String getOhosVersion() {
                return mOhosVersion;
            }

            @JSONField(name = "ohosVersion")
            public void setOhosVersion(String ohosVersion) {
                this.mOhosVersion = ohosVersion;
            }

            @JSONField(name = "prdVer")
            public String getPrdVer() {
                return mPrdVer;
            }

            @JSONField(name = "prdVer")
            public void setPrdVer(String prdVer) {
                this.mPrdVer = prdVer;
            }

            @JSONField(name = "sysVer")
            public String getSysVer() {
                return mSysVer;
            }

            @JSONField(name = "sysVer")
            public void setSysVer(String sysVer) {
                this.mSysVer = sysVer;
            }

            @JSONField(name = "timezone")
            public String getTimezone() {
                return mTimezone;
            }

            @JSONField(name = "timezone")
            public void setTimezone(String timezone) {
                this.mTimezone = timezone;
            }
        }
    }

    /**
     * Holds the select mode, defaulting to DIRECT_EXECUTE, and the intents list; the list starts
     * empty, so a default instance sends an empty intents array until an Intent is added.
     */
    public static class Inquire {
        /**
         * selectMode : DIRECT_EXECUTE
         */

        @JSONField(name = "selectMode")
        private String mSelectMode = "DIRECT_EXECUTE";
        @JSONField(name = "intents")
        private List<Intent> mIntents = new ArrayList<>();

        @JSONField(name = "intents")
        public List<Intent> getIntents() {
            // Returns the live list, so adding an Intent to it changes the request; after
            // setIntents(null) this is null, so a caller must check before adding.
            return mIntents;
        }

        @JSONField(name = "intents")
        public void setIntents(List<Intent> intents) {
            this.mIntents = intents;
        }

        @JSONField(name = "selectMode")
        public String getSelectMode() {
            return mSelectMode;
        }

        @JSONField(name = "selectMode")
        public void setSelectMode(String selectMode) {
            this.mSelectMode = selectMode;
        }

        /**
         * Channel defaults to "3" here, where the express-info intent defaults to "0"; intentSN
         * defaults to "0" and the abilities list starts empty.
         */
        public static class Intent {
            /**
             * channel : 3
             * intentSN : 0
             */

            @JSONField(name = "intentAbilities")
            private List<IntentAbility> intentAbilities = new ArrayList<>();
            @JSONField(name = "channel")
            private String mChannel = "3";
            @JSONField(name = "intentSN")
            private String mIntentSN = "0";

            @JSONField(name = "channel")
            public String getChannel() {
                return mChannel;
            }

            @JSONField(name = "channel")
            public void setChannel(String channel) {
                this.mChannel = channel;
            }

            @JSONField(name = "intentAbilities")
            public List<IntentAbility> getIntentAbilities() {
                // Live list; the intent names no ability until an IntentAbility is added here.
                return intentAbilities;
            }

            @JSONField(name = "intentAbilities")
            public void setIntentAbilities(List<IntentAbility> intentAbilities) {
                // Replaces the list the getter hands out; lists fetched earlier no longer affect
                // the request.
                this.intentAbilities = intentAbilities;
            }

            @JSONField(name = "intentSN")
            public String getIntentSN() {
                return mIntentSN;
            }

            @JSONField(name = "intentSN")
            public void setIntentSN(String intentSN) {
                this.mIntentSN = intentSN;
            }

            /**
             * Names only the ability and API key, logistics-mobileInfo, for the phone-number
             * query; there is no slots field, so each ability entry serializes as just abilityId
             * and apiKey.
             */
            public static class IntentAbility {
                /**
                 * apiKey : logistics-mobileInfo
                 * abilityId : BUILTIN_LOGISTICS
                 */

                @JSONField(name = "apiKey")
                private String mApiKey = "logistics-mobileInfo";
                @JSONField(name = "abilityId")
                private String mAbilityId = "BUILTIN_LOGISTICS";

                @JSONField(name = "abilityId")
                public String getAbilityId() {
                    return mAbilityId;
                }

                @JSONField(name = "abilityId")
                public void setAbilityId(String abilityId) {
                    this.mAbilityId = abilityId;
                }

                @JSONField(name = "apiKey")
                public String getApiKey() {
                    return mApiKey;
                }

                @JSONField(name = "apiKey")
                public void setApiKey(String apiKey) {
                    this.mApiKey = apiKey;
                }
            }
        }
    }
}
