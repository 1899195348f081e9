/*
 * Shows a two-page guide for learning settings from an old router: a pager of step images with the
 * matching text below it. The capability flags wanLanSelfAdaption and oneLineLearn can be set by
 * applyCapability during super.initView. The intent extras read afterwards replace them, and
 * loadDeviceCapability replaces them again when the cached device info has a home capability.
 * prepareSteps then uses them once to choose the third-step wording and image. A capability that
 * arrives later changes the flags without rebuilding the steps. The next button moves from FIRST
 * to SECOND and then starts the learning activity for a result. A WanLearnConfigEntityModel in
 * that result is returned to the caller. selectIndex keeps the pager page and the step text in
 * line with currentStep.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 学习现有网络
 */
public class GetNetworkConfigSubstepFromOldActivity extends GuideBaseActivity implements View.OnClickListener {
    public static final String TAG = GetNetworkConfigSubstepFromOldActivity.class.getSimpleName();

    public PagerAdapter pagerAdapter;
    public List<ImageView> stepImages = new ArrayList<>(10);
    public NoScrollViewPager viewPager;
    public Button nextButton;
    public Step currentStep;
    /**
     * Stays -1 until a button moves the pager; onClick skips the pager and text update while it is
     * negative.
     */
    public int selectIndex = -1;
    public boolean wanLanSelfAdaption;
    public boolean oneLineLearn;
    /**
     * One text per page, indexed by pager position, rebuilt by showSteps.
     */
    public List<String> stepTexts = new ArrayList<>(10);
    public TextView stepTextView;
    public ImageView backImageView;
    public DeviceInfoEntityModel deviceInfoEntityModel;

    @Override
    public void applyCapability(GlobalModuleSwitchIoEntityModel capability,
            WlanModeCapResponseEntityModel secondCapability) {
        super.applyCapability(capability, secondCapability);
        if (capability == null) {
            return;
        }
        wanLanSelfAdaption = capability.isSupportWanOrLanSelfAdaption();
        oneLineLearn = capability.isSupportOneLineOldRouterLearn();
    }

    /**
     * Picks one of four third-step texts. Self-adaption selects the third_step strings, otherwise
     * the not_wan_lan strings. With one-line learning the text is "3. " plus a one-argument
     * string; without it a format string that folds step four into step three is filled. A
     * non-empty friendly name replaces the default placeholder name. Both branches start from the
     * same two images, and resolveDeviceImage may swap the second.
     */
    public final void prepareSteps() {
        String thirdString;
        // Step numbers passed into the format strings. For example, without one-line learning the
        // template receives 3, the device name or the default name, and 4.
        Integer notMatchThirdStepArrayCount = 4;
        Integer matchThirdStepArrayCount = 3;
        int[] stepArray;
        if (wanLanSelfAdaption) {
            // 设备不区分Lan/Wan口
            // 第三步有默认名称来作为占位符，不使用透传传空字符
            stepArray = new int[] {
                    R.drawable.learn_router_config_one_step,
                    R.drawable.img_replace_honor_02
            };
            // 默认使用默认名称， 若使用透传的设备名称，其余的不会变
            thirdString = "3. " + getString(R.string.IDS_plugin_learn_network_config_third_step,
                    getString(R.string.IDS_plugin_learn_network_config_third_step_default));
            if (!oneLineLearn) {
                // 不支持一线式学习的设备，第三步文字描述包含第四步内容
                thirdString = String.format(Locale.ENGLISH,
                        getString(R.string.IDS_plugin_learn_network_config_third_step_not_one_lan_new),
                        matchThirdStepArrayCount, getString(R.string.IDS_plugin_learn_network_config_third_step_default),
                        notMatchThirdStepArrayCount);
            }

            // Only the name argument changes here; the choice between the one-line and
            // not-one-line wording matches the default case above.
            if (deviceInfoEntityModel != null && !TextUtils.isEmpty(deviceInfoEntityModel.getFriendlyName())) {
                if (!oneLineLearn) {
                    thirdString = String.format(Locale.ENGLISH,
                            getString(R.string.IDS_plugin_learn_network_config_third_step_not_one_lan_new),
                            matchThirdStepArrayCount, deviceInfoEntityModel.getFriendlyName(),
                            notMatchThirdStepArrayCount);
                } else {
                    thirdString = "3. " + getString(R.string.IDS_plugin_learn_network_config_third_step,
                            deviceInfoEntityModel.getFriendlyName());
                }
            }
        } else {
            // 设备区分Lan/Wan口
            // 第三步有默认名称来作为占位符，不使用透传传空字符
            stepArray = new int[] {
                    R.drawable.learn_router_config_one_step,
                    R.drawable.img_replace_honor_02
            };
            // 默认使用默认名称， 若使用透传的设备名称，其余的不会变
            thirdString = "3. " + getString(R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan,
                    getString(R.string.IDS_plugin_learn_network_config_third_step_default));
            if (!oneLineLearn) {
                // 不支持一线式学习的设备，第三步文字描述包含第四步内容
                thirdString = String.format(Locale.ENGLISH,
                        getString(R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new),
                        matchThirdStepArrayCount, getString(R.string.IDS_plugin_learn_network_config_third_step_default),
                        notMatchThirdStepArrayCount);
            }
            if (deviceInfoEntityModel != null && !TextUtils.isEmpty(deviceInfoEntityModel.getFriendlyName())) {
                if (!oneLineLearn) {
                    thirdString = String.format(Locale.ENGLISH,
                            getString(
                            R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new),
                            matchThirdStepArrayCount, deviceInfoEntityModel.getFriendlyName(),
                            notMatchThirdStepArrayCount);
                } else {
                    thirdString = "3. " + getString(R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan,
                            deviceInfoEntityModel.getFriendlyName());
                }
            }
        }
        // Writes into stepArray in place, so the device-specific image is in slot 1 before
        // showSteps builds the ImageViews.
        resolveDeviceImage(stepArray);
        showSteps(stepArray, thirdString);
    }

