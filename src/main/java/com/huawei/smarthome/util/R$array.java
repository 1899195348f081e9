package com.huawei.smarthome.util;

public final class R$array {
    public static final int dst_7days_array = 0x7f030033;

    public static final int dst_time_zone_list = 0x7f030034;

    public static final int huawei_module_network_services = 0x7f030058;

    public static final int network_ipv4_ipv6 = 0x7f030070;

    public static final int voip_rule_suffix = 0x7f030087;

    /**
     * Declared after a higher ID (0x87); declaration order carries no meaning.
     */
    public static final int security_array = 0x7f03007c;

    private R$array() {
    }
}
