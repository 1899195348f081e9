/*
 * Reports the Hota firmware download to the app through EventBus2, like the Cota callback but with
 * a zip check and extractFirmwareFile. Progress posts at most one event per whole-percent change.
 * Success extracts the firmware and announces the saved firmware name with event 12293. Failure is
 * deferred two seconds to HotaFailureNotifier.
 */
package com.huawei.perrier.ota.base.network;

import cafebabe.EventBus2;
import cafebabe.Logger5;

import com.huawei.perrier.ota.base.event.Event;

import java.io.File;

/**
 * Hota升级包下载回调.
 *
 */
class HotaFirmwareDownloadCallback implements ProgressCallback<File> {
    final HOTAService service;

    public HotaFirmwareDownloadCallback(final HOTAService service) {
        this.service = service;
    }

    @Override
    public void onProgress(final long total, final long current) {
        HOTAService.setResumeOffset(service, total);
        // For example, 300 of 1200 expected bytes gives 30000 / 1200 = 25; the value is truncated
        // toward zero.
        int percent = (int) ((current * 100L) / HOTAService.getTotalSize(service));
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
        // After a cancel, no event is posted and no extraction is attempted.
        if (HOTAService.isDownloadCanceled(service)) {
            return;
        }
        Event<?> event;
        // A failed zip check and a failed extraction both delete the non-XML files and post event
        // 12292 with true.
        if (HOTAService.checkZipFiles(service)) {
            try {
                HOTAService.extractFirmwareFile(service, HOTAService.getHotaFirmwareName(service));
            } catch (Exception e) {
                e.printStackTrace();
                service.deleteNonXmlFiles();
                event = new Event<Boolean>(12292, true);
                EventBus2.post(event);
                return;
            }
            event = new Event<String>(12293, service.getSavedFirmwareName());
        } else {
            service.deleteNonXmlFiles();
            event = new Event<Boolean>(12292, true);
        }
        EventBus2.post(event);
    }

    @Override
    public void onFailure(final String errMsg) {
        Logger5.info(HOTAService.getLogTag(), "download failed: " + errMsg);
        HOTAService.getHandler(service).postDelayed(new HotaFailureNotifier(this, errMsg), 2000L);
    }
}
