package com.huawei.hilinkcomp.common.lib.constants;

/**
 * Uri interface constants class
 */
public class UriConstants {
    /**
     * HiLink certification file name.
     */
    public static final String HILINK_CERTIFICATION_FILE = "router_ca.bks";

    /**
     * Used in place of HILINK_CERTIFICATION_FILE for the MBB device type.
     */
    public static final String HILINK_CERTIFICATION_FILE_FOR_MBB = "RootList.bks";

    private UriConstants() {
    }
}
