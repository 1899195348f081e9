/*
 * First step of the full firmware check chain. A downloaded file list is passed to
 * HOTAService.readFileList, and the change log download starts only when that returns true, with
 * the same silent flag passed on. A false read or a failed download ends the chain; unless silent,
 * an event with code 12291 is then posted. Progress is only logged.
 */
package com.huawei.perrier.ota.base.network;

import cafebabe.EventBus2;
import cafebabe.Logger5;

import com.huawei.perrier.ota.base.event.Event;

import java.io.File;

/**
 * Handles the full firmware filelist.xml download: reads the file list, then fetches the change log.
 */
class FileListDownloadCallback2 implements ProgressCallback<File> {
    final HOTAService service;
    final boolean silent;

    public FileListDownloadCallback2(final HOTAService service, final boolean silent) {
        this.service = service;
        this.silent = silent;
    }

    @Override
    public void onProgress(final long total, final long current) {
        Logger5.info(HOTAService.getLogTag(), "download file list onProgress total:" + total + " current:" + current);
    }

    @Override
    public void onSuccess(final File file) {
        Logger5.info(HOTAService.getLogTag(), "download file list succeed.");
        if (HOTAService.readFileList(service, file)) {
            // Passing silent on keeps the whole chain quiet or announced together.
            HOTAService.startChangeLogDownload(service, silent);
        } else if (!silent) {
            EventBus2.post(new Event<Integer>(12291));
        }
    }

    @Override
    public void onFailure(final String errMsg) {
        Logger5.info(HOTAService.getLogTag(), "download file list failed: " + errMsg);
        if (!silent) {
            EventBus2.post(new Event<Integer>(12291));
        }
    }
}
