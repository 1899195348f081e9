/*
 * Models a recommendation list as nested beans. The outer bean holds a list of skills, and each
 * skill pairs a content id with a details object. The details hold the ability id, name, brief
 * text and a set of logo sizes. Every level starts with null fields and is filled only through
 * setters, so code walking from skills down to logoUrl must check for null at each step.
 */
package com.huawei.smarthome.content.speaker.business.skill.bean;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;

import java.util.List;

/**
 * 推荐列表实体类
 */
public class RecommendBean implements IDataBean {
    /**
     * Null until setSkills is called. The list is stored as given, not copied.
     */
    private List<SkillsEntity> skills;

    public List<SkillsEntity> getSkills() {
        return skills;
    }

    public void setSkills(List<SkillsEntity> skills) {
        this.skills = skills;
    }

    /**
     * One recommended item. Only this level and the outer bean implement IDataBean; the nested
     * details class does not.
     */
    public static class SkillsEntity implements IDataBean {
        private String contentId;
        private DetailsEntity details;

        public String getContentId() {
            return contentId;
        }

        public DetailsEntity getDetails() {
            return details;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setDetails(DetailsEntity details) {
            this.details = details;
        }

        /**
         * Descriptive data for one skill. logoUrl leads to the large, medium and small logo
         * variants.
         */
        public static class DetailsEntity {
            private String abilityId;
            private String abilityName;
            private String brief;
            private LogoUrlEntity logoUrl;

            public String getAbilityId() {
                return abilityId;
            }

            public String getAbilityName() {
                return abilityName;
            }

            public String getBrief() {
                return brief;
            }

            public LogoUrlEntity getLogoUrl() {
                return logoUrl;
            }

            public void setAbilityId(String abilityId) {
                this.abilityId = abilityId;
            }

            public void setAbilityName(String abilityName) {
                this.abilityName = abilityName;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public void setLogoUrl(LogoUrlEntity logoUrl) {
                this.logoUrl = logoUrl;
            }
        }
    }
}
