/*
 * A home list row for the voice control screen, showing a home's name, a share flag and a radio
 * button. setHomeInfoTable fills the name and the share flag from an AiLifeHomeEntity. Through
 * Checkable, the list's checked state is kept in the checked field and mirrored onto the radio
 * button along with its spoken description.
 */
package com.huawei.smarthome.mine;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;

/**
 * 语音控制首页面家庭列表子项，包括一个复选框和对应文本
 */
public class VoiceControlHomeItemView extends RelativeLayout implements Checkable {
    public boolean checked;

    public TextView nameView;

    public HwRadioButton radioButton;

    public AiLifeHomeEntity homeEntity;

    public ImageView shareIcon;

    /**
     * Constructor
     *
     * @param context context
     */
    public VoiceControlHomeItemView(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     *
     * @param context context
     * @param attrs attrs
     */
    public VoiceControlHomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view, so the child lookups below find views inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_voice_control_home_item, this);
        this.nameView = findViewById(R.id.home_name);
        this.radioButton = findViewById(R.id.rb_selected_home);
        this.shareIcon = this.findViewById(R.id.share_icon);
        LayoutSizeUtil.setLargeTextSize(nameView);
    }

    /**
     * setHomeInfoTable must set homeEntity first. A null or empty name shows as empty text.
     */
    public final void updateName() {
        String name = homeEntity.getName();
        if (nameView == null) {
            return;
        }
        if (!TextUtils.isEmpty(name)) {
            nameView.setText(name);
        } else {
            nameView.setText("");
        }
    }

    /**
     * The flag is shown only for homes that HomeDataBaseApi does not report as owned by the user,
     * that is, shared homes.
     */
    public final void updateShareIcon() {
        if (shareIcon == null) {
            return;
        }
        setShareFlag(shareIcon, !HomeDataBaseApi.isOwnerHome(homeEntity.getHomeId()));
    }

    public final void setShareFlag(ImageView shareIcon, boolean visible) {
        Context context = shareIcon.getContext();
        // Outside the Chinese locales checked here, the English flag image is used and the icon
        // width is set to 24 dp. The Chinese locales keep the layout width with the default image.
        if (!LanguageUtil.isChinaZH() && !LanguageUtil.isTwOrHkOrMo()
                && !LanguageUtil.isZHAndCNHkLanguage()) {
            ViewGroup.LayoutParams layoutParams = shareIcon.getLayoutParams();
            layoutParams.width = LayoutSizeUtil.dpToPxFor(context, 24.0F);
            shareIcon.setLayoutParams(layoutParams);
            shareIcon.setImageResource(R.drawable.share_flag_en);
        } else {
            shareIcon.setImageResource(R.drawable.share_flag);
        }

        if (visible) {
            shareIcon.setVisibility(VISIBLE);
        } else {
            shareIcon.setVisibility(GONE);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * The radio button's content description is updated together with its state, so accessibility
     * services read the new selection.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        radioButton.setChecked(checked);
        if (this.checked) {
            radioButton.setContentDescription(getResources().getString(R.string.has_select));
        } else {
            radioButton.setContentDescription(getResources().getString(R.string.has_no_select));
        }
    }

    /**
     * setHomeInfoTable
     *
     * @param entity entity
     */
    public void setHomeInfoTable(AiLifeHomeEntity entity) {
        // A null entity is ignored, and the row keeps whatever it showed before.
        if (entity == null) {
            return;
        }
        this.homeEntity = entity;
        updateName();
        updateShareIcon();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
