/*
 * Lombok data holder: a list of VoiceInfo entries, each carrying one voiceInfo string, with
 * builder, accessors and both constructors generated by the annotations.
 */
package com.huawei.hiscenario.create.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class YiVoiceBean {
    private List<VoiceInfo> data;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public class VoiceInfo{
        private String voiceInfo;

    }
}
