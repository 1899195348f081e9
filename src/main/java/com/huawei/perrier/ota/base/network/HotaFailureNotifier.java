/*
 * Runs on the service handler two seconds after a Hota firmware download fails, posting event
 * 12292 with true unless the message reports a cancellation.
 */
package com.huawei.perrier.ota.base.network;

import cafebabe.EventBus2;

import com.huawei.perrier.ota.base.event.Event;

/**
 * HotaFirmwareDownloadCallback.onFailure时触发，延迟2s执行.
 *
 */
class HotaFailureNotifier implements Runnable {
    final HotaFirmwareDownloadCallback outer;
    final String message;

    public HotaFailureNotifier(final HotaFirmwareDownloadCallback outer, final String message) {
        this.outer = outer;
        this.message = message;
    }

    @Override
    public void run() {
        // Compared ignoring case; a cancellation only deletes the non-XML files.
        if (!message.equalsIgnoreCase("Download canceled")) {
            EventBus2.post(new Event<Boolean>(12292, true));
        } else {
            outer.service.deleteNonXmlFiles();
        }
    }
}
