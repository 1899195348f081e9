/*
 * Describes one marketing promotion entry as two nested parts held by reference. MarketInfoBean
 * carries the campaign's identity, type, extra info and sort fields, and MarketContentInfoBean
 * carries its displayed content and action settings. All three classes share one pattern: plain
 * getters and setters with no checks, and an equals that compares every field through its getter
 * in declaration order and stops at the first mismatch. canEqual keeps that equality symmetric
 * with subclasses, and hashCode folds the same fields in the same order, so objects that are equal
 * always hash the same. Every nested field is a String, so values are kept exactly as set and
 * compared as text.
 */
package com.huawei.smarthome.content.speaker.business.member.bean;

/**
 * 营销活动内容实体
 *
 */
public class PromotionContentBean {

    /**
     * Either nested reference may be null; equals and hashCode treat null as a value that matches
     * only another null.
     */
    private MarketInfoBean marketInfo;
    private MarketContentInfoBean marketContentInfo;

    public MarketInfoBean getMarketInfo() {
        return marketInfo;
    }

    public void setMarketInfo(MarketInfoBean marketInfo) {
        this.marketInfo = marketInfo;
    }

    public MarketContentInfoBean getMarketContentInfo() {
        return marketContentInfo;
    }

    public void setMarketContentInfo(MarketContentInfoBean marketContentInfo) {
        this.marketContentInfo = marketContentInfo;
    }

    /**
     * Compares marketInfo first and marketContentInfo second, each by the nested class's own
     * equals. Two outer beans are therefore equal only when every field of both nested beans is
     * equal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PromotionContentBean)) {
            return false;
        }
        final PromotionContentBean other = (PromotionContentBean) o;
        // The other object's canEqual must accept this one. A subclass that narrows canEqual to
        // its own type is then unequal to a plain PromotionContentBean, whichever side calls
        // equals.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$marketInfo = this.getMarketInfo();
        final Object other$marketInfo = other.getMarketInfo();
        // Breaks out when both marketInfo values are null or equal. Any other case falls through
        // to return false before marketContentInfo is read.
        marketInfoCheck:
        {
            if (this$marketInfo == null) {
                if (other$marketInfo == null) {
                    break marketInfoCheck;
                }
            } else if (this$marketInfo.equals(other$marketInfo)) {
                break marketInfoCheck;
            }
            return false;
        }
        final Object this$marketContentInfo = this.getMarketContentInfo();
        final Object other$marketContentInfo = other.getMarketContentInfo();
        // As the last field, marketContentInfo returns the result directly instead of breaking
        // out.
        if (this$marketContentInfo == null) {
            if (other$marketContentInfo == null) {
                return true;
            }
        } else if (this$marketContentInfo.equals(other$marketContentInfo)) {
            return true;
        }
        return false;
    }

    public boolean canEqual(final Object other) {
        return other instanceof PromotionContentBean;
    }

    /**
     * Starts at 1, and for each field multiplies by 59 and adds that field's hash, or 43 for null.
     * Two null nested beans give 102 and then 6061.
     */
    public int hashCode() {
        int result = 1;
        final Object $marketInfo = this.getMarketInfo();
        result = result * 59 + (($marketInfo == null) ? 43 : $marketInfo.hashCode());
        final Object $marketContentInfo = this.getMarketContentInfo();
        result = result * 59 + (($marketContentInfo == null) ? 43 : $marketContentInfo.hashCode());
        return result;
    }

    /**
     * Nested beans print through their own toString, so the output shows every field of both
     * parts. A null part prints as the word null through string concatenation.
     */
    public String toString() {
        return "PromotionContentBean(marketInfo=" + this.getMarketInfo() + ", marketContentInfo="
                + this.getMarketContentInfo() + ")";
    }

    /**
     * 营销活动信息
     *
     */
    public static class MarketInfoBean {
        /**
         * Identity and display fields of the campaign. They are kept as Strings, so marketID and
         * marketType match only on exact text, with case and spaces counted.
         */
        private String marketID;
        private String marketName;
        private String marketType;

        /**
         * extendInfo is held as one String that nothing in this class parses; two beans are equal
         * only if this text is identical.
         */
        private String extendInfo;

        /**
         * sortNo is a String, so it is compared and hashed as text. For example, "1" and "01" make
         * two MarketInfoBean objects unequal even though they read as the same number.
         */
        private String sortNo;

        public String getMarketID() {
            return marketID;
        }

