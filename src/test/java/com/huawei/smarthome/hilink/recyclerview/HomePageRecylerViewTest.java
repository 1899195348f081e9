/*
 * Drives one holder from the backup adapter through two configWanType calls with different router
 * models, as a recycled row would get, and checks the WAN type layout's visibility after the
 * second call.
 */
package com.huawei.smarthome.hilink.recyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A backup row reused for another router shows that router's WAN type.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageRecylerViewTest {
    @Test
    public void recycledRowShowsWanTypeAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomePageRecylerView view = new HomePageRecylerView(activity);
        view.setLayoutManager(new LinearLayoutManager(activity));
        // BackupAdapter is an inner class, so it has to be created through the view instance it
        // belongs to.
        HomePageRecylerView.BackupAdapter adapter = view.new BackupAdapter();
        HomePageRecylerView.RecyclerViewHolder holder = adapter.onCreateViewHolder(view, 0);
        RouterCfgModel unknown = new RouterCfgModel();
        unknown.setType("Bridge_Unknown");
        view.configWanType(holder, unknown);
        RouterCfgModel dhcp = new RouterCfgModel();
        dhcp.setType("IP_Routed");

        // The same holder is configured again, so any change the first call made to it must not
        // outlast a routed type.
        view.configWanType(holder, dhcp);

        assertEquals(View.VISIBLE, holder.wanTypeLayout.getVisibility());
    }
}
