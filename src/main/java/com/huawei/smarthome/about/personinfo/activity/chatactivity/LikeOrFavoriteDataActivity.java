/*
 * Shows one card telling whether the user has any starred or liked community items, and lets the
 * user open the matching list. requestInformation reads the item name and type from the launching
 * intent, then requestTotalCount asks CommunityApi for the list asynchronously. Both callbacks
 * store a count in totalCount and call initView, which hides the history layout and redraws the
 * card through bindContentView. informationType2, set from the intent, decides both which list is
 * requested and which page a tap opens.
 */
package com.huawei.smarthome.about.personinfo.activity.chatactivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cafebabe.CommunityApi;
import cafebabe.DiscoveryNavigator;
import cafebabe.JsonUtil;
import cafebabe.LogUtil;
import cafebabe.RequestCallback;
import cafebabe.Throttle;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.about.personinfo.activity.ChatInformationActivity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 收藏或打赞信息
 *
 */
public class LikeOrFavoriteDataActivity extends ChatInformationActivity {
    public static final String LOG_TAG = ImageOrVideoDataActivity.class.getSimpleName();
    /**
     * Holds the last known number of items; the request callbacks write it and initView reads it.
     */
    public int totalCount = 0;
    /**
     * Holds the type read from the intent: 4 means starred items, and any other value, including
     * the default -1, means liked items.
     */
    public int informationType2;

    @Override
    public void requestInformation(int days) {
        Intent intent = getIntent();
        SafeIntent safeIntent = new SafeIntent(intent);
        String informationName = safeIntent.getStringExtra("informationName");
        informationType2 = safeIntent.getIntExtra("informationType", -1);
        if (TextUtils.isEmpty(informationName)) {
            LogUtil.warnWithFile(true, LOG_TAG, "informationName is null");
            showQueryFailView();
            return;
        }
        setInformationName(informationName);
        requestTotalCount();
    }

    @Override
    public void initView() {
        View historyLayout = getHistoryLayout();
        if (historyLayout != null) {
            historyLayout.setVisibility(View.GONE);
        }
        bindContentView(totalCount);
    }

    public final void bindContentView(int totalCount) {
        HwTextView header = findViewById(R.id.information_name_one);
        header.setText(getInformationName());
        header.setVisibility(View.VISIBLE);

        setInfoViewVisible(R.id.information_one);
        showPurpose(R.id.purpose_one, R.string.person_information_chat_purpose_four);
        showScenario(R.id.scene_one, R.string.person_information_chat_scene_four);
        // When any items exist, the situation view gets -1 instead of the real number; otherwise
        // it gets 0.
        if (totalCount > 0) {
            showSituation(R.id.situation_one, -1);
        } else {
            showSituation(R.id.situation_one, 0);
        }

        View contentOne = findViewById(R.id.content_one);
        View divider = findViewById(R.id.situation_one_divider);
        // The divider and the clickable content entry appear only for a positive count, so with no
        // items there is nothing to tap.
        if (totalCount > 0) {
            divider.setVisibility(View.VISIBLE);
            contentOne.setVisibility(View.VISIBLE);
            contentOne.setOnClickListener(this::onContentClick);
        } else {
            divider.setVisibility(View.GONE);
            contentOne.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the response text as JSON and reads its "total" field. Null data or a missing field
     * gives 0, and errorCode is only logged. For example, data printing as {"total":7} returns 7.
     */
    public final int parseTotalCount(int errorCode, @Nullable Object data) {
        LogUtil.infoWithFile(true, LOG_TAG, "requestTotalCount errorCode= ", errorCode);
        if (data == null) {
            return 0;
        }
        Integer value = JsonUtil.getInteger(JsonUtil.parseJsonObject(data.toString()), "total");
        if (value == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "value is null");
            return 0;
        }
        return value;
    }

    public final void requestTotalCount() {
        // Cleared before each request, so if initView runs before a callback arrives it shows no
        // items.
        totalCount = 0;
        String type =
                informationType2 == 4 ? "start_type_star" : "start_type_like";
        CommunityApi.getInstance().getStarAndLikeList(type, null,
                new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int errorCode, Object data) {
                        totalCount = parseTotalCount(errorCode, data);
                        initView();
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        LogUtil.warnWithFile(true, LOG_TAG, "requestFail");
                        totalCount = 0;
                        initView();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @HAInstrumented
    public final void onContentClick(View view) {
        // A throttled tap is still recorded for analytics but does not open a page.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        openStarOrLikePage();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void openStarOrLikePage() {
        // A missing target activity is caught and logged, so the tap does nothing instead of
        // crashing.
        try {
            if (informationType2 == 4) {
                DiscoveryNavigator.startStarAndLikeActivity(this, "start_type_star");
            } else {
                DiscoveryNavigator.startStarAndLikeActivity(this, "start_type_like");
            }
        } catch (ActivityNotFoundException exception) {
            LogUtil.errorWithFile(true, LOG_TAG, "catch ActivityNotFoundException");
        }
    }
}
