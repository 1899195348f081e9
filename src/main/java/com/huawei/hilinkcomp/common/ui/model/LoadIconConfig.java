package com.huawei.hilinkcomp.common.ui.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * LoadIconConfig
 *
 */
public class LoadIconConfig {
    private ImageView mTargetView;

    private int mDefaultId;

    private String mUrl;

    private boolean mIsSaveAsFile;

    private boolean mIsDownloadAlways;

    /**
     * Optional hook that turns the loaded bitmap into the drawable to show. It may return null.
     */
    private DrawableOperator mDrawableOperator;

    /**
     * getDrawableOperator
     *
     * @return DrawableOperator
     */
    public DrawableOperator getDrawableOperator() {
        return mDrawableOperator;
    }

    /**
     * getTargetView
     *
     * @return ImageView
     */
    public ImageView getTargetView() {
        return mTargetView;
    }

    /**
     * getDefaultId
     *
     * @return int
     */
    public int getDefaultId() {
        return mDefaultId;
    }

    /**
     * getUrl
     *
     * @return String
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * isDownloadAlways
     *
     * @return boolean
     */
    public boolean isDownloadAlways() {
        return mIsDownloadAlways;
    }

    /**
     * isSaveAsFile
     *
     * @return boolean
     */
    public boolean isSaveAsFile() {
        return mIsSaveAsFile;
    }

    /**
     * setDefaultId
     *
     * @param defaultId one defaultId
     */
    public void setDefaultId(int defaultId) {
        this.mDefaultId = defaultId;
    }

    /**
     * setDrawableOperator
     *
     * @param operator one operator
     */
    public void setDrawableOperator(DrawableOperator operator) {
        this.mDrawableOperator = operator;
    }

    /**
     * setIsDownloadAlways
     *
     * @param flag one flag
     */
    public void setIsDownloadAlways(boolean flag) {
        this.mIsDownloadAlways = flag;
    }

    /**
     * setSaveAsFile
     *
     * @param flag one flag
     */
    public void setSaveAsFile(boolean flag) {
        this.mIsSaveAsFile = flag;
    }

    /**
     * setTargetView
     *
     * @param targetView one targetView
     */
    public void setTargetView(ImageView targetView) {
        this.mTargetView = targetView;
    }

    /**
     * setUrl
     *
     * @param url one url
     */
    public void setUrl(String url) {
        this.mUrl = url;
    }

    /**
     * Converts a loaded bitmap into a drawable. A null result is allowed.
     */
    public interface DrawableOperator {
        /**
         * operateDrawable
         *
         * @param bitmap one bitmap
         * @return Drawable
         */
        @Nullable
        Drawable operateDrawable(Bitmap bitmap);
    }
}
