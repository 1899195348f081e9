package com.huawei.hiscenario.create.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A titled group of Bluetooth device rows, such as the paired devices.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BtGroupDeviceBean {
    private String groupName;

    private List<BtDeviceBean> deviceBeanList;
}
