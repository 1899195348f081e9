/*
 * Holds one wallpaper choice for a room and moves it between Android components as a Parcelable.
 * writeToParcel writes one int, ten strings and a nested Url parcelable. CREATOR and the Parcel
 * constructor each read them back in that same order, so adding, removing or reordering a field
 * means changing all three places together. mItemType is reached only through its accessors and is
 * never written to the parcel. Equality and hashing are keyed on the wallpaper id when it is
 * non-empty.
 */
package com.huawei.smarthome.common.entity.entity.model.room;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class WallpaperItem implements Parcelable {
    /**
     * Rebuilds an item through the setters rather than the Parcel constructor. A null parcel
     * yields an item with every field at its default (0 or null) instead of throwing.
     */
    public static final Creator<WallpaperItem> CREATOR = new Creator<WallpaperItem>() {
        @Override
        public WallpaperItem createFromParcel(Parcel in) {
            if (in == null) {
                return new WallpaperItem();
            }
            WallpaperItem item = new WallpaperItem();
            // Read order must mirror writeToParcel: the int first, then ten strings, then the Url.
            // A read shifted by one would, for example, put the score count into the wallpaper id.
            item.setWallpaperType(in.readInt());
            item.setWallpaperScoreCount(in.readString());
            item.setWallpaperId(in.readString());
            item.setAwardItemId(in.readString());
            item.setAwardId(in.readString());
            item.setWallpaperName(in.readString());
            item.setWallpaperTypeId(in.readString());
            item.setWallpaperTypeName(in.readString());
            item.setHomePageThemeColor(in.readString());
            item.setWallpaperPageThemeColor(in.readString());
            item.setSpaceWallpaperSet(in.readString());
            // Passes Url's own class loader so readParcelable can instantiate the nested object.
            // The result is null if null was written.
            item.setUrl((WallpaperEntity.Url) in.readParcelable(WallpaperEntity.Url.class.getClassLoader()));
            return item;
        }

        @Override
        public WallpaperItem[] newArray(int size) {
            return new WallpaperItem[size];
        }
    };

    /**
     * Not part of the parcel format, so an item rebuilt from a Parcel has 0 here whatever the
     * sender held.
     */
    private int mItemType;

    private int mWallpaperType;

    private String mWallpaperScoreCount;

    // 壁纸id
    private String mWallpaperId;

    // 奖励项id
    private String mAwardItemId;

    // 勋章id
    private String mAwardId;

    // 壁纸名称
    private String mWallpaperName;

    // 类型id
    private String mWallpaperTypeId;

    // 类型名称
    private String mWallpaperTypeName;

    // 首页的主题颜色
    private String mHomePageThemeColor;

    // 壁纸选择页面响应主题颜色
    private String mWallpaperPageThemeColor;

    // 空间壁纸id
    private String mSpaceWallpaperSet;

    private WallpaperEntity.Url mUrl;

    /**
     * Delegates with null, which makes the Parcel constructor return at once and leaves all fields
     * at 0 or null.
     */
    public WallpaperItem() {
        this(null);
    }

    public WallpaperItem(Parcel in) {
        if (in == null) {
            return;
        }
        // Same read sequence as CREATOR. Both readers must be kept in step with writeToParcel.
        mWallpaperType = in.readInt();
        mWallpaperScoreCount = in.readString();
        mWallpaperId = in.readString();
        mAwardItemId = in.readString();
        mAwardId = in.readString();
        mWallpaperName = in.readString();
        mWallpaperTypeId = in.readString();
        mWallpaperTypeName = in.readString();
        mHomePageThemeColor = in.readString();
        mWallpaperPageThemeColor = in.readString();
        mSpaceWallpaperSet = in.readString();
        mUrl = (WallpaperEntity.Url) in.readParcelable(WallpaperEntity.Url.class.getClassLoader());
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // With a non-empty id, only the ids are compared: two items with id "w1" but different
        // names are equal. With a null or empty id on this item, comparison falls back to
        // reference identity.
        if (!TextUtils.isEmpty(mWallpaperId) && obj instanceof WallpaperItem) {
            return mWallpaperId.equals(((WallpaperItem) obj).getWallpaperId());
        } else {
            return super.equals(obj);
        }
    }

    public String getAwardId() {
        return mAwardId;
    }

    public String getAwardItemId() {
        return mAwardItemId;
    }

    public String getHomePageThemeColor() {
        return mHomePageThemeColor;
    }

    public int getItemType() {
        return mItemType;
    }

    public String getSpaceWallpaperSet() {
        return mSpaceWallpaperSet;
    }

    public WallpaperEntity.Url getUrl() {
        return mUrl;
    }

    public String getWallpaperId() {
        return mWallpaperId;
    }

    public String getWallpaperName() {
        return mWallpaperName;
    }

    public String getWallpaperPageThemeColor() {
        return mWallpaperPageThemeColor;
    }

    public String getWallpaperScoreCount() {
        return mWallpaperScoreCount;
    }

    public int getWallpaperType() {
        return mWallpaperType;
    }

    public String getWallpaperTypeId() {
        return mWallpaperTypeId;
    }

    public String getWallpaperTypeName() {
        return mWallpaperTypeName;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: a non-empty id hashes by the id string, so items that
        // equals treats as equal share a hash. Otherwise the identity hash is used.
        if (!TextUtils.isEmpty(mWallpaperId)) {
            return mWallpaperId.hashCode();
        } else {
            return super.hashCode();
        }
    }

    public void setAwardId(String awardId) {
        mAwardId = awardId;
    }

    public void setAwardItemId(String awardItemId) {
        mAwardItemId = awardItemId;
    }

    public void setHomePageThemeColor(String homePageThemeColor) {
        mHomePageThemeColor = homePageThemeColor;
    }

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    public void setSpaceWallpaperSet(String spaceWallpaperSet) {
        mSpaceWallpaperSet = spaceWallpaperSet;
    }

    public void setUrl(WallpaperEntity.Url url) {
        mUrl = url;
    }

    public void setWallpaperId(String wallpaperId) {
        mWallpaperId = wallpaperId;
    }

    public void setWallpaperName(String wallpaperName) {
        mWallpaperName = wallpaperName;
    }

    public void setWallpaperPageThemeColor(String wallpaperPageThemeColor) {
        mWallpaperPageThemeColor = wallpaperPageThemeColor;
    }

    public void setWallpaperScoreCount(String wallpaperScoreCount) {
        mWallpaperScoreCount = wallpaperScoreCount;
    }

    public void setWallpaperType(int wallpaperType) {
        mWallpaperType = wallpaperType;
    }

    public void setWallpaperTypeId(String wallpaperTypeId) {
        mWallpaperTypeId = wallpaperTypeId;
    }

    public void setWallpaperTypeName(String wallpaperTypeName) {
        mWallpaperTypeName = wallpaperTypeName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination is ignored and nothing is written.
        if (dest != null) {
            dest.writeInt(mWallpaperType);
            dest.writeString(mWallpaperScoreCount);
            dest.writeString(mWallpaperId);
            dest.writeString(mAwardItemId);
            dest.writeString(mAwardId);
            dest.writeString(mWallpaperName);
            dest.writeString(mWallpaperTypeId);
            dest.writeString(mWallpaperTypeName);
            dest.writeString(mHomePageThemeColor);
            dest.writeString(mWallpaperPageThemeColor);
            dest.writeString(mSpaceWallpaperSet);
            // The caller's flags are passed through unchanged to the nested Url write.
            dest.writeParcelable(mUrl, flags);
        }
    }
}