    /**
     * Leaves both flags untouched when the cached device info or its home capability is missing;
     * otherwise it overwrites both intent-derived values.
     */
    public final void loadDeviceCapability() {
        if (deviceInfoEntityModel == null || deviceInfoEntityModel.getHomeCap() == null) {
            return;
        }
        oneLineLearn = deviceInfoEntityModel.getHomeCap().isSupportOneLineOldRouterLearn();
        wanLanSelfAdaption = deviceInfoEntityModel.getHomeCap().isSupportWanOrLanSelfAdaption();
    }

    public final void resolveDeviceImage(int[] stepArray) {
        // 对设备型号，名称等信息进行适配
        if (stepArray == null || stepArray.length < 2 || deviceInfoEntityModel == null) {
            return;
        }
        // A custom device name takes precedence over the friendly name when choosing the image;
        // the product id and the "OLDROUTER_LEARING" tag are passed as they stand.
        if (deviceInfoEntityModel.getCustInfo() != null
                && deviceInfoEntityModel.getCustInfo().getCustDeviceName() != null) {
            stepArray[1] = GuideImageSetUtils.getResourcesByDeviceModel(deviceInfoEntityModel.getSmartDevProdId(),
                deviceInfoEntityModel.getCustInfo().getCustDeviceName(), "OLDROUTER_LEARING");
        } else if (deviceInfoEntityModel.getFriendlyName() != null) {
            stepArray[1] = GuideImageSetUtils.getResourcesByDeviceModel(deviceInfoEntityModel.getSmartDevProdId(),
                deviceInfoEntityModel.getFriendlyName(), "OLDROUTER_LEARING");
        } else {
            LogUtil.i(TAG, "other type");
        }
    }

    public final void setCurrentStep(Step step) {
        this.currentStep = step;
    }

    @Override
    public void initComplete() {

    }

