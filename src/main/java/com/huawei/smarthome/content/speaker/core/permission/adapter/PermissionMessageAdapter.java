/*
 * ListView adapter that shows each PermissionMessage as a title and an effect text, inside the row
 * layout passed to the constructor. getView reuses recycled rows through a ViewHolder kept in the
 * view tag, rebuilding the holder when a recycled view carries no holder. It then writes the
 * item's name and effect into the two TextViews. No row can be selected or clicked, because
 * isEnabled returns false for every position.
 */
package com.huawei.smarthome.content.speaker.core.permission.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.core.permission.bean.PermissionMessage;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.List;

/**
 * 权限说明适配器
 */
public class PermissionMessageAdapter extends ArrayAdapter<PermissionMessage> {
    /**
     * Layout inflated for new rows; it must contain message_permission_title and
     * message_permission_effect, otherwise the holder fields are null and setText throws.
     */
    private int mResourceId;

    /**
     * 构造方法
     *
     * @param context    上下文
     * @param resourceId 资源id
     * @param objects    权限说明集合
     */
    public PermissionMessageAdapter(@NonNull Context context, @LayoutRes int resourceId,
                                    @NonNull List<PermissionMessage> objects) {
        super(context, resourceId, objects);
        mResourceId = resourceId;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabling every position makes the list treat its rows as non-clickable information
        // only.
        return false;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        if (ObjectUtils.isEmpty(convertView)) {
            view = LayoutInflater.from(getContext()).inflate(mResourceId, null);
            viewHolder = new ViewHolder();
            viewHolder.mPermissionTitle = view.findViewById(R.id.message_permission_title);
            viewHolder.mPermissionEffect = view.findViewById(R.id.message_permission_effect);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            Object viewTag = view.getTag();
            // A recycled view may carry a different tag; in that case both TextViews are looked up
            // again and the tag is replaced with a new holder.
            if (viewTag instanceof ViewHolder) {
                viewHolder = (ViewHolder) viewTag;
            } else {
                viewHolder = new ViewHolder();
                viewHolder.mPermissionTitle = view.findViewById(R.id.message_permission_title);
                viewHolder.mPermissionEffect = view.findViewById(R.id.message_permission_effect);
                view.setTag(viewHolder);
            }
        }
        // Out-of-range positions return the view without binding any text to it.
        if (position < 0 || position >= getCount()) {
            return view;
        }
        PermissionMessage permissionMessage = getItem(position);
        // A null item likewise leaves the row's TextViews unchanged.
        if (ObjectUtils.isEmpty(permissionMessage)) {
            return view;
        }
        viewHolder.mPermissionTitle.setText(permissionMessage.getPermissionName());
        viewHolder.mPermissionEffect.setText(permissionMessage.getPermissionEffect());
        return view;
    }

    /**
     * Caches the two TextViews once per inflated row, so reusing the row skips the findViewById
     * lookups.
     */
    static class ViewHolder {
        TextView mPermissionTitle;
        TextView mPermissionEffect;
    }
}
