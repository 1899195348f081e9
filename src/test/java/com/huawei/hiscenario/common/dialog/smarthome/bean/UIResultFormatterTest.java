package com.huawei.hiscenario.common.dialog.smarthome.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The result template of a scene seek bar: "%{key}" takes the value for the key, "%%" is a percent sign, other
 * text is copied; a directive it does not know, or an unclosed "%{", ends the text there.
 */
public class UIResultFormatterTest {
    @Test
    public void expandsKeysAndPercentSigns() {
        assertEquals("Brightness 40%",
                UIResultFormatter.format("Brightness %{level}%%", key -> "level".equals(key) ? 40 : "?"));
        assertEquals("a null b", UIResultFormatter.format("a %{x} b", key -> null));
        assertEquals("set ", UIResultFormatter.format("set %d to %{x}", key -> 1));
        assertEquals("set ", UIResultFormatter.format("set %{x", key -> 1));
    }
}
