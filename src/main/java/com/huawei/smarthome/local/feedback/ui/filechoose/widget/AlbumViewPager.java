/*
 * Shows local images and videos in a ViewPager, with a fixed pool of reusable page views and
 * bitmaps decoded off the UI thread. While a MatrixImageView reports a drag through startDrag and
 * stopDrag, the pager stops intercepting touches so the image pans instead of the page turning.
 * For each page, the adapter takes a pooled view (slot = position modulo pool size), recycles the
 * bitmap that view held, tags its image view with the position and starts a LoadImageTask. The
 * task decodes a downsampled bitmap or a video thumbnail and wraps it with its position. Back on
 * the UI thread, it is shown only if the view's tag still holds that position. The adapter takes
 * its Context and listeners from the pager given to setViewPager.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.LogUtil4;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 相册 ViewPager，图片拖动时不拦截触摸事件
 */
public class AlbumViewPager extends ViewPager implements MatrixImageView.OnMovingListener {
    public static final String TAG = "AlbumViewPager";

    /**
     * Read by showDrawable each time an image finishes loading, so a listener set later only
     * reaches pages loaded after that.
     */
    public MatrixImageView.OnSingleTapListener singleTapListener;

    /**
     * 拦截处理标志位，true表示不拦截处理
     */
    public boolean interceptBlocked = false;

    public AlbumViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * 实现图片拖动接口，设置不拦截
     */
    @Override
    public void startDrag() {
        interceptBlocked = true;
    }

