/*
 * Shows a device switch icon and, while a switch command runs, replaces it with a three-stage
 * sprite animation cut from horizontal PNG strips in assets: a one-shot start strip, a looping
 * loading strip and a one-shot end strip. start() raises isSpritePay and decodes the strips on a
 * background task into per-direction caches, and onSpriteLoaded then plays the start strip on the
 * main thread. Each FrameAnimation calls playTurn with its tag on its last frame, which chains the
 * stages. Results given to setImageResource or fail() during playback are parked in
 * pendingImageResource, and the loading stage reads that value to choose between looping, the end
 * strip or restoring the icon.
 */
package com.huawei.smarthome.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cafebabe.TaskExecutor2;
import cafebabe.Logger4;
import cafebabe.DeviceRuleUtil;
import cafebabe.HomeDataManager;
import cafebabe.IoUtils2;
import cafebabe.DarkModeUtil2;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 快捷菜单的设备开关视图，执行开关操作时播放从assets加载的序列帧动画（开始、循环加载、结束三段）
 */
public class QuickMenuView extends LinearLayout {
    /**
     * 快捷菜单布局中的各图标视图
     */
    public ImageView menuImage;

    /**
     * Shows the start strip as its background; loadingImage and overImage below show the loading
     * and end strips, and the show methods make one of the four images visible at a time.
     */
    public ImageView startImage;

    public ImageView loadingImage;

    public ImageView overImage;

    /**
     * Null until setProgressVisibility first inflates progressStub; after that it holds the
     * inflated view.
     */
    public View progressView;

    /**
     * 当前为关闭状态时使用的点开序列帧
     */
    public List<FrameAnimation> openAnimations = new ArrayList<>(3);

    /**
     * 当前为开启状态时使用的点关序列帧
     */
    public List<FrameAnimation> closeAnimations = new ArrayList<>(3);

    /**
     * Bound in initView and inflated at most once, because the inflated result is kept in
     * progressView.
     */
    public ViewStub progressStub;

    /**
     * Width in pixels of one frame in a sprite strip. computeFrameCount lowers it, and
     * frameHeight, to the strip's size when a strip is smaller, and the lowered value stays for
     * later strips.
     */
    public int frameWidth = 96;

    public int frameHeight = 96;

    /**
     * Asset folder prefix with a trailing separator. getSpriteInputStream sets it from
     * isNightMode, and openSpriteStream reuses it for the loading and end strips.
     */
    public String spriteDir;

    /**
     * Drawable id currently shown on menuImage; it stays -1 until the first setImageResource or
     * onTurnSuccess call.
     */
    public int imageResource = -1;

    /**
     * True when imageResource equals the switch-off drawable, which selects the open strips.
     * loadFirstAnimation recomputes it, and getAnimation, loadAnimation, openSpriteStream and stop
     * read it.
     */
    public boolean isClose = true;

    /**
     * Dark-mode state the cached strips were decoded for; when this state changes, both caches are
     * emptied.
     */
    public boolean isNightMode = false;

    /**
     * Number of loading-strip passes completed since the loading strip was started from
     * playTurn(0).
     */
    public int loopCount = 0;

    public AiLifeDeviceEntity deviceEntity;

    /**
     * Result parked during playback. -1 means no result yet; a value equal to imageResource means
     * unchanged or failed; any other id is a new state that is shown after the end strip.
     */
    public volatile int pendingImageResource = -1;

    /**
     * True from start() until the sequence ends by success, restore, timeout or out-of-memory.
     * While it is true, a non-forced setImageResource only parks its resource.
     */
    public boolean isSpritePay = false;

    /**
     * setHiLinkDeviceEntity replaces it with the first five characters of the device ID.
     */
    public String logTag = QuickMenuView.class.getSimpleName();

    /**
     * Only index 0 (off) is compared anywhere; it decides isClose.
     */
    public static final int[] switchImageIds = new int[]{
        R.drawable.smarthome_device_switch_off, R.drawable.smarthome_device_switch_on
    };

    /**
     * Asset file names indexed by strip tag (0 start, 1 loading, 2 end). They are used while the
     * switch shows the off drawable.
     */
    public static final String[] openSpriteNames = new String[]{
        "open_start.png", "open_loading.png", "open_over.png"
    };

