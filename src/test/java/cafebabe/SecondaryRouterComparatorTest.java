package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Entries that both have a router location compare equal both ways, and one with a location goes ahead of one
 * without.
 */
public class SecondaryRouterComparatorTest {
    private static SecondaryRouterInfo info(boolean hasLocation) {
        SecondaryRouterInfo info = new SecondaryRouterInfo();
        info.routerLocation = hasLocation ? new RouterLocationModel() : null;
        return info;
    }

    @Test
    public void twoLocatedEntriesCompareEqual() {
        SecondaryRouterComparator comparator = new SecondaryRouterComparator();
        SecondaryRouterInfo first = info(true);
        SecondaryRouterInfo second = info(true);
        assertEquals(0, comparator.compare(first, second));
        assertEquals(0, comparator.compare(second, first));
        assertEquals(-1, comparator.compare(first, info(false)));
        assertEquals(1, comparator.compare(info(false), first));
    }
}
