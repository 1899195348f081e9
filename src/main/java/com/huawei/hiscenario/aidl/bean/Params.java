/*
 * Plain setting-mode, key and value triple; Lombok adds accessors, an all-args constructor and a
 * builder.
 */
package com.huawei.hiscenario.aidl.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@Builder
public class Params {
    @Keep
    public String settingMode;
    @Keep
    public String key;
    @Keep
    public String value;
}
