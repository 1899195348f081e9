/*
 * Pairs a bitmap with a file path as an unchangeable attachment entry. The constructor checks
 * neither value, so either may be null.
 */
package com.huawei.plugin.remotelog.bean;

import android.graphics.Bitmap;

/**
 * 附件信息项类
 */
public class AttachmentItem {
    private Bitmap mBitmap;
    private String mFilePath;

    public AttachmentItem(Bitmap bitmap, String filePath) {
        mBitmap = bitmap;
        mFilePath = filePath;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public String getFilePath() {
        return mFilePath;
    }
}
