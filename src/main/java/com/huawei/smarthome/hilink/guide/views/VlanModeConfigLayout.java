/*
 * Builds a VLAN settings panel: a switch shows or hides the config fields, a popup list offers
 * operator presets, and two edit fields hold the VLAN ID and the 802.1p priority.
 * refreshVlanModeView first loads the default WAN info into the fields, and only after that
 * succeeds does it load the operator list. updateOperatorList then puts a custom entry in front of
 * the list and hands it to the adapter. Choosing an entry fills both fields and sets their edit
 * state. validateVlanInputs checks the typed values, and applyVlanModeToWanInfo writes them back
 * into a WAN link model.
 */
package com.huawei.smarthome.hilink.guide.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.adapter.VlanAdapter;
import com.huawei.hilinkcomp.common.ui.base.BaseUiView;
import com.huawei.hilinkcomp.common.ui.utils.VlanOperatorUtil;
import com.huawei.hilinkcomp.common.ui.view.SwitchButton;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModelListModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLinkStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 接收VLAN模式有关设置。
 *
 */
public final class VlanModeConfigLayout extends LinearLayout {
    private static final String logTag = "VlanModeConfigLayout";

    private TextView vlanIdErrTipView;

    private TextView vlan802IpErrTipView;

    private SwitchButton vlanModeSwitch;

    private View vlanConfigLayout;

    private View operatorSelectLayout;

    private TextView operatorSelectView;

    private EditText vlanIdEditView;

    private EditText vlan802IpEditView;

    /**
     * Custom entry shown at index 0 of the operator list. When the device reports "Custom" mode,
     * it carries the device's own ID and priority; otherwise it defaults to ID 1 and priority 0.
     */
    private VlanModeModel customVlanModel;

    private PopupWindow operatorPopupWindow;

    /**
     * Outside listener, called after the switch handler has already set the config layout's
     * visibility.
     */
    private SwitchButton.OnCheckChangedListener customCheckChangedListener;

    /**
     * Last list given to the adapter, with the custom entry at index 0.
     */
    private List<VlanModeModel> operatorList;

    private VlanAdapter vlanAdapter;

    public VlanModeConfigLayout(@NonNull Context context) {
        this(context, null);
    }

