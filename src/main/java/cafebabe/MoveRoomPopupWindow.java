/*
 * Shows a popup listing floors so a room can be moved to another floor, using a pad-landscape
 * layout or a default layout. The constructor inflates the layout and gets the floor list from
 * FloorRoomManager. It then fills a RecyclerView through MovePopUpAdapter with that list and the
 * room data, sizes the window, sets the content and registers the popup with ViewLayoutHelper.
 * Callers attach the item click listener afterwards through setOnClickListener, which hands it to
 * the adapter. A tap on the second root layout dismisses the popup, and getListHeight reports a
 * height derived from the adapter's selectable floor count.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.MovePopUpAdapter;
import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;

import java.util.List;

public class MoveRoomPopupWindow extends PopupWindow {
    private static final String TAG = MoveRoomPopupWindow.class.getSimpleName();

    private View rootView;
    /**
     * Stays null when the floor list is empty at construction, which is why getListHeight and
     * setOnClickListener check it before use.
     */
    private MovePopUpAdapter adapter;
    private RecyclerView floorSelectRecyclerView;

    /**
     * 构造函数
     *
     * @param context   上下文
     * @param roomManageEntity 房间管理数据
     */
    public MoveRoomPopupWindow(@NonNull Context context, RoomManageEntity roomManageEntity) {
        super(context);
        // The same pad-landscape check is made again when the width margin is chosen, so layout
        // and width stay consistent for one orientation.
        if (LayoutSizeUtil.isPadLandscape(context)) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_move_room_pad_window, null);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_move_room_window, null);
        }

        floorSelectRecyclerView = rootView.findViewById(R.id.floor_select_recycler_view);
        List<FloorEntity> floorList = FloorRoomManager.getInstance().getFloorList();
        if (CollectionUtil2.isEmpty(floorList)) {
            floorSelectRecyclerView.setVisibility(View.GONE);
            Logger4.warnWithFile(true, TAG, "MoveRoomPopupWindow floorList is empty");
            // Returning early leaves the adapter null, the width unset, and the content view and
            // dismiss handler unset; setOnClickListener will then do nothing.
            return;
        }
        adapter = new MovePopUpAdapter(context, floorList, roomManageEntity);
        RecycleViewLinearLayoutManager manager = new RecycleViewLinearLayoutManager(context, RecycleViewLinearLayoutManager.VERTICAL, false);
        floorSelectRecyclerView.setLayoutManager(manager);
        floorSelectRecyclerView.setAdapter(adapter);
        floorSelectRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The width is the content width from LayoutSizeUtil plus a fixed margin converted from
        // dp: 200 dp in pad landscape and 130 dp otherwise.
        setWidth(LayoutSizeUtil.getMagicContentWidth(context, true) + LayoutSizeUtil.dpToPx(
            LayoutSizeUtil.isPadLandscape(context) ? 200.0f : 130.0f));
        setContentView(rootView);
        LinearLayout secondRootLayout = rootView.findViewById(R.id.pop_window_second_root);
        secondRootLayout.setOnClickListener(view -> onSecondRootClick(view));
        ViewLayoutHelper.getInstance().safeRegisterPopup(this);
    }

    /**
     * 获取列表高度
     *
     * @return 列表高度
     */
    public int getListHeight() {
        if (adapter == null) {
            return 0;
        }
        // Each selectable floor counts as 50, so 4 selectable floors give 200. The product is
        // returned as is, with no dp conversion here.
        return adapter.getSelectableFloorCount() * 50;
    }

    /**
     * secondRootLayout点击事件
     *
     * @param view 被点击的视图
     */
    @HAInstrumented
    private void onSecondRootClick(View view) {
        // Dismisses only when a view was passed and the popup is showing. The instrumentation call
        // after it runs in every case.
        if (view != null && isShowing()) {
            dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置列表点击事件
     *
     * @param v 列表的每一项点击触发
     */
    public void setOnClickListener(View.OnClickListener v) {
        // Has no effect if the floor list was empty when the popup was built, since then there is
        // no adapter.
        if (adapter == null) {
            return;
        }
        adapter.setOnClickListener(v);
    }
}
