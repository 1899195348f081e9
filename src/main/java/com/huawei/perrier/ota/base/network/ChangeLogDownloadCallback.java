/*
 * Receives the outcome of a change log download and passes the downloaded file to
 * HOTAService.readVersionFile. Progress is only logged. When the download fails, or the read
 * returns false, an event with code 12291 is posted on the bus unless the check runs silently. A
 * silent check therefore ends on these paths without any bus event.
 */
package com.huawei.perrier.ota.base.network;

import cafebabe.EventBus2;
import cafebabe.Logger5;

import com.huawei.perrier.ota.base.event.Event;

import java.io.File;

/**
 * Handles the change log download and passes the file to version processing.
 */
class ChangeLogDownloadCallback implements ProgressCallback<File> {
    final HOTAService service;
    final boolean silent;

    public ChangeLogDownloadCallback(final HOTAService service, final boolean silent) {
        this.service = service;
        this.silent = silent;
    }

    @Override
    public void onProgress(final long total, final long current) {
        Logger5.info(HOTAService.getLogTag(), "download change log onProgress total:" + total + " current:" + current);
    }

    @Override
    public void onSuccess(final File file) {
        Logger5.info(HOTAService.getLogTag(), "download change log succeed.");
        // The && order means readVersionFile runs on every success. The silent flag only decides
        // whether a false result is announced.
        if (!HOTAService.readVersionFile(service, file, silent) && !silent) {
            EventBus2.post(new Event<Integer>(12291));
        }
    }

    @Override
    public void onFailure(final String errMsg) {
        Logger5.info(HOTAService.getLogTag(), "download change log failed: " + errMsg);
        if (!silent) {
            EventBus2.post(new Event<Integer>(12291));
        }
    }
}
