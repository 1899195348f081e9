/*
 * Shows the current device's playback zones as a single-column list built entirely in code, with
 * no layout resource. On create it reads all zones of the current data and the zones already
 * selected from the MusicContentManager2 singleton, then hands both lists to the adapter, which
 * decides each row's checked state.
 */
package com.huawei.smarthome.content.music.ui.activity.front;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.base.ui.BaseActivity;
import com.huawei.smarthome.content.music.adapter.FrontZoneAdapter;
import com.huawei.smarthome.content.music.manager.MusicContentManager2;

/**
 * 设置放音区页面：列出当前设备的放音区，已在当前播放任务中的放音区为选中状态，
 * 勾选或取消勾选由 FrontZoneAdapter 下发到设备。
 */
public class FrontSelectZoneActivity extends BaseActivity {
    public FrontZoneAdapter mZoneAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mZoneAdapter = new FrontZoneAdapter();
        recyclerView.setAdapter(mZoneAdapter);
        setContentView(recyclerView);
        MusicContentManager2 manager = MusicContentManager2.getInstance();
        mZoneAdapter.submitZones(manager.getCurrentData().getZones(), manager.getCurrentZones());
    }
}
