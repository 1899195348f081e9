/*
 * Shows an empty-state screen saying that no printer or storage device is available. The intent's
 * purchase and enter types choose the title and message. When CustCommUtil.isSupportVmall() is
 * true, it also shows a link that starts a search activity in this app's package with a keyword.
 * onCreate runs initData before initView, because the title, message and keyword all read
 * isPrinterPurchase and enterType. The icon is positioned by the device type and orientation.
 */
package com.huawei.smarthome.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

public class IntroduceToVmallActivity extends BaseActivity {
    public static final String TAG = "IntroduceToVmallActivity";
    public String enterType;
    public HwAppBar appBar;
    public TextView noDeviceText;
    public ImageView noPrinterIcon;
    public boolean isPrinterPurchase;
    /**
     * Set to the activity itself in onCreate and later used by the link's click handler to start
     * the search.
     */
    public Context context;

    public IntroduceToVmallActivity() {
        // This default holds only until initData, which overwrites enterType with the intent extra
        // even when that extra is absent.
        enterType = "share_type";
    }

    private void initData() {
        SafeIntent safeIntent = new SafeIntent(getIntent());
        String stringExtra = safeIntent.getStringExtra("guide_to_vmall_purchase_type");
        this.enterType = safeIntent.getStringExtra("enter_type");
        Logger4.info(true, TAG, "initData : purchaseType = ", stringExtra);
        // Only the exact value "purchase_type_printer" selects printer mode. Any other value, or
        // none, selects storage.
        this.isPrinterPurchase = TextUtils.equals(stringExtra, "purchase_type_printer");
    }

    private void initTitle() {
        this.appBar = (HwAppBar) findViewById(R.id.print_title);
        // Printer mode always uses the print title. Otherwise enterType "share_type" gives the
        // save-to-home-storage title and any other value gives the backup-device title. For
        // example, a missing extra leaves enterType null, so the backup title is shown.
        this.appBar.setTitle(this.isPrinterPurchase ? R.string.print_by_ailife : "share_type".equals(this.enterType) ? R.string.save_to_home_storage : R.string.select_backup_device);
        this.appBar.setTitleColor(ContextCompat.getColor(this, R.color.emui_appbar_title));
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                IntroduceToVmallActivity.this.finish();
            }
        });
    }

    private void initView() {
        initTitle();
        this.noPrinterIcon = (ImageView) findViewById(R.id.icon_no_printer);
        this.noDeviceText = (TextView) findViewById(R.id.no_printer);
        // The phone layout (ratio 0.4, 120 dp icon) covers non-pad devices and pads whose width
        // and height are both under 600 dp. A pad needs only one dimension of 600 dp or more to
        // get the empty_device image and a 160 dp icon, at ratio 0.5 in landscape and 0.4 in
        // portrait.
        if (!DensityUtils2.isPadDevice() || (ScreenUtils.getScreenWidth() < DensityUtils2.dpToPx(600.0f) && ScreenUtils.getScreenHeight() < DensityUtils2.dpToPx(600.0f))) {
            adjustIconTopMargin(0.4f, DensityUtils2.dpToPx(120.0f));
        } else {
            this.noPrinterIcon.setImageResource(R.drawable.empty_device);
            if (DensityUtils2.isPadLandscape(getApplicationContext())) {
                adjustIconTopMargin(0.5f, DensityUtils2.dpToPx(160.0f));
            } else {
                adjustIconTopMargin(0.4f, DensityUtils2.dpToPx(160.0f));
            }
        }
        this.noDeviceText.setText(this.isPrinterPurchase ? R.string.add_device_no_print : R.string.add_device_no_storage_device);
        // Without store support, the method returns after setting the message, and the link stays
        // in its layout state.
        if (!CustCommUtil.isSupportVmall()) {
            Logger4.warn(true, TAG, "clickLinkSpan ActivityNotFoundException");
            return;
        }
        TextView textView = (TextView) findViewById(R.id.go_vmall);
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(IntroduceToVmallActivity.this.context.getPackageName(), "com.huawei.zhixuan.sapplibrary.ui.activity.SearchActivity");
                // The search keyword is a fixed text in printer mode and the home_storage_new
                // string resource otherwise.
                intent.putExtra("keyWord", IntroduceToVmallActivity.this.isPrinterPurchase ? "安诺打印机" : IntroduceToVmallActivity.this.getString(R.string.home_storage_new));
                try {
                    Context context = IntroduceToVmallActivity.this.context;
                    // The instrumentation hook runs before the launch. A missing target activity
                    // is caught and logged, so the screen stays open.
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Logger4.error(true, IntroduceToVmallActivity.TAG, "clickLinkSpan ActivityNotFoundException");
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    @Override
    public String getSupportRegion() {
        // Returns three region codes joined by "|".
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Assigned before super.onCreate so the field is set before any other setup runs.
        this.context = this;
        super.onCreate(bundle);
        Logger4.info(true, TAG, "introduce user to vmall");
        setContentView(R.layout.introduce_user_to_vmall);
        initData();
        initView();
    }

    /**
     * Places the icon at a fraction heightRatio of the usable screen height, minus half the icon size iconSize. For
     * example, with a 2000 px screen, a 100 px status bar, heightRatio = 0.4 and iconSize = 120, the margin is 1900
     * × 0.4 − 60 = 700.
     */
    public final void adjustIconTopMargin(float heightRatio, int iconSize) {
        ViewGroup.LayoutParams layoutParams = this.noPrinterIcon.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // A screen shorter than the status bar would give a negative usable height, so the margin
        // is left unchanged.
        if (ScreenUtils.getScreenHeight() < ScreenUtils.getStatusBarHeight()) {
            return;
        }
        int screenHeight = ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight();
        // Reuses the existing margin parameters when they already are MarginLayoutParams, and
        // otherwise builds new ones from them.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
        // The cast truncates toward zero. The result goes negative when half the icon exceeds the
        // scaled height, for example 100 × 0.4 − 60 = −20.
        marginLayoutParams.topMargin = (int) ((((float) screenHeight) * heightRatio) - (((float) iconSize) / 2.0f));
    }
}
