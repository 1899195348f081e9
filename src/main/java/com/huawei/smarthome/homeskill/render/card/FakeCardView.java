/*
 * Shows a recommended-skill card whose picture, accessibility text and card type all come from the
 * skill id held in the card data, and opens that skill's guide when tapped. createContentView
 * inflates the layout and registers this view as the root's click listener. setupContent then
 * calls updateView, which first calls updateSkillTips to build the image's description from the
 * locally stored guide config. A tap passes a throttle check, plays a scale animation, and
 * navigates only once the animation ends.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cafebabe.CardData;
import cafebabe.DeviceOnlineUtil;
import cafebabe.DeviceTypeUtil;
import cafebabe.HomeSkillMockManager;
import cafebabe.Logger;
import cafebabe.PicassoImageLoader;
import cafebabe.SkillGuideConfig;
import cafebabe.SkillGuideManager;
import cafebabe.SkillGuideNavigator;
import cafebabe.Throttle;
import cafebabe.ToastUtil5;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.R;

/**
 * 推荐技能卡片View
 *
 */
public class FakeCardView extends BaseCardView implements View.OnClickListener {
    public static final String TAG = SecurityCardView.class.getSimpleName();
    public ImageView cardImage;
    public View rootView;
    public TextView emptyView;

    /**
     * 构造方法
     *
     * @param context context
     * @param data    data
     */
    public FakeCardView(Context context, CardData data) {
        super(context, data);
    }

    @Override
    public View createContentView(Context context) {
        // rootView, cardImage and emptyView are assigned only here, so updateView and
        // updateSkillTips must not run before createContentView.
        rootView = inflateView(context, R.layout.card_house_fake_layout, null);
        cardImage = rootView.findViewById(R.id.fake_card_image);
        rootView.setOnClickListener(this);
        emptyView = rootView.findViewById(R.id.empty_view);
        return rootView;
    }

    @Override
    public void setupContent() {
        if (data == null) {
            Logger.i(true, TAG, "refreshView mData is null");
            return;
        }
        Logger.logArgs(true, TAG, "refreshView type = ", data.getCardType(),
                " isActivate = ", data.isActivate());
        updateView();
    }

    public final void updateView() {
        // There is no null check on data here; callers rely on setupContent having checked it
        // first.
        String skillId = data.getCardType();

        if (TextUtils.isEmpty(skillId)) {
            return;
        }

        updateSkillTips();

        // The same icon resource is passed for both fallback arguments of the image loader, so the
        // card always has a local image to fall back on.
        int defaultIcon = HomeSkillMockManager.getInstance().getSkillIconResId(skillId);
        String url = HomeSkillMockManager.getInstance().getSkillImageUrl(skillId);

        PicassoImageLoader.setImageByUrlWithFallback(cardImage, url, defaultIcon, defaultIcon);
        emptyView.setContentDescription(skillId);
        emptyView.setRawInputType(-666);
        // "SecurityProtect" selects card type 1 and the five other listed ids select 0; any
        // unlisted id leaves the card type as it was.
        switch (skillId) {
            case "Light":
                setCardType(0);
                break;
            case "Environment":
                setCardType(0);
                break;
            case "Scenario":
                setCardType(0);
                break;
            case "SecurityProtect":
                setCardType(1);
                break;
            case "Water":
                setCardType(0);
                break;
            case "Network":
                setCardType(0);
                break;
            default:
                break;
        }
    }

    public final void updateSkillTips() {
        // Each early return leaves the image's previous content description in place: no data, no
        // card type, no local config, or an empty name in the current language.
        if (data == null || TextUtils.isEmpty(data.getCardType())) {
            return;
        }

        SkillGuideConfig config = SkillGuideManager.getInstance()
                .getLocalHomeSkillGuideConfig(data.getCardType());

        if (config == null) {
            return;
        }

        String skillName;
        if (LanguageUtil.isChineseLanguage()) {
            skillName = config.getSkillName();
        } else {
            skillName = config.getSkillNameEn();
        }

        if (TextUtils.isEmpty(skillName)) {
            return;
        }

        // The description is the localized skill name, a space, then the shared recommend-card tip
        // string.
        DeviceTypeUtil.setContentDescription(cardImage, skillName + " " +
                getResources().getString(R.string.homeskill_recommend_card_tips));
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @HAInstrumented
    public void onClick(final View view) {
        // Each exit path of onClick calls clickOnView, so the analytics instrumentation sees the
        // click whether or not navigation happens.
        if (view == null || context == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // The offline toast does not return, so the throttle check and the animation below still
        // run.
        if(!NetworkUtil.isNetworkAvailable()) {
            ToastUtil5.showResourceAsync(context,
                    R.string.homeskill_common_update_network_error, Toast.LENGTH_SHORT);
        }

        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        DeviceOnlineUtil.scaleTapAnimation(this, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The animation callback checks the id again, so only a click on the card root
                // leads to the guide.
                if (view.getId() != R.id.fake_card_root) {
                    return;
                }
                if (data == null) {
                    Logger.i(true, TAG, "onClick mData is null");
                    return;
                }
                Logger.logArgs(true, TAG, "onClick type = ", data.getCardType(),
                        " isActivate = ", data.isActivate());
                SkillGuideNavigator.jumpToSkillGuide(context, data.getCardType());
            }
        });
        ViewClickInstrumentation.clickOnView(view);
    }

    public static String getLogTag() {
        return TAG;
    }
}