    /**
     * Always builds exactly two texts, whatever the length of stepArray. Page 0 gets the
     * first-step template filled with 1. Page 1 gets the second-step template filled with 2, a
     * newline, then thirdString. Images are created one per entry of stepArray. An empty
     * thirdString returns before anything is cleared, so the earlier pages stay.
     */
    public final void showSteps(int[] stepArray, String thirdString) {
        if (TextUtils.isEmpty(thirdString)) {
            return;
        }
        // Cleared so that repeated calls replace the pages instead of appending to them.
        stepImages.clear();
        stepTexts.clear();
        String[] strings = new String[2];
        StringBuilder thirdTextBuilder = new StringBuilder(256);
        thirdTextBuilder.append(
                String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_learn_network_config_second_step_new), 2))
                .append("\n").append(thirdString);
        strings[0] = String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_learn_network_config_firt_step_new), 1);
        strings[1] = thirdTextBuilder.toString();
        for (int index = 0; index < stepArray.length; index++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(stepArray[index]);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            stepImages.add(imageView);
        }
        this.stepTexts.addAll(Arrays.asList(strings));
        this.viewPager.setCurrentItem(selectIndex, true);
        // The text is reset to page 0's text, whatever selectIndex is.
        stepTextView.setText(stepTexts.get(0));
        // Tells the pager to reread getCount and the pages after the lists were replaced.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.substep_network_donfig_activity);
        // Loaded before the flags are resolved, because loadDeviceCapability and prepareSteps both
        // read it.
        deviceInfoEntityModel = CommonUtil.getCacheDeviceInfoModel();
        // 从意图获取默认配置
        Intent intent = getIntent();
        if (intent != null) {
            wanLanSelfAdaption = intent.getBooleanExtra("wanLanSelf", false);
            oneLineLearn = intent.getBooleanExtra("onelineLearn", false);
        }
        loadDeviceCapability();
        viewPager = findViewById(R.id.substep_viewpager);
        nextButton = findViewById(R.id.substep_button);
        stepTextView = findViewById(R.id.substep_textview);
        backImageView = findViewById(R.id.substep_back);
        // 是否禁止掉左右滑动功能
        viewPager.setCanScroll(true);
        setCurrentStep(Step.FIRST);
        nextButton.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        // The adapter must exist before prepareSteps, since showSteps calls notifyDataSetChanged
        // on it.
        pagerAdapter = new StepPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        prepareSteps();
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent intent) {
        super.onActivityResultSafe(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Object obj = safeIntent.getSerializableExtra("learnResult");
        if (obj instanceof WanLearnConfigEntityModel) {
            setResult(android.app.Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        // On FIRST, selectIndex becomes 1 and the step becomes SECOND. On SECOND, selectIndex
        // becomes 2 and the learning activity starts with request code 1, while currentStep stays
        // SECOND. stepTexts then has two entries, so the size check below fails for index 2 and
        // the text is left as it was.
        if (id == R.id.substep_button) {
            switch (currentStep) {
                case FIRST:
                    selectIndex = 1;
                    setCurrentStep(Step.SECOND);
                    break;
                case SECOND:
                    selectIndex = 2;
                    Intent intent = new Intent();
                    intent.setClassName(getPackageName(), DiagnoseGetNetworkConfigFromOldActivity.class.getName());
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivityForResult(intent, 1);
                    break;
                default:
                    break;
            }
        } else if (id == R.id.substep_back) {
            // On FIRST, back finishes the screen and returns early, after reporting the click. On
            // SECOND, it returns to page 0 and its text.
            switch (currentStep) {
                case FIRST:
                    finish();
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                case SECOND:
                    setCurrentStep(Step.FIRST);
                    selectIndex = 0;
                    break;
                default:
                    break;
            }
        } else {
            LogUtil.i(TAG, "view not match");
        }
        // Reached with a negative index when nothing has moved the pager yet, for example on an
        // unmatched view before any navigation.
        if (selectIndex < 0) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        viewPager.setCurrentItem(selectIndex, true);
        if (stepTexts != null && stepTexts.size() > selectIndex) {
            stepTextView.setText(stepTexts.get(selectIndex));
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public enum Step {
        FIRST, SECOND, THIRD
    }

    /**
     * Each page is the ImageView itself, so the page object and its view are the same instance.
     * instantiateItem adds it to the pager, and destroyItem removes it again.
     */
    public class StepPagerAdapter extends PagerAdapter {
        /**
         * 获取ViewPager中,component的数量.
         *
         * @return 孩子节点数量{@link Integer}
         */
        @Override
        public int getCount() {
            return stepImages == null ? 0 : stepImages.size();
        }

        /**
         * 判断是否使用缓存,将view和Object的key关联.
         *
         * @param view 页面视图{@link View}
         * @param object 页面对象{@link Object}
         * @return {@link Boolean}. 是否建立了View和Object的关联
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * 以适当的视图初始化数据. 该方法会调用多次，用于管理页面
         *
         * @param container viewPager
         * @param position 当前在ViewPager中的索引
         * @return Object
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns null for an out-of-range position instead of throwing.
            if (stepImages == null || position < 0 || position >= stepImages.size()) {
                return null;
            }
            View view = stepImages.get(position);
            if (container != null) {
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (container == null) {
                return;
            }
            if (object instanceof View) {
                View v = (View) object;
                container.removeView(v);
            }
        }
    }
}
