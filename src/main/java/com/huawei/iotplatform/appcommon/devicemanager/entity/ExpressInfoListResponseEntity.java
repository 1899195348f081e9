/*
 * Maps a JSON response through fastjson into a deep chain of nested types. The top level holds a
 * code, a desc and resultIntents; each intent holds abilities, each ability holds commands, and
 * each command holds one body. The body's templateContent holds items, and each item has a
 * packageInfoList plus a total. Each PackageInfo describes one shipment: tracking number, vendor,
 * pickup code, state, a list of TrackingDetail steps and a VendorLogo whose small image carries a
 * url. The lists from resultIntents down to packageInfoList, and the body and templateContent
 * objects, start non-null, so a new instance can be walked down to packageInfoList without null
 * checks. The fields inside PackageInfo start null.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters store the reference they are given, null included, so the non-null defaults below hold
 * only until a setter replaces them.
 */
public class ExpressInfoListResponseEntity {
    /**
     * The code and desc status values are only stored; this class gives their values no meaning
     * and applies no check.
     */
    @JSONField(name = "code")
    private String code;

    @JSONField(name = "desc")
    private String desc;

    /**
     * The root of the nested chain starts as an empty list, so getResultIntents returns null only
     * if setResultIntents was given null.
     */
    @JSONField(name = "resultIntents")
    private List<ResultIntent> resultIntents = new ArrayList();

    /**
     * This class is static nested, like every type below it, so it can be instantiated without an
     * enclosing outer object.
     */
    public static class ResultIntent {
        /**
         * Starts empty rather than null, so an intent with no abilities simply yields an empty
         * iteration.
         */
        @JSONField(name = "abilities")
        private List<Ability> abilities = new ArrayList();

        public static class Ability {
            /**
             * Starts empty, so an ability with no commands contributes no package data.
             */
            @JSONField(name = "commands")
            private List<Command> commands = new ArrayList();

            /**
             * Holds a single body rather than a list, so each command contributes exactly one
             * templateContent.
             */
            public static class Command {
                /**
                 * Pre-created, so getBody().getTemplateContent() works on a new Command;
                 * setBody(null) removes that guarantee.
                 */
                @JSONField(name = "body")
                private Body body = new Body();

                public static class Body {
                    @JSONField(name = "templateContent")
                    private TemplateContent templateContent = new TemplateContent();

                    /**
                     * The only level between a body and its items list, which carries the package
                     * data.
                     */
                    public static class TemplateContent {
                        /**
                         * Starts empty, so a template with no items yields no packages.
                         */
                        @JSONField(name = "items")
                        private List<Item> items = new ArrayList<>();

                        /**
                         * Pairs a packageInfoList with a separate total. Nothing here ties total
                         * to the list size, so the two can differ. Total stays null when the key
                         * is absent.
                         */
                        public static class Item {
                            @JSONField(name = "packageInfoList")
                            private List<PackageInfo> packageInfoList = new ArrayList<>();
                            @JSONField(name = "total")
                            private Integer total;

                            /**
                             * One shipment entry whose eleven properties all start null and are
                             * filled only by setters or deserialization.
                             */
                            public static class PackageInfo {
                                @JSONField(name = "address")
                                private String address;
                                /**
                                 * A field named getCode gives a getter named getGetCode; the
                                 * annotations pin the JSON key to getCode on the field and on both
                                 * accessors.
                                 */
                                @JSONField(name = "getCode")
                                private String getCode;
                                @JSONField(name = "operateMessage")
                                private String operateMessage;
                                /**
                                 * Kept as raw text with no date parsing or format check, so
                                 * callers must parse it themselves.
                                 */
                                @JSONField(name = "operateTime")
                                private String operateTime;
                                /**
                                 * Stored and returned exactly as received; this class applies no
                                 * format check or masking.
                                 */
                                @JSONField(name = "phoneNo")
                                private String phoneNo;
                                @JSONField(name = "state")
                                private String state;
                                /**
                                 * Unlike the lists above, this starts null, so callers must check
                                 * it before iterating.
                                 */
                                @JSONField(name = "trackingDetails")
                                private List<PackageInfo.TrackingDetail> trackingDetails;
                                @JSONField(name = "trackingNo")
                                private String trackingNo;
                                @JSONField(name = "vendor")
                                private String vendor;
                                /**
                                 * Also null by default. Reaching the image url takes
                                 * getVendorLogo().getSmall().getUrl(), and either of the first two
                                 * steps may return null.
                                 */
                                @JSONField(name = "vendorLogo")
                                private PackageInfo.VendorLogo vendorLogo;
                                @JSONField(name = "vendorName")
                                private String vendorName;