    /**
     * Same tag order as openSpriteNames; used whenever imageResource is not the off drawable.
     */
    public static final String[] closeSpriteNames = new String[]{
        "close_start.png", "close_loading.png", "close_over.png"
    };

    public QuickMenuView(Context context) {
        super(context);
        // Inflates the child layout and binds the image views; every other method assumes these
        // views are set.
        initView();
    }

    public QuickMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 设置当前快捷设备开关状态对应的资源图片
     *
     * @param resId 当前对应的设备开关状态的资源图片
     * @param isForce 是否强制刷新（true 立即刷新，false 序列帧播放中时等待播放完成再刷新）
     */
    public void setImageResource(int resId, boolean isForce) {
        // Only these two "on" drawables get the on description; any other id, including -1, gets
        // the off description.
        if (resId == R.drawable.smarthome_device_switch_on || resId == R.drawable.ic_bluetooth_switch_on) {
            menuImage.setContentDescription(getContext().getString(R.string.device_card_switch_on));
            Logger4.infoWithFile(true, logTag, "device switch on");
        } else {
            menuImage.setContentDescription(getContext().getString(R.string.device_light_switch_off));
            Logger4.infoWithFile(true, logTag, "device switch off");
        }
        // 若是需要进行强制的刷新，则执行该段代码进行刷新
        if (isForce) {
            Logger4.infoWithFile(true, logTag, "device switch visible, is force.");
            menuImage.setVisibility(VISIBLE);
            startImage.setVisibility(GONE);
            loadingImage.setVisibility(GONE);
            overImage.setVisibility(GONE);
            setProgressVisibility(GONE);
            menuImage.setImageResource(resId);
            imageResource = resId;
            return;
        }
        // 要进行资源按钮的资源的替换要判断当前状态，若是当前处于序列帧播放状态，则将资源图片刷新暂存，等到序列帧播放完成再进行加载
        if (isSpritePay) {
            // The parked value is read by onLoadingTurn on the next loading pass, so the icon
            // changes only after the current strip finishes.
            pendingImageResource = resId;
            Logger4.infoWithFile(true, logTag, "mIsSpritePay is true");
        } else {
            Logger4.infoWithFile(true, logTag, "mIsSpritePay is false");
            menuImage.setVisibility(VISIBLE);
            startImage.setVisibility(GONE);
            loadingImage.setVisibility(GONE);
            overImage.setVisibility(GONE);
            setProgressVisibility(GONE);
            menuImage.setImageResource(resId);
            imageResource = resId;
        }
    }

    /**
     * 设置是否处于序列帧播放状态
     *
     * @param isFlag 是否处于序列帧播放状态
     */
    public void setIsAnimation(boolean isFlag) {
        Logger4.infoWithFile(true, logTag, "set isSpritePay : ", isFlag);
        // Only flips the flag; it starts or stops no animation.
        isSpritePay = isFlag;
    }

    /**
     * 开始播放序列帧，先在后台加载序列帧，停止时调用{@link QuickMenuView#stop()}
     */
    public void start() {
        // This guard prevents a second decode and playback while one sequence is already running.
        if (isSpritePay) {
            Logger4.infoWithFile(true, logTag, "start() mIsSpritePay is true");
            return;
        }
        Logger4.infoWithFile(true, logTag, "start() mIsSpritePay set true");
        // The flag is set before loading, so a result that arrives through setImageResource during
        // decoding is parked rather than shown.
        isSpritePay = true;
        loadSprites();
    }

