/*
 * Holds one scenario card's display and configuration data and reports, through getItemType, which
 * row type a multi-item list adapter should use for it. Lombok generates accessors, equality and a
 * builder, while the hand-written methods pull virtual-app ids and versions out of manualVa and
 * vas, with static variants that tolerate a null brief. myClone produces an independent copy that
 * other code can change without touching the source.
 */
package com.huawei.hiscenario.service.bean.scene;

import com.chad.library.adapter.base.entity.MultiItemEntity;


import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ScenarioBrief implements MultiItemEntity {
    /**
     * These constants are the item types that getItemType returns to MultiItemEntity. The value 6
     * is not defined, so a type of 6 maps to MIXED.
     */
    public static final int DUMMY = -1;

    public static final int MIXED = 0;

    public static final int MANUAL = 1;
    public static final int VIEW_BOARD = 2;

    public static final int AUTO = 3;
    public static final int DIVIDER = 4;
    public static final int AIGC = 5;

    public static final int MOCK_CLICK = 7;

    public static final int ROOM_INFO_FOLD = 8;
    public static final int SPACE_THEME = 9;

    private String appId;

    private String showFlag;

    private String scenarioCardId;

    private String templateId;

    private String title;

    private String version;

    private boolean status;

    private String tag;

    private String picture;

    private String logo;
    private String linearIcon;
    private String facetedIcon;
    private String backendIcon;
    private String darkIcon;
    private String logoDark;

    private String dynamicFacetedIcon;
    private String dynamicFacetedIconDark;
    private String gifIcon;
    private String gifDarkIcon;

    private Integer order;

    private ScenarioCardSetting settings;

    private String contentUrl;

    /**
     * Boxed so it can be left unset, but getItemType unboxes it, so it must be non-null before the
     * list asks for an item type.
     */
    private Integer type;

    private String url;

    private String backgroundColor;

    private String label;

    private String foreground;

    private String description;

    private Map<String, String> viewBoardMap;

    private Map<String, String> cardMap;

    private int descriptionCount;

    private String supportVersion;

    private String descriptionInfo;

    private String roomId;

    private String homeId;

    private String roomName;

    /**
     * Only the value 2 makes isSupportVa true.
     */
    private int cardVersion;

    private VirtualAppBrief manualVa;

    private int position;

    private int dataFrom;

    private List<VirtualAppBrief> vas;

    /**
     * For a boolean field whose name starts with "is", Lombok names the getter isTemplate() and
     * the setter setTemplate(), not isIsTemplate().
     */
    private boolean isTemplate;

    private String cardIcon;

    private String eventDesc;

    private String actionDesc;

    private String iconColor;

    private String iconColorDark;

    private boolean newCard;

    private String createTime;

    private boolean hasAlpha;

    /**
     * Lombok's generated equals calls canEqual, and because one is declared here Lombok uses it
     * instead of generating its own; any ScenarioBrief, subclasses included, passes the check.
     */
    public boolean canEqual(Object o) {
        return o instanceof ScenarioBrief;
    }

    /**
     * Returns the same reference as Lombok's getSettings(), under a final name that subclasses
     * cannot override.
     */
    public final ScenarioCardSetting getScenarioCardSettings() {
        return this.settings;
    }

    @Override
    public int getItemType() {
        // Every known constant maps to itself and everything else falls to MIXED; for example, a
        // type of 12 or 0 returns MIXED, and -1 returns DUMMY.
        switch (type) {
            case MANUAL:
                return MANUAL;
            case VIEW_BOARD:
                return VIEW_BOARD;
            case AUTO:
                return AUTO;
            case DIVIDER:
                return DIVIDER;
            case AIGC:
                return AIGC;
            case MOCK_CLICK:
                return MOCK_CLICK;
            case ROOM_INFO_FOLD:
                return ROOM_INFO_FOLD;
            case SPACE_THEME:
                return SPACE_THEME;
            case DUMMY:
                return DUMMY;
            default:
                return MIXED;
        }
    }

    public boolean isSupportVa() {
        // A cardVersion of 1 or 3 gives false; only exactly 2 gives true.
        return 2 == cardVersion;
    }

    /**
     * Hands the vas list as it stands, possibly null, to VirtualAppBrief.getVaIds.
     */
    public final List<String> getVaIds() {
        return VirtualAppBrief.getVaIds(vas);
    }

    public final Map<String, String> getVaIdAndVersions() {
        return VirtualAppBrief.getVaIdAndVersions(vas);
    }

    public final String getManualVaVersion() {
        // A missing manualVa gives an empty string rather than null, so callers can compare the
        // result without a null check.
        return (manualVa == null) ? "" : manualVa.getVersion();
    }

    public final String getManualVaId() {
        return (manualVa == null) ? "" : manualVa.getId();
    }

    /**
     * Passes vas together with the caller's map to VirtualAppBrief.fetchVaIdAndVersions; this
     * method returns nothing itself.
     */
    public final void fetchVaIdAndVersions(Map<String, String> vaIdAndVersions) {
        VirtualAppBrief.fetchVaIdAndVersions(vas, vaIdAndVersions);
    }

    /**
     * Null-tolerant form of the instance method: a null brief gives "", and so does a brief
     * without a manualVa.
     */
    public static String getManualVaId(ScenarioBrief brief) {
        return brief == null ? "" : brief.getManualVaId();
    }

    public static List<String> getVaIds(ScenarioBrief brief) {
        // Collections.emptyList() is immutable, so callers must not add to the list returned for a
        // null brief.
        return brief == null ? Collections.emptyList() : brief.getVaIds();
    }

    /**
     * clone ScenarioBrief
     *
     * @return ScenarioBrief
     */
    public ScenarioBrief myClone() {
        // Strings and the boxed order and type are shared, since they are immutable, while
        // settings, manualVa, both maps and the vas list are rebuilt so that edits on the copy
        // stay off the source.
        ScenarioBrief brief = new ScenarioBrief();
        brief.appId = this.appId;
        brief.showFlag = this.showFlag;
        brief.scenarioCardId = this.scenarioCardId;
        brief.templateId = this.templateId;
        brief.title = this.title;
        brief.version = this.version;
        brief.status = this.status;
        brief.tag = this.tag;
        brief.picture = this.picture;
        brief.logo = this.logo;
        brief.linearIcon = this.linearIcon;
        brief.facetedIcon = this.facetedIcon;
        brief.backendIcon = this.backendIcon;
        brief.darkIcon = this.darkIcon;
        brief.logoDark = this.logoDark;
        brief.dynamicFacetedIcon = this.dynamicFacetedIcon;
        brief.dynamicFacetedIconDark = this.dynamicFacetedIconDark;
        brief.gifIcon = this.gifIcon;
        brief.gifDarkIcon = this.gifDarkIcon;
        brief.order = this.order;
        // Copies the nested settings through its own myClone, keeping null as null.
        brief.settings = this.settings == null ? null : this.settings.myClone();
        brief.contentUrl = this.contentUrl;
        brief.type = this.type;
        brief.url = this.url;
        brief.backgroundColor = this.backgroundColor;
        brief.label = this.label;
        brief.foreground = this.foreground;
        brief.description = this.description;
        // A null map stays null rather than becoming empty; a non-null one is copied entry by
        // entry into a new HashMap, whatever map type the source used.
        if (this.viewBoardMap == null) {
            brief.viewBoardMap = null;
        } else {
            Map<String, String> temp = new HashMap<>();
            for (Map.Entry<String, String> entry : this.viewBoardMap.entrySet()) {
                temp.put(entry.getKey(), entry.getValue());
            }
            brief.viewBoardMap = temp;
        }
        if (this.cardMap == null) {
            brief.cardMap = null;
        } else {
            Map<String, String> temp = new HashMap<>();
            for (Map.Entry<String, String> entry : this.cardMap.entrySet()) {
                temp.put(entry.getKey(), entry.getValue());
            }
            brief.cardMap = temp;
        }
        brief.descriptionCount = this.descriptionCount;
        brief.supportVersion = this.supportVersion;
        brief.descriptionInfo = this.descriptionInfo;
        brief.roomId = this.roomId;
        brief.homeId = this.homeId;
        brief.roomName = this.roomName;
        brief.cardVersion = this.cardVersion;
        // Cloned rather than shared, so getManualVaId and getManualVaVersion on the copy follow
        // only the copy's own edits.
        brief.manualVa = this.manualVa == null ? null : this.manualVa.myClone();
        brief.position = this.position;
        brief.dataFrom = this.dataFrom;
        // The new list keeps the same length and order as vas; a null element stays null in its
        // slot and every other element is cloned, so a list of three with a null in the middle
        // copies to three with a null in the middle.
        if (this.vas == null) {
            brief.vas = null;
        } else {
            List<VirtualAppBrief> temp = new ArrayList<>();
            for (VirtualAppBrief virtualAppBrief : this.vas) {
                temp.add(virtualAppBrief == null ? null : virtualAppBrief.myClone());
            }
            brief.vas = temp;
        }
        brief.isTemplate = this.isTemplate;
        brief.cardIcon = this.cardIcon;
        brief.eventDesc = this.eventDesc;
        brief.actionDesc = this.actionDesc;
        brief.iconColor = this.iconColor;
        brief.iconColorDark = this.iconColorDark;
        brief.newCard = this.newCard;
        brief.createTime = this.createTime;
        brief.hasAlpha = this.hasAlpha;
        return brief;
    }
}
