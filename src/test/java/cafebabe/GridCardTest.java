/*
 * Builds a GridCard from three cells whose layout configs are parsed from JSON styles. A first
 * cell styled display block must make the card's OnePlusNLayoutHelper report a header and no
 * footer.
 */
package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A cell whose style says display "block" is laid out as the grid's header (first cell) or footer
 * (last cell).
 */
@RunWith(RobolectricTestRunner.class)
public class GridCardTest {
    private static BaseViewHolder2 cell(String style) throws Exception {
        BaseViewHolder2 cell = new BaseViewHolder2(1);
        cell.layoutConfig = new LayoutConfig2();
        cell.layoutConfig.parseConfig(new JSONObject(style));
        return cell;
    }

    @Test
    public void blockStyledFirstCellIsTheHeader() throws Exception {
        GridCard card = new GridCard();
        // parseStyle gets an empty object before setCells, so the card carries no style of its
        // own.
        card.parseStyle(new JSONObject());
        card.setCells(Arrays.asList(cell("{\"display\":\"block\"}"), cell("{}"), cell("{}")));

        // The cast fails the test if the card's helper is not a OnePlusNLayoutHelper.
        OnePlusNLayoutHelper helper = (OnePlusNLayoutHelper) card.getLayoutHelper();
        assertTrue(helper.hasHeader);
        assertFalse(helper.hasFooter);
    }
}
