package com.huawei.iotplatform.appcommon.base.net;

/**
 * REST call type defines
 */
public enum Method {
    /**
     * Constants of the REST verbs a request is sent with, one per call type.
     */
    GET, // get operate
    POST, // post operate
    PUT, // put operate
    DELETE // delete operate
}
