/*
 * Routes a click on a scenario brief by the intent's from extra. Discovery and author sources
 * publish a tab-switch event, the voice-assistant build opens its main activity with the brief,
 * and every other case passes the brief to nextCompletion.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.mine.HiscenarioMainActivity;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.secure.android.common.intent.SafeIntent;

public final class DiscoveryJumpHelper {
    public static void handleBriefClick(Context context,
            Intent intent,
            ScenarioBrief brief,
            Consumer<ScenarioBrief> nextCompletion) {
        // 来自发现相关页面或创作者页时，通过事件总线切换tab
        final SafeIntent safeIntent = new SafeIntent(intent);
        String type = safeIntent.getStringExtra("from");
        // The empty check keeps startsWith from running on null. The search entry is a prefix
        // match, so any value starting with page_discovery_search_scenario qualifies.
        if (!TextUtils.isEmpty(type)
                && ("fromDiscovery".equals(type)
                || "page_discover_second_page".equals(type)
                || "page_discover_see_article_scenario".equals(type)
                || type.startsWith("page_discovery_search_scenario")
                || "fromAuthor".equals(type))) {
            FastLogger.info("DiscoveryTemplateUtil switch tab by event bus");
            LifeCycleBus.getInstance().publish("ADD_SCENARIO_SWITCH_TAB", null);
        } else if (AppUtils.isVassistant()) {
            HiscenarioMainActivity.startDoraMainActivity(context, brief);
        } else {
            nextCompletion.accept(brief);
        }
    }
}
