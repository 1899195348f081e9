/*
 * Carries a scenario card's item list, title and picture-changed flag on top of CardData.
 */
package cafebabe;

import com.huawei.smarthome.homeskill.scenario.data.entity.ItemData;

import java.util.List;

public class ScenarioItemsSection extends CardData {
    public List<ItemData> items;

    public int itemCount;

    public String titleContent;

    public boolean pictureChanged;

    public boolean isPictureChanged() {
        return pictureChanged;
    }

    public List<ItemData> getItems() {
        return items;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public void setItems(List<ItemData> items) {
        this.items = items;
        // itemCount is kept in step only here: a null list gives 0, and assigning items directly
        // leaves the count unchanged.
        this.itemCount = (items == null ? 0 : items.size());
    }


    public void setPictureChange(boolean pictureChanged) {
        this.pictureChanged = pictureChanged;
    }

    public void setTitleContent(String title) {
        this.titleContent = title;
    }
}
