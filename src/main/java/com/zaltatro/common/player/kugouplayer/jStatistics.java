/*
 * Reads a process's command line from /proc and combines it with the Android release version into
 * a statistics message.
 */
package com.zaltatro.common.player.kugouplayer;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class jStatistics {
    public static String getProcessName(String param) {
        String socketName;
        String result = null;
        BufferedReader reader = null;
        try {
            // param is used as a process id. cmdline holds NUL-separated arguments, and readLine
            // returns everything up to a newline or the end, or null for an empty file.
            reader = new BufferedReader(new FileReader("/proc/" + param + "/cmdline"));
            socketName = reader.readLine();
            if (!TextUtils.isEmpty(socketName)) {
                // trim also strips the trailing NUL separators, because it removes every character
                // at or below U+0020 from both ends.
                socketName = socketName.trim();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            return socketName;
        } catch (Exception e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException closeError) {
                }
            }
            return result;
        } catch (Throwable t) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException closeError) {
                }
            }
            throw t;
        }
    }

    public static void sendStatistics(byte[] param) {
        // The bytes are decoded with the platform default charset to form the process id string.
        String native_key = new String(param);
        String osVersion = Build.VERSION.RELEASE;
        String processName = getProcessName(native_key);
        String message = "jStatistics:av=" + osVersion + ";msg=" + processName;
    }
}
