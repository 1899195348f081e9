/*
 * Exposes the signed-in account's display name and photo URL as LiveData for the family-care main
 * screen. The constructor fills both from the local account table when logged in, or sets them to
 * empty strings otherwise, then registers a listener for account state and account info events.
 * Each event either reloads or clears the values. onCleared unregisters the listener so events
 * stop reaching a cleared model.
 */
package com.huawei.smarthome.laboratory.adapter;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cafebabe.EventBus4;
import cafebabe.HmsAccountManager;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;
import com.huawei.smarthome.mvvm.UniqueData;

/**
 * 家庭关爱主页viewModel类
 */
public class FamilyCareMainViewModel extends ViewModel {
    public static final String TAG = "FamilyCareMainViewModel";
    /**
     * Both values are written with setValue, which LiveData only allows on the main thread, so the
     * listener must be called there.
     */
    public final MutableLiveData<String> username = new UniqueData<>();
    public final MutableLiveData<String> pictureUrl = new UniqueData<>();
    public final EventBus4.Listener loginEventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null || TextUtils.isEmpty(event.getAction())) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.equals(action, "hw_account_state_changed")) {
                // A state-change event reloads only when the stored login state is 1; any other
                // value clears both fields.
                if (DataBaseApi.getHmsLoginState() == 1) {
                    loadUserInfo();
                } else {
                    clearUserInfo();
                }
            } else if (TextUtils.equals(action, "hw_account_info_changed")) {
                loadUserInfo();
            } else {
                LogUtil.error(true, TAG, "mEventHandler: not match");
            }
        }
    };

    /**
     * The first load happens before registration, so observers get a value even if no event ever
     * arrives.
     */
    @MainThread
    public FamilyCareMainViewModel() {
        if (HmsAccountManager.isHmsLoggedIn()) {
            loadUserInfo();
        } else {
            clearUserInfo();
        }

        EventBus4.register(loginEventListener, 2, "hw_account_state_changed",
            "hw_account_info_changed");
    }

    @Override
    public void onCleared() {
        super.onCleared();
        EventBus4.unregister(loginEventListener);
    }

    public LiveData<String> getUsername() {
        return username;
    }

    public LiveData<String> getPictureUrl() {
        return pictureUrl;
    }

    public final void clearUserInfo() {
        username.setValue("");
        pictureUrl.setValue("");
    }

    public final void loadUserInfo() {
        // 获取userID执行查询,查询数据库账号表
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        HmsLoginInfoTable user = HmsLoginInfoTableManager.get(userId);
        if (user == null) {
            return;
        }
        username.setValue(user.getDisplayName());
        pictureUrl.setValue(user.getPhotoUrl());
    }
}
