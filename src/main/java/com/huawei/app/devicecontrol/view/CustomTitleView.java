/*
 * A title bar built from an inflated layout with a back button, a title, a settings button, a red
 * tip and an experience text pair; the experience pair's visibility alternates with the title and
 * settings pair. The constructor inflates the child views, reads XML attributes into fields, then
 * applies them in refreshViews. That order matters because refreshViews dereferences the inflated
 * views. Visibility setters take codes 1, 2 and 3, which applyVisibility maps to visible,
 * invisible and gone.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.LogUtil;

import com.huawei.smarthome.devicecontrolh5.R;

public class CustomTitleView extends RelativeLayout {
    public static final String TAG = CustomTitleView.class.getSimpleName();

    public String title;

    public int titleColor;

    public float titleSize;

    /**
     * Field initializers run after the super constructor and before the constructor body, so
     * getResources is already usable; 20 sp is converted to pixels for the current display.
     */
    public final float defaultTitleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());

    public final float defaultExperienceTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());

    public float experienceTextSize;

    public int backVisible;

    public int titleVisible;

    public int settingVisible;

    public int backColor;

    public View backView;

    public TextView titleView;

    public TextView experienceView;

    public View settingView;

    public ImageView redTipView;

    public TextView experienceNameView;

    public CustomTitleView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 环境上下文
     * @param attrs 属性
     */
    public CustomTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context 环境上下文
     * @param attrs 属性
     * @param defStyle 风格
     */
    public CustomTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateViews(context);
        initAttributes(context, attrs, defStyle);
        refreshViews();
    }

    /**
     * 初始化属性
     *
     * @param context 环境上下文
     * @param attrs 属性
     * @param defStyle 风格
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Obtaining through the theme also applies the defStyle attribute as a source of default
        // values.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomTitleView, defStyle, 0);
        try {
            title = typedArray.getString(R.styleable.CustomTitleView_titleText);
            titleColor = typedArray.getColor(R.styleable.CustomTitleView_customTitleTextColor, Color.BLACK);
            titleSize = typedArray.getDimension(R.styleable.CustomTitleView_titleTextSize, defaultTitleSize);
            // Reads the same titleTextSize attribute as titleSize, so only the fallback differs; a
            // size set in XML applies to both texts.
            experienceTextSize = typedArray.getDimension(R.styleable.CustomTitleView_titleTextSize, defaultExperienceTextSize);
            // The visibility attributes default to 1, which is visible.
            backVisible = typedArray.getInt(R.styleable.CustomTitleView_backVisible, 1);
            titleVisible = typedArray.getInt(R.styleable.CustomTitleView_titleVisible, 1);
            settingVisible = typedArray.getInt(R.styleable.CustomTitleView_settingVisible, 1);
            // The default of 1 leaves the back view unselected; any other value selects it in
            // refreshViews.
            backColor = typedArray.getInt(R.styleable.CustomTitleView_backColor, 1);
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            LogUtil.errorWithFile(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * 刷新所有视图
     */
    public final void refreshViews() {
        // If initAttributes caught an exception, title may still be null and titleColor 0 here.
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        experienceNameView.setText(title);
        experienceNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        experienceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, experienceTextSize);
        titleView.setTextColor(titleColor);
        experienceNameView.setTextColor(titleColor);
        // setSettingVisibility also sets the title's visibility, overriding the line before, and
        // toggles the experience pair. With the default 1, settings and title are shown and the
        // experience pair is hidden.
        setTitleVisibility(titleVisible);
        applyVisibility(backView, backVisible);
        setSettingVisibility(settingVisible);
        // Any backColor other than 1 puts the back view into its selected state.
        backView.setSelected(backColor == 1 ? false : true);
    }

    /**
     * 加载视图
     *
     * @param context 环境上下文
     */
    public final void inflateViews(Context context) {
        // Inflating with this as root attaches the layout's children to this view, and the
        // returned view is this one.
        View view = LayoutInflater.from(context).inflate(R.layout.hw_otherdevices_title_view, this);
        backView = view.findViewById(R.id.hw_otherdevice_title_back);
        titleView = view.findViewById(R.id.hw_otherdevice_title_name);
        settingView = view.findViewById(R.id.base_device_layout_title_setting);
        redTipView = view.findViewById(R.id.hw_otherdevice_title_tip);
        experienceView = view.findViewById(R.id.hw_otherdevice_experience);
        experienceNameView = view.findViewById(R.id.hw_otherdevice_title_expericence_name);
    }

    /**
     * 设置控件显示状态
     *
     * @param view 控件
     * @param visibility 是否显示
     */
    public final void applyVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }
        // Codes outside 1 to 3 fall back to visible.
        switch (visibility) {
            case 1:
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                view.setVisibility(View.INVISIBLE);
                break;
            case 3:
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(View.VISIBLE);
                break;
        }
    }

    // ---------------------------------------------------------------------------------------------
    //                                       两个风格的的调整
    // ---------------------------------------------------------------------------------------------

    /**
     * 设置风格 1：默认风格；2：需要页面背景的风格
     *
     * @param style 风格
     */
    public void setStyle(int style) {
        // Style 2 selects the back and settings views and turns all three texts white. Any other
        // value unselects them and turns the texts black. The titleColor field is left unchanged
        // either way.
        switch (style) {
            case 2:
                backView.setSelected(true);
                settingView.setSelected(true);
                titleView.setTextColor(Color.WHITE);
                experienceView.setTextColor(Color.WHITE);
                experienceNameView.setTextColor(Color.WHITE);
                break;
            default:
                backView.setSelected(false);
                settingView.setSelected(false);
                titleView.setTextColor(Color.BLACK);
                experienceView.setTextColor(Color.BLACK);
                experienceNameView.setTextColor(Color.BLACK);
                break;
        }
    }

    // ---------------------------------------------------------------------------------------------
    //                                       各个按钮是否显示
    // ---------------------------------------------------------------------------------------------

    /**
     * 设置标题是否显示
     *
     * @param visibility 是否显示
     */
    public void setTitleVisibility(int visibility) {
        applyVisibility(titleView, visibility);
    }

    /**
     * 设置设置按钮是否显示
     *
     * @param visibility 是否显示
     */
    public void setSettingVisibility(int visibility) {
        // Takes the 1/2/3 codes in applyVisibility, and the branches below read the same codes.
        applyVisibility(settingView, visibility);
        // The title always takes the same visibility as the settings button.
        applyVisibility(titleView, visibility);
        // Example: code 3 makes settings and title gone and shows the experience pair; code 1 does
        // the opposite.
        if (visibility == 1) {
            experienceNameView.setVisibility(View.GONE);
            experienceView.setVisibility(View.GONE);
        } else if ((visibility == 2) || (visibility == 3)) {
            experienceNameView.setVisibility(View.VISIBLE);
            experienceView.setVisibility(View.VISIBLE);
        } else {
            LogUtil.warn(TAG, "error state");
        }
    }

    /**
     * 设置返回按钮是否显示
     *
     * @param visibility 是否显示
     */
    public void setBackVisibility(int visibility) {
        applyVisibility(backView, visibility);
    }

    /**
     * 设置体验式连接点击事件
     *
     * @param onClickListener 点击监听
     */
    public void setExperienceClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            experienceView.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置体验式连接提示是否显示
     *
     * @param visiblity 是否显示
     */
    public void setExperienceVisiblity(int visiblity) {
        // Uses the same 1/2/3 codes as setSettingVisibility.
        applyVisibility(experienceView, visiblity);
        applyVisibility(experienceNameView, visiblity);
        // The mirror of setSettingVisibility: showing the experience pair hides the title and
        // settings views, and hiding it shows them again.
        if (visiblity == 1) {
            titleView.setVisibility(View.GONE);
            settingView.setVisibility(View.GONE);
        } else if ((visiblity == 2) || (visiblity == 3)) {
            titleView.setVisibility(View.VISIBLE);
            settingView.setVisibility(View.VISIBLE);
        } else {
            LogUtil.warn(TAG, "error state");
        }
    }

    /**
     * 是否展示小红点
     *
     * @param visibility 是否显示
     */
    public void setRedTipVisible(int visibility) {
        applyVisibility(redTipView, visibility);
    }

    // ---------------------------------------------------------------------------------------------
    //                                       标题控件的调整
    // ---------------------------------------------------------------------------------------------

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitleName(String title) {
        // A null title clears both title texts.
        if (title == null) {
            titleView.setText("");
            experienceNameView.setText("");
            return;
        }
        titleView.setText(title);
        experienceNameView.setText(title);
    }

    /**
     * 设置标题大小
     *
     * @param size 标题大小
     */
    public void setTitleSize(float size) {
        // Interpreted as sp, unlike the constructor, which applies titleSize in pixels.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        experienceNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 设置标题大小
     *
     * @param unit 大小单位
     * @param size 大小
     */
    public void setTitleSize(int unit, int size) {
        titleView.setTextSize(unit, size);
        experienceNameView.setTextSize(unit, size);
    }

    /**
     * 设置标题颜色
     *
     * @param color 颜色
     */
    public void setTitleColor(int color) {
        titleView.setTextColor(color);
        experienceNameView.setTextColor(color);
    }

    /**
     * 设置标题资源
     *
     * @param stringres 资源
     */
    public void setTitleName(int stringres) {
        // Takes a string resource id and shows it in both title views.
        titleView.setText(stringres);
        experienceNameView.setText(stringres);
    }
}
