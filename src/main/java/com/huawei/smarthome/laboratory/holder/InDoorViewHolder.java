/*
 * Fills the arrival-home card from FamilyCareDataManager's in-door list, showing the first and
 * last arrival times and a late tip, or an empty page when there are no entries. The constructor
 * only looks up views and hides the icon. refreshView does all the text and visibility work and
 * can be called again to redraw.
 */
package com.huawei.smarthome.laboratory.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.FamilyCareDataManager;
import cafebabe.FamilyCareFormatter;

import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.entity.InDoorEntity;

import java.util.List;

/**
 * 到家时间
 *
 */
public class InDoorViewHolder extends BaseViewHolder {
    /**
     * Assigned when the holder is created, before the constructor body runs, and the holder keeps
     * this one list instance.
     */
    private List<InDoorEntity> inDoorList = FamilyCareDataManager.getInstance().getInDoorList();

    private TextView firstTimeText;

    private TextView firstDescText;

    private TextView lastTimeText;

    private TextView lastDescText;

    private TextView titleText;

    private TextView summaryText;

    private ImageView iconView;

    private View emptyView;

    private View timeLayout;

    public InDoorViewHolder(View view) {
        super(view);
        firstTimeText = view.findViewById(R.id.first_times);
        firstDescText = view.findViewById(R.id.fist_desc);
        lastTimeText = view.findViewById(R.id.last_times);
        lastDescText = view.findViewById(R.id.last_desc);
        titleText = view.findViewById(R.id.text);
        summaryText = view.findViewById(R.id.summary);
        iconView = view.findViewById(R.id.icon);
        emptyView = view.findViewById(R.id.empty_page);
        timeLayout = view.findViewById(R.id.time_layout);
        iconView.setVisibility(View.GONE);
    }

    @Override
    public void refreshView() {
        titleText.setText(R.string.family_care_in_door_times);
        firstDescText.setText(R.string.family_care_in_door_first);
        lastDescText.setText(R.string.family_care_in_door_last);
        if (!inDoorList.isEmpty()) {
            timeLayout.setVisibility(View.VISIBLE);
            summaryText.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            firstTimeText.setText(FamilyCareFormatter.formatTime(inDoorList.get(0).getTime()));
            String status;
            // Entries are read in list order. With two or more entries, the last time and the
            // status come from the final entry. With one entry, the last time shows --:-- and the
            // status comes from that entry. For example, three entries whose final status is late
            // show the late tip, whatever the first two hold.
            if (inDoorList.size() > 1) {
                lastTimeText.setText(FamilyCareFormatter.formatTime(inDoorList.get(inDoorList.size() - 1).getTime()));
                status = inDoorList.get(inDoorList.size() - 1).getStatus();
            } else {
                lastTimeText.setText("--:--");
                status = !inDoorList.isEmpty() ? inDoorList.get(0).getStatus() : "";
            }
            // Only the exact status late shows the tip; any other or null status clears the
            // summary text.
            if (TextUtils.equals(status, "late")) {
                summaryText.setText(R.string.family_care_in_door_late_tips);
            } else {
                summaryText.setText("");
            }
        } else {
            timeLayout.setVisibility(View.GONE);
            summaryText.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
