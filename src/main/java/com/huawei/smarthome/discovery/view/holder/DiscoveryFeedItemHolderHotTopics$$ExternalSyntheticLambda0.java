/*
 * Click listener that holds the Context given to its constructor. Each click makes two static
 * calls, passing that Context to the second, and then reports the clicked view to the HiAnalytics
 * click instrumentation.
 */
package com.huawei.smarthome.discovery.view.holder;

import android.content.Context;
import android.view.View;

import cafebabe.ViewTimeCycle$TranslationYset;
import cafebabe.getCallFrom;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public final /* synthetic */ class DiscoveryFeedItemHolderHotTopics$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ Context context;

    public /* synthetic */ DiscoveryFeedItemHolderHotTopics$$ExternalSyntheticLambda0(Context context) {
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        ViewTimeCycle$TranslationYset.GuidelineReference();
        getCallFrom.IHiview$Stub$Proxy(context);
        // Reporting comes last, so it is skipped if either earlier call throws.
        ViewClickInstrumentation.clickOnView(view);
    }
}
