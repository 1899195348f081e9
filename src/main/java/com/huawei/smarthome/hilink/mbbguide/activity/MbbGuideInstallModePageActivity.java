/*
 * Shows the router installation steps as a swipeable pager, with one dot per page and a done
 * button that appears on the last page. initView reads the wall-or-pole and from-settings flags
 * from the launching intent and fills stepIds. One of four load methods then fills imageResIds and
 * stepTips and calls configurePager, after which addPointIndicators builds the dots from
 * pageCount. PageChangeListener keeps the blue dot, held in currentPointView, in step with the
 * selected page. The done button either closes the page (settings entry) or continues the guide
 * according to the cached module-switch flags.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BadParcelableException;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cafebabe.MbbGuideFlowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.mbbguide.adapter.MbbGuideInstallPageAdapter;

/**
 * 安装方式指导分页界面
 */
public class MbbGuideInstallModePageActivity extends MbbGuideBaseActivity {
    public static final String TAG = "MbbGuideInstallModePageActivity";
    public TextView doneButton;
    public ViewPager viewPager;
    /**
     * One drawable per page; its length becomes pageCount and drives the RTL reversal of pager
     * positions.
     */
    public Integer[] imageResIds;
    /**
     * Step title string resource IDs; these must be set before a load method runs, because
     * configurePager hands them to the adapter.
     */
    public Integer[] stepIds;
    public String[] stepTips;
    /**
     * Stays in wall mode when the intent lacks the extra or reading it throws.
     */
    public boolean isWallMode = true;
    public CustomTitle title;
    public boolean isFromSetting = false;
    /**
     * Set by configurePager and 0 until then, in which case addPointIndicators adds no dots.
     */
    public int pageCount = 0;
    /**
     * The dot currently drawn blue, kept so the previous dot can be greyed out on the next page
     * change.
     */
    public ImageView currentPointView;
    public LinearLayout pointLayout;

    /**
     * Adds one dot ImageView per page to pointLayout, with the first blue and the rest grey. The
     * blue bitmap is decoded only to size each dot's layout params, and if decoding returns null
     * no dots are added at all. Reads pageCount, so it must run after configurePager.
     */
    public final void addPointIndicators() {
        Resources mbbGuideResources = this.getResources();
        Bitmap point = BitmapFactory.decodeResource(mbbGuideResources, R.drawable.ic_mbb_point_blue);
        if (point != null) {
            for (int i = 0; i < pageCount; i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(point.getWidth(), point.getHeight());
                // 3 dp on each side gives 6 dp between neighbouring dots.
                params.rightMargin = CommonLibUtils.dip2px(this, 3.0f);
                params.leftMargin = CommonLibUtils.dip2px(this, 3.0f);
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                if (i == 0) {
                    // 第一个高亮
                    imageView.setImageResource(R.drawable.ic_mbb_point_blue);
                    // Remembered so the first page change can grey it out.
                    currentPointView = imageView;
                } else {
                    imageView.setImageResource(R.drawable.ic_mbb_point_gray);
                }
                pointLayout.addView(imageView);
            }
        }
    }

    /**
     * Eight-page wall-mount set for the default device. Assigns the images and tips, then
     * configurePager builds the adapter from them together with the already filled stepIds.
     */
    public final void loadWallSteps() {
        imageResIds = new Integer[]{
                R.drawable.ic_mbb_drawable_guide_install_wall_one,
                R.drawable.ic_mbb_drawable_guide_install_wall_two,
                R.drawable.ic_mbb_drawable_guide_install_wall_three,
                R.drawable.ic_mbb_drawable_guide_install_wall_four,
                R.drawable.ic_mbb_drawable_guide_install_wall_five,
                R.drawable.ic_mbb_drawable_guide_install_wall_six,
                R.drawable.ic_mbb_drawable_guide_install_wall_seven,
                R.drawable.ic_mbb_drawable_guide_install_wall_eight,
        };
        stepTips = new String[]{
                getString(R.string.IDS_mbb_plugin_guide_route_wall_step_one_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_wall_install_step_two_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_install_step_three_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_install_step_four_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_install_step_five_tips),
        };
        configurePager();
    }

    /**
     * Same eight-page wall flow as loadWallSteps but with h352 images, and h352 variants of the
     * first, fourth and eighth tips.
     */
    public final void loadH352WallSteps() {
        imageResIds = new Integer[]{
                R.drawable.ic_mbb_drawable_h352_guide_install_wall_one,
                R.drawable.ic_mbb_drawable_h352_guide_install_wall_two,
                R.drawable.ic_mbb_drawable_h352_guide_install_wall_three,
                R.drawable.ic_mbb_drawable_h352_guide_install_wall_four,
                R.drawable.ic_mbb_drawable_h352_guide_install_wall_five,
                R.drawable.ic_mbb_drawable_h352_guide_install_wall_six,
                R.drawable.ic_mbb_drawable_h352_guide_install_wall_seven,
                R.drawable.ic_mbb_drawable_h352_guide_install_wall_eight
        };
        stepTips = new String[]{
                getString(R.string.IDS_mbb_plugin_h352_guide_route_wall_step_one_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_wall_install_step_one_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_wall_step_three_tips),
                getString(R.string.IDS_mbb_plugin_h352_guide_route_wall_install_step_two_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_wall_step_five_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_install_step_three_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_install_step_four_tips),
                getString(R.string.IDS_mbb_plugin_h352_guide_route_install_step_five_tips),
        };
        configurePager();
    }

