/*
 * Lite variant of the ongoing-notification service that inherits every behavior from
 * OnGoingNotifyServiceImpl unchanged.
 */
package com.huawei.hiscenario.aidl.notify;

public class OnGoingNotifyServiceLiteImpl extends OnGoingNotifyServiceImpl {
}
