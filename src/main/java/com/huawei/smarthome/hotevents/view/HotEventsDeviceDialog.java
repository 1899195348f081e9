/*
 * Shows a dialog for an event that lists the user's online devices whose product ids the event's
 * completion rule names. When none qualify, it lists the event's recommended products instead,
 * with a different title, subtitle and tip. Builder2.setDetail stores the detail in the static
 * sCurrentDetail and copies the product ids and recommended products. create() then inflates the
 * layout; bindViews builds report data from sCurrentDetail, setupLayout chooses the list and sizes
 * the title layout, and setupCandidateList hands the items to HotEventsDeviceAdapter. setDetail
 * must therefore run before create(), and the center button dismisses the dialog.
 */
package com.huawei.smarthome.hotevents.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BiReportHelper;
import cafebabe.DensityUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.hotevents.adapter.HotEventsDeviceAdapter;
import com.huawei.smarthome.hotevents.adapter.HotEventsDeviceAdapter.DeviceItemBean;
import com.huawei.smarthome.hotevents.bean.HotEventsDetailBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dialog listing the devices that take part in a hot event
 *
 */
public class HotEventsDeviceDialog extends Dialog {
    /**
     * Shared by every builder and dialog: setDetail writes it, and bindViews and
     * setupCandidateList read it, so the last detail set wins even across separate dialogs.
     */
    public static HotEventsDetailBean sCurrentDetail;

    /**
     * Used to build dialog
     *
     */
    public static class Builder2 {
        public Activity mActivity;
        public HotEventsDeviceDialog mDialog;
        public View mContentView;
        public TextView mTitle;
        public TextView mSubtitle;
        public Button mCenterButton;
        public Window mWindow;
        public boolean mCancelable;
        /**
         * Product ids from the completion rule; an owned device qualifies only if its product id
         * is in this list. It stays null until setDetail succeeds, and then getOwnedDeviceItems
         * returns an empty list.
         */
        public List<String> mProductIds;
        /**
         * Fallback products for when no owned device qualifies; while null, getRecommendedItems
         * returns an empty list.
         */
        public List<HotEventsDetailBean.RecommendProdInfo> mRecommendedProducts;

        /**
         * A null activity leaves mActivity null, and buildDialog dereferences it, so create()
         * needs a non-null activity.
         */
        public Builder2(Activity activity) {
            if (activity == null) {
                return;
            }

            mActivity = activity;
        }

        /**
         * create HotEventsDeviceDialog
         *
         * @return HotEventsDeviceDialog
         */
        public HotEventsDeviceDialog create() {
            return buildDialog();
        }

        /**
         * mDialog is assigned before bindViews so that the close listener has a dialog to dismiss.
         * bindViews reads sCurrentDetail, so without a prior setDetail it uses a detail left by an
         * earlier builder, or throws when none was ever set. The default width is applied only
         * when getWindow returns a window.
         */
        public final HotEventsDeviceDialog buildDialog() {
            mDialog = new HotEventsDeviceDialog(mActivity);
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            // Uses the activity's own inflater service when it returns a LayoutInflater, and
            // otherwise keeps the one from LayoutInflater.from.
            if (mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) instanceof LayoutInflater) {
                inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            View contentView = inflater.inflate(mActivity.getResources().getLayout(R.layout.hot_events_device), null);
            mContentView = contentView;
            bindViews(contentView);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mDialog.addContentView(mContentView, layoutParams);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mWindow = mDialog.getWindow();
            if (mWindow == null) {
                return mDialog;
            }
            DensityUtils2.setWindowDefaultWidth(mWindow, mDialog.getContext());
            return mDialog;
        }

        public final void bindViews(View contentView) {
            mTitle = contentView.findViewById(R.id.title);
            mSubtitle = contentView.findViewById(R.id.subtitle);
            mCenterButton = contentView.findViewById(R.id.center_button);
            // The three report values come from the static current detail, not from a field of
            // this builder.
            Map<String, String> map = new HashMap<>();
            map.put("activity_id", HotEventsDeviceDialog.getCurrentDetail().getActivityId());
            map.put("activity_name", HotEventsDeviceDialog.getCurrentDetail().getActivityName());
            map.put("activity_status", HotEventsDeviceDialog.getCurrentDetail().getActivityStatus());
            // setupLayout sets the button text before bindCloseListener attaches its listener;
            // both rely on mCenterButton having been found above.
            setupLayout(contentView, map);
            bindCloseListener();
        }

