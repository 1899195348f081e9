/*
 * Draws a home card with a light half and a curtain half, each holding on and off buttons and a
 * link to a detail page. createContentView binds the views and makes this object the click
 * listener, and setupContent then applies the theme colours and dark- or light-mode Lottie assets
 * before updateUiType picks a light-only, curtain-only or combined layout from the SceneCardEntity
 * uiType. A button tap plays its animation and sends a "switch" skill with "on" set to 1 or 0
 * through the entity's HomeSkillExecutor. The pressed button's label shows an executing message,
 * and the skill result replaces it with a success, partial or failure message that reverts after
 * 1000 ms.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CardData;
import cafebabe.HomeSkillExecutor;
import cafebabe.LogUtil;
import cafebabe.NoNetworkToast;
import cafebabe.SceneCardEntity;
import cafebabe.DeviceManager2;
import cafebabe.SkillIntentParser;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.entity.SkillExeResult;
import com.huawei.smarthome.homeskill.lightshade.LightShadeActivity;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.Map;

public class LightShadeCardView extends BaseCardView implements View.OnClickListener {
    public static final String TAG = LightShadeCardView.class.getName();
    public HwTextView cardTitle;
    public RelativeLayout shadeUnfoldMore;
    public HwTextView curtainBtnOffDesc;
    public HwTextView curtainBtnOnDesc;
    public LottieAnimationView curtainBtnOn;
    public LottieAnimationView curtainBtnOff;
    public LinearLayout curtainControlArea;
    public HwAdvancedCardView curtainCardRoot;
    public View splitView;
    public RelativeLayout lightUnfoldMore;
    public HwTextView lightBtnOffDesc;
    public HwTextView lightBtnOnDesc;
    public LottieAnimationView lightBtnOn;
    public LottieAnimationView lightBtnOff;
    public LinearLayout lightControlArea;
    public HwAdvancedCardView lightCardRoot;
    public LinearLayout cardContainerLayout;

    /**
     * uiType
     */
    public int currentUiType = 0;

    public LightShadeCardView(Context context, CardData cardData) {
        super(context, cardData);
        setCardType(0);
    }

    /**
     * Enlarges a button to 40 dp square with the big control background, for the single-device
     * layouts; a null view or context leaves it unchanged.
     */
    private void setBigIcon(ImageView imageView) {
        if (imageView == null || context == null) {
            return;
        }
        ViewGroup.LayoutParams lightBtnOnParams = imageView.getLayoutParams();
        lightBtnOnParams.width = DensityUtilsBase.dipToPx(context, 40.0f);
        lightBtnOnParams.height = DensityUtilsBase.dipToPx(context, 40.0f);
        imageView.setLayoutParams(lightBtnOnParams);
        imageView.setBackground(context.getDrawable(R.drawable.card_button_control_big_backgourd));
    }

    /**
     * Restores a button to 32 dp square with the normal control background, for the combined
     * layout; a null view or context leaves it unchanged.
     */
    private void setNormalIcon(ImageView imageView) {
        if (imageView == null || context == null) {
            return;
        }
        ViewGroup.LayoutParams normalLightBtnOnParams = imageView.getLayoutParams();
        normalLightBtnOnParams.width = DensityUtilsBase.dipToPx(context, 32.0f);
        normalLightBtnOnParams.height = DensityUtilsBase.dipToPx(context, 32.0f);
        imageView.setLayoutParams(normalLightBtnOnParams);
        imageView.setBackground(context.getDrawable(R.drawable.card_button_control_backgourd));
    }

    /**
     * Needs the fields bound by createContentView, so it can only run after it. It runs on every
     * setupContent, so a theme change picks new assets on the next refresh.
     */
    private void applyThemeStyle() {
        cardTitle.setTextColor(ContextCompat.getColor(context, R.color.emui_selector_text_primary));
        lightBtnOnDesc.setTextColor(ContextCompat.getColor(context, R.color.control_normal_color));
        lightBtnOffDesc.setTextColor(ContextCompat.getColor(context, R.color.control_normal_color));
        curtainBtnOnDesc.setTextColor(ContextCompat.getColor(context, R.color.control_normal_color));
        curtainBtnOffDesc.setTextColor(ContextCompat.getColor(context, R.color.control_normal_color));
        ImageView ivControlDetailLight = lightUnfoldMore.findViewById(R.id.light_ic_unfold);
        ImageView ivControlDetailShade = shadeUnfoldMore.findViewById(R.id.shade_ic_unfold);
        ivControlDetailLight.setImageResource(R.drawable.ic_unfold);
        ivControlDetailShade.setImageResource(R.drawable.ic_unfold);
        // The folder prefix selects the theme's assets, so in dark mode the light-on button loads
        // "dark/fullLightingOnNoBG.json".
        String base = DarkModeUtil.isDarkMode(context) ? "dark/" : "light/";
        String lightOn = base + "fullLightingOnNoBG.json";
        lightBtnOn.setAnimation(lightOn);
        String lightOff = base + "fullLightingOffNoBG.json";
        lightBtnOff.setAnimation(lightOff);
        String curtainOn = base + "houseCurtainOnNoBG.json";
        curtainBtnOn.setAnimation(curtainOn);
        String curtainOff = base + "houseCurtainOffNoBG.json";
        curtainBtnOff.setAnimation(curtainOff);
    }

    @Override
    public View createContentView(Context context) {
        View contentView = inflateView(context, R.layout.card_home_lightshade_layout, null);
        cardContainerLayout = contentView.findViewById(R.id.card_container_layout);

        lightCardRoot = contentView.findViewById(R.id.light_card_root);
        lightControlArea = contentView.findViewById(R.id.light_control_area);
        lightBtnOn = contentView.findViewById(R.id.light_btn_on);
        lightBtnOff = contentView.findViewById(R.id.light_btn_off);
        lightBtnOnDesc = contentView.findViewById(R.id.light_btn_on_desc);
        lightBtnOffDesc = contentView.findViewById(R.id.light_btn_off_desc);
        lightUnfoldMore = contentView.findViewById(R.id.light_unfold_more);

        splitView = contentView.findViewById(R.id.split_view);

        curtainCardRoot = contentView.findViewById(R.id.curtain_card_root);
        curtainControlArea = contentView.findViewById(R.id.curtain_control_area);
        curtainBtnOff = contentView.findViewById(R.id.curtain_btn_off);
        curtainBtnOn = contentView.findViewById(R.id.curtain_btn_on);
        curtainBtnOnDesc = contentView.findViewById(R.id.curtain_btn_on_desc);
        curtainBtnOffDesc = contentView.findViewById(R.id.curtain_btn_off_desc);
        shadeUnfoldMore = contentView.findViewById(R.id.shade_unfold_more);

        cardTitle = contentView.findViewById(R.id.card_title);

        // Clicks go to the four button area containers, not the Lottie views, and onClick tells
        // them apart by id.
        contentView.findViewById(R.id.light_btn_on_area).setOnClickListener(this);
        contentView.findViewById(R.id.light_btn_off_area).setOnClickListener(this);
        contentView.findViewById(R.id.curtain_btn_on_area).setOnClickListener(this);
        contentView.findViewById(R.id.curtain_btn_off_area).setOnClickListener(this);
        lightUnfoldMore.setOnClickListener(this);
        shadeUnfoldMore.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void setupContent() {
        // The theme is applied first, and updateUiType then sets visibility, card backgrounds and
        // icon sizes for the chosen layout.
        applyThemeStyle();
        updateUiType();
    }

    /**
     * A retcode of 0 only means the call went through. The response data is parsed next, and a
     * null parse or all devices failing still counts as failure. Partial success shows the partial
     * message and anything else shows full success. Every branch reverts the label to
     * light_all_open or light_all_close to match onOff.
     */
    public final void onLightSkillResult(TextView name, boolean onOff, int retcode, String result, String data) {
        if (retcode == 0) {
            LogUtil.info(true, TAG, "lightSkill exe off success");
            SkillExeResult skillExeResult = SkillIntentParser.getInstance().parseExeResult(data);
            if (skillExeResult == null || skillExeResult.isAllFailed()) {
                LogUtil.info(true, TAG, "can't parse response:", retcode);
                showFailed(name, onOff ? R.string.light_all_open : R.string.light_all_close);
            } else if (skillExeResult.isPartSuccess()) {
                LogUtil.info(true, TAG, "lightSkill:", skillExeResult.getPartFailedReason());
                showResult(name, onOff ? R.string.light_all_open : R.string.light_all_close, false);
            } else {
                showResult(name, onOff ? R.string.light_all_open : R.string.light_all_close, true);
            }
        } else {
            LogUtil.info(true, TAG, "lightSkill exe off fail:", retcode);
            showFailed(name, onOff ? R.string.light_all_open : R.string.light_all_close);
        }
    }

    /**
     * Same decision as onLightSkillResult, with the label reverting to the shade open or close
     * text chosen by open.
     */
    public final void onShadeSkillResult(TextView name, boolean open, int retcode, String result, String data) {
        if (retcode == 0) {
            LogUtil.info(true, TAG, "shadeSkill exe on success");
            SkillExeResult skillExeResult = SkillIntentParser.getInstance().parseExeResult(data);
            if (skillExeResult == null || skillExeResult.isAllFailed()) {
                LogUtil.info(true, TAG, "shadeSkill exe on fail", retcode);
                showFailed(name, open ? R.string.shade_all_open : R.string.shade_all_close);
            } else if (skillExeResult.isPartSuccess()) {
                LogUtil.info(true, TAG, "shadeSkill:", skillExeResult.getPartFailedReason());
                showResult(name, open ? R.string.shade_all_open : R.string.shade_all_close, false);
            } else {
                showResult(name, open ? R.string.shade_all_open : R.string.shade_all_close, true);
            }
        } else {
            LogUtil.info(true, TAG, "shadeSkill exe on fail", retcode);
            showFailed(name, open ? R.string.shade_all_open : R.string.shade_all_close);
        }
    }

    /**
     * Opens the detail page in mode 1 from the current activity; if there is no current activity,
     * nothing happens.
     */
    public final void openLightDetail() {
        Activity activity = DeviceManager2.getInstance().getCurrentActivity();
        if (activity != null) {
            LightShadeActivity.start(activity, new Intent(), 1);
        }
    }

    /**
     * Data that is not a SceneCardEntity leaves every view as it was. Example: uiType 3 shows both
     * halves with 8 dp padding on all sides, and uiType 1 or 2 uses padding 0. Any other value
     * only logs, keeps the previous layout and still makes the container visible with padding 0.
     */
    public final void updateUiType() {
        if (!(data instanceof SceneCardEntity)) {
            return;
        }
        int uiType = ((SceneCardEntity) data).getUiType();
        LogUtil.info(true, TAG, "uiType", currentUiType, " to ", uiType);
        currentUiType = uiType;
        int padding = 0;
        if (uiType == 1) {
            showLightLayout();
        } else if (uiType == 2) {
            showShadeLayout();
        } else if (uiType == 3) {
            showCombinedLayout();
            padding = DensityUtilsBase.dipToPx(8.0f);
        } else {
            LogUtil.info(true, TAG, "uiType other");
        }
        cardContainerLayout.setVisibility(View.VISIBLE);
        cardContainerLayout.setPadding(padding, padding, padding, padding);
    }

    /**
     * Each button plays its own animation and passes its own description label, so the status text
     * appears under the pressed button. Every path, a null view included, ends by reporting the
     * click to the click instrumentation.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.shade_unfold_more) {
            openShadeDetail();
        } else if (view.getId() == R.id.light_unfold_more) {
            openLightDetail();
        } else if (view.getId() == R.id.light_btn_on_area) {
            lightBtnOn.playAnimation();
            switchLight(true, lightBtnOnDesc);
        } else if (view.getId() == R.id.light_btn_off_area) {
            lightBtnOff.playAnimation();
            switchLight(false, lightBtnOffDesc);
        } else if (view.getId() == R.id.curtain_btn_off_area) {
            curtainBtnOff.playAnimation();
            switchShade(false, curtainBtnOffDesc);
        } else if (view.getId() == R.id.curtain_btn_on_area) {
            curtainBtnOn.playAnimation();
            switchShade(true, curtainBtnOnDesc);
        } else {
            LogUtil.info(true, TAG, "other");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Nothing here reverts the label; only the later showFailed or showResult call restores it.
     */
    public final void showExecuting(TextView name) {
        name.setTextColor(ContextCompat.getColor(context, R.color.control_exe_done));
        name.setText(R.string.light_shade_executing);
    }

    /**
     * Shows the failure text in the fail colour. After 1000 ms the runnable posted on the same
     * label restores resId in the normal colour.
     */
    public final void showFailed(final TextView name, final int resId) {
        name.setText(R.string.light_shade_executed_faild);
        name.setTextColor(ContextCompat.getColor(context, R.color.control_exe_fail_color));
        name.postDelayed(new Runnable() {
            @Override
            public void run() {
                name.setText(resId);
                name.setTextColor(ContextCompat.getColor(context, R.color.control_normal_color));
            }
        }, 1000L);
    }

    /**
     * Full and partial success differ only in text; both use the success colour and revert to
     * resId after 1000 ms.
     */
    public final void showResult(final TextView name, final int resId, boolean isAllSuccess) {
        if (isAllSuccess) {
            name.setText(R.string.light_shade_executed_success);
        } else {
            name.setText(R.string.light_shade_part_executed);
        }
        name.setTextColor(ContextCompat.getColor(context, R.color.control_exe_success_color));
        name.postDelayed(new Runnable() {
            @Override
            public void run() {
                name.setText(resId);
                name.setTextColor(ContextCompat.getColor(context, R.color.control_normal_color));
            }
        }, 1000L);
    }

    /**
     * Hides the title, shows both halves on the inner card colour with the divider between them,
     * and shrinks all four buttons to 32 dp.
     */
    public final void showCombinedLayout() {
        cardTitle.setVisibility(View.GONE);
        curtainCardRoot.setVisibility(View.VISIBLE);
        lightCardRoot.setVisibility(View.VISIBLE);
        curtainCardRoot.setCardBackgroundColor(ContextCompat.getColor(context, R.color.inner_card_bg_color));
        lightCardRoot.setCardBackgroundColor(ContextCompat.getColor(context, R.color.inner_card_bg_color));
        splitView.setVisibility(View.VISIBLE);
        setNormalIcon(curtainBtnOn);
        setNormalIcon(curtainBtnOff);
        setNormalIcon(lightBtnOn);
        setNormalIcon(lightBtnOff);
    }

    /**
     * Shows only the light half, with the light title, a transparent background and 40 dp buttons;
     * the hidden curtain buttons keep their size.
     */
    public final void showLightLayout() {
        cardTitle.setVisibility(View.VISIBLE);
        cardTitle.setText(R.string.title_home_light);
        curtainCardRoot.setVisibility(View.GONE);
        lightCardRoot.setVisibility(View.VISIBLE);
        lightCardRoot.setCardBackgroundColor(ContextCompat.getColor(context, R.color.inner_card_bg_tranparent));
        splitView.setVisibility(View.GONE);
        setBigIcon(lightBtnOn);
        setBigIcon(lightBtnOff);
    }

    public final void showShadeLayout() {
        cardTitle.setVisibility(View.VISIBLE);
        cardTitle.setText(R.string.title_home_shade);
        curtainCardRoot.setVisibility(View.VISIBLE);
        lightCardRoot.setVisibility(View.GONE);
        splitView.setVisibility(View.GONE);
        curtainCardRoot.setCardBackgroundColor(ContextCompat.getColor(context, R.color.inner_card_bg_tranparent));
        setBigIcon(curtainBtnOn);
        setBigIcon(curtainBtnOff);
    }

    /**
     * Opens the same detail page as openLightDetail in mode 2; the modes match the uiType numbers
     * for light-only and shade-only.
     */
    public final void openShadeDetail() {
        Activity activity = DeviceManager2.getInstance().getCurrentActivity();
        if (activity != null) {
            LightShadeActivity.start(activity, new Intent(), 2);
        }
    }

    /**
     * The checks run in order: the network, then the data type, then the presence of a light
     * skill. Only after all three pass does the label switch to executing, so a rejected tap never
     * leaves it stuck on that text.
     */
    public final void switchLight(final boolean onOff, final TextView name) {
        if (!NetworkUtil.isNetworkAvailable()) {
            NoNetworkToast.show();
            return;
        }
        if (!(data instanceof SceneCardEntity)) {
            return;
        }
        HomeSkillExecutor homeSkillExecutor = ((SceneCardEntity) data).getLightSkill();
        if (homeSkillExecutor == null) {
            return;
        }
        showExecuting(name);
        final HashMap<String, Object> nameValuePair = new HashMap<>();
        // The payload is {"on": 1} for the on button and {"on": 0} for the off button.
        nameValuePair.put("on", onOff ? 1 : 0);
        // The callback captures this label and onOff, so the result text lands under the same
        // button that was pressed.
        homeSkillExecutor.executeSkill("switch", null, nameValuePair,
                (code, msg, response) -> onLightSkillResult(name, onOff, code, msg, response));
    }

    /**
     * Mirrors switchLight but uses the entity's shade skill; onOff is true for the curtain-on
     * button.
     */
    public final void switchShade(final boolean onOff, final TextView name) {
        if (!NetworkUtil.isNetworkAvailable()) {
            NoNetworkToast.show();
            return;
        }
        if (!(data instanceof SceneCardEntity)) {
            return;
        }
        HomeSkillExecutor homeSkillExecutor = ((SceneCardEntity) data).getShadeSkill();
        if (homeSkillExecutor == null) {
            return;
        }
        showExecuting(name);
        final HashMap<String, Object> nameValuePair = new HashMap<>();
        nameValuePair.put("on", onOff ? 1 : 0);
        homeSkillExecutor.executeSkill("switch", null, nameValuePair,
                (code, msg, response) -> onShadeSkillResult(name, onOff, code, msg, response));
    }


}
