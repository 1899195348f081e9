/*
 * A horizontal bar that inflates its own layout and fills in a title, a subtitle and up to four
 * icons from XML attributes. The constructors lead into parseAttributes, which reads the icon
 * resource ids, colors and title and passes them to initTitle. initTitle inflates the layout,
 * always inflates the back icon, and inflates the middle-left, middle and end icons through their
 * ViewStubs only when an id was given. The stored resource ids use -1 for none and are shared
 * state: the setters compare against them, inflate an icon lazily on first use and then update
 * them. Clicks on each icon return to onClick, which dispatches to the two listener classes.
 */
package com.huawei.smarthome.common.ui.view;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceTypeUtil;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.StringUtils5;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.common.ui.util.CustomAnimationUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * 新应用bar
 *
 */
public class HwAppBar extends LinearLayout implements View.OnClickListener {
    /**
     * Start or end margins for the side icons, in dp, chosen by screen category in
     * updateLeftIconMargin and updateRightIconMargin: 4 on small phones and as the value set at
     * inflation, 12 on big phones, 20 on portrait pads and unfolded foldables, and 36 on landscape
     * pads.
     */
    private static final float SMALL_BUTTON_XML_PADDING_DP = 4.0F;

    private static final float PHONE_BUTTON_XML_PADDING_DP = 12.0F;

    private static final float PADPORT_BUTTON_XML_PADDING_DP = 20.0F;

    private static final float PADLAND_BUTTON_XML_PADDING_DP = 36.0F;

    public HwTextView subTitleView;

    public HwTextView titleView;

    /**
     * Drawable ids read from attributes, where -1 marks an icon that was not set. An unset middle
     * icon keeps its ViewStub uninflated, while an unset start icon falls back to the default back
     * arrow.
     */
    public int startIconResId;
    public int middleIconResId;

    /**
     * leftIcon
     */
    public ImageView leftIcon;

    /**
     * These stay null until their stub is inflated, either by initTitle or by the matching image
     * setter, so the setters below null-check them.
     */
    public ImageView middleIcon;

    public ImageView rightIcon;

    public ImageView middleLeftIcon;

    /**
     * Receives back, ok and middle clicks. While it is null, onClick only records the click, and
     * that includes clicks on the third icon.
     */
    public AppBarListener appBarListener;

    /**
     * Consulted only for the third (middle-left) icon, and only when appBarListener is also set.
     */
    public AppBarExtendListener appBarListenerExtend;

    /**
     * Uses the same -1 convention as startIconResId. setRightIconImage and setMiddleLeftIconImage
     * compare against these fields to skip repeated calls with the same id.
     */
    public int endIconResId;

    public int thirdIconResId;
    /**
     * Kept from parseAttributes for inflation, string lookup and dp conversion. It stays null when
     * parseAttributes got a null context.
     */
    public Context context;

    public HwAppBar(Context context) {
        this(context, null);
    }

    public HwAppBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwAppBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here. Attributes are parsed and the layout inflated at once,
     * so the child views exist when construction returns.
     */
    public HwAppBar(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        parseAttributes(context, attrs, defStyleAttr);
    }