    public VlanModeConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run first because the listeners and the popup setup use the views it looks
     * up; operatorPopupWindow is only read when the selector is clicked, after initPopupWindow has
     * set it.
     */
    public VlanModeConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initListeners();
        initPopupWindow(context);
    }

    private void initViews(Context context) {
        // Inflated with attachToRoot false and then added by hand, so the layout becomes one child
        // of this LinearLayout.
        addView(LayoutInflater.from(context).inflate(R.layout.home_guide_config_vlan_mode_layout, this, false));
        vlanModeSwitch = findViewById(R.id.vlan_mode_switch_btn);
        vlanConfigLayout = findViewById(R.id.vlan_mode_id_1p_config_layout);
        operatorSelectLayout = findViewById(R.id.vlan_operator_select_layout);
        operatorSelectView = findViewById(R.id.vlan_operator_select_view);
        vlanIdEditView = findViewById(R.id.vlan_id_edit_view);
        vlanIdErrTipView = findViewById(R.id.vlan_id_err_tip_view);
        vlan802IpEditView = findViewById(R.id.vlan_802_1p_edit_view);
        vlan802IpErrTipView = findViewById(R.id.vlan_802_1p_err_tip_view);
        // The same text serves as both hint and error tip, with the range 1 to 4094 put in;
        // Locale.ENGLISH keeps the digits in ASCII whatever the device locale.
        String vlanId = String.format(Locale.ENGLISH, context.getString(R.string.IDS_vlanid_error_tip),
            1, 4094);
        vlanIdEditView.setHint(vlanId);
        vlanIdErrTipView.setText(vlanId);
        // Same format string filled with the 802.1p range 0 to 7.
        String vlan1d = String.format(Locale.ENGLISH, context.getString(R.string.IDS_vlanid_error_tip),
            0, 7);
        vlan802IpEditView.setHint(vlan1d);
        vlan802IpErrTipView.setText(vlan1d);
    }

    private void initListeners() {
        vlanModeSwitch.setOnCheckChangedListener(new SwitchButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(@NonNull SwitchButton switchView, boolean isChecked) {
                // Hides the VLAN ID and priority fields whenever the switch is off, before telling
                // the outside listener.
                vlanConfigLayout.setVisibility(isChecked ? VISIBLE : GONE);
                if (customCheckChangedListener != null) {
                    customCheckChangedListener.onCheckChanged(switchView, isChecked);
                }
            }
        });
        operatorSelectView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the arrow drawable while the popup is open; the dismiss listener in
                // initPopupWindow puts ic_spinner back.
                operatorSelectView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_spinner2, 0);
                // In right-to-left languages the popup lines up with the end edge, so it sits
                // under the selector in either direction.
                if (CommonLibUtils.isRtlLanguage()) {
                    operatorPopupWindow.showAsDropDown(operatorSelectView, 0, 0, Gravity.END | Gravity.BOTTOM);
                } else {
                    operatorPopupWindow.showAsDropDown(operatorSelectView, 0, 0, Gravity.START | Gravity.BOTTOM);
                }
            }
        });
    }

    /**
     * The popup content and its RecyclerView come from VlanOperatorUtil; the adapter created here
     * is the one updateOperatorList later fills.
     */
    private void initPopupWindow(Context mContext) {
        operatorPopupWindow = new PopupWindow(mContext);
        View vlanPopupWindow = VlanOperatorUtil.getVlanPopupWindow(mContext);
        RecyclerView popupRecyclerView = vlanPopupWindow.findViewById(R.id.vlan_recyclerview);
        VlanOperatorUtil.initPopupWindowData(mContext, popupRecyclerView, operatorPopupWindow, vlanPopupWindow);
        operatorPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                operatorSelectView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_spinner, 0);
            }
        });
        vlanAdapter = new VlanAdapter(mContext);
        popupRecyclerView.setAdapter(vlanAdapter);
        vlanAdapter.setOnVlanItemClickListener(new VlanAdapter.OnVlanItemClickListener() {
            @Override
            public void vlanClick(VlanModeModel vlan) {
                handleVlanClick(vlan);
            }
        });
    }

    /**
     * Picking an entry sets the selector text and edit state first, then writes the preset's ID
     * and priority strings into the fields; dismissing the popup triggers the arrow reset.
     */
    private void handleVlanClick(VlanModeModel operatorModel) {
        if (operatorModel == null) {
            LogUtil.w(logTag, "handleVlanClick fail, operatorModel is null");
            return;
        }
        updateOperatorText(operatorModel.getOperator());
        vlanIdEditView.setText(operatorModel.getVlanId());
        vlan802IpEditView.setText(operatorModel.getVlanIp());
        operatorPopupWindow.dismiss();
    }

    /**
     * 校验VlanId和VlanIp输入值的合法性
     *
     * @return 输入值非法时返回true
     */
    public boolean validateVlanInputs() {
        // Returns true when either value is out of range, the reverse of a usual "is valid" check.
        // Example: ID "4095" gives 4095 > 4094, so its tip shows; priority "7" stays valid; the
        // result is true.
        int vlanId = Utils.parseStringToNumber(getVlanIdValue());
        int vlanIp = Utils.parseStringToNumber(getVlan802IpValue());
        boolean isVlanIdInvalid = vlanId < 1 || vlanId > 4094;
        boolean isVlanIpInvalid = vlanIp < 0 || vlanIp > 7;
        vlanIdErrTipView.setVisibility(isVlanIdInvalid ? VISIBLE : GONE);
        vlan802IpErrTipView.setVisibility(isVlanIpInvalid ? VISIBLE : GONE);
        return isVlanIdInvalid || isVlanIpInvalid;
    }

    /**
     * 刷新VLAN模式页面
     */
    public void refreshVlanMode() {
        // Same refresh with no loading indicator.
        refreshVlanModeView(null);
    }

    /**
     * 刷新VLAN模式页面
     *
     * @param uiCallback 页面回调
     */
    public void refreshVlanModeView(@Nullable BaseUiView uiCallback) {
        requestDefaultWanInfo(uiCallback);
    }

    /**
     * Two requests run in a chain: default WAN info, then the operator list. The loading indicator
     * is dismissed either when the first request fails or when the second one ends.
     */
    private void requestDefaultWanInfo(@Nullable BaseUiView uiCallback) {
        if (uiCallback != null) {
            uiCallback.showLoading();
        }
        Entity.getIentity()
            .getDefaultWanInfo(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    // Only a DefaultWanInfoEntityModel with errorCode 0 counts as success;
                    // anything else stops the chain.
                    if (response instanceof DefaultWanInfoEntityModel && response.errorCode == 0) {
                        DefaultWanInfoEntityModel defWanModel = (DefaultWanInfoEntityModel) response;
                        // The view is filled before the operator list is requested, so
                        // customVlanModel already holds the device's custom values when
                        // updateOperatorList uses it.
                        updateVlanModeView(defWanModel.getLinkData());
                        requestAllOperators(uiCallback);
                    } else {
                        LogUtil.w(logTag, "requestGetDefaultWanInfo fail, response =", response);
                        if (uiCallback != null) {
                            uiCallback.dismissLoading();
                        }
                    }
                }
            });
    }

    /**
     * 更新VLAN相关页面
     *
     * @param linkData 页面展示的数据
     */
    public void updateVlanModeView(WanLinkStatusResponseEntityModel.LinkStatusItem linkData) {
        if (linkData == null) {
            LogUtil.w(logTag, "updateVlanModeView fail, linkData is null");
            return;
        }
        // The device reports the mode "Custom", which is swapped for the localized custom label so
        // that the selector shows the same text as the list's first entry.
        String operator = linkData.getLanMode();
        // 非独立运营商时，自定义VlanModeModel，用于获取VlanId和VlanIp配置值
        if (TextUtils.equals(operator, "Custom")) {
            customVlanModel = createVlanModel(linkData.getLanId(), linkData.getLan1p());
            operator = customVlanModel.getOperator();
        }
        // The operator text is set last so the edit state follows the final operator name.
        setVlanModeEnable(linkData.isLanEnable());
        setVlanIdValue(linkData.getLanId());
        setVlan802IpValue(linkData.getLan1p());
        updateOperatorText(operator);
    }

    /**
     * 获取VLAN运营商模式配置值
     *
     * @return 运营商模式配置值
     */
    public String getVlanOperatorValue() {
        // Empty text, "Custom" or the localized custom label all map back to "Custom"; any other
        // preset name is returned as shown.
        String operator = operatorSelectView.getText().toString().trim();
        return isCustomOperator(operator) ? "Custom" : operator;
    }

    /**
     * 请求设置VLAN模式
     *
     * @param defWanModel 接入类型获取到的WAN口相关信息数据
     * @return true表示已写入配置值，false表示WAN口信息数据为空
     */
    public boolean applyVlanModeToWanInfo(DefaultWanInfoEntityModel defWanModel) {
        // Writes into the given model in place; false means nothing was written.
        if (defWanModel == null) {
            LogUtil.w(logTag, "checkSetVlanModeParams fail, defWanModel is null");
            return false;
        }
        WanLinkStatusResponseEntityModel.LinkStatusItem linkData = defWanModel.getLinkData();
        if (linkData == null) {
            LogUtil.w(logTag, "checkSetVlanModeParams fail, linkData is null");
            return false;
        }
        // When VLAN is off, the fixed values ID 1, priority 0 and mode "Custom" are written,
        // whatever the fields contain. When it is on, the field text is parsed and the selector
        // text is mapped through getVlanOperatorValue.
        boolean enable = isVlanModeEnabled();
        linkData.setLanEnable(enable);
        linkData.setLanId(!enable ? 1 : Utils.parseStringToNumber(getVlanIdValue()));
        linkData.setLan1p(!enable ? 0 : Utils.parseStringToNumber(getVlan802IpValue()));
        linkData.setLanMode(!enable ? "Custom" : getVlanOperatorValue());
        return true;
    }

    /**
     * 设置VLAN组件模块是否可用
     *
     * @param enable 是否可用
     */
    public void setVlanModeEnable(boolean enable) {
        // Sets the layout visibility directly as well as through the switch, so the fields match
        // the switch state.
        vlanModeSwitch.setChecked(enable);
        setVlanConfigLayoutVisible(enable);
    }

    public boolean isVlanModeEnabled() {
        return vlanModeSwitch.isChecked();
    }

    public void setVlanIdValue(int vlanId) {
        vlanIdEditView.setText(String.valueOf(vlanId));
    }

    public String getVlanIdValue() {
        return vlanIdEditView.getText().toString().trim();
    }

    public void setVlanIdErrTipVisible(boolean visible) {
        vlanIdErrTipView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVlan802IpValue(int vlan1p) {
        vlan802IpEditView.setText(String.valueOf(vlan1p));
    }

    public String getVlan802IpValue() {
        return vlan802IpEditView.getText().toString().trim();
    }

    public void setVlan802IpErrTipVisible(boolean visible) {
        vlan802IpErrTipView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVlanConfigLayoutVisible(boolean visible) {
        vlanConfigLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public EditText getVlanIdEditView() {
        return vlanIdEditView;
    }

    public EditText getVlan802IpEditView() {
        return vlan802IpEditView;
    }

    /**
     * Called after the built-in handler has updated the config layout's visibility.
     */
    public void setCustomCheckBoxListener(SwitchButton.OnCheckChangedListener checkChangedListener) {
        customCheckChangedListener = checkChangedListener;
    }

    /**
     * The operator name is the localized custom label, and the numbers are stored as strings to
     * match the preset entries.
     */
    private VlanModeModel createVlanModel(int vlanId, int vlan1p) {
        VlanModeModel model = new VlanModeModel();
        model.setOperator(getContext().getString(R.string.modify_device_location_room_custom_dialog_title));
        model.setVlanId(String.valueOf(vlanId));
        model.setVlanIp(String.valueOf(vlan1p));
        return model;
    }

    public void requestAllOperators(@Nullable BaseUiView uiCallback) {
        // Any response that is not a VlanModelListModel leaves the current list and selector state
        // unchanged.
        JsonWlanApi.getVlanModeList(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!(response instanceof VlanModelListModel)) {
                    LogUtil.w(logTag, "requestGetAllOperator fail, response =", response);
                    if (uiCallback != null) {
                        uiCallback.dismissLoading();
                    }
                    return;
                }
                VlanModelListModel listModel = (VlanModelListModel) response;
                updateOperatorList(listModel.getVlanModeList());
                if (uiCallback != null) {
                    uiCallback.dismissLoading();
                }
            }
        }, true);
    }

    /**
     * A null list becomes an empty one, so the selector still offers the custom entry. The given
     * list itself gets the custom entry at index 0.
     */
    public void updateOperatorList(List<VlanModeModel> operatorList) {
        if (operatorList == null) {
            LogUtil.i(logTag, "updateOperatorList, operatorList is null");
            operatorList = new ArrayList<>(16);
        }
        // Keeps the device-derived custom entry if updateVlanModeView made one; otherwise uses ID
        // 1 and priority 0.
        customVlanModel = customVlanModel == null
            ? createVlanModel(1, 0)
            : customVlanModel;
        operatorList.add(0, customVlanModel);
        this.operatorList = operatorList;
        LogUtil.i(logTag, "updateOperatorList, operatorListSize =", operatorList.size());
        // The selector is shown and enabled only here, once a list is in place.
        operatorSelectLayout.setVisibility(VISIBLE);
        operatorSelectView.setEnabled(true);
        operatorSelectView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_spinner, 0);
        vlanAdapter.updateDataList(operatorList);
    }

    /**
     * 更新选择的运营商
     *
     * @param operator 需要更新的运营商名称
     */
    public void updateOperatorText(String operator) {
        // Also resets the field edit state, so every path that changes the operator goes through
        // here.
        operatorSelectView.setText(operator);
        updateVlanEditState(operator);
    }

    private void updateVlanEditState(String operator) {
        // Passes true to setEditTextState only for the custom operator; preset operators pass
        // false, so their fields keep the preset values.
        boolean enabled = isCustomOperator(operator);
        VlanOperatorUtil.setEditTextState(vlanIdEditView, getContext(), enabled);
        VlanOperatorUtil.setEditTextState(vlan802IpEditView, getContext(), enabled);
    }

    /**
     * Null or empty text counts as custom, along with the raw "Custom" value and the localized
     * label, because both the device value and the display text reach this check.
     */
    private boolean isCustomOperator(String operator) {
        return TextUtils.isEmpty(operator) || TextUtils.equals(operator, "Custom")
            || TextUtils.equals(operator, getContext().getString(R.string.modify_device_location_room_custom_dialog_title));
    }
}