                                /**
                                 * Annotated like the field, so the key stays address whether
                                 * fastjson binds through the field or through the accessors.
                                 */
                                @JSONField(name = "address")
                                public String getAddress() {
                                    return this.address;
                                }

                                @JSONField(name = "getCode")
                                public String getGetCode() {
                                    return this.getCode;
                                }

                                @JSONField(name = "operateMessage")
                                public String getOperateMessage() {
                                    return this.operateMessage;
                                }

                                @JSONField(name = "operateTime")
                                public String getOperateTime() {
                                    return this.operateTime;
                                }

                                @JSONField(name = "phoneNo")
                                public String getPhoneNo() {
                                    return this.phoneNo;
                                }

                                @JSONField(name = "state")
                                public String getState() {
                                    return this.state;
                                }

                                @JSONField(name = "trackingDetails")
                                public List<PackageInfo.TrackingDetail> getTrackingDetails() {
                                    return this.trackingDetails;
                                }

                                @JSONField(name = "trackingNo")
                                public String getTrackingNo() {
                                    return this.trackingNo;
                                }

                                @JSONField(name = "vendor")
                                public String getVendor() {
                                    return this.vendor;
                                }

                                @JSONField(name = "vendorLogo")
                                public PackageInfo.VendorLogo getVendorLogo() {
                                    return this.vendorLogo;
                                }

                                @JSONField(name = "vendorName")
                                public String getVendorName() {
                                    return this.vendorName;
                                }

                                @JSONField(name = "address")
                                public void setAddress(String address) {
                                    this.address = address;
                                }

                                @JSONField(name = "getCode")
                                public void setGetCode(String getCode) {
                                    this.getCode = getCode;
                                }

                                @JSONField(name = "operateMessage")
                                public void setOperateMessage(String operateMessage) {
                                    this.operateMessage = operateMessage;
                                }

                                @JSONField(name = "operateTime")
                                public void setOperateTime(String operateTime) {
                                    this.operateTime = operateTime;
                                }

                                @JSONField(name = "phoneNo")
                                public void setPhoneNo(String phoneNo) {
                                    this.phoneNo = phoneNo;
                                }

                                @JSONField(name = "state")
                                public void setState(String state) {
                                    this.state = state;
                                }

                                @JSONField(name = "trackingDetails")
                                public void setTrackingDetails(List<PackageInfo.TrackingDetail> list) {
                                    this.trackingDetails = list;
                                }

                                @JSONField(name = "trackingNo")
                                public void setTrackingNo(String trackingNo) {
                                    this.trackingNo = trackingNo;
                                }

                                @JSONField(name = "vendor")
                                public void setVendor(String vendor) {
                                    this.vendor = vendor;
                                }

                                /**
                                 * Replaces the whole logo object; passing null drops the nested
                                 * url along with it.
                                 */
                                @JSONField(name = "vendorLogo")
                                public void setVendorLogo(PackageInfo.VendorLogo vendorLogo) {
                                    this.vendorLogo = vendorLogo;
                                }

                                @JSONField(name = "vendorName")
                                public void setVendorName(String vendorName) {
                                    this.vendorName = vendorName;
                                }

                                /**
                                 * One step of a shipment's history, held as three strings. The
                                 * class does not sort steps, so they keep the order of the list
                                 * they arrived in.
                                 */
                                public static class TrackingDetail {
                                    @JSONField(name = "context")
                                    private String context;
                                    @JSONField(name = "state")
                                    private String state;
                                    /**
                                     * Gets the same raw-text handling as operateTime: no parsing
                                     * and no time zone are applied.
                                     */
                                    @JSONField(name = "time")
                                    private String time;

                                    @JSONField(name = "context")
                                    public String getContext() {
                                        return this.context;
                                    }

                                    @JSONField(name = "state")
                                    public String getState() {
                                        return this.state;
                                    }

