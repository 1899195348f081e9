package cafebabe;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/**
 * Equality reads the origin coordinates set through the setters, not stale cached points.
 */
public class RoomLineTest {
    @Test
    public void linesWithDifferentOriginsAreNotEqual() {
        RoomLine first = new RoomLine(1, 0f, 0f, 10f, 0f);
        RoomLine second = new RoomLine(1, 0f, 0f, 10f, 0f);
        first.setOriginStartX(5f);
        first.setOriginEndX(20f);

        assertNotEquals(first, second);
    }
}
