package com.huawei.plugin.remotelog.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Remote log uploads read at most the set number of bytes; a negative limit means no limit, and a missing stream
 * is refused.
 */
public class LimitInputStreamTest {
    private static int count(InputStream in) throws IOException {
        int n = 0;
        while (in.read() != -1) {
            n++;
        }
        return n;
    }

    @Test
    public void readsUpToTheLimit() throws IOException {
        byte[] log = new byte[10];
        assertEquals(4, count(new LimitInputStream(new ByteArrayInputStream(log), 4)));
        assertEquals(10, count(new LimitInputStream(new ByteArrayInputStream(log), -1)));
        assertEquals(10, count(new LimitInputStream(new ByteArrayInputStream(log), 50)));
        try {
            new LimitInputStream(null, 4);
            throw new AssertionError("null stream accepted");
        } catch (IOException expected) {
            assertEquals("input stream is null", expected.getMessage());
        }
    }
}