    /**
     * 停止当前方向的所有序列帧，并直接恢复显示当前的开关图标
     */
    public void stop() {
        Logger4.infoWithFile(true, logTag, "stop()");
        // Stops the strips of the direction chosen at the last load; the other direction's cache
        // is left untouched.
        if (isClose) {
            for (FrameAnimation mOpenAnimation : openAnimations) {
                if (mOpenAnimation == null) {
                    continue;
                }
                mOpenAnimation.stop();
            }
        } else {
            for (FrameAnimation mCloseAnimation : closeAnimations) {
                if (mCloseAnimation == null) {
                    continue;
                }
                mCloseAnimation.stop();
            }
        }
        Logger4.infoWithFile(true, logTag, "stop | device switch visible.");
        // Clearing the pending value discards any result that arrived during playback, and the
        // icon falls back to imageResource. isSpritePay is not reset here.
        pendingImageResource = -1;
        menuImage.setImageResource(imageResource);
        menuImage.setVisibility(VISIBLE);
        startImage.setVisibility(GONE);
        loadingImage.setVisibility(GONE);
        overImage.setVisibility(GONE);
    }

    /**
     * 操作失败时，将待刷新的资源恢复为当前资源
     */
    public void fail() {
        // Making pending equal to the current resource sends the next loading pass to the branch
        // that restores the icon without playing the end strip.
        pendingImageResource = imageResource;
        Logger4.infoWithFile(true, logTag, "fail()");
    }

    @Override
    public void setVisibility(int visibility) {
        Logger4.infoWithFile(true, logTag, "setVisibility:", visibility);
        super.setVisibility(visibility);
    }

    /**
     * 显示设备开关图标，隐藏序列帧和进度视图
     */
    public final void showQuickMenuView() {
        Logger4.infoWithFile(true, logTag, "showQuickMenuImageView | device switch visible.");
        menuImage.setVisibility(VISIBLE);
        startImage.setVisibility(GONE);
        loadingImage.setVisibility(GONE);
        overImage.setVisibility(GONE);
        setProgressVisibility(GONE);
    }

    /**
     * 显示或隐藏加载进度条，同时隐藏序列帧视图
     *
     * @param isSceneprogress true 显示进度条并隐藏开关图标，false 显示开关图标并隐藏进度条
     */
    public void setLoadingProgress(boolean isSceneprogress) {
        if (isSceneprogress) {
            Logger4.infoWithFile(true, logTag, "setLoadingProgress");
            menuImage.setVisibility(GONE);
            setProgressVisibility(VISIBLE);
        } else {
            Logger4.infoWithFile(true, logTag, "setLoadingProgress | device switch visible.");
            menuImage.setVisibility(VISIBLE);
            setProgressVisibility(GONE);
        }
        startImage.setVisibility(GONE);
        loadingImage.setVisibility(GONE);
        overImage.setVisibility(GONE);
    }

    /**
     * 设置当前控制的设备
     *
     * @param device 当前控制的设备
     */
    public void setHiLinkDeviceEntity(AiLifeDeviceEntity device) {
        deviceEntity = device;
        // 日志标签使用设备ID的前5位
        if (deviceEntity != null && !TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            // Example: ID "abcdef12" gives the tag "abcde", and an ID of five or fewer characters
            // gives the class name. A null device or an empty ID leaves the tag unchanged.
            logTag = deviceEntity.getDeviceId().length() > 5 ? deviceEntity.getDeviceId()
                .substring(0, 5) : QuickMenuView.class.getSimpleName();
        }
    }

    @SuppressLint("MissingInflatedId")
    public final void initView() {
        Logger4.infoWithFile(true, logTag, "initView()");
        @SuppressLint("InflateParams")
        View quickMenuView = LayoutInflater.from(getContext()).inflate(R.layout.qucik_menu_view, null);
        this.addView(quickMenuView);
        // 设备开关的图标
        menuImage = quickMenuView.findViewById(R.id.quick_menu_image);
        // 序列帧开始段的图标
        startImage = quickMenuView.findViewById(R.id.quick_menu_start);
        // 序列帧循环加载段的图标
        loadingImage = quickMenuView.findViewById(R.id.quick_menu_loading);
        // 序列帧结束段的图标
        overImage = quickMenuView.findViewById(R.id.quick_menu_over);
        // 进度条的占位
        progressStub = quickMenuView.findViewById(R.id.wait_progressbar_stub);
    }

