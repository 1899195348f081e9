package cafebabe;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.huawei.vmallsdk.data.bean.uikit.CardAttr;
import com.huawei.vmallsdk.data.bean.uikit.CardInfo;
import com.huawei.vmallsdk.data.bean.uikit.DataSourceInfo;
import com.huawei.vmallsdk.data.bean.uikit.LayoutInfo;
import com.huawei.vmallsdk.framework.CommonApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * Without a content width provider the content width is the screen width in dp, and a grid icon
 * card whose data source has no type still gets its grid style.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutUtils2Test {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void screenFallbackIsInDp() {
        CommonApplication.setApplication(RuntimeEnvironment.getApplication());
        LayoutUtils2.setContentWidthImp(null);
        assertEquals(360, LayoutUtils2.getContentWidth());
    }

    @Test
    public void gridCardWithoutSourceTypeIsStyled() {
        CardInfo cardInfo = new CardInfo();
        cardInfo.setAttribute(new CardAttr());
        cardInfo.setDataSourceList(Collections.singletonList(new DataSourceInfo()));
        LayoutInfo layoutInfo = new LayoutInfo();
        LayoutUtils2.updateGridTypeLayoutInfo(layoutInfo, "gridIconView", cardInfo);
        JsonObject style = layoutInfo.getStyle();
        assertEquals(1, style.get("typeGridImg").getAsInt());
    }
}
