package cafebabe;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The music home presenter picks its banner and default content by the page type it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicHomePresenterTest {
    /** A page type "9" built at run time is still the recommend page. */
    @Test
    public void pageTypeNineBuiltAtRunTimeIsRecommendPage() {
        String pageType = new StringBuilder("9").toString();
        assertTrue(new MusicHomePresenter(pageType).isRecommendPage());
    }
}
