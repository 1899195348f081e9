package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

public class ReadLineUtilTest {
    /** A CR LF line ending ends one line, with no empty line read after it. */
    @Test
    public void crLfEndsOneLine() throws IOException {
        BufferedReader reader = new BufferedReader(new StringReader("first\r\nsecond\r\n"));

        assertEquals("first", ReadLineUtil.readLine(reader, 1024));
        assertEquals("second", ReadLineUtil.readLine(reader, 1024));
        assertNull(ReadLineUtil.readLine(reader, 1024));
    }
}
