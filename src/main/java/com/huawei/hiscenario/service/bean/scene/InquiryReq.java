/*
 * Holds an inquiry's intent with its named slots. When made through the builder, the UI version is
 * taken from the running proxy instance.
 */
package com.huawei.hiscenario.service.bean.scene;

import com.huawei.hiscenario.service.init.HiscenarioProxy;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class InquiryReq {
    private String intent;
    private List<InquirySlot> slots;
    /**
     * Read from HiscenarioProxy.INSTANCE only when build() runs without an explicit uiVersion. The
     * no-args and all-args constructors do not use this call.
     */
    @Builder.Default
    private int uiVersion = HiscenarioProxy.INSTANCE.getUiVersion();
}
