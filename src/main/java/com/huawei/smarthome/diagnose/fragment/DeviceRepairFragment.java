/*
 * Shows the location groups read from the fragment arguments as a vertical list, with a cancel
 * button and an agree button. onCreateView sets the order of work. First, parseArguments copies
 * the "fragment_data" parcelable list into sendDataResults and rebuilds dataEntities. Then the
 * layout is inflated and findViews locates the widgets. Next, initViewsAndListeners creates the
 * adapter over dataEntities and wires the buttons. Last, the root width is adjusted, and it is
 * adjusted again on each configuration change. Cancel hands off to the host activity's refusal
 * dialog, and agree hands off to the adapter. Both clicks are ignored while the host activity
 * reports no focus.
 */
package com.huawei.smarthome.diagnose.fragment;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BundleReader;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.smarthome.diagnose.activity.RemoteDiagnoseActivity;
import com.huawei.smarthome.diagnose.adapter.DeviceRepairAdapter;
import com.huawei.smarthome.diagnose.adapter.DiagnoseDetailDeviceAdapter;
import com.huawei.smarthome.diagnose.bean.DiagnoseDataEntity;
import com.huawei.smarthome.diagnose.bean.SendDataResultEntry;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * DeviceRepairFragment.
 *
 */
public class DeviceRepairFragment extends Fragment {
    /**
     * Built from the class's simple name. It is shared by this fragment's logs and by the nested
     * static decoration through getLogTag.
     */
    public static final String TAG = DeviceRepairFragment.class.getSimpleName();

    public DiagnoseDetailDeviceAdapter adapter;

    public HwRecyclerView recyclerView;

    public HwButton cancelButton;

    public HwButton agreeButton;

    public View rootView;

    /**
     * Holds a copy of the argument list. buildDataEntities turns it into dataEntities, and that
     * same list object is later passed to the adapter's constructor.
     */
    public List<SendDataResultEntry> sendDataResults = new ArrayList<>(10);

    public List<DiagnoseDataEntity> dataEntities = new ArrayList<>(10);

    /**
     * Static, so the static nested SpacesItemDecoration can log without a fragment instance.
     */
    public static String getLogTag() {
        return TAG;
    }

    private void clearAdapterSelection() {
        // The adapter only exists after initRecyclerView has run, so a click that arrives earlier
        // does nothing.
        if (this.adapter != null) {
            this.adapter.onAgreeToSendDetect();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
        // The top and bottom spacing are both 24 dp, converted to pixels. The decoration puts the
        // top space above the first row and the bottom space below the last row.
        final SpacesItemDecoration itemDecoration = new SpacesItemDecoration(
            LayoutSizeUtil.dpToPx(24.0F), LayoutSizeUtil.dpToPx(24.0F));
        this.recyclerView.addItemDecoration(itemDecoration);
        // dataEntities is already filled at this point, because onCreateView calls parseArguments
        // before initViewsAndListeners.
        this.adapter = new DiagnoseDetailDeviceAdapter(getActivity(), this.dataEntities);
        this.adapter.setOnClickCallback(new DiagnoseDetailDeviceAdapter.DeviceClickCallback() {
            @Override
            public void onSendDetect(List<DiagnoseDataEntity> selectDeviceList) {
            }
        });
        this.recyclerView.setAdapter(this.adapter);
    }

    private void initViewsAndListeners() {
        initRecyclerView();
        // findViews returns early on a null view, so a button may be unset. A listener is attached
        // only to a button that was found.
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(view -> onCancelClick(view));
        }
        if (this.agreeButton != null) {
            this.agreeButton.setOnClickListener(view -> onAgreeClick(view));
        }
    }

    // 拒绝并退出按钮点击事件
    private void onCancelClick(View view) {
        FragmentActivity activity = getActivity();
        // A BaseActivity host that reports no focus makes the click a logged no-op. A host that is
        // not a BaseActivity skips this check.
        if (activity instanceof BaseActivity && !((BaseActivity) activity).isCurrentActivityHasFocus()) {
            LogUtil4.infoWithFile(true, TAG, "isCurrentActivityHasFocus is false");
            return;
        }
        // Only a RemoteDiagnoseActivity host reacts; with any other host the click has no effect.
        if (activity instanceof RemoteDiagnoseActivity) {
            ((RemoteDiagnoseActivity) activity).showRefusedDialog();
        }
    }

