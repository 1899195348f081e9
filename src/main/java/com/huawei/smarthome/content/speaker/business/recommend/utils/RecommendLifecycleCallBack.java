/*
 * Listens for activity resumes. When the resumed activity hosts the recommendation fragment
 * singleton or implements PersonalizedStatusListener, it asks the cloud for the music
 * recommendation switch. It then pushes the returned boolean to that fragment and listener on the
 * UI thread. A failed request only logs a warning, so no status change is delivered.
 */
package com.huawei.smarthome.content.speaker.business.recommend.utils;

import android.app.Activity;

import com.huawei.smarthome.content.speaker.business.recommend.interfaces.PersonalizedStatusListener;
import com.huawei.smarthome.content.speaker.business.recommend.view.RecommendFragment;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.utils.FastHandle;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.lifecycle.LifecycleCallBack;

/**
 * 个性化推荐页面监听类
 *
 */
public class RecommendLifecycleCallBack extends LifecycleCallBack {
    private static final String TAG = RecommendLifecycleCallBack.class.getSimpleName();

    @Override
    public void onActivityResumed(final Activity activity) {
        // Any other activity returns here, so only recommendation screens cost a network request.
        if (!isRecommendPage(activity)) {
            return;
        }
        if (FastHandle.isFastHandle()) {
            return;
        }
        RecommendRequestUtil.getHwMusicRecommendSwitch(new HomeModel.Callback<Boolean>() {
            @Override
            public void onFail(final Exception error) {
                Log.warn(TAG, "getHwMusicRecommendSwitch fail");
            }

            @Override
            public void onSuccess(final Boolean isEnable) {
                if (activity == null) {
                    Log.warn(TAG, "getHwMusicRecommendSwitch activity is null");
                    return;
                }
                // The result is applied on the activity's UI thread, whatever thread delivered the
                // response.
                activity.runOnUiThread(() -> {
                    // Checked again at response time because the fragment may have moved to
                    // another activity in the meantime; an activity that both hosts it and
                    // implements the listener has both receive the value.
                    if (RecommendFragment.getInstance().getActivity() == activity) {
                        RecommendFragment.getInstance().onPersonalizedStatusChange(isEnable);
                    }
                    if (activity instanceof PersonalizedStatusListener) {
                        ((PersonalizedStatusListener) activity).onPersonalizedStatusChange(isEnable);
                    }
                });
            }
        });
    }

    private boolean isRecommendPage(final Activity activity) {
        return RecommendFragment.getInstance().getActivity() == activity
                || activity instanceof PersonalizedStatusListener;
    }
}
