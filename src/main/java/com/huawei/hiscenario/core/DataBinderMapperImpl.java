/*
 * Turns a layout resource id plus an inflated, tagged root view into the matching view binding
 * object. It also answers two reverse questions: which layout id a tag string names, and which
 * property name a numeric binding id stands for. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small number from 1 to 45, then checks the root view's tag
 * against the one string that number expects before constructing the binding. getLayoutId goes the
 * opposite way through InnerLayoutIdLookup, from a tag string back to the resource id, and
 * convertBrIdToString reads InnerBrLookup. All tables and the switch are static, so one layout
 * must carry the same number or tag text in each place, and collectDependencies names two further
 * mappers to consult alongside this one.
 */
package com.huawei.hiscenario.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.StringConcatUtil;
import com.huawei.hiscenario.core.databinding.HiscenarioActivityCommunityShareBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioAuthorScenarioDetailBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioAuthroThemeDetailBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDialogGeneralRecordBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardBannerBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardCoolPlayBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardFullAgeingBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardFullBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardHalfColorAgeingBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardHalfColorBigPadBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardHalfColorBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardHalfPicBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardRecommendedBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardViewBigBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardViewBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryFullPicLayoutBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryGoldenRegionItemBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryListCardBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryNoviceCardItemBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryPadRankItemBigBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryPadRankItemBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryPadRankViewBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankItemBiggerBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankItemBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankItemTwoBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankOneBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankViewBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoverySearchArticleItemBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioMineCardAutoBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioMineCardManualBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioMusiclightItemLightBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioMusiclightItemLightgroupBigBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioMusiclightItemLightgroupBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioMusiclightItemModeBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioThemeCardViewBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioThemeDetailRankViewBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioUgcReleaseCommunityBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioUgcReleaseMomentBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioUgcReviewMomentBindingImpl;
import com.huawei.hiscenario.core.databinding.ItemDialogRecordHeaderBindingImpl;
import com.huawei.hiscenario.core.databinding.ItemDialogRecordItemBindingImpl;
import com.huawei.hiscenario.core.databinding.ItemRecordBottomBindingImpl;
import com.huawei.hiscenario.core.databinding.ItemRecordRookieBindingImpl;
import com.huawei.hiscenario.core.databinding.ItemRecordVeteranBindingImpl;
import com.huawei.hiscenario.core.databinding.HiscenarioActivityLcdAiSceneDiscoveryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper; every lookup is answered from static
 * tables, so instances hold no state of their own and any number of them behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each layout handled here gets a fixed number from 1 to 45. The same numbers appear as
     * literals in the static block that fills INTERNAL_LAYOUT_ID_LOOKUP and as the case labels in
     * getDataBinder, so a change here has to be mirrored in those two places. Zero is never used,
     * because a lookup miss on SparseIntArray yields 0 and must stay distinguishable from a real
     * layout.
     */
    private static final int LAYOUT_HISCENARIOACTIVITYCOMMUNITYSHARE = 1;
    private static final int LAYOUT_HISCENARIOAUTHORSCENARIODETAIL = 2;
    private static final int LAYOUT_HISCENARIOAUTHROTHEMEDETAIL = 3;
    private static final int LAYOUT_HISCENARIODIALOGGENERALRECORD = 4;
    private static final int LAYOUT_HISCENARIODISCOVERYCARDBANNER = 5;
    private static final int LAYOUT_HISCENARIODISCOVERYCARDCOOLPLAY = 6;
    private static final int LAYOUT_HISCENARIODISCOVERYCARDFULL = 7;
    private static final int LAYOUT_HISCENARIODISCOVERYCARDFULLAGEING = 8;
    private static final int LAYOUT_HISCENARIODISCOVERYCARDHALFCOLOR = 9;
    private static final int LAYOUT_HISCENARIODISCOVERYCARDHALFCOLORAGEING = 10;
    private static final int LAYOUT_HISCENARIODISCOVERYCARDHALFCOLORBIGPAD = 11;
    private static final int LAYOUT_HISCENARIODISCOVERYCARDHALFPIC = 12;
    private static final int LAYOUT_HISCENARIODISCOVERYCARDRECOMMENDED = 13;
    private static final int LAYOUT_HISCENARIODISCOVERYCARDVIEW = 14;
    private static final int LAYOUT_HISCENARIODISCOVERYCARDVIEWBIG = 15;
    private static final int LAYOUT_HISCENARIODISCOVERYFULLPICLAYOUT = 16;
    private static final int LAYOUT_HISCENARIODISCOVERYGOLDENREGIONITEM = 17;
    private static final int LAYOUT_HISCENARIODISCOVERYLISTCARD = 18;
    private static final int LAYOUT_HISCENARIODISCOVERYNOVICECARDITEM = 19;
    private static final int LAYOUT_HISCENARIODISCOVERYPADRANKITEM = 20;
    private static final int LAYOUT_HISCENARIODISCOVERYPADRANKITEMBIG = 21;
    private static final int LAYOUT_HISCENARIODISCOVERYPADRANKVIEW = 22;
    private static final int LAYOUT_HISCENARIODISCOVERYRANKITEM = 23;
    private static final int LAYOUT_HISCENARIODISCOVERYRANKITEMBIGGER = 24;
    private static final int LAYOUT_HISCENARIODISCOVERYRANKITEMTWO = 25;
    private static final int LAYOUT_HISCENARIODISCOVERYRANKONE = 26;
    private static final int LAYOUT_HISCENARIODISCOVERYRANKVIEW = 27;
    private static final int LAYOUT_HISCENARIODISCOVERYSEARCHARTICLEITEM = 28;
    private static final int LAYOUT_HISCENARIOMINECARDAUTO = 29;
    private static final int LAYOUT_HISCENARIOMINECARDMANUAL = 30;
    private static final int LAYOUT_HISCENARIOMUSICLIGHTITEMLIGHT = 31;
    private static final int LAYOUT_HISCENARIOMUSICLIGHTITEMLIGHTGROUP = 32;
    private static final int LAYOUT_HISCENARIOMUSICLIGHTITEMLIGHTGROUPBIG = 33;
    private static final int LAYOUT_HISCENARIOMUSICLIGHTITEMMODE = 34;
    private static final int LAYOUT_HISCENARIOTHEMECARDVIEW = 35;
    private static final int LAYOUT_HISCENARIOTHEMEDETAILRANKVIEW = 36;
    private static final int LAYOUT_HISCENARIOUGCRELEASECOMMUNITY = 37;
    private static final int LAYOUT_HISCENARIOUGCRELEASEMOMENT = 38;
    private static final int LAYOUT_HISCENARIOUGCREVIEWMOMENT = 39;
    private static final int LAYOUT_ITEMDIALOGRECORDHEADER = 40;
    private static final int LAYOUT_ITEMDIALOGRECORDITEM = 41;
    private static final int LAYOUT_ITEMRECORDBOTTOM = 42;
    private static final int LAYOUT_ITEMRECORDROOKIE = 43;
    private static final int LAYOUT_ITEMRECORDVETERAN = 44;
    /**
     * Number 45 follows the record items although its name would sort earlier; numbering is by
     * position in the list, not by name, and case 45 in getDataBinder relies on exactly this
     * value.
     */
    private static final int LAYOUT_HISCENARIOACTIVITYLCDAISCENEDISCOVERY = 45;
    /**
     * Maps an R.layout resource id to one of the numbers 1..45 above. SparseIntArray.get returns 0
     * for an id that was never put, which is how both getDataBinder overloads recognise a layout
     * that does not belong to this mapper. The 44 passed in is only the starting capacity; the
     * array grows when the static block adds its 45th entry.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

    /**
     * Holds the table that convertBrIdToString reads, turning a numeric binding property id into
     * its name. As a nested static class it is initialised, and its table filled, only the first
     * time sKeys is touched.
     */
    public static class InnerBrLookup {
        /**
         * Keys run from 0 to 24 without gaps, 25 entries in all, matching the initial capacity;
         * any id outside that range has no entry.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(25);

        /**
         * Private so the holder is never instantiated; only its static table is used.
         */
        private InnerBrLookup() {
        }

        static {
            // Id 0 maps to "_all", the name the data binding library uses for a change
            // notification that covers every bound property at once rather than a single one.
            sKeys.put(0, "_all");
            // Ids 1 to 24 follow the alphabetical order of the property names. A lookup returns
            // whatever name sits at the key, so if a key here drifts from the id used when
            // notifying a change, the wrong name comes back.
            sKeys.put(1, "actionDesc");
            sKeys.put(2, "cardInfo");
            sKeys.put(3, "data");
            sKeys.put(4, "duration");
            sKeys.put(5, "dynamicText");
            sKeys.put(6, "eventDesc");
            sKeys.put(7, "executeStatus");
            sKeys.put(8, "lastModifiedDate");
            sKeys.put(9, "mineCardLogo");
            sKeys.put(10, "mineCardTitle");
            sKeys.put(11, "mineCardToggle");
            sKeys.put(12, "mineCardType");
            sKeys.put(13, "mixedCard");
            sKeys.put(14, "name");
            sKeys.put(15, "newCard");
            sKeys.put(16, "playing");
            sKeys.put(17, "progress");
            sKeys.put(18, "record");
            sKeys.put(19, "selected");
            sKeys.put(20, "selectedBean");
            sKeys.put(21, "showFlag");
            sKeys.put(22, "textStatus");
            sKeys.put(23, "time");
            // 24 is the highest id; convertBrIdToString(25) or any larger or negative id finds no
            // entry and returns null.
            sKeys.put(24, "vm");
        }
    }

    /**
     * Holds the table getLayoutId reads, from a root-view tag string back to its R.layout id. Like
     * InnerBrLookup it is a holder class whose static initializer runs on first access to sKeys,
     * so its 45 entries are not built until a tag is first looked up.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keyed by the full tag text, so lookups are exact and case-sensitive; a tag with a
         * different prefix or suffix finds nothing and getLayoutId returns 0.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(44);

        /**
         * Private so the holder is never instantiated; callers use only sKeys.
         */
        private InnerLayoutIdLookup() {
        }

        static {
            // Each key is "layout/" plus the layout's resource name plus "_0", the same string
            // getDataBinder compares the root view's tag against, so the two must be edited
            // together; for example "layout/item_record_rookie_0" appears both in this table and
            // in case 43 below.
            sKeys.put("layout/hiscenario_activity_community_share_0", R.layout.hiscenario_activity_community_share);
            sKeys.put("layout/hiscenario_author_scenario_detail_0", R.layout.hiscenario_author_scenario_detail);
            sKeys.put("layout/hiscenario_authro_theme_detail_0", R.layout.hiscenario_authro_theme_detail);
            sKeys.put("layout/hiscenario_dialog_general_record_0", R.layout.hiscenario_dialog_general_record);
            sKeys.put("layout/hiscenario_discovery_card_banner_0", R.layout.hiscenario_discovery_card_banner);
            sKeys.put("layout/hiscenario_discovery_card_cool_play_0", R.layout.hiscenario_discovery_card_cool_play);
            sKeys.put("layout/hiscenario_discovery_card_full_0", R.layout.hiscenario_discovery_card_full);
            sKeys.put("layout/hiscenario_discovery_card_full_ageing_0", R.layout.hiscenario_discovery_card_full_ageing);
            sKeys.put("layout/hiscenario_discovery_card_half_color_0", R.layout.hiscenario_discovery_card_half_color);
            // The ageing and big_pad variants have keys distinct from the plain half_color key, so
            // each tag resolves to its own layout id even though the names share a stem.
            sKeys.put("layout/hiscenario_discovery_card_half_color_ageing_0", R.layout.hiscenario_discovery_card_half_color_ageing);
            sKeys.put("layout/hiscenario_discovery_card_half_color_big_pad_0", R.layout.hiscenario_discovery_card_half_color_big_pad);
            sKeys.put("layout/hiscenario_discovery_card_half_pic_0", R.layout.hiscenario_discovery_card_half_pic);
            sKeys.put("layout/hiscenario_discovery_card_recommended_0", R.layout.hiscenario_discovery_card_recommended);
            sKeys.put("layout/hiscenario_discovery_card_view_0", R.layout.hiscenario_discovery_card_view);
            sKeys.put("layout/hiscenario_discovery_card_view_big_0", R.layout.hiscenario_discovery_card_view_big);
            sKeys.put("layout/hiscenario_discovery_full_pic_layout_0", R.layout.hiscenario_discovery_full_pic_layout);
            sKeys.put("layout/hiscenario_discovery_golden_region_item_0", R.layout.hiscenario_discovery_golden_region_item);
            sKeys.put("layout/hiscenario_discovery_list_card_0", R.layout.hiscenario_discovery_list_card);
            sKeys.put("layout/hiscenario_discovery_novice_card_item_0", R.layout.hiscenario_discovery_novice_card_item);
            sKeys.put("layout/hiscenario_discovery_pad_rank_item_0", R.layout.hiscenario_discovery_pad_rank_item);
            sKeys.put("layout/hiscenario_discovery_pad_rank_item_big_0", R.layout.hiscenario_discovery_pad_rank_item_big);
            sKeys.put("layout/hiscenario_discovery_pad_rank_view_0", R.layout.hiscenario_discovery_pad_rank_view);
            sKeys.put("layout/hiscenario_discovery_rank_item_0", R.layout.hiscenario_discovery_rank_item);
            sKeys.put("layout/hiscenario_discovery_rank_item_bigger_0", R.layout.hiscenario_discovery_rank_item_bigger);
            sKeys.put("layout/hiscenario_discovery_rank_item_two_0", R.layout.hiscenario_discovery_rank_item_two);
            sKeys.put("layout/hiscenario_discovery_rank_one_0", R.layout.hiscenario_discovery_rank_one);
            sKeys.put("layout/hiscenario_discovery_rank_view_0", R.layout.hiscenario_discovery_rank_view);
            sKeys.put("layout/hiscenario_discovery_search_article_item_0", R.layout.hiscenario_discovery_search_article_item);
            sKeys.put("layout/hiscenario_mine_card_auto_0", R.layout.hiscenario_mine_card_auto);
            sKeys.put("layout/hiscenario_mine_card_manual_0", R.layout.hiscenario_mine_card_manual);
            sKeys.put("layout/hiscenario_musiclight_item_light_0", R.layout.hiscenario_musiclight_item_light);
            sKeys.put("layout/hiscenario_musiclight_item_lightgroup_0", R.layout.hiscenario_musiclight_item_lightgroup);
            sKeys.put("layout/hiscenario_musiclight_item_lightgroup_big_0", R.layout.hiscenario_musiclight_item_lightgroup_big);
            sKeys.put("layout/hiscenario_musiclight_item_mode_0", R.layout.hiscenario_musiclight_item_mode);
            sKeys.put("layout/hiscenario_theme_card_view_0", R.layout.hiscenario_theme_card_view);
            sKeys.put("layout/hiscenario_theme_detail_rank_view_0", R.layout.hiscenario_theme_detail_rank_view);
            sKeys.put("layout/hiscenario_ugc_release_community_0", R.layout.hiscenario_ugc_release_community);
            sKeys.put("layout/hiscenario_ugc_release_moment_0", R.layout.hiscenario_ugc_release_moment);
            sKeys.put("layout/hiscenario_ugc_review_moment_0", R.layout.hiscenario_ugc_review_moment);
            sKeys.put("layout/item_dialog_record_header_0", R.layout.item_dialog_record_header);
            sKeys.put("layout/item_dialog_record_item_0", R.layout.item_dialog_record_item);
            sKeys.put("layout/item_record_bottom_0", R.layout.item_record_bottom);
            sKeys.put("layout/item_record_rookie_0", R.layout.item_record_rookie);
            sKeys.put("layout/item_record_veteran_0", R.layout.item_record_veteran);
            // The last layout is added at the end rather than in name order; HashMap order does
            // not affect lookups, only that the key text matches the tag case 45 expects.
            sKeys.put("layout/hiscenario_activity_lcd_ai_scene_discovery_0", R.layout.hiscenario_activity_lcd_ai_scene_discovery);
        }
    }

    static {
        // Fills INTERNAL_LAYOUT_ID_LOOKUP when the outer class is initialised, before any
        // getDataBinder call can read it. Each resource id gets the number whose case in
        // getDataBinder builds its binding, e.g. R.layout.item_record_bottom maps to 42 and case
        // 42 builds ItemRecordBottomBindingImpl. Two layouts must not share a number, and an id
        // put twice keeps only its last number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_activity_community_share, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_author_scenario_detail, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_authro_theme_detail, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_dialog_general_record, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_card_banner, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_card_cool_play, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_card_full, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_card_full_ageing, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_card_half_color, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_card_half_color_ageing, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_card_half_color_big_pad, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_card_half_pic, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_card_recommended, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_card_view, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_card_view_big, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_full_pic_layout, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_golden_region_item, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_list_card, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_novice_card_item, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_pad_rank_item, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_pad_rank_item_big, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_pad_rank_view, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_rank_item, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_rank_item_bigger, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_rank_item_two, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_rank_one, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_rank_view, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_discovery_search_article_item, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_mine_card_auto, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_mine_card_manual, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_musiclight_item_light, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_musiclight_item_lightgroup, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_musiclight_item_lightgroup_big, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_musiclight_item_mode, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_theme_card_view, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_theme_detail_rank_view, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_ugc_release_community, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_ugc_release_moment, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_ugc_review_moment, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_record_header, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_record_item, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_bottom, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_rookie, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_veteran, 44);
        // Number 45 pairs with case 45 in getDataBinder and with the constant
        // LAYOUT_HISCENARIOACTIVITYLCDAISCENEDISCOVERY above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hiscenario_activity_lcd_ai_scene_discovery, 45);
    }

    /**
     * Lists the other mappers to be consulted together with this one: the library's base adapters
     * mapper and the mapper of the service package. A fresh list holding fresh instances is built
     * on every call, sized for exactly these two entries.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        // Both entries are written with full package names because each class is also called
        // DataBinderMapperImpl, the same simple name as this class, and an import would clash.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.huawei.hiscenario.service.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single inflated root view. The layout id is first reduced to its
     * number 1..45; an id this mapper does not know gives null, while a known id with a missing or
     * mismatched tag throws. For example layoutId R.layout.item_record_veteran yields 44, and with
     * the tag "layout/item_record_veteran_0" case 44 returns a new ItemRecordVeteranBindingImpl.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id never put into the table comes back as 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Checked before the tag so that a layout this mapper does not handle is declined with
        // null instead of raising an error about a tag it never expected.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read once and reused both in the comparison and in the error message of
        // whichever case runs.
        Object tag = view.getTag();
        // A known layout whose root view carries no tag cannot be matched to a binding class, so
        // it fails with an exception rather than binding a view of unknown shape.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the one tag string listed for its layout in InnerLayoutIdLookup.
        // A different tag with a valid layout id means the view and the id disagree, and the case
        // throws IllegalArgumentException instead of falling through to the next case.
        switch (localizedLayoutId) {
            case 1:
                // equals is called on the string literal, so a tag that is not a String simply
                // compares false and reaches the throw instead of causing a ClassCastException.
                if ("layout/hiscenario_activity_community_share_0".equals(tag)) {
                    return new HiscenarioActivityCommunityShareBindingImpl(component, view);
                }
                // The message names the expected layout and carries the received tag, e.g. a root
                // tagged "layout/item_record_bottom_0" passed with an id that maps to 1 would be
                // reported here with that text.
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_activity_community_share is invalid. Received: ", tag));
            case 2:
                if ("layout/hiscenario_author_scenario_detail_0".equals(tag)) {
                    return new HiscenarioAuthorScenarioDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_author_scenario_detail is invalid. Received: ", tag));
            case 3:
                if ("layout/hiscenario_authro_theme_detail_0".equals(tag)) {
                    return new HiscenarioAuthroThemeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_authro_theme_detail is invalid. Received: ", tag));
            case 4:
                if ("layout/hiscenario_dialog_general_record_0".equals(tag)) {
                    return new HiscenarioDialogGeneralRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_dialog_general_record is invalid. Received: ", tag));
            case 5:
                if ("layout/hiscenario_discovery_card_banner_0".equals(tag)) {
                    return new HiscenarioDiscoveryCardBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_card_banner is invalid. Received: ", tag));
            case 6:
                if ("layout/hiscenario_discovery_card_cool_play_0".equals(tag)) {
                    return new HiscenarioDiscoveryCardCoolPlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_card_cool_play is invalid. Received: ", tag));
            case 7:
                if ("layout/hiscenario_discovery_card_full_0".equals(tag)) {
                    return new HiscenarioDiscoveryCardFullBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_card_full is invalid. Received: ", tag));
            // Layouts with an ageing suffix get their own number and tag, so each is a separate
            // case even though its name extends another layout's.
            case 8:
                if ("layout/hiscenario_discovery_card_full_ageing_0".equals(tag)) {
                    return new HiscenarioDiscoveryCardFullAgeingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_card_full_ageing is invalid. Received: ", tag));
            case 9:
                if ("layout/hiscenario_discovery_card_half_color_0".equals(tag)) {
                    return new HiscenarioDiscoveryCardHalfColorBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_card_half_color is invalid. Received: ", tag));
            case 10:
                if ("layout/hiscenario_discovery_card_half_color_ageing_0".equals(tag)) {
                    return new HiscenarioDiscoveryCardHalfColorAgeingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_card_half_color_ageing is invalid. Received: ", tag));
            // Comparison is exact, so a view tagged for half_color (case 9) never satisfies this
            // case despite the shared name stem.
            case 11:
                if ("layout/hiscenario_discovery_card_half_color_big_pad_0".equals(tag)) {
                    return new HiscenarioDiscoveryCardHalfColorBigPadBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_card_half_color_big_pad is invalid. Received: ", tag));
            case 12:
                if ("layout/hiscenario_discovery_card_half_pic_0".equals(tag)) {
                    return new HiscenarioDiscoveryCardHalfPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_card_half_pic is invalid. Received: ", tag));
            case 13:
                if ("layout/hiscenario_discovery_card_recommended_0".equals(tag)) {
                    return new HiscenarioDiscoveryCardRecommendedBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_card_recommended is invalid. Received: ", tag));
            case 14:
                if ("layout/hiscenario_discovery_card_view_0".equals(tag)) {
                    return new HiscenarioDiscoveryCardViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_card_view is invalid. Received: ", tag));
            case 15:
                if ("layout/hiscenario_discovery_card_view_big_0".equals(tag)) {
                    return new HiscenarioDiscoveryCardViewBigBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_card_view_big is invalid. Received: ", tag));
            // The full-pic layout builds its own binding class; its tag lacks the card segment the
            // neighbouring card cases use, so copying a neighbour's pattern here would never
            // match.
            case 16:
                if ("layout/hiscenario_discovery_full_pic_layout_0".equals(tag)) {
                    return new HiscenarioDiscoveryFullPicLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_full_pic_layout is invalid. Received: ", tag));
            case 17:
                if ("layout/hiscenario_discovery_golden_region_item_0".equals(tag)) {
                    return new HiscenarioDiscoveryGoldenRegionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_golden_region_item is invalid. Received: ", tag));
            case 18:
                if ("layout/hiscenario_discovery_list_card_0".equals(tag)) {
                    return new HiscenarioDiscoveryListCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_list_card is invalid. Received: ", tag));
            case 19:
                if ("layout/hiscenario_discovery_novice_card_item_0".equals(tag)) {
                    return new HiscenarioDiscoveryNoviceCardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_novice_card_item is invalid. Received: ", tag));
            case 20:
                if ("layout/hiscenario_discovery_pad_rank_item_0".equals(tag)) {
                    return new HiscenarioDiscoveryPadRankItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_pad_rank_item is invalid. Received: ", tag));
            case 21:
                if ("layout/hiscenario_discovery_pad_rank_item_big_0".equals(tag)) {
                    return new HiscenarioDiscoveryPadRankItemBigBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_pad_rank_item_big is invalid. Received: ", tag));
            case 22:
                if ("layout/hiscenario_discovery_pad_rank_view_0".equals(tag)) {
                    return new HiscenarioDiscoveryPadRankViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_pad_rank_view is invalid. Received: ", tag));
            case 23:
                if ("layout/hiscenario_discovery_rank_item_0".equals(tag)) {
                    return new HiscenarioDiscoveryRankItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_rank_item is invalid. Received: ", tag));
            // Rank items come in plain, bigger and two variants (cases 23 to 25); each has its own
            // binding class, so a mismatched tag throws rather than binding one variant's view
            // with another's class.
            case 24:
                if ("layout/hiscenario_discovery_rank_item_bigger_0".equals(tag)) {
                    return new HiscenarioDiscoveryRankItemBiggerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_rank_item_bigger is invalid. Received: ", tag));
            case 25:
                if ("layout/hiscenario_discovery_rank_item_two_0".equals(tag)) {
                    return new HiscenarioDiscoveryRankItemTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_rank_item_two is invalid. Received: ", tag));
            case 26:
                if ("layout/hiscenario_discovery_rank_one_0".equals(tag)) {
                    return new HiscenarioDiscoveryRankOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_rank_one is invalid. Received: ", tag));
            case 27:
                if ("layout/hiscenario_discovery_rank_view_0".equals(tag)) {
                    return new HiscenarioDiscoveryRankViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_rank_view is invalid. Received: ", tag));
            case 28:
                if ("layout/hiscenario_discovery_search_article_item_0".equals(tag)) {
                    return new HiscenarioDiscoverySearchArticleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_discovery_search_article_item is invalid. Received: ", tag));
            case 29:
                if ("layout/hiscenario_mine_card_auto_0".equals(tag)) {
                    return new HiscenarioMineCardAutoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_mine_card_auto is invalid. Received: ", tag));
            case 30:
                if ("layout/hiscenario_mine_card_manual_0".equals(tag)) {
                    return new HiscenarioMineCardManualBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_mine_card_manual is invalid. Received: ", tag));
            case 31:
                if ("layout/hiscenario_musiclight_item_light_0".equals(tag)) {
                    return new HiscenarioMusiclightItemLightBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_musiclight_item_light is invalid. Received: ", tag));
            // Cases 31 to 34 cover the musiclight items; lightgroup and lightgroup_big are
            // separate numbers, each with an exact tag check.
            case 32:
                if ("layout/hiscenario_musiclight_item_lightgroup_0".equals(tag)) {
                    return new HiscenarioMusiclightItemLightgroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_musiclight_item_lightgroup is invalid. Received: ", tag));
            case 33:
                if ("layout/hiscenario_musiclight_item_lightgroup_big_0".equals(tag)) {
                    return new HiscenarioMusiclightItemLightgroupBigBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_musiclight_item_lightgroup_big is invalid. Received: ", tag));
            case 34:
                if ("layout/hiscenario_musiclight_item_mode_0".equals(tag)) {
                    return new HiscenarioMusiclightItemModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_musiclight_item_mode is invalid. Received: ", tag));
            case 35:
                if ("layout/hiscenario_theme_card_view_0".equals(tag)) {
                    return new HiscenarioThemeCardViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_theme_card_view is invalid. Received: ", tag));
            case 36:
                if ("layout/hiscenario_theme_detail_rank_view_0".equals(tag)) {
                    return new HiscenarioThemeDetailRankViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_theme_detail_rank_view is invalid. Received: ", tag));
            case 37:
                if ("layout/hiscenario_ugc_release_community_0".equals(tag)) {
                    return new HiscenarioUgcReleaseCommunityBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_ugc_release_community is invalid. Received: ", tag));
            case 38:
                if ("layout/hiscenario_ugc_release_moment_0".equals(tag)) {
                    return new HiscenarioUgcReleaseMomentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_ugc_release_moment is invalid. Received: ", tag));
            case 39:
                if ("layout/hiscenario_ugc_review_moment_0".equals(tag)) {
                    return new HiscenarioUgcReviewMomentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_ugc_review_moment is invalid. Received: ", tag));
            case 40:
                if ("layout/item_dialog_record_header_0".equals(tag)) {
                    return new ItemDialogRecordHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for item_dialog_record_header is invalid. Received: ", tag));
            case 41:
                if ("layout/item_dialog_record_item_0".equals(tag)) {
                    return new ItemDialogRecordItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for item_dialog_record_item is invalid. Received: ", tag));
            case 42:
                if ("layout/item_record_bottom_0".equals(tag)) {
                    return new ItemRecordBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for item_record_bottom is invalid. Received: ", tag));
            // Cases 42 to 44 are the three item_record layouts; a view tagged for the rookie
            // layout passed with the veteran id reaches case 44 and throws rather than binding the
            // wrong class.
            case 43:
                if ("layout/item_record_rookie_0".equals(tag)) {
                    return new ItemRecordRookieBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for item_record_rookie is invalid. Received: ", tag));
            case 44:
                if ("layout/item_record_veteran_0".equals(tag)) {
                    return new ItemRecordVeteranBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for item_record_veteran is invalid. Received: ", tag));
            // Case 45 sits last because of its number, not its name, matching the order of the
            // static block.
            case 45:
                if ("layout/hiscenario_activity_lcd_ai_scene_discovery_0".equals(tag)) {
                    return new HiscenarioActivityLcdAiSceneDiscoveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatUtil.concat("The tag for hiscenario_activity_lcd_ai_scene_discovery is invalid. Received: ", tag));
            // Every number stored in INTERNAL_LAYOUT_ID_LOOKUP has a case above, so this branch
            // runs only if a number is added to the table without a matching case; it then
            // declines with null.
            default:
                return null;
        }
    }

    /**
     * Overload for a layout with several root views. It returns null when there are no views, when
     * the layout is not one of this mapper's, or when the first view carries a tag; it builds no
     * binding on any path. The one remaining case, a known layout whose first view has no tag,
     * throws the same error as the single-view method.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The checks short-circuit left to right, so views[0] is read only after views is known to
        // be non-null and non-empty; putting the tag test first would raise
        // ArrayIndexOutOfBoundsException on an empty array.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first root view has a null tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Converts a root-view tag back into its R.layout id by reading InnerLayoutIdLookup; a null or
     * unknown tag gives 0, the same not-found value SparseIntArray yields in getDataBinder. For
     * example "layout/item_record_rookie_0" returns R.layout.item_record_rookie, and passing that
     * id to getDataBinder leads to case 43.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // Declared before the condition so the assignment inside it can both test for a miss and
        // keep the found value for the return.
        Integer tmpVal;
        // A null tag short-circuits before sKeys is touched; otherwise this first read of sKeys
        // triggers the holder's static initializer.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxes the found id; reached only when the map held a non-null value for the tag.
        return tmpVal.intValue();
    }

    /**
     * Returns the property name for a binding id, such as 14 giving "name" or 0 giving "_all".
     * SparseArray.get returns null for an id without an entry, so any id outside 0..24 yields null
     * rather than throwing.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // The first call initialises InnerBrLookup and fills its table; later calls only read it.
        return InnerBrLookup.sKeys.get(localId);
    }
}
