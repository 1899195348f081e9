/*
 * Builds a title bar by inflating a fixed layout into itself. It reads optional styled attributes
 * for the title text, title color, background color and up to four icon drawables. Construction
 * runs initAttribute, which calls initView to set up the title and subtitle views and inflate the
 * icon stubs; the start-side icon is always inflated, the others only when their attribute is set.
 * Later icon setters inflate a stub lazily while its image field is still null, and otherwise swap
 * the drawable, using stored resource ids (-1 meaning unset) to skip repeats. Icon clicks come
 * back to onClick, which routes them by view id to the two listener classes, and onScroll ties the
 * background's alpha to scroll distance.
 */
package com.huawei.iotplatform.appcommon.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.ui.R;
import com.huawei.iotplatform.appcommon.ui.utils.RtlViewUtil;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * AppBar
 *
 */
public class HwAppBar extends LinearLayout implements View.OnClickListener {
    /**
     * Tag for the debug logs written by the fade animation callbacks.
     */
    static final String TAG = "HwAppBar";

    /**
     * Largest drawable alpha; onScroll maps scroll positions within the bar's height onto 0..255
     * and uses this as the fully opaque value.
     */
    private static final int BYTE = 255;

    private static final int ZERO = 0;

    /**
     * Icon margin in dp used on ordinary phones and at first inflation, converted to pixels
     * through DensityUtilsBase.dipToPx.
     */
    private static final int IMAGE_MARGIN = 4;

    /**
     * Title size applied in dip units by initView, whereas setTitleSize uses sp units.
     */
    private static final float TITLE_TEXT_SIZE = 35;

    /**
     * Icon margin in dp picked by the update*ImagePadding methods when DensityUtilsBase reports a
     * landscape pad.
     */
    private static final int IMAGE_MARGIN_FOR_LAND = 36;

    /**
     * Together with CONTROL_X1, CONTROL_Y1 and CONTROL_Y2, this gives the cubic Bezier control
     * points (0.33, 0) and (0.67, 1) shared by appear and disappear.
     */
    private static final float CONTROL_X2 = 0.67f;

    private static final float CONTROL_X1 = 0.33f;

    /**
     * Icon margin in dp for the spread-screen case or the "pad_port" grid mode.
     */
    private static final int IMAGE_MARGIN_FOR_PORT = 20;

    private static final float CONTROL_Y1 = 0.0f;

    /**
     * Icon margin in dp for the "big_phone" grid mode.
     */
    private static final int IMAGE_MARGIN_FOR_BIG_PHONE = 12;

    private static final float CONTROL_Y2 = 1.0f;

    /**
     * Returned by getTitle when there is no text; also passed as the right icon description when
     * no description should be set.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Property name ObjectAnimator animates through the view's setAlpha.
     */
    private static final String PROPERTY_ALPHA = "alpha";

    private static final float FULLY_TRANSPARENT = 0.0f;

    private static final float FULLY_OPAQUE = 1.0f;

    private static final float ROUND_FLOAT_ONE = 1.0f;

    private static final int PAD_MARGIN_VALUE = 36;

    /**
     * Passed straight to setMargins as the title's right margin, so it is in pixels, unlike the
     * icon margins, which are converted from dp.
     */
    private static final int DEFAULT_MARGIN = 16;

    /**
     * Title text view found after the layout is inflated; it stays null if the context was null at
     * construction.
     */
    private HwTextView mBarTitleView;

    /**
     * Subtitle view; setSubTitle makes it visible when it is GONE, and nothing here hides it
     * again.
     */
    private HwTextView mSubtitleView;

    /**
     * Kept for inflating the layout and converting dp margins; it stays null if construction
     * received a null context.
     */
    private Context mContext;

    private ImageView mLeftImage;

    private ImageView mRightImage;

    private ImageView mMiddleImage;

    private ImageView mMiddleLeftImage;

    /**
     * Drawable ids for the icons, read from attributes with -1 as the unset default; the setters
     * compare against these to ignore repeated ids.
     */
    private int mDrawableResourceIdRight;

    private int mDrawableResourceIdMiddle;

    private int mDrawableResourceIdMiddleLeft;

    /**
     * When this is still -1 at inflation, the start-side icon falls back to the built-in back
     * drawable.
     */
    private int mDrawableResourceIdLeft;

    /**
     * Receives left, right and middle icon clicks; without it, onClick only records the click.
     */
    private HwAppBarListener mAppBarListener;

