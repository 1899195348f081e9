/*
 * Shows six connection types as radio buttons in a bottom sheet or centred dialog and returns the
 * picked one to the caller. initView reads the current type from the intent extras, builds the
 * list with that type pre-checked, then wires the listeners and sizes the window. Choosing an
 * option immediately sets result code 20002 with that option's index and finishes. Cancel, back,
 * or any touch reaching the activity finishes without setting a result. Window size and gravity
 * are recomputed on every configuration change.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cafebabe.RadioViews;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.utils.DimenUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 底部弹出列表选择界面
 */

public class MbbGuideSelectConnectTypeActivity extends HiLinkBaseActivity {
    public static final String TAG = "MbbGuideSelectConnectTypeActivity";
    /**
     * The order defines each option's index: the radio button id and the returned value are the
     * position in this array, e.g. 4 is the static IP entry.
     */
    public static final int[] connectTypeStringIds = {
        R.string.IDS_plugin_guide_mbb_auto_cradle,
        R.string.IDS_plugin_guide_mbb_pppoe_dynamic_cradle,
        R.string.IDS_plugin_guide_mbb_pppoe_cradle,
        R.string.IDS_plugin_guide_mbb_dynamic_ip_cradle,
        R.string.edit_network_static_ip,
        R.string.IDS_plugin_guide_mbb_lan_only_cradle
    };

    public int extraId;
    /**
     * Index of the option to pre-check; a value outside 0 to 5 leaves every option unchecked.
     */
    public int currentConnectType;
    public TextView titleView;
    public Button cancelButton;
    public RadioGroup radioGroup;
    /**
     * Set in initView; updateWindowLayout does nothing while it is null.
     */
    public Context context;

    @Override
    public void initView() {
        setContentView(R.layout.select_connect_type_dialog);
        context = this;
        Intent intent = getIntent();
        if (intent != null) {
            // Starts at -1; a present bundle overwrites it, and getInt yields 0 for a missing key,
            // as it also does for currentConnectType.
            extraId = -1;
            try {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    extraId = bundle.getInt("id");
                    currentConnectType = bundle.getInt("mbb_guide_current_connect_type");
                }
            } catch (BadParcelableException exception) {
                // A malformed bundle leaves currentConnectType at its default 0, so the first
                // option gets checked.
                LogUtil.w(TAG, "bundle.getInt() parcelable error");
            }
        }
        titleView = findViewById(R.id.select_chose_title);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setText(getResources().getString(R.string.IDS_plugin_guide_mbb_connect_cradle_type));
        radioGroup = findViewById(R.id.connect_type_radio_group);
        cancelButton = findViewById(R.id.select_type_button_cancle);
        // Populated before the change listener is attached, so pre-checking the current type does
        // not trigger the result-and-finish path.
        populateRadioButtons();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Intent data = new Intent();
                data.putExtra("mbb_guide_select_connect_type", checkedId);
                // The checked id equals the option index assigned in populateRadioButtons, so the
                // caller receives a value from 0 to 5.
                setResult(20002, data);
                finish();
                ViewClickInstrumentation.clickOnRadioGroup(group, checkedId);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // Runs last so it replaces the full-width bottom attributes that populateRadioButtons set.
        updateWindowLayout();
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Any touch that no view consumes dismisses the page, the same as back.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onBackPressed();
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applied after rotation or screen changes, since width and gravity depend on the
        // current display.
        super.onConfigurationChanged(newConfig);
        updateWindowLayout();
    }

    public final void updateWindowLayout() {
        if (context == null) {
            return;
        }
        Window window = getWindow();
        applyDialogLayout(context, window);
    }

    /**
     * Spread or pad-landscape screens get a centred window at half width. Other screens sit at the
     * bottom at full width, unless they are larger than 6 inches, which also halves the width.
     * Also applies the popup background and a 0.2 dim behind the window.
     */
    public final void applyDialogLayout(Context context, Window window) {
        if (BigScreenUtil.isScreenSpreaded(context) || DensityUtils
                .isPadLandscapeMode(context)) {
            window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        } else {
            window.setGravity(Gravity.BOTTOM);
        }
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 当前屏幕尺寸：对角线像素数除以dpi算出英寸数
        double currentSize = Math.sqrt(
                Math.pow(dm.widthPixels, 2.0) + Math.pow(dm.heightPixels, 2.0))
                / (dm.density * 160.0F);
        // Worked example: 1080 x 2340 px at density 3 gives about 2577 px / 480 ≈ 5.4 inches, so
        // the width is not halved; above 6 inches it would drop to 540.
        int maxWidth = dm.widthPixels - DimenUtils.dipToPx(context, 0);
        // 大于6英寸的屏幕使用一半宽度
        if (currentSize > 6.0) {
            maxWidth = (int) (dm.widthPixels * 0.5);
        }
        if (BigScreenUtil.isScreenSpreaded(context) || DensityUtils.isPadLandscapeMode(context)) {
            maxWidth = (int) (dm.widthPixels * 0.5);
        }
        window.setBackgroundDrawableResource(R.drawable.pupup_bg_mbb);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = maxWidth;
        // Height wraps the radio list, so the window grows with its content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.2f);
    }

    /**
     * Creates one radio button and a following divider per entry, giving each button its array
     * index as id and its string resource id as tag. A null button from RadioViews skips that
     * entry and its divider.
     */
    public final void populateRadioButtons() {
        WindowManager wm = getWindowManager();
        // Initial full-width bottom placement, which applyDialogLayout replaces afterwards.
        if (wm != null && wm.getDefaultDisplay() != null && getWindow() != null) {
            Display display = wm.getDefaultDisplay();
            WindowManager.LayoutParams params = getWindow().getAttributes();
            Point point = new Point();
            display.getSize(point);
            params.width = point.x;
            params.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(params);
        }
        for (int i = 0; i < connectTypeStringIds.length; i++) {
            RadioButton radioButton = RadioViews.createRadioButton(this);
            if (radioButton != null) {
                radioButton.setText(context.getString(connectTypeStringIds[i]));
                radioButton.setId(i);
                radioButton.setTag(connectTypeStringIds[i]);
                RadioViews.addRadioButton(radioGroup, radioButton);
                // Pre-checks the option whose index matches currentConnectType.
                if (i == currentConnectType) {
                    radioGroup.check(radioButton.getId());
                }
                View divider = RadioViews.createDivider(this);
                RadioViews.addDivider(this, radioGroup, divider);
            }
        }
    }
}
