/*
 * Shows home names as a plain one-line-per-home text list. setHomeNameList stores the caller's
 * list by reference and redraws, and each bind sets one name on its row. Rows are right-aligned
 * when LanguageUtil reports Uighur as the language.
 */
package com.huawei.smarthome.homeskill.security.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppLogger;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.R;

import java.util.List;

/**
 * 开启安防的家庭列表适配器
 */
public class SecurityHomeItemAdapter extends RecyclerView.Adapter<SecurityHomeItemAdapter.SecurityHomeItemView> {
    public static final String TAG = SecurityHomeItemAdapter.class.getSimpleName();

    /**
     * Null until setHomeNameList runs, and getItemCount reports zero rows until then.
     */
    public List<String> mHomeNameList;

    public static class SecurityHomeItemView extends RecyclerView.ViewHolder {
        public TextView mHomeNameView;

        public SecurityHomeItemView(@NonNull View itemView) {
            super(itemView);
            mHomeNameView = itemView.findViewById(R.id.home_name);
            // Gravity is set once per holder at creation, so the language check is not repeated on
            // each bind.
            if (LanguageUtil.isUighur()) {
                mHomeNameView.setGravity(Gravity.RIGHT);
            }
        }

        public static TextView getHomeNameView(SecurityHomeItemView view) {
            return view.mHomeNameView;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SecurityHomeItemView holder, int position) {
        // A null or empty list returns before binding; getItemCount is zero in that case, so this
        // is only a guard.
        if (mHomeNameList == null || mHomeNameList.isEmpty()) {
            AppLogger.error(true, TAG, "mDataList is empty");
            return;
        }

        // Positions outside 0..size-1 are logged and the row keeps its previous text.
        if (position >= mHomeNameList.size() || position < 0) {
            AppLogger.error(true, TAG, "invalid position ", position);
            return;
        }

        String homeNameStr = mHomeNameList.get(position);
        SecurityHomeItemView.getHomeNameView(holder).setText(homeNameStr);
    }

    @NonNull
    @Override
    public SecurityHomeItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            AppLogger.error(true, TAG, "parent is null");
            return null;
        }

        int resId = R.layout.security_enabled_home_item;
        View rootView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        return new SecurityHomeItemView(rootView);
    }

    @Override
    public int getItemCount() {
        return mHomeNameList == null ? 0 : mHomeNameList.size();
    }

    /**
     * 设置家庭名列表
     *
     * @param arrayList 列表
     */
    public void setHomeNameList(List<String> arrayList) {
        // A null list is ignored and the previously shown names stay; an empty list is accepted
        // and clears the rows.
        if (arrayList == null) {
            AppLogger.error(true, TAG, "home list is null");
            return;
        }

        mHomeNameList = arrayList;
        notifyDataSetChanged();
    }
}
