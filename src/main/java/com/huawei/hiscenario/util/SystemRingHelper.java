package com.huawei.hiscenario.util;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.text.TextUtils;

import com.huawei.hiscenario.common.dialog.bean.SystemRingtone;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SafeNumber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The system's ringtones of one ring type, read through RingtoneManager. A ring type is a
 * RingtoneManager type number ("1" ringtone, "2" notification, "4" alarm) or its name.
 */
public final class SystemRingHelper {
    private SystemRingHelper() {
    }

    public static int toManagerType(String ringType) {
        if (TextUtils.isEmpty(ringType)) {
            return RingtoneManager.TYPE_RINGTONE;
        }
        switch (ringType.toLowerCase(Locale.ENGLISH)) {
            case "notification":
                return RingtoneManager.TYPE_NOTIFICATION;
            case "alarm":
                return RingtoneManager.TYPE_ALARM;
            case "ringtone":
                return RingtoneManager.TYPE_RINGTONE;
            default:
                return SafeNumber.parseInt(ringType, RingtoneManager.TYPE_RINGTONE);
        }
    }

    /**
     * Every system ringtone of the type, as single ringtone rows (uiType 2); empty when none can
     * be read.
     */
    public static List<SystemRingtone> getRingList(Context context, String ringType) {
        List<SystemRingtone> list = new ArrayList<>();
        if (context == null) {
            return list;
        }
        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(toManagerType(ringType));
        try (Cursor cursor = manager.getCursor()) {
            while (cursor != null && cursor.moveToNext()) {
                SystemRingtone ringtone = new SystemRingtone();
                ringtone.setUiType(2);
                ringtone.setTitle(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX));
                ringtone.setUri(manager.getRingtoneUri(cursor.getPosition()).toString());
                ringtone.setRingType(ringType);
                ringtone.setClickable(true);
                list.add(ringtone);
            }
        } catch (RuntimeException e) {
            FastLogger.error("read system ringtones failed");
        }
        return list;
    }

    /**
     * The name of the type, used as the dialog's title and the list heading.
     */
    public static String getRingTitleName(Context context, String ringType) {
        switch (toManagerType(ringType)) {
            case RingtoneManager.TYPE_NOTIFICATION:
                return "Notification";
            case RingtoneManager.TYPE_ALARM:
                return "Alarm";
            default:
                return "Ringtone";
        }
    }
}
