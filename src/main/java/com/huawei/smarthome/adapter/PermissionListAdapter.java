/*
 * Shows a list of permission rows, each with a title, a description and an enabled or disabled
 * tip, and opens system settings when a row is tapped. Callers hand in permissionData through
 * setPermissionData, with one String array of permission names per row. Its size is the row count,
 * and a row's index also picks its title and description from two fixed seven-entry resource
 * lists. On bind, updateItemState works out whether the row is granted and passes that through
 * bindItemByPosition to bindItemView; the divider and click listener are set after that. Row 0
 * gets extra handling on Android 11 and later for all-files storage access.
 */
package com.huawei.smarthome.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;
import cafebabe.AppGlobals;
import cafebabe.PermissionUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限列表适配器
 */
public class PermissionListAdapter extends RecyclerView.Adapter<PermissionListAdapter.PermissionItemViewHolder> {
    public static final String TAG = "PermissionListAdapter";

    /**
     * Indexed by row position; the order must line up with permissionDescriptions and with the
     * arrays in permissionData.
     */
    public final List<Integer> permissionTitles = Arrays.asList(
            R.string.new_user_permission_storage_title_new,
            R.string.location_permission,
            R.string.threeinone_permission_four,
            R.string.permission_phone_private,
            R.string.permission_recording,
            R.string.permission_contact,
            R.string.permission_calllog);

    public final List<Integer> permissionDescriptions = Arrays.asList(
            R.string.top_permission_storage_des,
            R.string.top_permission_location_des_new,
            R.string.top_permission_camera_des,
            R.string.top_permission_phone_des,
            R.string.top_permission_mic_des,
            R.string.top_permission_contact_des,
            R.string.top_permission_read_call_log_des);

    public final Context context;

    /**
     * Replaced as a whole by setPermissionData. The initial empty list gives zero rows.
     */
    public List<String[]> permissionData = new ArrayList<>(10);

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public PermissionListAdapter(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PermissionItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        if (viewGroup == null) {
            return null;
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.permission_item, viewGroup, false);
        return new PermissionItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionItemViewHolder holder, int position) {
        // This holder is marked not recyclable, so RecyclerView will not reuse it for another row.
        holder.setIsRecyclable(false);
        // A null list or a negative position leaves the row unbound, apart from the log line.
        if (position < 0 || permissionData == null) {
            LogUtil.warn(true,TAG, "onBindViewHolder param error");
            return;
        }

        if (permissionData.size() > 0) {
            updateItemState(position, holder);
        }

        // Only the last row hides its divider: with seven rows, position 6 hides it and positions
        // 0 to 5 show it.
        if (position == permissionData.size() - 1) {
            PermissionItemViewHolder.getDivider(holder).setVisibility(View.GONE);
        } else {
            PermissionItemViewHolder.getDivider(holder).setVisibility(View.VISIBLE);
        }

        PermissionItemViewHolder.getItemLayout(holder).setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // The listener captures the position at bind time, and that position decides which
                // settings screen opens.
                PermissionListAdapter.this.openPermissionSettings(position);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (permissionData == null) {
            return 0;
        }
        return permissionData.size();
    }

    /**
     * 设置权限数据
     *
     * @param data 权限数据
     */
    public void setPermissionData(List<String[]> data) {
        // Does not call notifyDataSetChanged, so the caller must refresh the list after setting
        // new data.
        this.permissionData = data;
    }

    /**
     * 更新当前item权限状态
     *
     * @param position 位置
     * @param holder   PermissionItemViewHolder实例
     */
    public final void updateItemState(int position, PermissionItemViewHolder holder) {
        boolean isExternalStorageManager = false;

        // Only row 0 on API 30 or higher checks all-files access. If that access is held, the row
        // counts as enabled even when hasPermissions would report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && position == 0) {
            isExternalStorageManager = Environment.isExternalStorageManager();
        }

        boolean isAllow = isExternalStorageManager
                || PermissionUtils2.getInstance().hasPermissions(context, permissionData.get(position));