    /**
     * A null context returns before anything is inflated, which leaves every view field null.
     */
    public final void parseAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context == null) {
            return;
        }
        this.context = context;
        TypedArray typedArray = null;
        try {
            // defStyleAttr lets a theme attribute supply default values; the style resource passed
            // here is 0.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.HwAppBar, defStyleAttr, 0);
            if (typedArray != null) {
                startIconResId = typedArray.getResourceId(R.styleable.HwAppBar_drawable_start, -1);
                thirdIconResId = typedArray.getResourceId(R.styleable.HwAppBar_drawable_third, -1);
                middleIconResId = typedArray.getResourceId(R.styleable.HwAppBar_drawable_middle, -1);
                endIconResId = typedArray.getResourceId(R.styleable.HwAppBar_drawable_end, -1);
                // The title color falls back to the emui_color_primary color resource when the
                // title_color attribute is absent.
                int defaultColor = ContextCompat.getColor(context, R.color.emui_color_primary);
                // 0 is the default for a missing background, and initTitle applies only nonzero
                // colors, so in that case the layout keeps its own background.
                int appBarBackground = typedArray.getColor(R.styleable.HwAppBar_titleBar_background, 0);
                int titleColor = typedArray.getColor(R.styleable.HwAppBar_title_color, defaultColor);
                String title = typedArray.getString(R.styleable.HwAppBar_title_text);
                initTitle(title, titleColor, appBarBackground);
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if inflation inside
            // initTitle throws.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    /**
     * Each ViewStub can be inflated only once. In the code shown, this method is called only from
     * parseAttributes; later icons are created by the image setters.
     */
    public final void initTitle(String title, int titleColor, int appBarBackground) {
        // inflate with a root attaches the layout to this bar and returns the bar itself, so the
        // background color below is applied to HwAppBar.
        View rootView = LayoutInflater.from(context).inflate(R.layout.hwappbar, this);
        if (appBarBackground != 0) {
            rootView.setBackgroundColor(appBarBackground);
        }
        titleView = findViewById(R.id.hwappbarpattern_title);
        LayoutDirectionHelper.getInstance().applyRtlLayout(titleView);
        // The title size is fixed at 20sp here; setTitleSize can change it later.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // The end margin below needs LinearLayout params. When castTo yields null, the method
        // returns here, before the subtitle, color and icons are set up.
        LinearLayout.LayoutParams titleLayout = TypeConverter.castTo(titleView.getLayoutParams(), LinearLayout.LayoutParams.class);
        if (titleLayout == null) {
            return;
        }
        // Only the end margin changes, to 16 raw pixels rather than dp; the other three margins
        // are kept.
        titleLayout.setMargins(titleLayout.leftMargin, titleLayout.topMargin, 16, titleLayout.bottomMargin);
        subTitleView = findViewById(R.id.hwappbarpattern_subtitle);
        // The color is applied before the text. setTitle ignores null, so the layout's default
        // text stays when no title attribute was given.
        setTitleColor(titleColor);
        setTitle(title);
        // The back icon is always inflated, and the other three only when an attribute supplied
        // their id. For example, a bar with only drawable_end set inflates the back and ok stubs
        // and leaves the middle and third stubs in place.
        initLeftIcon();
        if (thirdIconResId != -1) {
            initMiddleLeftIcon();
        }
        if (middleIconResId != -1) {
            initMiddleIcon();
        }
        if (endIconResId != -1) {
            initRightIcon();
        }
    }

    public final void initLeftIcon() {
        // Inflating a stub replaces it in the hierarchy, so a second lookup by this id would not
        // find it.
        ViewStub leftIconViewStub = findViewById(R.id.hwappbarpattern_cancel_icon_container);
        View contentView = leftIconViewStub.inflate();
        leftIcon = contentView.findViewById(R.id.hwappbarpattern_cancel_icon);
        leftIcon.setContentDescription(context.getString(R.string.app_bar_common_btn_back));
        LayoutDirectionHelper.getInstance().applyRtlLayout(leftIcon);
        if (startIconResId != -1) {
            leftIcon.setImageResource(startIconResId);
        } else {
            // Without a drawable_start attribute, the default back arrow is shown.
            leftIcon.setImageResource(R.drawable.common_appbar_back);
        }
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = leftIcon.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            // Starts at the 4dp small-phone margin; updateLeftIconMargin widens it on larger
            // screens.
            params.setMarginStart(LayoutSizeUtil.dpToPxFor(context, SMALL_BUTTON_XML_PADDING_DP));
        }
    }

    /**
     * Called from initTitle when drawable_middle is set, or lazily from setMiddleIconImage while
     * middleIcon is still null. middleIconResId must already hold the id that is shown.
     */
    public final void initMiddleIcon() {
        ViewStub middleIconViewStub = findViewById(R.id.hwappbarpattern_menu_icon_container);
        View contentView = middleIconViewStub.inflate();
        middleIcon = contentView.findViewById(R.id.hwappbarpattern_menu_icon);
        middleIcon.setVisibility(View.VISIBLE);
        middleIcon.setImageResource(middleIconResId);
        middleIcon.setOnClickListener(this);
    }

    // 设置中间左侧图标
    public final void initMiddleLeftIcon() {
        // thirdIconResId must already hold the image id. Clicks on this icon reach onClick under
        // the third-icon id.
        ViewStub middleLeftIconViewStub = findViewById(R.id.hwappbarpattern_third_icon_container);
        View contentView = middleLeftIconViewStub.inflate();
        middleLeftIcon = contentView.findViewById(R.id.hwappbarpattern_third_icon);
        middleLeftIcon.setVisibility(View.VISIBLE);
        middleLeftIcon.setImageResource(thirdIconResId);
        middleLeftIcon.setOnClickListener(this);
    }


    /**
     * Follows the same lazy pattern as initMiddleIcon. The end margin starts at 4dp until
     * updateRightIconMargin runs, and a content description is added only by setRightIconImage.
     */
    public final void initRightIcon() {
        ViewStub rightIconViewStub = findViewById(R.id.hwappbarpattern_ok_icon_container);
        View contentView = rightIconViewStub.inflate();
        rightIcon = contentView.findViewById(R.id.hwappbarpattern_ok_icon);
        LayoutDirectionHelper.getInstance().applyRtlLayout(rightIcon);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(endIconResId);
        rightIcon.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = rightIcon.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.setMarginEnd(LayoutSizeUtil.dpToPxFor(context, SMALL_BUTTON_XML_PADDING_DP));
        }
    }

    /**
     * 更新背景透明度
     *
     * @param headerHeight 头部高度
     * @param scrollY      滚动高度
     * @param background   背景
     */
    public void updateBackgroundAlpha(int headerHeight, int scrollY, Drawable background) {
        // The height is read at call time, so before layout it is 0 and the early branch below
        // runs.
        int height = getHeight();
        if (background == null) {
            return;
        }
        // The background becomes fully opaque when there is no measured height, when the header is
        // taller than the bar, or when the scroll equals the header height. A headerHeight of 0
        // leaves the alpha as it is.
        if (height == 0 || height < headerHeight || (headerHeight - scrollY) == 0) {
            if (background.getAlpha() != 255 && headerHeight != 0) {
                background.setAlpha(255);
                setBackground(background);
            }
            return;
        }
        // Alpha is the header height as a share of the bar height, scaled to 0..255; here height
        // is at least headerHeight. For example, headerHeight 100 and height 200 give 127.5, which
        // rounds to 128. scrollY matters only in the check above.
        int alpha = Math.round(headerHeight * 255f / height);
        // Skipping an unchanged alpha avoids resetting the background on every scroll step.
        if (background.getAlpha() != alpha) {
            background.setAlpha(alpha);
            setBackground(background);
        }
    }

    public ImageView getLeftImage() {
        return leftIcon;
    }

    public ImageView getMiddleImage() {
        return middleIcon;
    }

    public ImageView getMiddleLeftImage() {
        return middleLeftIcon;
    }

    /**
     * 获取右图标视图
     *
     * @return ImageView对象
     */
    public ImageView getRightImageView() {
        return rightIcon;
    }

    /**
     * 获取标题字符串
     *
     * @return 标题字符串
     */
    public String getTitle() {
        // Never returns null: an empty string is returned when the title view was not created or
        // has no text.
        String returnTitle = "";
        if (titleView == null) {
            return returnTitle;
        }
        CharSequence charTitle = titleView.getText();
        if (charTitle == null) {
            return returnTitle;
        }
        return charTitle.toString();
    }

    /**
     * @return 标题textView
     */
    public TextView getTitleTextView() {
        return titleView;
    }

    /**
     * 更新左图标边距。
     */
    public void updateLeftIconMargin() {
        ViewGroup.LayoutParams layoutParams = leftIcon.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            String screen = LayoutSizeUtil.getScreenCategory(context);
            // Checks run in priority order: landscape pad, then unfolded foldable, then the
            // pad_port and big_phone categories, and otherwise the 4dp default. For example, an
            // unfolded foldable whose category is big_phone still gets 20dp.
            if (LayoutSizeUtil.isPadLandscape(context)) {
                params.setMarginStart(LayoutSizeUtil.dpToPxFor(context, PADLAND_BUTTON_XML_PADDING_DP));
            } else if (DeviceTypeUtil.isFoldableDevice() && LayoutSizeUtil.isScreenSpreaded(context)) {
                params.setMarginStart(LayoutSizeUtil.dpToPxFor(context, PADPORT_BUTTON_XML_PADDING_DP));
            } else if (TextUtils.equals(screen, "pad_port")) {
                params.setMarginStart(LayoutSizeUtil.dpToPxFor(context, PADPORT_BUTTON_XML_PADDING_DP));
            } else if (TextUtils.equals(screen, "big_phone")) {
                params.setMarginStart(LayoutSizeUtil.dpToPxFor(context, PHONE_BUTTON_XML_PADDING_DP));
            } else {
                params.setMarginStart(LayoutSizeUtil.dpToPxFor(context, SMALL_BUTTON_XML_PADDING_DP));
            }
        }
        // setLayoutParams runs even when the params are not LinearLayout ones, and it still
        // requests a new layout.
        leftIcon.setLayoutParams(layoutParams);
    }

    /**
     * 更新右图标边距。
     */
    public void updateRightIconMargin() {
        // The right icon may never have been inflated, which is why this method checks for null.
        if (rightIcon == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = rightIcon.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            String screen = LayoutSizeUtil.getScreenCategory(context);
            // Uses the same priority order as updateLeftIconMargin, applied to the end margin.
            if (LayoutSizeUtil.isPadLandscape(context)) {
                params.setMarginEnd(LayoutSizeUtil.dpToPxFor(context, PADLAND_BUTTON_XML_PADDING_DP));
            } else if (DeviceTypeUtil.isFoldableDevice() && LayoutSizeUtil.isScreenSpreaded(context)) {
                params.setMarginEnd(LayoutSizeUtil.dpToPxFor(context, PADPORT_BUTTON_XML_PADDING_DP));
            } else if (TextUtils.equals(screen, "pad_port")) {
                params.setMarginEnd(LayoutSizeUtil.dpToPxFor(context, PADPORT_BUTTON_XML_PADDING_DP));
            } else if (TextUtils.equals(screen, "big_phone")) {
                params.setMarginEnd(LayoutSizeUtil.dpToPxFor(context, PHONE_BUTTON_XML_PADDING_DP));
            } else {
                params.setMarginEnd(LayoutSizeUtil.dpToPxFor(context, SMALL_BUTTON_XML_PADDING_DP));
            }
        }
        rightIcon.setLayoutParams(layoutParams);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // With no listener or no view, the click only goes to the click instrumentation. The
        // instrumentation call also runs after dispatch, so each click is recorded once on either
        // path.
        if (appBarListener == null || view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        // These are the inflated icon ids: cancel is the back icon, ok is the right icon and third
        // is the middle-left icon.
        if (viewId == R.id.hwappbarpattern_cancel_icon) {
            appBarListener.onBackClick();
        } else if (viewId == R.id.hwappbarpattern_ok_icon) {
            appBarListener.onOkClick();
        } else if (viewId == R.id.hwappbarpattern_third_icon) {
            if (appBarListenerExtend != null) {
                appBarListenerExtend.onThirdClick();
            }
        } else {
            // Any other id goes to onMiddleClick; the middle icon is the only other view this bar
            // registers itself on.
            appBarListener.onMiddleClick();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置应用栏背景颜色
     *
     * @param color 颜色
     */
    public void setAppBarBackground(int color) {
        setBackgroundColor(color);
    }

    /**
     * 设置操作栏侦听器
     *
     * @param appBarListener 侦听器
     */
    public void setAppBarListener(AppBarListener appBarListener) {
        this.appBarListener = appBarListener;
    }

    /**
     * 设置操作栏扩展侦听器
     *
     * @param appBarListenerExtend 扩展侦听器
     */
    public void setAppBarListenerExtend(AppBarExtendListener appBarListenerExtend) {
        this.appBarListenerExtend = appBarListenerExtend;
    }

    /**
     * 设置居中标题
     *
     * @param titleStr 标题字符串
     */
    public void setCenterTitle(String titleStr) {
        if (titleStr == null || this.titleView == null) {
            return;
        }
        // Stretching the title to full width makes the center gravity center it across the whole
        // bar, not just within its own wrapped width.
        ViewGroup.LayoutParams params = this.titleView.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            this.titleView.setLayoutParams(params);
        }
        this.titleView.setGravity(Gravity.CENTER);
        this.titleView.setText(titleStr);
    }

    /**
     * 隐藏左图标
     */
    public void setLeftIconGone() {
        if (this.leftIcon != null) {
            this.leftIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 设置左图标
     *
     * @param resId 资源ID
     */
    public void setLeftIconImage(int resId) {
        // -1 and the current id are ignored. Otherwise the id is stored even when leftIcon does
        // not exist yet.
        if (resId == -1 || resId == startIconResId) {
            return;
        }
        startIconResId = resId;
        if (this.leftIcon != null) {
            this.leftIcon.setImageResource(resId);
        }
    }

    /**
     * 设置中图标可点击
     *
     * @param clickable 是否可以点击
     */
    public void setMiddleIconClickable(boolean clickable) {
        if (this.middleIcon == null) {
            return;
        }
        this.middleIcon.setClickable(clickable);
    }

    /**
     * 隐藏中图标
     */
    public void setMiddleIconGone() {
        if (this.middleIcon != null) {
            this.middleIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 设置中图标
     *
     * @param resId 资源ID
     */
    public void setMiddleIconImage(int resId) {
        // A size of 0 keeps the icon's layout size.
        setMiddleIconImage(resId, 0);
    }

    /**
     * 中图标可见
     */
    public void setMiddleIconVisible() {
        if (this.middleIcon != null) {
            this.middleIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置中间左侧图标
     *
     * @param resId  资源ID
     * @param height 高度（0为自动大小）
     */
    public void setMiddleLeftIconImage(int resId, int height) {
        // Repeating the current id returns early, so a call that changes only the height for the
        // same image has no effect.
        if (resId == -1 || resId == thirdIconResId) {
            return;
        }
        // The id is stored before initMiddleLeftIcon runs, because that method reads
        // thirdIconResId to set the image.
        thirdIconResId = resId;
        if (this.middleLeftIcon == null) {
            initMiddleLeftIcon();
        } else {
            this.middleLeftIcon.setImageResource(resId);
        }
        ViewGroup.LayoutParams layoutParams = this.middleLeftIcon.getLayoutParams();
        // 0 keeps the layout's size. Any other value makes the icon a centered square of that many
        // pixels, e.g. 48 gives 48x48 px.
        if (height == 0 || !(layoutParams instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
        params.gravity = Gravity.CENTER;
        params.width = height;
        params.height = height;
        this.middleLeftIcon.setLayoutParams(params);
    }

    /**
     * 设置中间左侧图标
     *
     * @param resId 资源ID
     */
    public void setMiddleLeftImage(int resId) {
        setMiddleLeftIconImage(resId, 0);
    }

    /**
     * 设置右图标的Alpha，以进行更改透明度
     *
     * @param rightIconAlpha 透明度
     */
    public void setRightIconAlpha(float rightIconAlpha) {
        if (this.rightIcon != null) {
            this.rightIcon.setAlpha(rightIconAlpha);
        }
    }

    /**
     * 设置右图标可点击
     *
     * @param clickable 是否可以点击
     */
    public void setRightIconClickable(boolean clickable) {
        if (this.rightIcon == null) {
            return;
        }
        this.rightIcon.setClickable(clickable);
    }

    /**
     * 隐藏右图标
     */
    public void setRightIconGone() {
        if (this.rightIcon != null) {
            this.rightIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右图标
     *
     * @param resId 资源ID
     */
    public void setRightIconImage(int resId) {
        setRightIconImage(resId, 0);
    }

    /**
     * 设置右图标可见性
     *
     * @param visible 是否可见
     */
    public void setRightIconVisible(boolean visible) {
        if (this.rightIcon != null) {
            this.rightIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置副标题
     *
     * @param id 字符串资源ID
     */
    public void setSubTitle(int id) {
        // -1 marks no resource. Any other id is passed to getString, which throws for an unknown
        // id.
        if (id == -1 || getResources() == null) {
            return;
        }
        String subTitle = getResources().getString(id);
        setSubTitle(subTitle);
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        // Null is ignored, while an empty string clears the title.
        if (title == null) {
            return;
        }
        this.titleView.setText(title);
    }

    /**
     * 设置标题颜色
     *
     * @param color 颜色
     */
    public void setTitleColor(int color) {
        if (this.titleView != null) {
            this.titleView.setTextColor(color);
        }
    }

    /**
     * 设置标题容器可见性
     *
     * @param titleContainerVisibility 标题容器可见性
     * @param animDuration             动画时长
     */
    public void setTitleContainerVisibility(int titleContainerVisibility, int animDuration) {
        LinearLayout titleContainer = findViewById(R.id.hwappbarpattern_title_container);
        // Only VISIBLE shows the container; INVISIBLE and GONE both take the hide animation.
        if (titleContainerVisibility == View.VISIBLE) {
            CustomAnimationUtils.showWithAnimation(titleContainer, animDuration);
        } else {
            CustomAnimationUtils.hideWithAnimation(titleContainer, animDuration);
        }
    }

    /**
     * 设置标题大小
     *
     * @param titleSize 标题大小
     */
    public void setTitleSize(int titleSize) {
        if (this.titleView != null) {
            // The size is in sp, matching the 20sp set in initTitle.
            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        }
    }

    /**
     * 设置标题Typeface
     *
     * @param typeface 字体
     */
    public void setTitleTypeface(Typeface typeface) {
        if (this.titleView != null && typeface != null) {
            this.titleView.setTypeface(typeface);
        }
    }

    /**
     * 设置透明背景
     */
    public void setTransparentBackground() {
        Drawable background = getBackground();
        if (background == null) {
            return;
        }
        // Alpha 0 keeps the drawable attached, so updateBackgroundAlpha can fade it back in. With
        // no background there is nothing to hide.
        background.setAlpha(0);
        setBackground(background);
    }

    /**
     * 设置中图标
     *
     * @param resId  资源ID
     * @param height 高度（0为自动大小）
     */
    public void setMiddleIconImage(int resId, int height) {
        // Follows the same rules as setMiddleLeftIconImage: -1 or the current id returns early,
        // the id is stored before lazy inflation, and a nonzero height sets a centered square in
        // pixels.
        if (resId == -1 || resId == middleIconResId) {
            return;
        }
        middleIconResId = resId;
        if (this.middleIcon == null) {
            initMiddleIcon();
        } else {
            this.middleIcon.setImageResource(resId);
        }
        ViewGroup.LayoutParams layoutParams = this.middleIcon.getLayoutParams();
        if (height == 0 || !(layoutParams instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
        params.gravity = Gravity.CENTER;
        params.width = height;
        params.height = height;
        this.middleIcon.setLayoutParams(params);
    }

    /**
     * 设置右图标
     *
     * @param resId     资源ID
     * @param imageSize 图像大小（0为自动大小）
     */
    public void setRightIconImage(int resId, int imageSize) {
        // The empty description keeps any content description the icon already has.
        setRightIconImage(resId, imageSize, "");
    }

    /**
     * 设置标题
     *
     * @param titleId 字符串资源ID
     */
    public void setTitle(int titleId) {
        // Unlike setTitle(String), this overload checks for a missing title view.
        if (titleId == -1) {
            return;
        }
        if (this.titleView != null && getResources() != null) {
            this.titleView.setText(getResources().getString(titleId));
        }
    }

    /**
     * 设置右图标
     *
     * @param resId          资源ID
     * @param contentDescrip 内容描述
     */
    public void setRightIconImage(int resId, String contentDescrip) {
        setRightIconImage(resId, 0, contentDescrip);
    }

    /**
     * 设置副标题
     *
     * @param subTitle 副标题
     */
    public void setSubTitle(String subTitle) {
        if (subTitle == null || this.subTitleView == null) {
            return;
        }
        // An empty subtitle hides the view rather than leaving a blank line; a later non-empty
        // subtitle makes it visible again.
        if (StringUtils5.isEmpty(subTitle)) {
            this.subTitleView.setVisibility(View.GONE);
            return;
        }
        if (this.subTitleView.getVisibility() == View.GONE) {
            this.subTitleView.setVisibility(View.VISIBLE);
        }
        this.subTitleView.setText(subTitle);
    }

    /**
     * 设置右图标
     *
     * @param resId          资源ID
     * @param height         高度（0为自动大小）
     * @param contentDescrip 内容描述
     */
    public void setRightIconImage(int resId, int height, String contentDescrip) {
        // -1 or the id already shown returns before the description or size is applied. For
        // example, a second call with the same id and a new description changes nothing.
        if (resId == -1 || resId == endIconResId) {
            return;
        }
        endIconResId = resId;
        if (this.rightIcon == null) {
            initRightIcon();
        } else {
            this.rightIcon.setImageResource(resId);
        }
        if (!TextUtils.isEmpty(contentDescrip)) {
            this.rightIcon.setContentDescription(contentDescrip);
        }
        ViewGroup.LayoutParams layoutParams = this.rightIcon.getLayoutParams();
        // A height of 0 keeps the layout size; any other value sets a centered square of that many
        // pixels.
        if (height == 0 || !(layoutParams instanceof LinearLayout.LayoutParams)) {
            return;
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
        params.gravity = Gravity.CENTER;
        params.width = height;
        params.height = height;
        this.rightIcon.setLayoutParams(params);
    }


    /**
     * 设置标题背景
     *
     * @param titleStr      标题字符串
     * @param titleBackgrd 背景资源ID
     */
    public void setCenterTitle(String titleStr, int titleBackgrd) {
        if (titleStr == null || this.titleView == null) {
            return;
        }
        ViewGroup.LayoutParams params = this.titleView.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            this.titleView.setLayoutParams(params);
        }
        this.titleView.setGravity(Gravity.CENTER);
        // titleBackgrd is a drawable resource applied only to the title view, not to the whole
        // bar.
        this.titleView.setBackgroundResource(titleBackgrd);
        this.titleView.setText(titleStr);
    }

    /**
     * App栏侦听器
     *
     */
    public static abstract class AppBarListener {
        /**
         * 点击中间按钮
         */
        public void onMiddleClick() {
        }

        /**
         * Ok事件
         */
        public void onOkClick() {
        }

        /**
         * 取消事件
         */
        public abstract void onBackClick();
    }

    /**
     * App栏扩展侦听器
     *
     */
    public static abstract class AppBarExtendListener {
        /**
         * 点击第三个按钮
         */
        public abstract void onThirdClick();
    }
}
