package com.huawei.hiscenario.create.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.List;

/**
 * Turns a contact picked from the phone book (request 1010) into the value of the contact bubble
 * that asked for it. BubbleUtil records whether that bubble belongs to an event or an action.
 */
public class ContactHelper {
    private static final String INPUT_PREFIX = "input.";

    private static final String PARAMS_PREFIX = "params.";

    private static String ecaType = "";

    /**
     * A picked contact: display name and phone number.
     */
    public static class User {
        private final String name;

        private final String phoneNumber;

        public User(String name, String phoneNumber) {
            this.name = name;
            this.phoneNumber = phoneNumber;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    public static void setEcaType(String type) {
        ecaType = type;
    }

    public static String getEcaType() {
        return ecaType;
    }

    /**
     * Reads name and number of the phone row the picker returned, or null when it cannot be read.
     */
    public static User getContacts(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return new User(cursor.getString(0), cursor.getString(1));
        } catch (SecurityException | IllegalArgumentException e) {
            FastLogger.error("read contact failed");
            return null;
        }
    }

    /**
     * Writes the picked contact's name under the bubble's params key (into the inputs for an
     * "input." key, else into the event params) and returns the params to refresh the bubble with;
     * null when nothing was picked.
     */
    public static GenericParams getEventGenericParams(Context context, SafeIntent safeIntent,
        ScenarioDetail scenarioDetail, DialogParams dialogParams, List<?> actionPositions) {
        if (safeIntent == null || dialogParams == null) {
            return null;
        }
        User user = getContacts(context, safeIntent.getData());
        if (user == null || TextUtils.isEmpty(user.getName())) {
            return null;
        }
        String paramsKey = dialogParams.getParamsKey();
        if (!TextUtils.isEmpty(paramsKey)) {
            if (paramsKey.contains(INPUT_PREFIX) && dialogParams.getInput() != null) {
                JsonPath path = JsonPath.from(StringUtils.safeSplitStr(paramsKey, INPUT_PREFIX, 1));
                for (JsonObject input : dialogParams.getInput()) {
                    if (input != null && path.getValue(input) != null) {
                        path.setValue(input, user.getName());
                        break;
                    }
                }
            } else if (dialogParams.getParams() != null) {
                String key = paramsKey.startsWith(PARAMS_PREFIX) ? paramsKey.substring(PARAMS_PREFIX.length())
                    : paramsKey;
                JsonPath.from(key).setValue(dialogParams.getParams(), user.getName());
            }
        }
        return GenericParamsBuilderHelper.bindBubbleId(dialogParams,
            GenericParams.builder().position(dialogParams.getPosition()).index(dialogParams.getIndex())
                .showVal(user.getName()).actions(dialogParams.getActions()).input(dialogParams.getInput()))
            .params(dialogParams.getParams()).build();
    }
}
