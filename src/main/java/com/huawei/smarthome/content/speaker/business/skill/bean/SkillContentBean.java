/*
 * Models the skill page as a tree of plain beans. The root holds pages, each page holds columns,
 * and each column holds a type string and its contents. Each content holds a title, detail
 * entries, a banner image and a service link. No field is defaulted, so any list or child object
 * may be null, and getters return the very list that was set. A reader walks down the levels and
 * must check each one for null before going deeper.
 */
package com.huawei.smarthome.content.speaker.business.skill.bean;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;

import java.util.List;

/**
 * 技能页内容: pages of columns (a column's type is e.g. "TAB" or "BANNER"), columns of contents,
 * contents of skill details, as the skill page's cloud data and cache file hold them.
 */
public class SkillContentBean implements IDataBean {
    /**
     * Null until set or filled from data; both a null list and an empty one are possible, and
     * callers must handle both.
     */
    private List<PagesEntity> pages;

    public List<PagesEntity> getPages() {
        return pages;
    }

    public void setPages(List<PagesEntity> pages) {
        this.pages = pages;
    }

    /**
     * One page of the skill screen, holding nothing but its column list, which may be null or
     * empty.
     */
    public static class PagesEntity {
        private List<ColumnsEntity> columns;

        public List<ColumnsEntity> getColumns() {
            return columns;
        }

        public void setColumns(List<ColumnsEntity> columns) {
            this.columns = columns;
        }

        /**
         * The type string is stored as received and not checked against any set of values here.
         * Code that branches on it must also handle null and unknown types.
         */
        public static class ColumnsEntity {
            private String type;

            private List<ContentsEntity> contents;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<ContentsEntity> getContents() {
                return contents;
            }

            public void setContents(List<ContentsEntity> contents) {
                this.contents = contents;
            }

            /**
             * One entry of a column. Besides its detail list it holds a banner image and a service
             * link, and either may be null when the data has none.
             */
            public static class ContentsEntity {
                private String title;

                private List<DetailsEntity> details;

                /**
                 * Uses the same LogoUrlEntity type as the logos of details and abilities, so one
                 * image bean shape serves all three places.
                 */
                private LogoUrlEntity bannerImage;

                private ServiceLinkEntity serviceLink;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<DetailsEntity> getDetails() {
                    return details;
                }

                public void setDetails(List<DetailsEntity> details) {
                    this.details = details;
                }

                public LogoUrlEntity getBannerImage() {
                    return bannerImage;
                }

                public void setBannerImage(LogoUrlEntity bannerImage) {
                    this.bannerImage = bannerImage;
                }

                public ServiceLinkEntity getServiceLink() {
                    return serviceLink;
                }

                public void setServiceLink(ServiceLinkEntity serviceLink) {
                    this.serviceLink = serviceLink;
                }

                /**
                 * One detail of a content. Its own field named details is a single
                 * TabDetailsEntity, not a list, so content.getDetails() yields a list while
                 * detail.getDetails() yields one object.
                 */
                public static class DetailsEntity implements IDataBean {
                    private TabDetailsEntity details;

                    private String categoryId;

                    private String categoryName;

                    private String subTitle;

                    /**
                     * This logo belongs to the detail itself; its nested TabDetailsEntity has a
                     * separate logoUrl. The two are independent fields, and either may be set
                     * without the other.
                     */
                    private LogoUrlEntity logoUrl;

                    public TabDetailsEntity getDetails() {
                        return details;
                    }

                    public void setDetails(TabDetailsEntity details) {
                        this.details = details;
                    }

                    public String getCategoryId() {
                        return categoryId;
                    }

                    public void setCategoryId(String categoryId) {
                        this.categoryId = categoryId;
                    }

                    public String getCategoryName() {
                        return categoryName;
                    }

                    public void setCategoryName(String categoryName) {
                        this.categoryName = categoryName;
                    }

                    public String getSubTitle() {
                        return subTitle;
                    }

                    public void setSubTitle(String subTitle) {
                        this.subTitle = subTitle;
                    }

                    public LogoUrlEntity getLogoUrl() {
                        return logoUrl;
                    }

                    public void setLogoUrl(LogoUrlEntity logoUrl) {
                        this.logoUrl = logoUrl;
                    }

                    /**
                     * The ability a detail refers to: its id, name, brief text and logo, all
                     * stored as given with no checks.
                     */
                    public static class TabDetailsEntity {
                        private String abilityId;

                        private String abilityName;

                        private String brief;

                        private LogoUrlEntity logoUrl;

                        public String getAbilityId() {
                            return abilityId;
                        }

                        public void setAbilityId(String abilityId) {
                            this.abilityId = abilityId;
                        }

                        public String getAbilityName() {
                            return abilityName;
                        }

                        public void setAbilityName(String abilityName) {
                            this.abilityName = abilityName;
                        }

                        public String getBrief() {
                            return brief;
                        }

                        public void setBrief(String brief) {
                            this.brief = brief;
                        }

                        public LogoUrlEntity getLogoUrl() {
                            return logoUrl;
                        }

                        public void setLogoUrl(LogoUrlEntity logoUrl) {
                            this.logoUrl = logoUrl;
                        }
                    }
                }

                /**
                 * Wraps a content's deep link; a null deepLink means the content has no link data.
                 */
                public static class ServiceLinkEntity {
                    private DeepLinkEntity deepLink;

                    public DeepLinkEntity getDeepLink() {
                        return deepLink;
                    }

                    public void setDeepLink(DeepLinkEntity deepLink) {
                        this.deepLink = deepLink;
                    }

                    /**
                     * Three plain strings, url, appPackage and appName, stored as given. Nothing
                     * here checks that the url is well formed or that the package is present.
                     */
                    public static class DeepLinkEntity {
                        private String url;

                        private String appPackage;

                        private String appName;

                        public String getUrl() {
                            return url;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }

                        public String getAppPackage() {
                            return appPackage;
                        }

                        public void setAppPackage(String appPackage) {
                            this.appPackage = appPackage;
                        }

                        public String getAppName() {
                            return appName;
                        }

                        public void setAppName(String appName) {
                            this.appName = appName;
                        }
                    }
                }
            }
        }
    }
}