    /**
     * 实现图片拖动接口，设置拦截
     */
    @Override
    public void stopDrag() {
        interceptBlocked = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Returns false while a child image is being dragged, so move events reach the image.
            // An IllegalArgumentException from the base implementation is logged and treated as no
            // interception.
            return !interceptBlocked && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            LogUtil4.error(TAG, "onInterceptTouchEvent error");
            return false;
        }

    }

    /**
     * 设置图片单击监听，由MatrixImageView处理
     *
     * @param singleTapListener 单击监听接口.
     */
    public void setOnSingleTapListener(MatrixImageView.OnSingleTapListener singleTapListener) {
        this.singleTapListener = singleTapListener;
    }

    public MatrixImageView.OnSingleTapListener getOnSingleTapListener() {
        return singleTapListener;
    }

    /**
     * Pages are never removed in destroyItem; a pooled view stays in the container until its slot
     * is reused by another position.
     */
    public static class LocalViewPagerAdapter extends PagerAdapter {
        /**
         * One view per slot. With a pool of 4, positions 1 and 5 share a view, so loading page 5
         * replaces what page 1 showed.
         */
        public final View[] viewPool;
        public final int poolSize;
        /**
         * 最大可占内存数，超出开始降采样。如果不设置，则采用默认值
         */
        public final int maxBytes;
        public List<LocalImageHelper.ImageItem> items;
        public int placeholderResId;
        public AlbumViewPager viewPager;

        /**
         * 构造适配器
         *
         * @param items         数据数组
         * @param placeholderResId 占位图
         */
        public LocalViewPagerAdapter(List<LocalImageHelper.ImageItem> items, int placeholderResId) {
            // Defaults are a 4 MiB (4,194,304 bytes) decode budget per image and a pool of 4
            // views.
            this(items, placeholderResId, 1024 * 1024 * 4, 4);
        }

        /**
         * 构造适配器
         *
         * @param items         数据数组
         * @param placeholderResId 占位图
         * @param maxBytes      最大可占内存数
         * @param poolSize      复用对象池大小
         */
        public LocalViewPagerAdapter(List<LocalImageHelper.ImageItem> items, int placeholderResId,
            int maxBytes, int poolSize) {
            this.items = items;
            this.placeholderResId = placeholderResId;
            // A zero or negative argument falls back to the same defaults as the short
            // constructor.
            this.maxBytes = maxBytes <= 0 ? 1024 * 1024 * 4 : maxBytes;
            this.poolSize = poolSize <= 0 ? 4 : poolSize;
            this.viewPool = new View[this.poolSize];
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 空实现，视图由对象池复用
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (viewPager == null) {
                // Without a pager there is no Context to inflate with, so the first pool entry is
                // returned as is; it may still be null.
                return viewPool[0];
            }
            // 对象池复用
            int slot = position % poolSize;
            if (container == null || slot >= viewPool.length) {
                // 避免在异常参数下崩溃
                return new View(viewPager.getContext());
            }
            if (viewPool[slot] == null) {
                viewPool[slot] = View.inflate(viewPager.getContext(), R.layout.item_album_pager_local, null);
            }
            View view = viewPool[slot];
            // The pooled view may still be attached from the page that last used this slot. Adding
            // a view that already has a parent throws IllegalStateException, so it is detached
            // first.
            container.removeView(view);
            container.addView(view);
            MatrixImageView imgView = view.findViewById(R.id.image);
            // Records which position the view now belongs to. LoadImageTask compares its own
            // position with this tag, so a late result for an earlier position that used the same
            // slot is discarded.
            imgView.setTag(Integer.valueOf(position));

            // 释放之前的图片
            BitmapDrawable bitmapDrawable = null;
            if (imgView.getDrawable() instanceof BitmapDrawable) {
                bitmapDrawable = (BitmapDrawable) imgView.getDrawable();
            }
            if (bitmapDrawable != null) {
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    // Frees the bitmap left by the slot's previous page before new content is
                    // loaded into the view.
                    bitmap.recycle();
                }
                imgView.setImageDrawable(null);
            }

            // 初始化图片上的Icon标记
            ImageView iconView = view.findViewById(R.id.item_iv_video_play_icon);
            iconView.setVisibility(View.GONE);

            // 由于图片下标可能因为滑动而导致变化，因此每次需要重新获取
            if (items == null || position < 0 || position >= items.size()) {
                return view;
            }
            LocalImageHelper.ImageItem localFile = items.get(position);
            if (localFile == null) {
                return view;
            }

            // 显示循环活动
            View loadingView = view.findViewById(R.id.loading_view);
            // Stays visible until showDrawable hides it on a shown image or a null result.
            loadingView.setVisibility(View.VISIBLE);
            loadingView.bringToFront();

            // 开启异步加载图片
            LoadImageTask loadImgTask = new LoadImageTask(viewPager.getContext(), maxBytes);
            imgView.setBackgroundResource(placeholderResId);
            loadImgTask.setImgViewWeakReference(imgView);
            loadImgTask.setLocalFile(localFile);
            loadImgTask.setAdapterWeakReference(this);
            loadImgTask.setIconViewWeakReference(iconView);
            loadImgTask.setLoadingViewWeakReference(loadingView);
            // The thread-pool executor lets neighbouring pages decode in parallel rather than one
            // after another. The position argument becomes the task's position.
            loadImgTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, position);

            return view;
        }

        /**
         * 确保每次 notifyDataSetChanged() 时，都会重新调用 instantiateItem() 方法获取view
         *
         * @return {@link #POSITION_NONE}
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        public AlbumViewPager getViewPager() {
            return viewPager;
        }

        /**
         * 设置包含的 ViewPager 实例
         * <p>
         * 必须包含，否则加载图片对象时将直接返回null {@link #instantiateItem(ViewGroup, int)}
         *
         * @param viewPager 当前的ViewPager
         */
        public void setViewPager(AlbumViewPager viewPager) {
            this.viewPager = viewPager;
        }
    }

    /**
     * 带位置标识的 BitmapDrawable
     */
    public static class PositionedBitmapDrawable extends BitmapDrawable {
        /**
         * Position of the page this bitmap was decoded for, compared with the image view's tag
         * before display.
         */
        public int position;

        public PositionedBitmapDrawable(Resources res, Bitmap bitmap, int position) {
            super(res, bitmap);
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * 异步加载图片
     */
    public static class LoadImageTask extends AsyncTask<Integer, Void, BitmapDrawable> {
        /**
         * Views, adapter and Context are held weakly so a pending decode does not keep them alive.
         * Every setter must be called before executeOnExecutor, as instantiateItem does, because
         * showDrawable dereferences these references directly.
         */
        public WeakReference<Context> contextWeakReference;
        public WeakReference<MatrixImageView> imgViewWeakReference;
        public WeakReference<LocalViewPagerAdapter> adapterWeakReference;
        public WeakReference<ImageView> iconViewWeakReference;
        public WeakReference<View> loadingViewWeakReference;
        public LocalImageHelper.ImageItem localFile;
        /**
         * 最大可占内存数，超出开始降采样
         */
        public final int maxBytes;
        public int position;

        public LoadImageTask(Context context, int maxBytes) {
            contextWeakReference = new WeakReference<>(context);
            this.maxBytes = maxBytes <= 0 ? 1024 * 1024 * 4 : maxBytes;
        }

        /**
         * Override this method to perform a computation on a background thread. The
         * specified parameters are the parameters passed to {@link #executeOnExecutor}
         * by the caller of this task.
         * <p>
         * This will normally run on a background thread. But to better
         * support testing frameworks, it is recommended that this also tolerates
         * direct execution on the foreground thread, as part of the {@link #executeOnExecutor} call.
         * <p>
         * This method can call {@link #publishProgress} to publish updates
         * on the UI thread.
         *
         * @param params The parameters of the task.
         * @return A result, defined by the subclass of this task.
         * @see #onPreExecute()
         * @see #onPostExecute
         * @see #publishProgress
         */
        @Override
        public BitmapDrawable doInBackground(Integer... params) {
            // 获取参数
            if (params != null && params.length > 0) {
                // Without a parameter the position stays 0.
                position = params[0];
            }
            // 上下文是否存在
            Context context = contextWeakReference.get();
            if (context == null) {
                return null;
            }
            // 先获取文件的路径
            String path = localFile.getPath();
            File file = new File(path);
            if (!file.exists()) {
                LogUtil4.warnWithFile(true, getLogTag(), "file is not exist");
                return null;
            }
            if (localFile.getFileType() == LocalImageHelper.FileType.FILE_TYPE_VIDEO) {
                Bitmap bitmap = null;
                File videoFile = new File(localFile.getPath());
                try {
                    bitmap = ThumbnailUtils.createVideoThumbnail(videoFile.getCanonicalPath(), 2);
                } catch (IOException e) {
                    LogUtil4.errorWithFile(true, getLogTag(), "create video thumbnail: IOException");
                    return null;
                }
                return new PositionedBitmapDrawable(context.getResources(), bitmap, position);
            }

            // 图片宽高信息
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 只采样图片，不加载，用于获取宽高
            options.inJustDecodeBounds = true;
            // The bounds-only pass fills outWidth and outHeight without allocating pixels. RGB_565
            // is kept for the real decode and gives the 2 bytes per pixel used below.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            try {
                BitmapFactory.decodeFile(path, options);
            } catch (IllegalArgumentException e) {
                LogUtil4.errorWithFile(true, getLogTag(), "decode error");
            }
            // 获取降采样倍数，每个像素2B
            long consumeBytes = ((long) options.outWidth) * ((long) options.outHeight) * 2;
            if (consumeBytes > maxBytes) {
                // 使用最大占用字节数计算降采样倍数
                int inSampleSize = (int) Math.ceil(consumeBytes * 1.0 / maxBytes);
                int n = inSampleSize;
                // Rounds a non-power of two up to the next power of two by copying the highest set
                // bit into every lower bit and adding one. For 6 (binary 110), the bits fill to 7,
                // giving 8. Powers of two are kept as they are.
                if ((n & (n - 1)) != 0) {
                    n |= n >> 1;
                    n |= n >> 2;
                    n |= n >> 4;
                    n |= n >> 8;
                    n |= n >> 16;
                    inSampleSize = n + 1;
                }
                // The ratio counts bytes, but inSampleSize shrinks each side, so pixels drop by
                // its square. The ratio is halved with a floor of 2. For the 4000x3000 example, 8
                // becomes 4, which decodes 1000x750, about 1.5 MB.
                options.inSampleSize = Math.max(2, inSampleSize / 2);
            }
            // 加载图片
            options.inJustDecodeBounds = false;
            // 降采样加载图片至内存中
            return getBitmapDrawable(context, path, options);
        }

        /**
         * Returns null for missing arguments or when decoding runs out of memory. Whatever
         * decodeFile returns, even null, is otherwise wrapped with the task's position.
         */
        public final PositionedBitmapDrawable getBitmapDrawable(Context context, String absPath,
            BitmapFactory.Options opts) {
            // 判断参数
            if (context == null || absPath == null || absPath.isEmpty() || opts == null) {
                LogUtil4.warnWithFile(true, getLogTag(),"getBitmapDrawable param error");
                return null;
            }
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(absPath, opts);
                return new PositionedBitmapDrawable(context.getResources(), bitmap, position);
            } catch (OutOfMemoryError e) {
                LogUtil4.errorWithFile(true, getLogTag(), "getBitmapDrawable OutOfMemoryError");
            }
            return null;
        }

        /**
         * <p>Runs on the UI thread after {@link #doInBackground}. The
         * specified result is the value returned by {@link #doInBackground}.</p>
         * <p>
         * <p>This method won't be invoked if the task was cancelled.</p>
         *
         * @param result The result of the operation computed by {@link #doInBackground}.
         * @see #onPreExecute
         * @see #doInBackground
         * @see #onCancelled(Object)
         */
        @Override
        public void onPostExecute(BitmapDrawable result) {
            // 上下文是否存在
            Context context = contextWeakReference.get();
            // Results are dropped once the Context is collected or its Activity is finishing or
            // destroyed, since the views they would update are going away.
            if (context == null) {
                return;
            }
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            showDrawable(result);
        }

        public final void showDrawable(BitmapDrawable result) {
            // 图片控件是否存在
            MatrixImageView imgView = imgViewWeakReference.get();
            View loadingView = loadingViewWeakReference.get();
            LocalViewPagerAdapter adapter = adapterWeakReference.get();
            // If any of the three was collected, the page is gone and nothing is updated.
            if (imgView == null || loadingView == null || adapter == null) {
                return;
            }

            // 图片是否加载完成，加载完成则直接赋值，否则隐藏加载视图
            if (result == null || !(result instanceof PositionedBitmapDrawable)) {
                loadingView.setVisibility(View.GONE);
                return;
            }
            if (imgView.getTag() == null) {
                return;
            }
            if (!(imgView.getTag() instanceof Integer)) {
                return;
            }
            PositionedBitmapDrawable positionedBitmapDrawable = (PositionedBitmapDrawable) result;
            // A tag that differs means the slot was reused for another page while decoding. For
            // example, position 1 loads, the user reaches 5 and the tag becomes 5. The bitmap is
            // then shown nowhere, so it is recycled here.
            if (positionedBitmapDrawable.getPosition() != ((Integer) imgView.getTag()).intValue()) {
                Bitmap staleBitmap = result.getBitmap();
                if (staleBitmap != null && !staleBitmap.isRecycled()) {
                    staleBitmap.recycle();
                }
                return;
            }

            // 释放之前的占用资源
            BitmapDrawable bitmapDrawable = null;
            // Frees any bitmap already displayed, such as one from an earlier load of the same
            // position.
            if (imgView.getDrawable() instanceof BitmapDrawable) {
                bitmapDrawable = (BitmapDrawable) imgView.getDrawable();
            }
            if (bitmapDrawable != null) {
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                imgView.setImageDrawable(null);
            }

            // 避免已释放资源，清空缩放比
            imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            imgView.setImageDrawable(result);
            loadingView.setVisibility(View.GONE);
            // Registering the pager makes this image's drag start and stop switch the pager's
            // interception off and on.
            imgView.setOnMovingListener(adapter.getViewPager());
            imgView.setOnSingleTapListener(adapter.getViewPager().getOnSingleTapListener());
            imgView.setVisibility(View.VISIBLE);
            // Brings the image above the loading view. updateIconVisibility then runs after it, so
            // a video's play icon is placed over the thumbnail.
            imgView.getParent().bringChildToFront(imgView);
            updateIconVisibility();
        }

        /**
         * 显示图标，如果是视频的话
         */
        public final void updateIconVisibility() {
            ImageView iconView = iconViewWeakReference.get();
            if (iconView == null) {
                return;
            }
            // The icon is shown only for video items and hidden for everything else, even when the
            // view last showed a video.
            if (localFile.getFileType() == LocalImageHelper.FileType.FILE_TYPE_VIDEO) {
                iconView.setVisibility(View.VISIBLE);
                iconView.bringToFront();
            } else {
                iconView.setVisibility(View.GONE);
            }
        }

        /**
         * 设置图片VIEW
         *
         * @param weakReference 图片控件
         */
        public void setImgViewWeakReference(MatrixImageView weakReference) {
            // Each setter wraps its argument in a new weak reference, so calling it again only
            // redirects this task.
            this.imgViewWeakReference = new WeakReference<MatrixImageView>(weakReference);
        }

        /**
         * 设置适配器
         *
         * @param weakReference 绑定的适配器
         */
        public void setAdapterWeakReference(LocalViewPagerAdapter weakReference) {
            this.adapterWeakReference = new WeakReference<>(weakReference);
        }

        /**
         * 设置图片文件
         *
         * @param localFile 图片的封装实例
         */
        public void setLocalFile(LocalImageHelper.ImageItem localFile) {
            this.localFile = localFile;
        }

        public void setIconViewWeakReference(ImageView weakReference) {
            this.iconViewWeakReference = new WeakReference<>(weakReference);
        }

        public void setLoadingViewWeakReference(View weakReference) {
            this.loadingViewWeakReference = new WeakReference<>(weakReference);
        }
    }
}
