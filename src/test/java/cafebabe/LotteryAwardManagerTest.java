/*
 * Feeds the same one-award page twice to handleWallpaperAwardsPage, both times as page 1. It then
 * counts the manager's stored wallpaper award entries.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.common.entity.lottery.response.MyAwardsResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LotteryAwardManagerTest {
    /** Querying the wallpaper awards again from page 1 replaces the earlier entries instead of adding to them. */
    @Test
    public void pageOneRestartsWallpaperAwards() {
        LotteryAwardManager manager = new LotteryAwardManager();
        // The callback ignores its result, since only the stored entries are checked.
        manager.handleWallpaperAwardsPage(onePage(), 1, (code, msg, data) -> { });
        manager.handleWallpaperAwardsPage(onePage(), 1, (code, msg, data) -> { });
        // Had the second page 1 been appended, the list would hold 2 entries; restarting from page
        // 1 leaves only its single award.
        assertEquals(1, manager.mWallpaperAwardEntities.size());
    }

    /**
     * Builds a response with one empty award entry and hasMore false, so each call brings exactly
     * one entry.
     */
    private static MyAwardsResponse onePage() {
        List<MyAwardEntity> awards = new ArrayList<>();
        awards.add(new MyAwardEntity());
        MyAwardsResponse.AwardsResultEntity result = new MyAwardsResponse.AwardsResultEntity();
        result.setMyAwardList(awards);
        MyAwardsResponse response = new MyAwardsResponse();
        response.setAwardsResult(result);
        response.setHasMore(false);
        return response;
    }
}
