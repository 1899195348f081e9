/*
 * Bundles a device repository, a status listener and a DeviceOperation taken from a Builder, and
 * forwards each execute(code) call to that operation along with the repository and listener. The
 * Builder's public fields are read once, in the constructor, so changing a builder afterwards does
 * not affect a dispatcher already built from it.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.devices.scenedetail.repositoty.DeviceRepository;

public final class DeviceActionDispatcher {

    public final DeviceRepository repository;

    public final DeviceRepository.DeviceStatusListener listener;

    public final DeviceOperation executor;

    /**
     * Fields left null in the builder are copied as null; a null executor makes every execute call
     * throw NullPointerException.
     */
    public DeviceActionDispatcher(Builder builder) {
        this.repository = Builder.getRepository(builder);
        this.listener = Builder.getListener(builder);
        this.executor = Builder.getExecutor(builder);
    }

    public final void execute(int code) {
        executor.dispatch(code, repository, listener);
    }

    public static final class Builder {

        public DeviceRepository repository;

        public DeviceRepository.DeviceStatusListener listener;

        public DeviceOperation executor;

        public static DeviceRepository getRepository(Builder builder) {
            return builder.repository;
        }

        public static DeviceRepository.DeviceStatusListener getListener(Builder builder) {
            return builder.listener;
        }

        public static DeviceOperation getExecutor(Builder builder) {

            return builder.executor;
        }
    }
}