        /**
         * Builds one item per recommended product that DeviceListManager resolves to a
         * MainHelpEntity. Null entries and products without an entity are skipped, so the result
         * can be shorter than the input. Each item takes its device name and id from the entity
         * and its link from the product info.
         */
        public final List<DeviceItemBean> getRecommendedItems() {
            if (mRecommendedProducts == null) {
                return Collections.emptyList();
            }
            List<DeviceItemBean> items = new ArrayList<>(10);
            for (HotEventsDetailBean.RecommendProdInfo info : mRecommendedProducts) {
                if (info == null) {
                    continue;
                }
                DeviceItemBean item = new DeviceItemBean();
                MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(info.getProdId());
                if (mainHelpEntity == null) {
                    continue;
                }
                item.setProductId(info.getProdId());
                item.setName(mainHelpEntity.getDeviceName());
                item.setDeviceId(mainHelpEntity.getDeviceId());
                item.setUrl(info.getVmallLink());
                item.setUrlType("hotevent_vmall");
                items.add(item);
            }
            return items;
        }

        /**
         * Keeps a device from DataBaseApiBase.getDeviceInfo only if it passes four checks in turn:
         * it is non-null, standalone or its group's own device, online, and its product id is in
         * mProductIds. Returns an empty list when no product ids were set or the lookup returns
         * null. Example: an online device with a null groupId and a listed product id is kept,
         * while the same device offline is dropped.
         */
        public final List<DeviceItemBean> getOwnedDeviceItems() {
            if (mProductIds == null) {
                return Collections.emptyList();
            }
            List<DeviceItemBean> deviceItems = new ArrayList<>(10);
            ArrayList<DeviceInfoTable> deviceInfoList = DataBaseApiBase.getDeviceInfo();
            if (deviceInfoList == null) {
                return Collections.emptyList();
            }
            for (DeviceInfoTable deviceInfo : deviceInfoList) {
                if (deviceInfo == null) {
                    continue;
                }
                // only standalone devices or the group's own device
                if (deviceInfo.getGroupId() == null || deviceInfo.getGroupId().equals(deviceInfo.getDeviceId())) {
                    if (!deviceInfo.isOnline()) {
                        continue;
                    }
                    if (!mProductIds.contains(deviceInfo.getProductId())) {
                        continue;
                    }
                    DeviceItemBean deviceItem = new DeviceItemBean();
                    deviceItem.setProductId(deviceInfo.getProductId());
                    deviceItem.setDeviceId(deviceInfo.getDeviceId());
                    deviceItem.setName(deviceInfo.getDeviceName());
                    // Link packs the device id and a pushToDeviceDetail extra, e.g. id "d1" gives
                    // ...deviceId=d1&param=extendData....
                    deviceItem.setUrl("Intent://hoteventDevice?param=deviceId&deviceId="
                        + deviceInfo.getDeviceId() + "&param=extendData&extendData=pushToDeviceDetail,Intent,"
                        + "end");
                    deviceItems.add(deviceItem);
                }
            }
            return deviceItems;
        }

        /**
         * Chooses between the two layouts, then sizes the title layout and fills the list. If the
         * title layout's params are not RelativeLayout params, it returns before setting any text
         * or list. The height starts from dpToPx(384.0f) and is then reduced.
         */
        public final void setupLayout(View contentView, Map<String, String> map) {
            List<DeviceItemBean> beans = getOwnedDeviceItems();

            ScrollView srollView = contentView.findViewById(R.id.scroll);
            RelativeLayout tipLayout = contentView.findViewById(R.id.title_layout);
            ViewGroup.LayoutParams layoutParams = tipLayout.getLayoutParams();
            if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
                return;
            }
            RelativeLayout.LayoutParams currentLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
            currentLayoutParams.height = DensityUtils2.dpToPx(384.0f);
            TextView tip = contentView.findViewById(R.id.tip);
            // When no owned device qualifies, recommended products are shown and three rows fit.
            // Example: two products subtract dpToPx(68), one subtracts dpToPx(136) and none
            // subtracts dpToPx(204); four or more keep the full height with the scroll bar on.
            if (beans == null || beans.isEmpty()) {
                beans = getRecommendedItems();
                // shrink the layout by 68dp for every missing item
                if (beans.size() <= 3) {
                    currentLayoutParams.height -= DensityUtils2.dpToPx((3 - beans.size()) * 68);
                    srollView.setVerticalScrollBarEnabled(false);
                }
                mTitle.setText(R.string.hotevent_buy_device);
                mSubtitle.setVisibility(View.VISIBLE);
                mSubtitle.setText(R.string.hotevent_not_enough_devices);
                tip.setVisibility(View.VISIBLE);
                tip.setText(R.string.hotevent_not_enough_devices_tip);
                adjustTipLayout(contentView, currentLayoutParams, tipLayout);
                mCenterButton.setText(R.string.hotevent_cancel);
                // Passes the event map with the value 2 here, while the owned-device branch passes
                // 3.
                BiReportHelper.reportEventDetailClick(
                    map, 2, "button", "", "");

            } else {
                // Owned devices fit four rows: one device subtracts dpToPx(204), three subtract
                // dpToPx(68), and four or more keep the full height and the scroll bar.
                if (beans.size() <= 4) {
                    currentLayoutParams.height -= DensityUtils2.dpToPx((4 - beans.size()) * 68);
                    srollView.setVerticalScrollBarEnabled(false);
                }
                mTitle.setText(R.string.hotevent_supported_devices);
                mSubtitle.setVisibility(View.GONE);
                tip.setVisibility(View.GONE);
                mCenterButton.setText(R.string.device_control_close);
                BiReportHelper.reportEventDetailClick(
                    map, 3, "button", "", "");
            }
            // Applied after either branch so the reduced height takes effect, and before the list
            // adapter is set.
            tipLayout.setLayoutParams(currentLayoutParams);
            setupCandidateList(contentView, beans);
        }

