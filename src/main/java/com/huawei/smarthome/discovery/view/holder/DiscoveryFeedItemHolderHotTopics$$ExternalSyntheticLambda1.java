/*
 * Click listener with the same steps as
 * DiscoveryFeedItemHolderHotTopics$$ExternalSyntheticLambda0. It keeps a Context and, on each
 * click, makes two static calls, giving that Context to the second, then reports the view to
 * HiAnalytics.
 */
package com.huawei.smarthome.discovery.view.holder;

import android.content.Context;
import android.view.View;

import cafebabe.ViewTimeCycle$TranslationYset;
import cafebabe.getCallFrom;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public final /* synthetic */ class DiscoveryFeedItemHolderHotTopics$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final /* synthetic */ Context context;

    public /* synthetic */ DiscoveryFeedItemHolderHotTopics$$ExternalSyntheticLambda1(Context context) {
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        ViewTimeCycle$TranslationYset.GuidelineReference();
        getCallFrom.IHiview$Stub$Proxy(context);
        // Reporting runs after both calls, so it is skipped if either one throws.
        ViewClickInstrumentation.clickOnView(view);
    }
}
