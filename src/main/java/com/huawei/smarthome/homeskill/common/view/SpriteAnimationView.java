/*
 * Plays a frame-by-frame animation cut from one long strip image that is stored under the app's
 * private "shortcut" directory. The constructor reads the XML attributes, shows an optional
 * placeholder background, and then calls loadSpriteAsync. That method opens the file and slices it
 * into frames on a background thread, then passes the result to setFrames on the UI thread, which
 * builds an AnimationDrawable and installs it as the background. The started flag, set from XML or
 * by start and stop, decides whether setFrames begins playback as soon as the frames arrive.
 * Gaining window focus restarts a repeating animation, and losing focus stops playback.
 */
package com.huawei.smarthome.homeskill.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.Logger3;

import com.alibaba.fastjson.util.IOUtils;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeskill.R;
import com.qihoo360.replugin.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 序列帧动画
 */
public class SpriteAnimationView extends View {
    public static final String TAG = SpriteAnimationView.class.getSimpleName();

    /**
     * 方向 水平
     */
    private static final int ORIENTATION_HORIZONTAL = 1;

    /**
     * 方向 竖直
     */
    private static final int ORIENTATION_VERTICAL = 0;

    /**
     * 未设置占位图
     */
    private static final int KEY_INVALID = -1;

    /**
     * 序列帧图宽度
     */
    public int frameWidth;

    /**
     * 序列帧图高度
     */
    public int frameHeight;

    /**
     * 动画总时长 毫秒
     */
    public int duration;

    /**
     * 图片加载占位图
     */
    public int placeholderSrc;

    /**
     * 方向
     */
    public int orientation;

    /**
     * 是否循环播放动画
     */
    public boolean repeat;

    /**
     * 是否开始动画
     */
    public boolean started;

    /**
     * 帧图名称
     */
    public String spriteName;

    /**
     * 场景 scenarioId
     */
    public String scenarioId;

    /**
     * Zero means unset. setFrames fills it from the frames, so a non-zero color set earlier
     * through setThemeColor survives loading.
     */
    public int themeColor = 0;

    /**
     * Null until setFrames installs decoded frames. While it is null, start and stop only change
     * the started flag.
     */
    public AnimationDrawable spriteDrawable;

    /**
     * Kept for getSpriteInputStream, which resolves the private directory that holds the strip
     * image.
     */
    public Context context;

    public SpriteAnimationView(@NonNull Context context) {
        this(context, null);
    }

    public SpriteAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造此类
     *
     * @param context 上下文
     * @param attrs 属性集
     * @param defStyleAttr 默认样式属性
     */
    public SpriteAnimationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes must be read before the spriteName check below, because that is where
        // spriteName first gets a value.
        readAttributes(context, attrs, defStyleAttr);
        // With no name there is nothing to load yet. A later setSpriteName call starts the load
        // instead.
        if (TextUtils.isEmpty(spriteName)) {
            //未设置帧图name不处理
            return;
        }

        // KEY_INVALID is the value readAttributes falls back to when no placeholder attribute is
        // given.
        if (placeholderSrc != KEY_INVALID) {
            //若设置了默认图，加载完成前使用作为背景
            setBackground(ContextCompat.getDrawable(getContext(), placeholderSrc));
        }

