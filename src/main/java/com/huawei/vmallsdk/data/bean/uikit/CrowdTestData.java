/*
 * Describes one activity entry for display: its code, name, background image and colour, time
 * range, progress, remaining days, sold quantity and state, plus a nested product summary. The
 * nested CrowTestSbomInfo type holds the product fields and, unlike the outer class, extends
 * nothing. Numeric fields are boxed, so each is null until set, and the getters return them
 * unchanged. The time fields mix types: startTime is a Long but endTime is a String, so comparing
 * them needs a conversion first.
 */
package com.huawei.vmallsdk.data.bean.uikit;

/**
 * CrowdTestData
 */
public class CrowdTestData extends BaseUIData
{
    private String activityCode;

    private String bgColor;
    /**
     * Phone-width and PC background image addresses are kept in separate fields. Neither falls
     * back to the other when empty.
     */
    private String bgImgUrl;
    /**
     * endTime is text while startTime below is a Long. Code that works out a duration must parse
     * endTime first, because this class does no conversion.
     */
    private String endTime;
    private String name;

    private String pcBgImgUrl;
    /**
     * progress, remainDays, soldQuantity and state are Integer, so each can be null. Unbox them
     * only after a null check.
     */
    private Integer progress;
    /**
     * Nested product summary. It is null until set, so reading its fields needs a null check on
     * this reference first.
     */
    private CrowTestSbomInfo publicTestSbomInfo;
    private Integer remainDays;
    private Integer soldQuantity;
    /**
     * Nullable Long. Unboxing it into a long when unset throws NullPointerException.
     */
    private Long startTime;
    private Integer state;

    public String getActivityCode()
    {
        return this.activityCode;
    }

    public String getBgColor()
    {
        return this.bgColor;
    }

    public String getBgImgUrl()
    {
        return this.bgImgUrl;
    }

    public String getEndTime()
    {
        return this.endTime;
    }

    public String getName()
    {
        return this.name;
    }

    public String getPcBgImgUrl()
    {
        return this.pcBgImgUrl;
    }

    public Integer getProgress()
    {
        return this.progress;
    }

    public CrowTestSbomInfo getPublicTestSbomInfo()
    {
        return this.publicTestSbomInfo;
    }

    public Integer getRemainDays()
    {
        return this.remainDays;
    }

    public Integer getSoldQuantity()
    {
        return this.soldQuantity;
    }

    public Long getStartTime()
    {
        return this.startTime;
    }

    public Integer getState()
    {
        return this.state;
    }

    public void setActivityCode(String activityCode)
    {
        this.activityCode = activityCode;
    }

    public void setBgColor(String bgColor)
    {
        this.bgColor = bgColor;
    }

    public void setBgImgUrl(String bgImgUrl)
    {
        this.bgImgUrl = bgImgUrl;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPcBgImgUrl(String pcBgImgUrl)
    {
        this.pcBgImgUrl = pcBgImgUrl;
    }

    public void setProgress(Integer progress)
    {
        this.progress = progress;
    }

    public void setPublicTestSbomInfo(CrowTestSbomInfo publicTestSbomInfo)
    {
        this.publicTestSbomInfo = publicTestSbomInfo;
    }

    public void setRemainDays(Integer remainDays)
    {
        this.remainDays = remainDays;
    }

    public void setSoldQuantity(Integer soldQuantity)
    {
        this.soldQuantity = soldQuantity;
    }

    public void setStartTime(Long startTime)
    {
        this.startTime = startTime;
    }

    public void setState(Integer state)
    {
        this.state = state;
    }

    /**
     * CrowTestSbomInfo
     */
    public static class CrowTestSbomInfo
    {
        /**
         * disPrdId is the only numeric field in the product summary, a nullable Long. Every other
         * field, including price, is text.
         */
        private Long disPrdId;
        private String disPrdName;
        private String microPromWord;
        private String photoName;
        private String photoPath;
        private String prdBriefName;
        /**
         * The price is a String, so arithmetic or sorting by value needs parsing. priceMode is
         * also text and is stored without interpretation.
         */
        private String price;
        private String priceMode;
        private String promotionWord;
        private String sbomCode;
        private String sbomName;

        public Long getDisPrdId()
        {
            return this.disPrdId;
        }

        public String getDisPrdName()
        {
            return this.disPrdName;
        }

        public String getMicroPromWord()
        {
            return this.microPromWord;
        }

        public String getPhotoName()
        {
            return this.photoName;
        }

        public String getPhotoPath()
        {
            return this.photoPath;
        }

        public String getPrdBriefName()
        {
            return this.prdBriefName;
        }

        public String getPrice()
        {
            return this.price;
        }

        public String getPriceMode()
        {
            return this.priceMode;
        }

        public String getPromotionWord()
        {
            return this.promotionWord;
        }

        public String getSbomCode()
        {
            return this.sbomCode;
        }

        public String getSbomName()
        {
            return this.sbomName;
        }

        public void setDisPrdId(Long disPrdId)
        {
            this.disPrdId = disPrdId;
        }

        public void setDisPrdName(String disPrdName)
        {
            this.disPrdName = disPrdName;
        }

        public void setMicroPromWord(String microPromWord)
        {
            this.microPromWord = microPromWord;
        }

        public void setPhotoName(String photoName)
        {
            this.photoName = photoName;
        }

        public void setPhotoPath(String photoPath)
        {
            this.photoPath = photoPath;
        }

        public void setPrdBriefName(String prdBriefName)
        {
            this.prdBriefName = prdBriefName;
        }

        public void setPrice(String price)
        {
            this.price = price;
        }

        public void setPriceMode(String priceMode)
        {
            this.priceMode = priceMode;
        }

        public void setPromotionWord(String promotionWord)
        {
            this.promotionWord = promotionWord;
        }

        public void setSbomCode(String sbomCode)
        {
            this.sbomCode = sbomCode;
        }

        public void setSbomName(String sbomName)
        {
            this.sbomName = sbomName;
        }
    }
}
