/*
 * Shows the product categories a third-party partner offers and opens the per-category detail
 * screen when one is tapped. onCreate reads the partner id, works out the usable height and gets
 * the view model. It then builds the views and asks the view model for categories. The list result
 * arrives through the refresh LiveData that onResume observes, and updateList switches from the
 * loading view to the list, empty or retry view. A contact button dials the partner's number, or
 * shows it in a dialog on devices without telephony, and the retry text repeats the query.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.ActivityStarter;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.OnItemClickListener2;
import cafebabe.SecurityUtils2;
import cafebabe.ThirdDeviceDetail;
import cafebabe.ThirdDevicesBean;
import cafebabe.ThirdPartyAppInfo;
import cafebabe.ThirdPartyManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.thirdparty.manager.ThirdDeviceViewModel;
import com.huawei.smarthome.mine.thirdparty.ui.adapter.ThirdDevicesCategoryAdapter;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

public class ThirdDevicesCategoryActivity extends BaseActivity implements OnItemClickListener2<ThirdDeviceDetail.ThirdDetailProduct>, View.OnClickListener {
    public static final String TAG = ThirdDevicesBean.class.getSimpleName();
    /**
     * Display height in pixels minus the status bar height, set in initData; the loading, empty
     * and retry images place themselves from it, so initData must run before initView.
     */
    public int contentHeight;
    /**
     * Partner id taken from the launching intent's "thirdPartyId" extra; it is passed to the
     * category query, the phone lookup and the detail screen, and stays null if the extra is
     * absent.
     */
    public String thirdPartyId;
    public HwAppBar appBar;
    public LinearLayout loadingContent;
    public LinearLayout emptyContent;
    public LinearLayout retryContent;
    public HwProgressBar loadingImage;
    public ImageView emptyImage;
    public ImageView failImage;
    public HwRecyclerView categoryList;
    public HwAdvancedCardView listContent;
    public LinearLayoutManager layoutManager;
    public ThirdDevicesCategoryAdapter adapter;
    public ThirdDeviceViewModel viewModel;
    public HwTextView failRetryText;

    private void initEmptyView() {
        emptyContent = findViewById(R.id.third_empty_content);
        emptyImage = findViewById(R.id.third_empty_image);
        findViewById(R.id.third_call).setOnClickListener(this);
        // The margin can only be set when the image sits in a LinearLayout; for any other parent
        // params stays null and the image is given null layout params.
        ViewGroup.LayoutParams layoutParams = emptyImage.getLayoutParams();
        LinearLayout.LayoutParams params = null;
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) layoutParams;
        }
        if (params != null) {
            // Places the image near 40% of the usable height, less 116 dp. For example, with
            // contentHeight 2000 px and 116 dp equal to 348 px, topMargin is 800 - 348 = 452 px; a
            // short screen can make the value negative.
            params.topMargin = (int) (contentHeight * 0.4f - LayoutSizeUtil.dpToPxFor(this, 116f));
        }
        emptyImage.setLayoutParams(params);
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
            // Same 40% placement as the empty view, but with a 92 dp offset, so the spinner sits
            // lower than the empty image.
            params.topMargin = (int) (contentHeight * 0.4f - LayoutSizeUtil.dpToPxFor(this, 92f));
        }
        loadingImage.setLayoutParams(params);
    }

    private void observeRefreshList() {
        // Registered from onResume on each resume; the observer is bound to this activity's
        // lifecycle, so updateList only runs while the activity is started.
        viewModel.getRefreshList().observe(this, this::updateList);
    }

    private void initData() {
        Intent intent = getIntent();
        SafeIntent safeIntent = new SafeIntent(intent);
        thirdPartyId = safeIntent.getStringExtra("thirdPartyId");
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Uses the full display metrics height rather than the measured content area, because no
        // layout pass has happened yet at onCreate time.
        contentHeight = displayMetrics.heightPixels - ScreenUtils.getStatusBarHeight(this);
        // NewInstanceFactory builds the view model with its no-argument constructor; the provider
        // keeps one instance per activity scope.
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory()).get(ThirdDeviceViewModel.class);
    }

    private void initView() {
        appBar = findViewById(R.id.third_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        LayoutSizeUtil.setPaddingDefault(appBar);
        initLoadingView();
        listContent = findViewById(R.id.third_list_content);
        categoryList = findViewById(R.id.third_device_category_list);
        layoutManager = new LinearLayoutManager(this);
        categoryList.setLayoutManager(layoutManager);
        // The adapter starts with an empty list so the RecyclerView is attached before any data
        // arrives; updateList later swaps in the real categories.
        adapter = new ThirdDevicesCategoryAdapter(CommonUtils2.<ThirdDeviceDetail.ThirdDetailProduct>newEmptyArrayList(), this);
        categoryList.setAdapter(adapter);
        // Needs listContent, which is looked up just above, so this call must stay after that
        // lookup.
        applyListPadding();
        initEmptyView();
        initRetryView();
        // Started last, after the loading, empty and retry views exist, because the result handler
        // changes their visibility.
        viewModel.queryCategory(thirdPartyId);
    }

    public final void initRetryView() {
        retryContent = findViewById(R.id.third_retry_content);
        failImage = findViewById(R.id.third_fail_image);
        ViewGroup.LayoutParams layoutParams = failImage.getLayoutParams();
        LinearLayout.LayoutParams params = null;
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) layoutParams;
        }
        if (params != null) {
            params.topMargin = (int) (contentHeight * 0.4f - LayoutSizeUtil.dpToPxFor(this, 92f));
        }
        failImage.setLayoutParams(params);
        failRetryText = findViewById(R.id.third_fail_retry_click_text);
        failRetryText.setOnClickListener(this);
    }

    /**
     * Called with the view model's result. The loading view is always hidden first. A null list
     * means the query failed and shows retry, an empty list shows the empty view, and anything
     * else fills and shows the list. Earlier views are never hidden here, so retry hides itself
     * before a new query.
     */
    public final void updateList(List<ThirdDeviceDetail.ThirdDetailProduct> list) {
        LogUtil4.infoWithFile(true, TAG, "refresh list !");
        loadingContent.setVisibility(View.GONE);
        if (list == null) {
            retryContent.setVisibility(View.VISIBLE);
        } else if (list.isEmpty()) {
            emptyContent.setVisibility(View.VISIBLE);
        } else {
            listContent.setVisibility(View.VISIBLE);
            adapter.setCategoryList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position, ThirdDeviceDetail.ThirdDetailProduct category) {
        if (category == null) {
            LogUtil4.warnWithFile(true, TAG, "category is null !");
            return;
        }
        Intent intent = new Intent();
        // The detail screen reads back the same "thirdPartyId" and "category" extra keys, so any
        // rename must be made on both screens.
        intent.setClassName(this, ThirdDevicesDetailActivity.class.getName());
        intent.putExtra("thirdPartyId", thirdPartyId);
        intent.putExtra("category", category.getCategory());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void applyListPadding() {
        // Any array returned is accepted; when it is empty the horizontal padding stays 0, and
        // otherwise its first value is treated as dp and converted to pixels.
        int[] res = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        int paddingHorizontal = 0;
        if (res.length > 0) {
            paddingHorizontal = SecurityUtils2.dpToPx(this, res[0]);
        }
        LayoutSizeUtil.setMarginsAlt(listContent, paddingHorizontal, 2);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "view is null!");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        switch (view.getId()) {
            case R.id.third_call:
                // With no partner info the number is the empty string, so the dialer opens on
                // "tel:" with no digits, or the dialog shows an empty number.
                ThirdPartyAppInfo appInfo = ThirdPartyManager.getThirdPartyInfoById(thirdPartyId);
                String phoneNumber = appInfo == null ? "" : appInfo.getThirdPhoneNumber();
                PackageManager pm = getPackageManager();
                // The dial intent is sent only when the package manager reports telephony support;
                // otherwise the dialog branch runs.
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
                    // The dialog can only be closed with its OK button.
                    customDialogInfo.setCancelable(false);
                    DialogHelper.showCommonDialog(this, customDialogInfo);
                }
                break;
            case R.id.third_fail_retry_click_text:
                // Shows the spinner again and hides retry before re-querying, so updateList finds
                // the same state it had on first load.
                loadingContent.setVisibility(View.VISIBLE);
                retryContent.setVisibility(View.GONE);
                viewModel.queryCategory(thirdPartyId);
                break;
            default:
                LogUtil4.infoWithFile(true, TAG, "other id !");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins are recomputed because the screen width can change on rotation or when a
        // foldable is unfolded.
        applyListPadding();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_third_category);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        observeRefreshList();
    }
}