    /**
     * Decoding runs off the main thread and onLoaded posts back to the main thread. If memory runs
     * out, the icon is restored through stop() on the main thread and isSpritePay is reset.
     */
    public final void loadSprites() {
        // The task's run() calls loadInBackground on the executor thread and posts onLoaded to the
        // main thread only if no OutOfMemoryError was thrown.
        TaskExecutor2.execute(new SpriteLoadTask() {
            @Override
            public void loadInBackground() {
                // 先加载开始段序列帧，再加载循环段和结束段
                loadFirstAnimation();
                // The loading and end strips depend on the isClose and spriteDir values set by
                // loadFirstAnimation, so that call must come first.
                loadAnimation(1);
                loadAnimation(2);
            }

            @Override
            public void onLoaded() {
                onSpriteLoaded();
            }

            @Override
            public void onOutOfMemory() {
                // onOutOfMemory is called on the background thread, so the view changes are posted
                // to the main thread.
                TaskExecutor2.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        stop();
                        // stop() leaves the flag set, so it is cleared here to allow the next
                        // start().
                        isSpritePay = false;
                    }
                });
            }
        });
    }

    /**
     * 加载当前方向的开始段序列帧
     */
    public final FrameAnimation loadFirstAnimation() {
        // 深浅模式发生变化时清空已缓存的序列帧
        if (isNightMode != DarkModeUtil2.isDarkMode()) {
            // Both directions are dropped because every cached strip was decoded from the other
            // theme's folder.
            openAnimations.clear();
            closeAnimations.clear();
        }
        isNightMode = DarkModeUtil2.isDarkMode();
        // Any resource other than the off drawable, including -1, selects the close strips.
        isClose = imageResource == switchImageIds[0];
        // 点开和点关两个方向的序列帧分别缓存
        if (isClose && openAnimations.size() > 0) {
            // A cache hit returns early without touching spriteDir, which keeps the folder from
            // the load that filled the cache.
            return openAnimations.get(0);
        }
        if (!isClose && closeAnimations.size() > 0) {
            return closeAnimations.get(0);
        }
        // 获取资源的流数据
        InputStream spriteStream = getSpriteInputStream();
        // The stream is closed in finally whether decoding returned an animation, returned null or
        // threw.
        try {
            FrameAnimation animationDrawable = createAnimation(spriteStream, 0);
            // A failed decode adds nothing, so the cache stays empty and the next start() tries
            // again.
            if (animationDrawable != null) {
                if (isClose) {
                    openAnimations.add(animationDrawable);
                } else {
                    closeAnimations.add(animationDrawable);
                }
            }
            return animationDrawable;
        } finally {
            IoUtils2.closeInputStream(spriteStream);
        }
    }

    /**
     * 序列帧加载完成后设置到各图标视图，并开始播放开始段
     */
    public final void onSpriteLoaded() {
        Logger4.infoWithFile(true, logTag, "onLoadSpriteComplete | device switch gone.");
        // Uses the strips cached by the background load; a strip that is not cached gives a null
        // background.
        AnimationDrawable animationDrawable = getAnimation(0);
        startImage.setBackground(animationDrawable);
        loadingImage.setBackground(getAnimation(1));
        overImage.setBackground(getAnimation(2));
        menuImage.setVisibility(GONE);
        startImage.setVisibility(VISIBLE);
        loadingImage.setVisibility(GONE);
        overImage.setVisibility(GONE);
        // Only the start strip is started here; its last-frame callback starts the loading strip
        // through playTurn(0).
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
            Logger4.errorWithFile(true, logTag, "onLoadSpriteComplete start turn");
        }
    }

    /**
     * 显示循环加载段的序列帧视图
     */
    public final void showLoadingView() {
        Logger4.infoWithFile(true, logTag, "showLoadingImageView | device switch gone.");
        menuImage.setVisibility(GONE);
        startImage.setVisibility(GONE);
        loadingImage.setVisibility(VISIBLE);
        overImage.setVisibility(GONE);
        setProgressVisibility(GONE);
    }

    /**
     * 一段序列帧播放完成后的回调
     *
     * @param turnTag 播放完成的序列帧：0 开始段，1 循环加载段，其他为结束段
     */
    public final void playTurn(int turnTag) {
        // The start strip has finished, so playback switches to the looping loading strip and the
        // pass counter is reset. If no loading strip is cached, nothing changes here.
        if (turnTag == 0) {
            AnimationDrawable loadingAnimation = getAnimation(1);
            if (loadingAnimation != null) {
                loopCount = 0;
                showLoadingView();
                Logger4.infoWithFile(true, logTag, "mIsSpritePay show loading turn, view: "
                    + loadingImage.getVisibility());
                loadingAnimation.start();
            }
            return;
        }
        // Tag 1 fires once per loading pass, because FrameAnimation resets its counter after each
        // callback.
        if (turnTag == 1) {
            onLoadingTurn();
            return;
        }
        // Any other tag means the end strip has finished, which applies the parked resource.
        onTurnSuccess();
    }

    public final void onLoadingTurn() {
        // No result yet: keep looping and count the passes.
        if (pendingImageResource == -1) {
            Logger4.infoWithFile(true, logTag, "mIsSpritePay circle turn, view: " + loadingImage.getVisibility());
            // Shows the loading view again if it was hidden while the loop kept running.
            if (loadingImage.getVisibility() == GONE) {
                showLoadingView();
            }
            loopCount = loopCount + 1;
            // Passes 1 to 20 keep looping, and on pass 15 a device with a third-party ID is
            // refreshed once. Example: a 10-frame strip at 33 ms per frame takes about 0.33 s per
            // pass, so the timeout comes after roughly 7 s.
            if (loopCount <= 20) {
                if (loopCount == 15 && DeviceRuleUtil.hasThirdPartyId(deviceEntity)) {
                    Logger4.infoWithFile(true, logTag, "third device timeout");
                    HomeDataManager.refreshSingleDevice(deviceEntity.getHomeId(), deviceEntity.getDeviceId());
                }
                return;
            }
            // On pass 21 the loop gives up: it shows the icon unchanged, ends playback and asks
            // for the device's state again.
            Logger4.infoWithFile(true, logTag, "mIsSpritePay time out fail");
            loopCount = 0;
            showQuickMenuView();
            isSpritePay = false;
            HomeDataManager.refreshSingleDevice(deviceEntity.getHomeId(), deviceEntity.getDeviceId());
        } else if (pendingImageResource != imageResource) {
            AnimationDrawable overAnimation = getAnimation(2);
            if (overAnimation != null) {
                showOverView();
                Logger4.infoWithFile(true, logTag, "mIsSpritePay show Over turn");
                overAnimation.start();
            }
        } else {
            // Pending equals the current resource, for example after fail(): the icon is restored
            // directly and the end strip is skipped.
            imageResource = pendingImageResource;
            pendingImageResource = -1;
            menuImage.setImageResource(imageResource);
            showQuickMenuView();
            isSpritePay = false;
            Logger4.infoWithFile(true, logTag, "turn fail mIsSpritePay set false");
        }
        // Reached after the timeout, the end strip start or the restore. The counting branch
        // returns above, so the loop keeps running only in that case.
        FrameAnimation loadingAnimation = getAnimation(1);
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }

    public final void showOverView() {
        Logger4.infoWithFile(true, logTag, "showOverImageView");
        menuImage.setVisibility(GONE);
        startImage.setVisibility(GONE);
        loadingImage.setVisibility(GONE);
        overImage.setVisibility(VISIBLE);
        setProgressVisibility(GONE);
    }

    public final void onTurnSuccess() {
        // Adopts the parked resource; this runs when the end strip reaches its last frame.
        imageResource = pendingImageResource;
        pendingImageResource = -1;
        menuImage.setImageResource(imageResource);
        showQuickMenuView();
        isSpritePay = false;
        Logger4.infoWithFile(true, logTag, "turn success mIsSpritePay set false, mImageResource: ", imageResource);
    }

    /**
     * 根据当前开关方向获取已缓存的序列帧
     *
     * @param checkTag 序列帧序号
     * @return 已缓存则返回，否则返回null
     */
    public final FrameAnimation getAnimation(int checkTag) {
        // Returns null when the tag is beyond the current direction's cache, for example before
        // the background load has added that strip.
        FrameAnimation target = null;
        if (isClose && openAnimations.size() > checkTag) {
            Logger4.infoWithFile(true, logTag, "sOpenAnimation, ", openAnimations.size());
            target = openAnimations.get(checkTag);
        }
        if (!isClose && closeAnimations.size() > checkTag) {
            Logger4.infoWithFile(true, logTag, "sCloseAnimation, ", closeAnimations.size());
            target = closeAnimations.get(checkTag);
        }
        return target;
    }

    /**
     * 加载当前方向指定序号的序列帧，已缓存时不重复加载
     *
     * @param loadTag 序列帧序号
     */
    public final void loadAnimation(int loadTag) {
        // Skips decoding when the current direction's list already has an entry at this position.
        if (isClose && openAnimations.size() > loadTag) {
            return;
        }
        if (!isClose && closeAnimations.size() > loadTag) {
            return;
        }
        // Uses the spriteDir and isClose values from the preceding loadFirstAnimation call.
        InputStream inputStream = openSpriteStream(loadTag);
        try {
            FrameAnimation animationDrawable = createAnimation(inputStream, loadTag);
            if (animationDrawable != null) {
                Logger4.infoWithFile(true, logTag, "drawable add: ", loadTag, " mIsClose: ", isClose);
                if (isClose) {
                    openAnimations.add(animationDrawable);
                } else {
                    closeAnimations.add(animationDrawable);
                }
            }
        } finally {
            IoUtils2.closeInputStream(inputStream);
        }
    }

    /**
     * 设置进度条的显示状态，首次显示时才加载占位的ViewStub
     *
     * @param visibility 0代表显示，8代表隐藏
     */
    private void setProgressVisibility(int visibility) {
        // Hiding before the stub was ever inflated does nothing, so the stub is inflated only when
        // the progress view is first shown.
        if (visibility == GONE && progressView == null) {
            return;
        }
        if (progressStub == null) {
            return;
        }
        // Inflated once and kept, because a ViewStub removes itself from its parent on inflation
        // and cannot be inflated again.
        if (progressView == null) {
            progressView = progressStub.inflate();
        }
        progressView.setVisibility(visibility);
    }

    @Nullable
    private InputStream getSpriteInputStream() {
        // Example: in dark mode, the off-state start strip resolves to
        // quickmenu-night/open_start.png.
        spriteDir = (isNightMode ? "quickmenu-night" : "quickmenu") + File.separator;
        return openSpriteStream(0);
    }

    /**
     * Returns null when the asset cannot be opened. loadTag must be 0, 1 or 2 to index the name
     * arrays.
     */
    @Nullable
    public final InputStream openSpriteStream(int loadTag) {
        InputStream inputStream = null;
        try {
            String spritePath = spriteDir + (isClose ? openSpriteNames[loadTag] : closeSpriteNames[loadTag]);
            Logger4.infoWithFile(true, logTag, "spritePath: ", spritePath);
            inputStream = getContext().getAssets().open(spritePath);
        } catch (IOException e) {
            Logger4.errorWithFile(true, logTag, "SpritePath does not exist");
        }
        return inputStream;
    }

    public final FrameAnimation createAnimation(InputStream inputStream, int loadTag) {
        if (inputStream == null) {
            Logger4.errorWithFile(true, logTag, "getSpriteInputStream is null");
            return null;
        }
        BitmapRegionDecoder decoder = null;
        try {
            // API 31 and above use the overload without the deprecated shareable flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                decoder = BitmapRegionDecoder.newInstance(inputStream);
            } else {
                decoder = BitmapRegionDecoder.newInstance(inputStream, false);
            }
        } catch (IOException e) {
            Logger4.errorWithFile(true, logTag, "BitmapRegionDecoder.newInstance exception");
        }
        // The decoder is null both when newInstance threw and when it returned nothing; no
        // animation is built in either case.
        if (decoder == null) {
            Logger4.errorWithFile(true, logTag, "BitmapRegionDecoder is null");
            return null;
        }
        FrameAnimation animationDrawable = new FrameAnimation(this, loadTag);
        // Only the loading strip loops. The start and end strips play once, so their last-frame
        // callback ends each stage.
        if (loadTag == 1) {
            animationDrawable.setOneShot(false);
        } else {
            animationDrawable.setOneShot(true);
        }
        int count = computeFrameCount(decoder);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inJustDecodeBounds = false;
        for (int i = 0; i < count; i++) {
            // Frame i is cut from x = i*frameWidth. Example: with 96-px frames, frame 2 covers x
            // 192 to 288 and y 0 to 96.
            Bitmap bitmap = decoder.decodeRegion(new Rect(i * frameWidth, 0,
                i * frameWidth + frameWidth, frameHeight), options);
            BitmapDrawable animationFrame = new BitmapDrawable(getResources(), bitmap);
            // Each frame is shown for 33 ms, which is about 30 frames per second.
            animationDrawable.addFrame(animationFrame, 33);
        }
        // Releases the decoder's native memory; the bitmaps already decoded stay in the frames.
        decoder.recycle();
        Logger4.infoWithFile(true, logTag, "AnimationDrawable Tag： ", loadTag, " framesNum: " + count);
        return animationDrawable;
    }

    public final int computeFrameCount(BitmapRegionDecoder decoder) {
        int bWidth = decoder.getWidth();
        int bHeight = decoder.getHeight();
        // Clamping keeps the decode rectangle inside the image. Example: a 60-px-wide strip lowers
        // frameWidth to 60 and yields 1 frame.
        if (frameWidth > bWidth) {
            frameWidth = bWidth;
        }
        if (frameHeight > bHeight) {
            frameHeight = bHeight;
        }
        // Example: a 960-px-wide strip with 96-px frames gives 10 frames.
        int count = frameWidth <= 0 ? 0 : bWidth / frameWidth;
        Logger4.infoWithFile(true, logTag, "QuickMenuImageView mFrameWidth = ", frameWidth,
            ", mFrameHeight=", frameHeight, ", bWidth=", bWidth, ", bHeight=", bHeight);
        return count;
    }

    public int getImageResource() {
        return imageResource;
    }

    public boolean getIsSpritePay() {
        return isSpritePay;
    }

    /**
     * Runs loadInBackground on the calling thread, then posts onLoaded to the main thread. An
     * OutOfMemoryError instead calls onOutOfMemory on the calling thread; other throwables are not
     * caught.
     */
    public static abstract class SpriteLoadTask implements Runnable {
        @Override
        public void run() {
            try {
                loadInBackground();
                TaskExecutor2.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        onLoaded();
                    }
                });
            } catch (OutOfMemoryError e) {
                Logger4.errorWithFile(true, "QuickMenuView", "Not enough storage");
                onOutOfMemory();
            }
        }

        public abstract void onLoaded();

        public abstract void onOutOfMemory();

        public abstract void loadInBackground();
    }

    /**
     * 序列帧动画，三段序列帧只是tag不同，播放到最后一帧时回调外部视图
     */
    public static final class FrameAnimation extends AnimationDrawable {
        public final String tagName = FrameAnimation.class.getSimpleName();

        /**
         * Counts run() calls since start or since the last callback; each AnimationDrawable.run
         * call advances one frame.
         */
        public final AtomicInteger frameCounter = new AtomicInteger();

        /**
         * The view whose playTurn receives this strip's tag.
         */
        public QuickMenuView outerView;

        /**
         * Stage tag: 0 start, 1 loading, 2 end; it is passed to playTurn.
         */
        public int tag;

        public FrameAnimation(QuickMenuView outerView, int tag) {
            this.outerView = outerView;
            this.tag = tag;
            resetCount();
        }

        public final void resetCount() {
            frameCounter.set(0);
        }

        @Override
        public void run() {
            super.run();
            // start() shows frame 0 without calling run(), so after n-1 calls the last frame is on
            // screen. Example: with 10 frames the callback fires on the 9th call and the counter
            // restarts, so the looping strip reports once per pass.
            if (frameCounter.incrementAndGet() == getNumberOfFrames() - 1) {
                resetCount();
                Logger4.infoWithFile(true, tagName, " mTag: ", tag);
                // 播放到最后一帧时通知外部视图
                outerView.playTurn(tag);
            }
        }

        @Override
        public void stop() {
            // Resetting the counter keeps a restarted strip from firing its callback early.
            super.stop();
            resetCount();
        }
    }
}
