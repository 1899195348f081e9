/*
 * Orders SecondaryRouterInfo entries so those with a non-null routerLocation sort before those
 * without. Entries within either group, and any null element, compare as equal.
 */
package cafebabe;

import java.util.Comparator;

public final class SecondaryRouterComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SecondaryRouterInfo secondaryRouterInfo = (SecondaryRouterInfo) obj;
        SecondaryRouterInfo secondaryRouterInfo2 = (SecondaryRouterInfo) obj2;
        if (secondaryRouterInfo == null || secondaryRouterInfo2 == null) {
            return 0;
        }
        if (secondaryRouterInfo2.routerLocation != null) {
            return secondaryRouterInfo.routerLocation != null ? 0 : 1;
        }
        return secondaryRouterInfo.routerLocation != null ? -1 : 0;
    }
}
