/*
 * Voice-alias settings screen, driven by an EditAliasBean taken from the intent extra "bean". For
 * type "set_alias" it shows room and device alias rows, each of which opens AliasHelper's
 * owner-home screen with its own mode string. For any other non-empty type it shows an add-alias
 * button and a second tip instead. When the add-alias dialog reports code 0, the screen opens the
 * alias display activity and finishes. On pad landscape outside multi-window, with
 * AliasHelper.showAliasFlag set, a WindowBlurHelper handles the window; otherwise margins are
 * applied at creation, and they are recomputed on every configuration change.
 */
package com.huawei.smarthome.homeskill.render.room.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AliasHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocaleUtil4;
import cafebabe.Logger3;
import cafebabe.SecurityUtils2;
import cafebabe.ViewSizer;
import cafebabe.WindowBlurHelper;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.render.room.bean.EditAliasBean;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;

/**
 * 语音名称设置界面
 *
 */
public class AliasSetActivity extends BaseActivity {
    private static final String TAG = AliasSetActivity.class.getSimpleName();

    private HwAppBar appBar;
    private View contentRoot;
    private ImageView voiceAliasImage;
    private HwTextView tipsText1;
    private HwTextView tipsText2;
    private HwButton aliasButton;
    private LinearLayout voiceAliasLayout;
    private LinearLayout roomAliasLayout;
    private LinearLayout deviceAliasLayout;
    /**
     * Stays null when the extra is missing or not an EditAliasBean; the click handlers pass it on
     * as it is.
     */
    private EditAliasBean editAliasBean;
    /**
     * Non-null only when onCreate's pad-landscape conditions held; it then sets the round rect on
     * attach, and onCreate skips applyLayoutMargins.
     */
    private WindowBlurHelper roundRectHelper;

    private void initView() {
        appBar = findViewById(R.id.voice_alias_appbar);
        appBar.setTitle(R.string.voice_alias_setting);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        contentRoot = findViewById(R.id.voice_alias_content_root);
        voiceAliasImage = findViewById(R.id.voice_alias_img);
        ViewSizer.setSquareSize(this, voiceAliasImage);
        tipsText1 = findViewById(R.id.voice_alias_tips_txt1);
        // The number 10 is the format argument for the alias_dsec_up string, formatted with
        // LocaleUtil4's default locale.
        tipsText1.setText(String.format(LocaleUtil4.getDefaultLocale(), getString(R.string.alias_dsec_up),
                10));
        tipsText2 = findViewById(R.id.voice_alias_tips_txt2);
        aliasButton = findViewById(R.id.voice_alias_button);
        voiceAliasLayout = findViewById(R.id.voice_alias_layout);
        roomAliasLayout = findViewById(R.id.voice_alias_room);
        ((TextView) roomAliasLayout.findViewById(R.id.hwlistpattern_title)).setText(R.string.room_alias_set);
        roomAliasLayout.findViewById(R.id.hwlistpattern_arrow).setVisibility(View.VISIBLE);
        deviceAliasLayout = findViewById(R.id.voice_alias_device);
        ((TextView) deviceAliasLayout.findViewById(R.id.hwlistpattern_title)).setText(R.string.device_alias_set);
        deviceAliasLayout.findViewById(R.id.hwlistpattern_arrow).setVisibility(View.VISIBLE);
    }

    private void initData() {
        // The instanceof check rejects both null and any other Serializable type.
        Serializable serializableExtra = new SafeIntent(getIntent()).getSerializableExtra("bean");
        if (serializableExtra instanceof EditAliasBean) {
            editAliasBean = (EditAliasBean) serializableExtra;
        }
        // An early return leaves the button, tip and list at the visibility they have in the
        // layout XML.
        if (editAliasBean == null) {
            Logger3.info(true, TAG, "initData mEditAliasBean is null");
            return;
        }
        if (TextUtils.isEmpty(editAliasBean.getType())) {
            Logger3.info(true, TAG, "initData type is empty");
            return;
        }
        if (TextUtils.equals("set_alias", editAliasBean.getType())) {
            aliasButton.setVisibility(View.GONE);
            tipsText2.setVisibility(View.GONE);
            voiceAliasLayout.setVisibility(View.VISIBLE);
        } else {
            aliasButton.setVisibility(View.VISIBLE);
            tipsText2.setVisibility(View.VISIBLE);
            voiceAliasLayout.setVisibility(View.GONE);
        }
    }

    private void initClickListener() {
        aliasButton.setOnClickListener(v -> {
            // Only the dialog's error code is used; the message and result are ignored.
            AliasHelper.showAddAliasDialog(this, editAliasBean, (errCode, msg, result) -> {
                onAliasSetResult(errCode);
            });
        });
        roomAliasLayout.setOnClickListener(v -> {
            AliasHelper.startAllOwnerHomeActivity(this,"room_alias");
        });
        deviceAliasLayout.setOnClickListener(v -> {
            AliasHelper.startAllOwnerHomeActivity(this,"device_alias");
        });
    }

    private void onAliasSetResult(int errCode) {
        // A nonzero code keeps the user on this screen.
        if (errCode != 0) {
            return;
        }
        AliasHelper.startAliasShowActivity(this, editAliasBean);
        finish();
    }

    @Override
    public void finish() {
        // The custom exit transition applies to every finish, including the app bar back button
        // and a successful alias set.
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.animation_close_exit);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs whether or not roundRectHelper exists, unlike the call in onCreate.
        applyLayoutMargins();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only once the window is attached, and only in the blur case.
        if (roundRectHelper != null) {
            roundRectHelper.setRoundRect(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The blur window is set up before super.onCreate and setContentView run.
        if (LayoutSizeUtil.isPadLandscape(this) && !LayoutSizeUtil.isMultiWindowMagic(this)
                && AliasHelper.showAliasFlag) {
            roundRectHelper = new WindowBlurHelper();
            roundRectHelper.setWindowsInfo(this);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_voice_alias);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        initView();
        initData();
        initClickListener();

        if (roundRectHelper == null) {
            applyLayoutMargins();
        }
    }

    private void applyLayoutMargins() {
        int margin = 0;
        // margins[0] is in dp and is converted to pixels; a null or empty result leaves the margin
        // at 0.
        int[] margins = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        //第一个参数是margin
        if (margins != null && margins.length > 0) {
            margin = SecurityUtils2.dpToPx(this, margins[0]);
        }
        LayoutSizeUtil.setMarginsAlt(contentRoot, margin, 2);
        LayoutSizeUtil.setPaddingDefault(appBar);
        LayoutSizeUtil.setWidthHalfOrFraction(aliasButton,this);
        updateRootViewMargin(findViewById(R.id.voice_alias_base_layout), 0, 0);
    }
}
