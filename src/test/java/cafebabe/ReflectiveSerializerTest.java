package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Map;

public class ReflectiveSerializerTest {
    /** A subclass field hides the superclass field of the same name in the converted map. */
    @Test
    public void subclassFieldHidesSuperclassField() {
        Map<?, ?> map = (Map<?, ?>) new ReflectiveSerializer().convert(new Child());

        assertEquals(JsonConverter.toJson("child"), map.get("name"));
    }

    static class Parent {
        String name = "parent";
    }

    static class Child extends Parent {
        String name = "child";
    }
}
