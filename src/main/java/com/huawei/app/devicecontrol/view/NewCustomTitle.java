/*
 * A device-control title bar built as a RelativeLayout whose children come from one of three
 * inflated layouts. Builder.createTitle inflates the layout for its Style into a new instance and
 * binds the children to public fields through the static bind helpers. It then reads theme
 * attributes, pushes them onto the views, and sets the title size and auto-size range. After that,
 * the public setters change visibility, text, colour, enablement and layout rules of the bound
 * views. Which fields are non-null depends on the style used, so only some setters guard against
 * null. Two visibility schemes coexist: applyVisibility takes the attribute codes 1, 2 and 3,
 * while several setters compare against View.VISIBLE, INVISIBLE and GONE.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import cafebabe.DarkModeUtil2;
import cafebabe.DeviceImageHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.smarthome.devicecontrolh5.R;

public class NewCustomTitle extends RelativeLayout {
    public static final String TAG = "NewCustomTitle";
    /**
     * Upper bound in sp of the title's auto-size range. It is static, so every createTitle call
     * sets it for all instances, and later setTitleName and setTitleContent calls on any title
     * reapply whatever value it last got.
     */
    public static int sTextAutoSize = 24;
    public View mBackView;
    public View mSettingView;
    public TextView mTitleView;
    public ImageView mTipView;
    public TextView mExperienceView;
    public TextView mExperienceNameView;
    public LinearLayout mLoading;
    public RelativeLayout mTitleLayout;
    public TextView mLoadingTitleView;
    public TextView mStatusView;
    public TextView mOtherTitleView;
    public ProgressBar mProgressBar;

    /**
     * Filled by readAttributes and read once by applyAttributesToViews. The three visibility
     * fields hold the 1/2/3 codes of applyVisibility and default to 1 when the theme gives no
     * value.
     */
    public int mBackVisibility;
    public int mSettingVisibility;
    public int mTitleVisibility;
    public String mTitleText;
    /**
     * Theme colour for the title and experience name. initStatusView also applies it to the status
     * text.
     */
    public int mTitleTextColor;
    public int mBackColor;
    public float mTitleTextSize;
    public float mExperienceTextSize;
    /**
     * Unit 2 is sp, so this is 24 sp converted to pixels with the current display metrics; it is
     * used when the theme has no titleTextSize. Field initialisers run after the RelativeLayout
     * constructor, so getResources is usable here.
     */
    public final float mDefaultTitleSize = TypedValue.applyDimension(2, 24.0f,
            getResources().getDisplayMetrics());
    /**
     * A 15 sp fallback in pixels. readAttributes reads the same titleTextSize attribute for both
     * sizes, so this value only applies when that attribute is absent.
     */
    public final float mDefaultExperienceSize = TypedValue.applyDimension(2, 15.0f,
            getResources().getDisplayMetrics());
    /**
     * Bound only by initStatusView and initEmuiTeenView, so both icons stay null for the NORMAL
     * style.
     */
    public ImageView mTitleIcon1;
    public ImageView mTitleIcon2;

    // iv_back_img
    public ImageView mBackIcon;
    /**
     * Bound, together with mBackIcon, only in initNormalView, which means for the NORMAL and
     * EMUI_TEEN styles.
     */
    public ImageView mSettingIcon;

    // hw_otherdevice_title_back_image
    public ImageView mBackImageView;
    /**
     * Bound, together with mBackImageView, only in initStatusView.
     */
    public ImageView mSettingImageView;
    /**
     * Bound, together with mOtherImageView, only in initNormalView.
     */
    public LinearLayout mOtherLayout;
    public ImageView mOtherImageView;

    // hw_otherdevice_title_red_point
    public ImageView mRedPointView;

    public ImageView mNpsTipIcon;

    public RelativeLayout mNpsLayout;

    /**
     * Selects which layout Builder inflates. createTitle switches on the enum constant itself, not
     * on the int it carries.
     */
    public enum Style {
        NORMAL(0),
        EMUI_TEEN(2),
        STATUS(1);

        private final int mStyleValue;

        Style(int mStyleValue2) {
            this.mStyleValue = mStyleValue2;
        }

        public int getValue() {
            return this.mStyleValue;
        }
    }

    /**
     * Holds the context and the chosen style, which starts as NORMAL. Each create call builds a
     * new, separate title from these two values.
     */
    public static class Builder {
        public Context mContext;
        public Style mStyle;

        public Builder(Context context) {
            this.mContext = context;
            this.mStyle = Style.NORMAL;
        }

        public NewCustomTitle create() {
            return createTitle();
        }

        /**
         * Returns the builder so that style setting and create can be chained.
         */
        public Builder setStyle2(Style style) {
            this.mStyle = style;
            return this;
        }

        public Style getStyle() {
            return this.mStyle;
        }

        /**
         * The steps run in a fixed order: inflate, bind and read attributes in the style's init
         * method, then override the size and set the auto-size range. The range settings need
         * mTitleView, which the init method binds.
         */
        public final NewCustomTitle createTitle() {
            // No AttributeSet is passed, so every configurable value comes from the theme through
            // readAttributes.
            NewCustomTitle newCustomTitle = new NewCustomTitle(this.mContext, null);
            // inflate with a root attaches the layout's children to newCustomTitle and returns
            // that root. The init methods therefore search the title itself for ids.
            LayoutInflater from = LayoutInflater.from(this.mContext);
            switch (this.mStyle) {
                case STATUS:
                    initStatusView(from.inflate(R.layout.hw_otherdevices_title2status_view, newCustomTitle), newCustomTitle);
                    break;
                case EMUI_TEEN:
                    initEmuiTeenView(from.inflate(R.layout.hw_otherdevices_title_emui10_view, newCustomTitle), newCustomTitle);
                    break;
                default:
                    initNormalView(from.inflate(R.layout.hw_otherdevices_title_view, newCustomTitle), newCustomTitle);
                    break;
            }
            // This runs after the init method, so it overrides both the pixel size from the theme
            // and the fixed 24 sp set for EMUI_TEEN. A small layout gets cap and size 20; any
            // other gets 24.
            if (LayoutSizeUtil.isSmallTitleLayout()) {
                NewCustomTitle.setTextAutoSize(20);
                newCustomTitle.setTitleSize(20.0f);
            } else {
                NewCustomTitle.setTextAutoSize(24);
                newCustomTitle.setTitleSize(24.0f);
            }
            LogUtil4.infoWithFile(true, NewCustomTitle.getLogTag(), "createCustomTitle sTextAutoSize = ", NewCustomTitle.getTextAutoSize());
            // Auto-size uniform mode, followed by an explicit range of 14 sp up to the cap in 1 sp
            // steps. With the small layout, text can shrink
            // from 20 sp down to 14 sp.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(NewCustomTitle.getTitleView(newCustomTitle), 1);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(NewCustomTitle.getTitleView(newCustomTitle), 14, NewCustomTitle.getTextAutoSize(), 1, TypedValue.COMPLEX_UNIT_SP);
            return newCustomTitle;
        }

        /**
         * Binds the NORMAL layout's views. It leaves mStatusView, the back and setting image views
         * and both title icons null. The attribute pass has to come last because
         * applyAttributesToViews dereferences the title, experience, back and setting views bound
         * above.
         */
        public final void initNormalView(View view, NewCustomTitle newCustomTitle) {
            NewCustomTitle.bindBackView(newCustomTitle, view.findViewById(R.id.hw_otherdevice_title_back));
            NewCustomTitle.bindTitleView(newCustomTitle, (TextView) view.findViewById(R.id.hw_otherdevice_title_name));
            NewCustomTitle.bindSettingView(newCustomTitle, view.findViewById(R.id.base_device_layout_title_setting));
            NewCustomTitle.bindTipView(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_tip));
            NewCustomTitle.bindExperienceView(newCustomTitle, (TextView) view.findViewById(R.id.hw_otherdevice_experience));
            NewCustomTitle.bindExperienceNameView(newCustomTitle, (TextView) view.findViewById(R.id.hw_otherdevice_title_expericence_name));
            NewCustomTitle.bindLoadingLayout(newCustomTitle, (LinearLayout) view.findViewById(R.id.device_contorl_loading));
            NewCustomTitle.bindTitleLayout(newCustomTitle, (RelativeLayout) view.findViewById(R.id.device_contorl_tiele));
            NewCustomTitle.bindLoadingTitleView(newCustomTitle, (TextView) view.findViewById(R.id.title_loading));
            NewCustomTitle.bindProgressBar(newCustomTitle, (ProgressBar) view.findViewById(R.id.load_dialog_progress_bar));
            NewCustomTitle.bindOtherLayout(newCustomTitle, (LinearLayout) view.findViewById(R.id.other_ll));
            NewCustomTitle.bindOtherImageView(newCustomTitle, (ImageView) view.findViewById(R.id.other_iv));


            NewCustomTitle.bindBackIcon(newCustomTitle, (ImageView) view.findViewById(R.id.iv_back_img));
            NewCustomTitle.bindSettingIcon(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_setting));

            // The three questionnaire views must be bound before applyNpsVisible, which
            // dereferences each of them.
            NewCustomTitle.bindNpsTipIcon(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_nps_tip));
            NewCustomTitle.bindRedPointView(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_red_point));
            NewCustomTitle.bindNpsLayout(newCustomTitle, (RelativeLayout) view.findViewById(R.id.base_device_layout_title_nps));
            NewCustomTitle.applyNpsVisible(newCustomTitle);

            NewCustomTitle.loadAttributes(newCustomTitle, this.mContext);
            NewCustomTitle.refreshViews(newCustomTitle);
        }

        /**
         * The NORMAL binding and attribute pass run first. The colour and size set here then
         * replace the theme values, and createTitle later replaces the size again.
         */
        public final void initEmuiTeenView(View view, NewCustomTitle newCustomTitle) {
            initNormalView(view, newCustomTitle);
            NewCustomTitle.bindOtherTitleView(newCustomTitle, (TextView) view.findViewById(R.id.hw_device_other_title_name));
            // Reapplies the colour after loadAttributes has run inside initNormalView, so the
            // emui-teen colour wins over the theme colour for the title and experience name.
            newCustomTitle.setTitleColor(ContextCompat.getColor(this.mContext, R.color.custom_title_emui_teen_text_color));
            newCustomTitle.setTitleSize(24.0f);
            NewCustomTitle.bindTitleIcon1(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_tip_icon1));
            NewCustomTitle.bindTitleIcon2(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_tip_icon2));

            NewCustomTitle.bindNpsTipIcon(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_nps_tip));
            NewCustomTitle.bindRedPointView(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_red_point));

            NewCustomTitle.bindNpsLayout(newCustomTitle, (RelativeLayout) view.findViewById(R.id.base_device_layout_title_nps));
            NewCustomTitle.applyNpsVisible(newCustomTitle);
        }

        /**
         * The only style that binds mStatusView and the back and setting image views. It does not
         * bind mBackIcon, mSettingIcon, mOtherLayout, mOtherImageView or mOtherTitleView.
         */
        public final void initStatusView(View view, NewCustomTitle newCustomTitle) {
            NewCustomTitle.bindBackView(newCustomTitle, view.findViewById(R.id.hw_otherdevice_title_back));
            NewCustomTitle.bindTitleView(newCustomTitle, (TextView) view.findViewById(R.id.hw_otherdevice_title_name));
            NewCustomTitle.bindSettingView(newCustomTitle, view.findViewById(R.id.base_device_layout_title_setting));
            NewCustomTitle.bindTipView(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_tip));
            NewCustomTitle.bindExperienceView(newCustomTitle, (TextView) view.findViewById(R.id.hw_otherdevice_experience));
            NewCustomTitle.bindExperienceNameView(newCustomTitle, (TextView) view.findViewById(R.id.hw_otherdevice_title_expericence_name));
            NewCustomTitle.bindStatusView(newCustomTitle, (TextView) view.findViewById(R.id.hw_otherdevice_title_status));
            NewCustomTitle.bindLoadingLayout(newCustomTitle, (LinearLayout) view.findViewById(R.id.device_contorl_loading));
            NewCustomTitle.bindTitleLayout(newCustomTitle, (RelativeLayout) view.findViewById(R.id.device_contorl_tiele));
            NewCustomTitle.bindLoadingTitleView(newCustomTitle, (TextView) view.findViewById(R.id.title_loading));
            NewCustomTitle.bindProgressBar(newCustomTitle, (ProgressBar) view.findViewById(R.id.load_dialog_progress_bar));
            NewCustomTitle.bindTitleIcon1(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_tip_icon1));
            NewCustomTitle.bindTitleIcon2(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_tip_icon2));
            NewCustomTitle.bindBackImageView(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_back_image));
            NewCustomTitle.bindSettingImageView(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_setting));
            NewCustomTitle.bindNpsTipIcon(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_nps_tip));
            NewCustomTitle.bindRedPointView(newCustomTitle, (ImageView) view.findViewById(R.id.hw_otherdevice_title_red_point));
            NewCustomTitle.bindNpsLayout(newCustomTitle, (RelativeLayout) view.findViewById(R.id.base_device_layout_title_nps));
            NewCustomTitle.applyNpsVisible(newCustomTitle);

            NewCustomTitle.loadAttributes(newCustomTitle, this.mContext);
            NewCustomTitle.refreshViews(newCustomTitle);
            // The status text takes the theme title colour, which is only known after
            // loadAttributes, so this call must follow it.
            NewCustomTitle.applyStatusColor(newCustomTitle, NewCustomTitle.getTitleTextColor(newCustomTitle));
        }
    }

    public static int getTextAutoSize() {
        return sTextAutoSize;
    }

    /**
     * Returns the value it was given. The new cap takes effect on each title's next auto-size
     * configuration, not on titles already laid out.
     */
    public static int setTextAutoSize(int textAutoSize) {
        sTextAutoSize = textAutoSize;
        return textAutoSize;
    }

    public static String getLogTag() {
        return TAG;
    }

    public NewCustomTitle(Context context) {
        this(context, (AttributeSet) null);
    }

    public NewCustomTitle(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Only the super call runs here. View fields are bound by Builder, so an instance made
     * directly through a constructor has every view field null.
     */
    public NewCustomTitle(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * A null listener is ignored, so an existing listener cannot be cleared through this method.
     * The same holds for the other click-listener setters.
     */
    public void setBackClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.mBackView.setOnClickListener(onClickListener);
        }
    }

    public void setNpsTipClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.mNpsTipIcon.setOnClickListener(onClickListener);
        }
    }

    /**
     * The value goes through applyVisibility, so it is an attribute code: 1 visible, 2 invisible,
     * 3 gone. It applies to the layout, the tip icon and the red point together.
     */
    public void setNpsVisibility(int visibile) {
        applyVisibility(this.mNpsLayout, visibile);
        applyVisibility(this.mNpsTipIcon, visibile);
        applyVisibility(this.mRedPointView, visibile);
    }

    public void setSettingClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.mSettingView.setOnClickListener(onClickListener);
        }
    }

    /**
     * The null checks cover the NORMAL style, where neither title icon is bound.
     */
    public void setIconClickListener(View.OnClickListener onClickListener) {
        if (onClickListener == null) {
            return;
        }
        if (this.mTitleIcon1 != null) {
            this.mTitleIcon1.setOnClickListener(onClickListener);
        }
        if (this.mTitleIcon2 != null) {
            this.mTitleIcon2.setOnClickListener(onClickListener);
        }
    }

    public View getNpsTipView() {
        return this.mNpsLayout;
    }

    /**
     * Has a side effect: mOtherLayout is made visible before the image view is returned. Both
     * views are bound only in initNormalView.
     */
    public ImageView getOtherTitleView() {
        this.mOtherLayout.setVisibility(View.VISIBLE);
        return this.mOtherImageView;
    }

    public View getSettingView() {
        return this.mSettingView;
    }

    public TextView getTitle() {
        return this.mTitleView;
    }

    /**
     * Needs mBackIcon and mSettingIcon, which only initNormalView binds.
     */
    public void setBackAndSettingIconBlack() {
        this.mBackIcon.setImageResource(R.drawable.common_appbar_back);
        this.mSettingIcon.setImageResource(R.drawable.common_appbar_more);
    }

    /**
     * Needs the image views that only initStatusView binds.
     */
    public void setBackAndSettingIconSelect(boolean isSelected) {
        this.mBackImageView.setSelected(isSelected);
        this.mSettingImageView.setSelected(isSelected);
    }

    /**
     * Takes an attribute code for applyVisibility, such as 3 to hide, not a View constant.
     */
    public void setBackVisible(int visibility) {
        if (this.mBackView != null) {
            applyVisibility(this.mBackView, visibility);
        }
    }

    /**
     * Unlike setTitleVisibility, this passes a View constant straight to the view.
     */
    public void setDeviceNameVisible(int visibility) {
        this.mTitleView.setVisibility(visibility);
    }

    public void setExperienceClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.mExperienceView.setOnClickListener(onClickListener);
        }
    }

    /**
     * The experience views use attribute codes, but the branches below test View constants VISIBLE,
     * INVISIBLE and GONE. Passing 3 hides the experience views and logs a warning, while 1 makes them visible
     * but leaves the title and setting untouched.
     */
    public void setExperienceVisibility(int visibility) {
        applyVisibility(this.mExperienceView, visibility);
        applyVisibility(this.mExperienceNameView, visibility);
        if (visibility == View.VISIBLE) {
            this.mTitleView.setVisibility(View.GONE);
            this.mSettingView.setVisibility(View.GONE);
            return;
        }
        if (visibility == View.INVISIBLE) {
            this.mTitleView.setVisibility(View.VISIBLE);
            this.mSettingView.setVisibility(View.VISIBLE);
        } else if (visibility == View.GONE) {
            this.mTitleView.setVisibility(View.VISIBLE);
            this.mSettingView.setVisibility(View.VISIBLE);
        } else {
            LogUtil4.warnWithFile(true, TAG, "NOT Match experience visibility");
        }
    }

    /**
     * Expects View constants. GONE and VISIBLE apply to both icons; anything else, including
     * INVISIBLE, only logs. Both icons must be bound, which rules out NORMAL.
     */
    public void setIconVisible(int visibility) {
        if (visibility == View.GONE) {
            this.mTitleIcon1.setVisibility(View.GONE);
            this.mTitleIcon2.setVisibility(View.GONE);
        } else {
            if (visibility == View.VISIBLE) {
                this.mTitleIcon1.setVisibility(View.VISIBLE);
                this.mTitleIcon2.setVisibility(View.VISIBLE);
                return;
            }
            LogUtil4.warnWithFile(true, TAG, "Not match icon visibility");
        }
    }

    /**
     * Only works when mStatusView is bound, which means the STATUS style. While loading, the
     * loading row takes the status text's place and the title moves above the status view. When
     * loading ends, the title is re-centred only if the status text is empty.
     */
    public void setNewTitleLoad(boolean isLoad) {
        if (this.mStatusView == null) {
            LogUtil4.warnWithFile(true, TAG, "setNewTitleLoad mStatus is null");
            return;
        }
        if (isLoad) {
            this.mStatusView.setVisibility(View.GONE);
            this.mLoading.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = this.mTitleView.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) layoutParams;
                // RelativeLayout rule 13 is CENTER_IN_PARENT and rule 2 is ABOVE. Centring is
                // removed first so the title can sit above the device_control_status view.
                layoutParams2.removeRule(13);
                layoutParams2.addRule(2, R.id.device_control_status);
                this.mTitleView.setLayoutParams(layoutParams2);
                return;
            }
            return;
        }
        this.mStatusView.setVisibility(View.VISIBLE);
        this.mLoading.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams3 = this.mTitleView.getLayoutParams();
        // With status text present, the title stays above the status view instead of being
        // centred.
        if (TextUtils.isEmpty(this.mStatusView.getText()) && (layoutParams3 instanceof RelativeLayout.LayoutParams)) {
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) layoutParams3;
            layoutParams4.addRule(13);
            layoutParams4.removeRule(2);
            this.mTitleView.setLayoutParams(layoutParams4);
        }
    }

    /**
     * Does nothing unless mOtherTitleView is bound, which only EMUI_TEEN does. It swaps which of
     * the two title views is shown.
     */
    public void setOtherTitle(boolean isShow, int resId) {
        if (this.mOtherTitleView == null) {
            return;
        }
        if (isShow) {
            this.mOtherTitleView.setVisibility(View.VISIBLE);
            this.mTitleView.setVisibility(View.GONE);
        } else {
            this.mOtherTitleView.setVisibility(View.GONE);
            this.mTitleView.setVisibility(View.VISIBLE);
        }
        // The resource text is set on both branches, so the alternate title is filled even while
        // hidden.
        this.mOtherTitleView.setText(resId);
    }

    public void setRedTipVisible(int visibility) {
        applyVisibility(this.mTipView, visibility);
    }

    /**
     * Builds new params from the old ones through the ViewGroup.LayoutParams constructor, which
     * carries over width and height only. It then sets width -2, which is WRAP_CONTENT, and rule
     * 15, which is CENTER_VERTICAL, so the icon keeps its own width and centres vertically.
     */
    public void setSettingIcon(int settingIconId) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.mSettingIcon.getLayoutParams());
        layoutParams.width = -2;
        layoutParams.addRule(15);
        this.mSettingIcon.setLayoutParams(layoutParams);
        this.mSettingIcon.setImageResource(settingIconId);
    }

    /**
     * Takes a View constant directly. This targets the icon, not the setting container that
     * setSettingVisibility changes.
     */
    public void setSettingIconVisible(int visibility) {
        this.mSettingIcon.setVisibility(visibility);
    }

    /**
     * The setting view goes through the 1/2/3 attribute codes, but the experience branches compare
     * against View constants. applyAttributesToViews passes the theme code, 1 by default: that
     * shows the setting view, reaches the warning and leaves the experience views as inflated.
     */
    public void setSettingVisibility(int visibility) {
        applyVisibility(this.mSettingView, visibility);
        if (visibility == View.VISIBLE) {
            this.mExperienceNameView.setVisibility(View.GONE);
            this.mExperienceView.setVisibility(View.GONE);
        } else if (visibility == View.INVISIBLE) {
            this.mExperienceNameView.setVisibility(View.VISIBLE);
            this.mExperienceView.setVisibility(View.VISIBLE);
        } else if (visibility == View.GONE) {
            this.mExperienceNameView.setVisibility(View.VISIBLE);
            this.mExperienceView.setVisibility(View.VISIBLE);
        } else {
            LogUtil4.warnWithFile(true, TAG, "NOT Match setting visibility");
        }
    }

    /**
     * A disabled setting view is drawn at 38% opacity and ignores clicks.
     */
    public void setSetttingEnabled(boolean isSetttingEnabled) {
        this.mSettingView.setEnabled(isSetttingEnabled);
        this.mSettingView.setAlpha(isSetttingEnabled ? 1.0f : 0.38f);
    }

    public void setSmartScreenTitleSize(float size) {
        this.mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        this.mExperienceNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Style 2 gives selected back and setting views with white text. Style 4 gives unselected
     * views with the black_90alpha colour. Any other value gives unselected views with black text.
     */
    public void setStyle(int style) {
        if (style != 2) {
            if (style != 4) {
                applyStyleState(false, Color.BLACK);
            } else {
                applyStyleState(false, ContextCompat.getColor(getContext(), R.color.black_90alpha));
            }
        } else {
            applyStyleState(true, Color.WHITE);
        }
    }

    /**
     * Sends the selected flag to the back and setting views. It sends one colour to the title,
     * experience, loading and status texts and to the progress bar's indeterminate tint.
     * mLoadingTitleView and mProgressBar are bound in every style.
     */
    public final void applyStyleState(boolean isSelected, int textColor) {
        this.mBackView.setSelected(isSelected);
        this.mSettingView.setSelected(isSelected);
        this.mTitleView.setTextColor(textColor);
        this.mExperienceView.setTextColor(textColor);
        this.mExperienceNameView.setTextColor(textColor);
        this.mLoadingTitleView.setTextColor(textColor);
        setTitleStatusColor(textColor);
        this.mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(textColor));
    }

    public void setTitleColor(int textColor) {
        this.mTitleView.setTextColor(textColor);
        this.mExperienceNameView.setTextColor(textColor);
    }

    /**
     * Null or empty input clears both texts. The auto-size range is reapplied in every case, using
     * the current static cap.
     */
    public void setTitleContent(String text) {
        if (TextUtils.isEmpty(text)) {
            this.mTitleView.setText("");
            this.mExperienceNameView.setText("");
        } else {
            this.mTitleView.setText(text);
            this.mExperienceNameView.setText(text);
        }
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this.mTitleView, 14, sTextAutoSize, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    /**
     * Disabled views are drawn at 70% opacity. The status text is changed only when bound.
     */
    public void setTitleEnable(boolean isEnabled) {
        float alpha = isEnabled ? 1.0f : 0.7f;
        this.mBackView.setEnabled(isEnabled);
        this.mBackView.setAlpha(alpha);
        this.mSettingView.setEnabled(isEnabled);
        this.mSettingView.setAlpha(alpha);
        this.mTitleView.setEnabled(isEnabled);
        this.mTitleView.setAlpha(alpha);
        this.mExperienceNameView.setEnabled(isEnabled);
        this.mExperienceNameView.setAlpha(alpha);
        TextView textView = this.mStatusView;
        if (textView != null) {
            textView.setEnabled(isEnabled);
            this.mStatusView.setAlpha(alpha);
        }
    }

    /**
     * Each URL is handled on its own: a non-empty one loads into its icon and shows it, and an
     * empty one hides it. Both icons must be bound, which rules out NORMAL.
     */
    public void setTitleIconUrl(String url1, String url2) {
        if (!TextUtils.isEmpty(url1)) {
            DeviceImageHelper.loadImage(this.mTitleIcon1, url1);
            this.mTitleIcon1.setVisibility(View.VISIBLE);
        } else {
            this.mTitleIcon1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(url2)) {
            DeviceImageHelper.loadImage(this.mTitleIcon2, url2);
            this.mTitleIcon2.setVisibility(View.VISIBLE);
            return;
        }
        this.mTitleIcon2.setVisibility(View.GONE);
    }

    /**
     * Swaps the title text for the loading row. setTitleLoadWithNoTitle toggles only the loading
     * row and leaves the title as it is.
     */
    public void setTitleLoad(boolean isLoad) {
        if (isLoad) {
            this.mTitleView.setVisibility(View.GONE);
            this.mLoading.setVisibility(View.VISIBLE);
            return;
        }
        this.mTitleView.setVisibility(View.VISIBLE);
        this.mLoading.setVisibility(View.GONE);
    }

    public void setTitleLoadWithNoTitle(boolean isLoad) {
        if (isLoad) {
            this.mLoading.setVisibility(View.VISIBLE);
        } else {
            this.mLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Empty input clears both texts and returns before the auto-size range is reapplied. Non-empty
     * input reapplies it with the current static cap, for example 14 to 20 sp after a small-layout
     * createTitle.
     */
    public void setTitleName(String name) {
        if (TextUtils.isEmpty(name)) {
            this.mTitleView.setText("");
            this.mExperienceNameView.setText("");
            return;
        }
        this.mTitleView.setText(name);
        Object[] objArr = {"setTitleName sTextAutoSize = ", Integer.valueOf(sTextAutoSize)};
        LogUtil4.infoWithFile(true, TAG, objArr);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this.mTitleView, 14, sTextAutoSize, 1, TypedValue.COMPLEX_UNIT_SP);
        this.mExperienceNameView.setText(name);
    }

    /**
     * Empty input clears the text and leaves the layout alone. Otherwise mTitleLayout gets fresh
     * params: -2 (WRAP_CONTENT) width, -1 (MATCH_PARENT) height and rule 9 (ALIGN_PARENT_LEFT).
     * Any earlier rules and margins are dropped, and the experience name view is not updated.
     */
    public void setTitleNameAlignLeft(String name) {
        if (TextUtils.isEmpty(name)) {
            this.mTitleView.setText("");
            return;
        }
        this.mTitleView.setText(name);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -1);
        layoutParams.addRule(9);
        this.mTitleLayout.setLayoutParams(layoutParams);
    }

    /**
     * Sets both texts from a resource but does not reapply the auto-size range, unlike the String
     * overload.
     */
    public void setTitleName(int resId) {
        this.mTitleView.setText(resId);
        this.mExperienceNameView.setText(resId);
    }

    /**
     * Passes the three View constants through to the setting view and logs anything else. It does
     * not touch the experience views, unlike setSettingVisibility.
     */
    public void setTitleSetting(int visibility) {
        if (visibility == View.VISIBLE) {
            this.mSettingView.setVisibility(View.VISIBLE);
        } else if (visibility == View.INVISIBLE) {
            this.mSettingView.setVisibility(View.INVISIBLE);
        } else if (visibility == View.GONE) {
            this.mSettingView.setVisibility(View.GONE);
        } else {
            LogUtil4.warnWithFile(true, TAG, "Not match titleSetting visibility");
        }
    }

    /**
     * Size in sp for both the title and the experience name. createTitle calls this with 20 or 24.
     */
    public void setTitleSize(float size) {
        this.mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        this.mExperienceNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Does nothing unless mStatusView is bound. The text is always set first, and its emptiness
     * then decides the layout: non-empty puts the title above the status view, and empty hides the
     * status view.
     */
    public void setTitleStatusValue(String value) {
        if (this.mStatusView != null) {
            this.mStatusView.setText(value);
            if (!TextUtils.isEmpty(value)) {
                // The status text is not shown while the loading row is visible, because the
                // loading row occupies its place.
                if (this.mLoading.getVisibility() != View.VISIBLE) {
                    this.mStatusView.setVisibility(View.VISIBLE);
                }
                ViewGroup.LayoutParams layoutParams = this.mTitleView.getLayoutParams();
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) layoutParams;
                    layoutParams2.removeRule(13);
                    layoutParams2.addRule(2, R.id.device_control_status);
                    this.mTitleView.setLayoutParams(layoutParams2);
                    return;
                }
                return;
            }
            this.mStatusView.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams3 = this.mTitleView.getLayoutParams();
            // The title is re-centred only when not loading. While loading, setNewTitleLoad keeps
            // the title above the status view.
            if (this.mLoading.getVisibility() != View.VISIBLE && (layoutParams3 instanceof RelativeLayout.LayoutParams)) {
                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) layoutParams3;
                layoutParams4.addRule(13);
                layoutParams4.removeRule(2);
                this.mTitleView.setLayoutParams(layoutParams4);
            }
        }
    }

    /**
     * Uses the 1/2/3 attribute codes, which is why applyAttributesToViews can pass
     * mTitleVisibility here.
     */
    public void setTitleVisibility(int titleVisibility) {
        applyVisibility(this.mTitleView, titleVisibility);
    }

    /**
     * Reads the CustomTitleView attributes from the context theme, not from an AttributeSet. If an
     * exception stops the reads partway, the remaining fields keep Java defaults: for example, a
     * size of 0 and visibility codes of 0, which applyVisibility shows. The finally block recycles
     * the array on every path.
     */
    public final void readAttributes(Context context) {
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(R.styleable.CustomTitleView);
        try {
            this.mTitleText = obtainStyledAttributes.getString(R.styleable.CustomTitleView_titleText);
            // The fallback -16777216 is opaque black, the value of Color.BLACK.
            this.mTitleTextColor = obtainStyledAttributes.getColor(R.styleable.CustomTitleView_customTitleTextColor, -16777216);
            this.mTitleTextSize = obtainStyledAttributes.getDimension(R.styleable.CustomTitleView_titleTextSize, this.mDefaultTitleSize);
            this.mExperienceTextSize = obtainStyledAttributes.getDimension(R.styleable.CustomTitleView_titleTextSize, this.mDefaultExperienceSize);
            this.mBackVisibility = obtainStyledAttributes.getInt(R.styleable.CustomTitleView_backVisible, 1);
            this.mTitleVisibility = obtainStyledAttributes.getInt(R.styleable.CustomTitleView_titleVisible, 1);
            this.mSettingVisibility = obtainStyledAttributes.getInt(R.styleable.CustomTitleView_settingVisible, 1);
            // Stored as a plain int. applyAttributesToViews only tests whether it equals 1.
            this.mBackColor = obtainStyledAttributes.getInt(R.styleable.CustomTitleView_backColor, 1);
        } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "initAttributes() UnsupportedOperationException or NotFoundException");
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Sizes are already in pixels from getDimension, hence COMPLEX_UNIT_PX. A backColor
     * other than 1 puts the back view in its selected state.
     */
    public final void applyAttributesToViews() {
        this.mTitleView.setText(this.mTitleText);
        this.mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.mTitleTextSize);
        this.mExperienceNameView.setText(this.mTitleText);
        this.mExperienceNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.mTitleTextSize);
        this.mExperienceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.mExperienceTextSize);
        this.mExperienceNameView.setTextColor(this.mTitleTextColor);
        this.mTitleView.setTextColor(this.mTitleTextColor);
        setTitleVisibility(this.mTitleVisibility);
        applyVisibility(this.mBackView, this.mBackVisibility);
        setSettingVisibility(this.mSettingVisibility);
        this.mBackView.setSelected(this.mBackColor != 1);
    }

    // Maps the attribute values 1, 2 and 3 to visible, invisible and gone; anything else shows the view.
    public final void applyVisibility(View view, int visible) {
        if (visible == 1) {
            view.setVisibility(View.VISIBLE);
        } else if (visible == 2) {
            view.setVisibility(View.INVISIBLE);
        } else if (visible != 3) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The status view is null outside the STATUS style, so the colour is skipped there.
     */
    private void setTitleStatusColor(int textColor) {
        TextView textView = this.mStatusView;
        if (textView != null) {
            textView.setTextColor(textColor);
        }
    }

    /**
     * Each static bind helper stores the view in its field and returns the same view. A null from
     * findViewById is stored as it is.
     */
    public static TextView bindOtherTitleView(NewCustomTitle newCustomTitle, TextView textView) {
        newCustomTitle.mOtherTitleView = textView;
        return textView;
    }

    public static ImageView bindTitleIcon1(NewCustomTitle newCustomTitle, ImageView imageView) {
        newCustomTitle.mTitleIcon1 = imageView;
        return imageView;
    }

    public static ImageView bindTitleIcon2(NewCustomTitle newCustomTitle, ImageView imageView) {
        newCustomTitle.mTitleIcon2 = imageView;
        return imageView;
    }

    public static ImageView bindNpsTipIcon(NewCustomTitle newCustomTitle, ImageView imageView) {
        newCustomTitle.mNpsTipIcon = imageView;
        return imageView;
    }

    public static ImageView bindRedPointView(NewCustomTitle newCustomTitle, ImageView imageView) {
        newCustomTitle.mRedPointView = imageView;
        return imageView;
    }

    public static RelativeLayout bindNpsLayout(NewCustomTitle newCustomTitle, RelativeLayout relativeLayout) {
        newCustomTitle.mNpsLayout = relativeLayout;
        return relativeLayout;
    }

    public static void applyNpsVisible(NewCustomTitle newCustomTitle) {
        setNpsModelVisible(newCustomTitle);
    }

    /**
     * In dark mode the questionnaire icon is switched to its dark drawable. The layout and red
     * point are then hidden while still taking their space. setNpsVisibility can show them later.
     */
    private static void setNpsModelVisible(NewCustomTitle customTitle) {
        if (DarkModeUtil2.isDarkMode()) {
            customTitle.mNpsTipIcon.setImageResource(R.drawable.ic_questionnaire_dark);
        }
        customTitle.mNpsLayout.setVisibility(View.INVISIBLE);
        customTitle.mRedPointView.setVisibility(View.INVISIBLE);
        customTitle.mNpsLayout.setVisibility(View.INVISIBLE);
    }

    public static ImageView bindSettingIcon(NewCustomTitle newCustomTitle, ImageView imageView) {
        newCustomTitle.mSettingIcon = imageView;
        return imageView;
    }

    public static int getTitleTextColor(NewCustomTitle newCustomTitle) {
        return newCustomTitle.mTitleTextColor;
    }

    /**
     * Must run before refreshViews, which pushes the values read here onto the bound views.
     */
    public static void loadAttributes(NewCustomTitle newCustomTitle, Context context) {
        newCustomTitle.readAttributes(context);
    }

    public static void refreshViews(NewCustomTitle newCustomTitle) {
        newCustomTitle.applyAttributesToViews();
    }

    public static TextView getTitleView(NewCustomTitle newCustomTitle) {
        return newCustomTitle.mTitleView;
    }

    /**
     * Forwards to the private colour setter, which skips an unbound status view.
     */
    public static void applyStatusColor(NewCustomTitle newCustomTitle, int textColor) {
        newCustomTitle.setTitleStatusColor(textColor);
    }

    public static View bindBackView(NewCustomTitle newCustomTitle, View view) {
        newCustomTitle.mBackView = view;
        return view;
    }

    public static TextView bindTitleView(NewCustomTitle newCustomTitle, TextView textView) {
        newCustomTitle.mTitleView = textView;
        return textView;
    }

    public static ImageView bindBackIcon(NewCustomTitle newCustomTitle, ImageView imageView) {
        newCustomTitle.mBackIcon = imageView;
        return imageView;
    }

    public static View bindSettingView(NewCustomTitle newCustomTitle, View view) {
        newCustomTitle.mSettingView = view;
        return view;
    }

    public static ImageView bindTipView(NewCustomTitle newCustomTitle, ImageView imageView) {
        newCustomTitle.mTipView = imageView;
        return imageView;
    }

    public static TextView bindExperienceView(NewCustomTitle newCustomTitle, TextView textView) {
        newCustomTitle.mExperienceView = textView;
        return textView;
    }

    public static TextView bindExperienceNameView(NewCustomTitle newCustomTitle, TextView textView) {
        newCustomTitle.mExperienceNameView = textView;
        return textView;
    }

    public static TextView bindStatusView(NewCustomTitle newCustomTitle, TextView textView) {
        newCustomTitle.mStatusView = textView;
        return textView;
    }

    public static LinearLayout bindLoadingLayout(NewCustomTitle newCustomTitle, LinearLayout linearLayout) {
        newCustomTitle.mLoading = linearLayout;
        return linearLayout;
    }

    public static RelativeLayout bindTitleLayout(NewCustomTitle newCustomTitle, RelativeLayout relativeLayout) {
        newCustomTitle.mTitleLayout = relativeLayout;
        return relativeLayout;
    }

    public static TextView bindLoadingTitleView(NewCustomTitle newCustomTitle, TextView textView) {
        newCustomTitle.mLoadingTitleView = textView;
        return textView;
    }

    public static ProgressBar bindProgressBar(NewCustomTitle newCustomTitle, ProgressBar progressBar) {
        newCustomTitle.mProgressBar = progressBar;
        return progressBar;
    }

    public static ImageView bindBackImageView(NewCustomTitle newCustomTitle, ImageView imageView) {
        newCustomTitle.mBackImageView = imageView;
        return imageView;
    }

    public static ImageView bindSettingImageView(NewCustomTitle newCustomTitle, ImageView imageView) {
        newCustomTitle.mSettingImageView = imageView;
        return imageView;
    }

    public static LinearLayout bindOtherLayout(NewCustomTitle newCustomTitle, LinearLayout linearLayout) {
        newCustomTitle.mOtherLayout = linearLayout;
        return linearLayout;
    }

    public static ImageView bindOtherImageView(NewCustomTitle newCustomTitle, ImageView imageView) {
        newCustomTitle.mOtherImageView = imageView;
        return imageView;
    }
}
