package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReflectionUtilTest {
    /** A private field whose own name starts with "m", such as mode, is filled through its setter. */
    @Test
    public void fieldStartingWithMIsSetThroughItsSetter() {
        Map<String, Object> map = new HashMap<>();
        map.put("mode", "auto");
        Entity entity = new Entity();

        ReflectionUtil.fillEntity(map, entity);

        assertEquals("auto", entity.getMode());
    }

    /** An empty value for a public char field is skipped and the other fields are still filled. */
    @Test
    public void emptyCharValueDoesNotStopTheFill() {
        Map<String, Object> map = new HashMap<>();
        map.put("letter", "");
        map.put("count", "3");
        Entity entity = new Entity();

        ReflectionUtil.fillEntity(map, entity);

        assertEquals(3, entity.count);
    }

    public static class Entity {
        public char letter;

        public int count;

        private String mode;

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }
    }
}
