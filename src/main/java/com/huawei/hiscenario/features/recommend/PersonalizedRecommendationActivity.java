/*
 * Lets the user turn scenario recommendation on or off and pick preference tiles, keeping the
 * choice in sync with the server. On creation the views are filled from the DataStore cache and a
 * query is sent; PersonalizedRecommendCallback posts the server answer to UIHandler, which
 * replaces the switch state, the cached switch value and the preference list. Turning the switch
 * on saves at once, while turning it off opens a retention dialog whose still-disable button saves
 * OFF. Leaving the page saves the tiles again when the stored switch is ON, and publishes a
 * discovery refresh when the switch ended up different from its value at creation.
 */
package com.huawei.hiscenario.features.recommend;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import cafebabe.UrlUtils3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.RecommendPreferenceListType;
import com.huawei.hiscenario.SavePersonalizedRecommendCallback;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.hideous.HideousGridLayoutManager;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeJsonArray;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.detail.widgets.DoubleLineSwitchButtonListItem;
import com.huawei.hiscenario.features.recommend.adapter.SceneRecommendAdapter;
import com.huawei.hiscenario.service.bean.recommend.RecommendPreference;
import com.huawei.hiscenario.service.bean.recommend.RecommendPreferenceInfo;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.CloudGeneralSettingsUtil;
import com.huawei.hiscenario.util.HotLineServiceHelper;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwswitch.widget.HwSwitch;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * The activity is the item click listener of its own grid adapter, so tile taps reach onItemClick.
 */
