/*
 * Handles the download of filelist.xml: progress is only logged, a finished file is handed to
 * HOTAService.readVersionFile, and a failure posts event 12291 unless the check is silent.
 */
package com.huawei.perrier.ota.base.network;

import cafebabe.EventBus2;
import cafebabe.Logger5;

import com.huawei.perrier.ota.base.event.Event;

import java.io.File;

class FileListDownloadCallback implements ProgressCallback<File> {
    final HOTAService service;
    /**
     * When true, failures are only logged and no event is posted.
     */
    final boolean silent;

    public FileListDownloadCallback(final HOTAService service, final boolean silent) {
        this.service = service;
        this.silent = silent;
    }

    @Override
    public void onProgress(final long total, final long current) {
        Logger5.info(HOTAService.getLogTag(), "download filelist.xml onProgress total:" + total + " current:" + current);
    }

    @Override
    public void onSuccess(final File file) {
        Logger5.info(HOTAService.getLogTag(), "download filelist.xml succeed.");
        final boolean success = HOTAService.readVersionFile(service, file, silent);
        // A false result from readVersionFile counts as a failure and posts the same event as a
        // download error.
        if (!success && !silent) {
            EventBus2.post(new Event<Integer>(12291));
        }
    }

    @Override
    public void onFailure(final String errMsg) {
        Logger5.info(HOTAService.getLogTag(), "download filelist.xml failed: " + errMsg);
        if (!silent) {
            EventBus2.post(new Event<Integer>(12291));
        }
    }
}