    /**
     * Six-page pole-mount set; the last two images reuse wall pages seven and eight.
     */
    public final void loadPoleSteps() {
        imageResIds = new Integer[]{
                R.drawable.ic_mbb_drawable_guide_install_pole_one,
                R.drawable.ic_mbb_drawable_guide_install_pole_two,
                R.drawable.ic_mbb_drawable_guide_install_pole_three,
                R.drawable.ic_mbb_drawable_guide_install_pole_four,
                R.drawable.ic_mbb_drawable_guide_install_wall_seven,
                R.drawable.ic_mbb_drawable_guide_install_wall_eight,
        };
        stepTips = new String[]{
                getString(R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip, 30, 120),
                getString(R.string.IDS_mbb_plugin_guide_route_pole_step_two_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_install_step_three_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_install_step_four_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_install_step_five_tips),
        };
        configurePager();
    }

    /**
     * Six-page pole set with h352 images. The first tip gets the format arguments 48 and 140
     * instead of 30 and 120, and the second and sixth tips are h352 variants.
     */
    public final void loadH352PoleSteps() {
        imageResIds = new Integer[]{
                R.drawable.ic_mbb_drawable_h352_guide_install_pole_one,
                R.drawable.ic_mbb_drawable_h352_guide_install_pole_two,
                R.drawable.ic_mbb_drawable_h352_guide_install_pole_three,
                R.drawable.ic_mbb_drawable_h352_guide_install_pole_four,
                R.drawable.ic_mbb_drawable_h352_guide_install_wall_seven,
                R.drawable.ic_mbb_drawable_h352_guide_install_polo_six,
        };
        stepTips = new String[]{
                getString(R.string.IDS_mbb_plugin_guide_route_pole_install_step_one_tip, 48, 140),
                getString(R.string.IDS_mbb_plugin_h352_guide_route_pole_step_two_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_pole_install_step_two_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_install_step_three_tips),
                getString(R.string.IDS_mbb_plugin_guide_route_install_step_four_tips),
                getString(R.string.IDS_mbb_plugin_h352_guide_route_install_step_five_tips),
        };
        configurePager();
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_install_mode_page_layout);
        title = findViewById(R.id.id_guide_install_mode_page_title);
        viewPager = findViewById(R.id.id_mbb_guide_install_pager);
        pointLayout = findViewById(R.id.id_mbb_guide_install_point_layout);
        doneButton = findViewById(R.id.btn_install_mode_select_done);
        doneButton.setOnClickListener(v -> {
            if (isFromSetting) {
                finish();
            } else {
                // 非从设置跳转过来的场景需进行下一步
                openNextGuideStep();
            }
            // Click analytics are reported after the action in both branches.
            ViewClickInstrumentation.clickOnView(v);
        });
        Intent intent = getIntent();
        if (intent != null) {
            // If a malformed bundle throws, the fields keep what they already held: wall mode and
            // not from settings when the first read fails.
            try {
                isWallMode = intent.getBooleanExtra("start_guide_action_is_wall", true);
                isFromSetting = intent.getBooleanExtra("is_from_setting", false);
            } catch (BadParcelableException bundleException) {
                LogUtil.w(TAG, "get boolean extra error");
            }
        }
        // Wall mode has eight step titles and pole mode six, matching the number of images and
        // tips the chosen load method assigns.
        if (isWallMode) {
            title.updateTitle(getString(R.string.IDS_mbb_plugin_guide_wall_hangin_mode_title));
            // 壁挂安装指导文字
            stepIds = new Integer[]{
                    R.string.IDS_mbb_plugin_guide_route_install_step_one,
                    R.string.IDS_mbb_plugin_guide_route_install_step_two,
                    R.string.IDS_mbb_plugin_guide_route_install_step_three,
                    R.string.IDS_mbb_plugin_guide_route_install_step_four,
                    R.string.IDS_mbb_plugin_guide_route_install_step_five,
                    R.string.IDS_mbb_plugin_guide_route_install_step_six,
                    R.string.IDS_mbb_plugin_guide_route_install_step_seven,
                    R.string.IDS_mbb_plugin_guide_route_install_step_eight,
            };
            // The K1DM device check selects the h352 image and tip sets; the step titles stay
            // shared.
            if (CommonUtil.isTargetDevice("K1DM")) {
                loadH352WallSteps();
            } else {
                loadWallSteps();
            }
        } else {
            // Filled before the load call because configurePager reads stepIds when it builds the
            // adapter.
            stepIds = new Integer[]{
                    R.string.IDS_mbb_plugin_guide_route_install_step_one,
                    R.string.IDS_mbb_plugin_guide_route_install_step_two,
                    R.string.IDS_mbb_plugin_guide_route_install_step_three,
                    R.string.IDS_mbb_plugin_guide_route_install_step_four,
                    R.string.IDS_mbb_plugin_guide_route_install_step_five,
                    R.string.IDS_mbb_plugin_guide_route_install_step_six,
            };
            title.updateTitle(getString(R.string.IDS_mbb_plugin_guide_pole_mode_title));
            if (CommonUtil.isTargetDevice("K1DM")) {
                loadH352PoleSteps();
            } else {
                loadPoleSteps();
            }
        }
        // Only the settings entry relabels the button; otherwise the layout's own text is kept.
        if (isFromSetting) {
            doneButton.setText(R.string.IDS_plugin_internet_done);
        }
        // Must follow the load method, since the dot count comes from pageCount, which
        // configurePager sets.
        addPointIndicators();
    }

    @Override
    public void onBackClick(View view) {
        // From settings, back reopens the install-mode selection screen with the settings flag and
        // closes this page, instead of the default back handling.
        if (isFromSetting) {
            Intent intent = new Intent(this, MbbGuideSelectInstallModeActivity.class);
            intent.putExtra("is_from_setting", true);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            finish();
        } else {
            super.onBackClick(view);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors onBackClick for the hardware back key; returning true consumes the event so
        // default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFromSetting) {
            Intent intent = new Intent(this, MbbGuideSelectInstallModeActivity.class);
            intent.putExtra("is_from_setting", true);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initComplete() {
    }

    /**
     * 跳转下一步安装指导
     */
    public final void openNextGuideStep() {
        // Reads the cached module-switch model; if it is absent or of another type, nothing
        // happens and the user stays on this page.
        BaseEntityModel entityModel = MCCache.getModelData("module-switch");
        if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel model = (GlobalModuleSwitchIoEntityModel) entityModel;
            // The APN check takes priority over the cradle check, and only the value 1 counts as
            // on for either.
            if (model.getGuideApnCheckEnabled() == 1) {
                // 跳转APN检查界面
                jumpActivity(this, MbbGuideDiagnoseAndApnActivity.class, true);
            } else if (model.getCradleEnabled() == 1) {
                // 跳转例行检查
                jumpActivity(this, MbbGuideDiagnoseActivity.class, true);
            } else {
                // APN检查界面和例行检查均关闭才调用
                if (MbbGuideFlowManager.getInstance().isAppTurboEnabled()) {
                    // With both checks off, the flow manager uses the accelerate-check start when
                    // app turbo is enabled, and the plain guide start otherwise.
                    MbbGuideFlowManager.getInstance().startWithAccelerateCheck(this);
                } else {
                    MbbGuideFlowManager.getInstance().startGuide(this);
                }
            }
        }
    }

    /**
     * Builds the adapter from the three arrays and selects the first logical step, which in RTL is
     * the last pager position (8 images gives position 7). The selection happens before the
     * listener is registered, so it does not pass through onPageSelected; addPointIndicators
     * highlights the first dot instead.
     */
    public final void configurePager() {
        MbbGuideInstallPageAdapter adapter =
                new MbbGuideInstallPageAdapter(this, imageResIds, stepIds, stepTips);
        viewPager.setAdapter(adapter);
        if (CommonLibUtils.isRtlLanguage()) {
            // RTL语言切换page从后往前
            viewPager.setCurrentItem(imageResIds.length - 1);
        } else {
            viewPager.setCurrentItem(0);
        }
        viewPager.addOnPageChangeListener(new PageChangeListener());
        // Read later by onPageSelected and addPointIndicators.
        pageCount = imageResIds.length;
    }

    /**
     * 页面切换监听
     *
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Maps the pager position to a logical step and moves the blue dot to it. On the last step
         * it swaps the dots for the done button.
         */
        @Override
        public void onPageSelected(int currentSelect) {
            if (CommonLibUtils.isRtlLanguage()) {
                // RTL reverses the order: with 8 pages, pager position 0 becomes step 7 and
                // position 7 becomes step 0.
                currentSelect = imageResIds.length - 1 - currentSelect;
            }
            if (currentPointView != null) {
                // 之前的指示器，设置为灰色
                currentPointView.setImageResource(R.drawable.ic_mbb_point_gray);
            }
            // 防止索引越界
            if (currentSelect >= 0 && currentSelect < pointLayout.getChildCount()) {
                // 当前页面指示器，设置为高亮
                View currentChild = pointLayout.getChildAt(currentSelect);
                if (currentChild instanceof ImageView) {
                    // This local shadows the field, hence the qualified assignment below that
                    // records the new blue dot.
                    ImageView currentPointView = (ImageView) currentChild;
                    currentPointView.setImageResource(R.drawable.ic_mbb_point_blue);
                    (MbbGuideInstallModePageActivity.this).currentPointView = currentPointView;
                }
            }
            if (doneButton == null) {
                return;
            }
            // Example with 8 wall pages: step 7 shows the done button and hides the dots, while
            // steps 0 to 6 show the dots and hide the button.
            if (imageResIds != null && currentSelect == pageCount - 1) {
                doneButton.setVisibility(View.VISIBLE);
                pointLayout.setVisibility(View.GONE);
            } else {
                doneButton.setVisibility(View.GONE);
                pointLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