public class PersonalizedRecommendationActivity extends AutoResizeToolbarActivity
    implements OnItemClickListener {
    public HwProgressBar progressBar;
    public DoubleLineSwitchButtonListItem switchItem;
    public LinearLayout preferenceArea;
    public SceneRecommendAdapter adapter;
    public DataStore dataStore;
    public AutoScreenColumn screenColumn;
    /**
     * Created in initView, this handler receives message 0 from PersonalizedRecommendCallback, and
     * onDestroy empties it.
     */
    public UIHandler uiHandler;
    /**
     * This is the list the adapter shows and every save request sends. It should be the same list
     * the adapter holds, because onItemClick indexes it by adapter position.
     */
    public List<RecommendPreference> preferences;
    /**
     * Switch value read from DataStore when the page opened, possibly null. Nothing later updates
     * it, and onBackPressed uses it as the baseline.
     */
    public String switchState;
    /**
     * Last state set by a user toggle; it stays false until the switch listener fires.
     */
    public boolean switchOn = false;
    /**
     * Counts how many times the toggle listener ran; server values are applied with the listener
     * detached, so they are not counted.
     */
    public int changeCount = 0;

    /**
     * Builds the retention dialog shown after the user turns the switch off, using the larger
     * layout when the font scale is large, and registers its root view for exposure tracking.
     * Touching outside does not close it. Continue to use checks the switch again, which runs
     * onSwitchToggled with true, so ON is saved and changeCount goes up a second time.
     */
    public final void showDisableDialog(HwSwitch hwSwitch) {
        int layoutId = AppUtils.isFontScaleL() ? R.layout.hiscenario_scene_personalized_recommend_retention_big_layout
            : R.layout.hiscenario_scene_personalized_recommend_retention_layout;
        View view = View.inflate(this, layoutId, null);
        ExposureTracker.getInstace().initExposureView(view.findViewById(R.id.root_view),
            ExposureHelper.createExposureBean("exposure_scene_personalized_recommend_dialog_view_scenario",
                "page_mine_scenario"));
        CommonTitleDialog dialog = new CommonTitleDialog.Builder(this).setContentView(view)
            .build();
        FastLogger.info("PERSONALIZED_RECOMMEND_DIALOG({}): create", dialog.hashCode());
        dialog.setCanceledOnTouchOutside(false);
        HwTextView tvStillDisable = view.findViewById(R.id.still_disable);
        // The labels are upper-cased with the English locale, so the result does not depend on the
        // device locale's casing rules.
        tvStillDisable.setText(getString(R.string.hiscenario_still_disable).toUpperCase(Locale.ENGLISH));
        tvStillDisable.setOnClickListener(v -> onStillDisableClicked(hwSwitch, dialog, v));

        HwButton tvContinueToUse = view.findViewById(R.id.continue_to_use);
        tvContinueToUse.setText(getString(R.string.hiscenario_continue_to_use).toUpperCase(Locale.ENGLISH));
        tvContinueToUse.setOnClickListener(v -> {
            hwSwitch.setChecked(true);
            BiUtils.getHiScenarioClick("click_continue_to_use", "page_mine_scene_recommend_page",
                "", "", "succ", "", "");
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Saves OFF with the current preference list, then leaves the switch unchecked. The switch is
     * normally already off here, so setChecked(false) changes nothing and the listener does not
     * fire again.
     */
    private void onStillDisableClicked(HwSwitch hwSwitch, CommonTitleDialog dialog, View v) {
        RecommendPreferenceInfo recommendPreferenceInfo = RecommendPreferenceInfo.builder()
            .type("scenarioRecommend").switchValue("OFF")
            .preferences(preferences)
            .build();

        NetworkService.proxy()
            .savePersonalizedRecommend(recommendPreferenceInfo)
            .enqueue(new SavePersonalizedRecommendCallback(recommendPreferenceInfo));
        hwSwitch.setChecked(false);
        BiUtils.getHiScenarioClick("click_still_disable", "page_mine_scene_recommend_page", "",
            "", "succ", "", "");
        dialog.dismiss();
    }

    /**
     * Routes HOTLINE_CODE events from LifeCycleBus to showHotLineDialog2, with this activity as
     * the lifecycle owner.
     */
    public final void initLifeCycleBus() {
        LifeCycleBus.getInstance().subscribe(this, "HOTLINE_CODE", this::showHotLineDialog2);
    }

    /**
     * Inflates the page and builds the switch row, the privacy feedback link and the preference
     * grid. It then restores the switch and preferences from DataStore, so cached values show
     * before the server answers. uiHandler and progressBar are assigned here, so this must run
     * before the query in onCreateImpl.
     */
    public final void initView() {
        int layoutId = AppUtils.isFontScaleL() ? R.layout.hiscenario_personalized_recommend_big_layout
            : R.layout.hiscenario_personalized_recommend_layout;
        setContentView(layoutId);
        uiHandler = new UIHandler(this, this);
        screenColumn = new AutoScreenColumn(this);
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        mTitleView.setRightDrawable(-1);
        mTitleView.setTitle(R.string.hiscenario_personalized_recommend);
        mTitleView.getLeftImageButton().setOnClickListener(v -> onBackPressed());
        switchItem = findViewById(R.id.scene_recommend_switch);
        LinearLayout lyPrivacyFeedback = findViewById(R.id.scenario_recommend_layout);
        switchItem.secondLineText.setText(R.string.hiscenario_scene_personalize_recommend_tip);

        View titleText = switchItem.titleText;
        // Reserves 78dp on the end side of the title text, which is the left side in right-to-left
        // layouts.
        if (LanguageUtils.isRtlLanguage()) {
            titleText.setPaddingRelative(0, 0, SizeUtils.dp2px(78.0F), 0);
        }

        HwTextView tvPrivacyFeedback = findViewById(R.id.privacy_feedback);
        String privacyProblem = getString(R.string.hiscenario_privacy_problem);
        String summary = getString(R.string.hiscenario_personalized_recommend_feedback, privacyProblem)
            .replace("%1$s", privacyProblem);
        // Only the first occurrence of the privacy problem text becomes clickable, because start
        // and end both come from indexOf; a 14-character phrase found at index 10 gets a span from
        // 10 to 24.
        SpannableStringBuilder ssb = new SpannableStringBuilder(summary);
        PrivacyFeedbackSpan privacyFeedbackSpan = new PrivacyFeedbackSpan();
        int start = summary.indexOf(privacyProblem);
        int end = summary.indexOf(privacyProblem);
        ssb.setSpan(privacyFeedbackSpan, start, end + privacyProblem.length(),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvPrivacyFeedback.setText(ssb);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        tvPrivacyFeedback.setMovementMethod(LinkMovementMethod.getInstance());

        // Starts empty so the adapter always has a list; a non-empty cached list replaces it
        // below.
        preferences = new ArrayList<>();
        adapter = new SceneRecommendAdapter(preferences,screenColumn);
        adapter.setOnItemClickListener(this);
        HwRecyclerView recyclerView = lyPrivacyFeedback.findViewById(R.id.list_of_recommend_preference);
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        recyclerView.setAdapter(adapter);
        progressBar = lyPrivacyFeedback.findViewById(R.id.progress_bar);
        preferenceArea = lyPrivacyFeedback.findViewById(R.id.preference_management_area);
        // Five columns on a pad, three otherwise.
        HideousGridLayoutManager layoutManager = new HideousGridLayoutManager(this,
            DensityUtils.isPad(this) ? 5 : 3);
        recyclerView.setLayoutManager(layoutManager);

        dataStore = DataStore.getInstance();
        String switchValue = dataStore.getString("personalizedRecommendSwitch");
        // Anything other than exactly ON, including a missing value, shows the switch off and dims
        // the grid to 0.38 alpha.
        boolean checked = Objects.equals(switchValue, "ON");
        preferenceArea.setAlpha(checked ? 1.0f : 0.38f);
        switchState = switchValue;
        switchItem.switchButton.setChecked(checked);
        // The listener is attached after setChecked, so restoring the cached state is not counted
        // as a user toggle.
        switchItem.switchButton.setOnCheckedChangeListener((v, isChecked) -> onSwitchToggled(v, isChecked));
        String recommendPreferenceStr = dataStore.getString("personalizedRecommendPreferenceData");
        // The cached list is used only if it parses and is non-empty, and then the method returns
        // early. In every other case, including a parse failure, the error below is logged and the
        // empty list stays.
        if (!TextUtils.isEmpty(recommendPreferenceStr)) {
            List<RecommendPreference> recommendPreferenceInfo = null;
            try {
                recommendPreferenceInfo = GsonUtils.fromJson(recommendPreferenceStr, new RecommendPreferenceListType().getType());
            } catch (GsonUtilException e) {
                FastLogger.error("gson parse recommendPreferenceStr failed");
            }
            if (!CollectionUtils.isEmpty(recommendPreferenceInfo)) {
                preferences = recommendPreferenceInfo;
                adapter.setNewData(recommendPreferenceInfo);
                adapter.notifyDataSetChanged();
                return;
            }
        }
        FastLogger.error("recommendPreferenceStr is null");
    }

    /**
     * Runs for each user change of the switch: it records the new state, reports a click event
     * with the state as JSON such as {"status":true}, and counts the change. Turning on saves ON
     * with the current preferences right away. Turning off saves nothing here, because the dialog
     * decides.
     */
    private void onSwitchToggled(CompoundButton buttonView, boolean isChecked) {
        switchOn = isChecked;
        JsonObject params = new JsonObject();
        params.addProperty("status", isChecked);
        BiUtils.getHiScenarioClick("click_scene_recommend_switch", "page_mine_scene_recommend_page", "", params.toString(), "succ", "", "");
        changeCount++;
        if (isChecked) {

            RecommendPreferenceInfo recommendPreferenceInfo = RecommendPreferenceInfo.builder()
                    .type("scenarioRecommend").switchValue("ON").preferences(preferences).build();

            NetworkService.proxy().savePersonalizedRecommend(recommendPreferenceInfo)
                    .enqueue(new SavePersonalizedRecommendCallback(recommendPreferenceInfo));
            preferenceArea.setAlpha(1.0f);
        } else {
            showDisableDialog(switchItem.switchButton);
            preferenceArea.setAlpha(0.38f);
        }
    }

    /**
     * The decision here uses the stored switch value, not the switch itself: when DataStore holds
     * ON, the current tile selection is saved again.
     */
    @Override
    public final void onBackPressed() {
        String switchValue = dataStore.getString("personalizedRecommendSwitch");
        boolean checked = Objects.equals(switchValue, "ON");
        if (checked) {
            RecommendPreferenceInfo recommendPreferenceInfo = RecommendPreferenceInfo.builder()
                .type("scenarioRecommend").switchValue("ON").preferences(preferences).build();
            NetworkService.proxy().savePersonalizedRecommend(recommendPreferenceInfo)
                .enqueue(new SavePersonalizedRecommendCallback(recommendPreferenceInfo));
        }
        // For example, the page opens with ON, the user turns the switch off, then picks continue
        // to use: changeCount is 2 and switchOn is true, so ON equals switchState and nothing is
        // published. If the user keeps it off instead, OFF differs from ON with changeCount 1, and
        // the refresh is published.
        String currentStateValue = !switchOn ? "OFF" : "ON";
        // The changeCount check stops a publish when the switch was never touched, where switchOn
        // is still its default false while switchState may be ON.
        if (!Objects.equals(switchState, currentStateValue) && changeCount > 0) {
            LifeCycleBus.getInstance().publish("scenario_recommend_refresh_discovery", "");
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        FastLogger.debug("PersonalizedRecommendationActivity onCreate()");
        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);

        // initView must come first: the query's callback posts to uiHandler, and progressBar is
        // assigned in initView.
        initView();

        initLifeCycleBus();

        // Without an app context no query is sent and the progress bar is not shown, so the cached
        // values stay on screen.
        if (AppUtils.getAppContext() != null) {
            progressBar.setVisibility(View.VISIBLE);
            NetworkService.proxy().queryPersonalizedRecommend("scenarioRecommend")
                    .enqueue(new PersonalizedRecommendCallback(this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped so a response that arrives after destruction is not applied
        // to the views.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Flips the selected flag of the tapped tile in preferences and redraws that one position. The
     * change reaches the server with the next save. The instanceof check limits this to the grid
     * adapter.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 开关打开才能选，关闭置灰
        if (adapter instanceof SceneRecommendAdapter && switchItem.switchButton.isChecked()) {
            final RecommendPreference preference = preferences.get(position);
            if (preference != null) {
                preferences.get(position).setSelected(!preference.isSelected());
            }
            this.adapter.notifyItemChanged(position);
        }
    }

    /**
     * Holds the activity weakly so a queued message does not keep it in memory; if the activity
     * has been collected, the message is ignored.
     */
    public static class UIHandler extends SafeHandlerEx {
        public final WeakReference<PersonalizedRecommendationActivity> activityRef;

        public UIHandler(PersonalizedRecommendationActivity activity, LifecycleOwner owner) {
            super(owner);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            PersonalizedRecommendationActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // The progress bar is hidden for every message, whatever its what value.
            if (activity.progressBar != null) {
                activity.progressBar.setVisibility(View.GONE);
            }
            // Only what 0, the JSON string posted by PersonalizedRecommendCallback, is handled.
            switch (msg.what) {
                case 0:
                    String recommendPreferenceStr = (String) FindBugs.cast(msg.obj);
                    try {
                        JsonObject recommendPreferenceInfoJson = GsonUtils.fromJson(recommendPreferenceStr, JsonObject.class);
                        String switchValue = GsonUtils.getString(recommendPreferenceInfoJson, "switchValue");
                        boolean checked = Objects.equals(switchValue, "ON");
                        // The listener is detached while applying the server value so it is not
                        // counted as a user toggle.
                        activity.switchItem.switchButton.setOnCheckedChangeListener(null);
                        activity.switchItem.switchButton.setChecked(checked);
                        activity.preferenceArea.setAlpha(checked ? 1.0f : 0.38f);
                        activity.switchItem.switchButton.setOnCheckedChangeListener(
                            (v, isChecked) -> activity.onSwitchToggled(v, isChecked));
                        FastLogger.info("personalized recommendation switch status is {}", checked);
                        // The server value is also written to DataStore, where later page openings
                        // and onBackPressed read it; switchState keeps the value from creation.
                        DataStore.getInstance().putString("personalizedRecommendSwitch", switchValue);

                        JsonArray recommendListJson = recommendPreferenceInfoJson.has("preferences")
                            ? GsonUtils.getJsonArray(recommendPreferenceInfoJson, "preferences") : null;
                        // An absent or empty preferences array keeps the list already shown, such
                        // as the cached one.
                        if (SafeJsonArray.isEmpty(recommendListJson)) {
                            FastLogger.info("jsonArray size is 0, not process");
                            return;
                        }

                        // Both activity.preferences and the adapter receive the newly parsed list.
                        List<RecommendPreference> preferences = GsonUtils.fromJson(recommendListJson, new RecommendPreferenceListToken().getType());
                        FastLogger.info("personalized recommend count = {}", preferences.size());
                        activity.preferences = preferences;
                        activity.adapter.setNewData(preferences);
                        activity.adapter.notifyDataSetChanged();

                    } catch (GsonUtilException e) {
                        // Depending on where parsing fails, the switch may already be updated
                        // while the list stays as it was.
                        FastLogger.error("gson parse personalized recommend info failed");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles HOTLINE_CODE events. They are ignored unless the activity is at least STARTED;
     * otherwise the code is taken from the event map, the hotline dialog is shown and the progress
     * bar is hidden.
     */
    private void showHotLineDialog2(Object object) {
        Map<String, Object> map = FindBugs.cast(object);
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        int code = HotLineServiceHelper.getInstance().getCode(map);
        HotLineServiceHelper.getInstance().showHotLineDialog(this, code, getSupportFragmentManager());
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The clickable part of the feedback text is drawn in the link color without an underline. A
     * tap opens PrivacyActivity with the feedback page URL from the cloud general settings.
     */
    public final class PrivacyFeedbackSpan extends ClickableSpan implements View.OnClickListener {
        @Override
        public final void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor); // 设置文本颜色
            // 去除下划线
            ds.setUnderlineText(false);
        }

        @Override
        public final void onClick(View view) {
            Intent privacyIntent = new Intent(PersonalizedRecommendationActivity.this, PrivacyActivity.class);
            SafeIntent privacySafeIntent = new SafeIntent(privacyIntent);
            String privacyFeedbackHtmlUrl = CloudGeneralSettingsUtil.getInstance().getDataIntentKey("privacyFeedbackHtmlUrl", "privacyFeedbackHtmlUrl.privacyFeedbackHtmlUrl");
            // No page opens when the URL is empty or not https; PrivacyActivity checks https again
            // together with its whitelist.
            if (TextUtils.isEmpty(privacyFeedbackHtmlUrl)) {
                FastLogger.error("personal recommend privacy htmlUrl is empty, no jump");
                return;
            } else if (!UrlUtils3.isHttpsUrl(privacyFeedbackHtmlUrl)) {
                FastLogger.error("privacy htmlUrl is not https, no jump");
                return;
            }

            privacySafeIntent.putExtra("privacyFeedbackHtmlUrl", privacyFeedbackHtmlUrl);
            try {
                SafeIntentUtils.safeStartActivity(PersonalizedRecommendationActivity.this, privacySafeIntent);
            } catch (ActivityNotFoundException e) {
                FastLogger.error(" PersonalizedRecommendationActivity startActivity PrivacyActivity not found");
            }
        }
    }
}
