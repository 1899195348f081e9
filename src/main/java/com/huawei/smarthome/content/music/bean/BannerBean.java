/*
 * Holds the parsed reply of a banner content request, which fastjson builds from the JSON keys
 * named in each JSONField annotation. The reply has a list of banner items, a record count and a
 * result block with codes and a message. Each banner item carries its ID, name, type, sale flag,
 * picture list, a jump target and extra type info. Item equality is custom so that two items can
 * be compared by content: ID, name, pictures and jump target, with the pictures and the jump
 * target using their own equals. Every bean here is a mutable holder whose setters neither check
 * nor copy their input.
 */
package com.huawei.smarthome.content.music.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 首页内容 Banner 接口 Bean
 *
 */
public class BannerBean implements IDataBean {

    /**
     * Stays null when the JSON lacks the key, so callers must check before iterating, since
     * neither the getter nor the setter substitutes an empty list.
     */
    @JSONField(name = "contentSimpleInfos")
    private List<ContentSimpleInfosBean> mContentSimpleInfos;
    /**
     * Kept as the raw JSON string, so any numeric use needs the caller to parse it and handle a
     * null or non-numeric value.
     */
    @JSONField(name = "recordSum")
    private String mRecordSum;
    /**
     * Status block of the reply, whose codes are also strings.
     */
    @JSONField(name = "result")
    private ResultBean mResult;

    /**
     * The accessors carry the same names as the fields, so the JSON key stays the same whether
     * fastjson binds through fields or through getters and setters; a rename must change all three
     * places.
     */
    @JSONField(name = "contentSimpleInfos")
    public List<ContentSimpleInfosBean> getContentSimpleInfos() {
        return mContentSimpleInfos;
    }

    @JSONField(name = "recordSum")
    public String getRecordSum() {
        return mRecordSum;
    }

    @JSONField(name = "result")
    public ResultBean getResult() {
        return mResult;
    }

    @JSONField(name = "contentSimpleInfos")
    public void setContentSimpleInfos(List<ContentSimpleInfosBean> contentSimpleInfos) {
        mContentSimpleInfos = contentSimpleInfos;
    }

    @JSONField(name = "recordSum")
    public void setRecordSum(String recordSum) {
        mRecordSum = recordSum;
    }

    @JSONField(name = "result")
    public void setResult(ResultBean result) {
        mResult = result;
    }

    /**
     * ResultBean
     *
     */
    public static class ResultBean {

        /**
         * 接口模块id
         */
        @JSONField(name = "moduleCode")
        private String mModuleCode;
        /**
         * 接口模块错误码
         */
        @JSONField(name = "resultCode")
        private String mResultCode;
        /**
         * 接口模块描述
         */
        @JSONField(name = "resultMessage")
        private String mResultMessage;

        /**
         * Module code, result code and message are all returned as received, and are null when
         * absent.
         */
        @JSONField(name = "moduleCode")
        public String getModuleCode() {
            return mModuleCode;
        }

        @JSONField(name = "resultCode")
        public String getResultCode() {
            return mResultCode;
        }

        @JSONField(name = "resultMessage")
        public String getResultMessage() {
            return mResultMessage;
        }

        @JSONField(name = "moduleCode")
        public void setModuleCode(String moduleCode) {
            mModuleCode = moduleCode;
        }

        @JSONField(name = "resultCode")
        public void setResultCode(String resultCode) {
            mResultCode = resultCode;
        }

        @JSONField(name = "resultMessage")
        public void setResultMessage(String resultMessage) {
            mResultMessage = resultMessage;
        }
    }

    /**
     * ContentSimpleInfosBean
     *
     */
    public static class ContentSimpleInfosBean implements IDataBean {

        @JSONField(name = "contentID")
        private String mContentId;
        @JSONField(name = "contentName")
        private String mContentName;
        @JSONField(name = "contentType")
        private String mContentType;
        /**
         * A string flag, not a boolean, so its value is whatever text the JSON carried.
         */
        @JSONField(name = "isForSale")
        private String mIsForSale;
        @JSONField(name = "bannerAdapter")
        private BannerAdapterBean mBannerAdapter;
        @JSONField(name = "bannerExInfo")
        private BannerExInfoBean mBannerExInfo;
        /**
         * Compared in equals by size and content but left out of hashCode.
         */
        @JSONField(name = "bannerPictures")
        private List<BannerPictures> mBannerPictures;

