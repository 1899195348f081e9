package com.huawei.hiscenario.devices.scenelist.fragment;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Opening a position past the end of the list does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneListAdapterTest {
    @Test
    public void openSceneOnEmptyListIsIgnored() {
        SceneListAdapter adapter = new SceneListAdapter(new ArrayList(), null);
        adapter.openScene(0);
        assertEquals(0, adapter.getItemCount());
    }
}
