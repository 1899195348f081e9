package com.huawei.smarthome.homeservice.entity;

/**
 * An action of a feed button; the app reads none of its contents (only the button type), so it
 * keeps none.
 */
public class Action {
}
