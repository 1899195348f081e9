/*
 * fastjson binding for a response holding a "scenarioCards" array, each element mapped to a
 * ScenarioCard2 with a card id, title and integer type. The same JSONField name sits on each field
 * and on its getter and setter, so serialization and parsing use identical JSON keys.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ScenarioCardsResponse {
    @JSONField(name = "scenarioCards")
    private List<ScenarioCard2> mScenarioCards;

    @JSONField(name = "scenarioCards")
    public List<ScenarioCard2> getScenarioCards() {
        // Returns the list as stored; it stays null when the JSON had no "scenarioCards" key.
        return this.mScenarioCards;
    }

    @JSONField(name = "scenarioCards")
    public void setScenarioCards(List<ScenarioCard2> list) {
        this.mScenarioCards = list;
    }

    /**
     * One card entry; fastjson fills it through the annotated setters.
     */
    public static class ScenarioCard2 {
        @JSONField(name = "scenarioCardId")
        private String mScenarioCardId;

        @JSONField(name = "title")
        private String mTitle;

        /**
         * A missing or null "type" key leaves the int at its default of 0.
         */
        @JSONField(name = "type")
        private int mType;

        @JSONField(name = "scenarioCardId")
        public String getScenarioCardId() {
            return this.mScenarioCardId;
        }

        @JSONField(name = "title")
        public String getTitle() {
            return this.mTitle;
        }

        @JSONField(name = "type")
        public int getType() {
            return this.mType;
        }

        @JSONField(name = "scenarioCardId")
        public void setScenarioCardId(String scenarioCardId) {
            this.mScenarioCardId = scenarioCardId;
        }

        @JSONField(name = "title")
        public void setTitle(String title) {
            this.mTitle = title;
        }

        @JSONField(name = "type")
        public void setType(int type) {
            this.mType = type;
        }
    }
}
