/*
 * Plays a sprite sheet as a frame animation in the view's background. loadSprite hands the shared
 * cache a callback whose get runs loadFrames, which opens the image from the assets or the app
 * cache folder and cuts it into equal frames through decodeFrames and computeFrameCount. setFrames
 * wraps those frames in a SpriteFrameDrawable, sets it as the background and starts it if playback
 * was already requested. In one-shot mode that drawable counts frames and, on the last frame or an
 * early stop, pins that frame as a static background and calls the listener. A load error shows
 * the placeholder or the network icon instead.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DarkModeUtil2;
import cafebabe.ImageLoader2;
import cafebabe.IoUtils2;
import cafebabe.LoadCallback;
import cafebabe.Logger4;
import cafebabe.FileUtils5;
import cafebabe.ExpiringCacheLoader;
import cafebabe.AppGlobals;

import com.huawei.smarthome.common.ui.base.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SpriteAnimationView extends View {
    public static final String TAG = SpriteAnimationView.class.getSimpleName();

    /**
     * Extensions are tried in this order by openSpriteStream, and the first asset that opens is
     * used, so a .png hides a .webp of the same name.
     */
    public static final String[] IMAGE_SUFFIXES = {".png", ".webp"};

    /**
     * Static, so every instance shares it; loadSprite passes it a callback whose tag names the
     * sprite and mode, and each constructor sets its expiry to 5 * 60 * 1000 = 300000 ms.
     */
    public static final ExpiringCacheLoader<SpriteFrames> sFrameCache = new ExpiringCacheLoader<>(Looper.getMainLooper());

    /**
     * Built by setFrames and null until frames arrive, which startSprite and stopSprite check for.
     */
    public SpriteFrameDrawable mFrameDrawable;

    public boolean mIsRepeat;

    /**
     * Records a request to play rather than whether the drawable runs: startSprite sets it before
     * frames exist so setFrames can start them later, and it is cleared by stopSprite and when a
     * one-shot run reaches its last frame.
     */
    public boolean mIsPlaying;

    public String mSpriteName;

    /**
     * Set to false by showPlaceholder, after which setFrames ignores loaded frames so they do not
     * replace the placeholder.
     */
    public boolean mIsSpriteEnabled;

    public String mIconUrl;

    /**
     * -1 means no placeholder; initAttributes uses it as the default.
     */
    public int mPlaceholderRes;

    /**
     * Switches loading to the shortcut folder of the app cache and the fallback image to mIconUrl.
     */
    public boolean mIsNetworkIcon;

    /**
     * 1 lays frames left to right; any other value stacks them top to bottom.
     */
    public int mOrientation;

    /**
     * Frame size in pixels; computeFrameCount clamps both dimensions to the sheet size.
     */
    public int mFrameWidth;

    public int mFrameHeight;

    /**
     * Time of one full pass in ms, split evenly across frames by decodeFrames.
     */
    public int mDuration;

    public SpriteAnimationListener mAnimationListener;

    public static final class SpriteFrameDrawable extends AnimationDrawable {

        /**
         * Counts frame advances in one-shot mode to detect the last frame; reset to 0 whenever
         * startSprite reattaches the drawable.
         */
        public final AtomicInteger mFrameIndex = new AtomicInteger();

        public SpriteAnimationView mOwner;

        public volatile boolean mIsOneShot = true;

        public SpriteFrameDrawable(SpriteAnimationView owner) {
            mOwner = owner;
            resetCount();
        }

        public static void resetFrame(SpriteFrameDrawable frameDrawable) {
            frameDrawable.resetCount();
        }

        public final void resetCount() {
            mFrameIndex.set(0);
        }

        /**
         * Shows the given frame as the static background and notifies the listener that the animation ended.
         */
        public final void showFrame(int index) {
            // A negative index arises when there are no frames (count 0 gives lastIndex -1); then
            // nothing is shown and the listener is not called.
            if (index < 0) {
                return;
            }
            Drawable frame = getFrame(index);
            if (frame != null) {
                // Replacing the background detaches this drawable from the view; startSprite(true)
                // checks for that and reattaches it.
                mOwner.setBackground(frame);
            }
            SpriteAnimationListener snimationListener = SpriteAnimationView.getAnimationListener(mOwner);
            if (snimationListener == null) {
                return;
            }
            snimationListener.onAnimationEnd();
        }

        @Override
        public void run() {
            super.run();
            if (!mIsOneShot) {
                return;
            }
            // Each call after super.run has advanced one frame adds one. With 4 frames lastIndex
            // is 3, so the third call marks the owner stopped and pins frame 3.
            int index = mFrameIndex.incrementAndGet();
            int lastIndex = getNumberOfFrames() - 1;
            if (index == lastIndex) {
                SpriteAnimationView.setPlaying(mOwner, false);
                showFrame(lastIndex);
            }
        }

        @Override
        public void setOneShot(boolean isOneShot) {
            mIsOneShot = isOneShot;
            super.setOneShot(isOneShot);
        }

        @Override
        public void stop() {
            super.stop();
            if (!mIsOneShot) {
                return;
            }
            final int lastIndex = getNumberOfFrames() - 1;
            // Stopping before the end, as on focus loss, jumps to the last frame and still fires
            // onAnimationEnd; once the counter has reached it, run has already done this.
            if (mFrameIndex.get() != lastIndex) {
                showFrame(lastIndex);
            }
        }
    }

    public interface SpriteAnimationListener {
        void onAnimationEnd();
    }

    public static final class Builder {
        public final Context context;

        public boolean enabled = false;

        public String mSpriteName;

        /**
         * Total animation time in ms; same default as the view's duration attribute.
         */
        public int mDuration = 1200;

        public boolean mIsSpriteRepeat;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Sets the values the layout attributes would otherwise give (sprite_pic_name, duration,
         * sprite_repeat). Duration and repeat are set first, because decoding the frames reads
         * them; setSpriteName then loads the sprite and ignores an empty name.
         */
        public void applyTo(SpriteAnimationView view) {
            if (view == null) {
                return;
            }
            view.mDuration = mDuration;
            view.mIsRepeat = mIsSpriteRepeat;
            view.setSpriteName(mSpriteName);
        }
    }

    public SpriteAnimationView(@NonNull Context context) {
        this(context, null);
    }

    public SpriteAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpriteAnimationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sFrameCache.setExpire(5 * 60 * 1000);
        mIsSpriteEnabled = true;
        mIsNetworkIcon = false;
        initAttributes(context, attrs, defStyleAttr);
        // Without a sprite name from the layout, nothing is shown or loaded here; setSpriteName or
        // the Builder can supply one later.
        if (TextUtils.isEmpty(mSpriteName)) {
            return;
        }
        // The placeholder is set before loading so it shows until setFrames replaces the
        // background.
        if (mPlaceholderRes != -1) {
            setBackground(ContextCompat.getDrawable(getContext(), mPlaceholderRes));
        }
        loadSprite();
    }

    public void showPlaceholder() {
        // In network mode the URL icon is used and mIsSpriteEnabled stays true, so a later
        // successful load can still replace it.
        if (mIsNetworkIcon) {
            ImageLoader2.setBackgroundByUrl(this, mIconUrl);
            return;
        }
        if (mPlaceholderRes != -1) {
            mIsSpriteEnabled = false;
            setBackground(ContextCompat.getDrawable(getContext(), mPlaceholderRes));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Only repeating sprites restart when focus returns; a one-shot sprite keeps its last
            // frame.
            if (mIsRepeat && getVisibility() == VISIBLE) {
                start();
            }
        } else {
            // For a one-shot sprite, stopping jumps to the last frame and fires onAnimationEnd.
            stopSprite();
        }
    }

    public void start() {
        startSprite(false);
    }

    public void startSprite(boolean isFrame) {
        // While hidden, mIsPlaying is left unchanged, so this call does not make frames that load
        // later start on their own.
        if (getVisibility() != VISIBLE) {
            Logger4.warnWithFile(true, TAG, "SpriteAnimationView not visible");
            return;
        }
        Logger4.warnWithFile(true, TAG, "startSprite");
        // Set before the null check so setFrames starts the animation once frames arrive.
        mIsPlaying = true;
        if (mFrameDrawable == null) {
            return;
        }
        if (mFrameDrawable.isRunning()) {
            // AnimationDrawable.start does nothing while running, so a running animation is
            // stopped first to let it begin again.
            mFrameDrawable.stop();
        }
        // isFrame true reattaches the drawable after showFrame swapped in a static frame,
        // resetting the counter so the last-frame check counts from 0 again.
        if (isFrame && !(getBackground() instanceof AnimationDrawable)) {
            SpriteFrameDrawable.resetFrame(mFrameDrawable);
            setBackground(mFrameDrawable);
        }
        mFrameDrawable.start();
    }

    public void stopSprite() {
        mIsPlaying = false;
        Logger4.warnWithFile(true, TAG, "stopSprite");
        if (mFrameDrawable == null) {
            return;
        }
        mFrameDrawable.stop();
    }

    public void setIconByUrl(String iconUrl) {
        mIconUrl = iconUrl;
        // The URL is kept so showPlaceholder can reload it in network mode.
        ImageLoader2.setBackgroundWithCallback(this, mIconUrl, mPlaceholderRes);
    }

    public void setNetworkIcon(boolean networkIcon) {
        mIsNetworkIcon = networkIcon;
    }

    public void setOnAnimationListener(@Nullable SpriteAnimationListener animationListener) {
        mAnimationListener = animationListener;
    }

    public void setSpriteName(String spriteName) {
        // An empty name is ignored and the current sprite stays.
        if (TextUtils.isEmpty(spriteName)) {
            return;
        }
        mSpriteName = spriteName;
        loadSprite();
    }

    public void setSpritePlaceHolderSrc(int placeHolderSrc) {
        // -1 keeps the previous placeholder, which is still applied again below.
        if (placeHolderSrc != -1) {
            mPlaceholderRes = placeHolderSrc;
        }
        if (!mIsNetworkIcon && mPlaceholderRes != -1) {
            setBackground(ContextCompat.getDrawable(getContext(), mPlaceholderRes));
        }
    }

    /**
     * Decoded result passed through the cache; frameCount may be 0, with an empty frames list.
     */
    public static class SpriteFrames {
        public int frameCount;

        public int frameDuration;

        public List<BitmapDrawable> frames;
    }

    public final void loadSprite() {
        sFrameCache.load(new LoadCallback<SpriteFrames>() {

            @Override
            public String tag() {
                // Network sprites are tagged by name alone, while asset sprites include the
                // dark-mode folder, so each mode gets its own entry.
                if (mIsNetworkIcon) {
                    return mSpriteName;
                }
                StringBuilder desc = new StringBuilder(DarkModeUtil2.isDarkMode() ? "sprite-night" : "sprite");
                desc.append(File.separator).append(mSpriteName);
                return desc.toString();
            }

            @Override
            public void onSuccess(SpriteFrames object) {
                Logger4.info(TAG, "consume: " + tag());
                setFrames(object);
            }

            @Override
            public void onError(Throwable throwable) {
                // Any failure stops playback, shows the fallback and still reports an end to the
                // listener, even though no frames were shown.
                if (throwable instanceof OutOfMemoryError) {
                    Logger4.errorWithFile(true, TAG, "run out of memory");
                }
                stopSprite();
                showPlaceholder();
                if (getAnimationListener(SpriteAnimationView.this) != null) {
                    getAnimationListener(SpriteAnimationView.this).onAnimationEnd();
                }
            }

            @Override
            public SpriteFrames get() {
                Logger4.info(TAG, "get: " + tag());
                // Returns null when no stream or decoder is available; setFrames ignores null.
                return loadFrames();
            }
        });
    }

    public final void setFrames(SpriteFrames wrapper) {
        if (wrapper == null || wrapper.frames == null || !mIsSpriteEnabled) {
            return;
        }
        SpriteFrameDrawable frameDrawable = new SpriteFrameDrawable(this);
        // With no frames, repeat is turned off for this view and the drawable is one-shot.
        if (wrapper.frameCount == 0) {
            mIsRepeat = false;
            frameDrawable.setOneShot(true);
        } else {
            frameDrawable.setOneShot(!mIsRepeat);
        }
        int duration = wrapper.frameDuration;
        for (BitmapDrawable frame : wrapper.frames) {
            if (frame == null) {
                continue;
            }
            // Every frame gets the same per-frame duration that decodeFrames computed.
            frameDrawable.addFrame(frame, duration);
        }

        mFrameDrawable = frameDrawable;
        setBackground(frameDrawable);
        // Starts on its own when start was called, or sprite_pay was set, while the frames were
        // still loading.
        if (getVisibility() == VISIBLE && mIsPlaying && !mFrameDrawable.isRunning()) {
            mFrameDrawable.start();
        }
    }

    public static SpriteFrames fetchFrames(SpriteAnimationView base) {
        return base.loadFrames();
    }

    public static void applyFrames(SpriteAnimationView base, SpriteFrames obj) {
        base.setFrames(obj);
    }

    public static SpriteAnimationListener getAnimationListener(SpriteAnimationView base) {
        return base.mAnimationListener;
    }

    public static boolean setPlaying(SpriteAnimationView base, boolean isPlaying) {
        base.mIsPlaying = isPlaying;
        return isPlaying;
    }

    public final SpriteFrames loadFrames() {
        // The source is chosen by mIsNetworkIcon as it stands when the load runs.
        InputStream is = mIsNetworkIcon ? getDuolaSpriteInputStream() : getSpriteInputStream();
        try {
            return decodeFrames(is);
        } finally {
            // Closed in finally, so the stream is released even when decoding throws.
            IoUtils2.closeInputStream(is);
        }
    }

    /**
     * Opens the sprite stored under the "shortcut" folder of the app cache directory.
     */
    @Nullable
    private InputStream getDuolaSpriteInputStream() {
        StringBuilder spriteName = new StringBuilder(64);
        try {
            // The path is the cache dir, then shortcut, then the name with no extension added,
            // unlike asset sprites; getCanonicalPath can throw the IOException caught below.
            File cache = new File(spriteName.append(AppGlobals.getAppContext().getCacheDir().getCanonicalPath())
                    .append(File.separator).append("shortcut").append(File.separator).append(mSpriteName).toString());
            return FileUtils5.openInputStream(cache);
        } catch (IOException e) {
            Logger4.errorWithFile(true, TAG, "getDuolaSpriteInputStream : fileName = ", mSpriteName);
        }
        return null;
    }

    /**
     * Opens the sprite from the assets, preferring the dark-mode folder and falling back to the normal one.
     */
    @Nullable
    private InputStream getSpriteInputStream() {
        boolean isCurrentDarkMode = DarkModeUtil2.isDarkMode();
        // Dark mode tries sprite-night first and falls back to sprite; light mode never looks in
        // sprite-night.
        InputStream inputStream = openSpriteStream(isCurrentDarkMode ? "sprite-night" : "sprite");
        if (isCurrentDarkMode && inputStream == null) {
            inputStream = openSpriteStream("sprite");
        }
        return inputStream;
    }

    @Nullable
    public final InputStream openSpriteStream(String spritePath) {
        for (String suffix : IMAGE_SUFFIXES) {
            try {
                // AssetManager.open throws when a file is missing, so each absent suffix logs and
                // the loop tries the next one.
                InputStream stream = getContext().getAssets().open(spritePath + File.separator + mSpriteName + suffix);
                if (stream != null) {
                    return stream;
                }
            } catch (IOException e) {
                Logger4.errorWithFile(true, TAG, "SpritePath does not exist");
            }
        }
        return null;
    }

    /**
     * Cuts the sprite sheet into frames along the configured orientation.
     */
    public final SpriteFrames decodeFrames(InputStream is) {
        if (is == null) {
            Logger4.errorWithFile(true, TAG, "getSpriteInputStream is null");
            return null;
        }
        BitmapRegionDecoder decoder = null;
        try {
            decoder = BitmapRegionDecoder.newInstance(is, false);
        } catch (IOException e) {
            Logger4.errorWithFile(true, TAG, "BitmapRegionDecoder.newInstance IOException");
        }
        if (decoder == null) {
            Logger4.errorWithFile(true, TAG, "BitmapRegionDecoder is null");
            return null;
        }
        SpriteFrameDrawable frameDrawable = new SpriteFrameDrawable(this);
        frameDrawable.setOneShot(!mIsRepeat);

        // This call also clamps mFrameWidth and mFrameHeight, which the region math below relies
        // on.
        int frameCount = computeFrameCount(decoder);
        int frameDuration = 0;
        if (frameCount == 0) {
            mIsRepeat = false;
            frameDrawable.setOneShot(true);
        } else {
            // Integer division: 1200 ms over 7 frames gives 171 ms each, so a pass takes 1197 ms.
            frameDuration = mDuration / frameCount;
        }

        SpriteFrames wrapper = new SpriteFrames();
        wrapper.frames = new ArrayList<>(frameCount);
        wrapper.frameDuration = frameDuration;
        wrapper.frameCount = frameCount;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inJustDecodeBounds = true;
        for (int index = 0; index < frameCount; index++) {
            int regionLeft = 0;
            int regionTop = 0;
            // Frame i starts i frame widths across, or i frame heights down; with vertical 100 px
            // frames, index 2 covers rows 200 to 300.
            if (mOrientation == 1) {
                regionLeft = mFrameWidth * index;
            } else {
                regionTop = mFrameHeight * index;
            }
            Rect regionRect = new Rect(regionLeft, regionTop, regionLeft + mFrameWidth, regionTop + mFrameHeight);
            Bitmap bitmap = decoder.decodeRegion(regionRect, options);
            wrapper.frames.add(new BitmapDrawable(getResources(), bitmap));
        }
        // Frees the decoder's native memory; the bitmaps decoded above are separate from it.
        decoder.recycle();
        return wrapper;
    }

    public final int computeFrameCount(BitmapRegionDecoder decoder) {
        int bitmapWidth = decoder.getWidth();
        int bitmapHeight = decoder.getHeight();
        // A frame larger than the sheet becomes the whole sheet, giving 1 frame instead of 0.
        if (mFrameWidth > bitmapWidth) {
            mFrameWidth = bitmapWidth;
        }
        if (mFrameHeight > bitmapHeight) {
            mFrameHeight = bitmapHeight;
        }

        int frameCount = 0;
        if (mOrientation == 1) {
            if (mFrameWidth > 0) {
                // The number of whole frames that fit. For example, a 400 px wide sheet with
                // 100 px frames yields 4 frames. A frame size of 0 gives 0 frames.
                frameCount = bitmapWidth / mFrameWidth;
            }
        } else {
            if (mFrameHeight > 0) {
                // Vertical example: a sheet 300 px tall with 100 px frames yields 3 frames;
                // leftover rows below the last whole frame are dropped.
                frameCount = bitmapHeight / mFrameHeight;
            }
        }
        Logger4.warnWithFile(true, TAG, "SpriteAnimationView mFrameWidth = ", mFrameWidth, ", mFrameHeight=", mFrameHeight,
                ", bitmap width=", bitmapWidth, ", bitmapHeight=", bitmapHeight);
        return frameCount;
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        if (context == null) {
            Logger4.errorWithFile(true, TAG, "initTypeArray context is null");
            return;
        }

        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpriteAnimationView, defStyleAttr, 0);
            // Defaults are orientation 0 (vertical), no placeholder, frame sizes 0 (no frames
            // unless set), no repeat, not playing and 1200 ms.
            mOrientation = typedArray.getInt(R.styleable.SpriteAnimationView_sprite_orientation, 0);
            mPlaceholderRes = typedArray.getResourceId(R.styleable.SpriteAnimationView_sprite_placeholder_src, -1);
            mSpriteName = typedArray.getString(R.styleable.SpriteAnimationView_sprite_pic_name);
            mFrameWidth = typedArray.getInt(R.styleable.SpriteAnimationView_sprite_frame_width, 0);
            mFrameHeight = typedArray.getInt(R.styleable.SpriteAnimationView_sprite_frame_height, 0);
            mIsRepeat = typedArray.getBoolean(R.styleable.SpriteAnimationView_sprite_repeat, false);
            mIsPlaying = typedArray.getBoolean(R.styleable.SpriteAnimationView_sprite_pay, false);
            mDuration = typedArray.getInt(R.styleable.SpriteAnimationView_duration, 1200);
        } finally {
            if (typedArray != null) {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                typedArray.recycle();
            }
        }
    }
}