        @JSONField(name = "contentID")
        public String getContentId() {
            return mContentId;
        }

        @JSONField(name = "contentName")
        public String getContentName() {
            return mContentName;
        }

        @JSONField(name = "contentType")
        public String getContentType() {
            return mContentType;
        }

        @JSONField(name = "isForSale")
        public String getIsForSale() {
            return mIsForSale;
        }

        @JSONField(name = "bannerAdapter")
        public BannerAdapterBean getBannerAdapter() {
            return mBannerAdapter;
        }

        @JSONField(name = "bannerExInfo")
        public BannerExInfoBean getBannerExInfo() {
            return mBannerExInfo;
        }

        @JSONField(name = "bannerPictures")
        public List<BannerPictures> getBannerPictures() {
            return mBannerPictures;
        }

        @JSONField(name = "contentID")
        public void setContentId(String contentId) {
            mContentId = contentId;
        }

        @JSONField(name = "contentName")
        public void setContentName(String contentName) {
            mContentName = contentName;
        }

        @JSONField(name = "contentType")
        public void setContentType(String contentType) {
            mContentType = contentType;
        }

        @JSONField(name = "isForSale")
        public void setIsForSale(String isForSale) {
            mIsForSale = isForSale;
        }

        @JSONField(name = "bannerAdapter")
        public void setBannerAdapter(BannerAdapterBean bannerAdapter) {
            mBannerAdapter = bannerAdapter;
        }

        @JSONField(name = "bannerExInfo")
        public void setBannerExInfo(BannerExInfoBean bannerExInfo) {
            mBannerExInfo = bannerExInfo;
        }

        @JSONField(name = "bannerPictures")
        public void setBannerPictures(List<BannerPictures> bannerPictures) {
            mBannerPictures = bannerPictures;
        }

        /**
         * Two items are equal when their ID and name match, their picture lists match and their
         * jump targets match. TextUtils.equals treats two nulls as equal. For example, two items
         * with the same ID and name and the pictures [A, B] and [B, A] are equal, since the sizes
         * match and every picture of the other list is found in this one.
         */
        @Override
        public boolean equals(Object obj) {
            // Any other type, and null, falls through to Object.equals, which tests identity and
            // so returns false.
            if (obj instanceof ContentSimpleInfosBean) {
                ContentSimpleInfosBean oldBean = (ContentSimpleInfosBean) obj;
                if (TextUtils.equals(getContentId(), oldBean.getContentId())
                    && TextUtils.equals(getContentName(), oldBean.getContentName())) {
                    // 两个都存在，判断图片列表是否相同
                    if (getBannerPictures() != null && oldBean.getBannerPictures() != null) {
                        // Differing sizes end the check before the costlier containsAll scan.
                        if (getBannerPictures().size() != oldBean.getBannerPictures().size()) {
                            return false;
                        }
                        // containsAll relies on BannerPictures.equals, which compares every field,
                        // so a picture with a different offset counts as missing.
                        if (!getBannerPictures().containsAll(oldBean.getBannerPictures())) {
                            return false;
                        }
                    } else if (oldBean.getBannerPictures() != getBannerPictures()) {
                        // Reached when at least one list is null, and the items are then equal
                        // only if both lists are null; a null list and an empty list differ.
                        return false;
                    }

                    // 再判断跳转地址
                    if (getBannerAdapter() != null && oldBean.getBannerAdapter() != null) {
                        // Delegates to BannerAdapterBean.equals, which compares all four of its
                        // strings.
                        return getBannerAdapter().equals(oldBean.getBannerAdapter());
                    }
                    // With at least one adapter null, equality holds only when both are null.
                    return oldBean.getBannerAdapter() == getBannerAdapter();
                }
                // The ID or the name differs.
                return false;
            }
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            // Builds the hash from ID, name and adapter only, with each null counting as 0.
            // Leaving the pictures out keeps the hash consistent with equals, because equal items
            // always share these three fields.
            String contentId = getContentId();
            int result = contentId == null ? 0 : contentId.hashCode();
            String contentName = getContentName();
            result = 31 * result + (contentName == null ? 0 : contentName.hashCode());
            BannerAdapterBean bannerAdapter = getBannerAdapter();
            // For instance, with all three null the result is 31 * (31 * 0 + 0) + 0 = 0.
            return 31 * result + (bannerAdapter == null ? 0 : bannerAdapter.hashCode());
        }

