/*
 * Static helpers for dragging items in a grid RecyclerView and for related home-screen visuals.
 * During a drag, findSwapTarget scores each visible child with getOverlapRatio and picks the best
 * one the callback allows. interpolateOutOfBoundsScroll turns the distance a drag has gone past an
 * edge, and how long it has been there, into a per-frame auto-scroll step using the two quintic
 * interpolators. createRestoreAnimator and notifyDragCancel put the item back when a drag ends.
 * The only mutable state shared between calls is the lazily cached maxDragScrollPerFrame. The
 * remaining helpers build views and window params, run tap animations, and check device or
 * accessibility conditions.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.homepage.classify.ClassifyItemAnimator;
import com.huawei.smarthome.homepage.classify.WrapperGridLayoutManager;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;
import com.huawei.smarthome.view.QuickMenuView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * 拖动工具类
 *
 */
public class HomeDragUtils {
    /**
     * Log tag used by every log call here; getTag exposes it to the anonymous listeners.
     */
    public static final String TAG = HomeDragUtils.class.getSimpleName();

    /**
     * 根据拖拽View自身宽高和手指的坐标点来寻找被交换的View
     *
     * @param x0       触点x坐标
     * @param y0       触点y坐标
     * @param view     拖拽的View
     * @param callBack 拖拽回调事件
     * @param recyclerView 拖拽的RecyclerView
     * @return 返回被拖拽的View
     */
    public static View findSwapTarget(int x0, int y0, View view,
        SafeLayoutRecyclerView recyclerView, RecyclerDragCallback callBack) {
        if (callBack == null || view == null || recyclerView == null) {
            LogUtil4.errorWithFile(true, TAG, "findSwapTargets view or callBack recyclerView is null");
            return null;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int childCount = layoutManager.getChildCount();
        View swapTarget = null;
        // Stays -1 when no child matches the dragged view, and is then passed to canSwap as-is.
        int dragPosition = -1;
        double tempOverlapRatio = -1.0;

        // dragPosition is the child index inside the layout manager, not an adapter position. Tags
        // are compared by reference, so a child whose tag is the same object counts as the dragged
        // view. If several children match, the last one wins.
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null && (child == view || view.getTag() == child.getTag())) {
                dragPosition = i;
            }
        }

