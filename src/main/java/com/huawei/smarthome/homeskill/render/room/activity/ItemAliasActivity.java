/*
 * Main edit page for one room's or device's aliases, read as an EditAliasBean from the intent key
 * "bean". It shows the item's title and icon, lists the aliases, and adds, deletes or modifies
 * them through dialogs and requests whose callbacks all end in handleAliasResult. That method
 * stores the returned list in the bean and refreshes the list, the entry visibility, the add
 * button and the room title. Room versus device is decided by AliasHelper.isRoomAlias on the
 * bean's type. Without a bean, onCreate stops right after the layout and status bar are set.
 */
package com.huawei.smarthome.homeskill.render.room.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AliasRequestManager;
import cafebabe.AliasHelper;
import cafebabe.BaseUtil2;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceRepository2;
import cafebabe.LayoutSizeUtil;
import cafebabe.SecurityUtils2;
import cafebabe.ViewSizer;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.render.room.adapter.AliasItemAdapter;
import com.huawei.smarthome.homeskill.render.room.bean.EditAliasBean;
import com.huawei.smarthome.homeskill.render.room.utils.ShowListItemDecoration;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.io.Serializable;
import java.util.List;

/**
 * 空间/设备别名编辑主页
 *
 */
public class ItemAliasActivity extends BaseActivity
{

    public HwAppBar mHwAppbar;

    public View mAppbarContentRoot;

    public ImageView mAliasImage;

    /**
     * Null until initData finds an EditAliasBean extra. Every later step assumes it is set, which
     * onCreate guards.
     */
    public EditAliasBean mAliasBean;

    public AliasItemAdapter mAliasAdapter;

    public HwButton mAddButton;

    public HwRecyclerView mHwRecyclerView;

