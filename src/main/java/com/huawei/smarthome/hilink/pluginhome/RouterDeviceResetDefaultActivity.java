/*
 * Shows a two-step guide for resetting a router to factory defaults, with pictures and texts
 * chosen by the product id in the launching intent. initComplete fills the group table and reads
 * that id, and initView inflates the layout and binds the two image views and two text views.
 * onResume then runs updateResetGuide, so both init steps must have run by the time the activity
 * resumes. updateResetGuide maps the id to a group index through findGroupIndex. That index picks
 * the fallback front picture from imageResIds and the back picture from behindResIds, while a
 * valid picture URL from RouterImageUtil for the id takes precedence for the front picture.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.PicassoUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.RouterImageUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class RouterDeviceResetDefaultActivity extends HiLinkBaseActivity
{
    public static final String logTag = "RouterDeviceResetDefaultActivity";

    public TextView stepTextOne;

    public TextView stepTextTwo;

    public ImageView stepImageOne;

    public ImageView stepImageTwo;

    /**
     * Stays empty until readProdIdFromIntent runs; bundle.getString returns null when the "prodId"
     * extra is absent, so later code must tolerate both empty and null.
     */
    public String prodId = "";

    /**
     * Maps each group index 0..23 to its product id list; filled by initData and scanned in key
     * order by findGroupIndex, whose loop is bounded by this table's size.
     */
    public SparseArray<List<String>> groupsByIndex = new SparseArray<List<String>>();

    /**
     * Ids that get the showWs851Reset texts instead of the common ones, checked against the prodId
     * field whatever their group: "000a" (group 5) and "0002" (group 2) both go this way.
     */
    public static final List<String> specialProdIds = Arrays.asList("0003", "0001", "000a", "0002", "0074");

    /**
     * Empty, like group3ProdIds; findGroupIndex starts at 1 and skips empty groups, so index 0 is
     * reached only as the not-found result.
     */
    public static final List<String> group0ProdIds = new ArrayList<>(0);

    /**
     * Each groupNProdIds list is stored under key N by initData, so the list an id sits in decides
     * which picture pair it gets; moving an id between lists changes its guide images.
     */
    public static final List<String> group1ProdIds = new ArrayList<String>(3)
    {
        {
            add("0001");
            add("0003");
            add("0074");
        }
    };

    public static final List<String> group2ProdIds = new ArrayList<String>(1)
    {
        {
            add("0002");
        }
    };

    public static final List<String> group23ProdIds = new ArrayList<String>(1)
    {
        {
            add("K100");
        }
    };

    public static final List<String> group3ProdIds = new ArrayList<>(0);

    public static final List<String> group4ProdIds = new ArrayList<String>(4)
    {
        {
            add("0007");
            add("0008");
            add("0009");
            add("000e");
        }
    };

    public static final List<String> group5ProdIds = new ArrayList<String>(1)
    {
        {
            add("000a");
        }
    };

    public static final List<String> group6ProdIds = new ArrayList<String>(2)
    {
        {
            add("000f");
            add("004K");
        }
    };

    public static final List<String> group7ProdIds = new ArrayList<String>(1)
    {
        {
            add("000g");
        }
    };

    public static final List<String> group8ProdIds = new ArrayList<String>(1)
    {
        {
            add("000h");
        }
    };

    public static final List<String> group9ProdIds = new ArrayList<String>(11)
    {
        {
            add("0040");
            add("0013");
            add("0041");
            add("002Q");
            add("002Y");
            add("0012");
            add("000j");
            add("001L");
            add("001M");
            add("0077");
            add("0078");
        }
    };

    public static final List<String> group10ProdIds = new ArrayList<String>(20)
    {
        {
            add("000k");
            add("000E");
            add("000F");
            add("000G");
            add("000H");
            add("000Z");
            add("0014");
            add("002Z");
            add("000I");
            add("000J");
            add("000K");
            add("000L");
            add("001B");
            add("001C");
            add("001D");
            add("001E");
            add("0033");
            add("0034");
            add("0035");
            add("0036");
        }
    };

    public static final List<String> group11ProdIds = new ArrayList<String>(1)
    {
        {
            add("000o");
        }
    };

    public static final List<String> group12ProdIds = new ArrayList<String>(10)
    {
        {
            add("000p");
            add("000i");
            add("000A");
            add("001W");
            add("0015");
            add("001Y");
            add("002U");
            add("003Z");
            add("006K");
            add("001V");
        }
    };

    public static final List<String> group13ProdIds = new ArrayList<String>(4)
    {
        {
            add("002W");
            add("003U");
            add("0073");
            add("0075");
        }
    };

    public static final List<String> group14ProdIds = new ArrayList<String>(1)
    {
        {
            add("0030");
        }
    };

    public static final List<String> group15ProdIds = new ArrayList<String>(1)
    {
        {
            add("0031");
        }
    };

    public static final List<String> group16ProdIds = new ArrayList<String>(1)
    {
        {
            add("0032");
        }
    };

    public static final List<String> group17ProdIds = new ArrayList<String>(2)
    {
        {
            add("003Y");
            add("0Z3Y");
        }
    };

    public static final List<String> group18ProdIds = new ArrayList<String>(5)
    {
        {
            add("0020");
            add("002X");
            add("002R");
            add("004E");
            add("002S");
        }
    };

    public static final List<String> group19ProdIds = new ArrayList<String>(17)
    {
        {
            add("003B");
            add("003C");
            add("003D");
            add("003E");
            add("000M");
            add("000O");
            add("000P");
            add("000Q");
            add("000n");
            add("000R");
            add("000S");
            add("000T");
            add("000U");
            add("001F");
            add("001H");
            add("001J");
            add("001K");
        }
    };

    public static final List<String> group20ProdIds = new ArrayList<String>(1)
    {
        {
            add("0005");
        }
    };

    public static final List<String> group21ProdIds = new ArrayList<String>(2)
    {
        {
            add("0016");
            add("0017");
        }
    };

    public static final List<String> group22ProdIds = new ArrayList<String>(1)
    {
        {
            add("007A");
        }
    };

    /**
     * 资源图片ID
     */
    public final int[] imageResIds = new int[]{
        R.drawable.huawei_router_reset_common,
        R.drawable.honor_router_pro_ws831,
        R.drawable.router_huawei_ws832,
        R.drawable.huawei_router_q1_ws833,
        R.drawable.huawei_router_a1_enjoy,
        R.drawable.honor_router_pro_ws851_game,
        R.drawable.huawei_router_ws318_plus,
        R.drawable.honor_router_x1_plus,
        R.drawable.honor_router_x1_s1,
        R.drawable.router_huawei_ws5200,
        R.drawable.huawei_router_q2_ws5280_10,
        R.drawable.router_huawei_ws5100,
        R.drawable.honor_2s_cd28,
        R.drawable.huawei_ws6500_10_black,
        R.drawable.huawei_router_q2_pro_ws5280_11,
        R.drawable.huawei_router_q2_ws5280_11_2,
        R.drawable.huawei_router_q2_ws5280_11_3,
        R.drawable.honor_router_hunter_game,
        R.drawable.honor_x2_cd15,
        R.drawable.huawei_router_q2_and_pro_son,
        R.drawable.huawei_q1_router_son,
        R.drawable.image_hilink_router_002,
        R.drawable.image_huawei_router_a2,
        R.drawable.huawei_router_ws6506_icon_b
    };

    /**
     * 路由器images
     */
    public final int[] behindResIds = new int[]{
        R.drawable.huawei_behind,
        R.drawable.honor_behind,
        R.drawable.huawei_behind,
        R.drawable.huawei_behind,
        R.drawable.huawei_behind,
        R.drawable.honor_behind,
        R.drawable.huawei_behind,
        R.drawable.honor_behind,
        R.drawable.honor_behind,
        R.drawable.huawei_behind,
        R.drawable.huawei_behind,
        R.drawable.huawei_behind,
        R.drawable.honor_behind,
        R.drawable.huawei_behind,
        R.drawable.huawei_behind,
        R.drawable.huawei_behind,
        R.drawable.huawei_behind,
        R.drawable.honor_behind,
        R.drawable.honor_behind,
        R.drawable.huawei_behind,
        R.drawable.huawei_behind,
        R.drawable.ic_huawei_wifi_extender_reset,
        R.drawable.huawei_behind,
        R.drawable.huawei_behind
    };

    /**
     * Single-entry arrays: every path reads only index 0, so all non-special products share the
     * same two step texts.
     */
    public final int[] firstResetTextRes = new int[]{
        R.string.IDS_plugin_disconnect_to_choose_wifi_reset_first
    };

    /**
     * The string takes one format argument, which updateResetGuide and showResetStep fill with
     * "2".
     */
    public final int[] secondResetTextRes = new int[]{
        R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second
    };

    /**
     * 读取 prodId
     */
    private void readProdIdFromIntent() {
        // Without an intent or extras, prodId keeps its current value, so updateResetGuide later
        // sees an empty id and leaves the inflated layout as it is.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            prodId = bundle.getString("prodId");
        }
    }

    /**
     * Fills keys 0..23, 24 entries, the same length as imageResIds and behindResIds, which keeps
     * every index findGroupIndex can return inside both arrays.
     */
    private void initData() {
        groupsByIndex.put(0, group0ProdIds);
        groupsByIndex.put(1, group1ProdIds);
        groupsByIndex.put(2, group2ProdIds);
        groupsByIndex.put(3, group3ProdIds);
        groupsByIndex.put(4, group4ProdIds);
        groupsByIndex.put(5, group5ProdIds);
        groupsByIndex.put(6, group6ProdIds);
        groupsByIndex.put(7, group7ProdIds);
        groupsByIndex.put(8, group8ProdIds);
        groupsByIndex.put(9, group9ProdIds);
        groupsByIndex.put(10, group10ProdIds);
        groupsByIndex.put(11, group11ProdIds);
        groupsByIndex.put(12, group12ProdIds);
        groupsByIndex.put(13, group13ProdIds);
        groupsByIndex.put(14, group14ProdIds);
        groupsByIndex.put(15, group15ProdIds);
        groupsByIndex.put(16, group16ProdIds);
        groupsByIndex.put(17, group17ProdIds);
        groupsByIndex.put(18, group18ProdIds);
        groupsByIndex.put(19, group19ProdIds);
        groupsByIndex.put(20, group20ProdIds);
        groupsByIndex.put(21, group21ProdIds);
        groupsByIndex.put(22, group22ProdIds);
        groupsByIndex.put(23, group23ProdIds);
    }

    /**
     * Returns the first key from 1 upward whose list contains the id, compared case-sensitively
     * with equals, else 0; for example "0002" gives 2, "K100" gives 23, "000a" gives 5 but "000A"
     * gives 12. Before initData runs the table size is 0, so the result is always 0.
     */
    public final int findGroupIndex(String changedProdId) {
        int i = 1;//group0已处理 从1开始
        final int groupCount = groupsByIndex.size();

        for (; i < groupCount; i++) {
            List<String> group = groupsByIndex.get(i);
            // Groups 0 and 3 are empty and are skipped here, as are absent keys.
            if (group == null || group.isEmpty()) {
                continue;
            }

            if (group.contains(changedProdId)) {
                return i;
            }
        }

        return 0;//未找到分组 ，直接赋予默认值
    }

    /**
     * Exact, case-sensitive membership test; a null id simply yields false.
     */
    public final boolean isSpecialProdId(String changedProdId) {
        return specialProdIds.contains(changedProdId);
    }

    /**
     * Sets the front picture: a valid URL for the prodId field is loaded with Picasso, with
     * imageResIds[index] as the error picture only when index is in range; otherwise the bundled
     * picture is set directly. That direct branch has no range check, so index must lie in 0..23,
     * which every group index does.
     */
    public final void loadRouterImage(int index) {
        String routerImageUrl = RouterImageUtil.getInstance().getLocalRouterImageUrl(prodId, true);
        if (CommonLibUtil.isValidateUrl(routerImageUrl)) {
            if (index >= 0 && index < imageResIds.length) {
                PicassoUtil.get().load(routerImageUrl).error(imageResIds[index]).into(stepImageOne);
            } else {
                PicassoUtil.get().load(routerImageUrl).into(stepImageOne);
            }
        } else {
            stepImageOne.setImageResource(imageResIds[index]);
        }
    }

    /**
     * Same URL-first choice as loadRouterImage, but the fallback is a caller-supplied drawable,
     * here the mesh picture found by updateResetGuide.
     */
    public final void loadRouterImageRes(int resId) {
        String imageUrl = RouterImageUtil.getInstance().getLocalRouterImageUrl(prodId, true);
        if (CommonLibUtil.isValidateUrl(imageUrl)) {
            PicassoUtil.get().load(imageUrl).error(resId).into(stepImageOne);
        } else {
            stepImageOne.setImageResource(resId);
        }
    }

    /**
     * Guide for the ids in specialProdIds: front picture by group index as usual, a fixed back
     * picture, and its own two texts.
     */
    public final void showWs851Reset(int index) {
        loadRouterImage(index);

        stepImageTwo.setImageResource(R.drawable.hi_ws851);
        stepTextOne.setText(getString(R.string.IDS_plugin_ws851_reset_first));
        // Locale.ENGLISH keeps the number's formatting independent of the device locale; the
        // argument here is 10, where the common guide passes "2".
        stepTextTwo.setText(String.format(Locale.ENGLISH, getString(
            R.string.IDS_plugin_ws851_reset_second), 10));
    }

    /**
     * A null or empty id only logs a warning. A found group goes straight to showResetStep, while
     * an unknown id (index 0) first tries a mesh drawable looked up by the id.
     */
    public final void updateResetGuide(final String changedProdId) {
        if (TextUtils.isEmpty(changedProdId)) {
            LogUtil.w(logTag, "null prodId");
            return;
        }

        int groupIndex = findGroupIndex(changedProdId);
        LogUtil.i(logTag, "new id: ", changedProdId, " index: ", groupIndex);

        if (groupIndex == 0) {
            // 先请求路由的mesh图片 有图先用图
            SimpleRouterInfo simpleRouterInfo = new SimpleRouterInfo();
            simpleRouterInfo.setProId(changedProdId);
            int resId = RouterImageUtil.getInstance().getRouterMeshDrawable(simpleRouterInfo, false);
            LogUtil.i(logTag, "resId id: ", resId);
            // Zero means no mesh drawable, so the generic group 0 pictures are shown through
            // showResetStep.
            if (resId != 0) {
                loadRouterImageRes(resId);

                // This branch sets the common back picture and texts directly, skipping the
                // specialProdIds check; no special id gets here, since each one sits in group 1, 2
                // or 5.
                stepImageTwo.setImageResource(R.drawable.huawei_behind);
                stepTextOne.setText(getString(firstResetTextRes[0]));
                stepTextTwo.setText(getString(secondResetTextRes[0], "2"));
            } else {
                showResetStep(groupIndex);
            }
        } else {
            showResetStep(groupIndex);
        }
    }

    /**
     * Tests the prodId field rather than the id handed to updateResetGuide; from onResume both are
     * the same value.
     */
    public final void showResetStep(int groupIndex) {
        if (isSpecialProdId(prodId)) {
            showWs851Reset(groupIndex);
        } else {
            loadRouterImage(groupIndex);
            // An index outside behindResIds leaves the back picture as it was.
            if (groupIndex >= 0 && groupIndex < behindResIds.length) {
                stepImageTwo.setImageResource(behindResIds[groupIndex]);
            }
            stepTextOne.setText(getString(firstResetTextRes[0]));
            stepTextTwo.setText(getString(secondResetTextRes[0], "2"));
        }
    }

    @Override
    public void initComplete() {
        // The table must be filled before any lookup; the order relative to readProdIdFromIntent
        // does not matter because neither reads the other's data.
        initData();
        readProdIdFromIntent();
    }

    @Override
    public void initView() {
        // The views bound below are used without null checks by the guide methods, so this must
        // run before onResume calls updateResetGuide.
        setContentView(R.layout.activity_router_restore);
        Button button = findViewById(R.id.button_next);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                finish();
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        stepImageOne = findViewById(R.id.img_step1);
        stepImageTwo = findViewById(R.id.img_step2);
        stepTextOne = findViewById(R.id.text_step1);
        stepTextTwo = findViewById(R.id.text_step2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume from the prodId field set by readProdIdFromIntent.
        updateResetGuide(prodId);
    }
}
