/*
 * Fits a house outline lying wholly at positive Y into a 1000 by 1000 view. It then checks that
 * the fitted X span equals the view width minus the default size. The check reads the adjusted
 * point list that the fit fills.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.jalnero.heatmap.household.RoomInfoPoint;
import com.huawei.smarthome.jalnero.heatmap.household.SanHouseModel;
import com.huawei.smarthome.jalnero.heatmap.utils.RoomEditViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HouseFitUtilsTest {
    /** A house whose walls all lie at positive Y is measured by its own extent and fills the view. */
    @Test
    public void houseAtPositiveYFillsView() {
        SanHouseModel house = new SanHouseModel();
        // A square of side 2 whose lowest Y is 1, not 0, so its own extent is 2 on both axes.
        house.setWallPointList(new ArrayList<>(Arrays.asList(new RoomInfoPoint(0f, 1f), new RoomInfoPoint(2f, 1f),
            new RoomInfoPoint(2f, 3f), new RoomInfoPoint(0f, 3f))));

        HouseFitUtils.fitModelToView(house, new Point2(1000f, 1000f));

        List<RoomInfoPoint> fitted = house.getAdjustPointList();
        // Scans the fitted X values for their smallest and largest.
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        for (RoomInfoPoint point : fitted) {
            minX = Math.min(minX, point.getPositionX());
            maxX = Math.max(maxX, point.getPositionX());
        }
        // The span must be 1000 minus DEFAULT_SIZE, within 0.01.
        assertEquals(1000f - RoomEditViewUtils.DEFAULT_SIZE, maxX - minX, 0.01f);
    }
}
