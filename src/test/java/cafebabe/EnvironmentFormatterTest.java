package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.homeskill.common.view.DoubleLineChart;
import com.huawei.smarthome.homeskill.environment.entity.EnvironmentEntity;
import com.huawei.smarthome.homeskill.environment.utils.EnvironmentColors;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentFormatterTest {
    /**
     * A single space with no executable exception, a normal healthy room, gets the excellent colour.
     */
    @Test
    public void healthyRoomGetsExcellentColour() {
        EnvironmentEntity room = new EnvironmentEntity();
        assertEquals(EnvironmentColors.ENVIRONMENT_EXCELLENT, EnvironmentFormatter.getOverallColor(room));
    }

    /**
     * A humidity range from 20 to 80 gets bands that follow each other: 0 to 1/6, 1/6 to 5/6, 5/6 to 1.
     */
    @Test
    public void humidityBandsFollowEachOther() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        List<DoubleLineChart.ColorRange> bands = EnvironmentFormatter.buildGradientStops(2, 20f, 80f);

        assertEquals(3, bands.size());
        assertEquals(10f / 60f, bands.get(0).end, 0.001f);
        assertEquals(10f / 60f, bands.get(1).start, 0.001f);
        assertEquals(50f / 60f, bands.get(1).end, 0.001f);
        assertEquals(50f / 60f, bands.get(2).start, 0.001f);
    }
}
