/*
 * Carries a device command built step by step: Builder collects the service id, type, mode and
 * characteristic values, and build() turns them into a CommandParam. The constructor copies the
 * builder's map, so later addCharastic calls on the same builder don't reach a command already
 * built, while getCharacteristics hands out that copy itself.
 */
package com.huawei.ailife.service.kit.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A command for one service of a device: the service id, command type and mode, and the
 * characteristic values to set.
 */
public class CommandParam {
    private final String serviceId;

    private final int type;

    private final int mode;

    private final Map<String, Object> characteristics;

    private CommandParam(Builder builder) {
        serviceId = builder.serviceId;
        type = builder.type;
        mode = builder.mode;
        characteristics = new LinkedHashMap<>(builder.characteristics);
    }

    public String getServiceId() {
        return serviceId;
    }

    public int getType() {
        return type;
    }

    public int getMode() {
        return mode;
    }

    public Map<String, Object> getCharacteristics() {
        return characteristics;
    }

    public static class Builder {
        private String serviceId;

        /**
         * type and mode stay 0, and serviceId null, when their setters are never called.
         */
        private int type;

        private int mode;

        private final Map<String, Object> characteristics = new LinkedHashMap<>();

        public Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder mode(int mode) {
            this.mode = mode;
            return this;
        }

        /**
         * A repeated key replaces the earlier value but keeps its first position, since a
         * LinkedHashMap keeps the order in which keys were first added.
         */
        public Builder addCharastic(String key, Object value) {
            characteristics.put(key, value);
            return this;
        }

        public CommandParam build() {
            return new CommandParam(this);
        }
    }
}
