/*
 * Builds the JSON body of an intent request that asks for logistics information, as a tree of
 * mutable beans whose fastjson annotations fix each JSON key so the m prefix of the fields stays
 * out of the output. A caller creates the root, which already holds an endpoint with country,
 * locale, net and timezone defaults, a header and an inquire part. The caller then fills the
 * device fields and appends Intent, IntentAbility and slot Value objects, since every list in the
 * tree starts empty. Each getter hands back the live child object or list, so edits land in the
 * request itself, and each setter swaps the child outright, null included.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the request: its three children are created at construction, so a new instance already
 * has endpoint, header and inquire objects to fill rather than nulls to check.
 */
public class QueryExpressInfoPayLoadEntity {
    /**
     * The same key name sits on the field and on both accessors, so fastjson maps them to one
     * property whichever of them it reads.
     */
    @JSONField(name = "endpoint")
    private Endpoint mEndpoint = new Endpoint();
    @JSONField(name = "header")
    private Header mHeader = new Header();
    @JSONField(name = "inquire")
    private Inquire mInquire = new Inquire();

    @JSONField(name = "endpoint")
    public Endpoint getEndpoint() {
        // Returns the held object itself, not a copy, so a chain such as
        // getEndpoint().getDevice().setDeviceId(id) edits this request directly.
        return this.mEndpoint;
    }