    /**
     * Receives third-icon clicks, but only while mAppBarListener is also set, because onClick
     * returns early otherwise.
     */
    private HwAppBarListenerExtend mListenerExtend;

    public HwAppBar(Context context) {
        // Passing no attributes leaves every drawable id at -1, so only the default back icon is
        // inflated.
        this(context, null);
    }

    public HwAppBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwAppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HwAppBar(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The parent LinearLayout must exist first, because initAttribute inflates children into
        // this view.
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttribute(context, attrs, defStyleAttr);
    }

    /**
     * 以贝塞尔曲线插值的淡入效果
     *
     * @param view     出现的控件
     * @param duration 出现的动画时长
     */
    public static void appear(final View view, int duration) {
        // A null view is ignored, so callers may pass the result of a failed findViewById.
        if (view == null) {
            return;
        }
        // Same easing curve as disappear, so a fade-out and a later fade-in move at the same pace.
        PathInterpolator pathInterpolator =
            new PathInterpolator(CONTROL_X1, CONTROL_Y1, CONTROL_X2, CONTROL_Y2);
        //渐变的效果
        ObjectAnimator objectAnimator =
            ObjectAnimator.ofFloat(view, PROPERTY_ALPHA, FULLY_TRANSPARENT, FULLY_OPAQUE);
        // With auto-cancel, starting a newer alpha animator on the same view cancels the running
        // one instead of letting both drive alpha.
        objectAnimator.setAutoCancel(true);
        //设置动画时间
        objectAnimator.setDuration(duration);
        objectAnimator.setInterpolator(pathInterpolator);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view is made visible only when the fade starts, so a GONE view reappears
                // with alpha beginning at 0.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.debug(TAG, "appear onAnimationEnd");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.debug(TAG, "disappear onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.debug(TAG, "disappear onAnimationRepeat");
            }
        });
        // Runs asynchronously; the method returns before the fade finishes.
        objectAnimator.start();
    }

    /**
     * 以贝塞尔曲线插值的淡出效果，结束后隐藏控件
     *
     * @param view     隐藏的控件
     * @param duration 隐藏的动画时长
     */
    public static void disappear(final View view, int duration) {
        // A null view is ignored, matching appear.
        if (view == null) {
            return;
        }
        //插值器
        PathInterpolator pathInterpolator =
            new PathInterpolator(CONTROL_X1, CONTROL_Y1, CONTROL_X2, CONTROL_Y2);
        //渐变的效果
        ObjectAnimator objectAnimator =
            ObjectAnimator.ofFloat(view, PROPERTY_ALPHA, FULLY_OPAQUE, FULLY_TRANSPARENT);
        objectAnimator.setAutoCancel(true);
        //设置动画时间
        objectAnimator.setDuration(duration);
        objectAnimator.setInterpolator(pathInterpolator);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.debug(TAG, "disappear onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Setting GONE at the end, not INVISIBLE, also frees the view's layout space once
                // it is fully transparent.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.debug(TAG, "appear onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.debug(TAG, "appear onAnimationRepeat");
            }
        });
        objectAnimator.start();
    }

    private void initAttribute(Context context, AttributeSet attrs, int defStyleAttr) {
        // With a null context nothing is inflated, so all child view fields stay null and the
        // getters return null.
        if (context == null) {
            return;
        }
        mContext = context;
        // defStyleRes is passed as 0 here, so the style resource given to the four-argument
        // constructor is not used for these attributes.
        TypedArray appearance = context.obtainStyledAttributes(attrs,
            R.styleable.HwAppBar, defStyleAttr, 0);
        if (appearance == null) {
            return;
        }
        // -1 marks an icon as not configured; initView inflates the middle, third and end icons
        // only when their id differs from -1.
        mDrawableResourceIdMiddle = appearance.getResourceId(R.styleable.HwAppBar_drawable_middle, -1);
        mDrawableResourceIdRight = appearance.getResourceId(R.styleable.HwAppBar_drawable_end, -1);
        mDrawableResourceIdLeft = appearance.getResourceId(R.styleable.HwAppBar_drawable_start, -1);
        mDrawableResourceIdMiddleLeft = appearance.getResourceId(R.styleable.HwAppBar_drawable_third, -1);
        //默认字体颜色
        int defaultTitleColor = ContextCompat.getColor(context, R.color.emui_color_primary);
        String title = appearance.getString(R.styleable.HwAppBar_title_text);
        // A background of 0 (transparent) is treated as "not set" by initView and leaves the
        // layout's own background in place.
        int backgroundColor = appearance.getColor(R.styleable.HwAppBar_titleBar_background, 0);
        int titleColor = appearance.getColor(R.styleable.HwAppBar_title_color, defaultTitleColor);
        // Recycled only after every attribute is read, since reading a TypedArray after recycle is
        // not allowed.
        appearance.recycle();

        initView(title, titleColor, backgroundColor);
    }

    private void initLeftIconView() {
        // A ViewStub can be inflated only once and is removed from the hierarchy afterwards, so
        // this runs a single time, from initView.
        ViewStub viewStub = findViewById(R.id.hwappbarpattern_cancel_icon_container);
        View view = viewStub.inflate();
        // Inflation replaces the stub with its layout, and the image is looked up inside that
        // inflated view.
        mLeftImage = view.findViewById(R.id.hwappbarpattern_cancel_icon);
        RtlViewUtil.getInstance().updateRtlTextGravity(mLeftImage);
        if (mDrawableResourceIdLeft == -1) {
            mLeftImage.setImageResource(R.drawable.common_appbar_back);
        } else {
            mLeftImage.setImageResource(mDrawableResourceIdLeft);
        }
        mLeftImage.setOnClickListener(this);
        mLeftImage.setVisibility(VISIBLE);

        ViewGroup.LayoutParams layoutParams = mLeftImage.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            final LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
            // The start margin is 4 dp at first; updateLeftImagePadding can later replace it by
            // screen class.
            layoutParams1.setMarginStart(DensityUtilsBase.dipToPx(mContext, IMAGE_MARGIN));
        }
    }

    private void initMiddleIconView() {
        // Called from initView or lazily from setMiddleIconImage, and only while mMiddleImage is
        // null, because the stub cannot be inflated twice.
        final ViewStub viewStub = findViewById(R.id.hwappbarpattern_menu_icon_container);
        final View view = viewStub.inflate();
        mMiddleImage = view.findViewById(R.id.hwappbarpattern_menu_icon);
        mMiddleImage.setVisibility(VISIBLE);
        // The id is always set before this call by initAttribute or setMiddleIconImage, so it is
        // never -1 here.
        mMiddleImage.setImageResource(mDrawableResourceIdMiddle);
        mMiddleImage.setOnClickListener(this);
    }

    private void initMiddleLeftIconView() {
        // Same one-shot stub rule: reached from initView or from setMiddleLeftIconImage while
        // mMiddleLeftImage is still null.
        final ViewStub viewStub = findViewById(R.id.hwappbarpattern_third_icon_container);
        final View view = viewStub.inflate();
        mMiddleLeftImage = view.findViewById(R.id.hwappbarpattern_third_icon);
        mMiddleLeftImage.setVisibility(VISIBLE);
        mMiddleLeftImage.setImageResource(mDrawableResourceIdMiddleLeft);
        // Clicks on this icon reach onClick, which passes them on only when both listeners are
        // set.
        mMiddleLeftImage.setOnClickListener(this);
    }

    private void initRightIconView() {
        // Reached from initView or lazily from setRightIconImage while mRightImage is null, so the
        // stub is inflated at most once.
        final ViewStub viewStub = findViewById(R.id.hwappbarpattern_ok_icon_container);
        final View view = viewStub.inflate();
        //ok图标
        mRightImage = (ImageView) view.findViewById(R.id.hwappbarpattern_ok_icon);
        RtlViewUtil.getInstance().updateRtlTextGravity(mRightImage);
        mRightImage.setVisibility(VISIBLE);
        mRightImage.setOnClickListener(this);
        mRightImage.setImageResource(mDrawableResourceIdRight);

        ViewGroup.LayoutParams layoutParams = mRightImage.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            final LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
            // Mirrors the left icon by giving the end side a 4 dp margin until
            // updateRightImagePadding changes it.
            layoutParams1.setMarginEnd(DensityUtilsBase.dipToPx(mContext, IMAGE_MARGIN));
        }
    }

    private void initView(String title, int titleColor, int backgroundColor) {
        // When inflating with this view as root, the children are attached here and the returned
        // view is the app bar itself, so the color below becomes the background that onScroll and
        // setTransparentBackground later read.
        View view =
            LayoutInflater.from(mContext).inflate(R.layout.hwappbarpattern_title_item_layout, this);
        if (backgroundColor != 0) {
            view.setBackgroundColor(backgroundColor);
        }
        mBarTitleView = (HwTextView) findViewById(R.id.hwappbarpattern_title);
        RtlViewUtil.getInstance().updateRtlTextGravity(mBarTitleView);
        // Fixed at 35 dip whatever the attributes say; setTitleSize can change it later in sp.
        mBarTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TITLE_TEXT_SIZE);
        ViewGroup.LayoutParams layoutParams = mBarTitleView.getLayoutParams();
        LinearLayout.LayoutParams hwAppBarLayoutParams = ObjectConvertUtil.convertToGenerics(layoutParams,
            LinearLayout.LayoutParams.class);
        // If the title's layout params don't convert to LinearLayout params, setup stops here and
        // the subtitle, title color, title text and all icons stay uninitialised.
        if (hwAppBarLayoutParams == null) {
            return;
        }
        int topMargin = hwAppBarLayoutParams.topMargin;
        int bottomMargin = hwAppBarLayoutParams.bottomMargin;
        // Only the right margin is replaced; the left, top and bottom margins are kept.
        hwAppBarLayoutParams.setMargins(hwAppBarLayoutParams.leftMargin, topMargin, DEFAULT_MARGIN, bottomMargin);
        mSubtitleView = (HwTextView) findViewById(R.id.hwappbarpattern_subtitle);
        // Color and text come from attributes; setTitle ignores a null title, so a missing
        // title_text leaves the layout's text.
        setTitleColor(titleColor);
        setTitle(title);
        //标题区域左侧加上图标
        initLeftIconView();
        //标题区域中间加上了图标
        if (mDrawableResourceIdMiddle != -1) {
            // The middle icon is inflated only when the drawable_middle attribute was given;
            // otherwise setMiddleIconImage creates it on first use.
            initMiddleIconView();
        }
        //标题区域中间第二个图标
        if (mDrawableResourceIdMiddleLeft != -1) {
            initMiddleLeftIconView();
        }
        //标题区域最右边加图标
        if (mDrawableResourceIdRight != -1) {
            // Without drawable_end, mRightImage stays null until setRightIconImage, so the
            // right-icon setters and updateRightImagePadding do nothing before then.
            initRightIconView();
        }
    }

    /**
     * 获取左侧图标
     *
     * @return 左侧图标
     */
    public ImageView getLeftImage() {
        // The left icon exists once construction has inflated the layout; the middle, third and
        // right getters may return null until their icon is configured.
        return mLeftImage;
    }

    /**
     * 获取中间图标
     *
     * @return 中间图标
     */
    public ImageView getMiddleImage() {
        return mMiddleImage;
    }

    /**
     * 获取中间左侧图标
     *
     * @return 中间左侧图标
     */
    public ImageView getMiddleLeftImage() {
        return mMiddleLeftImage;
    }

    /**
     * 获取右侧图标
     *
     * @return 右侧图标
     */
    public ImageView getRightImageView() {
        return mRightImage;
    }

    /**
     * 获取标题文字
     *
     * @return 标题文字
     */
    public String getTitle() {
        // Returns an empty string rather than null when the view is missing or holds no text.
        if (mBarTitleView == null) {
            return EMPTY_STRING;
        }
        CharSequence title = mBarTitleView.getText();
        return title == null ? EMPTY_STRING : title.toString();
    }

    /**
     * 获取标题控件
     *
     * @return 标题控件
     */
    public TextView getTitleTextView() {
        return mBarTitleView;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // With no listener or a null view, the click is still passed to the instrumentation before
        // returning.
        if (mAppBarListener == null || view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        // Routing uses the ids inside the inflated stubs: cancel is the left icon, ok is the right
        // icon and third is the middle-left icon.
        if (viewId == R.id.hwappbarpattern_cancel_icon) {
            mAppBarListener.onLeftIconClick();
        } else if (viewId == R.id.hwappbarpattern_ok_icon) {
            mAppBarListener.onRightIconClick();
        } else if (viewId == R.id.hwappbarpattern_third_icon) {
            // The third icon reaches only the extended listener, and only when the base listener
            // is also set.
            if (mListenerExtend != null) {
                mListenerExtend.onMiddleLeftIconClick();
            }
        } else {
            // Any other id, including the middle icon, goes to onMiddleIconClick, which by default
            // does nothing.
            mAppBarListener.onMiddleIconClick();
        }
        // Instrumentation runs after the listener callback, so it is skipped if the callback
        // throws.
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 用于实现滚动渐变色功能，如果该AppBar没有配置背景色，则该方法不产生任何效果
     *
     * @param newScrollY        新的ScrollY值
     * @param previousScrollY   原来的值
     */
    public void onScroll(int newScrollY, int previousScrollY) {
        // Uses this view's own background, which initView or setAppBarBackground set; with no
        // background this does nothing.
        Drawable background = getBackground();
        onScroll(newScrollY, previousScrollY, background);
    }

    /**
     * 用于实现滚动渐变色功能，如果传入的背景为空，则该方法不产生任何效果
     *
     * @param newScrollY        新的ScrollY值
     * @param previousScrollY   原来的值
     * @param drawable          背景
     */
    public void onScroll(int newScrollY, int previousScrollY, Drawable drawable) {
        // Height is 0 before the first layout, which sends every non-zero scroll to the fully
        // opaque branch below.
        final int top = getHeight(); // 获取view的高度
        if (drawable == null) {
            return;
        }
        // Despite its name this holds the scroll delta, not the old position; a delta of 0 skips
        // the proportional branch only at newScrollY of 0.
        int oldScrollY = newScrollY - previousScrollY;
        // 在高度范围内滚动时按比例设置透明度
        if (top != 0 && top >= newScrollY && (oldScrollY != 0 || newScrollY != 0)) {
            // Alpha rises in proportion to scroll within the bar's height; for a height of 100, a
            // scroll from 40 to 50 gives round(50 * 255 / 100) = 128, and a scroll back to 0 gives
            // 0.
            int newAlpha = Math.round(newScrollY * (float) BYTE / top);
            // The background is reassigned only when alpha actually changes, which avoids
            // redundant redraw requests.
            if (drawable.getAlpha() != newAlpha) {
                drawable.setAlpha(newAlpha);
                setBackground(drawable);
            }
            return;
        }

        // Past the bar's height, or before layout, the background becomes fully opaque; a scroll
        // of 0 here (from 0 to 0) leaves it unchanged.
        if (drawable.getAlpha() != BYTE && newScrollY != 0) {
            drawable.setAlpha(BYTE);
            setBackground(drawable);
        }
    }

    /**
     * 设置AppBar背景颜色
     *
     * @param color 需要设置的颜色值
     */
    public void setAppBarBackground(int color) {
        // Replaces the current background drawable, which onScroll then fades instead.
        this.setBackgroundColor(color);
    }

    /**
     * 设置AppBarListener的属性
     *
     * @param listener 监听者的类
     */
    public void setAppBarListener(HwAppBarListener listener) {
        mAppBarListener = listener;
    }

    /**
     * 设置扩展AppBarListener的属性
     *
     * @param listener 监听者的类
     */
    public void setAppBarListenerExtend(HwAppBarListenerExtend listener) {
        mListenerExtend = listener;
    }

    /**
     * 设置居中显示的标题文字
     *
     * @param title 设置的标题文字
     */
    public void setCenterTitle(String title) {
        // A null title or a view that was never inflated is ignored.
        if (title == null || mBarTitleView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mBarTitleView.getLayoutParams();
        if (layoutParams != null) {
            // Full width is needed for center gravity to center the text across the bar rather
            // than inside a wrap-content box; no setter here restores the old width.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mBarTitleView.setLayoutParams(layoutParams);
        }
        mBarTitleView.setGravity(Gravity.CENTER);
        mBarTitleView.setText(title);
    }

    /**
     * 设置左侧图标为不可见
     * Title区域左侧的图标不显示
     */
    public void setLeftIconGone() {
        if (mLeftImage == null) {
            return;
        }
        mLeftImage.setVisibility(GONE);
    }

    /**
     * 设置左侧图片对应图标的图片资源
     * 改变Title区域左侧图标的资源id
     *
     * @param imageResId 图片id
     */
    public void setLeftIconImage(int imageResId) {
        // -1 and the id already stored are ignored, so setting the same drawable twice does no
        // work.
        if (imageResId == -1 || imageResId == mDrawableResourceIdLeft) {
            return;
        }
        mDrawableResourceIdLeft = imageResId;
        // The id is stored even when no view exists yet, though it only takes effect if the icon
        // is already inflated.
        if (mLeftImage == null) {
            return;
        }
        mLeftImage.setImageResource(imageResId);
    }

    /**
     * 设置AppBar中间图标可点击
     *
     * @param clickable true  当前view的图标可点击
     *                  false  当前view的图标不可点击
     */
    public void setMiddleIconClickable(boolean clickable) {
        // Before the middle icon exists, this only logs and has no effect.
        if (mMiddleImage == null) {
            Log.debug("AppBar", "mMiddleImage == null");
            return;
        }
        mMiddleImage.setClickable(clickable);
    }

    /**
     * 设置中间的图标不可显示
     * 该方法使ImageResourceId所在区域不可见
     */
    public void setMiddleIconGone() {
        if (mMiddleImage != null) {
            mMiddleImage.setVisibility(GONE);
        }
    }

    /**
     * 中间区域，紧跟标题文字剧中后方的区域添加的图标，设置资源id
     *
     * @param resourceId 资源id
     */
    public void setMiddleIconImage(int resourceId) {
        // A size of 0 keeps the icon's current layout size.
        setMiddleIconImage(resourceId, 0);
    }

    /**
     * 设置middle是否可见
     *
     * @param middleVisible true   当前view可见
     *                      false  当前view不可见
     */
    public void setMiddleIconVisible(boolean middleVisible) {
        if (mMiddleImage != null) {
            mMiddleImage.setVisibility(middleVisible ? VISIBLE : GONE);
        }
    }

    /**
     * 设置中间左侧部分的图片资源
     *
     * @param resId       图标资源id
     * @param imageSizeId 图标大小
     */
    public void setMiddleLeftIconImage(int resId, int imageSizeId) {
        // -1 and a repeated id return early, so the size argument is also ignored when the
        // drawable is unchanged.
        if (resId == -1 || resId == mDrawableResourceIdMiddleLeft) {
            return;
        }
        mDrawableResourceIdMiddleLeft = resId;
        // The stub is inflated on first use; the init method reads the id just stored above.
        if (mMiddleLeftImage == null) {
            initMiddleLeftIconView();
        } else {
            mMiddleLeftImage.setImageResource(resId);
        }
        ViewGroup.LayoutParams exit = mMiddleLeftImage.getLayoutParams();
        // A non-zero size is written directly as width and height in pixels, and the icon is
        // centered; 0 leaves the layout size alone.
        if (imageSizeId != 0 && exit instanceof LinearLayout.LayoutParams) {
            final LinearLayout.LayoutParams hwAppBarLayoutParams1 = (LinearLayout.LayoutParams) exit;
            hwAppBarLayoutParams1.gravity = Gravity.CENTER;
            hwAppBarLayoutParams1.width = imageSizeId;
            hwAppBarLayoutParams1.height = imageSizeId;
            mMiddleLeftImage.setLayoutParams(hwAppBarLayoutParams1);
        }
    }

    /**
     * 设置紧跟标题文字剧中前方的区域添加的图标
     *
     * @param imageResId 图片资源
     */
    public void setMiddleLeftImage(int imageResId) {
        // Sets only the drawable, keeping the current size.
        setMiddleLeftIconImage(imageResId, 0);
    }

    /**
     * 设置右侧的图标可点击
     * 设置AppBar右侧图标发生点击事件
     *
     * @param clickable true  当前view可点击
     *                  false  当前view不可点击
     */
    public void setRightIconClickable(boolean clickable) {
        // Has no effect until the right icon has been inflated.
        if (mRightImage == null) {
            return;
        }
        mRightImage.setClickable(clickable);
    }

    /**
     * 设置AppBar右侧的图标不可显示
     */
    public void setRightIconGone() {
        if (mRightImage != null) {
            mRightImage.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右侧图标区域的图标样式
     * 设置AppBar右侧加上图标
     *
     * @param resourceId 资源id
     */
    public void setRightIconImage(int resourceId) {
        // A size of 0 and an empty description keep the current layout size and content
        // description.
        setRightIconImage(resourceId, 0);
    }

    /**
     * 设置AppBar右侧的图标是否可见
     *
     * @param rightVisible true  当前view的右侧图标可见
     *                     false  当前view的右侧图标不可见
     */
    public void setRightIconVisible(boolean rightVisible) {
        if (mRightImage != null) {
            mRightImage.setVisibility(rightVisible ? VISIBLE : GONE);
        }
    }

    /**
     * 设置副标题
     *
     * @param subTitleId 副标题id
     */
    public void setSubTitle(int subTitleId) {
        // -1 is ignored; any other id must name a string resource, since getString throws for an
        // unknown id.
        if (subTitleId == -1 || getResources() == null) {
            return;
        }
        String subTitle = getResources().getString(subTitleId);
        setSubTitle(subTitle);
    }

    /**
     * 设置标题文字
     *
     * @param titleId 标题id
     */
    public void setTitle(int titleId) {
        // Unlike setTitle(String), this checks for a missing title view, so it is a no-op when
        // nothing was inflated.
        if (titleId == -1) {
            return;
        }
        if (mBarTitleView == null || getResources() == null) {
            return;
        }
        String title = getResources().getString(titleId);
        mBarTitleView.setText(title);
    }

    /**
     * 设置AppBar文字颜色
     *
     * @param color 颜色
     */
    public void setTitleColor(int color) {
        if (mBarTitleView != null) {
            mBarTitleView.setTextColor(color);
        }
    }

    /**
     * 设置标题控制区域布局控件可见性
     *
     * @param visibility 可见性
     * @param duration   时间
     */
    public void setTitleContainerVisibility(int visibility, int duration) {
        // The container comes from the inflated layout; if it is missing, appear and disappear
        // ignore the null.
        LinearLayout titleContainer = (LinearLayout) findViewById(R.id.hwappbarpattern_title_container);
        // Any value other than VISIBLE, including INVISIBLE, fades out and ends GONE.
        if (visibility == VISIBLE) {
            appear(titleContainer, duration);
        } else {
            disappear(titleContainer, duration);
        }
    }

    /**
     * 设置文字大小
     *
     * @param textSize 文字大小
     */
    public void setTitleSize(int textSize) {
        if (mBarTitleView != null) {
            // The size is in sp, so it scales with the user's font setting, unlike the 35 dip
            // default.
            mBarTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    /**
     * 设置文字类型
     *
     * @param typeface 字体类型
     */
    public void setTitleTypeface(Typeface typeface) {
        if (mBarTitleView != null && typeface != null) {
            mBarTitleView.setTypeface(typeface);
        }
    }

    /**
     * 设置AppBar背景透明
     */
    public void setTransparentBackground() {
        // Does nothing if there is no background; a later onScroll can raise the alpha again.
        Drawable background = getBackground();
        if (background == null) {
            return;
        }
        // Alpha changes the existing drawable in place rather than swapping it for a new one.
        background.setAlpha(0);
        this.setBackground(background);
    }

    public void updateLeftImagePadding() {
        // Depends on the left icon that construction inflates; the checks run in order, so
        // landscape pad wins over the other cases.
        ViewGroup.LayoutParams layoutParams = mLeftImage.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            final LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
            String gridMode = DensityUtils.getGridMode(mContext);

            // The margin is picked by screen class: 36 dp for a landscape pad, 20 dp for a spread
            // screen or "pad_port", 12 dp for "big_phone", otherwise 4 dp.
            if (DensityUtilsBase.isPadLandscape(mContext)) {
                layoutParams1.setMarginStart(DensityUtilsBase.dipToPx(mContext, IMAGE_MARGIN_FOR_LAND));
            } else if ((DensityUtilsBase.isMateX() && DensityUtilsBase.isScreenSpreaded(mContext))
                || TextUtils.equals(gridMode, "pad_port")) {
                layoutParams1.setMarginStart(DensityUtilsBase.dipToPx(mContext, IMAGE_MARGIN_FOR_PORT));
            } else if (TextUtils.equals(gridMode, "big_phone")) {
                layoutParams1.setMarginStart(DensityUtilsBase.dipToPx(mContext, IMAGE_MARGIN_FOR_BIG_PHONE));
            } else {
                layoutParams1.setMarginStart(DensityUtilsBase.dipToPx(mContext, IMAGE_MARGIN));
            }
        }
        // Reassigning the params asks for a new layout so the changed margin takes effect.
        mLeftImage.setLayoutParams(layoutParams);
    }

    public void updateRightImagePadding() {
        // Skipped when no right icon has been configured yet.
        if (mRightImage == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mRightImage.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            final LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
            String gridMode = DensityUtils.getGridMode(mContext);
            if (DensityUtilsBase.isPadLandscape(mContext)) {
                layoutParams1.setMarginEnd(DensityUtilsBase.dipToPx(mContext, IMAGE_MARGIN_FOR_LAND));
            } else if ((DensityUtilsBase.isMateX() && DensityUtilsBase.isScreenSpreaded(mContext))
                || TextUtils.equals(gridMode, "pad_port")) {
                layoutParams1.setMarginEnd(DensityUtilsBase.dipToPx(mContext, IMAGE_MARGIN_FOR_PORT));
            } else if (TextUtils.equals(gridMode, "big_phone")) {
                layoutParams1.setMarginEnd(DensityUtilsBase.dipToPx(mContext, IMAGE_MARGIN_FOR_BIG_PHONE));
            } else {
                layoutParams1.setMarginEnd(DensityUtilsBase.dipToPx(mContext, IMAGE_MARGIN));
            }
        }
        // Same margin rules as the left icon, applied to the end side.
        mRightImage.setLayoutParams(layoutParams);
    }

    /**
     * HwAppBarListener
     *
     * providing  implements interface should get override items
     */
    public abstract static class HwAppBarListener {
        /**
         * onLeftIconClick
         * title bar left icon on click
         */
        public abstract void onLeftIconClick();

        /**
         * onMiddleIconClick
         * title bar middle icon on click
         */
        public void onMiddleIconClick() {
        }

        /**
         * onRightIconClick
         * title bar right icon on click
         */
        public void onRightIconClick() {
        }
    }

    /**
     * HwAppBarListenerExtend
     *
     */
    public abstract static class HwAppBarListenerExtend {
        /**
         * HwAppBarListenerExtend抽象方法
         *
         */
        public abstract void onMiddleLeftIconClick();
    }

    /**
     * 设置紧跟在标题文字剧中后方的区域添加的图标，设置图标的id和图标大小
     *
     * @param imageResId 图标资源
     * @param sizeId     图标大小
     */
    public void setMiddleIconImage(int imageResId, int sizeId) {
        // -1 and a repeated id return early before any view work, so the size is applied only
        // together with a new drawable.
        if (imageResId == -1 || imageResId == mDrawableResourceIdMiddle) {
            return;
        }
        mDrawableResourceIdMiddle = imageResId;
        // The first call inflates the middle stub; later calls only swap the image.
        if (mMiddleImage == null) {
            initMiddleIconView();
        } else {
            mMiddleImage.setImageResource(imageResId);
        }
        ViewGroup.LayoutParams viewGroupLayoutParams = mMiddleImage.getLayoutParams();
        // sizeId is written directly as width and height in pixels and the icon is centered; 0
        // keeps the current size.
        if (sizeId != 0 && viewGroupLayoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams exitLayoutParams2 = (LinearLayout.LayoutParams) viewGroupLayoutParams;
            exitLayoutParams2.gravity = Gravity.CENTER;
            exitLayoutParams2.width = sizeId;
            exitLayoutParams2.height = sizeId;
            mMiddleImage.setLayoutParams(exitLayoutParams2);
        }
    }

    public void setRightIconImage(int resId, int sizeId) {
        // An empty description makes the full overload keep the existing content description.
        setRightIconImage(resId, sizeId, EMPTY_STRING);
    }

    public void setSubTitle(String subTitle) {
        if (subTitle == null || mSubtitleView == null) {
            return;
        }
        // A GONE subtitle is shown by any non-null text, including an empty string.
        if (mSubtitleView.getVisibility() == GONE) {
            mSubtitleView.setVisibility(VISIBLE);
        }
        mSubtitleView.setText(subTitle);
    }

    public void setTitle(String title) {
        // A null title is ignored, leaving the current text.
        if (title == null) {
            return;
        }
        mBarTitleView.setText(title);
    }

    public void setRightIconImage(int rightImageId, int sizeId, String rightDescription) {
        // -1 and a repeated id are ignored, so the description and size are applied only together
        // with a new drawable.
        if (rightImageId == -1 || rightImageId == mDrawableResourceIdRight) {
            return;
        }
        mDrawableResourceIdRight = rightImageId;
        // The first call inflates the right stub with the id just stored; later calls only swap
        // the image.
        if (mRightImage == null) {
            initRightIconView();
        } else {
            mRightImage.setImageResource(rightImageId);
        }

        // An empty or null description keeps the existing accessibility label.
        if (!TextUtils.isEmpty(rightDescription)) {
            mRightImage.setContentDescription(rightDescription);
        }

        ViewGroup.LayoutParams exitViewGroupParams = mRightImage.getLayoutParams();
        // A non-zero size is written as width and height in pixels with centered gravity; 0 leaves
        // the size unchanged.
        if (sizeId != 0 && exitViewGroupParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) exitViewGroupParams;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = sizeId;
            layoutParams.height = sizeId;
            mRightImage.setLayoutParams(layoutParams);
        }
    }

    public void setRightIconImage(int rightImageId, String rightDescription) {
        // Keeps the current size and sets the description if it is not empty.
        setRightIconImage(rightImageId, 0, rightDescription);
    }
}
