/*
 * Shows house templates in a grid grouped by house type and lets the user switch the type or open
 * a template. initData finds the type label, wires the type picker and builds the grid with an
 * adapter whose item callback opens a detail presenter. initViews groups the stored local house
 * infos by type into a layout holder, then fills the label and adapter for the holder's current
 * type. Picking a type goes through HouseTypeSelectListener, and confirming a template stores it
 * as the selected house and closes the screen. The grid's column count is recomputed whenever the
 * configuration changes.
 */
package com.huawei.smarthome.jalnero.activity;

import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils4;
import cafebabe.HouseHoldPresenter;
import cafebabe.HouseLayoutHolder;
import cafebabe.HouseholdAreaDialog;
import cafebabe.HouseholdDataManager;
import cafebabe.HouseholdSelectListener;
import cafebabe.HouseTypeSelectListener;
import cafebabe.MarkerInterface2;
import cafebabe.ResultCallback29;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.heatmap.room.model.HouseType;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;

import java.util.ArrayList;
import java.util.List;

import jalnero.activity.BaseActivity2;
import jalnero.adapter.TemplateHouseAdapter;
import jalnero.decoration.SpacingItemDecoration;

public class TemplateHouseHoldActivity extends BaseActivity2 implements MarkerInterface2 {
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView templateList;
    public TemplateHouseAdapter houseAdapter;
    /**
     * Holds the map from house type to its templates and the current type; a new one is created on
     * each initViews call.
     */
    public HouseLayoutHolder houseTypePresenter;
    public TextView selectedTypeText;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_template_house;
    }

    @Override
    public final View getInsetsTargetView() {
        return findViewById(R.id.tb_template_title);
    }

    @Override
    public final void initViews() {
        HouseLayoutHolder layoutHolder = new HouseLayoutHolder(this);
        houseTypePresenter = layoutHolder;
        // Grouping runs only while the map is empty, so a holder that already has buckets is not
        // filled twice with duplicate entries.
        if (layoutHolder.houseTypeModels.size() <= 0) {
            ArrayList<LocalHouseInfoModel> localHouseInfos =
                (ArrayList<LocalHouseInfoModel>) HouseholdDataManager.getInstance().getLocalHouseInfos();
            // Each non-null info goes into the bucket of HouseType.getHouseType of its raw type
            // value; for example, three infos of the same type end up in one list of size three.
            for (LocalHouseInfoModel houseType : localHouseInfos) {
                if (houseType != null) {
                    HouseType houseType2 = HouseType.getHouseType(houseType.getHouseType());
                    List<LocalHouseInfoModel> list = layoutHolder.houseTypeModels.get(houseType2);
                    if (list != null) {
                        list.add(houseType);
                    } else {
                        // The first info of a type starts that type's bucket, with an initial
                        // capacity of 16.
                        ArrayList arrayList = new ArrayList(16);
                        arrayList.add(houseType);
                        layoutHolder.houseTypeModels.put(houseType2, arrayList);
                    }
                }
            }
            MarkerInterface2 markerInterface2 = layoutHolder.roomInfo;
            HouseType houseType3 = layoutHolder.houseType;
            List<LocalHouseInfoModel> list2 = layoutHolder.houseTypeModels.get(houseType3);
            // The holder's roomInfo is cast back to this activity to reach its label and adapter,
            // so initData must already have set selectedTypeText and houseAdapter.
            TemplateHouseHoldActivity templateHouseHoldActivity = (TemplateHouseHoldActivity) markerInterface2;
            // With no current type, the label and adapter are left as they were.
            if (houseType3 == null) {
                return;
            }
            templateHouseHoldActivity.selectedTypeText.setText(houseType3.getHouseTypeText(templateHouseHoldActivity));
            TemplateHouseAdapter templateHouseAdapter = templateHouseHoldActivity.houseAdapter;
            templateHouseAdapter.title = houseType3.getHouseTypeText(templateHouseAdapter.context);
            // The list is cleared before refilling so that only the current type is shown; a type
            // with no bucket gives an empty grid that still carries the title.
            templateHouseAdapter.houses.clear();
            if (list2 != null) {
                templateHouseAdapter.houses.addAll(list2);
            }
            templateHouseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void initData() {
        TextView textView = (TextView) findViewById(R.id.tv_template_selecttype);
        this.selectedTypeText = textView;
        ((LinearLayout) findViewById(R.id.ll_template_type)).setOnClickListener(
            new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    TemplateHouseHoldActivity.this.showHouseTypeSelector(view);
                    // Analytics click tracking runs after the selector has been shown.
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        this.templateList = (RecyclerView) findViewById(R.id.rv_template_list);
        RecyclerView recyclerView = this.templateList;
        if (recyclerView != null) {
            // Uses three columns on a landscape pad or on a non-pad page and two otherwise, so a
            // pad in portrait gets 2; item spacing is 6 dp converted to pixels.
            int i = (DensityUtils4.isLandscapePad(this) || DensityUtils4.isNotPadDevicePage(this)) ? 3 : 2;
            recyclerView.addItemDecoration(new SpacingItemDecoration(i,
                DensityUtils4.dipToPxLogged(6.0f, this)));
            this.templateList.setLayoutManager(new GridLayoutManager(this, i));
        }
        // Tapping a template passes its model to showDetail.
        TemplateHouseAdapter templateHouseAdapter =
            new TemplateHouseAdapter(this, new ResultCallback29<LocalHouseInfoModel>() {
                @Override
                public void onResult(Object localHouseInfoModel) {
                    TemplateHouseHoldActivity.this.showDetail((LocalHouseInfoModel) localHouseInfoModel);
                }
            });
        this.houseAdapter = templateHouseAdapter;
        this.templateList.setAdapter(templateHouseAdapter);
    }

    /**
     * Offers the four house types, each option carrying its HouseType in mData so the listener
     * receives the enum rather than the label; the dialog is anchored to the tapped view.
     */
    private void showHouseTypeSelector(View view) {
        HouseholdAreaDialog householdAreaDialog = new HouseholdAreaDialog(this);
        HouseholdAreaDialog.HouseholdAreaOption oneRoomOption =
            new HouseholdAreaDialog.HouseholdAreaOption(HouseType.ONE_ROOM.getHouseTypeText(this));
        oneRoomOption.mData = HouseType.ONE_ROOM;
        householdAreaDialog.addOption(oneRoomOption);
        HouseholdAreaDialog.HouseholdAreaOption twoRoomOption =
            new HouseholdAreaDialog.HouseholdAreaOption(HouseType.TWO_ROOM.getHouseTypeText(this));
        twoRoomOption.mData = HouseType.TWO_ROOM;
        householdAreaDialog.addOption(twoRoomOption);
        HouseholdAreaDialog.HouseholdAreaOption threeRoomOption =
            new HouseholdAreaDialog.HouseholdAreaOption(HouseType.THREE_ROOM.getHouseTypeText(this));
        threeRoomOption.mData = HouseType.THREE_ROOM;
        householdAreaDialog.addOption(threeRoomOption);
        HouseholdAreaDialog.HouseholdAreaOption fourRoomOption =
            new HouseholdAreaDialog.HouseholdAreaOption(HouseType.FOUR_ROOM.getHouseTypeText(this));
        fourRoomOption.mData = HouseType.FOUR_ROOM;
        householdAreaDialog.addOption(fourRoomOption);
        householdAreaDialog.selectListener = new HouseTypeSelectListener(this);
        householdAreaDialog.show(view);
    }

    private void showDetail(LocalHouseInfoModel localHouseInfoModel) {
        HouseHoldPresenter houseHoldPresenter = new HouseHoldPresenter(this, this, localHouseInfoModel);
        // The listener is given both the model and the presenter it belongs to.
        houseHoldPresenter.listener = new HouseholdSelectListener(this, localHouseInfoModel, houseHoldPresenter);
        houseHoldPresenter.show();
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        RecyclerView recyclerView = this.templateList;
        if (recyclerView != null) {
            // Every existing decoration is removed first; otherwise each rotation would stack one
            // more spacing decoration on the grid.
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            // Applies the same column rule as initData, evaluated again for the new configuration;
            // a fresh GridLayoutManager applies the new count.
            int i = (DensityUtils4.isLandscapePad(this) || DensityUtils4.isNotPadDevicePage(this)) ? 3 : 2;
            recyclerView.addItemDecoration(new SpacingItemDecoration(i,
                DensityUtils4.dipToPxLogged(6.0f, this)));
            this.templateList.setLayoutManager(new GridLayoutManager(this, i));
        }
    }

    /**
     * Confirm action of the template dialog: the picked template becomes the selected house, is
     * saved under "house_structure" and announced to the lifecycle callbacks (stopping at the
     * first null entry), then the screen and the dialog close.
     */
    public static void lambda$requestDialogCallback$1(TemplateHouseHoldActivity activity,
            LocalHouseInfoModel model, cafebabe.TemplateHouseHoldDialog dialog, int index) {
        // The index argument is not read; only the model decides what is stored.
        HouseholdDataManager manager = HouseholdDataManager.getInstance();
        com.huawei.smarthome.jalnero.heatmap.household.SelectHouseInfo info =
            manager.selectHouseInfo = new com.huawei.smarthome.jalnero.heatmap.household.SelectHouseInfo(model);
        // The saved value is the JSON form of the SelectHouseInfo that wraps the chosen model.
        manager.storage.putString("house_structure", cafebabe.JsonParser2.toJson(info));
        for (cafebabe.LifecycleCallback callback : manager.lifecycleCallbacks) {
            if (callback == null) {
                break;
            }
            callback.onShow();
        }
        activity.finish();
        dialog.dismiss();
    }
}