        /**
         * BannerAdapterBean
         *
         */
        public static class BannerAdapterBean {
            /**
             * Four strings, all of which take part in equality and hashing.
             */
            @JSONField(name = "id")
            private String mId;
            @JSONField(name = "name")
            private String mName;
            @JSONField(name = "carouselimgurl")
            private String mCarouselImgUrl;
            @JSONField(name = "directURL")
            private String mDirectUrl;

            @JSONField(name = "id")
            public String getId() {
                return mId;
            }

            @JSONField(name = "name")
            public String getName() {
                return mName;
            }

            @JSONField(name = "carouselimgurl")
            public String getCarouselImgUrl() {
                return mCarouselImgUrl;
            }

            @JSONField(name = "directURL")
            public String getDirectUrl() {
                return mDirectUrl;
            }

            @JSONField(name = "id")
            public void setId(String id) {
                mId = id;
            }

            @JSONField(name = "name")
            public void setName(String name) {
                mName = name;
            }

            @JSONField(name = "carouselimgurl")
            public void setCarouselImgUrl(String carouselImgUrl) {
                mCarouselImgUrl = carouselImgUrl;
            }

            @JSONField(name = "directURL")
            public void setDirectUrl(String directUrl) {
                mDirectUrl = directUrl;
            }

            /**
             * Lets equals refuse a match when the other side narrows what it accepts. Both objects
             * must accept each other, which keeps equality symmetric for any subclass that
             * overrides this.
             */
            public boolean canEqual(Object other) {
                return other instanceof BannerAdapterBean;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof BannerAdapterBean)) {
                    return false;
                }
                BannerAdapterBean other = (BannerAdapterBean) obj;
                // Called on the other object with this one as the argument, the reverse of the
                // instanceof test above.
                if (!other.canEqual(this)) {
                    return false;
                }
                String id = getId();
                String otherId = other.getId();
                // A null-safe comparison where two nulls match and a null and a non-null do not;
                // the same pattern repeats for each field below.
                if (id == null ? otherId != null : !id.equals(otherId)) {
                    return false;
                }
                String name = getName();
                String otherName = other.getName();
                if (name == null ? otherName != null : !name.equals(otherName)) {
                    return false;
                }
                String carouselImgUrl = getCarouselImgUrl();
                String otherCarouselImgUrl = other.getCarouselImgUrl();
                if (carouselImgUrl == null ? otherCarouselImgUrl != null
                    : !carouselImgUrl.equals(otherCarouselImgUrl)) {
                    return false;
                }
                String directUrl = getDirectUrl();
                String otherDirectUrl = other.getDirectUrl();
                if (directUrl == null ? otherDirectUrl != null : !directUrl.equals(otherDirectUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String id = getId();
                // Starts from 59 plus the ID hash, then folds in each later field by multiplying
                // by 59, with 43 used for a null field. With all four null: 43 + 59 = 102, then
                // 102 * 59 + 43 = 6061, 6061 * 59 + 43 = 357642, and 357642 * 59 + 43 = 21100921.
                int result = (id == null ? 43 : id.hashCode()) + 59;
                String name = getName();
                result = result * 59 + (name == null ? 43 : name.hashCode());
                String carouselImgUrl = getCarouselImgUrl();
                result = result * 59 + (carouselImgUrl == null ? 43 : carouselImgUrl.hashCode());
                String directUrl = getDirectUrl();
                return result * 59 + (directUrl == null ? 43 : directUrl.hashCode());
            }
        }

        /**
         * BannerExInfoBean
         *
         */
        public static class BannerExInfoBean {
            /**
             * Both fields are strings taken as received, and neither takes part in any equality
             * check.
             */
            @JSONField(name = "bannerType")
            private String mBannerType;
            @JSONField(name = "contentType")
            private String mContentType;

            @JSONField(name = "bannerType")
            public String getBannerType() {
                return mBannerType;
            }

            @JSONField(name = "contentType")
            public String getContentType() {
                return mContentType;
            }

            @JSONField(name = "bannerType")
            public void setBannerType(String bannerType) {
                mBannerType = bannerType;
            }

            @JSONField(name = "contentType")
            public void setContentType(String contentType) {
                mContentType = contentType;
            }
        }
    }
}