        // Runs after the attributes are read, so the background task sees the frame size,
        // orientation, repeat and duration values.
        loadSpriteAsync();
    }

    /**
     * Fills the configuration fields from XML. With a null context every field keeps its Java
     * default (zero, false or null), not the attribute defaults below.
     */
    public final void readAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        if (context == null) {
            Logger3.error(true, TAG, "initTypeArray context is null");
            return;
        }
        TypedArray typedArray =
            context.obtainStyledAttributes(attrs,
                R.styleable.SpriteAnimationView,
                defStyleAttr, 0);
        // Vertical is the default, so frames are read top to bottom unless the attribute says
        // horizontal.
        orientation = typedArray.getInt(R.styleable.SpriteAnimationView_sprite_orientation, ORIENTATION_VERTICAL);
        placeholderSrc = typedArray.getResourceId(R.styleable.SpriteAnimationView_sprite_placeholder_src, KEY_INVALID);
        spriteName = typedArray.getString(R.styleable.SpriteAnimationView_sprite_pic_name);
        // Frame size is read as a plain integer in bitmap pixels. A value of 0 along the active
        // orientation makes calculateFrameCount return no frames.
        frameWidth = typedArray.getInt(R.styleable.SpriteAnimationView_sprite_frame_width, 0);
        frameHeight = typedArray.getInt(R.styleable.SpriteAnimationView_sprite_frame_height, 0);
        repeat = typedArray.getBoolean(R.styleable.SpriteAnimationView_sprite_repeat, false);
        started = typedArray.getBoolean(R.styleable.SpriteAnimationView_sprite_pay, false);
        // Time for one pass through all frames. decodeSprite splits it evenly, so 1200 ms over 12
        // frames gives 100 ms per frame.
        duration = typedArray.getInt(R.styleable.SpriteAnimationView_duration, 1200);
        typedArray.recycle();
    }

    /**
     * 设置 scenarioId
     *
     * @param scenarioId 场景 ID
     */
    public void setScenarioId(String scenarioId) {
        // Null or empty ids are ignored, so an earlier id stays in place.
        if (TextUtils.isEmpty(scenarioId)) {
            return;
        }
        this.scenarioId = scenarioId;
    }

    /**
     * 获取 scenarioId
     *
     * @return 场景 ID
     */
    public String getScenarioId() {
        return this.scenarioId;
    }

    /**
     * 设置帧动画名称并异步加载
     *
     * @param spriteName 帧动画名称
     */
    public void setSpriteName(String spriteName) {
        // A null or empty name is ignored and the current animation stays. Each accepted name
        // starts a new background load.
        if (TextUtils.isEmpty(spriteName)) {
            return;
        }
        this.spriteName = spriteName;
        loadSpriteAsync();

    }

    /**
     * 异步读取并解码帧图，完成后设置为View的背景。
     */
    public final void loadSpriteAsync() {
        // Reading and slicing the strip run in doInBackground, off the UI thread. onPostExecute
        // then runs on the UI thread, where setBackground can be called.
        new AsyncTask<Void, Void, SpriteFrames>() {
            @Override
            public SpriteFrames doInBackground(Void... voids) {
                SpriteFrames spriteFrames;
                // May be null when the file cannot be opened. decodeFrames then returns an empty
                // SpriteFrames.
                InputStream is = getSpriteStream(SpriteAnimationView.this);
                try {
                    spriteFrames = decodeFrames(SpriteAnimationView.this, is);
                } finally {
                    // The stream is closed in finally, whether decoding returns or throws.
                    IOUtils.close(is);
                }
                return spriteFrames;
            }

            @Override
            public void onPostExecute(SpriteFrames frames) {
                try {
                    // setFrames allocates a new AnimationDrawable and reads frame pixels. An
                    // OutOfMemoryError there is logged, and playback is stopped, which also clears
                    // started.
                    applyFrames(SpriteAnimationView.this, frames);
                } catch (OutOfMemoryError e) {
                    Logger3.error(true, getLogTag(), "run out of memory");
                    stop();
                }
            }
        }.execute();
    }

    /**
     * Static bridges that the anonymous task uses to reach this view's instance methods.
     */
    public static InputStream getSpriteStream(SpriteAnimationView view) {
        return view.getSpriteInputStream();
    }

    public static SpriteFrames decodeFrames(SpriteAnimationView view, InputStream is) {
        return view.decodeSprite(is);
    }

    public static void applyFrames(SpriteAnimationView view, SpriteFrames frames) {
        view.setFrames(frames);
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Opens the file named spriteName inside the app-private "shortcut" directory. On IOException
     * it returns null and logs only a hash of the name.
     */
    @Nullable
    private InputStream getSpriteInputStream() {
        StringBuilder assetFilePath = new StringBuilder(64);
        try {
            // getCanonicalPath can also throw IOException, which lands in the same catch.
            assetFilePath.append(context.getDir("shortcut", Context.MODE_PRIVATE).getCanonicalPath())
                .append(File.separator).append(spriteName);
            return FileUtils.openInputStream(new File(assetFilePath.toString()));
        } catch (IOException e) {
            Logger3.error(true, TAG, "getDuolaSpriteInputStream : fileName = ",
                CommonLibUtil.toHashString(spriteName));
            return null;
        }
    }

    /**
     * 根据宽度和方向确定帧图动画数量
     *
     * @param decoder 长条帧图BitmapRegionDecoder
     * @return 帧图动画数量
     */
    public final int calculateFrameCount(BitmapRegionDecoder decoder) {
        // Side effect: frameWidth and frameHeight are clamped to the bitmap size, and decodeSprite
        // later cuts regions with the clamped values.
        int bitmapWidth = decoder.getWidth();
        int bitmapHeight = decoder.getHeight();
        //单帧尺寸不超过整张帧图尺寸
        if (frameWidth > bitmapWidth) {
            frameWidth = bitmapWidth;
        }
        if (frameHeight > bitmapHeight) {
            frameHeight = bitmapHeight;
        }
        // Stays 0 when the frame size along the chosen axis is 0 or negative.
        int frameCount = 0;
        // The count is the number of whole frames along the axis, and any leftover partial strip
        // is dropped. For example, a 1000 px tall strip with 300 px frames gives 3 frames.
        if (orientation == ORIENTATION_HORIZONTAL) {
            //横向获取
            if (frameWidth > 0) {
                frameCount = bitmapWidth / frameWidth;
            }
        } else {
            //竖向获取
            if (frameHeight > 0) {
                frameCount = bitmapHeight / frameHeight;
            }
        }

        Logger3.info(true, TAG, "SpriteAnimationView mFrameWidth = ", frameWidth, ", mFrameHeight=",
                frameHeight,
                ", bitmap width=", bitmapWidth, ", bitmapHeight=", bitmapHeight);
        return frameCount;
    }

    /**
     * Runs on the background thread. Every early failure returns a SpriteFrames whose frames list
     * is null, and setFrames ignores such a result.
     */
    public final SpriteFrames decodeSprite(InputStream is) {
        if (is == null) {
            Logger3.error(true, TAG, "getSpriteInputStream is null");
            return new SpriteFrames();
        }

        BitmapRegionDecoder decoder = null;
        try {
            // 使用BitmapRegionDecoder截取长条帧图，一般长条图都较大
            decoder = BitmapRegionDecoder.newInstance(is, false);
        } catch (IOException e) {
            //Decoder加载异常时按空处理
            Logger3.error(true, TAG, "BitmapRegionDecoder.newInstance IOException");
        }
        // A failed newInstance has already been logged and left decoder null, so both failure
        // kinds end here.
        if (decoder == null) {
            Logger3.error(true, TAG, "BitmapRegionDecoder is null");
            return new SpriteFrames();
        }

        // 产生AnimationDrawable
        AnimationDrawable spriteDrawable = new AnimationDrawable();
        spriteDrawable.setOneShot(!repeat);

        int frameCount = calculateFrameCount(decoder);

        int frameDuration;
        // With no frames the animation is forced to one-shot and repeat is cleared, which also
        // avoids dividing by zero below.
        if (frameCount == 0) {
            frameDuration = 0;
            repeat = false;
            spriteDrawable.setOneShot(true);
        } else {
            // Integer division drops the remainder: 1000 ms over 3 frames gives 333 ms per frame.
            frameDuration = duration / frameCount;
        }
        SpriteFrames spriteFrames = new SpriteFrames();
        // Capacity only. The loop adds one drawable per frame, in strip order.
        spriteFrames.frames = new ArrayList<>(frameCount);
        spriteFrames.frameDuration = frameDuration;
        spriteFrames.frameCount = frameCount;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888; // 设置图片像素格式
        options.inJustDecodeBounds = true;
        for (int i = 0; i < frameCount; i++) {
            int x;
            int y;
            // Frame i starts i frame lengths along the strip. Horizontal frames 100 px wide start
            // at x = 0, 100, 200, with y fixed at 0.
            if (orientation == ORIENTATION_HORIZONTAL) {
                x = frameWidth * i;
                y = 0;
            } else {
                x = 0;
                y = frameHeight * i;
            }
            Bitmap bitmap = decoder.decodeRegion(new Rect(x, y, x + frameWidth, y + frameHeight), options);

            // 添加Frame
            spriteFrames.frames.add(new BitmapDrawable(getResources(), bitmap));
        }
        // Frees the decoder once the last region has been cut. It is not used after this.
        decoder.recycle();
        return spriteFrames;
    }

    /**
     * 帧图集合及单帧时长、帧数的打包类
     */
    public static class SpriteFrames {
        /**
         * Null in the empty result that decodeSprite returns on failure.
         */
        public List<BitmapDrawable> frames;

        /**
         * Milliseconds per frame, and 0 when there are no frames.
         */
        public int frameDuration;

        public int frameCount;
    }

    /**
     * Must run on the UI thread because it sets the background. It builds a fresh
     * AnimationDrawable rather than reusing the previous one.
     */
    public final void setFrames(SpriteFrames frames) {
        if (frames == null || frames.frames == null) {
            //frames没有意义不处理
            return;
        }
        AnimationDrawable drawable = new AnimationDrawable();
        // Same zero-frame rule as decodeSprite, so a result with no frames never loops.
        if (frames.frameCount == 0) {
            repeat = false;
            drawable.setOneShot(true);
        } else {
            drawable.setOneShot(!repeat);
        }
        for (BitmapDrawable bitmapDrawable : frames.frames) {
            if (bitmapDrawable == null) {
                continue;
            }
            if (themeColor == 0) {
                // Pixel (24, 24) is read from each frame in turn until one gives a non-zero color,
                // which becomes the theme color.
                themeColor = bitmapDrawable.getBitmap().getPixel(24, 24);
            }
            drawable.addFrame(bitmapDrawable, frames.frameDuration);
        }
        spriteDrawable = drawable;
        // Replaces any placeholder background set in the constructor.
        setBackground(drawable);

        // 可见且已请求开始时立即播放
        if (getVisibility() == View.VISIBLE && started && !spriteDrawable.isRunning()) {
            // Plays at once only if started was already set, either by the XML attribute or by an
            // earlier start() call while the view was visible.
            spriteDrawable.start();
        }
    }

    /**
     * 开始序列帧动画
     */
    public void start() {
        startWithBackground(false);
    }

    /**
     * 开始序列帧动画
     *
     * @param startAnimationAsBackground 背景不是帧动画时将SpriteDrawable设为View的背景
     */
    public void startWithBackground(boolean startAnimationAsBackground) {
        // An invisible view neither plays nor records the request, so started keeps its previous
        // value.
        if (getVisibility() != View.VISIBLE) {
            Logger3.info(true, TAG, "SpriteAnimationView not visible");
            return;
        }

        Logger3.info(true, TAG, "startSprite");
        // Set before the null check, so setFrames can start playback once loading finishes.
        started = true;
        if (spriteDrawable == null) {
            return;
        }
        if (spriteDrawable.isRunning()) {
            // AnimationDrawable.start has no effect while the animation is running, so stopping
            // first lets the call below start it again.
            spriteDrawable.stop();
        }

        // Puts the sprite back only when something that is not an AnimationDrawable has replaced
        // the background.
        if (startAnimationAsBackground && !(getBackground() instanceof AnimationDrawable)) {
            setBackground(spriteDrawable);
        }
        spriteDrawable.start();
    }

    /**
     * 终止序列帧动画
     */
    public void stop() {
        // started is cleared first, so frames that finish loading later are not played
        // automatically.
        started = false;
        Logger3.info(true, TAG, "stopSprite");
        if (spriteDrawable == null) {
            return;
        }
        spriteDrawable.stop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing focus clears started, so a one-shot animation does not resume when focus returns.
        // Only a repeating animation on a visible view calls start() again.
        if (hasWindowFocus) {
            if (this.repeat && getVisibility() == View.VISIBLE) {
                start();
            }
        } else {
            stop();
        }
    }

    /**
     * 获取当前Home Skill Sprite主色调
     *
     * @return 主色调
     */
    public int getThemeColor() {
        return themeColor;
    }

    /**
     * 设置主题色
     *
     * @param color 主色调
     */
    public void setThemeColor(int color) {
        // A non-zero color set before the frames load keeps setFrames from overwriting it. Setting
        // 0 lets the next setFrames pick a color again.
        this.themeColor = color;
    }
}
