/*
 * Implements a share panel view that shows caller-supplied content, can snapshot that content into
 * a preview image, and lists share targets in a RecyclerView. Child views declared for the sheet
 * are redirected into an inner content frame. applyMode, posted by setMode onto the UI thread,
 * switches between the live content (chooser mode) and a lazily inflated preview that shows the
 * captured bitmap. Tapping a share target runs its action on a worker thread, which writes the
 * bitmap to a cached JPEG and passes that file to the item's ShareAction. The bitmap and file are
 * shared across threads under mLock, and releasing the bitmap also discards the file made from it.
 */
package com.huawei.smarthome.homeskill.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.HomeSkillShareManager;
import cafebabe.ObjectUtils;
import cafebabe.DeviceManager2;
import cafebabe.ToastUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.homeskill.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 分享菜单
 *
 */
public class ShareSheet extends FrameLayout {
    public static final String TAG = ShareSheet.class.getSimpleName();

    /**
     * 分享预览模式：选择分配方式，不显示分享内容
     */
    public static final int MODE_SHARE_CHOOSER = 0;

    /**
     * 分享预览模式：预览分享信息，选择分配方式
     */
    public static final int MODE_SHARE_PREVIEW = 1;

    /**
     * Notified on the UI thread before and after each capture in captureShareContent; null means
     * no notification.
     */
    @Nullable
    public ContentCaptureListener mShareContentCaptureListener;

    /**
     * Called by applyMode only after a mode change has actually been applied, never when capture
     * fails or the mode is unchanged.
     */
    @Nullable
    public ModeChangeListener mOnModeChangeListener;

    /**
     * 用于显示待分享内容
     */
    public final NestedScrollView mShareContentView;

    /**
     * 待分享内容容器
     */
    public final FrameLayout mShareContent;

    /**
     * 分享预览内容布局
     */
    @Nullable
    public LinearLayout mSharePreview;

    /**
     * 分享预览内容布局滚动视图
     */
    @Nullable
    public NestedScrollView mSharePreviewScroll;

    /**
     * 分享预览视图卡片，用于对待分享内容进行裁剪以及设置圆角
     */
    @Nullable
    public CardView mSharePreviewCard;

    /**
     * 用于显示待分享内容截图
     */
    @Nullable
    public ImageView mSharePreviewImage;

    /**
     * 分享选择器，用于选择分享方式
     */
    @Nullable
    public RecyclerView mShareChooser;

    /**
     * 分享选择器适配器
     */
    public final ShareChooserAdapter mChooserAdapter;

    /**
     * Snapshot of mShareContent taken in captureShareContent; volatile and guarded by mLock
     * because the worker thread reads it to write the JPEG while the UI thread may recycle it.
     */
    public volatile Bitmap mShareContentBitmap;

    /**
     * JPEG written from mShareContentBitmap and reused while it still exists; it is deleted
     * whenever the bitmap is released, so it never outlives the snapshot it was made from.
     */
    public volatile File mShareContentFile;

    /**
     * Single lock for the bitmap and file; Java monitors are reentrant, so the nested synchronized
     * blocks in release, clear and create do not deadlock.
     */
    public final Object mLock = new Object();

    /**
     * 当前 {@link ShareSheet} 状态
     */
    public int mMode = MODE_SHARE_CHOOSER;

    /**
     * 切换预览视图后是否自动滚动到顶部
     */
    public boolean mAutoScrollTop;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs 属性值
     */
    public ShareSheet(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root adds the layout's children through addView while
        // mShareContent is still null, so they land on the FrameLayout itself rather than being
        // redirected.
        View inflated = LayoutInflater.from(context).inflate(R.layout.widget_share_sheet, this);
        mShareContentView = inflated.findViewById(R.id.share_content_scroll);
        // From here on addView redirects every child into this frame, so children declared inside
        // ShareSheet in an outer XML layout become the shareable content.
        mShareContent = inflated.findViewById(R.id.share_content);
        // refreshLayout runs with mMode at MODE_SHARE_CHOOSER, so the content frame is shown and
        // the preview ViewStub stays uninflated.
        mChooserAdapter = new ShareChooserAdapter();
        // 初始化
        refreshLayout();
    }

