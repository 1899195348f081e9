/*
 * Receives progress, success and failure for the Cota firmware download and turns them into
 * EventBus2 events, using state kept on HOTAService. Progress is throttled to one event per
 * whole-percent change. Success checks and unpacks the firmware before announcing it. Failure is
 * reported after a two-second delay through CotaFailureNotifier.
 */
package com.huawei.perrier.ota.base.network;

import cafebabe.EventBus2;
import cafebabe.Logger5;

import com.huawei.perrier.ota.base.event.Event;

import java.io.File;

/**
 * Cota升级包下载回调.
 *
 */
class CotaFirmwareDownloadCallback implements ProgressCallback<File> {
    final HOTAService service;

    public CotaFirmwareDownloadCallback(final HOTAService service) {
        this.service = service;
    }

    @Override
    public void onProgress(final long total, final long current) {
        Logger5.info(HOTAService.getLogTag(), "download Cota Firmware onProgress total:" + total + " current:" + current);
        HOTAService.setResumeOffset(service, total);
        // Percent of the expected total size set on the service; for example, 512 of 2048 bytes
        // gives 51200 / 2048 = 25.
        final int percent = (int) ((current * 100L) / HOTAService.getTotalSize(service));
        // The last posted percent is stored via setLastErrorCode, and an equal value returns
        // early, so each percent value is posted once in a row.
        if (HOTAService.getLastErrorCode(service) == percent) {
            return;
        }
        Logger5.info(HOTAService.getLogTag(), "download progress: " + percent);
        if (!HOTAService.isDownloadCanceled(service)) {
            EventBus2.post(new Event<Integer>(12294, Integer.valueOf(percent)));
        }
        HOTAService.setLastErrorCode(service, percent);
    }

    @Override
    public void onSuccess(final File file) {
        Logger5.info(HOTAService.getLogTag(), "download succeed." + file.getPath());
        // A cancelled download posts nothing, even though the file finished.
        if (HOTAService.isDownloadCanceled(service)) {
            return;
        }
        Event<?> event;
        if (HOTAService.checkLocalFiles(service)) {
            // If extraction throws, the directory is cleared and event 12292 with true is posted
            // instead of 12293.
            try {
                HOTAService.extractFirmware(service, HOTAService.getCotaFileName(service));
            } catch (Exception ex) {
                Logger5.error(HOTAService.getLogTag(), "Exception");
                HOTAService.clearHotaDirectory(service);
                event = new Event<Boolean>(12292, true);
                EventBus2.post(event);
                return;
            }
            event = new Event<String>(12293, service.getSavedFirmwareName());
        } else {
            HOTAService.clearHotaDirectory(service);
            event = new Event<Boolean>(12292, true);
        }
        EventBus2.post(event);
    }

    @Override
    public void onFailure(final String errMsg) {
        Logger5.info(HOTAService.getLogTag(), "download failed: " + errMsg);
        HOTAService.getHandler(service).postDelayed(new CotaFailureNotifier(this, errMsg), 2000L);
    }
}
