// Stand-in for the maker's credential (UCS) SDK GrsCapability: how the SDK resolves a service address.
package com.huawei.wisesecurity.ucs.credential.outer;

public interface GrsCapability {
    String synGetGrsUrl(String serviceName, String url);
}