        // 更新item提示文字
        bindItemByPosition(position, holder, isAllow);
    }

    /**
     * Passes the position through unchanged for rows 0 to 6. Any other position leaves the row's
     * texts and background as inflated.
     */
    public final void bindItemByPosition(int position, PermissionItemViewHolder holder, boolean isAllow) {
        switch (position) {
            case 0:
                bindItemView(0, holder, isAllow);
                break;
            case 1:
                bindItemView(1, holder, isAllow);
                break;
            case 2:
                bindItemView(2, holder, isAllow);
                break;
            case 3:
                bindItemView(3, holder, isAllow);
                break;
            case 4:
                bindItemView(4, holder, isAllow);
                break;
            case 5:
                bindItemView(5, holder, isAllow);
                break;
            case 6:
                bindItemView(6, holder, isAllow);
                break;
            default:
                break;
        }
    }

    /**
     * 打开权限设置页面
     *
     * @param position 位置
     */
    public final void openPermissionSettings(int position) {
        // The package URI points the settings screen at this app's own entry.
        Uri uri = Uri.parse("package:com.huawei.smarthome");
        Intent intent = new Intent();
        LogUtil.info(true,TAG, "current Sdk version = ", Build.VERSION.SDK_INT, " position = ", position);
        // Row 0 on API 30 or higher opens the all-files access page only when the app is not
        // exempt and already holds that access. Every other case opens the app details page; for
        // example, row 0 on Android 10 goes to app details.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && position == 0 && !AppGlobals.isAllFilesAccessExempt()) {
            if (Environment.isExternalStorageManager()) {
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            }
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        }
        intent.setData(uri);
        // If no activity handles the intent, the exception is logged and the tap does nothing.
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException error) {
            LogUtil.error(true,TAG, "invalid activity");
        }
    }

    /**
     * 绑定子Item视图
     *
     * @param position 位置
     * @param holder   PermissionItemViewHolder
     * @param isVisble 权限是否已开启
     */
    public final void bindItemView(int position, PermissionItemViewHolder holder, boolean isVisble) {
        PermissionItemViewHolder.getMainText(holder).setText(this.permissionTitles.get(position));
        PermissionItemViewHolder.getSubText(holder).setText(permissionDescriptions.get(position));
        // The tip reads enabled or disabling according to the flag worked out in updateItemState.
        PermissionItemViewHolder.getTipsText(holder).setText((isVisble) ? R.string.enabled : R.string.disabling);
        // The card shape is tied to the fixed indexes 0 and 6, not to the list size. A shorter
        // list therefore has no footer-shaped last row.
        if (position == 0) {
            PermissionItemViewHolder.getItemLayout(holder).setBackgroundResource(R.drawable.shape_card_header);
        } else if (position == 6) {
            PermissionItemViewHolder.getItemLayout(holder).setBackgroundResource(R.drawable.shape_card_footer);
        } else {
            PermissionItemViewHolder.getItemLayout(holder).setBackgroundResource(R.drawable.shape_card_content);
        }
    }

    /**
     * 权限列表项的ViewHolder
     */
    public static class PermissionItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;

        public TextView mainText;

        public TextView subText;

        public TextView tipsText;

        public View divider;

        /**
         * Looks up the row's views once, so binding reads them through the static accessors
         * without searching again.
         */
        public PermissionItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemLayout = itemView.findViewById(R.id.permission_item);
            this.mainText = itemView.findViewById(R.id.main_text);
            this.subText = itemView.findViewById(R.id.sub_text);
            this.tipsText = itemView.findViewById(R.id.tips_text);
            this.divider = itemView.findViewById(R.id.permission_divider);
        }

        public static TextView getMainText(PermissionItemViewHolder holder) {
            return holder.mainText;
        }

        public static TextView getSubText(PermissionItemViewHolder holder) {
            return holder.subText;
        }

        public static TextView getTipsText(PermissionItemViewHolder holder) {
            return holder.tipsText;
        }

        public static LinearLayout getItemLayout(PermissionItemViewHolder holder) {
            return holder.itemLayout;
        }

        public static View getDivider(PermissionItemViewHolder holder) {
            return holder.divider;
        }
    }
}
