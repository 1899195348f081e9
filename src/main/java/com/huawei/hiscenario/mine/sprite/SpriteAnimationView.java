/*
 * Custom view that plays a frame animation cut from one sprite sheet file read from the app cache
 * directory. Layout attributes set the orientation, frame size, duration, repeat flag and autoplay
 * flag. Once a sprite name is known, one shared background thread decodes each frame region and
 * posts the FrameData to a handler that holds the view weakly. On the handler's thread the frames
 * become a SpriteAnimationDrawable set as the background, started only if the view is visible and
 * play was requested. Window focus restarts repeating animations and stops them on focus loss, and
 * stopping leaves the last frame shown.
 */
package com.huawei.hiscenario.mine.sprite;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.FileCheckUtils;
import cafebabe.FileUtils5;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandler;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.IoUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.GlideUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 雪碧图
 */
public class SpriteAnimationView extends View {
    /**
     * Default total time in milliseconds for one pass through all frames, used when the duration
     * attribute is absent.
     */
    private static final int DEFAULT_DURATION = 1200;
    /**
     * One worker thread with a queue of 1000 decodes sprites in submission order; tasks beyond a
     * full queue are silently dropped by DiscardPolicy, and the view that submitted them never
     * receives frames.
     */
    private static final ExecutorService SINGLE_POOL = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
        new LinkedBlockingQueue<>(1000), new ThreadPoolExecutor.DiscardPolicy());

    /**
     * 水平
     */
    public static final int ORIENTATION_HORIZONTAL = 1;
    /**
     * 垂直
     */
    public static final int ORIENTATION_VERTICAL = 0;

    private boolean mIsSpriteRepeat; // 是否可以进行重复播放
    /**
     * Set by start and cleared by stop; onLoadSpriteFramesComplete auto-starts the animation only
     * when it is true.
     */
    private boolean mIsSpritePay;
    private int mOrientation;
    /**
     * Frame size in pixels; getFramesNum clamps these to the sheet size before decoding.
     */
    private int mFrameWidth;
    private int mFrameHeight;
    /**
     * Stays null until frames load, so before then start only records the play request and stop
     * only clears it.
     */
    private SpriteAnimationDrawable mAnimationDrawable;
    private int mDuration;
    private String mSpriteName;
    private String mImageUrl;
    /**
     * Placeholder resource id, or -1 when the attribute is not set.
     */
    private int mSpritePlaceHolderSrc;
    /**
     * Delivers decoded frames from the worker thread back to this view.
     */
    private LoadDrawableHandler loadDrawableHandler;

    /**
     * 构造函数
     *
     * @param context context
     */
    public SpriteAnimationView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context context
     * @param attrs attrs
     */
    public SpriteAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context      context
     * @param attrs        attrs
     * @param defStyleAttr defStyleAttr
     */
    public SpriteAnimationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeArray(context, attrs, defStyleAttr);
        loadDrawableHandler = new LoadDrawableHandler(this);
        // Without a sprite name there is nothing to decode; setSpriteName can supply one later.
        if (TextUtils.isEmpty(mSpriteName)) {
            return;
        }
        // A value of -1 means no placeholder attribute, so the background is left untouched.
        if (mSpritePlaceHolderSrc != -1) {
            setBackground(ContextCompat.getDrawable(getContext(), mSpritePlaceHolderSrc));
        }
        initAnimationDrawableAsync();
    }

    @Nullable
    private InputStream getDuolaSpriteInputStream() {
        StringBuilder builder = new StringBuilder(64);
        try {
            builder.append(AppUtils.getAppContext().getCacheDir().getCanonicalPath())
                .append(File.separator)
                .append("hiscenario-shortcut")
                .append(File.separator)
                .append(mSpriteName);
            String filePath = builder.toString();
            if (FileCheckUtils.isFileExist(filePath)) {
                return FileUtils5.getFileInputStream(new File(filePath));
            }
        } catch (IOException e) {
            FastLogger.error("getDuolaSpriteInputStream err");
        }
        return null;
    }

    /**
     * Counts whole frames along the chosen axis after clamping the stored frame size to the sheet,
     * which also changes the region size later used for decoding.
     */
    private int getFramesNum(BitmapRegionDecoder decoder) {
        int bitmapWidth = decoder.getWidth();
        int bitmapHeight = decoder.getHeight();

        // Oversized frames are clamped so that at least one frame fits; for example, a 200-high
        // frame on a 150-high sheet becomes 150 high, giving one frame.
        if (mFrameWidth > bitmapWidth) {
            mFrameWidth = bitmapWidth;
        }
        if (mFrameHeight > bitmapHeight) {
            mFrameHeight = bitmapHeight;
        }
        int frameNumber;
        if (mOrientation == SpriteAnimationView.ORIENTATION_HORIZONTAL) {
            // The count is the number of whole frames that fit. For example, a width of 1000 with
            // 100-wide frames gives 10 frames. A frame size of 0 gives 0 frames instead of
            // dividing by zero.
            frameNumber = mFrameWidth > 0 ? bitmapWidth / mFrameWidth : 0;
        } else if (mFrameHeight > 0) {
            // Vertical orientation, the default and any value other than horizontal, counts rows;
            // for example, 600 high with 200-high frames gives 3.
            frameNumber = bitmapHeight / mFrameHeight;
        } else {
            frameNumber = 0;
        }
        return frameNumber;
    }

    /**
     * Decodes each frame as its own bitmap region instead of loading the whole sheet, and runs on
     * the worker thread; returns null if the stream is null or no decoder can be created.
     */
    private FrameData getSpriteFrameData(InputStream inputStream) {
        if (inputStream == null) {
            FastLogger.error("getSpriteInputStream is null");
            return null;
        }
        BitmapRegionDecoder decoder = null;
        try {
            decoder = BitmapRegionDecoder.newInstance(inputStream, false);
        } catch (IOException e) {
            FastLogger.error("BitmapRegionDecoder.newInstance IOException");
        }
        if (decoder == null) {
            FastLogger.error("BitmapRegionDecoder is null");
            return null;
        }
        int frameNumber = getFramesNum(decoder);
        int frameDuration;
        // With no frames, repeating is switched off so that the empty animation plays once.
        if (frameNumber == 0) {
            mIsSpriteRepeat = false;
            frameDuration = 0;
        } else {
            // The total duration is spread evenly across the frames. For example, 1200 ms over 10
            // frames gives 120 ms per frame, with the remainder lost to integer division.
            frameDuration = mDuration / frameNumber;
        }
        FrameData frameData = new FrameData();
        frameData.mBitmapDrawables = new ArrayList<>(frameNumber);
        frameData.mFrameDuration = frameDuration;
        frameData.mFrameNumber = frameNumber;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // These options decode the full pixels of each region.
        // Null frames are skipped later in onLoadSpriteFramesComplete.
        options.inJustDecodeBounds = false;
        // Frame i starts i frame sizes along the axis; for example, 100-wide horizontal frames put
        // frame 3 at x 300 to 400.
        for (int frameIndex = 0; frameIndex < frameNumber; frameIndex++) {
            int startX = 0;
            int startY = 0;
            if (mOrientation == SpriteAnimationView.ORIENTATION_HORIZONTAL) {
                startX = mFrameWidth * frameIndex;
            } else {
                startY = mFrameHeight * frameIndex;
            }
            Bitmap frameBitmap = decoder.decodeRegion(
                new Rect(startX, startY, startX + mFrameWidth, startY + mFrameHeight), options);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), frameBitmap);
            frameData.mBitmapDrawables.add(drawable);
        }
        // Releases the native decoder once all regions are cut, since it is not used again.
        decoder.recycle();
        return frameData;
    }

    /**
     * Skips loading when an animation already exists, so a later setSpriteName does not replace
     * frames that have already loaded.
     */
    private void initAnimationDrawableAsync() {
        if (mAnimationDrawable != null) {
            return;
        }
        // Decoding runs off the main thread; the result, which may be null, is posted as a message
        // so that the drawable is built on the handler's thread.
        SINGLE_POOL.execute(() -> {
            FrameData frameData = loadAnimationFrames();
            Message message = Message.obtain();
            message.obj = frameData;
            loadDrawableHandler.sendMessage(message);
        });
    }

    /**
     * Reads layout attributes with these defaults: vertical orientation, no placeholder, frame
     * size 0, no repeat, no autoplay and a duration of 1200 ms.
     */
    private void initTypeArray(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        if (context == null) {
            FastLogger.error("initTypeArray context is null");
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpriteAnimationView, defStyleAttr, 0);
        mOrientation = typedArray.getInt(R.styleable.SpriteAnimationView_sprite_orientation,
            SpriteAnimationView.ORIENTATION_VERTICAL);
        mSpritePlaceHolderSrc = typedArray.getResourceId(R.styleable.SpriteAnimationView_sprite_placeholder_src, -1);
        mSpriteName = typedArray.getString(R.styleable.SpriteAnimationView_sprite_pic_name);
        mImageUrl = typedArray.getString(R.styleable.SpriteAnimationView_sprite_pic_url);
        mFrameWidth = typedArray.getInt(R.styleable.SpriteAnimationView_sprite_frame_width, 0);
        mFrameHeight = typedArray.getInt(R.styleable.SpriteAnimationView_sprite_frame_height, 0);
        mIsSpriteRepeat = typedArray.getBoolean(R.styleable.SpriteAnimationView_sprite_repeat, false);
        mIsSpritePay = typedArray.getBoolean(R.styleable.SpriteAnimationView_sprite_pay, false);
        mDuration = typedArray.getInt(R.styleable.SpriteAnimationView_duration, DEFAULT_DURATION);
        typedArray.recycle();
    }

    /**
     * Opens and decodes the sprite, closing the stream in every case, including when decoding
     * returns early.
     */
    private FrameData loadAnimationFrames() {
        InputStream inputStream = null;
        try {
            inputStream = getDuolaSpriteInputStream();
            return getSpriteFrameData(inputStream);
        } finally {
            IoUtils.closeInStream(inputStream);
        }
    }

    /**
     * Null data, from a missing file or a failed decoder, leaves the current background as it is.
     */
    private void onLoadSpriteFramesComplete(FrameData data) {
        if (data == null || data.mBitmapDrawables == null) {
            return;
        }

        mAnimationDrawable = new SpriteAnimationDrawable(this);
        // A zero-frame sheet is forced to one-shot; otherwise repetition follows the repeat flag.
        if (data.mFrameNumber == 0) {
            mIsSpriteRepeat = false;
            mAnimationDrawable.setOneShot(true);
        } else {
            mAnimationDrawable.setOneShot(!mIsSpriteRepeat);
        }
        int frameDuration = data.mFrameDuration;
        for (BitmapDrawable drawable : data.mBitmapDrawables) {
            if (drawable == null) {
                continue;
            }
            mAnimationDrawable.addFrame(drawable, frameDuration);
        }
        // The drawable becomes the background even when it will not start, so that a later start
        // finds it already in place.
        setBackground(mAnimationDrawable);
        // Auto-starts only when the view is visible and start was called before loading finished.
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (!mIsSpritePay) {
            return;
        }
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Marks the handler's host as alive while the view is attached; detaching marks it not
        // alive.
        loadDrawableHandler.setHostAlive(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        loadDrawableHandler.setHostAlive(false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            if (!mIsSpriteRepeat || getVisibility() != VISIBLE) {
                return;
            }
            start(true);
        } else {
            stop();
        }
    }

    /**
     * 根据url设置图片
     *
     * @param urlResource urlResource
     */
    public void setIconByUrl(String urlResource) {
        // Records the URL and loads it as the background through GlideUtils with the placeholder,
        // leaving the sprite animation untouched.
        this.mImageUrl = urlResource;
        GlideUtils.setBackgroundWithCallback(this, urlResource, mSpritePlaceHolderSrc);
    }

    /**
     * 设置精灵图名称
     *
     * @param spriteName spriteName
     */
    public void setSpriteName(String spriteName) {
        // Empty names are ignored and any previous name is kept.
        if (TextUtils.isEmpty(spriteName)) {
            return;
        }
        this.mSpriteName = spriteName;
        initAnimationDrawableAsync();
    }

    /**
     * 启动
     */
    public void start() {
        start(false);
    }

    /**
     * 启动
     *
     * @param start start
     */
    public void start(boolean start) {
        // An invisible view neither records nor starts playback; otherwise the request is recorded
        // first, so frames still loading start automatically when they arrive.
        if (getVisibility() != VISIBLE) {
            return;
        }
        mIsSpritePay = true;
        if (mAnimationDrawable == null) {
            return;
        }
        // A running animation is stopped first, which shows its last frame, and the animation is
        // then restored as the background so that start plays it again from frame one.
        if (mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
            setBackground(mAnimationDrawable);
        }
        // When start is true and another drawable, such as the last frame left by stop, is the
        // background, the animation is put back before starting.
        if (start && !(getBackground() instanceof AnimationDrawable)) {
            setBackground(mAnimationDrawable);
        }
        mAnimationDrawable.start();
    }

    /**
     * 停止动画
     */
    public void stop() {
        // Clears the play request even before frames load, so they will not auto-start when they
        // arrive.
        mIsSpritePay = false;
        if (mAnimationDrawable == null) {
            return;
        }
        mAnimationDrawable.stop();
    }

    /**
     * 设置帧数据
     */
    public static class FrameData {
        int mFrameNumber;
        int mFrameDuration;
        List<BitmapDrawable> mBitmapDrawables;

        private FrameData() {
        }
    }

    /**
     * 设置动画drawable类
     */
    public static final class SpriteAnimationDrawable extends AnimationDrawable {
        private SpriteAnimationView mAnimationView;

        private SpriteAnimationDrawable(SpriteAnimationView view) {
            mAnimationView = view;
        }

        @Override
        public void stop() {
            super.stop();
            // With no frames the index is -1 and nothing changes.
            setAnimationBackground(getNumberOfFrames() - 1);
        }

        private void setAnimationBackground(int frameIndex) {
            if (frameIndex < 0) {
                return;
            }
            Drawable frame = getFrame(frameIndex);
            if (frame != null) {
                mAnimationView.setBackground(frame);
            }
        }
    }

    /**
     * 设置加载图片信息
     */
    public static class LoadDrawableHandler extends SafeHandler {
        private final WeakReference<SpriteAnimationView> reference;

        /**
         * 构造函数
         *
         * @param view view
         */
        public LoadDrawableHandler(SpriteAnimationView view) {
            reference = new WeakReference<>(view);
        }

        @Override
        public void handleMessageSafely(@NonNull Message msg) {
            SpriteAnimationView view = reference.get();
            if (null == view) {
                return;
            }
            view.onLoadSpriteFramesComplete(FindBugs.cast(msg.obj));
        }
    }

}
