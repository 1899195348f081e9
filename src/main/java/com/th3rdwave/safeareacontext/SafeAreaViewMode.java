package com.th3rdwave.safeareacontext;

/**
 * Whether a safe-area view applies the insets as padding or as margin.
 */
public enum SafeAreaViewMode {
    PADDING,
    MARGIN
}
