/*
 * Holds a banner response as parsed by fastjson: a result object, a record count kept as text, and
 * a list of content entries, each with an adapter block and its pictures. Lombok's @Data supplies
 * accessors and toString, while the nested classes define their own equals and hashCode, which
 * take the place of the ones Lombok would generate.
 */
package com.huawei.smarthome.content.speaker.business.banner.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Objects;

/**
 * 名称：BannerBean
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BannerBean implements IDataBean {
    private IotResultBean result;
    private String recordSum;
    /**
     * Entries in response order; comparing them with equals reaches down into BannerAdapterBean
     * and the BannerPictures list.
     */
    private List<ContentSimpleInfosBean> contentSimpleInfos;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ContentSimpleInfosBean implements IDataBean {
        /**
         * contentID
         */
        @JSONField(name = "contentID")
        private String contentId;
        private String contentName;
        private BannerAdapterBean bannerAdapter;
        private List<BannerPictures> bannerPictures;

        /**
         * Two entries match when all four fields match; the picture lists are compared with
         * List.equals, so element order and BannerPictures.equals decide.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentSimpleInfosBean)) {
                return false;
            }
            ContentSimpleInfosBean contentSimpleInfos = (ContentSimpleInfosBean) obj;
            return Objects.equals(this.contentId, contentSimpleInfos.contentId)
                    && Objects.equals(this.contentName, contentSimpleInfos.contentName)
                    && Objects.equals(this.bannerAdapter, contentSimpleInfos.bannerAdapter)
                    && Objects.equals(this.bannerPictures, contentSimpleInfos.bannerPictures);
        }

        /**
         * contentName is left out of the hash; entries equal under equals still share a hash
         * because the hashed fields are a subset of the compared ones.
         */
        @Override
        public int hashCode() {
            return Objects.hash(contentId, bannerAdapter, bannerPictures);
        }

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        public static class BannerAdapterBean {
            private String id;
            private String name;
            /**
             * The JSON keys for the image and link fields differ in casing from the Java names, so
             * the annotations map them.
             */
            @JSONField(name = "carouselimgurl")
            private String carouselImgUrl;
            @JSONField(name = "directURL")
            private String directUrl;

            /**
             * All four fields take part in both equals and hashCode, so the two stay consistent.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BannerAdapterBean)) {
                    return false;
                }
                BannerAdapterBean bannerAdapter = (BannerAdapterBean) obj;
                return Objects.equals(this.id, bannerAdapter.id)
                        && Objects.equals(this.name, bannerAdapter.name)
                        && Objects.equals(this.carouselImgUrl, bannerAdapter.carouselImgUrl)
                        && Objects.equals(this.directUrl, bannerAdapter.directUrl);
            }

            @Override
            public int hashCode() {
                return Objects.hash(id, name, carouselImgUrl, directUrl);
            }
        }
    }
}
