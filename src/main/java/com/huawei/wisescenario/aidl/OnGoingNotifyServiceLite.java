/*
 * Exposes OnGoingNotifyServiceLiteImpl unchanged under this package and class name, adding no
 * behavior.
 */
package com.huawei.wisescenario.aidl;

import com.huawei.hiscenario.aidl.notify.OnGoingNotifyServiceLiteImpl;

public class OnGoingNotifyServiceLite extends OnGoingNotifyServiceLiteImpl {
}
