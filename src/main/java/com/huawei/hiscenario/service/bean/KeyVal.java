package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One keyword of a generic key/value answer (a city, a playlist ...): its name and value, and
 * whether it is the chosen one.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KeyVal {
    public String name;

    public String value;

    public Boolean isSelected;
}
