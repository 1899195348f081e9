/*
 * Lists the router configuration backups found for this user and lets them restore one or skip
 * ahead to diagnosis. initView reads the guide flags from the launching intent and loads device
 * info, from the cache or by an async router request. initComplete then takes the backup tables
 * from TransObject, turns each into a RouterCfgModel, binds them to the recycler view and wires
 * the clicks. Tapping a password-protected backup opens the password recovery screen. Tapping any
 * other backup hands its model to setRouterCfgToRouter and opens RouterCfgBackupActivity. The next
 * button forwards the flags to DiagnoseActivity and finishes this screen.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.PrivacyDeviceManager;
import cafebabe.WifiSpecifierConnector;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.TransObject;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.HiLinkGuideBaseActivity;
import com.huawei.smarthome.hilink.recyclerview.HomePageRecylerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public class DiagnoseFindedCfgActivity extends HiLinkGuideBaseActivity {
    public static final String TAG = DiagnoseFindedCfgActivity.class.getSimpleName();

    /**
     * Replaced in initBackupViews by the list from TransObject, so it may become null.
     * Index-aligned with cfgModels once initBackupList has run.
     */
    public ArrayList<RouterCfgTable> backupTables = new ArrayList<>(10);
    public ArrayList<RouterCfgModel> cfgModels = new ArrayList<>(10);
    public Button nextButton;
    public TextView titleView;
    public HomePageRecylerView backupRecyclerView;
    public String prodId;
    /**
     * Used only to send the chosen backup to the router; deviceEntity below serves the device info
     * request.
     */
    public Entity entity = Entity.getIentity();
    /**
     * These four flags come from the launching intent and are passed unchanged to DiagnoseActivity
     * by the next button.
     */
    public boolean isFirst;
    public boolean isChannelGuide;
    public int settingWifiKey;
    public int deviceChangeFlag;
    /**
     * Both stay false unless the device info carries a WLAN capability block.
     */
    public boolean supportsTriBandGame;
    public boolean supportsWifiTriBand;
    /**
     * Start time of the last accepted item click; 0 lets the first click through.
     */
    public long lastClickTime = 0L;
    public Entity deviceEntity = Entity.getIentity();

    @Override
    public void initComplete() {
        // Order matters: initBackupList needs backupTables, backupRecyclerView and titleView from
        // initBackupViews, and initListener needs the button and the list.
        initBackupViews();
        initBackupList();
        initListener();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_cfg_find_guide);
        Intent intent = getIntent();
        if (intent != null) {
            // The same extra keys are written again in the next button handler, so both places
            // must stay identical.
            isFirst = intent.getBooleanExtra("ISFRIST", false);
            isChannelGuide = intent.getBooleanExtra("is_channel_guide",false);
            settingWifiKey = intent.getIntExtra("settingwifi_key",-1);
            // Integer flags default to -1 when the intent lacks them.
            deviceChangeFlag = intent.getIntExtra("device_change_flag",-1);
        }
        loadDeviceInfo();
    }

    public final void initBackupViews() {
        // A null result leaves backupTables null, so initBackupList returns early and neither the
        // list nor the title is filled.
        ArrayList<RouterCfgTable> findBackupTables = TransObject.getInstance().getBackupInfos();
        backupTables = findBackupTables;
        if (findBackupTables != null) {
            LogUtil.w(TAG, "initBackUpInfo findBackupTables size = ", findBackupTables.size());
        }
        nextButton = findViewById(R.id.cfg_diagnose_find_next_new);
        titleView = findViewById(R.id.cfg_diagnose_find_title);
        backupRecyclerView = findViewById(R.id.router_backup_recylerview);
        ViewGroup.LayoutParams layoutParams = backupRecyclerView.getLayoutParams();
        // Width is only adjusted when the list sits in a RelativeLayout: a fixed width when
        // isMatexExpand is true, otherwise full width, centred in both cases.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)layoutParams;
            if (isMatexExpand()) {
                params.width = CommonLibUtils.px2dip(this, 4400.0F);
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            backupRecyclerView.setLayoutParams(params);
        }
    }

    /**
     * Builds a model keyed by serial number and appends it to cfgModels; a null table adds
     * nothing. The cfg JSON is parsed once, and the same map feeds all five builder steps, which
     * fill the model's WAN, Wi-Fi filter, Wi-Fi, user and backup password fields. Unlike the UUID
     * variant, it sets no user-pass flag or salt.
     */
    public final void addSnBackupModel(RouterCfgTable backupTable) {
        RouterCfgModel backupModel = new RouterCfgModel();
        if (backupTable == null) {
            return;
        }
        backupModel.setSn(backupTable.getSn());
        backupModel.setBackupTime(backupTable.getDate());
        backupModel.setLocalBackup(backupTable.getLocalBackup());
        backupModel.setWifi5Compat(backupTable.getWifi5Compat());
        Map<String, Object> cfgMap = parseCfgMap(backupTable.getCfg());
        RouterCfgBuilder configBuild = new RouterCfgBuilder();
        configBuild.configWan(cfgMap, backupModel);
        configBuild.configWifiFilter(cfgMap, backupModel);
        configBuild.configWifiConfig(cfgMap, backupModel);
        configBuild.configUserConfig(cfgMap, backupModel);
        configBuild.configBackupPwd(cfgMap, backupModel);
        backupModel.setCfg(backupTable.getCfg());
        backupModel.setProdId(backupTable.getProId());
        backupModel.setRouterName(backupTable.getRouterName());
        backupModel.setRouterRoomName(backupTable.getRouterRoomName());
        cfgModels.add(backupModel);
    }

    /**
     * UUID-keyed counterpart of addSnBackupModel; it also copies the user-pass flag and the cfg
     * salt into the model.
     */
    public final void addUuidBackupModel(RouterCfgTable backupTable) {
        RouterCfgModel backupModel = new RouterCfgModel();
        if (backupTable == null) {
            return;
        }
        backupModel.setUuid(backupTable.getUuid());
        backupModel.setBackupTime(backupTable.getDate());
        backupModel.setLocalBackup(backupTable.getLocalBackup());
        backupModel.setWifi5Compat(backupTable.getWifi5Compat());
        Map<String, Object> cfgMap = parseCfgMap(backupTable.getCfg());
        RouterCfgBuilder configBuild = new RouterCfgBuilder();
        configBuild.configWan(cfgMap, backupModel);
        configBuild.configWifiFilter(cfgMap, backupModel);
        configBuild.configWifiConfig(cfgMap, backupModel);
        configBuild.configUserConfig(cfgMap, backupModel);
        configBuild.configBackupPwd(cfgMap, backupModel);
        backupModel.setCfg(backupTable.getCfg());
        backupModel.setIsUserPass(backupTable.getIsUserPass());
        backupModel.setBackupSalt(backupTable.getCfgSalt());
        backupModel.setProdId(backupTable.getProId());
        backupModel.setRouterName(backupTable.getRouterName());
        backupModel.setRouterRoomName(backupTable.getRouterRoomName());
        cfgModels.add(backupModel);
    }

    /**
     * Null entries are first dropped from a copy of backupTables, then models are appended to
     * cfgModels in its order. The click handler relies on the same index in both lists pointing to
     * the same backup.
     */
    public final void initBackupList() {
        if (backupTables == null) {
            return;
        }
        // Copying first keeps the null removal from changing the list held by TransObject.
        backupTables = new ArrayList<>(backupTables);
        backupTables.removeAll(Collections.singleton(null));
        for (RouterCfgTable backupTable : backupTables) {
            if (backupTable == null) {
                continue;
            }
            // A null or empty UUID selects the serial-number path.
            if (TextUtils.isEmpty(backupTable.getUuid())) {
                addSnBackupModel(backupTable);
            } else {
                addUuidBackupModel(backupTable);
            }
        }
        // The adapter is an inner class of HomePageRecylerView, so it is created through this list
        // instance.
        HomePageRecylerView.BackupAdapter backupAdapter = backupRecyclerView.new BackupAdapter();
        backupRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 添加条目间距
        int spacingInPixels = CommonLibUtils.dip2px(this, 16.0F);
        backupRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));

        // The models are handed over before the adapter is attached, so the first layout already
        // sees them.
        backupRecyclerView.setBackupInfo(cfgModels);
        backupRecyclerView.setAdapter(backupAdapter);
        // The count fills the title's format argument; with three backups, 3 is inserted.
        // Locale.ROOT keeps the digit formatting independent of the device locale.
        titleView.setText(String.format(Locale.ROOT,getResources().getString(R.string.cfg_backup_find_title),
                cfgModels.size()));
    }

    public final Map<String, Object> parseCfgMap(String cfgStr) {
        // The parsed result is cast unchecked to a map; the "NFD" argument is passed as it stands.
        return (Map<String, Object>)JsonParser.fromJsonObject(cfgStr, "NFD");
    }

    private void initListener() {
        nextButton.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View view) {
                // Forwards the four guide flags plus mIsClick and mSourceRect to DiagnoseActivity.
                // It enables the exit animation and finishes, so back does not return to this
                // list.
                Intent intent = new Intent();
                intent.putExtra("ISFRIST", isFirst);
                intent.putExtra("is_channel_guide", isChannelGuide);
                intent.putExtra("settingwifi_key", settingWifiKey);
                intent.putExtra("device_change_flag", deviceChangeFlag);
                intent.putExtra("isClick",mIsClick);
                intent.setSourceBounds(mSourceRect);
                intent.setClass(DiagnoseFindedCfgActivity.this, DiagnoseActivity.class);
                isOpenExitAnimator(true);
                startActivity(intent);
                finish();
            }
        });
        backupRecyclerView.setOnItemClickListener(new HomePageRecylerView.ItemClickListener() {
            @Override
            public void onItemClick(int position, RouterCfgModel cfgModel) {
                // Guards both lists on their own.
                if (position > cfgModels.size() - 1 || position > backupTables.size() - 1) {
                    return;
                }
                // Debounce: a click within 500 ms of the last accepted one is dropped. For
                // example, a last click at 10000 and a new one at 10300 give 300, which is
                // ignored. A non-positive interval, as after a clock change, is let through.
                long clickInterval = System.currentTimeMillis() - lastClickTime;
                if (clickInterval > 0 && clickInterval < 500L) {
                    return;
                }
                // Only accepted clicks move the timestamp, so the 500 ms window counts from the
                // last jump.
                lastClickTime = System.currentTimeMillis();
                jumpToBackUpActivity(cfgModels.get(position), backupTables.get(position));
            }
        });
    }

    /**
     * A backup with pwdEnable 1 and a non-null backup password goes to the password recovery
     * screen instead. Otherwise partial encryption support is read from the privacy capability,
     * false when that is absent. The model is then sent with setRouterCfgToRouter, and
     * RouterCfgBackupActivity starts at once without waiting. A null model skips the password
     * check and continues with that null.
     */
    public final void jumpToBackUpActivity(RouterCfgModel cfgModelBackup, RouterCfgTable backupTable) {
        if (cfgModelBackup != null) {
            LogUtil.i(TAG, "jumpToBackUpActivity getPwdEnable = ", cfgModelBackup.getPwdEnable(),
                    "getBackupPwd is null =", cfgModelBackup.getBackupPwd() == null ? "yes" : "no");
            if (cfgModelBackup.getPwdEnable() == 1 && cfgModelBackup.getBackupPwd() != null) {
                jumpToRecoveryPwdActivity(backupTable);
                return;
            }
        }
        boolean isSupportBackUpPartEncrypt = false;
        GlobalModuleSwitchIoEntityModel globalModuleCapacityModel = PrivacyDeviceManager.getInstance().getCapacity();
        if (globalModuleCapacityModel != null) {
            isSupportBackUpPartEncrypt = globalModuleCapacityModel.isSupportBackupPartEncrypt();
        }
        LogUtil.i(TAG, "isSupportBackupPartEncrypt:", isSupportBackUpPartEncrypt);
        entity.setRouterCfgToRouter(false, cfgModelBackup, isSupportBackUpPartEncrypt, new EntityResponseCallback() {
            @Override
            public void onResponse(final BaseEntityModel model) {
                // 响应结果无需处理
            }
        });
        // Started right after the request is issued, not from its callback.
        Intent intent = new Intent();
        intent.putExtra("restore_cfg_table", backupTable);
        intent.setClass(this, RouterCfgBackupActivity.class);
        startActivity(intent);
    }

    /**
     * Passes the table plus the click flag and source bounds; this screen is not finished, so back
     * returns to the list.
     */
    public final void jumpToRecoveryPwdActivity(RouterCfgTable backupTable) {
        Intent intent = new Intent();
        intent.putExtra("restore_cfg_table", backupTable);
        intent.putExtra("isClick", mIsClick);
        intent.setSourceBounds(mSourceRect);
        intent.setClassName(DiagnoseFindedCfgActivity.this, BackupRecoveryPwdActivity.class.getName());
        startActivity(intent);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onBackPressed() {
        // Clears the HiLink login state and drops the network callback before the default back
        // handling closes the screen.
        DataBaseApi.setHilinkLoginState(false);
        WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
        super.onBackPressed();
    }

    /**
     * Prefers the cached device info. Otherwise it asks the router, and prodId and the tri-band
     * flags are filled only when the callback arrives, so reads before then see the defaults. Both
     * tri-band flags come from CommonUtil, not from the model itself.
     */
    private void loadDeviceInfo() {
        DeviceInfoEntityModel deviceEntityModel = CommonUtil.getCacheDeviceInfoModel();
        if (deviceEntityModel != null) {
            if (deviceEntityModel.getWlanModelCap() != null) {
                LogUtil.w(TAG, "router cache is support game wifi");
                supportsTriBandGame = CommonUtil.isSupportTriBandGame();
                supportsWifiTriBand = CommonUtil.isSupportWifiTriBand();
            }
            if (deviceEntityModel.getSmartDevInfo() != null) {
                prodId = deviceEntityModel.getSmartDevInfo().getProdId();
            }
        } else {
            LogUtil.w(TAG, "router interface is support game wifi");
            // 无缓存时向路由器获取设备信息
            deviceEntity.getDeviceInfo(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (!(model instanceof DeviceInfoEntityModel)) {
                        return;
                    }
                    DeviceInfoEntityModel deviceInfoModel = (DeviceInfoEntityModel) model;
                    if (deviceInfoModel.getWlanModelCap() != null) {
                        supportsTriBandGame = CommonUtil.isSupportTriBandGame();
                        supportsWifiTriBand = CommonUtil.isSupportWifiTriBand();
                    }
                    if (deviceInfoModel.getSmartDevInfo() != null) {
                        prodId = deviceInfoModel.getSmartDevInfo().getProdId();
                    }
                }
            });
        }
    }
    
    /**
     * Adds the spacing above every item except the first, so items are spaced apart but the list
     * top has no gap.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public SpacesItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent == null || outRect == null) {
                return;
            }
            if (parent.getChildPosition(view) != 0) {
                outRect.top = spacing;
            }
        }
    }
}
