/*
 * Shows the alias list of one item passed in the launching intent as an EditAliasBean under the
 * key "bean", and lets the user add, delete or modify aliases through dialogs. onCreate binds the
 * views, then fills the list from the bean, then attaches listeners. Every dialog or request
 * callback ends in handleAliasResult, which writes the returned list into the bean and refreshes
 * the adapter, the entry visibility and the add button. On a pad in landscape outside
 * multi-window, with AliasHelper.showAliasFlag set, a WindowBlurHelper is set up and the margin
 * pass is skipped at create time.
 */
package com.huawei.smarthome.homeskill.render.room.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AliasRequestManager;
import cafebabe.AliasHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.SecurityUtils2;
import cafebabe.WindowBlurHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.render.room.adapter.AliasItemAdapter;
import com.huawei.smarthome.homeskill.render.room.bean.EditAliasBean;
import com.huawei.smarthome.homeskill.render.room.utils.ShowListItemDecoration;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 展示别名列表页
 *
 */
public class AliasShowActivity extends BaseActivity
{
    /**
     * Stays null when the "bean" extra is missing or of another type. It is later mutated in place
     * by handleAliasResult.
     */
    public EditAliasBean mAliasBean;

    public AliasItemAdapter mAliasAdapter;

    public HwButton mAliasButton;

    public HwAppBar mHwAppbar;

    public View mAppbarContentRoot;

    public FrameLayout mAliasLayout;

    /**
     * Non-null only when the pad-landscape condition held in onCreate. Its presence skips
     * applyLayoutMargins during creation and makes onAttachedToWindow call setRoundRect.
     */
    public WindowBlurHelper mRoundRectManager;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Checked before super.onCreate, so the helper's window info is applied before the base
        // class and setContentView run.
        if (LayoutSizeUtil.isPadLandscape(this) && !LayoutSizeUtil.isMultiWindowMagic(this)
            && AliasHelper.showAliasFlag) {
            mRoundRectManager = new WindowBlurHelper();
            mRoundRectManager.setWindowsInfo(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alias_show);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        // initView must run first, because initData and setListeners dereference the adapter,
        // button and app bar it creates.
        initView();
        initData();
        setListeners();
        if (Objects.isNull(mRoundRectManager)) {
            // Only this create-time pass depends on the helper. onConfigurationChanged applies
            // margins whether or not the helper exists.
            applyLayoutMargins();
        }
    }

