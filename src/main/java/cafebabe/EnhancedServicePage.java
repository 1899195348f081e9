/*
 * Runs one page of the home vision adder activity. stop shows the enhanced-services layout and
 * sets the app bar title, then looks up and fills the title, description, sized image and checkbox
 * label, and attaches the listeners; start hides that layout and the app bar's right icon. The
 * activate button starts disabled at 0.38 alpha and is enabled only while the agree checkbox is
 * checked. Tapping the checkbox row toggles the box, which in turn drives the button. The view
 * fields are filled by stop, so the listeners and accessors depend on it having run.
 */
package cafebabe;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HomeVisionAdderActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * Page of the home vision adder that asks the user to activate enhanced services.
 */
public class EnhancedServicePage implements Controllable {
    /**
     * Used as the log tag and also returned by toString.
     */
    public static final String TAG = "b8d";

    /**
     * May be null: start, pause and stop each check it before use, while the view helpers assume
     * it is set.
     */
    public HomeVisionAdderActivity activity;

    public HwButton activateButton;

    public CheckBox agreeCheckBox;

    public ImageView activatingImage;

    public ConstraintLayout imageContainer;

    public RelativeLayout enhancedSvcLayout;

    public RelativeLayout checkboxLayout;

    public ScrollView scrollView;

    public TextView desTextView;

    public TextView titleView;

    public TextView checkboxTextView;

    public EnhancedServicePage(HomeVisionAdderActivity homeVisionAdderActivity) {
        activity = homeVisionAdderActivity;
        if (homeVisionAdderActivity != null) {
            // Event subscription happens once, at construction, and only when an activity is
            // given.
            homeVisionAdderActivity.subscribeEvent();
        }
    }

    /**
     * Needs the activity's app bar. When it is missing, the method returns before any view is
     * looked up, so every view field keeps its previous value.
     */
    private void initViews() {
        HwAppBar hwAppBar = activity.getHwAppBar();
        if (hwAppBar == null) {
            Logger.log(true, TAG, "hwAppBar is null.");
            return;
        }
        hwAppBar.setRightIconImage(R.drawable.ic_help);
        activity.updateViewMargin(hwAppBar);
        ImageView imageView = hwAppBar.getRightImageView();
        if (imageView == null) {
            Logger.log(true, TAG, "imageView is null.");
        } else {
            imageView.setVisibility(View.VISIBLE);
        }

        // imageContainer must be assigned before updateImageLayout, which sets its layout params.
        imageContainer = (ConstraintLayout) activity.findViewById(R.id.activating_enhanced_svc_constraint_layout);
        activatingImage = (ImageView) activity.findViewById(R.id.activating_enhanced_svc_img);
        updateImageLayout();
        activatingImage.setImageResource(R.drawable.activate_enhanced_svc);

        scrollView = (ScrollView) activity.findViewById(R.id.service_scrollview);

        titleView = (TextView) activity.findViewById(R.id.activating_enhanced_svc_title);
        titleView.setText(R.string.activating_enhanced_services);

        desTextView = (TextView) activity.findViewById(R.id.activating_enhanced_svc_des_one);
        desTextView.setText(R.string.quick_enhanced_activate_desc);

        checkboxLayout = (RelativeLayout) activity.findViewById(R.id.activating_enhanced_svc_checkbox_layout);
        checkboxTextView = (TextView) activity.findViewById(R.id.activating_enhanced_svc_checkbox_textView);
        checkboxTextView.setText(R.string.homecommon_sdk_add_device_have_complete_guide);
        // Removing the movement method keeps the label from scrolling or handling link taps on its
        // own.
        checkboxTextView.setMovementMethod(null);

        agreeCheckBox = (CheckBox) activity.findViewById(R.id.activating_enhanced_svc_checkbox);
        agreeCheckBox.setChecked(false);

        activateButton = (HwButton) activity.findViewById(R.id.activating_enhanced_svc_btn);
        activateButton.setText(R.string.smarthome_family_group_exprience);
        // Disabled and dimmed to 0.38 alpha until the agree checkbox is checked; the unchecked
        // branch of the listener below uses the same pair of values.
        activateButton.setEnabled(false);
        activateButton.setAlpha(0.38f);
        // Button clicks go to the activity, not to this page.
        activateButton.setOnClickListener(activity);
        postScrollSetup();
    }

    /**
     * Returning true consumes every touch, so the scroll view no longer scrolls once this listener
     * is installed.
     */
    private static boolean onScrollTouch(View v, MotionEvent event) {
        return true;
    }

