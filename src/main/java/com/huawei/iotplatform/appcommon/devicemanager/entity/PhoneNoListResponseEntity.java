/*
 * Models a JSON response whose phone numbers sit at the bottom of a nested chain: resultIntents,
 * abilities, commands, body, templateContent, items, phoneNoList and finally phoneNo. Each level
 * is a static nested class that fastjson maps through its @JSONField names. Every list starts
 * empty, and Body and TemplateContent start as new objects, so a default-built tree can be walked
 * without null checks. Any setter can still store null and break that walk.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class PhoneNoListResponseEntity {
    /**
     * code and desc are kept as raw strings with no checks, so callers decide which code counts as
     * success.
     */
    @JSONField(name = "code")
    private String mCode;
    @JSONField(name = "desc")
    private String mDesc;
    @JSONField(name = "resultIntents")
    private List<ResultIntent> mResultIntents = new ArrayList();

    @JSONField(name = "code")
    public String getCode() {
        return this.mCode;
    }

    @JSONField(name = "desc")
    public String getDesc() {
        return this.mDesc;
    }

    @JSONField(name = "resultIntents")
    public List<ResultIntent> getResultIntents() {
        // Returns the stored list itself, so adding or removing elements through it changes this
        // entity.
        return this.mResultIntents;
    }

    @JSONField(name = "code")
    public void setCode(String code) {
        this.mCode = code;
    }

    @JSONField(name = "desc")
    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    @JSONField(name = "resultIntents")
    public void setResultIntents(List<ResultIntent> resultIntents) {
        // Stores the reference as given, including null, replacing the default empty list.
        this.mResultIntents = resultIntents;
    }

    public static class ResultIntent {
        @JSONField(name = "abilities")
        private List<Ability> mAbilities = new ArrayList();

        @JSONField(name = "abilities")
        public List<Ability> getAbilities() {
            return this.mAbilities;
        }

        @JSONField(name = "abilities")
        public void setAbilities(List<Ability> abilities) {
            this.mAbilities = abilities;
        }

        public static class Ability {
            @JSONField(name = "commands")
            private List<Command> mCommands = new ArrayList();

            @JSONField(name = "commands")
            public List<Command> getCommands() {
                return this.mCommands;
            }

            @JSONField(name = "commands")
            public void setCommands(List<Command> commands) {
                this.mCommands = commands;
            }

            public static class Command {
                @JSONField(name = "body")
                private Body mBody = new Body();

                @JSONField(name = "body")
                public Body getBody() {
                    return this.mBody;
                }

                @JSONField(name = "body")
                public void setBody(Body body) {
                    this.mBody = body;
                }

                public static class Body {
                    @JSONField(name = "templateContent")
                    private TemplateContent mTemplateContent = new TemplateContent();

                    @JSONField(name = "templateContent")
                    public TemplateContent getTemplateContent() {
                        return this.mTemplateContent;
                    }

                    @JSONField(name = "templateContent")
                    public void setTemplateContent(TemplateContent templateContent) {
                        this.mTemplateContent = templateContent;
                    }

                    public static class TemplateContent {
                        @JSONField(name = "items")
                        private List<Item> mItems = new ArrayList();

                        @JSONField(name = "items")
                        public List<Item> getItems() {
                            return this.mItems;
                        }

                        @JSONField(name = "items")
                        public void setItems(List<Item> items) {
                            this.mItems = items;
                        }

                        public static class Item {
                            @JSONField(name = "phoneNoList")
                            private List<PhoneNo> mPhoneNoList = new ArrayList();

                            @JSONField(name = "phoneNoList")
                            public List<PhoneNo> getPhoneNoList() {
                                return this.mPhoneNoList;
                            }

                            @JSONField(name = "phoneNoList")
                            public void setPhoneNoList(List<PhoneNo> phoneNoList) {
                                this.mPhoneNoList = phoneNoList;
                            }

                            public static class PhoneNo {
                                @JSONField(name = "phoneNo")
                                private String mPhoneNo;

                                @JSONField(name = "phoneNo")
                                public String getPhoneNo() {
                                    return this.mPhoneNo;
                                }

                                @JSONField(name = "phoneNo")
                                public void setPhoneNo(String phoneNo) {
                                    this.mPhoneNo = phoneNo;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
