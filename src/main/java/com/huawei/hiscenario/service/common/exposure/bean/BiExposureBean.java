package com.huawei.hiscenario.service.common.exposure.bean;

import com.huawei.hiscenario.service.StringBuilderFactory;

/**
 * BiExposureBean
 *
 */
public class BiExposureBean {
    private String pageId;
    private String pageView;
    private String cardId;
    private String title;
    private String tabId;
    /**
     * Stays 0 unless set by the builder or the setter; the ExposureHelper factories never set it.
     */
    private long duration;
    /**
     * This method builds the bi exposure bean
     *
     * @return BiExposureBeanBuilder
     */
    public static BiExposureBeanBuilder builder() {
        // Each call returns a new, independent builder.
        return new BiExposureBeanBuilder();
    }

    /**
     * This is the bi exposure bean builder class
     *
     */
    public static class BiExposureBeanBuilder {
        /**
         * Mirrors the bean's fields; unset fields reach the bean as null, or as 0 for duration.
         */
        private String pageId;
        private String pageView;
        private String cardId;
        private String title;
        private String tabId;
        private long duration;
        /**
         * This is the bi exposure bean builder class
         *
         * @param pageId pageId
         * @return pageId
         */
        public BiExposureBeanBuilder pageId(String pageId) {
            this.pageId = pageId;
            return this;
        }
        /**
         * This is the bi exposure bean builder class
         *
         * @param pageView pageView
         * @return pageView
         */
        public BiExposureBeanBuilder pageView(String pageView) {
            this.pageView = pageView;
            return this;
        }
        /**
         * This is the bi exposure bean builder class
         *
         * @param cardId cardId
         * @return cardId
         */
        public BiExposureBeanBuilder cardId(String cardId) {
            this.cardId = cardId;
            return this;
        }
        /**
         * This is the bi exposure bean builder class
         *
         * @param title title
         * @return title
         */
        public BiExposureBeanBuilder title(String title) {
            this.title = title;
            return this;
        }
        /**
         * This is the bi exposure bean builder class
         *
         * @param tabId tabId
         * @return tabId
         */
        public BiExposureBeanBuilder tabId(String tabId) {
            this.tabId = tabId;
            return this;
        }
        /**
         * This is the bi exposure bean builder class
         *
         * @param duration duration
         * @return duration
         */
        public BiExposureBeanBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }
        /**
         * This is the bi exposure bean builder class
         *
         * @return BiExposureBean
         */
        public BiExposureBean build() {
            // Every call creates a new bean from the builder's current values, so a builder can be
            // reused and changed between builds.
            return new BiExposureBean(pageId, pageView, cardId, title, tabId, duration);
        }
        @Override
        public String toString() {
            // Null fields print as "null".
            return StringBuilderFactory.newBuilderFrom("BiExposureBean.BiExposureBeanBuilder(pageId=").append(this.pageId)
                    .append(", pageView=").append(this.pageView).append(", cardId=").append(this.cardId)
                    .append(", title=").append(this.title).append(", tabId=").append(this.tabId)
                    .append(", duration=").append(this.duration).append(")")
                    .toString();
        }
    }

    /**
     * Stores the references as given.
     */
    public BiExposureBean(String pageId, String pageView, String cardId, String title, String tabId, long duration) {
        this.pageId = pageId;
        this.pageView = pageView;
        this.cardId = cardId;
        this.title = title;
        this.tabId = tabId;
        this.duration = duration;
    }

    /**
     * Leaves every field null and duration 0.
     */
    public BiExposureBean() {
    }

    /**
     * This method return the pageId
     *
     * @return pageId
     */
    public String getPageId() {
        return pageId;
    }

    /**
     * This method return the pageView
     *
     * @return pageView
     */
    public String getPageView() {
        return pageView;
    }

    /**
     * This method return the cardId
     *
     * @return cardId
     */
    public String getCardId() {
        return cardId;
    }
    /**
     * This method return the title
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }
    /**
     * This method return the tabId
     *
     * @return tabId
     */
    public String getTabId() {
        return tabId;
    }
    /**
     * This method return the duration
     *
     * @return duration
     */
    public long getDuration() {
        return duration;
    }

    /**
     * This method set the pageId
     *
     * @param pageId pageId
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * This method set the pageView
     *
     * @param pageView pageView
     */
    public void setPageView(String pageView) {
        this.pageView = pageView;
    }

    /**
     * This method set the cardId
     *
     * @param cardId cardId
     */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * This method set the title
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This method set the tabId
     *
     * @param tabId tabId
     */
    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    /**
     * This method set the duration
     *
     * @param duration duration
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * This method to string
     *
     * @return toString
     */
    @Override
    public String toString() {
        // A null field is appended as the text "null", for example pageId=null.
        StringBuilder sb = StringBuilderFactory.newBuilderFrom("BiExposureBean(pageId=");
        sb.append(getPageId());
        sb.append(", pageView=");
        sb.append(getPageView());
        sb.append(", cardId=");
        sb.append(getCardId());
        sb.append(", title=");
        sb.append(getTitle());
        sb.append(", tabId=");
        sb.append(getTabId());
        sb.append(", duration=");
        sb.append(getDuration());
        sb.append(")");
        return sb.toString();
    }
}