                                    @JSONField(name = "time")
                                    public String getTime() {
                                        return this.time;
                                    }

                                    @JSONField(name = "context")
                                    public void setContext(String context) {
                                        this.context = context;
                                    }

                                    @JSONField(name = "state")
                                    public void setState(String state) {
                                        this.state = state;
                                    }

                                    @JSONField(name = "time")
                                    public void setTime(String time) {
                                        this.time = time;
                                    }
                                }

                                /**
                                 * Wraps the logo image in one more level; only the small variant
                                 * is modelled, and it holds just a url string.
                                 */
                                public static class VendorLogo {
                                    @JSONField(name = "small")
                                    private Small small;

                                    /**
                                     * The innermost type; a null small or a null url leaves the
                                     * chain with no image address.
                                     */
                                    public static class Small {
                                        @JSONField(name = "url")
                                        private String url;

                                        @JSONField(name = "url")
                                        public String getUrl() {
                                            return this.url;
                                        }

                                        @JSONField(name = "url")
                                        public void setUrl(String url) {
                                            this.url = url;
                                        }
                                    }

                                    @JSONField(name = "small")
                                    public Small getSmall() {
                                        return this.small;
                                    }

                                    @JSONField(name = "small")
                                    public void setSmall(Small small) {
                                        this.small = small;
                                    }
                                }
                            }

                            /**
                             * Returns the live list, not a copy, so adding to the result changes
                             * this item.
                             */
                            @JSONField(name = "packageInfoList")
                            public List<PackageInfo> getPackageInfoList() {
                                return this.packageInfoList;
                            }

                            @JSONField(name = "total")
                            public Integer getTotal() {
                                return this.total;
                            }

                            /**
                             * Does not update total; callers that replace the list must set total
                             * themselves if they rely on it.
                             */
                            @JSONField(name = "packageInfoList")
                            public void setPackageInfoList(List<PackageInfo> list) {
                                this.packageInfoList = list;
                            }

                            /**
                             * Accepts null, which makes getTotal return null; unboxing that into
                             * an int would throw NullPointerException.
                             */
                            @JSONField(name = "total")
                            public void setTotal(Integer num) {
                                this.total = num;
                            }
                        }

                        @JSONField(name = "items")
                        public List<Item> getItems() {
                            return this.items;
                        }

                        @JSONField(name = "items")
                        public void setItems(List<Item> list) {
                            this.items = list;
                        }
                    }

                    @JSONField(name = "templateContent")
                    public TemplateContent getTemplateContent() {
                        return this.templateContent;
                    }

                    /**
                     * Replaces the pre-created TemplateContent; passing null makes
                     * getTemplateContent return null for callers that assumed the default.
                     */
                    @JSONField(name = "templateContent")
                    public void setTemplateContent(TemplateContent TC) {
                        this.templateContent = TC;
                    }
                }

                @JSONField(name = "body")
                public Body getBody() {
                    return this.body;
                }

                @JSONField(name = "body")
                public void setBody(Body body2) {
                    this.body = body2;
                }
            }

            @JSONField(name = "commands")
            public List<Command> getCommands() {
                return this.commands;
            }

            @JSONField(name = "commands")
            public void setCommands(List<Command> list) {
                this.commands = list;
            }
        }

        @JSONField(name = "abilities")
        public List<Ability> getAbilities() {
            return this.abilities;
        }

        @JSONField(name = "abilities")
        public void setAbilities(List<Ability> list) {
            this.abilities = list;
        }
    }

    @JSONField(name = "code")
    public void setCode(String code) {
        this.code = code;
    }

    @JSONField(name = "desc")
    public void setDesc(String desc) {
        this.desc = desc;
    }

    @JSONField(name = "resultIntents")
    public void setResultIntents(List<ResultIntent> list) {
        this.resultIntents = list;
    }

    @JSONField(name = "code")
    public String getCode() {
        return this.code;
    }

    @JSONField(name = "desc")
    public String getDesc() {
        return this.desc;
    }

    /**
     * Returns the stored list directly. It stays the empty default until setResultIntents or
     * deserialization replaces it.
     */
    @JSONField(name = "resultIntents")
    public List<ResultIntent> getResultIntents() {
        return this.resultIntents;
    }
}