    // 开始检测按钮点击事件
    private void onAgreeClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity && !((BaseActivity) activity).isCurrentActivityHasFocus()) {
            LogUtil4.infoWithFile(true, TAG, "isCurrentActivityHasFocus is false");
            return;
        }
        // Runs only after the same focus check that the cancel button uses.
        clearAdapterSelection();
    }

    private void adjustLayoutForScreen() {
        // 宽度自适应
        LayoutSizeUtil.setWidthWithOffset(this.rootView, getContext(), 2, 0);
    }

    /**
     * If the bundle is missing, the read fails, or the list is null, sendDataResults and
     * dataEntities keep their previous contents.
     */
    public final void parseArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            LogUtil4.warnWithFile(true, TAG, "getFragmentData bundle null");
            return;
        }
        ArrayList<SendDataResultEntry> dataList = null;
        try {
            BundleReader bundleReader = new BundleReader(bundle);
            dataList = bundleReader.getParcelableArrayList("fragment_data");
        } catch (ArrayIndexOutOfBoundsException exception) {
            LogUtil4.warnWithFile(true, TAG, "getFragmentData out of bounds exception");
        }
        if (dataList == null) {
            LogUtil4.warnWithFile(true, TAG, "getFragmentData list null");
            return;
        }

        // The list is replaced, not appended to, so repeated calls never duplicate entries.
        this.sendDataResults.clear();
        this.sendDataResults.addAll(dataList);
        buildDataEntities();
    }

    public final void findViews(View view) {
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "initViewVariable param error");
            return;
        }
        this.recyclerView = view.findViewById(R.id.diagnose_detail_content);
        this.cancelButton = view.findViewById(R.id.diagnose_detail_cancel);
        this.agreeButton = view.findViewById(R.id.diagnose_detail_agreen);
    }

    /**
     * Null results are skipped, so dataEntities can be shorter than sendDataResults. getContext()
     * is read here, which means this must run while the fragment is attached.
     */
    public final void buildDataEntities() {
        this.dataEntities.clear();
        for (SendDataResultEntry resultEntry : this.sendDataResults) {
            if (resultEntry == null) {
                continue;
            }
            DiagnoseDataEntity diagnoseDataEntity = new DiagnoseDataEntity();
            // Every entity is tagged data type 4 and gets its own DeviceRepairAdapter over that
            // location's device list.
            diagnoseDataEntity.setDataType(4);
            diagnoseDataEntity.setLocation(resultEntry.getLocation());
            diagnoseDataEntity.setDeviceRepairAdapter(new DeviceRepairAdapter(getContext(),
                resultEntry.getDeviceInfoList()));
            this.dataEntities.add(diagnoseDataEntity);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 当界面发生改变时同步调整布局
        adjustLayoutForScreen();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // A null inflater yields no view, and no argument parsing takes place.
        if (inflater == null) {
            LogUtil4.warnWithFile(true, TAG, "onCreateView param null");
            return null;
        }
        // Must come before initViewsAndListeners, so that the adapter is built over the
        // already-filled dataEntities.
        parseArguments();
        this.rootView = inflater.inflate(R.layout.diagnose_detail_device_fragment, container, false);
        findViews(this.rootView);
        initViewsAndListeners();
        // Runs after rootView is assigned, because the width adjustment operates on that view.
        adjustLayoutForScreen();
        return this.rootView;
    }

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        // 顶部默认距离
        public int topSpace;

        // 底部默认距离
        public int bottomSpace;

        /**
         * 构造函数
         *
         * @param top 顶部距离
         * @param bottom 底部距离
         */
        public SpacesItemDecoration(int top, int bottom) {
            // Both values are pixel offsets. initRecyclerView passes 24 dp converted to pixels for
            // each.
            this.topSpace = top;
            this.bottomSpace = bottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (outRect == null || view == null || parent == null || state == null) {
                LogUtil4.warnWithFile(true, getLogTag(), "getItemOffsets() param is null");
                return;
            }
            // The superclass first sets the default offsets. The branches below then overwrite
            // them for views that carry RecyclerView layout params.
            super.getItemOffsets(outRect, view, parent, state);
            if (view.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (lp == null) {
                    return;
                }
                int position = lp.getViewAdapterPosition();
                // Example with 5 items: position 0 gets the top space, position 4 gets the bottom
                // space, and positions 1 to 3 get zero. With a single item, position 0 matches
                // first, so only the top space applies.
                if (position == 0) {
                    outRect.set(0, this.topSpace, 0, 0);
                } else if (position == state.getItemCount() - 1) {
                    outRect.set(0, 0, 0, this.bottomSpace);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }
}
