/*
 * Orders CityInfo objects by their spell strings in natural String order; a null city or null
 * spell on either side counts as equal, and arguments that are not CityInfo fail the cast.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;

import java.util.Comparator;

public final class SpellComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        CityInfo cityInfo = (CityInfo) first;
        CityInfo cityInfo2 = (CityInfo) second;
        if (cityInfo == null || cityInfo.getSpell() == null || cityInfo2 == null || cityInfo2.getSpell() == null) {
            return 0;
        }
        return cityInfo.getSpell().compareTo(cityInfo2.getSpell());
    }
}
