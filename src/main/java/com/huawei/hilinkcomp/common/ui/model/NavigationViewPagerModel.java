package com.huawei.hilinkcomp.common.ui.model;

import androidx.annotation.DrawableRes;

/**
 * This is a class to tell the NavigationViewPagerLayout what information need to show in viewPager.
 * It holds one title and one image.
 *
 */
public class NavigationViewPagerModel {
    private String mMainTitle;

    /**
     * Must be a drawable resource id, as the annotation marks.
     */
    @DrawableRes
    private int mImageId;

    /**
     * NavigationViewPagerModel
     *
     * @param mainTitle main title, null is stored as empty text
     * @param imageId image resource id
     */
    public NavigationViewPagerModel(String mainTitle, @DrawableRes int imageId) {
        // Only the constructor replaces a null title with empty text; setMainTitle stores null as
        // given.
        this.mMainTitle = mainTitle == null ? "" : mainTitle;
        this.mImageId = imageId;
    }

    /**
     * getImageId
     *
     * @return int
     */
    public int getImageId() {
        return mImageId;
    }

    /**
     * getMainTitle
     *
     * @return String
     */
    public String getMainTitle() {
        return mMainTitle;
    }

    /**
     * setImageId
     *
     * @param imageId one imageId
     */
    public void setImageId(int imageId) {
        this.mImageId = imageId;
    }

    /**
     *setMainTitle
     *
     * @param mainTitle one mainTitle
     */
    public void setMainTitle(String mainTitle) {
        this.mMainTitle = mainTitle;
    }
}
