/*
 * Loads a privacy policy with Europe notify type 1 into the mixed guide protocol layout twice,
 * then cancels the guide. It then sets the root height to 7 and fires a global layout on the
 * content view. The height staying 7 shows that no layout listener is still resizing the root.
 */
package com.huawei.smarthome.hilink.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mixed guide's protocol page stops fitting its height once the guide is left, even after the
 * policy was loaded twice.
 */
@RunWith(RobolectricTestRunner.class)
public class MixGuideProtocolConfigLayoutTest {
    @Test
    public void policyLoadedTwiceStopsResizingAfterCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MixGuideProtocolConfigLayout layout = new MixGuideProtocolConfigLayout(activity);
        activity.setContentView(layout);
        AppPrivacyPolicyResponseModel model = new AppPrivacyPolicyResponseModel();
        model.setEuropeNotifyType(1);
        layout.onPrivacyPolicyLoaded(model);
        layout.onPrivacyPolicyLoaded(model);

        layout.cancelGuide(layout.cancelButton);
        ViewGroup.LayoutParams params = layout.rootLayout.getLayoutParams();
        params.height = 7;
        layout.rootLayout.setLayoutParams(params);
        // Dispatching the global layout by hand runs, right away, any listener still registered on
        // the content view's tree observer.
        layout.contentView.getViewTreeObserver().dispatchOnGlobalLayout();

        assertEquals(7, layout.rootLayout.getLayoutParams().height);
    }
}