        // The candidate rectangle has the dragged view's size, placed with its top-left corner at
        // the touch point (x0, y0).
        int x1 = x0 + view.getWidth();
        int y1 = y0 + view.getHeight();

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null || child == view || view.getTag() == child.getTag()) {
                continue;
            }

            double ratio = getOverlapRatio(x0, y0, x1, y1, child);
            // Only a strictly larger positive ratio replaces the current best, so on a tie the
            // earlier child is kept.
            if (ratio <= 0 || ratio <= tempOverlapRatio) {
                continue;
            }

            int itemPosition = recyclerView.getChildAdapterPosition(child);
            // Children that are being laid out or removed report NO_POSITION and are skipped.
            // canSwap can still veto the best-overlapping child, in which case the next best
            // allowed one is used.
            if (itemPosition != RecyclerView.NO_POSITION && callBack.canSwap(dragPosition, itemPosition)) {
                swapTarget = child;
                tempOverlapRatio = ratio;
            }
        }

        return swapTarget;
    }

    @NonNull
    public static SafeLayoutRecyclerView createRecyclerView(Context context, int spanCount) {
        SafeLayoutRecyclerView mRecyclerView = new SafeLayoutRecyclerView(context);
        RecyclerView.LayoutParams layoutParams =
            new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setLayoutManager(new WrapperGridLayoutManager(context, spanCount));
        // Converts 12 dp to pixels for equal left and right padding; there is no vertical padding.
        int horizontalMargin = LayoutSizeUtil.dpToPxFor(context, 12.0f);
        mRecyclerView.setPadding(horizontalMargin, 0, horizontalMargin, 0);
        ClassifyItemAnimator itemAnimator = new ClassifyItemAnimator();
        // 设置改变动画时间为10
        itemAnimator.setChangeDuration(10);
        // Add and remove animations take zero time, so after a swap only the short 10 ms change
        // animation and moves play.
        itemAnimator.setRemoveDuration(0L);
        itemAnimator.setAddDuration(0L);
        mRecyclerView.setItemAnimator(itemAnimator);
        // 去掉过度滚动效果
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return mRecyclerView;
    }

    /**
     * Returns the intersection area divided by the smaller of the two rectangle areas, giving a
     * value from 0 to 1. For example, drag rect (0,0,100,100) and child (50,50,150,150) overlap
     * 50×50 = 2500, divided by 10000 gives 0.25. A small child lying fully inside a larger drag
     * rect gives 1.0. A null target returns 0.
     */
    public static double getOverlapRatio(int cx0, int cy0, int cx1, int cy1, View targetView) {
        double result = 0.0;
        if (targetView == null) {
            return result;
        }
        Rect rect2 = new Rect(cx0, cy0, cx1, cy1);
        Rect rect1 = new Rect(targetView.getLeft(), targetView.getTop(), targetView.getLeft() + targetView.getWidth(),
            targetView.getTop() + targetView.getHeight());
        Rect overlapRect = new Rect(0, 0, 0, 0);
        // When the rectangles do not intersect, Rect.setIntersect returns false and leaves
        // overlapRect at its empty initial value, so the overlap area is 0.
        overlapRect.setIntersect(rect2, rect1);
        double overlapArea = overlapRect.height() * overlapRect.width();
        double smallArea = Math.min(Math.abs(rect1.right - rect1.left) * Math.abs(rect1.bottom - rect1.top),
            Math.abs(cx1 - cx0) * Math.abs(cy1 - cy0));
        // Guards against division by zero when either rectangle has no area; the result then stays
        // 0.
        if (!DoubleUtils.isEqual(smallArea, 0.0)) {
            result = overlapArea * 1.0 / smallArea;
        }
        return result;
    }

    /**
     * Same as getOverlapRatio, with the drag rectangle's size taken from dragView. A null dragView
     * or targetView returns 0.
     */
    public static double getOverlapRatioForView(int x0, int y0, View dragView, View targetView) {
        if (targetView == null || dragView == null) {
            return 0.0;
        }
        int cx1 = x0 + dragView.getWidth();
        int cy1 = y0 + dragView.getHeight();
        return getOverlapRatio(x0, y0, cx1, cy1, targetView);
    }

    /**
     * -1 means not loaded yet. The first getMaxDragScrollPerFrame call reads the dimension
     * resource and caches it in pixels.
     */
    public static int maxDragScrollPerFrame = -1;
    public static int getMaxDragScrollPerFrame() {
        if (maxDragScrollPerFrame == -1) {
            maxDragScrollPerFrame = AppGlobals
                .getAppContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }
        return maxDragScrollPerFrame;
    }

    /**
     * Quintic ease-out, (t−1)^5 + 1. It maps 0 to 0 and 1 to 1 and rises fast at first; for
     * example, 0.5 gives 0.96875.
     */
    public static final Interpolator easeOutQuintInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            return (float) Math.pow((t - 1.0f), 5.0) + 1.0f;
        }
    };

    /**
     * Quintic ease-in, t^5. It stays near 0 for most of the range; for example, 0.5 gives 0.03125.
     */
    public static final Interpolator easeInQuintInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            return t * t * t * t * t;
        }
    };

    /**
     * Builds, but does not start, an animator that moves the view to (x, y) and resets both scales
     * to 1. The caller sets the duration and listeners.
     */
    public static Animator createRestoreAnimator(View view,int x,int y) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofFloat("x", x),
            PropertyValuesHolder.ofFloat("y", y),
            PropertyValuesHolder.ofFloat("scaleX", 1.0F),
            PropertyValuesHolder.ofFloat("scaleY", 1.0F));
    }

    /**
     * Like createRestoreAnimator, but moves only y and leaves x unchanged.
     */
    public static Animator createRestoreYAnimator(View view, int y) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofFloat("y", y),
            PropertyValuesHolder.ofFloat("scaleX", 1.0F),
            PropertyValuesHolder.ofFloat("scaleY", 1.0F));
    }

    /**
     * 根据越界距离和拖拽时长计算每帧的滚动距离
     */
    public static int interpolateOutOfBoundsScroll(int viewSize, int viewSizeOutOfBounds, long time) {
        // A zero viewSize would divide by zero in the ratio below, so it returns no scroll.
        if (viewSize == 0) {
            LogUtil4.errorWithFile(true, TAG, "interpolateOutOfBoundsScroll the viewSize is 0");
            return 0;
        }
        final int maxScroll = HomeDragUtils.getMaxDragScrollPerFrame();
        int absOutOfBounds = Math.abs(viewSizeOutOfBounds);
        // The sign of the overshoot sets the scroll direction: negative scrolls back, positive
        // scrolls forward.
        final int direction = (int) Math.signum(viewSizeOutOfBounds);
        // The overshoot as a fraction of the view size, capped at 1. For example, 50 px past the
        // edge of a 100 px view gives 0.5, and easeOut turns that into 0.96875 of maxScroll.
        float outOfBoundsRatio = Math.min(1.0f, 1.0f * absOutOfBounds / viewSize);
        final int cappedScroll = (int) (direction * maxScroll
            * easeOutQuintInterpolator.getInterpolation(outOfBoundsRatio));

        float timeRatio;
        // The scroll speeds up over the first 2000 ms spent out of bounds, and past that it stays
        // at full speed.
        if (time > 2000) {
            timeRatio = 1.0f;
        } else {
            timeRatio = (TypeConverter.longToFloat(time)) / 2000.0f;
        }

        // Scales the capped step by the ease-in time curve, then divides by 4. With maxScroll 20,
        // a ratio of 0.5 and 2000 ms or more: cappedScroll = (int)19.375 = 19, and 19 × 1 / 4 =
        // 4.75 before conversion. At 1000 ms the factor is only 0.03125, giving about 0.15.
        final int value = TypeConverter.floatToInt(cappedScroll * easeInQuintInterpolator.getInterpolation(timeRatio)
            / 4);
        // Ensures at least one pixel of movement. Any non-positive overshoot that rounds to zero,
        // including zero itself, yields -1.
        if (value == 0) {
            return viewSizeOutOfBounds > 0 ? 1 : -1;
        }
        return value;
    }

    /**
     * 判断用户手机是否开启了无障碍
     *
     * @param context 上下文信息
     * @return boolean 是否开启
     */
    public static boolean isTalkBackEnabled(Context context) {
        if (context == null) {
            return false;
        }
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            LogUtil4.warnWithFile(true, TAG, "contentResolver is null");
            return false;
        }
        int isAccessibilityEnabled = 0;
        isAccessibilityEnabled = Settings.Secure.getInt(contentResolver,
            Settings.Secure.ACCESSIBILITY_ENABLED,
            0);
        // The global accessibility switch must be exactly 1; otherwise the check stops before
        // reading the enabled services.
        if (isAccessibilityEnabled != 1) {
            LogUtil4.warnWithFile(true, TAG, "isAccessibilityEnabled is false");
            return false;
        }
        String enabledServices = Settings.Secure.getString(contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabledServices == null) {
            LogUtil4.warnWithFile(true, TAG, "enabledServices is null");
            return false;
        }
        boolean isTalkBackEnabled = false;
        boolean isScreenReaderEnabled = false;
        // The enabled-services setting holds flattened component names. Each of these two fixed
        // components is looked for as a plain substring of it.
        ComponentName talkbackComponentName = new ComponentName("com.google.android.marvin.talkback",
            "com.google.android.marvin.talkback.TalkBackService");
        ComponentName screenReaderComponentName = new ComponentName("com.bjbyhd.screenreader_huawei",
            "com.bjbyhd.screenreader_huawei.ScreenReaderService");
        isTalkBackEnabled = enabledServices.contains(talkbackComponentName.flattenToString());
        isScreenReaderEnabled = enabledServices.contains(screenReaderComponentName.flattenToString());
        // 只要上述存在任何一个, 即视为开启了无障碍
        return isTalkBackEnabled || isScreenReaderEnabled;
    }

    /**
     * 需要特殊处理的机型
     */
    public static final List<String> SPECIAL_MODELS = Arrays.asList("MI 9",
        "SM-G9730", "Mi9 Pro 5G", "PACM00", "SM-N9700",
        "V1916A", "Mi 10", "HD1900", "PBEM00", "21091116C",
        "V1938CT", "NE2210", "PERM10", "MT2110", "M2012K10C",
        "PGBM10", "V2145A", "Redmi K30i 5G", "2210132C", "2201122C",
        "2211133C", "V2218A", "V2118A");

    /**
     * The device model must match one entry of SPECIAL_MODELS exactly, including case. An empty or
     * null model is never special.
     */
    public static boolean isSpecialModel() {
        String systemModel = DeviceListFilter.getSystemModel();
        LogUtil4.warnWithFile(true, TAG, "system model =", systemModel);
        if (TextUtils.isEmpty(systemModel)) {
            return false;
        }
        return SPECIAL_MODELS.contains(systemModel);
    }

    /**
     * 判断目标位置的群组是否有可用的设备
     *
     * @param groupManager 实例对象
     * @param toPosition 目标位置
     * @return true:含有设备，false:无设备
     */
    public static boolean hasValidDeviceInGroup(HomeGroupManager groupManager, int toPosition) {
        List<DeviceGroup> dataList = groupManager.getGroupList();
        if (dataList == null) {
            return false;
        }

        // An out-of-range target position returns false instead of throwing.
        if (toPosition < 0 || toPosition > dataList.size() - 1) {
            return false;
        }

        DeviceGroup mGroup = dataList.get(toPosition);
        if (mGroup == null) {
            return false;
        }
        List<DeviceSelectItem> deviceItems = mGroup.getDeviceList();
        if (deviceItems == null || deviceItems.isEmpty()) {
            return false;
        }

        // Returns at the first non-null item whose device id passes DeviceRules.isValidDevice.
        // Null items are skipped.
        for (DeviceSelectItem item : deviceItems) {
            if (item != null && DeviceRules.isValidDevice(item.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 取消拖拽
     * @param callBack RecyclerDragCallback
     * @param recyclerView SafeLayoutRecyclerView
     * @return 是否已取消拖拽
     */
    public static boolean notifyDragCancel(RecyclerDragCallback callBack, SafeLayoutRecyclerView recyclerView) {
        // Missing arguments are reported as "already cancelled" (true), so the caller does not
        // retry.
        if (callBack == null || recyclerView == null) {
            LogUtil4.errorWithFile(true, TAG, "notifyDragCancel callBack or recyclerView is null");
            return true;
        }
        // The value from getSpanCount is treated as the adapter position the dragged item started
        // from.
        int oldPosition = callBack.getSpanCount();
        LogUtil4.infoWithFile(true, TAG, "notifyDragCancel oldPosition : ", oldPosition);
        // With no start position, the callback is only told the swipe ended with its flag set to
        // true, and the method reports that nothing was cancelled.
        if (oldPosition == -1) {
            callBack.onItemSwiped(-1, true);
            return false;
        }
        // The item can only be dropped back if its view holder is still attached;
        // findViewHolderForAdapterPosition returns null otherwise.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(oldPosition);
        if (viewHolder != null) {
            LogUtil4.infoWithFile(true, TAG, "notifyDragCancel Ok!");
            callBack.onDropped(recyclerView, oldPosition, false);
            callBack.onItemSwiped(-1, false);
            return true;
        }
        // The holder has scrolled away or been recycled, so this takes the same path as a missing
        // start position.
        callBack.onItemSwiped(-1, true);
        return false;
    }

    /**
     * 通过反射调整GestureDetector的touchSlop：平方值不小于24*24时改为35*35
     * @param gestureDetectorCompat GestureDetectorCompat
     */
    public static void fixTouchSlop(GestureDetectorCompat gestureDetectorCompat) {
        // A null detector is left alone. Any missing field or access failure is logged and leaves
        // the slop unchanged.
        if (gestureDetectorCompat == null) {
            return;
        }
        try {
            // Reads the compat wrapper's internal implementation object, then restores the field's
            // accessibility right after.
            Field field = GestureDetectorCompat.class.getDeclaredField("mImpl");
            field.setAccessible(true);
            Object rawValue = field.get(gestureDetectorCompat);
            field.setAccessible(false);
            // Only the first nested class whose name contains the given marker is used. If none
            // matches, nothing changes.
            for (Class<?> clazz : GestureDetectorCompat.class.getDeclaredClasses()) {
                if (clazz == null) {
                    continue;
                }
                String clazzName = clazz.getCanonicalName();
                if (clazzName != null && clazzName.contains("GestureDetectorCompatImplJellybeanMr2")) {
                    field = clazz.getDeclaredField("mDetector");
                    field.setAccessible(true);
                    Object rawValue2 = field.get(rawValue);
                    field.setAccessible(false);
                    field = GestureDetector.class.getDeclaredField("mTouchSlopSquare");
                    field.setAccessible(true);
                    rawValue = field.get(rawValue2);
                    LogUtil4.info(TAG, " rawValue =", rawValue);
                    // Only a slop square of at least 576 (24²) is raised, to 1225 (35²); smaller
                    // values are kept.
                    if (rawValue instanceof Integer && (int) rawValue >= 24 * 24) {
                        field.set(rawValue2, 35 * 35);
                    }
                    field.setAccessible(false);
                    break;
                }
            }
        } catch (NoSuchFieldException noSuchFieldException) {
            LogUtil4.errorWithFile(true, TAG, "no such field error");
        } catch (IllegalAccessException illegalAccessException) {
            LogUtil4.errorWithFile(true, TAG, "illegal access error");
        }
    }

    /**
     * 根据位置编号设置作用于view的坐标
     *
     * @param view 需要设置作用点坐标的view
     * @param position 位置编号：0左上，1右上，2左下，3右下，4中心
     */
    public static void setPivotByPosition(@NonNull View view, int position) {
        // Pivot coordinates use the view's current width and height, so this should run after
        // layout; before layout, every case acts like top-left.
        switch (position) {
            // top | left
            case 0:
                view.setPivotX(0);
                view.setPivotY(0);
                break;
            // top | right
            case 1:
                view.setPivotX(view.getWidth());
                view.setPivotY(0);
                break;
            // bottom | left
            case 2:
                view.setPivotX(0);
                view.setPivotY(view.getHeight());
                break;
            // bottom | right
            case 3:
                view.setPivotX(view.getWidth());
                view.setPivotY(view.getHeight());
                break;
            // center
            case 4:
                view.setPivotX(view.getWidth() / 2.0f);
                view.setPivotY(view.getHeight() / 2.0f);
                break;
            // Any other position value leaves the existing pivot unchanged.
            default:
                break;
        }
    }

    /**
     * 开始单击设备cardView动画
     *
     * @param animationView AnimationView
     * @param listener AnimatorListenerAdapter
     */
    public static void startSingleTapUpAnimation(View animationView, AnimatorListenerAdapter listener) {
        LogUtil4.infoWithFile(true, TAG, "singleTapUpDeviceCardAnimation");
        if (animationView == null) {
            LogUtil4.errorWithFile(true, TAG, "singleTapUpDeviceCardAnimation animationView is null");
            return;
        }

        // The animated value goes from 0 to 0.5 over 350 ms and is mapped to a scale in the update
        // listener.
        ValueAnimator mAnimator = ValueAnimator.ofFloat(0.0f, 0.5f);

        mAnimator.setDuration(350);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null || animation.getAnimatedValue() == null) {
                    return;
                }
                float scaleValue = (float) animation.getAnimatedValue();
                // The parabola 0.8s² − 0.4s + 1 gives scale 1 at s = 0, a minimum of 0.95 at s =
                // 0.25, and 1 again at s = 0.5. The card shrinks slightly and springs back.
                float realValue = 0.8000002f * scaleValue * scaleValue - 0.4000001f * scaleValue + 1.0f;
                animationView.setScaleX(realValue);
                animationView.setScaleY(realValue);
            }
        });
        mAnimator.addListener(listener);
        mAnimator.start();
    }

    /**
     * 开始快捷菜单点击动画
     *
     * @param button 包含遮罩层的View
     * @param clickView 被点击的快捷菜单View
     * @param listener AnimatorListenerAdapter
     */
    public static void startClickQuickMenuAnimation(View button, QuickMenuView clickView,
        AnimatorListenerAdapter listener) {
        if (button == null || clickView == null) {
            LogUtil4.errorWithFile(true, TAG, "clickQuickMenuAnimation view is null");
            return;
        }
        // Read once before the animation, so the masking background chosen on each frame follows
        // the icon state at click time.
        final int imageResource = clickView.getImageResource();
        ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
        float scaleValue = 1.0f;
        float alphaValue = 0.15f;
        mAnimator.setDuration(750);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null || animation.getAnimatedValue() == null) {
                    LogUtil4.warnWithFile(true, getTag(), "animation is null");
                    return;
                }
                float value = (float) animation.getAnimatedValue();
                View maskingView = button.findViewById(R.id.smarthome_devices_masking);
                // The two listed "on" icons get the dark corner background, and every other icon
                // gets the blue one. This is reapplied on every frame.
                if (imageResource == R.drawable.smarthome_device_switch_on ||
                    imageResource == R.drawable.ic_bluetooth_switch_on) {
                    button.findViewById(R.id.smarthome_devices_masking)
                        .setBackgroundResource(R.drawable.quick_menu_black_background_corner);
                } else {
                    button.findViewById(R.id.smarthome_devices_masking)
                        .setBackgroundResource(R.drawable.quick_menu_blue_background_corner);
                }
                // Turns the 0→1 progress into a triangle wave: 0 at both ends and 1 at the
                // midpoint. For example, 0.25 and 0.75 both map to 0.5.
                value = ((float) 0.5 - Math.abs((float) 0.5 - value)) / 0.5f;
                maskingView.setAlpha(alphaValue * value);
                maskingView.setVisibility(View.VISIBLE);
                // The scale peaks at 1.4 and the mask alpha at 0.15 halfway through the 750 ms,
                // and both return to 1 and 0 at the end.
                float scaleValue2 = value * (float) 0.4 + scaleValue;
                LogUtil4.info(getTag(), "scaleValue = ", scaleValue2);
                clickView.setScaleX(scaleValue2);
                clickView.setScaleY(scaleValue2);
            }
        });
        mAnimator.addListener(listener);
        mAnimator.start();
    }

    /**
     * 执行震动操作
     *
     */
    public static void vibrate() {
        // Only the exact stored string "false" turns vibration off; a missing value or any other
        // value still vibrates.
        String vibrateValue = DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE");
        LogUtil4.infoWithFile(true, TAG, "doVibrate vibrateValue=", vibrateValue);
        if ("false".equals(vibrateValue)) {
            return;
        }
        ClickFeedback.doVibrate();
    }

    /**
     * create layout params
     *
     * @param surfaceView View
     * @return LayoutParams
     */
    @NonNull
    public static WindowManager.LayoutParams createWindowLayoutParams(View surfaceView) {
        // A null view gives null, even though the method is annotated @NonNull.
        if (surfaceView == null) {
            LogUtil4.errorWithFile(true, TAG, "LayoutParams view is null");
            return null;
        }
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Not touchable, not focusable and not touch-modal together let touches and focus pass
        // through this window to the one below.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.flags = layoutParams.flags
            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        layoutParams.format = PixelFormat.TRANSPARENT;
        // An attached-dialog window needs a parent token. It is taken from surfaceView, so the
        // view must already be attached to a window.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        layoutParams.token = surfaceView.getWindowToken();
        return layoutParams;
    }

    /**
     * setEmptyBackground
     *
     * @param imageView View
     */
    public static void setEmptyBackground(View imageView) {
        if (imageView != null) {
            imageView.setBackground(null);
        }
    }

    /**
     * setNullImageBitmap
     *
     * @param imageView ImageView
     */
    public static void setNullImageBitmap(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageBitmap(null);
        }
    }

    /**
     * update minimum height
     *
     * @param recyclerView SafeLayoutRecyclerView
     * @param context Context
     */
    public static void updateMinimumHeight(SafeLayoutRecyclerView recyclerView, Context context) {
        if (recyclerView == null || context == null) {
            return;
        }
        // Both the app window manager and a display must be available; otherwise the minimum
        // height is left unchanged.
        WindowManager windowManager = AppGlobals.getWindowManager();
        if (windowManager == null) {
            return;
        }
        Display display;
        // From API 30, the display comes from the context; getDefaultDisplay is used only on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = context.getDisplay();
        } else {
            display = windowManager.getDefaultDisplay();
        }
        if (display == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int screenWidth = LayoutSizeUtil.getScreenWidthDp(context);
        // 预留高度(dp)
        float offset;
        // The first matching branch sets the space reserved below the content, checked in this
        // order: magic window, then pad or unfolded screen, then a width strictly between 360 and
        // 840 dp. A width of exactly 360 or 840 dp falls to the last branch, which reserves
        // nothing when blur is supported and 60 dp otherwise.
        if (LayoutSizeUtil.isMagicWindowActive()) {
            // 魔术窗口样式
            offset = 54.0f;
        } else if (DeviceTypeUtil.isPadOrFoldExpanded()) {
            // Pad折叠屏展开样式
            offset = 62.0f;
        } else if (screenWidth > 360 && screenWidth < 840) {
            offset = 56.0f;
        } else {
            offset =
                BlurUtils.isBlurSupported() ? 0.0f : 60.0f;
        }
        // heightPixels is the full display height in pixels, so the status bar, navigation bar and
        // reserved offset are subtracted from it.
        int screenHeight = metrics.heightPixels;
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        int navigationBarHeight = ScreenUtils.getNavigationBarHeight();
        // For example, if 56 dp converts to 168 px, then a 2340 px screen with a 100 px status bar
        // and a 120 px navigation bar gets a minimum height of 2340 − 388 = 1952 px.
        recyclerView.setMinimumHeight(
            screenHeight - (LayoutSizeUtil.dpToPx(offset) + statusBarHeight + navigationBarHeight));
    }

    /**
     * Lets the anonymous update listeners reach the same log tag through a method call.
     */
    public static String getTag() {
        return TAG;
    }
}
