/*
 * Shows hi-res program covers as rounded ImageViews, loading each cover with Glide and reporting
 * load events to an optional HiResLoadListener. The program list is held only weakly, so once the
 * caller lets it go, the adapter reports zero items and binding stops. On bind, a Glide request
 * targets the holder's ImageView; its start, failure and success callbacks pass the holder and the
 * bind-time position to the listener. After a successful load, the bitmap goes to the listener and
 * is then analysed with Palette. The resulting colour and HSL values reach the listener in a
 * later, separate callback.
 */
package com.huawei.smarthome.content.speaker.business.music.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.music.holder.HiResItemViewHolder;
import com.huawei.smarthome.content.speaker.business.music.utils.HiResColor;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 高解析列表adapter
 */
public class HiResRecyclerAdapter extends RecyclerView.Adapter<HiResItemViewHolder> {
    private static final String TAG = HiResRecyclerAdapter.class.getSimpleName();

    /**
     * Weak, so the adapter does not keep the caller's list alive, and every read must handle a
     * cleared reference.
     */
    private final WeakReference<List<ProgramInfo>> mListRef;

    private final Context mContext;

    /**
     * Optional. When it is null, load events are only logged and colour analysis is skipped.
     */
    private HiResLoadListener mHiResLoadListener;

    public HiResRecyclerAdapter(Context context, List<ProgramInfo> listRef) {
        mContext = context;
        mListRef = new WeakReference<>(listRef);
    }

    @Override
    public int getItemCount() {
        List<ProgramInfo> list = mListRef.get();
        return list != null ? list.size() : 0;
    }

    public void setHiResLoadListener(HiResLoadListener hiResLoadListener) {
        mHiResLoadListener = hiResLoadListener;
    }

    @Override
    public void onBindViewHolder(@NonNull HiResItemViewHolder holder, int position) {
        List<ProgramInfo> list = mListRef.get();
        if (list == null) {
            Log.warn(TAG, "program info list is null");
            return;
        }
        // Only a cleared list or a null element is guarded here; the position is used as given.
        ProgramInfo programInfo = list.get(position);
        if (programInfo == null) {
            Log.warn(TAG, "program info is null");
            return;
        }
        // Both caches are off, so every bind fetches the image again from its URL. The placeholder
        // and the error image are the same drawable, and the one-argument override asks for a
        // square of the hi-res maximum size on each side.
        Glide.with(holder.getImageView())
                .asBitmap()
                .load(programInfo.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)   // not cache in disk
                .skipMemoryCache(true)  // not cache in memory
                .placeholder(R.drawable.content_ic_placeholder)
                .error(R.drawable.content_ic_placeholder)
                .transform(new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.radius_8)))
                .override((int) AutoScreenColumn.getInstance().getHiResMaxImageSize())
                .into(new BitmapImageViewTarget(holder.getImageView()) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // super shows the error drawable before the listener is told. No exception
                        // is available in this callback, so null is passed.
                        super.onLoadFailed(errorDrawable);
                        Log.info(HiResRecyclerAdapter.TAG, "onLoadFailed: " + position);
                        if (mHiResLoadListener != null) {
                            mHiResLoadListener.onBitmapFailed(holder, position, null, errorDrawable);
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // Runs when the request begins, after super has already shown the
                        // placeholder.
                        super.onLoadStarted(placeholder);
                        Log.info(HiResRecyclerAdapter.TAG, "onLoadStarted: " + position);
                        if (mHiResLoadListener != null) {
                            mHiResLoadListener.onPrepareLoad(holder, position, placeholder);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // super puts the bitmap into the ImageView before the listener and the
                        // colour analysis run.
                        super.onResourceReady(resource, transition);
                        Log.info(HiResRecyclerAdapter.TAG, "onResourceReady: " + position);
                        onBitmapLoaded(holder, position, resource);
                    }
                });
    }

    private void onBitmapLoaded(HiResItemViewHolder holder, int position, Bitmap resource) {
        // Without a listener there is no one to receive the colour, so Palette is not run at all.
        if (mHiResLoadListener == null) {
            return;
        }
        mHiResLoadListener.onBitmapLoaded(holder, position, resource);

        // 执行颜色分析
        Palette.from(resource).generate(palette -> {
            // Palette delivers this result asynchronously, after onBitmapLoaded has returned. The
            // 3-element hsl array is passed with the palette to Utils.getColorByPalette, and both
            // the returned start colour and the array are wrapped in HiResColor.
            float[] hsl = new float[3];
            int startColor = Utils.getColorByPalette(palette, hsl);
            HiResColor color = new HiResColor(startColor, hsl);
            mHiResLoadListener.onColorCalculated(holder, position, color);
        });
    }

    @NonNull
    @Override
    public HiResItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are plain ImageViews built in code with no layout file, and FIT_XY stretches the
        // bitmap to fill the view.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new HiResItemViewHolder(imageView);
    }

    /**
     * 高解析封面加载监听
     */
    public interface HiResLoadListener {

        /**
         * 准备加载封面
         *
         * @param holder 界面视图
         * @param position 索引
         * @param placeholder 占位图
         */
        void onPrepareLoad(HiResItemViewHolder holder, int position, Drawable placeholder);

        /**
         * 加载成功
         *
         * @param holder 界面视图
         * @param position 索引
         * @param bitmap 封面图
         */
        void onBitmapLoaded(HiResItemViewHolder holder, int position, Bitmap bitmap);

        /**
         * 加载失败
         *
         * @param holder 界面视图
         * @param position 索引
         * @param e 异常
         * @param errorDrawable 错误占位图
         */
        void onBitmapFailed(HiResItemViewHolder holder, int position, Exception e, Drawable errorDrawable);

        /**
         * 计算封面的颜色值
         *
         * @param holder 界面视图
         * @param position 索引
         * @param color 主题色
         */
        void onColorCalculated(HiResItemViewHolder holder, int position, HiResColor color);
    }
}
