/*
 * Self-rescheduling task: it runs a silent Cota version check when the service reports a network,
 * then posts itself again on the service handler 12 hours later.
 */
package com.huawei.perrier.ota.base.network;

/**
 * 每12小时执行一次checkCotaNewVersion.
 *
 */
class PeriodicCotaCheck implements Runnable {
    final HOTAService service;

    public PeriodicCotaCheck(final HOTAService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (HOTAService.hasNetwork(service)) {
            service.checkCotaNewVersion(true);
        }
        HOTAService.getHandler(service).postDelayed(this, 1000 * 60 * 60 * 12L);
    }
}
