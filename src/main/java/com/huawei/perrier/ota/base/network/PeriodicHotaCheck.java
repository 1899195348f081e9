/*
 * Re-posts itself every 12 hours (1000*60*60*12 = 43,200,000 ms) on the service handler and runs a
 * silent Hota version check each time a network is available.
 */
package com.huawei.perrier.ota.base.network;

/**
 * 每12小时执行一次checkHotaNewVersion.
 *
 */
class PeriodicHotaCheck implements Runnable {
    final HOTAService service;

    public PeriodicHotaCheck(final HOTAService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (HOTAService.hasNetwork(service)) {
            service.checkHotaNewVersion(true);
        }
        HOTAService.getHandler(service).postDelayed(this, 1000 * 60 * 60 * 12L);
    }
}
