/*
 * Lays out the self-test result page as one row per entry in viewTypes: a retest row and list
 * rows. The retest row shows how many fault-device results exist and offers two buttons, each
 * opening an activity in this app's package by class name. Each list row holds a nested
 * SelfDiagnoseResultListAdapter. The row count comes from viewTypes, while the content comes from
 * resultList, which all list rows share. On bind, each list row re-splits resultList into fault
 * and other beans, then hands a copy of the matching group to the nested adapter. The fault group
 * first gets an extra DETAIL entry, so its nested list ends with a details button.
 */
package com.huawei.smarthome.diagnose.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.diagnose.bean.ResultDataBean;
import com.huawei.smarthome.diagnose.bean.ViewType;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自测结果列表的适配器
 *
 */
public class SelfDiagnoseResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = SelfDiagnoseResultAdapter.class.getSimpleName();
    private Context context;
    /**
     * Decides how many rows exist and which layout each row gets; resultList never affects the row
     * count.
     */
    private List<ViewType> viewTypes;
    private List<ResultDataBean> resultList; // 结果列表
    /**
     * Both lists are cleared and refilled by splitResultsByType on every list-row bind, so they
     * only hold the result of the latest split.
     */
    private List<ResultDataBean> faultDeviceResults; // 故障列表
    private List<ResultDataBean> normalResults; // 正常列表

    public SelfDiagnoseResultAdapter(Context context, List<ViewType> viewTypes,
        List<ResultDataBean> resultList) {
        if (context == null) {
            return;
        }
        this.context = context;
        if (resultList == null) {
            this.resultList = new ArrayList<>(10);
        } else {
            this.resultList = resultList;
        }

        if (viewTypes == null) {
            this.viewTypes = new ArrayList<>(10);
        } else {
            this.viewTypes = viewTypes;
        }
        faultDeviceResults = new ArrayList<>(10);
        normalResults = new ArrayList<>(10);
    }

    /**
     * Clears both lists first, so repeated binds never accumulate beans, including the DETAIL
     * entry appended after a fault split. Beans with a null type are skipped. Every non-fault
     * type, not only a normal one, lands in normalResults.
     */
    private void splitResultsByType(List<ResultDataBean> resultList) {
        faultDeviceResults.clear();
        normalResults.clear();
        if (resultList == null) {
            return;
        }
        for (ResultDataBean bean : resultList) {
            if (bean == null || bean.getDataType() == null) {
                continue;
            }
            if (bean.getDataType() == ViewType.FAULT_DEVICES_LIST) {
                faultDeviceResults.add(bean);
            } else {
                normalResults.add(bean);
            }
        }
    }

    /**
     * Counts beans, not result items. Example: three fault beans with any number of items each
     * give 3. Null input gives 0.
     */
    private int countFaultDevices(List<ResultDataBean> resultList) {
        int faultDeviceCount = 0;
        if (resultList == null) {
            return faultDeviceCount;
        }
        for (ResultDataBean bean : resultList) {
            if (bean == null || bean.getDataType() != ViewType.FAULT_DEVICES_LIST) {
                continue;
            }
            faultDeviceCount += 1;
        }
        return faultDeviceCount;
    }

    @Override
    public int getItemCount() {
        return this.viewTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Invalid positions and null entries yield 0. onCreateViewHolder turns 0 into a list row
        // unless 0 equals RETEST_BUTTON's value.
        if (position < 0 || position >= this.viewTypes.size()) {
            LogUtil.warn(true, TAG, "getItemViewType position error : ", position);
            return 0;
        }
        ViewType entity = this.viewTypes.get(position);
        if (entity == null) {
            LogUtil.warn(true, TAG, "getItemViewType entity null");
            return 0;
        }
        return entity.getValue();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < 0 || this.viewTypes == null || position >= this.viewTypes.size()) {
            LogUtil.warn(true, TAG, "onBindViewHolder param error");
            return;
        }

        ViewType type = this.viewTypes.get(position);
        if (type == null) {
            LogUtil.warn(true, TAG, "onBindViewHolder type null");
            return;
        }

        if (holder instanceof RetestViewHolder) {
            // The count both selects the plural form and fills its placeholder. Example: 2 picks
            // the locale's plural text and prints 2 in it.
            int faultDeviceCount = countFaultDevices(this.resultList);
            String processText = context.getResources().getQuantityString(
                R.plurals.self_test_devices_processed, faultDeviceCount, faultDeviceCount);
            ((RetestViewHolder)holder).getFaultCountView().setText(processText);
            ((RetestViewHolder)holder).getRetestButton().setOnClickListener(view -> {
                // The activity is started before the click is reported to the analytics
                // instrumentation.
                startAutoDiagnoseActivity();
                ViewClickInstrumentation.clickOnView(view);
            });
            ((RetestViewHolder)holder).getDiagnoseButton().setOnClickListener(view -> {
                startRemoteDiagnoseActivity();
                ViewClickInstrumentation.clickOnView(view);
            });
            return;
        }

        if (holder instanceof FaultListViewHolder) {
            // Splitting again on every bind keeps both groups in step with resultList, which this
            // adapter holds by reference and which can therefore change between binds.
            splitResultsByType(this.resultList);
            if (type == ViewType.FAULT_DEVICES_LIST) {
                ((FaultListViewHolder)holder).getTitleView().setText(R.string.self_test_pending);
                // This bean carries only a type and no device data. The nested adapter maps the
                // DETAIL type to its details-button row, and its divider logic counts on this
                // entry being last.
                ResultDataBean faultDataBean = new ResultDataBean();
                faultDataBean.setDataType(ViewType.DETAIL);
                faultDeviceResults.add(faultDataBean);
                // The inner adapter gets a copy of faultDeviceResults, so the next split cannot
                // change the list it shows.
                SelfDiagnoseResultListAdapter adapter = new SelfDiagnoseResultListAdapter(context,
                    new ArrayList<>(faultDeviceResults));
                LinearLayoutManager manager = new LinearLayoutManager(context);
                ((FaultListViewHolder)holder).getContentList().setLayoutManager(manager);
                ((FaultListViewHolder)holder).getContentList().setAdapter(adapter);
            } else {
                ((FaultListViewHolder)holder).getTitleView().setText(R.string.self_test_normal);
                // Every non-fault section, whatever its ViewType, shows the normal title and the
                // normalResults group.
                SelfDiagnoseResultListAdapter adapter = new SelfDiagnoseResultListAdapter(context,
                    new ArrayList<>(normalResults));
                LinearLayoutManager manager = new LinearLayoutManager(context);
                ((FaultListViewHolder)holder).getContentList().setLayoutManager(manager);
                ((FaultListViewHolder)holder).getContentList().setAdapter(adapter);
            }
            return;
        }
        LogUtil.warn(true, TAG, "onBindViewHolder unknown view holder type");
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only RETEST_BUTTON gets the button layout. Every other value, including 0 from invalid
        // positions, gets the list layout.
        if (viewType == ViewType.RETEST_BUTTON.getValue()) {
            View item = LayoutInflater.from(context)
                .inflate(R.layout.diagnose_retest_button_layout, parent, false);
            return new RetestViewHolder(item);
        } else {
            View item = LayoutInflater.from(context)
                .inflate(R.layout.diagnose_result_list_layout, parent, false);
            return new FaultListViewHolder(item);
        }
    }

    /**
     * Views of the retest row; the adapter sets the count text and both click listeners on every
     * bind.
     */
    private static class RetestViewHolder extends RecyclerView.ViewHolder {
        /**
         * 重新检测按钮
         */
        private HwButton retestButton;

        /**
         * 发现故障信息
         */
        private HwTextView faultCountView;

        /**
         * 远程检测按钮
         */
        private HwButton diagnoseButton;

        public RetestViewHolder(@NonNull View itemView) {
            super(itemView);
            retestButton = itemView.findViewById(R.id.retest_button);
            faultCountView = itemView.findViewById(R.id.diagnose_fault_device_count);
            diagnoseButton = itemView.findViewById(R.id.diagnose_button);
        }

        public HwTextView getFaultCountView() {
            return faultCountView;
        }

        public HwButton getRetestButton() {
            return retestButton;
        }

        public HwButton getDiagnoseButton() {
            return diagnoseButton;
        }
    }

    /**
     * Views of one section row. The same layout serves fault and normal sections, and only the
     * title and nested adapter differ.
     */
    private static class FaultListViewHolder extends RecyclerView.ViewHolder {
        /**
         * 正常结果或危险结果标题
         */
        private HwTextView titleView;

        /**
         * 正常结果或危险结果内容
         */
        private HwRecyclerView contentList;

        public FaultListViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.fault_list_title);
            contentList = itemView.findViewById(R.id.fault_list_content);
        }

        public HwTextView getTitleView() {
            return titleView;
        }

        public HwRecyclerView getContentList() {
            return contentList;
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing AutoDiagnoseActivity in the task to the front
     * with this intent, instead of stacking a second copy. The class is looked up in this app's
     * own package, and a missing activity is only logged.
     */
    private void startAutoDiagnoseActivity() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(context.getPackageName(), "com.huawei.smarthome.diagnose.activity.AutoDiagnoseActivity");
        try {
            // The instrumentation hook receives the intent before startActivity runs.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error(true, TAG, "jump failed");
        }
    }

    /**
     * Same launch flags and error handling as startAutoDiagnoseActivity, but the target is
     * RemoteDiagnoseActivity.
     */
    private void startRemoteDiagnoseActivity() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(context.getPackageName(), "com.huawei.smarthome.diagnose.activity.RemoteDiagnoseActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error(true, TAG, " startManualDiagnoseActivity jump failed");
        }
    }
}
