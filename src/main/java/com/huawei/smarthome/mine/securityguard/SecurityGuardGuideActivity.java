/*
 * Shows the security guard introduction page with a guide image, a hint and a button that leads to
 * SecurityGuardAddDeviceActivity. In onCreate the button is sized to half the shorter screen side.
 * Its click handler drops repeated taps through the shared static ClickGuard.sLastClickTime. It
 * then opens the add-device page directly when the trust circle is already open, and otherwise
 * asks SecurityGuardManager to open it first. Root margins and the guide image size are set in
 * onCreate and set again in onConfigurationChanged, so the layout follows rotation and fold
 * changes.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.ClickGuard;
import cafebabe.DensityUtils2;
import cafebabe.LogUtil2;
import cafebabe.ResultCallback;
import cafebabe.ScreenUtil;
import cafebabe.SecurityGuardManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.ble.utils.SystemUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * 新增设备流程引导页
 *
 */
public class SecurityGuardGuideActivity extends BaseActivity {
    private static final String TAG = SecurityGuardGuideActivity.class.getSimpleName();
    private ImageView guideImage;
    private TextView mHintTextView;
    private HwAppBar appBar;
    private HwButton addDeviceButton;
    /**
     * Holds this activity. It is assigned before its first use in onCreate and is reused by
     * onConfigurationChanged to compute the root margins.
     */
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_guard_guide);
        mContext = SecurityGuardGuideActivity.this;
        appBar = findViewById(R.id.guide_app_bar);
        appBar.setTitle(R.string.security_guard_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
                // no operate now
            }
        });
        addDeviceButton = findViewById(R.id.btn_add_device);
        ViewGroup.LayoutParams layoutParams = addDeviceButton.getLayoutParams();
        // The button width is half the shorter screen side, so it stays the same in both
        // orientations; for example, 1080 by 2340 gives a 540 pixel width.
        int screenSize = Math.min(SystemUtil.getWidth(this), SystemUtil.getHeight(this));
        // When the smaller side comes back as -1, the button keeps its layout width and no click
        // listener is attached, so tapping it does nothing.
        if (screenSize == -1) {
            LogUtil2.warn(true, TAG, "Failed to get screen size");
        } else {
            layoutParams.width= screenSize / 2;
            addDeviceButton.setLayoutParams(layoutParams);
            addDeviceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ignore repeated clicks within 600 ms
                    long currentTimeMillis = System.currentTimeMillis();
                    // ClickGuard.sLastClickTime is static, so the 600 ms window is shared by every
                    // instance that reads that field, not just this button.
                    long interval = currentTimeMillis - ClickGuard.sLastClickTime;
                    boolean isFastClick;
                    // Example: the last accepted tap was at 1000 and now it is 1400, so the
                    // interval of 400 is ignored. The stored time is not updated, so the window
                    // counts from the last accepted tap. An interval of zero or less, such as
                    // after a clock change, is accepted.
                    if (interval > 0L && interval < 600L) {
                        isFastClick = true;
                    } else {
                        ClickGuard.sLastClickTime = currentTimeMillis;
                        isFastClick = false;
                    }
                    if (isFastClick) {
                        return;
                    }
                    if (SecurityGuardManager.isTrustCircleOpened()) {
                        Intent intent = new Intent();
                        intent.setClassName(SecurityGuardGuideActivity.this.getPackageName(),
                                SecurityGuardAddDeviceActivity.class.getName());
                        SecurityGuardGuideActivity.this.startActivity(intent);
                        // Finishing removes the guide from the back stack, so pressing back on the
                        // add-device page does not return here.
                        finish();
                    } else {
                        SecurityGuardManager.openTrustCircle(SecurityGuardGuideActivity.this,
                                new ResultCallback<Object>() {
                            @Override
                            public void onResult(int errCode, String errMsg, Object option) {
                                // In this callback, only errCode 1 goes on to the add-device page;
                                // any other code shows a failure toast and keeps the guide open.
                                if (errCode == 1) {
                                    Intent intent = new Intent();
                                    intent.setClassName(SecurityGuardGuideActivity.this.getPackageName(),
                                            SecurityGuardAddDeviceActivity.class.getName());
                                    SecurityGuardGuideActivity.this.startActivity(intent);
                                    finish();
                                } else {
                                    ToastUtil.showToast(R.string.security_guard_open_trust_circle_fail);
                                }
                            }
                        });
                    }
                }
            });
        }
        // Sizing happens after the button setup, so it runs even when the screen size lookup above
        // failed.
        updateGuideImageSize();
        mHintTextView = findViewById(R.id.tv_guide_hint_text);
        DensityUtils2.setViewMargins(findViewById(R.id.security_guard_guide_root),
                ScreenUtil.getMainLayoutMargin(mContext, 0, 0, 0));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both the margins and the image size were set as fixed values, so they are recomputed
        // from the new configuration.
        DensityUtils2.setViewMargins(findViewById(R.id.security_guard_guide_root),
                ScreenUtil.getMainLayoutMargin(mContext, 0, 0, 0));
        updateGuideImageSize();
    }

    private void updateGuideImageSize() {
        // The image is looked up again on each call, because this runs from both onCreate and
        // onConfigurationChanged.
        guideImage = findViewById(R.id.guide_image);
        // A landscape pad or an unfolded MateX uses half the screen height for both sides. Every
        // other device uses four fifths of the shorter side.
        if ((ScreenUtil.isPad() && ScreenUtil.isPadLandscape(this))
                || (ScreenUtil.isMateX() && ScreenUtil.isScreenSpreaded(this))) {
            ViewGroup.LayoutParams imageParam = guideImage.getLayoutParams();
            imageParam.width = SystemUtil.getHeight(this) / 2;
            imageParam.height = SystemUtil.getHeight(this) / 2;
            guideImage.setLayoutParams(imageParam);
        } else {
            ViewGroup.LayoutParams imageParam = guideImage.getLayoutParams();
            int screenSize = Math.min(SystemUtil.getWidth(this), SystemUtil.getHeight(this));
            if (screenSize == -1) {
                LogUtil2.warn(true, TAG, "Failed to get screen size");
            } else {
                // The image is square. For example, a shorter side of 1080 gives 864 by 864; a
                // result of -1 leaves the layout size unchanged.
                imageParam.height = (screenSize * 4) / 5;
                imageParam.width = imageParam.height;
                guideImage.setLayoutParams(imageParam);
            }
        }
    }
}
