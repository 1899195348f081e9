/*
 * Creates a card holder for a manual scene from CardAdapter and applies a single RunningMarker
 * payload to it through the three-argument convert, without any earlier bind. It then checks that
 * the menu icon has a drawable.
 */
package com.huawei.hiscenario.create.adapter;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The scene card grid applies a running-marker update to a card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardAdapterTest {
    @Test
    public void runningMarkerUpdateResetsMenu() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScenarioBrief brief = new ScenarioBrief();
        // The brief's type is also passed as the view type below, so the holder is built for a
        // manual scene.
        brief.setType(ScenarioBrief.MANUAL);
        // Wrapping the list in an ArrayList gives the adapter a list it can change.
        CardAdapter adapter = new CardAdapter(activity, new ArrayList<>(Collections.singletonList(brief)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseViewHolder holder = (BaseViewHolder) adapter.createViewHolder(list, ScenarioBrief.MANUAL);

        // The payload list holds only a RunningMarker, the update under test.
        adapter.convert(holder, brief, Collections.singletonList(new CardAdapter.RunningMarker()));

        // A non-null drawable shows that applying the marker set the menu icon, since nothing else
        // bound this holder.
        assertNotNull(((HwImageView) holder.getView(R.id.ib_menu)).getDrawable());
    }
}
