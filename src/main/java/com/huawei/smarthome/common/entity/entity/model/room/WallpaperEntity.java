/*
 * Describes one wallpaper: its ID, name, category, description, a set string, and two nested
 * objects for theme colors and image addresses. fastjson fills all three classes through JSON keys
 * declared on fields and accessors. Only the nested Url also implements Parcelable, so its five
 * address strings can be written to and rebuilt from an Android Parcel. That requires its write
 * and read steps to keep the same order.
 */
package com.huawei.smarthome.common.entity.entity.model.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 壁纸信息
 *
 */
public class WallpaperEntity {
    @JSONField(name = "categoryId")
    private String mCategoryId;
    @JSONField(name = "categoryName")
    private String mCategoryName;
    /**
     * Nested object from the JSON key color, holding the home page and wallpaper page theme
     * colors.
     */
    @JSONField(name = "color")
    private Color mColor;
    @JSONField(name = "description")
    private String mDescription;
    @JSONField(name = "id")
    private String mId;
    @JSONField(name = "name")
    private String mName;
    @JSONField(name = "spaceWallpaperSet")
    private String mSpaceWallpaperSet;
    /**
     * Nested object from the JSON key url, holding the five address variants that Url defines.
     */
    @JSONField(name = "url")
    private Url mUrl;

    @JSONField(name = "categoryId")
    public String getCategoryId() {
        return mCategoryId;
    }

    @JSONField(name = "categoryName")
    public String getCategoryName() {
        return mCategoryName;
    }

    @JSONField(name = "color")
    public Color getColor() {
        return mColor;
    }

    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "spaceWallpaperSet")
    public String getSpaceWallpaperSet() {
        return mSpaceWallpaperSet;
    }

    @JSONField(name = "url")
    public Url getUrl() {
        return mUrl;
    }

    @JSONField(name = "categoryId")
    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    @JSONField(name = "categoryName")
    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    @JSONField(name = "color")
    public void setColor(Color color) {
        mColor = color;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        mDescription = description;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "spaceWallpaperSet")
    public void setSpaceWallpaperSet(String spaceWallpaperSet) {
        mSpaceWallpaperSet = spaceWallpaperSet;
    }

    @JSONField(name = "url")
    public void setUrl(Url url) {
        mUrl = url;
    }

    public static class Url implements Parcelable {
        /**
         * Android rebuilds a Url from a parcel through this static CREATOR. createFromParcel hands
         * the parcel to the Url(Parcel) constructor, and newArray returns an array of nulls of the
         * requested size.
         */
        public static final Creator<Url> CREATOR = new Creator<Url>() {
            @Override
            public Url createFromParcel(Parcel parcel) {
                return new Url(parcel);
            }

            @Override
            public Url[] newArray(int size) {
                return new Url[size];
            }
        };
        @JSONField(name = "defaultUrl")
        private String mDefaultUrl;
        @JSONField(name = "phoneUrl")
        private String mPhoneUrl;
        @JSONField(name = "padLandUrl")
        private String mPadLandUrl;
        @JSONField(name = "padPortOrMateXUrl")
        private String mPadPortOrMatexUrl;
        /**
         * The JSON key is foldSpread, while the field and accessors add Url to the name.
         */
        @JSONField(name = "foldSpread")
        private String mFoldSpreadUrl;

        /**
         * Delegates with a null parcel, which leaves all five addresses null and gives fastjson
         * and callers an empty instance to fill through setters.
         */
        public Url() {
            this(null);
        }

        /**
         * A null parcel is skipped and leaves every field null. Otherwise five strings are read in
         * the fixed order default, phone, pad land, pad port or MateX, and fold spread.
         */
        public Url(Parcel parcel) {
            if (parcel != null) {
                // This order must match writeToParcel exactly. Parcels carry no field names, so
                // swapping two reads would put each string into the wrong field without any error.
                this.mDefaultUrl = parcel.readString();
                this.mPhoneUrl = parcel.readString();
                this.mPadLandUrl = parcel.readString();
                this.mPadPortOrMatexUrl = parcel.readString();
                this.mFoldSpreadUrl = parcel.readString();
            }
        }

        @Override
        public int describeContents() {
            // Returns 0 because Url holds only strings and flattens no file descriptors.
            return 0;
        }

        @JSONField(name = "defaultUrl")
        public String getDefaultUrl() {
            return mDefaultUrl;
        }

        @JSONField(name = "foldSpread")
        public String getFoldSpreadUrl() {
            return mFoldSpreadUrl;
        }

        @JSONField(name = "padLandUrl")
        public String getPadLandUrl() {
            return mPadLandUrl;
        }

        @JSONField(name = "padPortOrMateXUrl")
        public String getPadPortOrMatexUrl() {
            return mPadPortOrMatexUrl;
        }

        @JSONField(name = "phoneUrl")
        public String getPhoneUrl() {
            return mPhoneUrl;
        }

        @JSONField(name = "defaultUrl")
        public void setDefaultUrl(String defaultUrl) {
            mDefaultUrl = defaultUrl;
        }

        @JSONField(name = "foldSpread")
        public void setFoldSpreadUrl(String foldSpreadUrl) {
            mFoldSpreadUrl = foldSpreadUrl;
        }

        @JSONField(name = "padLandUrl")
        public void setPadLandUrl(String padLandUrl) {
            mPadLandUrl = padLandUrl;
        }

        @JSONField(name = "padPortOrMateXUrl")
        public void setPadPortOrMatexUrl(String padPortOrMatexUrl) {
            mPadPortOrMatexUrl = padPortOrMatexUrl;
        }

        @JSONField(name = "phoneUrl")
        public void setPhoneUrl(String phoneUrl) {
            mPhoneUrl = phoneUrl;
        }

        /**
         * The flags argument is not consulted; every call writes the same five strings.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // A null parcel writes nothing. A non-null one gets five strings, each possibly null,
            // which readString later returns as null.
            if (parcel != null) {
                parcel.writeString(this.mDefaultUrl);
                parcel.writeString(this.mPhoneUrl);
                parcel.writeString(this.mPadLandUrl);
                parcel.writeString(this.mPadPortOrMatexUrl);
                parcel.writeString(this.mFoldSpreadUrl);
            }
        }
    }

    /**
     * Plain bean without Parcelable support, so a Color moves only through JSON or a direct
     * reference, not through a Parcel.
     */
    public static class Color {
        @JSONField(name = "homePageThemeColor")
        private String mHomePageThemeColor;
        @JSONField(name = "wallpaperPageThemeColor")
        private String mWallpaperPageThemeColor;

        @JSONField(name = "homePageThemeColor")
        public String getHomePageThemeColor() {
            return mHomePageThemeColor;
        }

        @JSONField(name = "wallpaperPageThemeColor")
        public String getWallpaperPageThemeColor() {
            return mWallpaperPageThemeColor;
        }

        @JSONField(name = "homePageThemeColor")
        public void setHomePageThemeColor(String homePageThemeColor) {
            mHomePageThemeColor = homePageThemeColor;
        }

        @JSONField(name = "wallpaperPageThemeColor")
        public void setWallpaperPageThemeColor(String wallpaperPageThemeColor) {
            mWallpaperPageThemeColor = wallpaperPageThemeColor;
        }
    }
}