    public FrameLayout mAliasLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alias);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        initData();
        // Returning here skips view binding, listeners and margins, so all view fields stay null.
        if (mAliasBean == null) {
            return;
        }
        initView();
        setListeners();
        // Runs after initView, because it sizes the app bar content, the app bar and the add
        // button bound there.
        applyLayoutMargins();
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
        applyLayoutMargins();
    }

    private void applyLayoutMargins() {
        int[] emptyArr = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        // Only the first value is used, converted from dp to px. A null or empty array gives a
        // margin of 0.
        int margin = emptyArr != null && emptyArr.length > 0 ? SecurityUtils2.dpToPx(this, emptyArr[0]) : 0;
        LayoutSizeUtil.setMarginsAlt(this.mAppbarContentRoot, margin, 2);
        LayoutSizeUtil.setPaddingDefault(this.mHwAppbar);
        LayoutSizeUtil.setWidthHalfOrFraction(this.mAddButton, this);
        // Resets the root layout's extra margin to zero.
        updateRootViewMargin(findViewById(R.id.alias_item_base_layout), 0, 0);
    }

    private void initData()
    {
        SafeIntent intent = new SafeIntent(getIntent());
        Serializable object = intent.getSerializableExtra("bean");
        if (object instanceof EditAliasBean) {
            mAliasBean = (EditAliasBean) object;
        }
    }

    private void initView()
    {
        mHwAppbar = findViewById(R.id.alias_appbar);
        mAppbarContentRoot = findViewById(R.id.alias_content_root);
        // 根据传参设置别名编辑首页的icon
        mAliasImage = findViewById(R.id.alias_img);
        // For rooms only the title is set here. The icon keeps whatever the layout provides and is
        // only resized below.
        if (AliasHelper.isRoomAlias(mAliasBean.getType())) {
            updateTitle();
        } else {
            mHwAppbar.setTitle(R.string.device_alias_set);
            // A device that is both a surround device and a main device takes its icon from a URL,
            // with the same drawable used for placeholder and error. Any other device gets its
            // icon from the repository by device and product id.
            if (SpeakerStereoManager.isSurroundDeviceById(mAliasBean.getDeviceId()) 
                && SpeakerStereoManager.isMainDeviceById(mAliasBean.getDeviceId())) {
                DeviceImageHelper.setImageByUrlSized(mAliasImage, SpeakerStereoManager.getSoundIconById(mAliasBean.getDeviceId()),
                    R.drawable.icon_equipment_if, R.drawable.icon_equipment_if);
            } else {
                DeviceRepository2.setDeviceIcon(mAliasImage, mAliasBean.getDeviceId(), mAliasBean.getProdId());
            }
        }
        // Applied to the image on every branch, rooms included.
        ViewSizer.setSquareSize(this, mAliasImage);
        // 配置新增按钮
        mAddButton = findViewById(R.id.alias_add_btn);
        // 配置别名条目
        mAliasLayout = findViewById(R.id.alias_layout);
        mHwRecyclerView = findViewById(R.id.alias_recycler);
        mAliasAdapter = new AliasItemAdapter();
        mHwRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ShowListItemDecoration decor = 
            new ShowListItemDecoration(this, 12, 12);
        mHwRecyclerView.addItemDecoration(decor);
        mHwRecyclerView.setAdapter(mAliasAdapter);
        // The adapter must be filled before updateAliasCountView reads getItemCount.
        mAliasAdapter.setAliasData(mAliasBean.getAliasNames());
        // 配置别名条目
        AliasHelper.setAliasEntryVisibility(mAliasLayout, mAliasBean);
        // With false, this only refreshes the button state. onAddClick passes true and uses the
        // result to decide whether to open the dialog.
        AliasHelper.updateAliasCountView(mAliasAdapter.getItemCount(), mAddButton, false);
    }

    private void setListeners()
    {
        mHwAppbar.setAppBarListener(new HwAppBar.AppBarListener()
        {
            @Override
            public void onBackClick()
            {
                onBackPressed();
            }
        });
        mAddButton.setOnClickListener(this::onAddClick);
        mAliasAdapter.setOnBtnClickListener(new AliasItemAdapter.OnBtnClickListener()
        {
            @Override
            public void onBtn1Click(int position)
            {
                // Delete takes two steps: the confirm dialog's callback sends the request with the
                // tapped position, and the request's result reaches onDeleteResult.
                AliasHelper.showDelAliasDialog(ItemAliasActivity.this, (View view) -> {
                    onDeleteConfirm(position, view);
                });
            }

            private void onDeleteConfirm(int position, View v) {
                AliasRequestManager.deleteAlias(ItemAliasActivity.this, mAliasBean, position,
                    this::onDeleteResult);
            }

            private void onDeleteResult(int code, String msg, Object data) {
                handleAliasResult(code, data);
            }

            @Override
            public void onBtn2Click(int position)
            {
                AliasHelper.showModifyAliasDialog(ItemAliasActivity.this, mAliasBean, position,
                    this::onModifyResult);
            }

            private void onModifyResult(int code, String msg, Object data) {
                handleAliasResult(code, data);
            }
        });
    }

    @HAInstrumented
    private void onAddClick(View view)
    {
        // A true result stops the add dialog from opening, but the click is still recorded.
        if (AliasHelper.updateAliasCountView(mAliasAdapter.getItemCount(), view, true)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        EditAliasBean aliasBean = mAliasBean;
        AliasHelper.showAddAliasDialog(ItemAliasActivity.this, aliasBean, this::handleEditResult);
        ViewClickInstrumentation.clickOnView(view);
    }

    private void handleEditResult(int code, String msg, Object data)
    {
        handleAliasResult(code, data);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handleAliasResult(int code, @Nullable Object data) {
        if (code != 0) {
            return;
        }
        if (!(data instanceof List)) {
            return;
        }
        mAliasBean.setAliasNames((List<String>) data);
        mAliasAdapter.setAliasData(mAliasBean.getAliasNames());
        // 配置别名条目
        AliasHelper.setAliasEntryVisibility(mAliasLayout, mAliasBean);
        AliasHelper.updateAliasCountView(mAliasAdapter.getItemCount(), mAddButton, false);
        // Refreshed after every successful change, so a room's title switches form when its alias
        // list becomes empty or non-empty.
        updateTitle();
    }

    public final void updateTitle()
    {
        // The method is public and may be called before initView has bound the app bar, so it does
        // nothing until both fields are set.
        if (mAliasBean == null || mHwAppbar == null) {
            return;
        }
        // Device titles are fixed in initView and never changed here.
        if (!AliasHelper.isRoomAlias(mAliasBean.getType())) {
            return;
        }
        List<String> aliasNames = mAliasBean.getAliasNames();
        // An empty or null list shows the plain room name. Otherwise the name is formatted into
        // the room_name_alias string, so removing the last alias turns the title back into the
        // bare name.
        if (aliasNames == null || aliasNames.isEmpty()) {
            mHwAppbar.setTitle(mAliasBean.getName());
        } else {
            mHwAppbar.setTitle(BaseUtil2.getStringWithArgs(R.string.room_name_alias, mAliasBean.getName()));
        }
    }
}
