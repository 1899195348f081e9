package com.tencent.mmkv;

/**
 * Stand-in for Tencent MMKV's log level (the served MMKV needs its native library, which has no build for the
 * JVM that runs this app here).
 */
public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
