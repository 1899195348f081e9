/*
 * Shows a caller-supplied RecyclerView adapter in a full-width dialog with cancel and confirm
 * buttons, sized and centred differently on pads. The base constructor inflates select_list_layout
 * first, then initData wires clicks, sets the content width, attaches the list and caps its height
 * at 60% of the screen. Each button notifies the optional SelectCallBack and then dismisses;
 * setSelectItem lets the caller scroll the list to the current lyric.
 */
package com.huawei.smarthome.content.speaker.business.share.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.share.adapter.SelectLyricAdapter;
import com.huawei.smarthome.content.speaker.common.callback.SelectCallBack;
import com.huawei.smarthome.content.speaker.databinding.SelectListLayoutBinding;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumnFull;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

/**
 * 选择列表弹窗
 *
 */
public class SelectListDialog extends ContentBaseDialog<SelectListLayoutBinding> implements View.OnClickListener {
    private static final String TAG = SelectListDialog.class.getSimpleName();

    private static final double MAX_HEIGHT_PERCENTAGE = 0.6;

    private RecyclerView.Adapter<SelectLyricAdapter.ViewHolder> mSelectAdapter;
    private SelectCallBack mSelectCallBack;

    /**
     * Screen height in pixels, read once in initData.
     */
    private int mSceenHeight;

    private LinearLayout mContentLayout;

    private AutoScreenColumnFull mAutoScreenColumnFull;

    public SelectListDialog(Context context, RecyclerView.Adapter<SelectLyricAdapter.ViewHolder> adapter, SelectCallBack callBack) {
        super(context, R.style.Custom_Dialog_Style);
        mSelectAdapter = adapter;
        mSelectCallBack = callBack;
        // getBinding is usable here because the super constructor has already inflated the layout;
        // the adapter and callback fields are set before initData attaches them.
        initData();
    }

    private void initData() {
        getBinding().cancel.setOnClickListener(this);
        getBinding().confirm.setOnClickListener(this);
        mSceenHeight = UiUtils.screenHeight(getContext());

        if (mAutoScreenColumnFull == null) {
            mAutoScreenColumnFull = new AutoScreenColumnFull(getContext());
        }

        mContentLayout = getBinding().contentLayout;
        ViewGroup.LayoutParams params = mContentLayout.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) params;
            // On a pad the panel takes the fixed share-dialog width, elsewhere the full screen
            // width; the cast truncates a fractional width.
            relativeParams.width = mAutoScreenColumnFull.isPad()
                ? mAutoScreenColumnFull.getShareDialogWidth() :
                (int) mAutoScreenColumnFull.getScreenWidth();
            mContentLayout.setLayoutParams(relativeParams);
        } else {
            Log.warn(TAG, "params is not RelativeLayout.LayoutParams");
        }
        // Centring applies only on pads, so on phones the panel keeps the layout's own gravity.
        if (mAutoScreenColumnFull.isPad()) {
            getBinding().mainLayout.setGravity(Gravity.CENTER);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.setAdapter(mSelectAdapter);
        // 默认列表高度为屏幕高度的60%
        setListHeight((int) (mSceenHeight * MAX_HEIGHT_PERCENTAGE));
    }

    @Override
    public boolean isCanCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int loadByLayoutId() {
        return R.layout.select_list_layout;
    }

    @Override
    public void onBindWindow(View rootView, int height) {
        // The height argument is ignored, so the root view always fills the window vertically.
        super.onBindWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT);
        Window window = this.getWindow();
        if (window == null || window.getAttributes() == null) {
            return;
        }
        // Called from the base constructor, before this class's fields are set; the early return
        // covers a dialog without a window.
        window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // A null view is still reported to click instrumentation before returning, matching the
        // normal path at the end.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();

        // The callback runs before dismiss, so it sees the dialog still showing.
        if (id == R.id.cancel) {
            if (mSelectCallBack != null) {
                mSelectCallBack.onCancelClick();
            }
            dismiss();
        } else if (id == R.id.confirm) {
            if (mSelectCallBack != null) {
                mSelectCallBack.onConfirmClick();
            }
            dismiss();
        } else {
            Log.info(TAG, "onClick cant find");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置列表高度
     *
     */
    public void setListHeight(int height) {
        // Sets the pixel height on the existing layout params, e.g. a 2000 px screen gives 1200
        // from initData.
        getBinding().recyclerView.getLayoutParams().height = height;
    }

    /**
     * 设置当前选中歌词位置
     *
     * @param position 当前位置
     */
    public void setSelectItem(int position) {
        // Only positions above zero scroll; zero or negative logs a warning and leaves the list
        // where it is.
        if (position <= 0) {
            Log.warn(TAG, "setSelectItem position error");
            return;
        }
        SelectListLayoutBinding binding = getBinding();
        if (binding == null || binding.recyclerView == null) {
            return;
        }
        binding.recyclerView.smoothScrollToPosition(position);
    }
}
