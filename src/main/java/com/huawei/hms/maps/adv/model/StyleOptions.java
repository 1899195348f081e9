/*
 * An options class that declares no fields, methods or constructors.
 */
package com.huawei.hms.maps.adv.model;

public class StyleOptions {
}
