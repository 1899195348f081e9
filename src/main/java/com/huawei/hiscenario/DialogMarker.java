/*
 * Empty marker interface with no methods; implementers are only tagged.
 */
package com.huawei.hiscenario;

public interface DialogMarker {
}
