/*
 * Empty package-private class with no fields, constructors or methods.
 */
package com.huawei.uikit.animations.drawable;

class DrawableMarker {
}
