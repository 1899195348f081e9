/*
 * Shows either a list of scenes or, when there are none, a default background with a review
 * button. setupContent accepts only a ScenarioItemsSection and sets card type 1 for more than two
 * items, otherwise 0. It clears every item when the first item has a null type. bindScenes then
 * runs on the main thread and switches between the empty layout and the scene list.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.AppLogger;
import cafebabe.CardData;
import cafebabe.SceneStatistics;
import cafebabe.ScenarioItemsSection;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.render.card.view.CardInnerSceneListView;
import com.huawei.smarthome.homeskill.scenario.data.entity.ItemData;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * scene card view
 *
 */
public class ScenarioCardView extends BaseCardView {
    public static final String TAG = ScenarioCardView.class.getSimpleName();

    public CardInnerSceneListView sceneList;

    public RelativeLayout defaultBackground;

    public HwButton reviewButton;

    public HwTextView titleView;

    public ScenarioCardView(Context context, CardData data) {
        super(context, data);
    }

    /**
     * 创建卡片的内容视图
     *
     * @param context 上下文
     * @return 返回创建的View对象
     */
    @Override
    public View createContentView(Context context) {
        View view = inflateView(context, R.layout.card_house_scenario_layout, null);
        sceneList = view.findViewById(R.id.inner_scene_list);
        defaultBackground = view.findViewById(R.id.scene_default_bg);
        reviewButton = view.findViewById(R.id.scene_default_review);
        // The button only passes MORE_SCENE to SceneStatistics.handleItemClick and reports the
        // click to instrumentation.
        reviewButton.setOnClickListener(v -> onReviewClick(v));
        // Keeps the inner list from taking part in nested scrolling with the page that holds the
        // card.
        sceneList.setNestedScrollingEnabled(false);
        titleView = view.findViewById(R.id.scene_title);
        return view;
    }

    @HAInstrumented
    private static void onReviewClick(View view) {
        SceneStatistics.handleItemClick(ItemData.ItemType.MORE_SCENE);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置CardView内容，在此处实现卡片内容的更新（view）
     */
    @Override
    public void setupContent() {
        if (!(data instanceof ScenarioItemsSection)) {
            return;
        }
        ScenarioItemsSection scenarioEntity = (ScenarioItemsSection) data;
        // For example, three items give card type 1, while two items or none give type 0.
        if (scenarioEntity.getItems() != null
            && scenarioEntity.getItems().size() > 2) {
            setCardType(1);
        } else {
            setCardType(0);
        }

        List<ItemData> itemData = scenarioEntity.getItems();
        // Only the first item is checked. A null type there clears the items of the whole shared
        // section and forces type 0.
        if (itemData != null && !itemData.isEmpty() && itemData.get(0) != null
            && itemData.get(0).getType() == null) {
            AppLogger.info(true, TAG, "type is null");
            scenarioEntity.setItems(null);
            setCardType(0);
        }
        final List<ItemData> sceneData = scenarioEntity.getItems();
        if (sceneList != null) {
            // The items are read before posting, so the bind uses the list as it stood after the
            // null-type check.
            ThreadPoolUtil.runOnMainThread(() -> bindScenes(sceneData, scenarioEntity));
        }
    }

    public final void bindScenes(List<ItemData> itemDatas, ScenarioItemsSection scenarioEntity) {
        // Null or empty items show the default background with its fixed colours, and the card
        // type is set to 0 again.
        if (itemDatas == null || itemDatas.isEmpty()) {
            setCardType(0);
            defaultBackground.setVisibility(View.VISIBLE);
            sceneList.setVisibility(View.GONE);
            titleView.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_primary));
            reviewButton.setTextColor(ContextCompat.getColor(context, R.color.emui_functional_blue));
        } else {
            defaultBackground.setVisibility(View.GONE);
            sceneList.setVisibility(View.VISIBLE);
            sceneList.setItems(itemDatas, scenarioEntity.isPictureChanged());
        }
    }
}
