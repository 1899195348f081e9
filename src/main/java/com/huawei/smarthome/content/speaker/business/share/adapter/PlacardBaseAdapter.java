/*
 * Abstract base for poster adapters: subclasses supply the poster view, the layout region to
 * capture, lyric editing, event reporting, a context and teardown, while the base adds two shared
 * helpers. createAndShowQrc appends a caller-given path to the cloud base URL from
 * ContentOperationCloud.getUrl() and renders that text as a square QR bitmap into an ImageView.
 * scrollToBottom queues a full downward scroll on a ScrollView. The protected constants and
 * mIsSupportShow are state shared with subclasses.
 */
package com.huawei.smarthome.content.speaker.business.share.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.huawei.smarthome.content.speaker.business.share.utils.ZxingUtils;
import com.huawei.smarthome.content.speaker.core.network.ContentOperationCloud;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 海报适配基类
 *
 */
public abstract class PlacardBaseAdapter {
    private static final String TAG = PlacardBaseAdapter.class.getSimpleName();

    /**
     * 判断是否支持歌词和专辑按钮
     *
     * @return 是否支持
     */
    abstract public boolean isSupportShow();

    /**
     * 是否支持歌词编辑
     *
     * @return 是否支持
     */
    abstract public boolean isSupportLyric();

    /**
     * 获取专辑海报view
     *
     * @return view 专辑海报view
     */
    abstract public View getPlacardView();

    /**
     * 获取需要截图的布局区域
     *
     * @return 截图区域的LinearLayout
     */
    abstract public LinearLayout getPlacardLayout();

    /**
     * 编辑歌词 子类不支持的不实现
     */
    abstract public void editLyric();

    /**
     * 页面退出，回收资源
     */
    abstract public void onDestroy();

    /**
     * 打点 子类不支持的不实现
     *
     * @param operateId 操作ID
     */
    abstract public void reportEvent(String operateId);

    /**
     * 获取控件的上下文
     *
     * @return 上下文
     */
    abstract public Context getContext();

    /**
     * 创建二维码
     *
     * @param ivQrc imageView
     * @param qrPath path
     */
    public void createAndShowQrc(ImageView ivQrc, String qrPath) {
        // A null image view or null path returns after a warning and leaves the image view
        // unchanged.
        if (ivQrc == null || qrPath == null) {
            Log.warn(TAG, "createAndShowQrc param is null");
            return;
        }
        String iotBaseUrl = getIotCloudBaseUrl();
        // A null or empty base URL also aborts, so no QR bitmap is drawn without a cloud address.
        if (TextUtils.isEmpty(iotBaseUrl)) {
            Log.warn(TAG, "createAndShowQrc baseUrl is null");
            return;
        }
        // QR_IMAGE_SIZE goes through DensityUtils.dipToPx, and the same value is used for width
        // and height, so the requested bitmap is square.
        int bitmapSize = DensityUtils.dipToPx(QR_IMAGE_SIZE);
        // The encoded text is the base URL joined directly to qrPath with no separator, so qrPath
        // must carry any slash the URL needs.
        Bitmap bitmap = ZxingUtils.createImage(iotBaseUrl + qrPath, bitmapSize, bitmapSize);
        ivQrc.setImageBitmap(bitmap);
    }

    private String getIotCloudBaseUrl() {
        return ContentOperationCloud.getUrl();
    }

    /**
     * 滚动视图使底部可见
     *
     * @param scrollView 目标滚动视图
     */
    public void scrollToBottom(ScrollView scrollView) {
        if (scrollView == null) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. Posting runs fullScroll after the messages already queued, such as a
        // pending layout pass.
        new Handler().post(() -> {
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        });
    }

    protected static final double SCALE_RIGHT = 0.5;
    protected static final double SCALE_LEFT = 0.6;
    protected static final int QR_IMAGE_SIZE = 200;
    /**
     * Defaults to true, and subclasses can read or change it because it is protected.
     */
    protected boolean mIsSupportShow = true;
}