    @Override
    public void finish()
    {
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.animation_close_exit);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Runs only when the activity handles the configuration change itself, so margins are
        // recomputed for the new window size.
        applyLayoutMargins();
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (Objects.nonNull(mRoundRectManager)) {
            mRoundRectManager.setRoundRect(this);
        }
    }

    private void applyLayoutMargins() {
        // Only the first value of the returned array is used, converted from dp to px. A null or
        // empty array gives a margin of 0, and a value of 24 at density 3 becomes 72 px.
        int[] paddings = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        int margins = (paddings != null && paddings.length > 0) ? SecurityUtils2.dpToPx(this, paddings[0]) : 0;
        LayoutSizeUtil.setMarginsAlt(mAppbarContentRoot, margins, 2);
        LayoutSizeUtil.setPaddingDefault(mHwAppbar);
        LayoutSizeUtil.setWidthHalfOrFraction(mAliasButton, this);
        View baseLayout = findViewById(R.id.alias_show_base_layout);
        // Resets the root layout's extra margin to zero on every pass.
        updateRootViewMargin(baseLayout, 0, 0);
    }

    private void initData()
    {
        SafeIntent intent = new SafeIntent(getIntent());
        Serializable object = intent.getSerializableExtra("bean");
        if (object instanceof EditAliasBean) {
            mAliasBean = (EditAliasBean) object;
        }
        // Without a bean the list stays empty and no listener state is set from it. The listeners
        // are still attached afterwards.
        if (mAliasBean == null) {
            return;
        }
        // The adapter must be filled first, because updateAliasCountView reads getItemCount.
        mAliasAdapter.setAliasData(mAliasBean.getAliasNames());
        // 配置别名条目
        AliasHelper.setAliasEntryVisibility(mAliasLayout, mAliasBean);
        // With false, this only refreshes the button from the current count. onAddClick passes
        // true and uses the boolean result to block the add dialog.
        AliasHelper.updateAliasCountView(mAliasAdapter.getItemCount(), mAliasButton, false);
    }

    private void initView()
    {
        mHwAppbar = findViewById(R.id.alias_show_appbar);
        mHwAppbar.setTitle(R.string.voice_alias_setting);
        mAppbarContentRoot = findViewById(R.id.alias_show_content_root);
        mAliasButton = findViewById(R.id.alias_show_button);
        mAliasLayout = findViewById(R.id.alias_show_layout);
        HwRecyclerView aliasRecycler = findViewById(R.id.alias_show_recycler);
        aliasRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAliasAdapter = new AliasItemAdapter();
        ShowListItemDecoration decoration = new ShowListItemDecoration(this, 12, 12);
        aliasRecycler.addItemDecoration(decoration);
        aliasRecycler.setAdapter(mAliasAdapter);
        // 配置别名条目
        AliasHelper.setAliasEntryVisibility(mAliasLayout, mAliasBean);
    }

    public final void setListeners()
    {
        mHwAppbar.setAppBarListener(new HwAppBar.AppBarListener()
        {
            @Override
            public void onBackClick()
            {
                AliasShowActivity.this.finish();
            }
        });
        // The add button, the back arrow and both row buttons all lead, through dialogs or
        // requests, to handleAliasResult.
        mAliasButton.setOnClickListener(this::onAddClick);
        mAliasAdapter.setOnBtnClickListener(new AliasItemAdapter.OnBtnClickListener()
        {
            @Override
            public void onBtn1Click(int position)
            {
                // Delete takes two steps: the confirm dialog's callback triggers the request, and
                // the request's callback reaches onDeleteResult.
                AliasHelper.showDelAliasDialog(AliasShowActivity.this, (View view) -> {
                    onDelConfirm(position, view);
                });
            }

            public final void onDelConfirm(int position, View v) {
                // The tapped row position and the bean are handed to the request, which reports
                // back with a code, a message and data.
                AliasRequestManager.deleteAlias(AliasShowActivity.this, mAliasBean, position,
                    this::onDeleteResult);
            }

            public final void onDeleteResult(int code, String msg, Object data) {
                handleAliasResult(code, data);
            }

            @Override
            public void onBtn2Click(int position)
            {
                AliasHelper.showModifyAliasDialog(AliasShowActivity.this, mAliasBean, position,
                    this::onModifyResult);
            }

            public final void onModifyResult(int code, String msg, Object data) {
                handleAliasResult(code, data);
            }
        });
    }

    @HAInstrumented
    public final void onAddClick(View view)
    {
        // A true result means no dialog opens. The click is still recorded for analytics on this
        // path.
        if (AliasHelper.updateAliasCountView(mAliasAdapter.getItemCount(), view, true)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        EditAliasBean aliasBean = mAliasBean;
        AliasHelper.showAddAliasDialog(AliasShowActivity.this, aliasBean, this::handleEditResult);
        // Recorded after the dialog is shown, so both paths report the click.
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void handleEditResult(int code, String msg, Object data)
    {
        handleAliasResult(code, data);
    }

    /**
     * Only code 0 with List data changes anything. Any other code, or non-list data, leaves the
     * bean and the screen as they were.
     */
    public final void handleAliasResult(int code, @Nullable Object data) {
        if (code != 0) {
            return;
        }
        if (!(data instanceof List)) {
            return;
        }
        // The returned list replaces the bean's names. The adapter, the entry visibility and the
        // count view are then all rebuilt from that single source.
        mAliasBean.setAliasNames((List<String>) data);
        mAliasAdapter.setAliasData(mAliasBean.getAliasNames());
        // 配置别名条目
        AliasHelper.setAliasEntryVisibility(mAliasLayout, mAliasBean);
        AliasHelper.updateAliasCountView(mAliasAdapter.getItemCount(), mAliasButton, false);
    }
}
