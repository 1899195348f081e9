package cafebabe;

import java.util.List;

/**
 * Administrative districts of a city by level: level 1 entries hold level 2 items whose sub-items
 * are the level 3 districts; level 2 entries hold level 3 items directly.
 */
public class DistrictResponse {
    public List<DistrictLevel> districts;

    /**
     * One level of the answer.
     */
    public static class DistrictLevel {
        public int mLevel;

        public List<DistrictItem> items;

        /**
         * A district of this level.
         */
        public static class DistrictItem {
            public String mName;

            public int mLevel;

            public List<DistrictSubItem> subItems;

            /**
             * A district one level below.
             */
            public static class DistrictSubItem {
                public String mName;

                public int mLevel;
            }
        }
    }
}
