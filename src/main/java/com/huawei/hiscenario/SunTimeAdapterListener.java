/*
 * Holds the SunTimeEventBuilder that created it as a listener for the specific-time adapter,
 * adding no behavior of its own.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.create.adapter.SpecificTimeAdapter;

public final class SunTimeAdapterListener implements SpecificTimeAdapter.SpecificTimeListener {
    public final SunTimeEventBuilder owner;

    public SunTimeAdapterListener(SunTimeEventBuilder sunTimeEventBuilder) {
        this.owner = sunTimeEventBuilder;
    }
}