    @JSONField(name = "endpoint")
    public void setEndpoint(Endpoint endpoint) {
        // Replaces the whole endpoint, defaults included; passing null leaves no endpoint, and
        // fastjson by default writes no key for a null field.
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
     * Says where the request comes from: country and roaming country start as CN, the locale has a
     * fixed default, and the nested Device is created with only its net and timezone filled.
     */
    public static class Endpoint {

        /**
         * countryCode : CN
         */
        @JSONField(name = "countryCode")
        private String mCountryCode = "CN";
        @JSONField(name = "device")
        private Device mDevice = new Device();
        @JSONField(name = "locale")
        private String mLocale = "zh_CN";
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
         * Holds the calling device's identity and software versions; of its eight fields only net
         * and timezone have defaults, and the other six stay null, and so are left out of the
         * output, until set.
         */
        public static class Device {
            /**
             * deviceType : null
             * net : wifi
             * timezone : GMT+08:00
             */
            @JSONField(name = "deviceId")
            private String mDeviceId;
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
             * A fixed text default, not read from the system clock, so a caller in another zone
             * must set it to report that zone.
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
             * Unlike its neighbours, this getter and its setter carry no annotation; bean naming
             * of getOhosApiVersion still yields the key ohosApiVersion, matching the field's
             * annotation.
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
     * Carries only the request type, which defaults to IntentRequest and is sent as the header's
     * one key.
     */
    public static class Header {
        /**
         * type : IntentRequest
         */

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
     * Holds the select mode, defaulting to DIRECT_EXECUTE, and the list of intents; the list
     * starts empty, so a default instance serializes with an empty intents array until a caller
     * adds an Intent.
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
            // Returns the live list, so adding to it changes the request; after setIntents(null)
            // this returns null, and a caller that adds must check for that first.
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
         * One intent entry: channel and serial number are strings, both defaulting to "0", and its
         * abilities list starts empty.
         */
        public static class Intent {
            /**
             * channel : 0
             * intentSN : 0
             */

            @JSONField(name = "channel")
            private String mChannel = "0";
            @JSONField(name = "intentAbilities")
            private List<IntentAbility> intentAbilities = new ArrayList<>();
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
                // Live list again; a new Intent names no ability until an IntentAbility is added
                // here.
                return intentAbilities;
            }

            @JSONField(name = "intentAbilities")
            public void setIntentAbilities(List<IntentAbility> intentAbilities) {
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
             * Names the ability and API key for the logistics-information query and carries its
             * slot parameters; a new instance already holds a Slots object with all three slot
             * groups.
             */
            public static class IntentAbility {
                /**
                 * abilityId : BUILTIN_LOGISTICS
                 * apiKey : logistics-logisticsInfo
                 */

                @JSONField(name = "abilityId")
                private String mAbilityId = "BUILTIN_LOGISTICS";
                @JSONField(name = "apiKey")
                private String mApiKey = "logistics-logisticsInfo";
                @JSONField(name = "slots")
                private Slots mSlots = new Slots();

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

                @JSONField(name = "slots")
                public Slots getSlots() {
                    return mSlots;
                }

                @JSONField(name = "slots")
                public void setSlots(Slots slots) {
                    this.mSlots = slots;
                }

                /**
                 * Groups the three query parameters, states to exclude, page size and page number;
                 * each group object is created eagerly, but every values list inside them starts
                 * empty.
                 */
                public static class Slots {
                    /**
                     * excludeStates : {"values":[]}
                     */

                    @JSONField(name = "excludeStates")
                    private ExcludeStates mExcludeStates = new ExcludeStates();
                    @JSONField(name = "limit")
                    private Limit mLimit = new Limit();
                    @JSONField(name = "pageNo")
                    private PageNo mPageNo = new PageNo();

                    @JSONField(name = "excludeStates")
                    public ExcludeStates getExcludeStates() {
                        return mExcludeStates;
                    }

                    @JSONField(name = "excludeStates")
                    public void setExcludeStates(ExcludeStates excludeStates) {
                        this.mExcludeStates = excludeStates;
                    }

                    @JSONField(name = "limit")
                    public Limit getLimit() {
                        return mLimit;
                    }

                    @JSONField(name = "limit")
                    public void setLimit(Limit limit) {
                        this.mLimit = limit;
                    }

                    @JSONField(name = "pageNo")
                    public PageNo getPageNo() {
                        return mPageNo;
                    }

                    @JSONField(name = "pageNo")
                    public void setPageNo(PageNo pageNo) {
                        this.mPageNo = pageNo;
                    }

                    /**
                     * Has no name field, unlike Limit and PageNo, so it serializes as a bare
                     * values array, for example {"values":[]} by default.
                     */
                    public static class ExcludeStates {
                        /**
                         * values : []
                         */

                        @JSONField(name = "values")
                        private List<Value> mValues = new ArrayList<>();

                        @JSONField(name = "values")
                        public List<Value> getValues() {
                            return mValues;
                        }

                        @JSONField(name = "values")
                        public void setValues(List<Value> values) {
                            this.mValues = values;
                        }

                        /**
                         * Its one constructor takes the string, so the class has no no-arg
                         * constructor and each element is built with its real value given up
                         * front.
                         */
                        public static class Value {

                            @JSONField(name = "real")
                            private String mReal;

                            /**
                             * Stores the given string as is; a null argument leaves real null,
                             * which is then omitted from the element.
                             */
                            public Value(String real) {
                                this.mReal = real;
                            }

                            @JSONField(name = "real")
                            public String getReal() {
                                return mReal;
                            }

                            @JSONField(name = "real")
                            public void setReal(String real) {
                                this.mReal = real;
                            }
                        }
                    }

                    /**
                     * Page-size slot. The name defaults to limit, but the values list starts
                     * empty, so the 50 default in Limit.Value is sent only after a caller adds new
                     * Limit.Value() to it.
                     */
                    public static class Limit {
                        /**
                         * name : limit
                         */

                        @JSONField(name = "name")
                        private String mName = "limit";
                        @JSONField(name = "values")
                        private List<Value> mValues = new ArrayList<>();

                        @JSONField(name = "name")
                        public String getName() {
                            return mName;
                        }

                        @JSONField(name = "name")
                        public void setName(String name) {
                            this.mName = name;
                        }

                        @JSONField(name = "values")
                        public List<Value> getValues() {
                            return mValues;
                        }

                        @JSONField(name = "values")
                        public void setValues(List<Value> values) {
                            this.mValues = values;
                        }

                        public static class Value {

                            /**
                             * Holds JSON text as a plain String, so it is written as an escaped
                             * string, "real":"{\"limit\":50}", not as a nested object; another
                             * size means writing new text such as {"limit":20}.
                             */
                            @JSONField(name = "real")
                            private String mReal = "{\"limit\":50}";

                            @JSONField(name = "real")
                            public String getReal() {
                                return mReal;
                            }

                            @JSONField(name = "real")
                            public void setReal(String real) {
                                this.mReal = real;
                            }
                        }
                    }

                    /**
                     * Page-number slot built the same way as Limit: its name is pageNo and its
                     * values list is empty, so no page number is sent until a Value is added.
                     */
                    public static class PageNo {
                        /**
                         * name : pageNo
                         */

                        @JSONField(name = "name")
                        private String mName = "pageNo";
                        @JSONField(name = "values")
                        private List<Value> mValues = new ArrayList<>();

                        @JSONField(name = "name")
                        public String getName() {
                            return mName;
                        }

                        @JSONField(name = "name")
                        public void setName(String name) {
                            this.mName = name;
                        }

                        @JSONField(name = "values")
                        public List<Value> getValues() {
                            return mValues;
                        }

                        @JSONField(name = "values")
                        public void setValues(List<Value> values) {
                            this.mValues = values;
                        }

                        public static class Value {
                            /**
                             * real : {"pageNo":0}
                             */

                            @JSONField(name = "real")
                            private String mReal = "{\"pageNo\":0}";

                            @JSONField(name = "real")
                            public String getReal() {
                                return mReal;
                            }

                            @JSONField(name = "real")
                            public void setReal(String real) {
                                this.mReal = real;
                            }
                        }
                    }
                }
            }
        }
    }
}
