/*
 * Lets the user choose which lamps join a music-light mode, using two grids of LightInfo items:
 * selected and unselected. Tapping an item moves it to the other grid through moveLight.
 * onCreateImpl parses the mode and dialog parameters from the launching intent, then fills both
 * lists and the lamp cap. It then calls initView, which wires the adapters, grid layout managers
 * and drag helpers over those lists. Each move changes the lists, notifies the adapters and
 * re-runs updateSectionVisibility. Confirming returns the selected device ids as a JSON array in
 * the result intent.
 */
package com.huawei.hiscenario.features.musiclight;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.huawei.hiscenario.DialogFragmentCallback;
import com.huawei.hiscenario.MarkerInterface;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.adapter.GridAdapter;
import com.huawei.hiscenario.features.musiclight.bean.LightInfo;
import com.huawei.hiscenario.features.musiclight.bean.LightModeInfo;
import com.huawei.hiscenario.features.musiclight.help.DeviceGridLayoutManager;
import com.huawei.hiscenario.features.musiclight.help.DeviceItemTouchHelper;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.features.musiclight.view.DeviceRecyclerView;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class AddDevicesActivity extends AutoResizeToolbarActivity implements MarkerInterface {
    /**
     * Operation tags handed to the two GridAdapters and matched again in moveLight: the selected
     * grid uses DELETE and the unselected grid uses ADD.
     */
    private static final String DELETE = "delete";

    private static final String ADD = "add";

    public HwTextView mTitleTextView;

    public DeviceRecyclerView mUnselectedRecycler;

    public DeviceRecyclerView mSelectedRecycler;

    public GridAdapter mUnselectedAdapter;

    public GridAdapter mSelectedAdapter;

    public ConstraintLayout mLackLayout;

    public ConstraintLayout mNoneLayout;

    public LinearLayout mAllLayout;

    /**
     * Selected lamps in display order; onBackPressed reports their device ids in this order.
     */
    public List<LightInfo> mSelectedLights;

    public List<LightInfo> mUnselectedLights;

    /**
     * Index within the list named by the last moveLight operation; it is written on every call,
     * before either branch.
     */
    public int mSelectedPosition;

    /**
     * Cap on selected lamps, used when no LightModeInfo supplies a getMaxLightNum value.
     */
    public int mMaxLightNum = 12;

    /**
     * Set in onCreateImpl before initView, which takes the grid column count from it.
     */
    public ScreenType screenType;

    /**
     * Sets which views show from the selected (list) and unselected (list2) sizes. When both are
     * empty, only mAllLayout shows. Otherwise each grid swaps with its own empty placeholder: for
     * example, 3 selected and 0 unselected shows mSelectedRecycler and mNoneLayout and hides
     * mLackLayout and mAllLayout.
     */
    public final void updateSectionVisibility(List<LightInfo> list, List<LightInfo> list2) {
        if (list.size() == 0 && list2.size() == 0) {
            mSelectedRecycler.setVisibility(View.GONE);
            mLackLayout.setVisibility(View.GONE);
            mUnselectedRecycler.setVisibility(View.GONE);
            mNoneLayout.setVisibility(View.GONE);
            mAllLayout.setVisibility(View.VISIBLE);
        } else {
            if (list.size() > 0) {
                mSelectedRecycler.setVisibility(View.VISIBLE);
                mLackLayout.setVisibility(View.GONE);
            } else {
                mSelectedRecycler.setVisibility(View.GONE);
                mLackLayout.setVisibility(View.VISIBLE);
            }
            if (list2.size() > 0) {
                mUnselectedRecycler.setVisibility(View.VISIBLE);
                mNoneLayout.setVisibility(View.GONE);
            } else {
                mUnselectedRecycler.setVisibility(View.GONE);
                mNoneLayout.setVisibility(View.VISIBLE);
            }
            mAllLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after setContentView and after both lists are assigned, because it looks up the
     * views and hands the lists to the adapters and touch helpers.
     */
    public final void initView() {
        mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.CANCEL_CONFIRM);
        // The left button leaves without setting a result; the right button goes through
        // onBackPressed, so the selection is returned.
        mTitleView.getLeftImageButton().setOnClickListener(v -> finish());

        mTitleTextView = mTitleView.getTitleTextView();
        mTitleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleView.getRightImageButton().setOnClickListener(v -> onBackPressed());
        mTitleTextView.setText(getResources().getString(R.string.music_light_add_smart_lamp));
        mTitleTextView.setTextColor(getResources().getColor(R.color.hiscenario_black90));

        mLackLayout = findViewById(R.id.constrain_lack);
        mNoneLayout = findViewById(R.id.constrain_none);
        mAllLayout = findViewById(R.id.linear_all);
        mSelectedRecycler = findViewById(R.id.rcv_selected_device);
        mUnselectedRecycler = findViewById(R.id.rcv_unselected_device);
        // Runs before the adapters are attached, so the first empty-state layout matches the
        // parsed lists.
        updateSectionVisibility(mSelectedLights, mUnselectedLights);

        mSelectedAdapter = new GridAdapter(DELETE, mSelectedLights, this);
        mSelectedAdapter.listener = this;
        int columnCount = screenType.getMusicLightGridColumnCount();
        DeviceGridLayoutManager selectedLayoutManager = new DeviceGridLayoutManager(this, columnCount);
        // Both grids keep scrolling disabled through their layout managers.
        selectedLayoutManager.scrollEnabled = false;
        mSelectedRecycler.setLayoutManager(selectedLayoutManager);
        mSelectedRecycler.setAdapter(mSelectedAdapter);

        mUnselectedAdapter = new GridAdapter(ADD, mUnselectedLights, this);
        mUnselectedAdapter.listener = this;
        DeviceGridLayoutManager unselectedLayoutManager = new DeviceGridLayoutManager(this, columnCount);
        unselectedLayoutManager.scrollEnabled = false;
        mUnselectedRecycler.setLayoutManager(unselectedLayoutManager);
        mUnselectedRecycler.setAdapter(mUnselectedAdapter);

        // Each grid gets its own touch helper, bound to its own list, adapter and view.
        DeviceItemTouchHelper selectedHelper =
                new DeviceItemTouchHelper(mSelectedLights, mSelectedAdapter, mSelectedRecycler);
        ItemTouchHelper selectedItemTouchHelper = new ItemTouchHelper(selectedHelper);
        selectedItemTouchHelper.attachToRecyclerView(mSelectedRecycler);

        DeviceItemTouchHelper unselectedHelper =
                new DeviceItemTouchHelper(mUnselectedLights, mUnselectedAdapter, mUnselectedRecycler);
        ItemTouchHelper unselectedItemTouchHelper = new ItemTouchHelper(unselectedHelper);
        unselectedItemTouchHelper.attachToRecyclerView(mUnselectedRecycler);
    }

    /**
     * Reached by both the system back action and the title's confirm button, so both return the
     * selection with result code 300.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();

        JSONArray selectLightsJsonArray = new JSONArray();
        // Only device ids are sent, in the current order of mSelectedLights; an empty selection
        // yields the string of an empty JSON array.
        for (LightInfo item : mSelectedLights) {
            selectLightsJsonArray.put(item.getDevId());
        }

        intent.putExtra("selectLights", selectLightsJsonArray.toString());
        setResult(300, intent);
        // The lists are cleared only after the JSON string is built, so the extra already holds
        // the ids.
        mSelectedLights.clear();
        mUnselectedLights.clear();
        finish();
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // screenType is read first because initView takes its grid column count from it.
        final AutoScreenColumn autoScreenColumn = new AutoScreenColumn(this);
        screenType = autoScreenColumn.getScreenType();

        FastLogger.debug("onCreate()");
        setContentView(R.layout.hiscenario_activity_add_devices);
        ScreenUtils.getInstance()
                .setNavAndStatusBarColor(getResources().getColor(R.color.hiscenario_color_sub_background), this);

        // Both lists start empty, so initView still works when either extra is missing or fails to
        // parse.
        mSelectedLights = new ArrayList<>();
        mUnselectedLights = new ArrayList<>();
        SafeIntent safeIntent = new SafeIntent(getIntent());
        String dialogParamsJson = safeIntent.getStringExtra("dialogParamsJson");
        DialogParams dialogParams = null;
        if (!TextUtils.isEmpty(dialogParamsJson)) {
            try {
                dialogParams = GsonUtils.fromJson(dialogParamsJson, DialogParams.class);
            } catch (GsonUtilException e) {
                FastLogger.error("Failed to init data");
            }
        }
        String lightModeJson = safeIntent.getStringExtra("lightModeJson");
        LightModeInfo lightModeInfo = null;
        if (!TextUtils.isEmpty(lightModeJson)) {
            try {
                lightModeInfo = GsonUtils.fromJson(lightModeJson, LightModeInfo.class);
            } catch (GsonUtilException e) {
                FastLogger.error("Failed to init lightModeInfo");
            }
        }

        // Both parsed objects are required. If either is absent, both lists stay empty and
        // mMaxLightNum keeps its default of 12.
        if (dialogParams != null && lightModeInfo != null) {
            mSelectedLights = MusicLightDataUtil.getUserSelectLights(lightModeInfo, dialogParams);
            mUnselectedLights = MusicLightDataUtil.getUserUnselectLights(lightModeInfo, dialogParams);
            if (lightModeInfo.getMaxLightNum() != null) {
                mMaxLightNum = lightModeInfo.getMaxLightNum();
            }
        }

        initView();

        // Only the normal screen type gets card margins
        if (screenType == ScreenType.SCREEN_NORMAL) {
            LinearLayout.LayoutParams layoutParams =
                    FindBugs.cast(mContainerLayout.getLayoutParams());
            layoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
            layoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
        }
    }

    /**
     * Moves the item at position to the other list; operation names the grid that was tapped. ADD
     * is refused with a dialog once the selection is at the cap: with mMaxLightNum 12 and 12
     * selected, the tip is formatted with 12 and nothing moves. Any other operation string changes
     * only mSelectedPosition.
     */
    public final void moveLight(String operation, int position) {
        mSelectedPosition = position;
        if (ADD.equals(operation)) {
            if (mSelectedLights.size() >= mMaxLightNum) {
                String errorMsg = String.format(
                        Locale.ROOT, getResources().getString(R.string.music_light_add_device_tip), mMaxLightNum);
                String confirmBtnName = getString(R.string.hiscenario_confirm);
                TwoBtnDlg twoBtnDlg =
                        TwoBtnDlg.newInstance(new TwoBtnDlg.ButtonParams(errorMsg, confirmBtnName, null, "gone"));
                twoBtnDlg.setOnBtnClickListener(new DialogFragmentCallback<>());
                twoBtnDlg.show(getSupportFragmentManager(), TwoBtnDlg.class.getName());
            } else {
                LightInfo item = mUnselectedLights.get(mSelectedPosition);
                // The item is appended to the end of the selected list, then removed from the
                // unselected list by the same index.
                mSelectedLights.add(item);
                mSelectedAdapter.notifyDataSetChanged();
                mUnselectedLights.remove(mSelectedPosition);
                mUnselectedAdapter.notifyDataSetChanged();
                updateSectionVisibility(mSelectedLights, mUnselectedLights);
            }
        }
        if (DELETE.equals(operation)) {
            // The removed item is appended to the end of the unselected list.
            LightInfo item = mSelectedLights.get(mSelectedPosition);
            mUnselectedLights.add(item);
            mUnselectedAdapter.notifyItemInserted(mSelectedPosition);
            mUnselectedAdapter.notifyDataSetChanged();
            mSelectedLights.remove(mSelectedPosition);
            mSelectedAdapter.notifyDataSetChanged();
            updateSectionVisibility(mSelectedLights, mUnselectedLights);
        }
    }
}