    /**
     * 创建分享项保存至图库
     *
     * @param context 上下文
     * @param fileNamePrefix 文件名前缀
     * @param fileType 文件样式
     * @return 分享项
     */
    @Nullable
    public static ShareItem createSaveItem(Context context, String fileNamePrefix, int fileType) {
        // A null context yields no item, so callers building a chooser list must skip null
        // results.
        if (context == null) {
            Logger.log(TAG, "createStoreLocalItem: illegal arguments");
            return null;
        }
        // The action lambda captures context and fileNamePrefix; the chooser later supplies the
        // sheet, the item and the written JPEG when the item is tapped.
        return new ShareItem(context.getDrawable(R.drawable.icon_share_save),
            context.getString(R.string.share_save),
            (shareSheet, item, shareContentFile) -> saveToLocal(fileNamePrefix, context,
                fileType, shareSheet, item, shareContentFile));
    }

    /**
     * 创建分享项微信朋友圈
     *
     * @param context 上下文
     * @return 分享项
    */
    @Nullable
    public static ShareItem createWechatMomentsItem(Context context) {
        // Returns null on null context, like the other factories.
        if (context == null) {
            Logger.log(TAG, "createWechatMomentsItem: illegal arguments");
            return null;
        }
        return new ShareItem(context.getDrawable(R.drawable.icon_share_wechat_moments),
            context.getString(R.string.share_wechat_moments),
            (shareSheet, item, shareContentFile) -> shareToWechatMoments(context, shareSheet,
                item, shareContentFile));
    }

    /**
     * 创建分享项微信好友
     *
     * @param context 上下文
     * @return 分享项
     */
    @Nullable
    public static ShareItem createWechatItem(Context context) {
        // Returns null on null context, like the other factories.
        if (context == null) {
            Logger.log(TAG, "createWechatSessionShareItem: illegal arguments");
            return null;
        }
        return new ShareItem(context.getDrawable(R.drawable.icon_share_wechat),
            context.getString(R.string.share_wechat),
            (shareSheet, item, shareContentFile) -> shareToWechat(context, shareSheet, item,
                shareContentFile));
    }

    /**
     * 保存至本地图库
     *
     * @param fileNamePrefix 文件名前缀
     * @param context 上下文
     * @param fileType 文件问名
     * @param shareSheet 分享菜单
     * @param item 分享项
     * @param shareContentFile 分享文件
     */
    public static void saveToLocal(String fileNamePrefix, Context context, int fileType,
         ShareSheet shareSheet, ShareItem item, File shareContentFile) {
        // Uses ObjectUtils.getOrElse with the package name as the supplied fallback for a null
        // prefix.
        String prefix = (String) ObjectUtils.getOrElse(fileNamePrefix, context::getPackageName);
        // Locale.ROOT keeps the digits ASCII in any user locale; the pattern gives 4-digit year
        // through 3-digit milliseconds with one underscore between date and time.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ROOT).format(new Date());
        // Prefix and timestamp are joined with no separator, so a prefix of "scene" gives "scene"
        // followed directly by the 18-character timestamp.
        String fileName = prefix + timestamp;
        // The file, the derived name and fileType go to the share manager's onFileHandled; the
        // sheet and item are not used.
        DeviceManager2.getInstance().getShareManager()
            .onFileHandled(context, shareContentFile, fileName, fileType);
    }

    /**
     * 分享至微信朋友圈
     *
     * @param context 上下文
     * @param shareSheet 分享菜单
     * @param item 分享项
     * @param shareContentFile 分享文件
     */
    public static void shareToWechatMoments(Context context, ShareSheet shareSheet,
         ShareItem item, File shareContentFile) {
        // Only the context and the file are forwarded, to the share manager's onFileRemoved.
        DeviceManager2.getInstance().getShareManager().onFileRemoved(context, shareContentFile);
    }

