package cafebabe;

import java.util.List;

/**
 * 城市列表数据: sections of cities, each city with its name and index key (its letter).
 */
public class CityData {
    /**
     * One index section of the city list.
     */
    public static class Section {
        public List<Item> items;

        /**
         * One city row.
         */
        public static class Item {
            public String mName;

            public String mKey;
        }
    }
}
