/*
 * Lombok generates the accessors, equals, hashCode, toString, both constructors and a builder that
 * can be seeded from an existing card. The builder copies field references, so myClone gives the
 * copy its own settings object. The enum holds the numbers for the card types.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The card of a scene: its id, title, icons, type (manual, automatic or both), whether it runs
 * automatically, and its settings.
 */
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class ScenarioCard {
    private String scenarioCardId;
    private String homeId;
    private String templateId;
    private String title;
    private String description;
    private String author;
    private String version;
    private String channel;
    private String showFlag;
    private String contentUrl;
    private int order;
    private int type;
    private boolean enabled;
    private String logo;
    private String logoDark;
    private String gifIcon;
    private String gifDarkIcon;
    private String dynamicFacetedIcon;
    private String dynamicFacetedIconDark;
    private String backgroundColor;
    private String iconColor;
    private String iconColorDark;
    private String eventDesc;
    private String actionDesc;
    private String roomId;
    private String roomName;
    private ScenarioCardSetting settings;
    private String tabId;
    private int tlpSource;
    private boolean likeEnable;

    /**
     * Get-style accessors for the boolean fields enabled and likeEnable.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public boolean getLikeEnable() {
        return likeEnable;
    }

    /**
     * The builder copy would share settings with this card, so settings is replaced with its own
     * clone. A null settings stays null, and the other fields keep the same references.
     */
    public ScenarioCard myClone() {
        ScenarioCard copy = toBuilder().build();
        if (settings != null) {
            copy.setSettings(settings.myClone());
        }
        return copy;
    }

    /**
     * Card type: set from the kinds of events a scene has.
     */
    public enum CardType {
        AUTO_AND_MANUAL(0),
        MANUAL(1),
        AUTO(3);

        /**
         * The card type numbers are 0, 1 and 3, so they differ from ordinal().
         */
        private final int value;

        CardType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}
