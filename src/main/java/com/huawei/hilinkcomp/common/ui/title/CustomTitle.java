/*
 * A title bar built on RelativeLayout holds a back button at the start and a menu button at the
 * end. It can also hold an add button and a second menu before the menu button, a single-line
 * title label, a bottom line and a delete-count badge. The constructor reads XML attributes
 * through initData and resolves size, spacing and color fallbacks, recycles the TypedArray, then
 * calls initCustomTitle. initCustomTitle creates fresh layout params, adds or re-adds the children
 * and computes the label's pixel width from the screen width. Buttons carry a context method name
 * in their tag, and the shared click listener passes it to invoking, which calls that public
 * method with the View by reflection. Setters change the live children at once, while the delete
 * flag only takes effect on the next initCustomTitle call.
 */
package com.huawei.hilinkcomp.common.ui.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.button.DeviceTextImageButton;
import com.huawei.smarthome.common.ui.button.TextImageButton;
import com.huawei.hilinkcomp.common.ui.view.AutoTextView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.smarthome.hilink.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CustomTitle extends RelativeLayout {
    /**
     * Alpha for the bottom line's background; the int cast in addBottomView turns 25.5 into 25 of
     * 255, about ten percent opacity.
     */
    private static final float BOTTOM_VIEW_BACKGROUND_ALPHA = 25.5f;

    /**
     * ARGB color with alpha 0xd8 (216 of 255); it is the old-style title color fallback, and
     * COLOR_BLACK the new-style one, used when the resource lookup fails or the color read is 0.
     */
    private static final int COLOR_WHITE = 0xd8ffffff;

    private static final int COLOR_BLACK = 0xd8000000;

    /**
     * Fixed ids of the children; relative rules such as START_OF MENU_ID and END_OF TITLE_LABEL_ID
     * find their anchors by these values, so each must stay distinct within this layout.
     */
    private static final int BACK_ID = 1;

    private static final int ADD_BUTTON_ID = 7;

    private static final int MENU_ID = 3;

    private static final int SEC_MENU_ID = 4;

    private static final int SEC_MENU_DIV_ID = 5;

    private static final int TITLE_LABEL_ID = 2;

    private static final float TITLE_MENU_DISTANCE = 60; // 标题与menu控件的距离

    /**
     * Half of the title button height gives the divider's height in addButtonForMenuVisible.
     */
    private static final float LAYOUT_PARAMS_HALF = 0.5f;

    private static final float TABLET_WIDTH_RATE = 0.3333f; // 平板横屏时当前title宽度占总宽度的比例

    /**
     * Pixel width the title label falls back to when the computed width is zero or negative.
     */
    private static final int TEXT_VIEW_WIDTH = 200;

    /**
     * Fractions of the title button height: 0.6 is the device button's negative start margin, 0.25
     * its bottom margin, and 0.4 the top margin of the old-style delete badge.
     */
    private static final float PARAMS_LEFT_MARGIN = 0.6f;

    private static final float PARAMS_BOTTOM_MARGIN = 0.25f;

    private static final float PARAMS_TOP_MARGIN = 0.4f;

    /**
     * Menu alpha when setMenuBtnAlpha gets false; IS_MUDDY_MENU_ALPHA gives full opacity for true.
     */
    private static final float MENU_ALPHA = 0.3f;

    private static final int TEXT_SIZE = 18;

    /**
     * Size in dp of each new-style square button, and of the title text when the constructor's
     * resource lookup fails.
     */
    private static final float DP_VALUE = 24;

    /**
     * Serves as the pixel spacing fallback in the constructor and as the device button's height in
     * dp.
     */
    private static final int DEFAULT_SIZE = 10;

    private static final String TAG = "CustomTitle";

    private static final float MAIN_TITLE_NEW_STYLE = 24;

    private static final float IS_MUDDY_MENU_ALPHA = 1.0f;

    private static final float DP_VALUE_PARAMS = 2;

    /**
     * Passed to AutoTextView.setMinSize for the title label.
     */
    private static final int TITLE_MIN_SIZE = 14;

    /**
     * Button widths subtracted from the screen width for the title: two without the second menu,
     * four with it.
     */
    private static final int BUTTON_WIDTH_TWO_TIMES = 2;

    private static final int BUTTON_WIDTH_FOUR_TIMES = 4;

    private static final int DELETE_NUMBER_MARGIN = 3;

    /**
     * dp sizes of the new-style delete badge: text size, height and horizontal padding.
     */
    private static final float SET_TRIP_VIEW_TEXT_SIZE = 12;

    private static final float SET_TRIP_VIEW_LAYOUT_PARAMS = 17;

    private static final float SET_TRIP_VIEW_PADDING = 8;

    /**
     * The context given to the constructor; besides creating children it is the object on which
     * invoking looks up click methods.
     */
    private Context mContext;

    private View mBottomView;

    private TextImageButton mBackBtn;

    private AutoTextView mTitleLabel = null; // 标题

    private DeviceTextImageButton mDeviceBtn;

    private TextImageButton mMenuBtn;

    private TextImageButton mAddBtn;

    private TextImageButton mSecMenuBtn;

    private Drawable mBackBtnBackground;

    private Drawable mAddBackground;

    private Drawable mMenuBackground;

    private Drawable mGlobalMenuBackground;

    private Drawable mSecMenuBackground;

    private Drawable mSecMenuIcon;

    private Drawable mBackBtnIcon;

    private Drawable mAddBtnIcon;

    private Drawable mMenuIcon;

    /**
     * Package-private; after initCustomTitle this field holds the title label's params, not the
     * back button's, because initCustomTitle reassigns it before initTitleLabel adds rules and the
     * label is added with it.
     */
    RelativeLayout.LayoutParams mBackButtonParams;

    RelativeLayout.LayoutParams mAddButtonParams;

    RelativeLayout.LayoutParams mMenuButtonParams;

    RelativeLayout.LayoutParams mSecMenuButtonParams;

    /**
     * These initializers are overwritten by initData from the attributes; there the second menu
     * defaults to hidden when its attribute is absent.
     */
    private boolean mIsBackVisible = true;

    private boolean mIsTitleTextVisible = true;

    private boolean mIsBottomViewVisible = false;

    private boolean mIsSecMenuVisible = true;

    private boolean mIsMenuVisible = true;

    /**
     * When true, initCustomTitle gives the label a right margin of TITLE_MENU_DISTANCE dp.
     */
    private boolean mIsAddTitleRightMargin;

    /**
     * Spacings in pixels read as dimensions; the constructor falls back to DEFAULT_SIZE pixels
     * when a resource lookup fails.
     */
    private float mBackLeftSpace;

    private float mMenuRightSpace;

    private float mAddRightSpace;

    private int mTextColor;

    /**
     * Title text size in pixels, applied with COMPLEX_UNIT_PX; updateTitle and setTitleSize
     * replace it with a dp size.
     */
    private float mTextSize;

    /**
     * Horizontal padding in pixels applied to both sides of each button; 0 when the attribute is
     * absent.
     */
    private float mBtnTextPadding;

    private String mTitleText;

    /**
     * Only changes how initCustomTitle sizes and centers the label, so it must be set before that
     * call to matter.
     */
    private boolean mIsDeleteFlag = false;

    /**
     * Count shown by the delete badge in showDeleteNumbers; starts at 0.
     */
    private int mDeleteNumber = 0;

    private DeviceTextImageButton mDeleteDeviceBtn;

    /**
     * Names of context methods stored as button tags; null when the attribute is absent, and then
     * a click calls nothing.
     */
    private String mBackBtnMethod = null;

    private String mAddBtnMethod = null;

    private String mMenuMethod = null;

    private String mSecMenuMethod = null;

    private String mBackBtnContent = "";

    private String mMenuBtnContent = "";

    private String mSecMenuBtnContent = "";

    /**
     * When true the back button is hidden, the add button is created, the MBB menu background may
     * be swapped and setTitleLabelGravity uses start gravity.
     */
    private boolean mIsGlobal = false;

    /**
     * New-style badge with the delete count; created on first use and reused afterwards.
     */
    private TextView mTripView;

    private String mBackBtnText = null;

    private String mAddBtnText = null;

    private String mMenuText = null;

    /**
     * Pixel width for the title label, recomputed on each initCustomTitle call.
     */
    private int mTextViewWidth = 0;

    /**
     * Set from the isNewVersion attribute (default true) before anything else, since the color
     * default, button sizes, label gravity and background all branch on it.
     */
    private boolean mIsNewVersion = false;

    /**
     * Shared by the back, menu, add and second menu buttons.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(View view) {
            // A null view is still reported to the analytics click instrumentation but calls no
            // method.
            if (view == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Only a String tag names a method; a null tag skips the call, but the click is still
            // reported.
            if (view.getTag() instanceof String) {
                String funcName = (String) view.getTag();
                invoking(mContext, funcName, view);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    };

    public CustomTitle(Context context) {
        this(context, null);
    }

    /**
     * Returns the live menu button; settings that menuButtonInfoSet applies are reapplied on each
     * initCustomTitle, replacing caller changes to them.
     */
    public TextImageButton getMenuButton() {
        return mMenuBtn;
    }

    public TextView getTitleLabel() {
        return mTitleLabel;
    }

    /**
     * Reads the custom_title attributes and then calls initCustomTitle, so all children exist once
     * construction returns.
     */
    public CustomTitle(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_title);
        // initData runs first so mIsNewVersion is known when choosing the color default below.
        initData(context, typedArray);
        try {
            // Each value falls back to a dimension or color resource when its attribute is absent;
            // the text size is read as whole pixels.
            mTextSize = typedArray.getDimensionPixelSize(R.styleable.custom_title_customTitleSize,
                    mContext.getResources().getDimensionPixelSize(R.dimen.inspect_score_margin));
            mBackLeftSpace = typedArray.getDimension(R.styleable.custom_title_backLeftSpace,
                    mContext.getResources().getDimensionPixelOffset(R.dimen.back_btn_left_space));
            mAddRightSpace = typedArray.getDimension(R.styleable.custom_title_addRightSpace,
                    mContext.getResources().getDimensionPixelOffset(R.dimen.menu_btn_right_space));
            mMenuRightSpace = typedArray.getDimension(R.styleable.custom_title_menuRightSpace,
                    mContext.getResources().getDimensionPixelOffset(R.dimen.menu_btn_right_space));
            if (mIsNewVersion) {
                mTextColor = typedArray.getColor(R.styleable.custom_title_customTitleColor,
                        getResources().getColor(R.color.router_color_black_85alpha));
            } else {
                mTextColor = typedArray.getColor(R.styleable.custom_title_customTitleColor,
                        getResources().getColor(R.color.router_color_white_85alpha));
            }
        } catch (Resources.NotFoundException e) {
            // A failed resource lookup resets all four sizes and the color to fixed defaults,
            // including values read before the failure: the text size becomes 24 dp in pixels and
            // each spacing 10 pixels.
            LogUtil.w(TAG, "CustomTitle() Exception");
            mTextSize = CommonLibUtils.dip2px(mContext, DP_VALUE);
            mBackLeftSpace = DEFAULT_SIZE;
            mAddRightSpace = DEFAULT_SIZE;
            mMenuRightSpace = DEFAULT_SIZE;
            if (mIsNewVersion) {
                mTextColor = COLOR_BLACK;
            } else {
                mTextColor = COLOR_WHITE;
            }
        }
        // Recycled only after every read; the TypedArray must not be read afterwards.
        typedArray.recycle();
        privateInitCustomTitle();
    }

    /**
     * Only delegates to the public initCustomTitle.
     */
    private void privateInitCustomTitle() {
        initCustomTitle();
    }

    /**
     * Copies attributes into fields without creating views; the drawables, strings and method
     * names are null when their attributes are absent.
     */
    private void initData(Context context, TypedArray typedArray) {
        mIsNewVersion = typedArray.getBoolean(R.styleable.custom_title_isNewVersion, true);
        mBackBtnBackground = typedArray.getDrawable(R.styleable.custom_title_backBackground);
        mAddBackground = typedArray.getDrawable(R.styleable.custom_title_addBackground);
        mMenuBackground = typedArray.getDrawable(R.styleable.custom_title_menuBackground);
        mGlobalMenuBackground = typedArray.getDrawable(R.styleable.custom_title_gloableBackground);
        mSecMenuBackground = typedArray.getDrawable(R.styleable.custom_title_secMenuBackground);
        int backContentDescriptor = R.styleable.custom_title_back_content_descriptor;
        if (TextUtils.isEmpty(mBackBtnContent = typedArray.getString(backContentDescriptor))) {
            mBackBtnContent = context.getString(R.string.IDS_common_btn_back);
        }
        int menuContentDescriptor = R.styleable.custom_title_menu_content_descriptor;
        mMenuBtnContent = typedArray.getString(menuContentDescriptor);
        mBackBtnContent = context.getString(R.string.CS_back);
        // Whatever was assigned before, the back content description ends as the attribute value,
        // or IDS_common_btn_back when that is null or empty.
        if (TextUtils.isEmpty(mBackBtnContent = typedArray.getString(backContentDescriptor))) {
            mBackBtnContent = context.getString(R.string.IDS_common_btn_back);
        }
        mMenuBtnContent = typedArray.getString(menuContentDescriptor);
        mSecMenuBtnContent = typedArray.getString(
                R.styleable.custom_title_secmenu_content_descriptor);

        mBackBtnMethod = typedArray.getString(R.styleable.custom_title_backMethod);
        mAddBtnMethod = typedArray.getString(R.styleable.custom_title_addMethod);
        mMenuMethod = typedArray.getString(R.styleable.custom_title_menuMethod);
        mSecMenuMethod = typedArray.getString(R.styleable.custom_title_secMenuMethod);

        mBackBtnIcon = typedArray.getDrawable(R.styleable.custom_title_backIcon);
        mAddBtnIcon = typedArray.getDrawable(R.styleable.custom_title_addIcon);
        mMenuIcon = typedArray.getDrawable(R.styleable.custom_title_menuIcon);
        mSecMenuIcon = typedArray.getDrawable(R.styleable.custom_title_secMenuIcon);

        mIsBackVisible = typedArray.getBoolean(R.styleable.custom_title_customBackVisible, true);
        mIsMenuVisible = typedArray.getBoolean(R.styleable.custom_title_menuVisible, true);
        // Unlike back and menu, the second menu stays hidden unless the attribute turns it on.
        mIsSecMenuVisible = typedArray.getBoolean(R.styleable.custom_title_secMenuVisible, false);
        mIsBottomViewVisible = typedArray.getBoolean(R.styleable.custom_title_bottomLineVisible,
                false);
        mTitleText = typedArray.getString(R.styleable.custom_title_customTitleText);
        mIsTitleTextVisible = typedArray.getBoolean(R.styleable.custom_title_TitleTextVisible, true);
        mIsAddTitleRightMargin = typedArray.getBoolean(R.styleable.custom_title_isAddTitleRightMargin,
                false);
        mBackBtnText = typedArray.getString(R.styleable.custom_title_backText);
        mAddBtnText = typedArray.getString(R.styleable.custom_title_addText);
        mMenuText = typedArray.getString(R.styleable.custom_title_menuText);
        mBtnTextPadding = typedArray.getDimension(R.styleable.custom_title_btnpading, 0);
    }

    /**
     * Builds fresh square params for the four buttons, 24 dp in the new style or the title_height
     * dimension in the old style, so rules from earlier calls do not pile up; a title color of 0
     * is replaced by the style's default.
     */
    private void initViewInfo(int height) {
        if (mIsNewVersion) {
            mTextColor = (mTextColor == 0) ? COLOR_BLACK : mTextColor;
            mBackButtonParams = new RelativeLayout.LayoutParams(CommonLibUtils.dip2px(mContext,
                    DP_VALUE),
                    CommonLibUtils.dip2px(mContext, DP_VALUE));
            mAddButtonParams = new RelativeLayout.LayoutParams(CommonLibUtils.dip2px(mContext,
                    DP_VALUE),
                    CommonLibUtils.dip2px(mContext, DP_VALUE));
            mMenuButtonParams = new RelativeLayout.LayoutParams(CommonLibUtils.dip2px(mContext,
                    DP_VALUE),
                    CommonLibUtils.dip2px(mContext, DP_VALUE));
            mSecMenuButtonParams = new RelativeLayout.LayoutParams(CommonLibUtils.dip2px(mContext,
                    DP_VALUE),
                    CommonLibUtils.dip2px(mContext, DP_VALUE));
        } else {
            mTextColor = (mTextColor == 0) ? COLOR_WHITE : mTextColor;
            mBackButtonParams = new RelativeLayout.LayoutParams(height, height);
            mAddButtonParams = new RelativeLayout.LayoutParams(height, height);
            mMenuButtonParams = new RelativeLayout.LayoutParams(height, height);
            mSecMenuButtonParams = new RelativeLayout.LayoutParams(height, height);
        }
    }

    /**
     * Reuses the back button across calls, refreshes its id, tag, drawables and text, and re-adds
     * it at the start, vertically centered, with mBackLeftSpace as its start margin.
     */
    private void backButtonInfoSet() {
        if (mBackBtn == null) {
            mBackBtn = new TextImageButton(mContext);
        }
        mBackBtn.setId(BACK_ID);
        mBackBtn.setTag(mBackBtnMethod);
        mBackBtn.setBackgroundDrawableType(mBackBtnBackground);
        mBackBtn.setIcon(mBackBtnIcon);
        mBackBtn.setContentDescription(mBackBtnContent);
        mBackBtn.setPadding((int) mBtnTextPadding, 0, (int) mBtnTextPadding, 0);
        // Text appears only when the backText attribute is set; otherwise the button's text part
        // is GONE.
        if (mBackBtnText != null) {
            mBackBtn.setTextVisibility(View.VISIBLE);
            mBackBtn.setText(mBackBtnText);
            mBackBtn.setTextColor(mTextColor);
        } else {
            mBackBtn.setTextVisibility(View.GONE);
        }
        mBackBtn.setOnClickListener(mOnClickListener);
        mBackButtonParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        mBackButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mBackButtonParams.leftMargin = (int) mBackLeftSpace;
        mBackButtonParams.setMarginStart((int) mBackLeftSpace);
        // addView throws IllegalStateException for a child that already has a parent, so the
        // button is removed first; on the first call there is nothing to remove.
        removeView(mBackBtn);
        addView(mBackBtn, mBackButtonParams);
        // In global mode the back button is hidden regardless of the attribute.
        if (mIsGlobal) {
            setBackBtnVisible(false);
        } else {
            setBackBtnVisible(mIsBackVisible);
        }
    }

    private void menuButtonInfoSet() {
        if (mMenuBtn == null) {
            mMenuBtn = new TextImageButton(mContext);
        }
        mMenuBtn.setId(MENU_ID);
        mMenuBtn.setTag(mMenuMethod);
        // The global background is used only when the device type is MBB, global mode is on and a
        // global drawable was given; otherwise mMenuBackground, which may be null.
        if ((Entity.getDeviceType() == Entity.EquipmentType.MBB) && mIsGlobal &&
                (mGlobalMenuBackground != null)) {
            mMenuBtn.setBackgroundDrawableType(mGlobalMenuBackground);
        } else {
            mMenuBtn.setBackgroundDrawableType(mMenuBackground);
        }
        mMenuBtn.setIcon(mMenuIcon);
        mMenuBtn.setGravity(Gravity.CENTER);
        mMenuBtn.setPadding((int) mBtnTextPadding, 0, (int) mBtnTextPadding, 0);
        mMenuBtn.setContentDescription(mMenuBtnContent);
        if (mMenuText != null) {
            mMenuBtn.setTextVisibility(View.VISIBLE);
            mMenuBtn.setText(mMenuText);
            mMenuBtn.setTextColor(mTextColor);
        } else {
            mMenuBtn.setTextVisibility(View.GONE);
        }
        mMenuBtn.setOnClickListener(mOnClickListener);
        // Placed at the end with mMenuRightSpace; the add button and divider refer to MENU_ID to
        // sit before it.
        mMenuButtonParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        mMenuButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mMenuButtonParams.rightMargin = (int) mMenuRightSpace;
        mMenuButtonParams.setMarginEnd((int) mMenuRightSpace);
        removeView(mMenuBtn);
        addView(mMenuBtn, mMenuButtonParams);
        // A hidden menu becomes INVISIBLE, so it keeps its space for the views anchored to it.
        setMenuBtnVisible(mIsMenuVisible);
    }

    /**
     * Outside global mode this returns before creating or adding anything, so mAddBtn stays null.
     */
    private void addButtonInfoSet() {
        if (!mIsGlobal) {
            return;
        }
        if (mAddBtn == null) {
            mAddBtn = new TextImageButton(mContext);
        }
        mAddBtn.setId(ADD_BUTTON_ID);
        mAddBtn.setTag(mAddBtnMethod);
        mAddBtn.setBackgroundDrawableType(mAddBackground);
        mAddBtn.setIcon(mAddBtnIcon);
        mAddBtn.setPadding((int) mBtnTextPadding, 0, (int) mBtnTextPadding, 0);
        if (mAddBtnText != null) {
            mAddBtn.setTextVisibility(View.VISIBLE);
            mAddBtn.setText(mAddBtnText);
            mAddBtn.setTextColor(mTextColor);
        } else {
            mAddBtn.setTextVisibility(View.GONE);
        }
        mAddBtn.setOnClickListener(mOnClickListener);
        // Sits right before the menu button, separated by mAddRightSpace.
        mAddButtonParams.addRule(RelativeLayout.START_OF, MENU_ID);
        mAddButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mAddButtonParams.rightMargin = (int) mAddRightSpace;
        mAddButtonParams.setMarginEnd((int) mAddRightSpace);
        removeView(mAddBtn);
        addView(mAddBtn, mAddButtonParams);
    }

    /**
     * A new button is created on every call; initCustomTitle removes the old one first.
     */
    private void initSecMenuButtonData() {
        mSecMenuBtn = new TextImageButton(mContext);
        mSecMenuBtn.setId(SEC_MENU_ID);
        mSecMenuBtn.setTag(mSecMenuMethod);
        mSecMenuBtn.setBackgroundDrawableType(mSecMenuBackground);
        mSecMenuBtn.setIcon(mSecMenuIcon);
        mSecMenuBtn.setGravity(Gravity.CENTER);
        mSecMenuBtn.setPadding((int) mBtnTextPadding, 0, (int) mBtnTextPadding, 0);
        mSecMenuBtn.setOnClickListener(mOnClickListener);
        mSecMenuBtn.setContentDescription(mSecMenuBtnContent);
    }

    /**
     * Adds rules to mBackButtonParams, which at this point are the label's own params created in
     * initCustomTitle, so it must run after those are created and before the label is added with
     * them.
     */
    private void initTitleLabel() {
        if (mTitleLabel == null) {
            mTitleLabel = new AutoTextView(mContext);
        }
        mTitleLabel.setId(TITLE_LABEL_ID);
        mTitleLabel.setTextColor(mTextColor);
        mTitleLabel.setText(mTitleText);
        mTitleLabel.setSingleLine(true);
        mTitleLabel.setFocusable(true);
        mTitleLabel.setFocusableInTouchMode(true);
        mTitleLabel.setEllipsize(TextUtils.TruncateAt.END);
        mTitleLabel.setMinSize(TITLE_MIN_SIZE);
        // The pixel unit matches mTextSize, which the constructor read in pixels.
        mTitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mTitleLabel.setTextDirection(TEXT_DIRECTION_LOCALE);
        // INVISIBLE keeps the label's space when it is hidden.
        setTitleTextVisible(mIsTitleTextVisible);
        mTitleLabel.setTypeface(Typeface.create("HwChinese-medium", Typeface.NORMAL));
        if (mIsNewVersion) {
            mTitleLabel.setGravity(Gravity.START);
            mTitleLabel.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
            // New style: the label follows the back button, start-aligned, with the emui5 start
            // margin replacing the earlier one.
            mBackButtonParams.addRule(RelativeLayout.END_OF, BACK_ID);
            mBackButtonParams.leftMargin = (int) (getResources().getDimension(R.dimen.back_btn_left_space_emui5));
            mBackButtonParams.setMarginStart((int) (getResources().getDimension(R.dimen.back_btn_left_space_emui5)));
        } else {
            mTitleLabel.setGravity(Gravity.CENTER);
            // Old style: the label is centered horizontally in the bar.
            mBackButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        if (mIsDeleteFlag) {
            // 删除模式下去掉END_OF规则，改为水平居中
            mBackButtonParams.removeRule(RelativeLayout.END_OF);
            mBackButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        mBackButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
    }

    /**
     * 布局刷新初始化
     */
    public void initCustomTitle() {
        // Can be called again to rebuild the bar; initViewInfo must come first, because the button
        // setters add rules to the fresh params it creates.
        int height = (int) getResources().getDimension(R.dimen.title_height);
        initViewInfo(height);
        backButtonInfoSet();
        menuButtonInfoSet();
        addButtonInfoSet();
        removeView(mSecMenuBtn);
        initSecMenuButtonData();
        // The second menu sits before the divider, which exists only when the second menu is
        // visible and addButtonForMenuVisible added it.
        mSecMenuButtonParams.addRule(RelativeLayout.START_OF, SEC_MENU_DIV_ID);
        mSecMenuButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(mSecMenuBtn, mSecMenuButtonParams);
        setSecMenuVisible(mIsSecMenuVisible);
        // The metrics stay unfilled when the context is not an Activity, so the computed width
        // comes out zero or negative and the later check falls back to TEXT_VIEW_WIDTH.
        DisplayMetrics dm = new DisplayMetrics();
        if (mContext instanceof Activity) {
            ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        // 判断是否在平板横屏模式
        boolean isPadLand = DensityUtils.isPadLandscapeMode(mContext);
        boolean isMagicWindow = DensityUtils.isMagicWindowEnable(mContext);
        LogUtil.i(TAG, "initCustomTitle ", " isPadLand=", isPadLand, " isMagicWindow=", isMagicWindow);
        if (mIsSecMenuVisible) {
            addButtonForMenuVisible(height, dm, isPadLand, isMagicWindow);
        } else {
            handleTitleWidth(height, dm, isPadLand, isMagicWindow);
        }
        // Example: with an unfilled width of 0, height 144 and right space 48, handleTitleWidth
        // gives 0 - 288 - 48 = -336, so the label gets 200 pixels.
        if (mTextViewWidth <= 0) {
            mTextViewWidth = TEXT_VIEW_WIDTH;
        }
        // In delete mode the label wraps its text instead of taking the computed width, so a badge
        // placed END_OF the label follows the text directly.
        if (mIsDeleteFlag) {
            mBackButtonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mBackButtonParams = new RelativeLayout.LayoutParams(mTextViewWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initTitleLabel();
        removeView(mTitleLabel);
        addView(mTitleLabel, mBackButtonParams);
        // Runs after the label is added, since it edits the params the label now holds.
        if (mIsAddTitleRightMargin) {
            addTitleRightMargin();
        }
        // The old style paints ic_title as the background; the new style adds the bottom line only
        // when asked and otherwise logs.
        if (!mIsNewVersion) {
            setBackground(mContext.getResources().getDrawable(R.drawable.ic_title));
        } else if (mIsBottomViewVisible) {
            addBottomView();
        } else {
            LogUtil.w(TAG, "initCustomTitle() else case");
        }
    }

    /**
     * 根据屏幕宽度、按钮宽度和menu右边距计算标题可显示宽度
     */
    private void handleTitleWidth(int height, DisplayMetrics dm,
                                  boolean isPadLand, boolean isMagicWindow) {
        // Example phone: width 1080, height 144 and right space 48 give 1080 - 288 - 48 = 744
        // pixels; a 2560-wide tablet in landscape outside magic window mode gives 853 after the
        // cast, then 853 - 288 - 48 = 517.
        if (isPadLand && !isMagicWindow) {
            mTextViewWidth = (int) (dm.widthPixels * TABLET_WIDTH_RATE)
                    - height * BUTTON_WIDTH_TWO_TIMES - (int) mMenuRightSpace;
        } else {
            mTextViewWidth = dm.widthPixels - height * BUTTON_WIDTH_TWO_TIMES
                    - (int) mMenuRightSpace;
        }
    }

    /**
     * With a second menu, four button widths are taken off and no right space. This also adds the
     * divider and the device button, replacing those of an earlier call.
     */
    private void addButtonForMenuVisible(int height, DisplayMetrics dm,
                                         boolean isPadLand, boolean isMagicWindow) {
        // Example: width 1080 and height 144 give 1080 - 576 = 504 pixels; a 2560-wide tablet in
        // landscape gives 853 - 576 = 277.
        if (isPadLand && !isMagicWindow) {
            mTextViewWidth = (int) (dm.widthPixels * TABLET_WIDTH_RATE)
                    - (height * BUTTON_WIDTH_FOUR_TIMES);
        } else {
            mTextViewWidth = dm.widthPixels - (height * BUTTON_WIDTH_FOUR_TIMES);
        }
        View view = new View(mContext);
        view.setBackgroundColor(getResources().getColor(R.color.router_color_white_30alpha));
        // 分割线的id
        view.setId(SEC_MENU_DIV_ID);
        // The divider is 1 pixel wide and half the title button height tall, centered vertically
        // just before the menu button.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(1,
                (int) (getResources().getDimension(R.dimen.title_btn_height) * LAYOUT_PARAMS_HALF));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.START_OF, MENU_ID);
        // findViewById finds an earlier call's divider by its id, so only one divider stays.
        removeView(findViewById(SEC_MENU_DIV_ID));
        addView(view, params);
        removeView(mDeviceBtn);
        mDeviceBtn = new DeviceTextImageButton(mContext, DEFAULT_SIZE);
        RelativeLayout.LayoutParams paramGlobal = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, CommonLibUtils.dip2px(mContext, DEFAULT_SIZE));
        // Anchored after the second menu and to the bottom, then pulled back over it by a negative
        // start margin of 0.6 and raised by a bottom margin of 0.25 of the title button height.
        paramGlobal.addRule(RelativeLayout.END_OF, SEC_MENU_ID);
        paramGlobal.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paramGlobal.bottomMargin = (int) (getResources()
                .getDimension(R.dimen.title_btn_height) * PARAMS_BOTTOM_MARGIN);
        paramGlobal.leftMargin = -(int) (getResources()
                .getDimension(R.dimen.title_btn_height) * PARAMS_LEFT_MARGIN);
        paramGlobal.setMarginStart(-(int) (getResources()
                .getDimension(R.dimen.title_btn_height) * PARAMS_LEFT_MARGIN));
        addView(mDeviceBtn, paramGlobal);
    }

    /**
     * 添加title右边距离
     */
    private void addTitleRightMargin() {
        // Changes nothing unless the label already has RelativeLayout params, which holds once
        // initCustomTitle has added it.
        ViewGroup.LayoutParams titleLabelLayoutParams = mTitleLabel.getLayoutParams();
        if (titleLabelLayoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams =
                    (RelativeLayout.LayoutParams) titleLabelLayoutParams;
            // 60 dp converted to pixels, replacing any earlier right margin.
            relativeLayoutParams.rightMargin = DensityUtils.dipToPx(mContext, TITLE_MENU_DISTANCE);
            mTitleLabel.setLayoutParams(relativeLayoutParams);
        }
    }

    /**
     * 删除设备列表时调用，删除设备个数
     *
     * @param isFlag true 删除 false不删除
     */
    public void showDeleteNumbers(boolean isFlag) {
        if (mIsNewVersion) {
            if (isFlag) {
                // The badge view is reused; its text is refreshed from mDeleteNumber and its
                // params are rebuilt on each call.
                if (mTripView == null) {
                    mTripView = new TextView(mContext);
                }
                mTripView.setText(String.valueOf(mDeleteNumber));
                mTripView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SET_TRIP_VIEW_TEXT_SIZE);
                mTripView.setTextColor(getResources().getColor(R.color.white));
                mTripView.setBackgroundResource(R.drawable.ic_app_bar_number);
                mTripView.setGravity(Gravity.CENTER);
                mTripView.setPadding(CommonLibUtils.dip2px(mContext, SET_TRIP_VIEW_PADDING), 0,
                        CommonLibUtils.dip2px(mContext, SET_TRIP_VIEW_PADDING), 0);
                RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        CommonLibUtils.dip2px(mContext, SET_TRIP_VIEW_LAYOUT_PARAMS));
                // Placed after the label and centered vertically; the margins are 3 pixels, not
                // dp.
                layoutParam.addRule(RelativeLayout.END_OF, TITLE_LABEL_ID);
                layoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParam.leftMargin = DELETE_NUMBER_MARGIN;
                layoutParam.rightMargin = DELETE_NUMBER_MARGIN;
                layoutParam.setMarginStart(DELETE_NUMBER_MARGIN);
                layoutParam.setMarginEnd(DELETE_NUMBER_MARGIN);

                removeView(mTripView);
                addView(mTripView, layoutParam);
            } else {
                // Turning the flag off only removes the badge; mTripView keeps it for reuse.
                if (mTripView != null) {
                    removeView(mTripView);
                }
            }
        } else {
            if (isFlag) {
                // The old-style button gets the count when created, and updateDeviceNum refreshes
                // it on later calls.
                if (mDeleteDeviceBtn == null) {
                    mDeleteDeviceBtn = new DeviceTextImageButton(mContext, TEXT_SIZE,
                            mDeleteNumber);
                }
                mDeleteDeviceBtn.updateDeviceNum(mDeleteNumber);
                RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParam.addRule(RelativeLayout.END_OF, TITLE_LABEL_ID);
                // Uses a top margin of 0.4 of the title button height instead of vertical
                // centering.
                layoutParam.topMargin = (int) (getResources()
                        .getDimension(R.dimen.title_btn_height) * PARAMS_TOP_MARGIN);
                layoutParam.leftMargin = DELETE_NUMBER_MARGIN;
                layoutParam.setMarginStart(DELETE_NUMBER_MARGIN);
                removeView(mDeleteDeviceBtn);
                addView(mDeleteDeviceBtn, layoutParam);
            } else {
                if (mDeleteDeviceBtn != null) {
                    removeView(mDeleteDeviceBtn);
                }
            }
        }
    }

    /**
     * Null or empty titles are ignored; otherwise the size switches to 24 dp, replacing the pixel
     * size from the attributes.
     */
    public void updateTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        mTitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, MAIN_TITLE_NEW_STYLE);
        mTitleLabel.setText(title);
    }

    /**
     * Only sets the gravity; the label's params and rules stay as initCustomTitle left them.
     */
    public void setTitleLabelGravity() {
        if (mIsGlobal) {
            mTitleLabel.setGravity(Gravity.START);
        } else {
            mTitleLabel.setGravity(Gravity.CENTER);
        }
    }

    /**
     * 设置back按钮背景
     */
    public void setBackBtnBackground(Drawable drawable) {
        mBackBtn.setBackground(drawable);
    }

    /**
     * 设置back按钮背景资源
     *
     * @param resId 背景Id
     */
    public void setBackBtnBackgroundResource(int resId) {
        mBackBtn.setBackgroundResource(resId);
    }

    /**
     * back按钮设置返回是否显示
     */
    public void setBackBtnVisible(boolean isVisible) {
        // GONE frees the button's space, and disabling it means it takes no clicks.
        if (isVisible) {
            mBackBtn.setVisibility(View.VISIBLE);
            mBackBtn.setEnabled(true);
        } else {
            mBackBtn.setVisibility(View.GONE);
            mBackBtn.setEnabled(false);
        }
    }

    /**
     * Only stores the flag; initCustomTitle must run afterwards for the label layout to change.
     */
    public void setDeleteFlag(boolean isDeleteFlag) {
        mIsDeleteFlag = isDeleteFlag;
    }

    /**
     * 设置menu透明度是否显示
     */
    public void setMenuBtnAlpha(boolean isHasMuddy) {
        if (isHasMuddy) {
            mMenuBtn.setAlpha(IS_MUDDY_MENU_ALPHA);
        } else {
            mMenuBtn.setAlpha(MENU_ALPHA);
        }
    }

    /**
     * menu按钮设置是否enable 为false menu button 不可点击
     */
    public void setMenuBtnEnable(boolean isEnabled) {
        if (isEnabled) {
            mMenuBtn.setEnabled(true);
        } else {
            mMenuBtn.setEnabled(false);
        }
    }

    /**
     * menu按钮设置是否enable 为true menu button 可点击
     */
    public void setMenuBtnEnabled(boolean isEnable) {
        // Unlike setMenuBtnEnable, this also swaps the background to save_btn or
        // btn_appbar_save_press, replacing the one from the attributes.
        mMenuBtn.setEnabled(isEnable);
        if (isEnable) {
            mMenuBtn.setBackground(mContext
                    .getResources().getDrawable(R.drawable.save_btn));
        } else {
            mMenuBtn.setBackground(mContext
                    .getResources().getDrawable(R.drawable.btn_appbar_save_press));
        }
    }

    /**
     * menu按钮设置是否visible
     *
     * @param isInVisible true 显示 false 隐藏
     */
    public void setMenuBtnInvisible(boolean isInVisible) {
        // True shows the button and false makes it INVISIBLE, keeping its space; the enabled state
        // is unchanged.
        if (isInVisible) {
            mMenuBtn.setVisibility(View.VISIBLE);
        } else {
            mMenuBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Menu按钮 Text设置
     *
     * @param resourceId 资源ID
     */
    public void setMenuBtnText(int resourceId) {
        mMenuBtn.setText(resourceId);
    }

    /**
     * menu按钮设置是否visible
     *
     * @param isVisible 是否显示
     */
    public void setMenuBtnVisible(boolean isVisible) {
        // INVISIBLE rather than GONE, so the menu keeps its space for the add button and divider
        // placed START_OF it.
        if (isVisible) {
            mMenuBtn.setVisibility(View.VISIBLE);
            mMenuBtn.setEnabled(true);
        } else {
            mMenuBtn.setVisibility(View.INVISIBLE);
            mMenuBtn.setEnabled(false);
        }
    }

    /**
     * Width comes first, then height; the button is re-added at the end with new params of that
     * size and mMenuBackground, and a later initCustomTitle rebuilds the square params and undoes
     * the size.
     */
    public void setMenuHeightAndWidth(int width, int height) {
        removeView(mMenuBtn);
        mMenuBtn.setBackgroundDrawableType(mMenuBackground);
        mMenuBtn.setOnClickListener(mOnClickListener);
        mMenuButtonParams = new RelativeLayout.LayoutParams(width, height);
        mMenuBtn.setPadding((int) mBtnTextPadding, 0, (int) mBtnTextPadding, 0);
        mMenuButtonParams.rightMargin = (int) mMenuRightSpace;
        mMenuButtonParams.setMarginEnd((int) mMenuRightSpace);
        mMenuButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mMenuButtonParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        addView(mMenuBtn, mMenuButtonParams);
    }

    /**
     * 添加底部线条
     */
    private void addBottomView() {
        // Created and added only once; a repeated initCustomTitle keeps the existing line.
        if (mBottomView == null) {
            mBottomView = new View(mContext);
            // 底部线条颜色
            mBottomView.setBackgroundColor(getResources()
                    .getColor(R.color.router_color_black));
            mBottomView.getBackground().setAlpha((int) BOTTOM_VIEW_BACKGROUND_ALPHA);
            // 底部线条的高度
            RelativeLayout.LayoutParams bottomViewLayout = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    CommonLibUtils.dip2px(mContext, DP_VALUE_PARAMS));
            bottomViewLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            addView(mBottomView, bottomViewLayout);
        }
    }

    /**
     * 设置第二菜单是否visible
     *
     * @param isVisible true 显示 false隐藏
     */
    public void setSecMenuVisible(boolean isVisible) {
        // Like the back button, a hidden second menu is GONE and disabled.
        if (isVisible) {
            mSecMenuBtn.setVisibility(View.VISIBLE);
            mSecMenuBtn.setEnabled(true);
        } else {
            mSecMenuBtn.setVisibility(View.GONE);
            mSecMenuBtn.setEnabled(false);
        }
    }

    /**
     * title 标题设置颜色
     */
    public void setTitleColor(int color) {
        mTitleLabel.setTextColor(color);
    }

    /**
     * 设置标题文字
     *
     * @param text 显示字符串
     */
    public void setTitleLabel(String text) {
        mTitleLabel.setText(text);
    }

    /**
     * Loads a string resource's text; an unknown id makes getText throw
     * Resources.NotFoundException.
     */
    public void setTitleLabel(int resourceId) {
        mTitleLabel.setText(mContext.getResources().getText(resourceId));
    }

    /**
     * 设置标题大小，单位dp
     */
    public void setTitleSize(float size) {
        // Sets a dp size, unlike the pixel size set from the attributes.
        mTitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    /**
     * title显示内容
     */
    public void setTitleText(String text) {
        mTitleLabel.setText(text);
    }

    /**
     * 标题是否显示
     *
     * @param isVisible 是否显示
     */
    public void setTitleTextVisible(boolean isVisible) {
        // INVISIBLE keeps the label's space, so the buttons and badge placed relative to it stay
        // where they are.
        mTitleLabel.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        mTitleLabel.setEnabled(isVisible);
    }

    /**
     * 通过反射执行context中以View为参数的指定方法
     *
     * @param context 方法所在的对象
     * @param funcName 方法名
     * @param view 传入的View参数
     */
    public void invoking(Context context, String funcName, View view) {
        // Nothing happens when the context is null or the name is null or empty.
        if ((context == null) || TextUtils.isEmpty(funcName)) {
            return;
        }
        Method method = null;
        Class<?> classType = context.getClass();
        // 假定方法都有一个View参数
        Class<?>[] viewParamArr = {View.class};
        try {
            // getMethod finds only public methods, inherited ones included, whose single parameter
            // type is exactly View; otherwise the failure is logged and the click does nothing.
            method = classType.getMethod(funcName, viewParamArr);
        } catch (NoSuchMethodException e) {
            LogUtil.w(TAG, "getMethod() Exception:");
        }
        if (method == null) {
            return;
        }

        try {
            // Access errors and exceptions thrown by the called method, which arrive wrapped in
            // InvocationTargetException, are logged and not rethrown.
            method.invoke(context, view);
        } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            LogUtil.w(TAG, "invoking() Exception:");
        }
    }
}
