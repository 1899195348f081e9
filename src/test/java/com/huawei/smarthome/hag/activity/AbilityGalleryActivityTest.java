package com.huawei.smarthome.hag.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.huawei.smarthome.hag.bean.AbilityBean;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import cafebabe.MyAbilityPresenter;
import cafebabe.ReportRetryState;

/**
 * The service gallery's parsing of the cloud's service list: a sub-type without abilities is
 * skipped, and the sub-types after it are still listed. An empty recently-used row shows its
 * "no data" text.
 */
@RunWith(RobolectricTestRunner.class)
public class AbilityGalleryActivityTest {
    @Test
    public void subTypesAfterAnEmptyOneAreStillListed() throws Exception {
        JSONArray subTypes = new JSONArray("[{\"subTypeName\":\"lights\",\"subTypeAbilityList\":[]},"
            + "{\"subTypeName\":\"music\",\"subTypeAbilityList\":"
            + "[{\"abilityOrder\":1,\"ability\":{\"abilityId\":\"a1\",\"name\":\"Radio\"}}]}]");
        LinkedHashMap<String, List<AbilityBean>> abilityMap = new LinkedHashMap<>();

        new AbilityGalleryActivity().parseSubTypeList(abilityMap, subTypes);

        assertEquals(new ArrayList<>(List.of("music")), new ArrayList<>(abilityMap.keySet()));
        assertEquals("Radio", abilityMap.get("music").get(0).getName());
    }

    @Test
    public void emptyRecentlyUsedRowShowsNoData() {
        ReportRetryState.initServiceNames();
        // an empty recently-used list is kept without the "all_service" key
        ReportRetryState.getInstance().putServiceMap(ReportRetryState.getRecentlyUsedName(), new LinkedHashMap<>());
        AbilityGalleryActivity activity = new AbilityGalleryActivity();
        activity.presenter = new MyAbilityPresenter(activity);
        HwTextView noService = new HwTextView(RuntimeEnvironment.getApplication());
        noService.setVisibility(View.GONE);
        activity.setRecentlyUsedNoServiceText(noService);

        activity.refreshServiceAdapter(ReportRetryState.getRecentlyUsedName());

        assertEquals(View.VISIBLE, noService.getVisibility());
    }
}
