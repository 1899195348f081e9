package com.huawei.smarthome.homepage.classify.simple;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.homepage.classify.adapter.BaseMainAdapter;
import com.huawei.smarthome.homepage.classify.adapter.BaseSubAdapter;

public abstract class PrimitiveSimpleAdapter {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class SimpleSubAdapter extends BaseSubAdapter {
    }
}
