package com.th3rdwave.safeareacontext;

/**
 * The edges of a safe-area view that receive the insets.
 */
public enum SafeAreaViewEdges {
    TOP,
    RIGHT,
    BOTTOM,
    LEFT
}
