/*
 * Builds the personalized-recommendation consent dialog, shows it only when the stored state calls
 * for it, and opens the discovery second page. Both show methods inflate a layout chosen by font
 * scale, register it for exposure tracking, and wire up the two buttons and the no-more-remind
 * checkbox. They then decide from stored preferences whether to show the dialog. Each button sends
 * an ON or OFF preference to the server, logs a BI click and dismisses the dialog.
 * showDialogOrNavigate differs from showDialog only in its button handlers and in navigating to
 * the second page when the dialog is not shown.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.secondpage.DiscoverySecondPageActivity;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.hiscenario.service.bean.recommend.RecommendPreferenceInfo;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.MineSPUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class PersonalizedRecommendDialog {

    public static final int ZERO;

    static {
        ZERO = 0;
        new ArrayList<>();
    }

    public static void showDialog(Context context) {
        int layoutID = R.layout.hiscenario_scene_personalized_recommend_layout;
        // Both layouts must contain every id looked up below, because the findViewById results are
        // used without null checks.
        if (AppUtils.isFontScaleL()) {
            layoutID = R.layout.hiscenario_scene_personalized_recommend_big_layout;
        }
        View view = View.inflate(context, layoutID, null);
        LinearLayout layout = view.findViewById(R.id.root_view);
        ExposureTracker.getInstace().initExposureView(layout, ExposureHelper.createExposureBean(
            "exposure_scene_personalized_recommend_dialog_view_scenario", "page_mine_scenario"));
        CommonTitleDialog dialog = new CommonTitleDialog.Builder(context)
            .setContentView(view)
            .build();
        FastLogger.info("PERSONALIZED_RECOMMEND_DIALOG({}): create", dialog.hashCode());
        dialog.setCanceledOnTouchOutside(false);
        // Despite their names, confirm holds the cancel text view and cancel holds the
        // agree-and-enable button.
        HwTextView confirm = view.findViewById(R.id.cancel);
        confirm.setText(context.getString(R.string.hiscenario_cancel).toUpperCase(Locale.ENGLISH));
        confirm.setOnClickListener(v -> onCancelClick(dialog, v));
        HwButton cancel = view.findViewById(R.id.agree_and_enable);
        cancel.setText(context.getString(R.string.hiscenario_agree_and_enable).toUpperCase(Locale.ENGLISH));
        cancel.setOnClickListener(v -> onAgreeClick(dialog, v));
        HwCheckBox checkBox = layout.findViewById(R.id.hcb_check);
        // The checkbox shows the no-more-remind switch and saves each change at once. The second
        // show condition below reads it back through checkBox.isChecked().
        checkBox.setChecked(SpUtils.getRecommendNoMoreRemindSwitch());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> SpUtils.saveRecommendNoMoreRemindSwitch(isChecked));
        // Only the exact value "ON" keeps the dialog from showing, in both branches below.
        String personalizedRecommendSwitch = DataStore.getInstance().getString("personalizedRecommendSwitch");
        boolean firstPopDialog = SpUtils.getSceneRecommendDialog();
        boolean needPopSceneRecommendDialog = MineSPUtils.isNeedPopSceneRecommendDialog();
        // The first branch fires when the stored shown flag is false and the switch is not ON. It
        // shows the dialog and sets the flag, so later calls skip this branch. The second branch
        // fires only if no-more-remind is unticked and isNeedPopSceneRecommendDialog returns true.
        // Example: switch "OFF", flag true, box unchecked and need-pop true take the second
        // branch. Switch "ON" returns without showing.
        if (!firstPopDialog && !Objects.equals(personalizedRecommendSwitch, "ON")) {
            dialog.show();
            SpUtils.saveSceneRecommendDialog(true);
        } else if (!checkBox.isChecked() && needPopSceneRecommendDialog
            && !Objects.equals(personalizedRecommendSwitch, "ON")) {
            dialog.show();
        } else {
            return;
        }
        // Recorded only when the dialog was actually shown, because the else branch returns first.
        SpUtils.saveSceneRecommendDialogPopTime();
    }

    public static void showDialogOrNavigate(Context context, TabInfo cardInfo, int position, long layoutId) {
        int layoutID = R.layout.hiscenario_scene_personalized_recommend_layout;
        if (AppUtils.isFontScaleL()) {
            layoutID = R.layout.hiscenario_scene_personalized_recommend_big_layout;
        }
        View view = View.inflate(context, layoutID, null);
        LinearLayout layout = view.findViewById(R.id.root_view);
        ExposureTracker.getInstace().initExposureView(layout, ExposureHelper.createExposureBean(
            "exposure_scene_personalized_recommend_dialog_view_scenario", "page_mine_scenario"));
        CommonTitleDialog dialog = new CommonTitleDialog.Builder(context)
            .setContentView(view)
            .build();
        FastLogger.info("PERSONALIZED_RECOMMEND_DIALOG({}): create", dialog.hashCode());
        dialog.setCanceledOnTouchOutside(false);
        HwTextView confirm = view.findViewById(R.id.cancel);
        confirm.setText(context.getString(R.string.hiscenario_cancel).toUpperCase(Locale.ENGLISH));
        confirm.setOnClickListener(v -> onCancelClickFromDialog(dialog, v));
        HwButton cancel = view.findViewById(R.id.agree_and_enable);
        cancel.setText(context.getString(R.string.hiscenario_agree_and_enable).toUpperCase(Locale.ENGLISH));
        cancel.setOnClickListener(v -> onAgreeClickFromDialog(dialog, v));
        HwCheckBox checkBox = layout.findViewById(R.id.hcb_check);
        checkBox.setChecked(SpUtils.getRecommendNoMoreRemindSwitch());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> SpUtils.saveRecommendNoMoreRemindSwitch(isChecked));
        String personalizedRecommendSwitch = DataStore.getInstance().getString("personalizedRecommendSwitch");
        boolean firstPopDialog = SpUtils.getSceneRecommendDialog();
        boolean needPopSceneRecommendDialog = MineSPUtils.isNeedPopSceneRecommendDialog();
        if (!firstPopDialog && !Objects.equals(personalizedRecommendSwitch, "ON")) {
            dialog.show();
            SpUtils.saveSceneRecommendDialog(true);
        } else if (!checkBox.isChecked() && needPopSceneRecommendDialog
            && !Objects.equals(personalizedRecommendSwitch, "ON")) {
            dialog.show();
        } else {
            // Navigation happens only on this path. The dialog's button handlers save the choice
            // and dismiss without opening the second page.
            navigateToDiscoverySecondPage(context, cardInfo, position, layoutId);
            return;
        }
        SpUtils.saveSceneRecommendDialogPopTime();
    }

    /**
     * Logs the click before checking the tab's card list, so a tab with no cards is still counted
     * but opens nothing.
     */
    public static void navigateToDiscoverySecondPage(Context context, TabInfo cardInfo, int position, long layoutId) {
        BiUtils.getHiScenarioClick("click_enter_discover_second_page", "page_discover_scenario",
            "", BiUtils.getTabIdNameJson(String.valueOf(cardInfo.getTabId()), cardInfo.getTabName()), "succ", "", "");
        Intent intent = new Intent(context, DiscoverySecondPageActivity.class);
        SafeIntent safeIntent = new SafeIntent(intent);
        if (!(cardInfo.getCardInfoList().size() > 0)) {
            return;
        }
        // The second page gets its view type from the first card, which must be a
        // DiscoveryCardInfo or the cast throws.
        safeIntent.putExtra("hiscenario_discovery_tab_view_type",
            ((DiscoveryCardInfo) cardInfo.getCardInfoList().get(0)).getViewType());
        safeIntent.putExtra("hiscenario_discovery_tab_view_position", position);
        safeIntent.putExtra("hiscenario_discovery_tab_name", cardInfo.getTabName());
        safeIntent.putExtra("hiscenario_discovery_tab_id", cardInfo.getTabId());
        // layoutId is a long, so the receiving activity must read it as a long extra.
        safeIntent.putExtra("hiscenario_discovery_layout_id", layoutId);
        SafeIntentUtils.safeStartActivity(context, safeIntent);
    }

    /**
     * Has the same effect as onCancelClick: it stores OFF on the server through
     * RecommendPreferenceSaveCallback, logs click_cancel and dismisses the dialog.
     */
    public static void onCancelClickFromDialog(CommonTitleDialog dialog, View view) {
        RecommendPreferenceInfo switchInfo = RecommendPreferenceInfo.builder().type("scenarioRecommend").switchValue("OFF").build();
        // enqueue is asynchronous, so the dialog closes before the server answers, and only the
        // callback handles the result.
        NetworkService.proxy().savePersonalizedRecommend(switchInfo).enqueue(new RecommendPreferenceSaveCallback(switchInfo));
        BiUtils.getHiScenarioClick("click_cancel", "page_discover_scenario", "", "", "succ", "", "");
        dialog.dismiss();
    }

    /**
     * Has the same effect as onAgreeClick: it sends ON, logs click_agree_and_enable and dismisses
     * the dialog.
     */
    public static void onAgreeClickFromDialog(CommonTitleDialog dialog, View view) {
        RecommendPreferenceInfo switchInfo = RecommendPreferenceInfo.builder()
            .type("scenarioRecommend").switchValue("ON").build();
        NetworkService.proxy().savePersonalizedRecommend(switchInfo).enqueue(new RecommendPreferenceSaveCallback(switchInfo));
        BiUtils.getHiScenarioClick("click_agree_and_enable", "page_discover_scenario", "", "", "succ", "", "");
        dialog.dismiss();
    }

    /**
     * Handler for the cancel text view that showDialog wires up.
     */
    public static void onCancelClick(CommonTitleDialog dialog, View view) {
        RecommendPreferenceInfo switchInfo = RecommendPreferenceInfo.builder().type("scenarioRecommend").switchValue("OFF").build();
        NetworkService.proxy().savePersonalizedRecommend(switchInfo).enqueue(new RecommendPreferenceSaveCallback(switchInfo));
        BiUtils.getHiScenarioClick("click_cancel", "page_discover_scenario", "", "", "succ", "", "");
        dialog.dismiss();
    }

    /**
     * Handler for the agree-and-enable button that showDialog wires up. It uses the same
     * scenarioRecommend preference type as the cancel path.
     */
    public static void onAgreeClick(CommonTitleDialog dialog, View view) {
        RecommendPreferenceInfo switchInfo = RecommendPreferenceInfo.builder()
            .type("scenarioRecommend").switchValue("ON").build();
        NetworkService.proxy().savePersonalizedRecommend(switchInfo).enqueue(new RecommendPreferenceSaveCallback(switchInfo));
        BiUtils.getHiScenarioClick("click_agree_and_enable", "page_discover_scenario", "", "", "succ", "", "");
        dialog.dismiss();
    }
}