    private void postScrollSetup() {
        // Posted so the measurements run after layout; read any earlier, the heights and positions
        // would still be 0.
        desTextView.post(() -> setupScrollTouch());
    }

    // Swallows touches on the scroll view when all content already fits.
    private void setupScrollTouch() {
        // The description's own height is the threshold. Example: title bottom 400, checkbox row
        // top 1000 and description height 500 give a gap of 600 > 500, so touches are swallowed; a
        // gap of 450 would leave scrolling on.
        int lineHeight = desTextView.getHeight();
        if (checkboxLayout.getTop() - titleView.getBottom() > lineHeight) {
            scrollView.setOnTouchListener((v, event) -> onScrollTouch(v, event));
        }
    }

    /**
     * Makes the image container square, at 80% of the smaller of the screen width and half the
     * screen height, and centres it with a left margin. Example: 1080x2340 gives half-height 1170,
     * so width wins, side 864 and margin 108; 2340x1080 gives side 432 and margin 954.
     */
    private void updateImageLayout() {
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        // -1 and -2 are match-parent and wrap-content, but both sizes are replaced below.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        if (width <= (int) (height / 2.0f)) {
            layoutParams.width = (int) (width * 0.8f);
        } else {
            layoutParams.width = (int) ((height / 2.0f) * 0.8f);
        }
        layoutParams.height = layoutParams.width;
        layoutParams.setMargins((int) ((width - layoutParams.height) / 2.0f), 0, 0, 0);
        imageContainer.setLayoutParams(layoutParams);
    }

    private void setupListeners() {
        // Tapping anywhere on the row flips the checkbox. setChecked then fires the checked-change
        // listener, which updates the button.
        checkboxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (getCheckBox(EnhancedServicePage.this).isChecked()) {
                    getCheckBox(EnhancedServicePage.this).setChecked(false);
                } else {
                    getCheckBox(EnhancedServicePage.this).setChecked(true);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // Keeps the activate button's enabled state and opacity in step with the checkbox.
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    getActivateButton(EnhancedServicePage.this).setEnabled(true);
                    getActivateButton(EnhancedServicePage.this).setAlpha(1.0f);
                } else {
                    getActivateButton(EnhancedServicePage.this).setEnabled(false);
                    getActivateButton(EnhancedServicePage.this).setAlpha(0.38f);
                }
                ViewClickInstrumentation.clickOnView(compoundButton);
            }
        });
    }

    /**
     * Hides the page: its layout and the right app bar icon that initViews shows. Does nothing
     * past the early return when the activity or app bar is null.
     */
    @Override
    public void start() {
        if (activity == null) {
            Logger.log(true, TAG, "Activity is null.");
            return;
        }
        HwAppBar hwAppBar = activity.getHwAppBar();
        if (hwAppBar == null) {
            Logger.log(true, TAG, "hwAppBar is null.");
            return;
        }
        // Null until stop has run once, so start may be called first without failing.
        if (enhancedSvcLayout != null) {
            enhancedSvcLayout.setVisibility(View.GONE);
        }
        ImageView imageView = hwAppBar.getRightImageView();
        if (imageView == null) {
            Logger.log(true, TAG, "imageView is null.");
            return;
        }
        imageView.setVisibility(View.GONE);
    }

    /**
     * Only logs when the activity is missing; no view state changes.
     */
    @Override
    public void pause() {
        if (activity == null) {
            Logger.log(true, TAG, "Activity is null.");
        }
    }

    @Override
    public String toString() {
        return TAG;
    }

    /**
     * Shows the page. initViews must run before setupListeners, because the listeners are attached
     * to the checkbox row and checkbox that initViews looks up.
     */
    @Override
    public void stop() {
        if (activity == null) {
            Logger.log(true, TAG, "Activity is null.");
            return;
        }
        // Views are looked up and listeners attached each time the page is stopped into view;
        // initViews stops early if the app bar is missing.
        setAppBarTitle();
        enhancedSvcLayout = (RelativeLayout) activity.findViewById(R.id.rl_activating_enhanced_svc);
        enhancedSvcLayout.setVisibility(View.VISIBLE);
        initViews();
        setupListeners();
    }

    public void setAppBarTitle() {
        activity.getHwAppBar().setTitle(R.string.activating_enhanced_services);
    }

    /**
     * Static accessors used by the anonymous listeners. They return whatever the field holds at
     * call time, which is null before initViews has run.
     */
    public static CheckBox getCheckBox(EnhancedServicePage page) {
        return page.agreeCheckBox;
    }

    public static HwButton getActivateButton(EnhancedServicePage page) {
        return page.activateButton;
    }
}