        public final void bindCloseListener() {
            // The click instrumentation call runs on both paths, after dismiss when a dialog
            // exists.
            mCenterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (mDialog == null) {
                        ViewClickInstrumentation.clickOnView(view);
                        return;
                    }
                    mDialog.dismiss();
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }

        /**
         * Runs later on the UI thread, because View.post queues the task until after layout. Only
         * when the subtitle text size is at most spToPx(mActivity, 10.0f) does it allow three
         * lines, set the subtitle text again and re-apply the layout params; larger text leaves
         * things as setupLayout set them.
         */
        public final void adjustTipLayout(View contentView, RelativeLayout.LayoutParams currentLayoutParams,
            RelativeLayout tipLayout) {
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    if (mSubtitle.getTextSize() > DensityUtils2.spToPx(mActivity, 10.0f)) {
                        return;
                    }
                    mSubtitle.setMaxLines(3);
                    mSubtitle.setText(R.string.hotevent_not_enough_devices);
                    tipLayout.setLayoutParams(currentLayoutParams);
                }
            });
        }

        /**
         * A GridLayoutManager with span count 1 gives a single column, and the adapter also
         * receives the static current detail.
         */
        public final void setupCandidateList(View contentView, List<DeviceItemBean> beans) {
            RecyclerView candicateList = contentView.findViewById(R.id.candidate_list);
            candicateList.setLayoutManager(new GridLayoutManager(mActivity, 1));
            candicateList.setAdapter(new HotEventsDeviceAdapter(beans, mActivity, getCurrentDetail()));
        }

        /**
         * setCancelable
         *
         * @param cancelable cancelable status
         * @return Builder2
         */
        public Builder2 setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        /**
         * setDetail
         *
         * @param detail detail information
         * @return Builder2
         */
        public Builder2 setDetail(HotEventsDetailBean detail) {
            // A null detail, or one without a completion rule, leaves the builder fields and
            // sCurrentDetail unchanged. create() then finds both lists empty, shows the
            // recommended layout with no rows, and reads whatever static detail was set before.
            if (detail == null) {
                return this;
            }
            HotEventsDetailBean.CompletionRule completionRule = detail.getCompletionRule();
            if (completionRule == null) {
                return this;
            }
            HotEventsDeviceDialog.setCurrentDetail(detail);
            mProductIds = completionRule.getParticipantDetail();
            mRecommendedProducts = detail.getRecommendProdInfo();
            return this;
        }
    }

    public HotEventsDeviceDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    public HotEventsDeviceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static HotEventsDetailBean getCurrentDetail() {
        return sCurrentDetail;
    }

    /**
     * Returns the value just stored, so a caller can use it straight away.
     */
    public static HotEventsDetailBean setCurrentDetail(HotEventsDetailBean currentDetail) {
        sCurrentDetail = currentDetail;
        return sCurrentDetail;
    }

    /**
     * Re-applies the same default window width that buildDialog sets at creation, and does nothing
     * when the dialog has no window.
     */
    public void adjustWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DensityUtils2.setWindowDefaultWidth(window, getContext());
    }
}
