/*
 * Keeps the header's display name, avatar URL and score-line flag in LiveData for the UI. The
 * constructor fills them from the stored login record when the account manager reports a login and
 * blanks them otherwise. It then subscribes to two account events. handleEvent reloads or clears
 * the fields for each event, and onCleared unsubscribes the same listener object. Loading reads
 * the "last_id" value, looks up its login table row, and then either fills all three fields or
 * clears them.
 */
package com.huawei.smarthome.mine.head;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cafebabe.EventBus4;
import cafebabe.HmsAccountManager;
import cafebabe.LogUtil4;
import cafebabe.OptionalValue;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;
import com.huawei.smarthome.mvvm.UniqueData;

/**
 * 头像ViewModel
 */
public class MineViewModel extends ViewModel {
    public static final String TAG = "MineViewModel";

    public final MutableLiveData<String> username = new UniqueData<>();

    public final MutableLiveData<String> avatarUrl = new UniqueData<>();

    public final MutableLiveData<Boolean> scoreLineShow = new UniqueData<>();

    public final EventBus4.Listener eventHandler;

    @MainThread
    public MineViewModel() {
        // The method reference is stored once so that onCleared can pass this same object to
        // unregister.
        eventHandler = this::handleEvent;
        if (HmsAccountManager.isHmsLoggedIn()) {
            loadLoginInfo();
        } else {
            clearUserInfo();
        }
        EventBus4.register(eventHandler, 2, "hw_account_state_changed", "hw_account_info_changed");
    }

    public final void handleEvent(EventBus4.Event2 event2) {
        if (event2 == null || TextUtils.isEmpty(event2.getAction())) {
            return;
        }
        String action = event2.getAction();
        if (TextUtils.equals(action, "hw_account_state_changed")) {
            // A login state of 1 reloads the stored record; any other state blanks the header.
            if (DataBaseApi.getHmsLoginState() == 1) {
                loadLoginInfo();
            } else {
                clearUserInfo();
            }
        } else if (TextUtils.equals(action, "hw_account_info_changed")) {
            loadLoginInfo();
        } else {
            LogUtil4.warnWithFile(true, TAG, "mEventHandler: not match");
        }
    }

    /**
     * Needs a non-null row. The score line is shown only while a user's info is loaded;
     * clearUserInfo hides it again.
     */
    public final void updateUserInfo(HmsLoginInfoTable hmsLoginInfoTable) {
        username.setValue(hmsLoginInfoTable.getDisplayName());
        avatarUrl.setValue(hmsLoginInfoTable.getPhotoUrl());
        scoreLineShow.setValue(true);
    }

    public LiveData<String> getAvatarUrl() {
        return avatarUrl;
    }

    public LiveData<Boolean> getScoreLineShow() {
        return scoreLineShow;
    }

    public LiveData<String> getUsername() {
        return username;
    }

    public final void clearUserInfo() {
        username.setValue("");
        avatarUrl.setValue("");
        scoreLineShow.setValue(false);
    }

    /**
     * If the stored id maps to no row, the fields are cleared instead of keeping the previous
     * user's values.
     */
    public final void loadLoginInfo() {
        OptionalValue.of(DataBaseApi.getInternalStorage("last_id"))
            .map(HmsLoginInfoTableManager::get)
            .ifPresent(this::updateUserInfo)
            .ifEmpty(this::clearUserInfo);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Removes the listener that the constructor registered, so the bus stops calling into this
        // cleared model.
        EventBus4.unregister(eventHandler);
    }
}
