/*
 * Shows one page of a list of light modes, where page and pageSize map each adapter position to
 * the list index page × pageSize + position. Binding draws the mode's name, its icon, and a
 * background and text color that depend on the selected flag. Each tap passes the adapter and that
 * absolute index to RhythmSelectListener.
 */
package com.huawei.hiscenario.features.musiclight.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.Marker2;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.bean.LightModeBean;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

public class LanternAdapter extends RecyclerView.Adapter {
    public final int pageSize;

    public final int page;

    public final List<LightModeBean> modeList;

    public final LayoutInflater inflater;

    /**
     * modes and modeList both hold the list passed to the constructor; the count reads modeList,
     * while binding reads modes.
     */
    public final List<LightModeBean> modes;

    public Marker2 listener;

    public LanternAdapter(FragmentActivity activity, ArrayList modelist, int page, int pageSize) {
        this.modes = modelist;
        this.pageSize = pageSize;
        this.modeList = modelist;
        this.page = page;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Example with 10 modes and pageSize 8: page 0 is not within 8, so it shows 8; page 1 fits
     * within 16, so it shows 10 − 8 = 2. A page at or past the page count gives zero or a negative
     * count, so page must stay below it.
     */
    @Override
    public final int getItemCount() {
        // 最后一页只显示剩余的模式
        return modeList.size() <= ( (page + 1) * pageSize) ? (modeList.size() - page * pageSize) : pageSize;
    }

    @Override
    public final long getItemId(int position) {
        // Returns the absolute list index, so ids stay distinct across pages of the same list.
        return page * pageSize + position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanternAdapter.ModeViewHolder modeViewHolder = (LanternAdapter.ModeViewHolder)holder;
        // The same index formula as getItemId.
        int index = page * pageSize + position;
        modeViewHolder.nameText.setText(modes.get(index)
                .getRhythmName());
        modeViewHolder.icon.setImageResource(modes.get(index)
                .getResId());
        modeViewHolder.background.setBackgroundResource(modes.get(index)
                .isSelected() ? R.drawable.hiscenario_music_mode_background_selected : R.drawable.hiscenario_music_mode_background_unselected);
        // Selected text takes the accent color and unselected text the secondary text color, both
        // read through the application context.
        modeViewHolder.nameText.setTextColor(
                modes.get(index)
                        .isSelected()
                        ? AppContext.getContext()
                        .getResources()
                        .getColor(R.color.hiscenario_colorAccent)
                        : AppContext.getContext()
                                .getResources()
                                .getColor(R.color.emui_color_text_secondary));
        modeViewHolder.icon.setSelected(modes.get(index)
                .isSelected());

        // A fresh listener per bind carries the absolute index, so a tap resolves to the right
        // mode on any page.
        modeViewHolder.container.setOnClickListener(new RhythmSelectListener(this, index));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored; every item uses the same layout.
        return new LanternAdapter.ModeViewHolder(
                inflater.inflate(R.layout.hiscenario_wisescenario_item_card_light_mode, viewGroup, false));
    }

    public final class ModeViewHolder extends RecyclerView.ViewHolder {
        public final HwImageView icon;

        public final HwTextView nameText;

        public final HwImageView background;

        public final RelativeLayout container;

        public ModeViewHolder(View rootView) {
            super(rootView);
            nameText = rootView.findViewById(R.id.tv_name);
            background = rootView.findViewById(R.id.iv_background);
            icon = rootView.findViewById(R.id.iv_foreground);
            container = rootView.findViewById(R.id.container);
        }
    }
}
