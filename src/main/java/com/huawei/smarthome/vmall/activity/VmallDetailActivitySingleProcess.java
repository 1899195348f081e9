/*
 * Detail page MyVmallActivity opens when isMultiProcessOpened is true; it only fixes region "ZH".
 */
package com.huawei.smarthome.vmall.activity;

import com.huawei.smarthome.activity.VmallDetailActivity;

/**
 * VmallDetailActivitySingleProcess:商城详情页面
 *
 */

public class VmallDetailActivitySingleProcess extends VmallDetailActivity {

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
