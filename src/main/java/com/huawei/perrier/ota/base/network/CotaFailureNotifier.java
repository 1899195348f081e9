/*
 * Runs on the service handler two seconds after a Cota firmware download fails, and either posts a
 * failure event or cleans up files.
 */
package com.huawei.perrier.ota.base.network;

import cafebabe.EventBus2;

import com.huawei.perrier.ota.base.event.Event;

/**
 * CotaFirmwareDownloadCallback.onFailure时触发，延迟2s执行.
 *
 */
class CotaFailureNotifier implements Runnable {
    final CotaFirmwareDownloadCallback outer;
    final String message;

    public CotaFailureNotifier(final CotaFirmwareDownloadCallback outer, final String message) {
        this.outer = outer;
        this.message = message;
    }

    @Override
    public void run() {
        // A cancellation message, matched in any case, deletes the non-XML files instead of
        // posting event 12292.
        if (!message.equalsIgnoreCase("Download canceled")) {
            EventBus2.post(new Event<Integer>(12292));
        } else {
            outer.service.deleteNonXmlFiles();
        }
    }
}
