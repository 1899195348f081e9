/*
 * Lists the devices of one partner category in a grid and lets the user contact the partner from
 * there. The partner id and category come from the launching intent; the category becomes the
 * title and, with the id, is passed to the view model's load. Results arrive through the detail
 * LiveData observed in onResume and replace the shared deviceList field. The span-size lookup and
 * item decoration both read that field, so they must see the new list before the grid is redrawn.
 * After each load a posted check measures the list and moves the contact prompt between a fixed
 * bottom view and a full-width footer row.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStarter;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.DeviceTypeUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.OnItemClickListener2;
import cafebabe.ThirdDevicesBean;
import cafebabe.ThirdPartyAppInfo;
import cafebabe.ThirdPartyManager;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.thirdparty.manager.ThirdDeviceViewModel;
import com.huawei.smarthome.mine.thirdparty.ui.adapter.ThirdDevicesDetailAdapter;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

public class ThirdDevicesDetailActivity extends BaseActivity implements View.OnClickListener,
        OnItemClickListener2<ThirdDevicesBean.ThirdDevicesSubProduct> {
    public static final String TAG = ThirdDevicesDetailActivity.class.getSimpleName();
    public HwAppBar appBar;
    public LinearLayout loadingContent;
    public LinearLayout retryContent;
    public HwProgressBar loadingImage;
    public ImageView failImage;
    public ThirdDeviceViewModel viewModel;
    public String thirdPartyId;
    public String category;
    /**
     * Despite the name, this is the display height minus the status bar, and it is only used to
     * place the loading and fail images.
     */
    public int screenHeight;
    /**
     * Starts as an empty list and is replaced by each non-empty load result. Any position below
     * its size counts as a device cell, and any position at or past it counts as the footer.
     */
    public List<ThirdDevicesBean.ThirdDevicesSubProduct> deviceList = CommonUtils2.newEmptyArrayList();
    public GridLayoutManager gridLayoutManager;
    public HwTextView clickText;
    public HwTextView failRetryText;
    public ThirdDevicesDetailAdapter adapter;
    public HwRecyclerView detailList;
    public View bottomView;
    /**
     * Number of grid columns from computeSpanCount; the span lookup gives this many spans to the
     * footer so it fills a row.
     */
    public int spanCount;

    /**
     * Picks the columns from the device form: tablet landscape 7, tablet portrait 5, an unfolded
     * foldable 5, anything else 3.
     */
    private int computeSpanCount() {
        if (LayoutSizeUtil.isPad()) {
            if (LayoutSizeUtil.isPadLandscape(this)) {
                return 7;
            } else {
                return 5;
            }
        } else {
            if (DeviceTypeUtil.isFoldableScreen() && LayoutSizeUtil.isScreenSpreaded(this)) {
                return 5;
            } else {
                return 3;
            }
        }
    }

    private void initRetryView() {
        retryContent = findViewById(R.id.third_detail_retry_content);
        failImage = findViewById(R.id.third_detail_fail_image);
        ViewGroup.LayoutParams layoutParams = failImage.getLayoutParams();
        LinearLayout.LayoutParams params = null;
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) layoutParams;
        }
        if (params != null) {
            // Both the fail and loading images sit at 40% of the usable height, less 36 dp; when
            // the parent is not a LinearLayout, params stays null and no margin is applied.
            params.topMargin = (int) (screenHeight * 0.4f - LayoutSizeUtil.dpToPxFor(this, 36f));
        }
        failImage.setLayoutParams(params);
        failRetryText = findViewById(R.id.third_detail_fail_retry_click_text);
        failRetryText.setOnClickListener(this);
    }

    private void initLoadingView() {
        loadingContent = findViewById(R.id.third_detail_loading_content);
        loadingImage = findViewById(R.id.third_detail_loading_image);
        ViewGroup.LayoutParams layoutParams = loadingImage.getLayoutParams();
        LinearLayout.LayoutParams params = null;
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) layoutParams;
        }
        if (params != null) {
            params.topMargin = (int) (screenHeight * 0.4f - LayoutSizeUtil.dpToPxFor(this, 36f));
        }
        loadingImage.setLayoutParams(params);
    }

    private void initDetailList() {
        bottomView = findViewById(R.id.third_detail_bottom_view);
        detailList = findViewById(R.id.third_detail_list);
        // The column count must be known before the manager is created, and the lookup is
        // installed right after so the first layout already spans the footer correctly.
        spanCount = computeSpanCount();
        gridLayoutManager = new GridLayoutManager(this, spanCount);
        detailList.setLayoutManager(gridLayoutManager);
        updateSpanSizeLookup();
        detailList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                if (parent == null || outRect == null) {
                    return;
                }
                super.getItemOffsets(outRect, view, parent, state);
                // Only device cells get the 12 dp top gap, converted to pixels; the footer
                // position at deviceList.size() or beyond gets no extra offset.
                if (parent.getChildAdapterPosition(view) < deviceList.size()) {
                    outRect.top = LayoutSizeUtil.dpToPx(12);
                }
            }
        });
        adapter = new ThirdDevicesDetailAdapter();
        // Gives the adapter the same list object as the field; later loads pass the new list to
        // both.
        adapter.setData(deviceList);
        detailList.setAdapter(adapter);
    }

    private void initData() {
        Intent intent = getIntent();
        SafeIntent safeIntent = new SafeIntent(intent);
        thirdPartyId = safeIntent.getStringExtra("thirdPartyId");
        category = safeIntent.getStringExtra("category");
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels - ScreenUtils.getStatusBarHeight(this);
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory()).get(ThirdDeviceViewModel.class);
    }

    private void initView() {
        initLoadingView();
        appBar = findViewById(R.id.third_detail_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        // The title is the raw category extra, so it is null when the intent does not carry one.
        appBar.setTitle(category);
        LayoutSizeUtil.setPaddingDefault(appBar);
        initDetailList();
        clickText = findViewById(R.id.third_detail_click_text);
        clickText.setOnClickListener(this);
        initRetryView();
        // Started after the list and retry views exist, because the result observer changes their
        // visibility and updates the adapter.
        viewModel.loadCategories(thirdPartyId, category);
    }

    public final void callThirdParty() {
        ThirdPartyAppInfo appInfo = ThirdPartyManager.getThirdPartyInfoById(thirdPartyId);
        // A missing partner record gives an empty number, so the dialer opens on "tel:" alone or
        // the dialog shows no number.
        String phoneNumber = appInfo == null ? "" : appInfo.getThirdPhoneNumber();
        PackageManager pm = getPackageManager();
        if (pm != null && pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            Intent data = new Intent();
            data.setAction(Intent.ACTION_DIAL);
            data.setData(Uri.parse("tel:" + phoneNumber));
            ActivityStarter.getInstance().startActivityFromBase(this, data);
        } else {
            // Devices without telephony only show the number in a dialog.
            DialogInfo customDialogInfo = new DialogInfo(null, AppGlobals.getFormattedString(R.string.third_phone_number,
                    phoneNumber));
            customDialogInfo.setOkText(getString(R.string.hw_common_ui_custom_dialog_btn_i_know));
            customDialogInfo.setCancelable(false);
            DialogHelper.showCommonDialog(this, customDialogInfo);
        }
    }

    @Override
    public void onItemClick(View view, int position, ThirdDevicesBean.ThirdDevicesSubProduct item) {
        // Every device cell behaves the same: a tap contacts the partner no matter which item or
        // position was tapped.
        callThirdParty();
    }

    public final void updateFooterView() {
        // Posted so the measurement runs after the RecyclerView has laid out the new items;
        // measured right away, the scroll range would still describe the old content.
        detailList.post(new Runnable() {
            @Override
            public void run() {
                // Total scrollable height of all rows, used as the list's full content height.
                int itemOffset = detailList.computeVerticalScrollRange();
                // When the list is taller than the free space, the contact footer moves into the list.
                if (LayoutSizeUtil.getDisplayHeight() - ScreenUtils.getStatusBarHeight(ThirdDevicesDetailActivity.this) -
                        LayoutSizeUtil.dpToPx(140) < itemOffset) {
                    bottomView.setVisibility(View.GONE);
                    adapter.setIsShowFooterView(true);
                    adapter.setFooterViewClickListener(ThirdDevicesDetailActivity.this);
                } else {
                    bottomView.setVisibility(View.VISIBLE);
                    adapter.setIsShowFooterView(false);
                    // The click listener is cleared when the footer is hidden, so the adapter
                    // keeps no link to the activity that it does not need.
                    adapter.setFooterViewClickListener(null);
                }
                // Needed because switching the footer on or off changes the adapter's rows, and
                // the grid must lay them out again.
                adapter.notifyDataSetChanged();
            }
        });
    }

    public final void updateSpanSizeLookup() {
        // The lookup reads deviceList and spanCount each time it is called, so later changes to
        // those fields take effect without rebuilding it.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items past the device list (the footer) take the whole row.
                if (position < deviceList.size()) {
                    return 1;
                } else {
                    return spanCount;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "view is null!");
            return;
        }
        switch (view.getId()) {
            case R.id.third_detail_click_text:
                callThirdParty();
                break;
            case R.id.third_detail_fail_retry_click_text:
                loadingContent.setVisibility(View.VISIBLE);
                retryContent.setVisibility(View.GONE);
                viewModel.loadCategories(thirdPartyId, category);
                break;
            default:
                LogUtil4.infoWithFile(true, TAG, "other id !");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An unfold or rotation can change the tablet or foldable branch, so the column count is
        // recomputed and given to the grid.
        spanCount = computeSpanCount();
        gridLayoutManager.setSpanCount(spanCount);
        // A fresh lookup is set and the whole list redrawn, so footer and device cell widths match
        // the new column count.
        updateSpanSizeLookup();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_third_detail);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the category screen, the observer is not kept in a separate method and is added
        // again on each resume. An empty result is treated the same as a failure here and shows
        // the retry view, because this screen has no empty state.
        viewModel.getRefreshDetail().observe(this, new Observer<List<ThirdDevicesBean.ThirdDevicesSubProduct>>() {
            @Override
            public void onChanged(List<ThirdDevicesBean.ThirdDevicesSubProduct> modelList) {
                loadingContent.setVisibility(View.GONE);
                if (modelList == null || modelList.isEmpty()) {
                    retryContent.setVisibility(View.VISIBLE);
                } else {
                    // The field is set before the adapter is given the data, because the span
                    // lookup and item decoration read it during the next layout.
                    deviceList = modelList;
                    detailList.setVisibility(View.VISIBLE);
                    adapter.setData(modelList);
                    // Posts the footer check for after layout. The notify call on the next line
                    // runs first, so the grid shows the new items before the footer decision is
                    // made.
                    updateFooterView();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
