/*
 * Fills the going-out card from the list FamilyCareDataManager returns. It shows the first entry's
 * time, the last entry's time and an early-departure tip, or an empty page when the list has no
 * entries. The list reference is taken once at construction, and refreshView re-reads it on each
 * call.
 */
package com.huawei.smarthome.laboratory.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.FamilyCareDataManager;
import cafebabe.FamilyCareFormatter;

import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.entity.OutDoorEntity;

import java.util.List;

/**
 * 外出视图holder
 */
public class OutDoorViewHolder extends BaseViewHolder {
    public TextView firstTimesText;

    public TextView firstDescText;

    public TextView lastTimesText;

    public TextView lastDescText;

    public TextView titleText;

    public TextView summaryText;

    public ImageView iconView;

    public View emptyPage;

    public View timeLayout;

    public List<OutDoorEntity> outDoorList = FamilyCareDataManager.getInstance().getOutDoorList();

    public OutDoorViewHolder(View itemView) {
        super(itemView);
        firstTimesText = itemView.findViewById(R.id.first_times);
        firstDescText = itemView.findViewById(R.id.fist_desc);
        lastTimesText = itemView.findViewById(R.id.last_times);
        lastDescText = itemView.findViewById(R.id.last_desc);
        titleText = itemView.findViewById(R.id.text);
        summaryText = itemView.findViewById(R.id.summary);
        iconView = itemView.findViewById(R.id.icon);
        emptyPage = itemView.findViewById(R.id.empty_page);
        timeLayout = itemView.findViewById(R.id.time_layout);
        // The card's icon is hidden for this card type from the start.
        iconView.setVisibility(View.GONE);
    }

    @Override
    public void refreshView() {
        // Titles and labels are set on every refresh, not in the constructor.
        titleText.setText(R.string.family_care_out_door_times);
        firstDescText.setText(R.string.family_care_out_door_first);
        lastDescText.setText(R.string.family_care_out_door_last);

        if (!outDoorList.isEmpty()) {
            timeLayout.setVisibility(View.VISIBLE);
            summaryText.setVisibility(View.VISIBLE);
            emptyPage.setVisibility(View.GONE);
            // Entry 0 is treated as the first outing and the final entry as the last, so the list
            // is expected to be in time order.
            firstTimesText.setText(FamilyCareFormatter
                    .formatTime(outDoorList.get(0).getTime()));
            // With a single entry there is no separate last outing, so a "--:--" placeholder is
            // shown instead of repeating the first time.
            if (outDoorList.size() > 1) {
                lastTimesText.setText(FamilyCareFormatter.formatTime(outDoorList
                        .get(outDoorList.size() - 1).getTime()));
            } else {
                lastTimesText.setText("--:--");
            }
            // The tip depends only on the first entry's status. Any status other than "early"
            // clears the summary text but leaves it visible.
            if (TextUtils.equals(outDoorList.get(0).getStatus(), "early")) {
                summaryText.setText(R.string.family_care_out_door_early_tips);
            } else {
                summaryText.setText("");
            }
        } else {
            summaryText.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
            emptyPage.setVisibility(View.VISIBLE);
        }
    }
}
