// Stand-in for react-native-gesture-handler PointerEventsConfig: which views of a subtree take touches.
package com.swmansion.gesturehandler;

public enum PointerEventsConfig {
    NONE, BOX_NONE, BOX_ONLY, AUTO
}
