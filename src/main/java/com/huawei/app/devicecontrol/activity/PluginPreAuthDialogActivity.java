/*
 * Shows a dialog listing the products that still need pre-authorization and records which of them
 * the user accepts for one home. onCreate checks the intent, reads homeId and loads agreement
 * entries before any view is built. It stops early if any of these steps fails. The list sits
 * inside a NestedScrollView. The OK button stays disabled until that view reaches its bottom, or
 * until the content fits without scrolling. Checkbox callbacks edit selectedProIds. OK saves a
 * snapshot of that set on a worker thread and closes the dialog.
 */
package com.huawei.app.devicecontrol.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AgreementInfo;
import cafebabe.DensityUtils2;
import cafebabe.Logger4;
import cafebabe.PreAuthManager;
import cafebabe.Throttle;
import cafebabe.LayoutSizeUtil;

import com.huawei.app.devicecontrol.adapter.DialogPreAuthAdapter;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 插件预授权弹窗
 *
 */
public class PluginPreAuthDialogActivity extends BaseActivity {
    public static final String TAG = PluginPreAuthDialogActivity.class.getSimpleName();

    public HwRecyclerView recyclerView;

    public HwButton cancelButton;

    public HwButton okButton;

    public RelativeLayout dialogLayout;

    public String homeId;

    /**
     * Starts with the product id of every agreement that loaded, so every entry begins selected.
     * Checkbox changes then add or remove ids, and OK saves this set.
     */
    public Set<String> selectedProIds = new CopyOnWriteArraySet<>();

    /**
     * This same list instance is handed to the adapter, so it must be filled before
     * initRecyclerView runs.
     */
    public List<AgreementInfo> preAuthEntities = new CopyOnWriteArrayList<>();

    /**
     * Gates the OK button. It is set once the scroll view reaches its bottom, or by
     * updateScrollState when the content needs no scrolling.
     */
    public boolean scrolledToBottom = false;