    /**
     * 分享至微信好友
     *
     * @param context 上下文
     * @param shareSheet 分享菜单
     * @param item 分享项
     * @param shareContentFile 分享文件
     */
    public static void shareToWechat(Context context, ShareSheet shareSheet,
         ShareItem item, File shareContentFile) {
        // Only the context and the file are forwarded, to the share manager's onFileAdded.
        DeviceManager2.getInstance().getShareManager().onFileAdded(context, shareContentFile);
    }

    /**
     * Redirects children into the content frame so that capture and visibility switching act on
     * them as one unit.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // 将 ShareSheet 子级 View 添加至 mShareContent
        if (mShareContent == null || child == mShareContent) {
            // Taken while mShareContent is unassigned (during constructor inflation) and for the
            // frame itself, which must stay a direct child.
            super.addView(child, index, params);
        } else {
            mShareContent.addView(child, index, params);
        }
    }

    /**
     * Must run on the UI thread because it measures, lays out and draws views; returns true only
     * when a non-empty bitmap was drawn.
     */
    @UiThread
    public final boolean captureShareContent() {
        boolean result = false;
        // Holding mLock for the whole capture keeps a worker in getShareContentFile from
        // compressing a half-drawn or recycled bitmap.
        synchronized (mLock) {
            // 准备捕获
            if (mShareContentCaptureListener != null) {
                mShareContentCaptureListener.onCaptureStart(this);
            }
            // 释放旧截图
            releaseShareContentBitmap();
            // 测量并捕获
            mShareContent.measure(
                MeasureSpec.makeMeasureSpec(mShareContentView.getWidth(),
                    MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Width is forced to the scroll view's width and height is UNSPECIFIED, so the capture
            // spans the full content height, not just the visible part.
            int contentWidth = mShareContent.getMeasuredWidth();
            int contentHeight = mShareContent.getMeasuredHeight();
            // A zero size happens, for example, before the first layout when
            // mShareContentView.getWidth() is still 0.
            if (contentWidth > 0 && contentHeight > 0) {
                // ARGB_8888 uses 4 bytes per pixel, so content measured at 1080 by 2400 takes
                // 10,368,000 bytes; oversized content can fail here.
                mShareContentBitmap = Bitmap.createBitmap(contentWidth, contentHeight,
                    Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(mShareContentBitmap);
                // Filling with the background color first gives transparent areas an opaque color,
                // which matters because the snapshot is later saved as JPEG, a format without
                // alpha.
                canvas.drawColor(ContextCompat.getColor(getContext(),
                    R.color.common_emui_background_color));
                // 重新布局
                mShareContent.layout(0, 0, contentWidth, contentHeight);
                // 绘制
                mShareContent.draw(canvas);
                result = true;
            } else {
                Logger.error(true,
                    TAG, "captureShareContent: contentWidth or contentHeight ≤ 0");
            }
            // 捕获失败不使用缓存
            if (!result) {
                // On failure the field is cleared so onCaptured and updateView see null rather
                // than a stale image.
                releaseShareContentBitmap();
            }
            // 捕获完成
            if (mShareContentCaptureListener != null) {
                // Listeners receive the new bitmap, or null after a failed capture, while mLock is
                // still held.
                mShareContentCaptureListener.onCaptured(this,
                    mShareContentBitmap);
            }
        }
        return result;
    }

    /**
     * 获取 {@link ShareSheet} 模式
     *
     * @return 模式
     */
    public int getMode() {
        return mMode;
    }

    @Nullable
    public ModeChangeListener getOnModeChangeListener() {
        return mOnModeChangeListener;
    }

    /**
     * 获取分享选择器额外选项
     *
     * @return 分享选择器额外选项
     */
    @NonNull
    public List<ShareItem> getShareChooserItems() {
        return mChooserAdapter.getCurrentList();
    }

    /**
     * 获取 {@link ShareSheet} 内容捕获监听
     *
     * @return {@link ShareSheet} 内容捕获监听
     */
    @Nullable
    public ContentCaptureListener getShareContentCaptureListener() {
        return mShareContentCaptureListener;
    }

    /**
     * 获取 {@link ShareSheet} 内容滚动区域
     *
     * @return {@link ShareSheet} 内容滚动区域
     */
    @NonNull
    public NestedScrollView getShareContentScroll() {
        return mShareContentView;
    }

    /**
     * 获取 {@link ShareSheet} 内容预览滚动区域
     *
     * @return {@link ShareSheet}内容预览滚动区域
     */
    @Nullable
    public NestedScrollView getSharePreviewScroll() {
        return mSharePreviewScroll;
    }

    /**
     * 获取分享内容文件
     *
     * @return 分享内容文件 {@link File} 示例，线程安全
     */
    @Nullable
    @WorkerThread
    public final File getShareContentFile() {
        // Reuses a cached file or creates a new one under mLock; it compresses a JPEG, so it is
        // meant for worker threads.
        synchronized (mLock) {
            return createShareContentFile();
        }
    }

    /**
     * Callers check mShareContentFile for null first; the reference is dropped even when deletion
     * fails or is refused, so a new file is created next time.
     */
    public final void destroyShareContentFile() {
        try {
            // exists and delete can throw SecurityException, which is caught below and only
            // logged.
            if (mShareContentFile.exists()) {
                boolean result = mShareContentFile.delete();
                if (result) {
                    Logger.info(TAG,
                        "destroyShareContentCaptureFile: file deleted successfully");
                } else {
                    Logger.warn(true,
                        TAG, "destroyShareContentCaptureFile: failed to delete file");
                }
            }
        } catch (SecurityException exception) {
            Logger.warn(true,
                TAG, "destroyShareContentCaptureFile: unable to access to file");
        }
        // 释放引用
        mShareContentFile = null;
    }

    /**
     * 释放截图资源
     */
    public final void releaseShareContentBitmap() {
        // The file is cleared first because it was written from this bitmap and would otherwise
        // describe a snapshot that no longer exists.
        synchronized (mLock) {
            clearShareContentFile();
            if (mShareContentBitmap != null) {
                // recycle frees the pixel memory at once; the field is nulled so no later code
                // touches the recycled bitmap.
                mShareContentBitmap.recycle();
                mShareContentBitmap = null;
            }
        }
    }

    /**
     * Deletes the cached share file if there is one; safe to call with no file.
     */
    public final void clearShareContentFile() {
        // Unlocked fast path; the check is repeated under mLock because another thread may clear
        // the file in between.
        if (mShareContentFile == null) {
            return;
        }
        // 清除文件
        synchronized (mLock) {
            if (mShareContentFile != null) {
                destroyShareContentFile();
            }
        }
    }

    /**
     * Switches the visible part to the preview: shows the snapshot, reveals the preview layout and
     * hides the live content.
     */
    public final void updateView() {
        // Null before the preview ViewStub has been inflated and initPreviewViews has run.
        if (mSharePreviewImage == null) {
            Logger.warn(true,
                TAG, "updateView: mSharePreviewImage is null");
        } else {
            synchronized (mLock) {
                if (mShareContentBitmap == null) {
                    Logger.warn(true,
                        TAG, "updateView: mShareContentCaptureBitmap is null");
                } else {
                    // The bitmap is read under mLock so it cannot be recycled between the null
                    // check and being set.
                    mSharePreviewImage.setImageBitmap(mShareContentBitmap);
                }
            }
        }
        if (mSharePreview == null) {
            Logger.warn(true, TAG, "updateView: mSharePreview is null");
        } else {
            mSharePreview.setVisibility(View.VISIBLE);
        }
        // The live content is hidden even if the preview layout is missing.
        mShareContent.setVisibility(View.GONE);
        // 切换预览界面后自动滚动至顶部
        if (mAutoScrollTop) {
            if (mSharePreviewScroll == null) {
                Logger.warn(true,
                    TAG, "updateView: mSharePreviewScroll is null");
            } else {
                // Scrolls the preview back to its top so a long snapshot starts at its first line.
                mSharePreviewScroll.fullScroll(View.FOCUS_UP);
            }
        }
    }

    /**
     * Releases the bitmap and deletes its file once the sheet leaves the window, so neither
     * outlives the view.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 释放图片截图资源
        releaseShareContentBitmap();
    }

    /**
     * 初始化预览相关视图
     */
    @UiThread
    public final void initPreviewViews() {
        // Called once, right after the preview ViewStub is inflated; before that these lookups
        // find nothing.
        mSharePreview = findViewById(R.id.share_preview);
        mSharePreviewScroll = findViewById(R.id.share_preview_scroll);
        mSharePreviewCard = findViewById(R.id.share_preview_card);
        mSharePreviewImage = findViewById(R.id.share_preview_image);
        mShareChooser = findViewById(R.id.share_chooser);
        // The adapter is created in the constructor, so items submitted before the preview exists
        // are shown as soon as the chooser is attached.
        mShareChooser.setAdapter(mChooserAdapter);
        // Clicks go through onShareItemClicked, which moves the work onto a worker thread.
        mChooserAdapter.setOnItemClickListener(this::onShareItemClicked);
    }

    /**
     * {@link ShareSheet} 是否处于预览模式
     *
     * @return 是否处于预览模式
     */
    public boolean isPreviewMode() {
        return mMode == MODE_SHARE_PREVIEW;
    }

    /**
     * 设置切换预览视图后是否自动滚动至顶部
     *
     * @param autoScrollTop 是否自动滚动至顶部
     */
    public void setAutoScrollTop(boolean autoScrollTop) {
        mAutoScrollTop = autoScrollTop;
    }

    /**
     * 设置 {@link ShareSheet} 展示模式
     *
     * @param mode {@link ShareSheet} 展示模式
     */
    @AnyThread
    public void setMode(int mode) {
        // post queues applyMode on the view's UI thread, so the mode switch and capture always run
        // there even when called from a worker.
        post(() -> applyMode(mode));
    }

    /**
     * 设置 {@link ShareSheet} 模式变更监听
     *
     * @param onModeChangeListener 监听
     */
    public void setOnModeChangeListener(@Nullable ModeChangeListener onModeChangeListener) {
        mOnModeChangeListener = onModeChangeListener;
    }

    /**
     * 设置分享选择器额外分享选项
     *
     * @param items 额外分享选项
     */
    public void setShareChooserItems(@Nullable List<ShareItem> items) {
        // submitList diffs against the current list with the ShareItem equals, so an equal list
        // changes nothing.
        mChooserAdapter.submitList(items);
    }

    /**
     * 设置 {@link ShareSheet} 内容捕获监听
     *
     * @param contentCaptureListener 内容捕获监听
     */
    public void setShareContentCaptureListener(@Nullable ContentCaptureListener contentCaptureListener) {
        mShareContentCaptureListener = contentCaptureListener;
    }

    /**
     * 执行分享动作
     *
     * @param item 分享项
     */
    public final void performShareAction(ShareItem item) {
        // 定义分享事件
        ShareItem.ShareAction action = item.getAction();
        // Items without an action do nothing when tapped.
        if (action != null) {
            // Runs on the worker thread from onShareItemClicked, so creating and compressing the
            // JPEG does not block the UI.
            File shareContentFile = getShareContentFile();
            if (shareContentFile == null) {
                Logger.error(true, TAG, "initSharePreview: capture is null");
                ToastUtil.showResourceAsync(getContext(),
                    R.string.share_captured_failed, Toast.LENGTH_SHORT);
            } else {
                // 执行分享事件
                action.execute(this, item, shareContentFile);
                // A share event is sent only after an action has run with a valid file.
                HomeSkillShareManager.sendShareEvent("", 2, "");
            }
        }
    }

    /**
     * 分享项被点击后响应事件处理
     *
     * @param view 分享选择项视图
     * @param item 分享选择项
     */
    public final void onShareItemClicked(View view, ShareItem item) {
        // Share actions run off the UI thread because they may write the snapshot to disk first.
        ThreadPoolUtil.runOnWorkerThread(() -> performShareAction(item));
    }

    /**
     * 切换至指定模式
     *
     * @param mode 切换模式
     */
    public final void applyMode(int mode) {
        // Unknown values fall back to the chooser, so for example 5 is treated as
        // MODE_SHARE_CHOOSER (0).
        if (mode != MODE_SHARE_CHOOSER && mode != MODE_SHARE_PREVIEW) {
            mode = MODE_SHARE_CHOOSER;
        }
        // Reapplying the current mode does nothing: no new capture and no listener call.
        if (mMode != mode) {
            // 释放旧截图
            releaseShareContentBitmap();
            // 捕获内容
            if (mode == MODE_SHARE_PREVIEW && !captureShareContent()) {
                Logger.error(true, TAG, "setMode: failed to capture share content");
                ToastUtil.showResourceAsync(ShareSheet.this.getContext(),
                    R.string.share_captured_failed, Toast.LENGTH_SHORT);
            } else {
                // 准备切换
                final int oldMode = mMode;
                // mMode is updated before refreshLayout because refreshLayout reads it through
                // isPreviewMode.
                mMode = mode;
                // 更新模式
                refreshLayout();
                // 变更完成
                if (mOnModeChangeListener != null) {
                    // Gets the mode that was in effect before the switch together with the
                    // normalized new mode.
                    mOnModeChangeListener.onModeChanged(this, oldMode, mode);
                }
            }
        }
    }

    /**
     * 创建分享内容文件
     *
     * @return 分享选择项文件 {@link File} 示例
     */
    @Nullable
    public final File createShareContentFile() {
        // 如有缓存，校验缓存文件是否可用
        if (mShareContentFile != null) {
            // A cached file is reused only while it exists, so repeated taps on targets share one
            // JPEG per snapshot.
            try {
                // 缓存可用
                if (mShareContentFile.exists()) {
                    return mShareContentFile;
                }
            } catch (SecurityException exception) {
                Logger.error(true,
                    TAG, "createShareContentCaptureFile: unable to access to file");
            }
        }
        // Drops a cached file that is gone or inaccessible, so a file that fails to be created
        // below leaves the field null.
        clearShareContentFile();

        // No snapshot means no file; this happens in chooser mode or after the bitmap is released.
        if (mShareContentBitmap == null) {
            Logger.warn(true,
                TAG, "createShareContentCaptureFile: mShareContentCaptureBitmap is null");
            // 无截图，无法创建文件
            return null;
        }
        // A null share cache directory ends the method with no file.
        File cacheShareDir = com.huawei.smarthome.homeskill.common.provider.FileProvider.getCacheShareDir(
            getContext());
        if (cacheShareDir == null) {
            Logger.warn(true,
                TAG, "createShareContentCaptureFile: cacheShareDir is null");
            return null;
        }
        try {
            String nowTimeString = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ROOT).format(new Date());
            // createTempFile adds a unique part between the prefix and ".jpg", so two captures in
            // the same millisecond still get different files.
            mShareContentFile = File.createTempFile("ShareSheet_Capture_" + nowTimeString, ".jpg", cacheShareDir);
        } catch (IOException | SecurityException exception) {
            Logger.error(true, TAG, "createShareContentCaptureFile: failed "
                + "to create temp file due to " + exception.getClass().getSimpleName());
        }
        // Still null only when temp file creation threw, since the field was cleared at the clear
        // call above.
        if (mShareContentFile == null) {
            Logger.warn(true,
                TAG, "createShareContentCaptureFile: mShareContentCaptureFile is null");
            return null;
        }
        // 将图片压缩至文件
        try (OutputStream out = new FileOutputStream(mShareContentFile)) {
            // Quality 100 keeps the most detail; the file already exists, so a failed write below
            // must delete it.
            mShareContentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (SecurityException | IOException e) {
            Logger.error(true, TAG, "createShareContentCaptureFile: failed"
                + " to compress bitmap due to " + e.getClass().getSimpleName());
            // Deletes the partly written file so the next call does not reuse it as a valid cache.
            clearShareContentFile();
            return null;
        }
        return mShareContentFile;
    }

    /**
     * 更新布局
     */
    @UiThread
    public final void refreshLayout() {
        // Also called from the constructor, where the mode is always the chooser.
        boolean isPreview = isPreviewMode();
        // The preview ViewStub is inflated only the first time preview mode is shown; after that
        // mSharePreview is set and this branch is skipped.
        if (isPreview && mSharePreview == null) {
            // 初始化预览视图
            ViewStub viewStub = findViewById(R.id.share_preview_stub);
            // After inflation the stub removes itself from the hierarchy, so this lookup would
            // also fail on a second attempt.
            if (viewStub == null) {
                Logger.error(true, TAG, "updateView: viewStub is null");
            } else {
                viewStub.inflate();
                // 初始化预览
                initPreviewViews();
            }
        }
        if (isPreview) {
            updateView();
        } else {
            // In chooser mode the live content is shown and the preview, if it was ever inflated,
            // is hidden.
            mShareContent.setVisibility(View.VISIBLE);
            if (mSharePreview != null) {
                mSharePreview.setVisibility(View.GONE);
            }
            // 切换至分享选择器时自动滚动至顶部
            if (mAutoScrollTop) {
                // Scrolls the content view back to its top when returning to the chooser.
                mShareContentView.fullScroll(View.FOCUS_UP);
            }
        }
    }

    /**
     * 分享选择器适配器
     *
     */
    public static class ShareChooserAdapter extends ListAdapter<ShareItem, ShareChooserAdapter.ViewHolder> {
        /**
         * Tag used by the adapter's own log messages.
         */
        public static final String TAG = ShareChooserAdapter.class.getSimpleName();

        @Nullable
        public ItemClickListener itemClickListener;

        public ShareChooserAdapter() {
            // Both callbacks use ShareItem.equals, which compares icon, name and action, so an
            // item counts as the same item only when its contents are equal.
            super(new DiffUtil.ItemCallback<ShareItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull ShareItem oldItem,
                    @NonNull ShareItem newItem) {
                    return Objects.equals(oldItem, newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ShareItem oldItem,
                    @NonNull ShareItem newItem) {
                    return Objects.equals(oldItem, newItem);
                }
            });
        }

        /**
         * Forwards the click to the listener first and then reports it to the HiAnalytics click
         * instrumentation, even when no listener is set.
         */
        @HAInstrumented
        public final void onItemClicked(ShareItem shareItem, View view) {
            if (this.itemClickListener != null) {
                this.itemClickListener.onItemClick(view, shareItem);
            }
            ViewClickInstrumentation.clickOnView(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            List<ShareItem> shareItems = getCurrentList();
            // Guards against stale positions in the current list, in which case the holder keeps
            // its previous contents.
            if (position < 0 || position >= shareItems.size()) {
                return;
            }
            final ShareItem item = shareItems.get(position);
            // A null entry leaves the holder unbound rather than throwing.
            if (item == null) {
                return;
            }
            // 绑定事件
            holder.iconView.setImageDrawable(item.getIcon());
            holder.nameView.setText(item.getName());
            // A new listener is set on every bind, so a recycled holder always reports the item it
            // currently shows.
            holder.itemLayout.setOnClickListener(view -> {
                onItemClicked(item, view);
            });
            // 调整布局
            ViewGroup.LayoutParams itemLayoutParams = holder.itemLayout.getLayoutParams();
            // The margins can only be adjusted when the item layout's params support margins;
            // otherwise the layout keeps its XML margins.
            if (itemLayoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) itemLayoutParams;
                Resources resources = holder.itemView.getResources();
                // position is at least 0 after the guard above, so this is true only for position
                // 0.
                boolean isFirst = position <= 0;
                // True only for the last index; with a single item both isFirst and isLast hold.
                boolean isLast = position + 1 >= shareItems.size();
                // With three items the start margins are cs_32_dp, cs_16_dp and cs_16_dp, and only
                // the third item gets a cs_32_dp end margin, which pads both ends of the row.
                marginLayoutParams.setMarginStart(
                    resources.getDimensionPixelSize(isFirst ? R.dimen.cs_32_dp
                        : R.dimen.cs_16_dp));
                // Every item except the last has its end margin reset to 0, because a recycled
                // holder may have been the last item before.
                marginLayoutParams.setMarginEnd(isLast ?
                    resources.getDimensionPixelSize(R.dimen.cs_32_dp) : 0);
            } else {
                Logger.log(TAG,
                    "onBindViewHolder: itemLayoutParams is not instance of MarginLayoutParams");
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_share_chooser, parent, false);
            return new ViewHolder(itemView);
        }

        /**
         * 获取分享项点击事件
         *
         * @return 分享项点击事件
         */
        @Nullable
        public ItemClickListener getOnItemClickListener() {
            return itemClickListener;
        }

        /**
         * 设置分享项点击事件
         *
         * @param itemClickListener 分享项点击事件
         */
        public void setOnItemClickListener(@Nullable ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * 分享选择器点击事件
         *
         */
        @FunctionalInterface
        public interface ItemClickListener {
            /**
             * 当分享项被点击时调用
             *
             * @param view 视图
             * @param item 分享项
             */
            void onItemClick(@NonNull View view, @NonNull ShareItem item);
        }

        /**
         * 视图缓存
         *
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            @NonNull
            public final LinearLayout itemLayout;

            @NonNull
            public final ImageView iconView;

            @NonNull
            public final TextView nameView;

            /**
             * The three views come from item_share_chooser; the fields are non-null only if that
             * layout has the item, icon and name ids.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemLayout = itemView.findViewById(R.id.item);
                iconView = itemView.findViewById(R.id.icon);
                nameView = itemView.findViewById(R.id.name);
            }
        }
    }

    /**
     * 分享项
     *
     */
    public static class ShareItem {
        /**
         * All fields are final, so an item's identity for the adapter's diff is fixed once it is
         * built.
         */
        @Nullable
        public final Drawable icon;

        @Nullable
        public final String name;

        @Nullable
        public final ShareAction action;

        /**
         * Any argument may be null; a null action makes the item do nothing when tapped.
         */
        public ShareItem(@Nullable Drawable icon, @Nullable String name,
            @Nullable ShareItem.ShareAction action) {
            this.icon = icon;
            this.name = name;
            this.action = action;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The getClass comparison makes a subclass instance never equal a plain ShareItem,
            // even with the same fields.
            if (!(object instanceof ShareItem) || getClass() != object.getClass()) {
                return false;
            }
            ShareItem item = (ShareItem) object;
            // Drawables and lambdas are compared with their own equals, so items are equal only if
            // those objects are.
            return Objects.equals(icon, item.icon) && Objects.equals(name, item.name)
                && Objects.equals(action, item.action);
        }

        /**
         * 获取分享项执行动作
         *
         * @return 分享项执行动作
         */
        @Nullable
        public ShareItem.ShareAction getAction() {
            return action;
        }

        /**
         * 获取分享项图标
         *
         * @return 分享项图标
         */
        @Nullable
        public Drawable getIcon() {
            return icon;
        }

        /**
         * 获取分享项名称
         *
         * @return 分享项名称
         */
        @Nullable
        public String getName() {
            return name;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal items have equal hash
            // codes.
            return Objects.hash(icon, name, action);
        }

        /**
         * 分享项被点击执行事件IO
         *
         */
        @FunctionalInterface
        public interface ShareAction {
            /**
             * 当分享项被点击并执行时调用
             *
             * @param sheet 分享选择菜单
             * @param item 分享项
             * @param file 分享内容文件
             */
            void execute(@NonNull ShareSheet sheet, @NonNull ShareItem item, @NonNull File file);
        }
    }

    /**
     * 内容捕获监听
     */
    public interface ContentCaptureListener {
        /**
         * 当准备捕获内容时调用
         *
         * @param sheet 分享选择菜单
         */
        @UiThread
        void onCaptureStart(@NonNull ShareSheet sheet);

        /**
         * 当捕获完成时调用
         *
         * @param sheet 分享选择菜单
         * @param bitmap 捕获内容。若捕获失败，则为 null
         */
        @UiThread
        void onCaptured(@NonNull ShareSheet sheet, @Nullable Bitmap bitmap);
    }

    /**
     * 展示模式变更监听
     *
     */
    @FunctionalInterface
    public interface ModeChangeListener {
        /**
         * 当模式切换完成时调用
         *
         * @param sheet 分享选择菜单
         * @param oldMode 旧模式
         * @param newMode 新模式
         */
        @UiThread
        void onModeChanged(@NonNull ShareSheet sheet, int oldMode, int newMode);
    }
}
