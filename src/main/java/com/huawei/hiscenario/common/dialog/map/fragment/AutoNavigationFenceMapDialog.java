/*
 * Specialises the map location dialog to pick a geofence, with a point and a radius. The radius
 * comes from the selected item at creation, with 0 replaced by 500, and is redrawn as a fence
 * whenever a map item is clicked. Confirming an entry of type NORMAL copies its point and name
 * plus the current radius into selectedItem and passes the converted params to the parent
 * listener, or else to the activity listener. The fence view is hidden while search is expanded
 * and shown again when it collapses.
 */
package com.huawei.hiscenario.common.dialog.map.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.dialog.map.sdk.MapListItemEntity;
import com.huawei.hiscenario.common.dialog.map.view.FenceView;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.service.bean.params.GenericParams;

/**
 * 位置选择对话框
 */
public class AutoNavigationFenceMapDialog extends AutoNavigationMapDialog {
    /**
     * A stored radius equal to this value is treated as unset.
     */
    public static final int DEFAULT_TYPE = 0;
    public int radius;

    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // selectedItem must already be set by super.onCreateImpl; e.g. a stored radius of 0 gives
        // 500, and 800 stays 800.
        radius = selectedItem.getRadius() == DEFAULT_TYPE ? 500 : selectedItem.getRadius();
    }

    @Override
    public final void onMapItemClick(int position, MapListItemEntity itemEntity){
        super.onMapItemClick(position, itemEntity);
        // Runs after the base class has handled the click, so the fence is drawn for the newly
        // chosen item with the current radius.
        mapDelegate.drawFence(radius);
    }

    @Override
    public final void confirmLocation(MapListItemEntity entity) {
        // Entries of any other type are ignored and the dialog stays open.
        if (entity.getType() == MapListItemEntity.Type.NORMAL) {
            selectedItem.setPoint(entity.getPoint());
            selectedItem.setType(MapListItemEntity.Type.NORMAL);
            selectedItem.setAddress(entity.getName());
            selectedItem.setRadius(radius);
            GenericParams params = paramsAdapter.toGenericParams(selectedItem);
            // The parent listener takes priority and is the only path that dismisses here; with
            // neither listener set, nothing is reported.
            if (parentSelectionListener != null) {
                parentSelectionListener.onParamsCancelled(params);
                dismiss();
            } else if (activitySelectionListener != null) {
                activitySelectionListener.onParamsCancelled(params);
            } else {
                FindBugs.nop();
            }
        }
    }

    @Override
    public final void expandSearch() {
        super.expandSearch();
        // The fence controls are hidden while search results take the space.
        fenceView.setVisibility(View.GONE);
    }

    @Override
    public final void collapseSearch() {
        super.collapseSearch();
        fenceView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideFence(){
        // The seek bar starts from the current radius before its listener is attached.
        fenceView.setRadius(radius);
        fenceView.setOnSeekBarChangeListener(new AutoNavigationFenceMapDialogListener(this));
    }
}
