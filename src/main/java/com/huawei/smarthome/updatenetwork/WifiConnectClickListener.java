/*
 * Opens the Wi-Fi picker activity when the use-other-Wi-Fi view is tapped, passing the fragment's
 * band and security support flags and using a shared static timestamp to drop rapid repeat taps.
 * The picked network comes back to the fragment's onActivityResult.
 */
package com.huawei.smarthome.updatenetwork;

import android.content.Intent;
import android.view.View;

import cafebabe.FastClickUtil;

import com.huawei.smarthome.deviceadd.ui.activity.WifiConnectActivity;

public final class WifiConnectClickListener implements View.OnClickListener {
    final NetworkConfigFragment fragment;

    public WifiConnectClickListener(NetworkConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // ignore repeated taps within 600 ms
        long currentTime = System.currentTimeMillis();
        // The last-click time is a static field shared with other users of FastClickUtil, so a
        // recent tap elsewhere can also block this one.
        long interval = currentTime - FastClickUtil.sLastClickTime;
        // Example: last tap at 1000 ms, now 1400 ms gives 400 and is ignored without updating the
        // stamp; at 1700 ms the gap is 700 and the tap goes through. A gap of 0 or less also goes
        // through.
        if (interval > 0L && interval < 600L) {
            return;
        }
        FastClickUtil.sLastClickTime = currentTime;

        Intent intent = new Intent();
        String accessPointName = WifiConnectActivity.class.getName();
        intent.setClassName(fragment.mContext.getPackageName(), accessPointName);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isSupport5G", fragment.supports5G);
        intent.putExtra("isSupportWPA3", fragment.supportsWPA3);
        // Request code 0 is not checked by the fragment; its onActivityResult checks only the
        // result code.
        fragment.startActivityForResult(intent, 0);
    }
}
