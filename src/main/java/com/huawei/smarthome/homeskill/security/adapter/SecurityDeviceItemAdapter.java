/*
 * Lists DeviceSimpleInfo entries as rows showing a name, a description and an icon loaded from its
 * URL, with the end text, red dot and right arrow hidden. The adapter gets its list in the
 * constructor and reads it by reference at bind time. The nested holder type DeviceItemAdapter
 * looks up the views once, and its static getters hand them to onBindViewHolder.
 */
package com.huawei.smarthome.homeskill.security.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.PicassoImageLoader;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.DeviceSimpleInfo;

import java.util.List;

/**
 * 设备列表适配器
 */
public class SecurityDeviceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = SecurityDeviceItemAdapter.class.getSimpleName();

    public List<DeviceSimpleInfo> mDeviceList;

    /**
     * The list is kept by reference; a null list gives zero items rather than an error.
     */
    public SecurityDeviceItemAdapter(List<DeviceSimpleInfo> list) {
        mDeviceList = list;
    }

    @Override
    public int getItemCount() {
        return mDeviceList == null ? 0 : mDeviceList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only makes DeviceItemAdapter holders, so other holder types are
        // logged and left unbound.
        if (!(viewHolder instanceof DeviceItemAdapter)) {
            Logger.warnWithFile(true, TAG, "onBindViewHolder:Other RecyclerView.ViewHolder Types.");
            return;
        }

        DeviceItemAdapter deviceItemAdapter = (DeviceItemAdapter) viewHolder;
        // isValidPosition also rejects null entries, so such a row is left as its recycled holder
        // last showed it.
        if (!isValidPosition(position)) {
            Logger.warnWithFile(true, TAG, "invalid position : ", position);
            return;
        }

        DeviceSimpleInfo deviceSimpleInfo = mDeviceList.get(position);
        DeviceItemAdapter.getTitleView(deviceItemAdapter).setText(deviceSimpleInfo.getName());
        DeviceItemAdapter.getSubtitleView(deviceItemAdapter).setText(deviceSimpleInfo.getDes());
        // The avatar is filled through PicassoImageLoader from the entry's icon value on every
        // bind, replacing the image a recycled holder carried.
        PicassoImageLoader.setImageByUrl(DeviceItemAdapter.getAvatarView(deviceItemAdapter), deviceSimpleInfo.getIcon());
        // Both branches set visibility because holders are recycled; with 3 devices, for example,
        // only position 2 hides its divider.
        if (position == mDeviceList.size() - 1) { // 最后一个可以隐藏分割线
            DeviceItemAdapter.getDividerLine(deviceItemAdapter).setVisibility(View.GONE);
        } else {
            DeviceItemAdapter.getDividerLine(deviceItemAdapter).setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceItemAdapter(LayoutInflater.from(parent.getContext()).inflate(R.layout.security_record_item, parent, false));
    }

    private boolean isValidPosition(int position) {
        if (mDeviceList == null) {
            return false;
        }
        // A position counts as valid only when it lies in 0..size-1 and its entry is not null.
        return position >= 0 && position < mDeviceList.size() && mDeviceList.get(position) != null;
    }

    public static class DeviceItemAdapter extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public ImageView avatarView;
        public View dividerLine;

        /**
         * The unused end text, red dot and arrow are hidden once at inflation, and binding never
         * changes them again.
         */
        public DeviceItemAdapter(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_device_avatar);
            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
            itemView.findViewById(R.id.end_description).setVisibility(View.GONE);
            itemView.findViewById(R.id.defense_mine_red_pot).setVisibility(View.GONE);
            dividerLine = itemView.findViewById(R.id.iv_divide_line);
            itemView.findViewById(R.id.iv_right).setVisibility(View.GONE); //不需要显示右箭头
        }

        public static TextView getTitleView(DeviceItemAdapter adapter) {
            return adapter.titleView;
        }

        public static TextView getSubtitleView(DeviceItemAdapter adapter) {
            return adapter.subtitleView;
        }

        public static ImageView getAvatarView(DeviceItemAdapter adapter) {
            return adapter.avatarView;
        }

        public static View getDividerLine(DeviceItemAdapter adapter) {
            return adapter.dividerLine;
        }
    }
}
