/*
 * Supplies a two-row list of diagnosis entries and opens the matching diagnosis screen when a row
 * is clicked. Three parallel arrays filled in the constructor hold the title string, the icon
 * drawable and the activity class name for each position. getView reads the title and icon and
 * attaches a click listener that carries the row position, and jumpToDiagnose uses that position
 * to pick the class name, starting it only when the network is available.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.FaqAnalyzeItemClickListener;
import cafebabe.LogUtil2;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

/**
 * Faq 分析适配类
 */
public class FaqAnalyzeAdapter extends BaseAdapter {
    private static final String TAG = FaqAnalyzeAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * Indexed by the same position as the title and icon arrays, so all three must keep the same
     * length and order; position 0 pairs self_test_name with the auto-diagnose icon and activity.
     */
    private String[] activityNames;
    private int[] iconResIds;
    private int[] titleResIds;

    public FaqAnalyzeAdapter(Context context) {
        mContext = context;
        titleResIds = new int[]{R.string.self_test_name, R.string.diagnose_title};
        iconResIds = new int[]{R.drawable.ic_faq_auto_diagnose, R.drawable.ic_faq_remote_diagnose};
        activityNames =
            new String[]{"com.huawei.smarthome.diagnose.activity.AutoDiagnoseActivity",
                "com.huawei.smarthome.diagnose.activity.RemoteDiagnoseActivity"};
    }

    @Override
    public int getCount() {
        // The row count follows the icon array, so it is 2 here.
        return iconResIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Positions past the arrays return the given convertView unchanged, which may be null.
        if (position >= iconResIds.length) {
            return convertView;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View contentView = convertView;
        // Icon, title, 12sp text size and click listener are set only when a new row is inflated;
        // a recycled convertView is returned as it is.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.faq_adapter_main_classify, null);
            ImageView icon = contentView.findViewById(R.id.iv_faq_main_icon);
            icon.setImageResource(iconResIds[position]);
            TextView title = contentView.findViewById(R.id.tv_faq_main_name);
            title.setText(titleResIds[position]);
            title.setTextSize(12.0F);
            contentView.setOnClickListener(new FaqAnalyzeItemClickListener(this, position));
        }
        return contentView;
    }

    /**
     * 跳转到诊断界面
     *
     * @param index 由于页面跳转activity名字，所以需要给哟个点击实践添加一个index 根据index去获取到activity名字
     */
    public static void jumpToDiagnose(FaqAnalyzeAdapter faqAnalyzeAdapter, int index) {
        if (!NetworkUtil.isNetworkAvailable(faqAnalyzeAdapter.mContext)) {
            ToastUtil.showToast(faqAnalyzeAdapter.mContext,
                faqAnalyzeAdapter.mContext.getString(R.string.feedback_no_network_connection_prompt));
        } else {
            Intent jumpIntent = new Intent();
            // The class name is resolved inside the context's own package, and index must be 0 or
            // 1 to stay within activityNames.
            jumpIntent.setClassName(faqAnalyzeAdapter.mContext.getPackageName(), faqAnalyzeAdapter.activityNames[index]);
            try {
                faqAnalyzeAdapter.mContext.startActivity(jumpIntent);
            } catch (ActivityNotFoundException e) {
                LogUtil2.error(true, TAG, "jump analyze failed");
            }
        }
    }
}
