/*
 * Full-screen host for the scene discovery page. The static starter reads a context and two
 * strings from a map and launches this activity with the strings as extras. onCreateImpl inflates
 * the layout, colors the system bars and places the base package's VassistantSceneFragmentImpl
 * into the jump_to_discovery container.
 */
package com.huawei.hiscenario.discovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.base.VassistantSceneFragmentImpl;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;

import java.util.Map;

public class DiscoveryMainActivity extends AutoResizeToolbarActivity {
    public FragmentManager fragmentManager;

    /**
     * Expects a Map whose context entry is a Context and whose fromWhere and type entries are
     * Strings. The callback is ignored, and the method always returns FindBugs.UNUSED.
     */
    public static Object startDiscoveryMainActivity(Object object, HiScenario.Callback callback) {
        FindBugs.unused(callback);
        Map map = (Map) FindBugs.cast(object);
        Context context = (Context) FindBugs.cast(map.get("context"));
        String fromWhere = (String) FindBugs.cast(map.get("fromWhere"));
        String type = (String) FindBugs.cast(map.get("type"));
        Intent intent = new Intent(context, DiscoveryMainActivity.class);
        intent.putExtra("fromWhere", fromWhere);
        intent.putExtra("type", type);
        SafeIntentUtils.safeStartActivity(context, intent);
        return FindBugs.UNUSED;
    }

    @Override
    public void onCreateImpl(Bundle bundle) {
        FastLogger.info("DiscoveryMainActivity onCreate");
        // The super call runs before setContentView, so the inherited toolbar view is set up
        // before mTitleView is hidden below.
        super.onCreateImpl(bundle);
        setContentView(R.layout.hiscenario_activity_discovery_main);
        // The inherited toolbar is hidden and the page supplies its own header.
        this.mTitleView.setVisibility(View.GONE);
        ScreenUtils instance = ScreenUtils.getInstance();
        // The navigation and status bars take the sub-background color so they blend with the page
        // body.
        int color = ContextCompat.getColor(this, R.color.hiscenario_color_sub_background);
        instance.setNavAndStatusBarColor(color, this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Keeps the manager in a field so later transactions in this activity can reuse it.
        this.fragmentManager = supportFragmentManager;
        // Adds the fragment only when no fragment with this tag exists, so the host is not added
        // again; the add call gives the same tag, so this check matches the fragment it adds.
        if (supportFragmentManager.findFragmentByTag("mDiscoverySceneFragment") == null) {
            this.fragmentManager.beginTransaction().add(R.id.jump_to_discovery, VassistantSceneFragmentImpl.newInstance(), "mDiscoverySceneFragment").commit();
        }
    }
}