        public void setMarketID(String marketID) {
            this.marketID = marketID;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getMarketType() {
            return marketType;
        }

        public void setMarketType(String marketType) {
            this.marketType = marketType;
        }

        public String getExtendInfo() {
            return extendInfo;
        }

        public void setExtendInfo(String extendInfo) {
            this.extendInfo = extendInfo;
        }

        public String getSortNo() {
            return sortNo;
        }

        public void setSortNo(String sortNo) {
            this.sortNo = sortNo;
        }


        /**
         * Lists all five fields in declaration order, and unset fields print as null.
         */
        public String toString() {
            return "PromotionContentBean.MarketInfoBean(marketID=" + this.getMarketID() + ", marketName="
                    + this.getMarketName()
                    + ", marketType=" + this.getMarketType() + ", extendInfo=" + this.getExtendInfo()
                    + ", sortNo=" + this.getSortNo() + ")";
        }

        /**
         * Null or an object of another type returns false at once. Otherwise it checks marketID,
         * marketName, marketType, extendInfo and sortNo in that order. It returns false at the
         * first pair that differs or where only one side is null.
         */
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof MarketInfoBean)) {
                return false;
            }
            final MarketInfoBean other = (MarketInfoBean) o;
            // Applies the same symmetry guard as the outer class, here for MarketInfoBean and its
            // subclasses.
            if (!other.canEqual((Object) this)) {
                return false;
            }
            final Object this$marketID = this.getMarketID();
            final Object other$marketID = other.getMarketID();
            // Each labeled block exits normally only when its field pair matches; reaching the
            // return false at its end means this field differed.
            marketIdCheck:
            {
                if (this$marketID == null) {
                    if (other$marketID == null) {
                        break marketIdCheck;
                    }
                } else if (this$marketID.equals(other$marketID)) {
                    break marketIdCheck;
                }
                return false;
            }
            final Object this$marketName = this.getMarketName();
            final Object other$marketName = other.getMarketName();
            marketNameCheck:
            {
                if (this$marketName == null) {
                    if (other$marketName == null) {
                        break marketNameCheck;
                    }
                } else if (this$marketName.equals(other$marketName)) {
                    break marketNameCheck;
                }
                return false;
            }
            final Object this$marketType = this.getMarketType();
            final Object other$marketType = other.getMarketType();
            marketTypeCheck:
            {
                if (this$marketType == null) {
                    if (other$marketType == null) {
                        break marketTypeCheck;
                    }
                } else if (this$marketType.equals(other$marketType)) {
                    break marketTypeCheck;
                }
                return false;
            }
            final Object this$extendInfo = this.getExtendInfo();
            final Object other$extendInfo = other.getExtendInfo();
            extendInfoCheck:
            {
                if (this$extendInfo == null) {
                    if (other$extendInfo == null) {
                        break extendInfoCheck;
                    }
                } else if (this$extendInfo.equals(other$extendInfo)) {
                    break extendInfoCheck;
                }
                return false;
            }
            final Object this$sortNo = this.getSortNo();
            final Object other$sortNo = other.getSortNo();
            // sortNo, the last field, decides the outcome directly, since every earlier field
            // already matched.
            if (this$sortNo == null) {
                if (other$sortNo == null) {
                    return true;
                }
            } else if (this$sortNo.equals(other$sortNo)) {
                return true;
            }
            return false;
        }

        /**
         * Accepts any MarketInfoBean, subclasses included; the equals of either side consults this
         * before comparing fields.
         */
        public boolean canEqual(final Object other) {
            return other instanceof MarketInfoBean;
        }

        /**
         * With all five fields null, result goes 102, 6061, 357642, 21100921 and then 1244954382,
         * which still fits in an int. Each set field replaces 43 with its String hash.
         */
        public int hashCode() {
            int result = 1;
            final Object $marketID = this.getMarketID();
            result = result * 59 + (($marketID == null) ? 43 : $marketID.hashCode());
            final Object $marketName = this.getMarketName();
            result = result * 59 + (($marketName == null) ? 43 : $marketName.hashCode());
            final Object $marketType = this.getMarketType();
            result = result * 59 + (($marketType == null) ? 43 : $marketType.hashCode());
            final Object $extendInfo = this.getExtendInfo();
            result = result * 59 + (($extendInfo == null) ? 43 : $extendInfo.hashCode());
            final Object $sortNo = this.getSortNo();
            result = result * 59 + (($sortNo == null) ? 43 : $sortNo.hashCode());
            return result;
        }
    }

    /**
     * 营销活动内容
     *
     */
    public static class MarketContentInfoBean {
        /**
         * Content identity, display and behaviour settings of the promotion. Every one is a
         * String, so values that read as counts, flags or types are stored and compared as text,
         * not as numbers or booleans.
         */
        private String contentID;
        private String contentName;
        private String contentType;
        private String subTitle;
        private String contentExInfo;
        private String viewType;
        private String viewTimes;
        private String actionType;
        private String redPoint;
        private String windowType;
        private String actionContentType;

        public String getContentID() {
            return contentID;
        }

        public void setContentID(String contentID) {
            this.contentID = contentID;
        }

        public String getContentName() {
            return contentName;
        }

        public void setContentName(String contentName) {
            this.contentName = contentName;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getContentExInfo() {
            return contentExInfo;
        }

        public void setContentExInfo(String contentExInfo) {
            this.contentExInfo = contentExInfo;
        }

        public String getViewType() {
            return viewType;
        }

        public void setViewType(String viewType) {
            this.viewType = viewType;
        }

        public String getViewTimes() {
            return viewTimes;
        }

        public void setViewTimes(String viewTimes) {
            this.viewTimes = viewTimes;
        }

        public String getActionType() {
            return actionType;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public String getRedPoint() {
            return redPoint;
        }

        public void setRedPoint(String redPoint) {
            this.redPoint = redPoint;
        }

        public String getWindowType() {
            return windowType;
        }

        public void setWindowType(String windowType) {
            this.windowType = windowType;
        }

        public String getActionContentType() {
            return actionContentType;
        }

        public void setActionContentType(String actionContentType) {
            this.actionContentType = actionContentType;
        }


        /**
         * Prints all eleven fields in declaration order, and unset fields appear as null.
         */
        public String toString() {
            return "PromotionContentBean.MarketContentInfoBean(contentID=" + this.getContentID() + ", contentName="
                    + this.getContentName() + ", contentType=" + this.getContentType() + ", subTitle="
                    + this.getSubTitle() + ", contentExInfo=" + this.getContentExInfo() + ", viewType="
                    + this.getViewType() + ", viewTimes=" + this.getViewTimes() + ", actionType="
                    + this.getActionType() + ", redPoint=" + this.getRedPoint() + ", windowType="
                    + this.getWindowType() + ", actionContentType=" + this.getActionContentType() + ")";
        }

        /**
         * Returns false for null or another type. Otherwise it checks contentID, contentName,
         * contentType, subTitle, contentExInfo, viewType, viewTimes, actionType, redPoint,
         * windowType and actionContentType in that order. It returns false at the first field that
         * differs, including when only one side is null.
         */
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof MarketContentInfoBean)) {
                return false;
            }
            final MarketContentInfoBean other = (MarketContentInfoBean) o;
            // Applies the same canEqual symmetry guard, so a subclass with a narrower canEqual
            // never equals a plain MarketContentInfoBean.
            if (!other.canEqual((Object) this)) {
                return false;
            }
            final Object this$contentID = this.getContentID();
            final Object other$contentID = other.getContentID();
            // Every labeled block below repeats this rule: break on a pair that is both null or
            // equal, otherwise fall through to return false.
            contentIdCheck:
            {
                if (this$contentID == null) {
                    if (other$contentID == null) {
                        break contentIdCheck;
                    }
                } else if (this$contentID.equals(other$contentID)) {
                    break contentIdCheck;
                }
                return false;
            }
            final Object this$contentName = this.getContentName();
            final Object other$contentName = other.getContentName();
            contentNameCheck:
            {
                if (this$contentName == null) {
                    if (other$contentName == null) {
                        break contentNameCheck;
                    }
                } else if (this$contentName.equals(other$contentName)) {
                    break contentNameCheck;
                }
                return false;
            }
            final Object this$contentType = this.getContentType();
            final Object other$contentType = other.getContentType();
            contentTypeCheck:
            {
                if (this$contentType == null) {
                    if (other$contentType == null) {
                        break contentTypeCheck;
                    }
                } else if (this$contentType.equals(other$contentType)) {
                    break contentTypeCheck;
                }
                return false;
            }
            final Object this$subTitle = this.getSubTitle();
            final Object other$subTitle = other.getSubTitle();
            subTitleCheck:
            {
                if (this$subTitle == null) {
                    if (other$subTitle == null) {
                        break subTitleCheck;
                    }
                } else if (this$subTitle.equals(other$subTitle)) {
                    break subTitleCheck;
                }
                return false;
            }
            final Object this$contentExInfo = this.getContentExInfo();
            final Object other$contentExInfo = other.getContentExInfo();
            contentExInfoCheck:
            {
                if (this$contentExInfo == null) {
                    if (other$contentExInfo == null) {
                        break contentExInfoCheck;
                    }
                } else if (this$contentExInfo.equals(other$contentExInfo)) {
                    break contentExInfoCheck;
                }
                return false;
            }
            final Object this$viewType = this.getViewType();
            final Object other$viewType = other.getViewType();
            viewTypeCheck:
            {
                if (this$viewType == null) {
                    if (other$viewType == null) {
                        break viewTypeCheck;
                    }
                } else if (this$viewType.equals(other$viewType)) {
                    break viewTypeCheck;
                }
                return false;
            }
            // viewTimes is compared as text, so values such as "3" and "03" count as different.
            final Object this$viewTimes = this.getViewTimes();
            final Object other$viewTimes = other.getViewTimes();
            viewTimesCheck:
            {
                if (this$viewTimes == null) {
                    if (other$viewTimes == null) {
                        break viewTimesCheck;
                    }
                } else if (this$viewTimes.equals(other$viewTimes)) {
                    break viewTimesCheck;
                }
                return false;
            }
            final Object this$actionType = this.getActionType();
            final Object other$actionType = other.getActionType();
            actionTypeCheck:
            {
                if (this$actionType == null) {
                    if (other$actionType == null) {
                        break actionTypeCheck;
                    }
                } else if (this$actionType.equals(other$actionType)) {
                    break actionTypeCheck;
                }
                return false;
            }
            final Object this$redPoint = this.getRedPoint();
            final Object other$redPoint = other.getRedPoint();
            redPointCheck:
            {
                // redPoint is likewise compared as text, so "true" and "1" are different values
                // here.
                if (this$redPoint == null) {
                    if (other$redPoint == null) {
                        break redPointCheck;
                    }
                } else if (this$redPoint.equals(other$redPoint)) {
                    break redPointCheck;
                }
                return false;
            }
            final Object this$windowType = this.getWindowType();
            final Object other$windowType = other.getWindowType();
            windowTypeCheck:
            {
                if (this$windowType == null) {
                    if (other$windowType == null) {
                        break windowTypeCheck;
                    }
                } else if (this$windowType.equals(other$windowType)) {
                    break windowTypeCheck;
                }
                return false;
            }
            final Object this$actionContentType = this.getActionContentType();
            final Object other$actionContentType = other.getActionContentType();
            // actionContentType is checked last and returns the result directly.
            if (this$actionContentType == null) {
                if (other$actionContentType == null) {
                    return true;
                }
            } else if (this$actionContentType.equals(other$actionContentType)) {
                return true;
            }
            return false;
        }

        /**
         * Returns true for any MarketContentInfoBean, subclasses included; the equals of both
         * sides relies on it.
         */
        public boolean canEqual(final Object other) {
            return other instanceof MarketContentInfoBean;
        }

        /**
         * With all fields null, result already reaches 1244954382 after five fields, and the next
         * multiply by 59 goes past the int range. Java int arithmetic wraps silently, so the final
         * hash may be negative, yet equal objects still hash the same.
         */
        public int hashCode() {
            int result = 1;
            final Object $contentID = this.getContentID();
            result = result * 59 + (($contentID == null) ? 43 : $contentID.hashCode());
            final Object $contentName = this.getContentName();
            result = result * 59 + (($contentName == null) ? 43 : $contentName.hashCode());
            final Object $contentType = this.getContentType();
            result = result * 59 + (($contentType == null) ? 43 : $contentType.hashCode());
            final Object $subTitle = this.getSubTitle();
            result = result * 59 + (($subTitle == null) ? 43 : $subTitle.hashCode());
            final Object $contentExInfo = this.getContentExInfo();
            result = result * 59 + (($contentExInfo == null) ? 43 : $contentExInfo.hashCode());
            final Object $viewType = this.getViewType();
            result = result * 59 + (($viewType == null) ? 43 : $viewType.hashCode());
            final Object $viewTimes = this.getViewTimes();
            result = result * 59 + (($viewTimes == null) ? 43 : $viewTimes.hashCode());
            final Object $actionType = this.getActionType();
            result = result * 59 + (($actionType == null) ? 43 : $actionType.hashCode());
            final Object $redPoint = this.getRedPoint();
            result = result * 59 + (($redPoint == null) ? 43 : $redPoint.hashCode());
            final Object $windowType = this.getWindowType();
            result = result * 59 + (($windowType == null) ? 43 : $windowType.hashCode());
            final Object $actionContentType = this.getActionContentType();
            result = result * 59 + (($actionContentType == null) ? 43 : $actionContentType.hashCode());
            return result;
        }


    }
}
