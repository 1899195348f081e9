package com.huawei.hiscenario.common.log;

import com.huawei.hiscenario.common.newlog.FastLogger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * scLogger
 *
 */
public class ScLogger {
    /**
     * slf4j logger behind the "{}" placeholder calls (SmartHomeLogger).
     */
    public static final Logger LOG = LoggerFactory.getLogger(ScLogger.class);

    /**
     * Writes a debug log.
     *
     * @param paramTag paramTag
     * @param paramString paramString
     */
    public static void d(String paramTag, String paramString) {
        // Plain overloads hand the tag through separately; the formatted overloads instead join
        // tag and text with ", ".
        FastLogger.dTag(paramTag, paramString);
    }

    /**
     * Writes an error log.
     *
     * @param paramTag paramTag
     * @param paramString paramString
     */
    public static void e(String paramTag, String paramString) {
        FastLogger.eTag(paramTag, paramString);
    }

    /**
     * Writes an info log.
     *
     * @param paramTag paramTag
     * @param paramString paramString
     */
    public static void i(String paramTag, String paramString) {
        FastLogger.iTag(paramTag, paramString);
    }

    /**
     * Writes a verbose log.
     *
     * @param paramTag paramTag
     * @param paramString paramString
     */
    public static void v(String paramTag, String paramString) {
        FastLogger.vTag(paramTag, paramString);
    }

    /**
     * Writes a warning log.
     *
     * @param paramTag paramTag
     * @param paramString paramString
     */
    public static void w(String paramTag, String paramString) {
        FastLogger.wTag(paramTag, paramString);
    }

    /**
     * Writes a formatted debug log.
     *
     * @param tag tag
     * @param format format
     * @param args args
     */
    public static void d(String tag, String format, Object... args) {
        // The tag is prefixed to the format, and only the args follow the combined string.
        FastLogger.debug(tag + ", " + format, args);
    }

    /**
     * Writes a formatted error log.
     *
     * @param tag tag
     * @param variable variable
     * @param args arg
     */
    public static void e(String tag, String variable, Object... args) {
        // Like the debug and info overloads, only the args follow the combined tag-and-format
        // string; tag and variable are not repeated.
        FastLogger.error(tag + ", " + variable, args);
    }

    /**
     * Writes a formatted info log.
     *
     * @param tag tag
     * @param format format
     * @param args args
     */
    public static void i(String tag, String format, Object... args) {
        FastLogger.info(tag + ", " + format, args);
    }

    /**
     * Writes a formatted verbose log.
     *
     * @param tag tag
     * @param variable variable
     * @param args arg
     */
    public static void v(String tag, String variable, Object... args) {
        // Same argument shape as the error overload: combined string, then args only.
        FastLogger.verbose(tag + ", " + variable, args);
    }

    /**
     * Writes a formatted warning log.
     *
     * @param tag tag
     * @param variable variable
     * @param args arg
     */
    public static void w(String tag, String variable, Object... args) {
        // Same argument shape as the error overload: combined string, then args only.
        FastLogger.warn(tag + ", " + variable, args);
    }
}
