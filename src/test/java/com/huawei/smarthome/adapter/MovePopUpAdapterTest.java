/*
 * Builds MovePopUpAdapter over floor entities and a room that has only an id. A holder is created
 * with view type 1 and bound to positions, and the test checks the row's name and its check mark.
 * The check mark follows currentFloor, which one test sets directly. When it is left unset, no row
 * shows the mark.
 */
package com.huawei.smarthome.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The "move room to floor" popup: each floor row shows the check mark only for the floor the room is on.
 */
@RunWith(RobolectricTestRunner.class)
public class MovePopUpAdapterTest {
    private static FloorEntity floor(String key, String name) {
        FloorEntity floor = new FloorEntity();
        floor.setKey(key);
        floor.setFloorName(name);
        return floor;
    }

    private static MovePopUpAdapter adapterFor(FloorEntity... floors) {
        Context context = RuntimeEnvironment.getApplication();
        // The room gets only an id and no floor, so it sits on no floor.
        RoomManageEntity room = new RoomManageEntity();
        room.setRoomId("room-1");
        return new MovePopUpAdapter(context, Arrays.asList(floors), room);
    }

    @Test
    public void roomOnNoFloorShowsRowsWithoutCheckMark() {
        MovePopUpAdapter adapter = adapterFor(floor("f1", "First"), floor("f2", "Second"));
        MovePopUpAdapter.CategoryViewHolder holder = (MovePopUpAdapter.CategoryViewHolder)
            adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 1);

        adapter.onBindViewHolder(holder, 0);

        assertEquals("First", holder.nameView.getText().toString());
        assertEquals(View.GONE, holder.selectedIcon.getVisibility());
    }

    @Test
    public void recycledRowRedrawsCheckMarkForCurrentFloor() {
        FloorEntity first = floor("f1", "First");
        MovePopUpAdapter adapter = adapterFor(first, floor("f2", "Second"));
        // Sets the current floor directly, as the same object the adapter holds at position 0.
        adapter.currentFloor = first;
        MovePopUpAdapter.CategoryViewHolder holder = (MovePopUpAdapter.CategoryViewHolder)
            adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 1);

        // Binds the second floor first, so the mark must be hidden. The same holder is then
        // rebound to position 0, where the mark must show. The bind therefore has to set the
        // visibility both ways, not only one.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.selectedIcon.getVisibility());
        adapter.onBindViewHolder(holder, 0);

        assertEquals(View.VISIBLE, holder.selectedIcon.getVisibility());
    }
}
