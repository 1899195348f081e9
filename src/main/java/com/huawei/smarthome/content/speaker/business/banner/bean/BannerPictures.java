/*
 * Describes one banner picture parsed from JSON, with its id, type, offset and address.
 */
package com.huawei.smarthome.content.speaker.business.banner.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Objects;

/**
 * 名称：BannerPictures
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BannerPictures {
    @JSONField(name = "pictureID")
    private String pictureId;
    private String pictureType;
    /**
     * offset is part of neither equals nor hashCode, so two pictures that differ only in offset
     * count as equal and hash alike.
     */
    private float offset;
    @JSONField(name = "pictureURL")
    private String pictureUrl;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerPictures)) {
            return false;
        }
        BannerPictures bannerPictures = (BannerPictures) obj;
        // The three compared fields match those hashed below, which keeps equal pictures in the
        // same hash bucket.
        return Objects.equals(this.pictureId, bannerPictures.pictureId)
                && Objects.equals(this.pictureType, bannerPictures.pictureType)
                && Objects.equals(this.pictureUrl, bannerPictures.pictureUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pictureId, pictureType, pictureUrl);
    }
}