    public SafeIntent safeIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_pre_auth_dialog_layout);
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            finish();
            return;
        }
        safeIntent = new SafeIntent(intent);
        homeId = safeIntent.getStringExtra("homeId");
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true, TAG, "homeId is empty");
            finish();
            return;
        }
        // Loading comes before initView because the adapter and the scroll-view height both depend
        // on preAuthEntities.
        boolean isLoad = loadNeedPreAuthEntities();
        if (!isLoad) {
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        initRecyclerView();
        initButtons();
        // This must follow initButtons, which assigns the dialogLayout that updateDialogWidth
        // reads.
        updateDialogWidth();
    }

    /**
     * Runs only on configuration changes, after the buttons have been found in initButtons.
     */
    private void refreshButtonWidths() {
        updateButtonWidth(R.id.button_cancel);
        updateButtonWidth(R.id.button_ok);
        DensityUtils2.setAdjacentMargins(this, cancelButton, okButton);
    }

    public final void initButtons() {
        dialogLayout = findViewById(R.id.dialog_layout);
        TextView titleTextView = findViewById(R.id.notice_title_text);
        titleTextView.setTypeface(Typeface.create(getString(R.string.emui_text_font_family_medium), Typeface.NORMAL));
        okButton = findViewById(R.id.button_ok);
        okButton.setOnClickListener(v -> onOkClicked(v));
        cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(v -> onCancelClicked(v));
        // Pad landscape gets a centered 448dp dialog. updateDialogWidth then runs right after and
        // applies its own width rule.
        if (LayoutSizeUtil.isPadLandscape(this)) {
            ViewGroup.LayoutParams layoutParams = dialogLayout.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                params.width = LayoutSizeUtil.dpToPxFor(this, 448.0f);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                dialogLayout.setLayoutParams(params);
            }
        }
    }

    public final void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        // Vertical scrolling is turned off for the list itself, so only the enclosing
        // NestedScrollView scrolls and reports the offsets that the bottom check uses.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        DialogPreAuthAdapter dialogPreAuthAdapter = new DialogPreAuthAdapter(this, preAuthEntities);
        dialogPreAuthAdapter.setCheckBoxListener((isChecked, proId) -> onProIdCheckChanged(isChecked, proId));
        recyclerView.setAdapter(dialogPreAuthAdapter);
        NestedScrollView scrollView = findViewById(R.id.my_scroll_view);
        scrollView.setOnScrollChangeListener(
            new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX,
                    int oldScrollY) {
                    // The bottom is reached when scrollY equals the content height minus the
                    // viewport height. For example, with 1200px of content and an 800px viewport,
                    // scrollY must be 400. The flag makes this fire once.
                    if (!scrolledToBottom && scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                        Logger4.infoWithFile(true, TAG, "scroll bottom");
                        setOkButtonEnabled(true);
                        scrolledToBottom = true;
                    }
                }
            });
        // Posted so the views are measured before updateScrollState compares the heights. It runs
        // after initButtons, so okButton is already assigned.
        scrollView.post(() -> updateScrollState(scrollView));
        // With three or more entries, the scroll view is capped at 0.55 of
        // LayoutSizeUtil.getScreenWidthScale. For example, a value of 2000 gives 1100px.
        if (preAuthEntities.size() > 2) {
            ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
            layoutParams.height = (int) (LayoutSizeUtil.getScreenWidthScale(this) * 0.55f);
        }
    }

    /**
     * For each id, reads "<id>PreAuth.json" from internal storage (for example "A1PreAuth.json")
     * and parses it into an AgreementInfo. Entries that fail to parse are skipped. Returns false
     * when there are no ids or no entry parsed.
     */
    public final boolean loadNeedPreAuthEntities() {
        Set<String> needPreAuthProIds = PreAuthManager.getNeedAuthProIds();
        // Iterates over a copy, so changes to the manager's set during the loop do not affect this
        // pass.
        Set<String> mNeedPreAuthProIds = new CopyOnWriteArraySet<>(needPreAuthProIds);
        if (mNeedPreAuthProIds.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "needPreAuthProIds is empty");
            return false;
        }
        for (String needId : mNeedPreAuthProIds) {
            String fileName = needId + "PreAuth.json";
            String preAuth = DataBaseApi.getInternalStorage(fileName);
            AgreementInfo agreementInfo = JsonUtil.parseObject(preAuth, AgreementInfo.class);
            if (agreementInfo == null) {
                continue;
            }
            preAuthEntities.add(agreementInfo);
            // The selection stores the prodId read from the parsed agreement, not the id used to
            // build the file name.
            selectedProIds.add(agreementInfo.getProdId());
        }
        if (preAuthEntities.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "mNeedPreAuthEntity is empty");
            return false;
        }
        return true;
    }

    public final void savePreAuthSelection() {
        // Hands over a plain HashSet snapshot, so later checkbox changes cannot alter what is
        // being saved.
        PreAuthManager.saveSelectedProIds(homeId, new HashSet<>(selectedProIds));
    }

    public final void onOkClicked(View view) {
        // Repeated taps inside the throttle window are ignored.
        if (Throttle.isThrottled()) {
            return;
        }
        // With nothing selected, the tap does nothing and the dialog stays open.
        if (selectedProIds.isEmpty()) {
            return;
        }
        // Saving runs off the main thread, and the dialog closes without waiting for it to finish.
        ThreadPoolUtil.execute(() -> savePreAuthSelection());
        finish();
    }

    public final void onCancelClicked(View view) {
        finish();
    }

    public final void onProIdCheckChanged(boolean isChecked, String proId) {
        Logger4.infoWithFile(true, TAG, "isChecked:", isChecked, ",proId:", proId);
        if (TextUtils.isEmpty(proId)) {
            return;
        }
        if (isChecked) {
            selectedProIds.add(proId);
        } else {
            selectedProIds.remove(proId);
        }
        // Before the bottom is reached, checkbox changes never enable OK. After that, OK follows
        // whether anything is selected.
        if (scrolledToBottom) {
            setOkButtonEnabled(!selectedProIds.isEmpty());
        }
    }

    public final void updateScrollState(NestedScrollView scrollView) {
        View child = scrollView.getChildAt(0);
        // Content taller than the viewport means the user must scroll first. Otherwise everything
        // is already visible and OK is enabled at once.
        if (child.getMeasuredHeight() > scrollView.getMeasuredHeight()) {
            setOkButtonEnabled(false);
            scrolledToBottom = false;
        } else {
            setOkButtonEnabled(true);
            scrolledToBottom = true;
        }
    }

    public final void setOkButtonEnabled(boolean enabled) {
        if (enabled) {
            okButton.setEnabled(true);
            okButton.setAlpha(1f);
        } else {
            okButton.setEnabled(false);
            // A disabled button is also dimmed to 38% opacity.
            okButton.setAlpha(0.38f);
        }
    }

    public final void updateDialogWidth() {
        int screenWidth = LayoutSizeUtil.getScreenWidthDp(this);
        if (!(dialogLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogLayout.getLayoutParams();
        // At 600dp or wider, the dialog is centered at 448dp. Narrower screens get a
        // bottom-aligned dialog as wide as the screen; for example, 360dp converts to 360dp worth
        // of pixels.
        if (screenWidth >= 600) {
            layoutParams.width = LayoutSizeUtil.dpToPxFor(this, 448.0f);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            dialogLayout.setLayoutParams(layoutParams);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.width = LayoutSizeUtil.dpToPxFor(this, screenWidth);
            dialogLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Button widths and the dialog placement are recomputed because screen width and
        // orientation may have changed.
        refreshButtonWidths();
        updateDialogWidth();
    }
}
