/*
 * Shows the sleep health landing page, whose start button opens SleepHealthRoomReportActivity.
 * onCreate inflates the layout. initView finds the views, sizes the button with setHalfScreenWidth
 * and applies the status-bar adjustment. initListener then attaches the back handler and registers
 * the activity itself as the button's click listener. Clicks are throttled, and each path through
 * onClick reports the clicked view to the analytics click instrumentation exactly once.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cafebabe.Logger4;
import cafebabe.Throttle;
import cafebabe.DensityUtils2;
import cafebabe.StringUtils3;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.laboratory.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * Sleep health home page activity
 */
public class SleepHealthHomePageActivity extends LaboratoryBaseActivity implements View.OnClickListener {
    public static final String TAG = SleepHealthHomePageActivity.class.getSimpleName();
    public HwAppBar appBar;
    public View contentRootView;
    public ImageView mainIconImage;
    public HwButton startExperienceButton;

    @Override
    public String getPageName() {
        return "start_sleep_health_home_page";
    }

    @Override
    public void adjustLayoutForStatusBar() {
        int[] margins = DensityUtils2.computeMargins(this, 0, 0, 2);
        // As on the laboratory main page, the first array element is converted from dp to pixels,
        // and the margin is 0 when the array is null or empty.
        int topMargin = (margins == null || margins.length <= 0) ? 0 : StringUtils3.dpToPx(this, margins[0]);
        DensityUtils2.setPaddingDefault(appBar);
        DensityUtils2.setMarginsAlt(contentRootView, topMargin, 2);
        updateRootViewMargin(findViewById(R.id.laboratory_main_root_view), 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_health_home_page);
        initView();
        initListener();
    }

    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        appBar = findViewById(R.id.title);
        contentRootView = findViewById(R.id.content_root);
        startExperienceButton = findViewById(R.id.start_experience_btn);
        setHalfScreenWidth(startExperienceButton);
        mainIconImage = findViewById(R.id.main_icon_img);
        applyCustomStyle(mainIconImage);
        // This runs after appBar and contentRootView are assigned, because the adjustment reads
        // both fields.
        adjustLayoutForStatusBar();
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        startExperienceButton.setOnClickListener(this);
    }

    public final void openReportPage() {
        Intent reportPageIntent = new Intent(this, SleepHealthRoomReportActivity.class);
        // The intent is handed to the analytics instrumentation before startActivity launches the
        // report page.
        ActivityInstrumentation.instrumentStartActivity(reportPageIntent);
        startActivity(reportPageIntent);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Only the start button leads to navigation. A null view or any other id falls through to
        // the single click report at the end.
        if (view != null && view.getId() == R.id.start_experience_btn) {
            // A throttled click is still reported to analytics, but the report page is not opened.
            // The early return stops the final report from running a second time.
            if (Throttle.isThrottled()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            Logger4.infoWithFile(true, TAG, "start click");
            openReportPage();
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
