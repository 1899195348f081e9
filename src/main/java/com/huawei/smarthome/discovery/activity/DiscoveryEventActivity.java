package com.huawei.smarthome.discovery.activity;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.discovery.fragment.DiscoveryEventsFragment;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;

/**
 * Plain host activity: it places the events fragment in its container and wires the app bar back
 * icon to finish.
 */
public class DiscoveryEventActivity extends BaseActivity {
    public HwAppBar appBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_events);

        // The fragment is added before the app bar is set up. On recreation the restored instance
        // is kept and no new one is added.
        if (savedInstanceState == null) {
            final Fragment fragment = new DiscoveryEventsFragment();
            addFragment(R.id.event_frag_contain, fragment, "fragment_events_discovery");
        }
        appBar = (HwAppBar) findViewById(R.id.discover_event_activity_appbar);
        appBar.setLeftIconImage(R.drawable.common_appbar_back);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                DiscoveryEventActivity.this.finish();
            }
        });
    }

    /**
     * 添加要展示的Fragment
     *
     * @param id       fragment容器id
     * @param fragment 要添加的fragment
     * @param tag      fragment标志
     */
    public final void addFragment(@IdRes int id, @NonNull Fragment fragment, @NonNull String tag) {
        // Not added to the back stack, so Back closes the activity instead of popping the
        // fragment. commit is asynchronous and must not run after state is saved.
        getSupportFragmentManager()
            .beginTransaction()
            .add(id, fragment, tag)
            .disallowAddToBackStack()
            .commit();
    }
}
