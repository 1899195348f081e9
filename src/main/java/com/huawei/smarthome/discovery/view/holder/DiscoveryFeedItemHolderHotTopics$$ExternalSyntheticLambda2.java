/*
 * Hot-topics adapter callback that opens a topic's detail screen, using the Context captured at
 * construction and the id and name of the clicked TopicsBean.
 */
package com.huawei.smarthome.discovery.view.holder;

import android.content.Context;

import cafebabe.DiscoveryNavigator;

import com.huawei.smarthome.discovery.adapter.DiscoveryHotTopicsAdapter;
import com.huawei.smarthome.discovery.bean.TopicsBean;

public final /* synthetic */ class DiscoveryFeedItemHolderHotTopics$$ExternalSyntheticLambda2 implements DiscoveryHotTopicsAdapter.a_2 {
    public final /* synthetic */ Context context;

    public /* synthetic */ DiscoveryFeedItemHolderHotTopics$$ExternalSyntheticLambda2(Context context) {
        this.context = context;
    }

    @Override // com.huawei.smarthome.discovery.adapter.DiscoveryHotTopicsAdapter.a_2
    public final void onTransact(TopicsBean topicsBean) {
        Context context = this.context;
        // A null bean is ignored, so nothing opens and nothing is thrown.
        if (topicsBean != null) {
            // The literal "hotTopics" is the same for every topic; only the id and name vary from
            // bean to bean.
            DiscoveryNavigator.startTopicDetailActivity(context, topicsBean.getId(), topicsBean.getName(), "hotTopics");
        }
    }
}
