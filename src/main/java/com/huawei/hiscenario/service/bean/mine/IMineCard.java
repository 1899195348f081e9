package com.huawei.hiscenario.service.bean.mine;

/**
 * Card data shared by the mine card beans; logo, title and toggle are the only writable properties
 * here.
 */
public interface IMineCard {

    /**
     * get version.
     *
     * @return version
     */
    String getVersion();

    /**
     * get the logo.
     *
     * @return logo
     */
    String getMineCardLogo();

    /**
     * set the logo.
     *
     * @param logo logo
     */
    void setMineCardLogo(String logo);

    /**
     * get the dark logo.
     *
     * @return dark logo
     */
    String getMineCardLogoDark();

    /**
     * get dynamicFacetedIcon.
     *
     * @return dynamicFacetedIcon
     */
    String getDynamicFacetedIcon();

    /**
     * get dynamicFacetedIconDark.
     *
     * @return the dynamicFacetedIconDark
     */
    String getDynamicFacetedIconDark();

    /**
     * get the title.
     *
     * @return title
     */
    String getMineCardTitle();

    /**
     * set the title.
     *
     * @param title title
     */
    void setMineCardTitle(String title);

    /**
     * get the toggle.
     *
     * @return {@link Toggle}
     */
    Toggle getMineCardToggle();

    /**
     * set the toggle.
     *
     * @param toggle {@link Toggle}
     */
    void setMineCardToggle(Toggle toggle);

    /**
     * toggle state.
     */
    enum Toggle {
        /**
         * Each state pairs on/off with whether the user chose it by hand, so isOn and isByHand are
         * independent checks.
         */
        TOGGLE_ON,
        TOGGLE_OFF,
        TOGGLE_ON_BY_HAND,
        TOGGLE_OFF_BY_HAND;

        /**
         * isByHand.
         *
         * @return boolean
         */
        public boolean isByHand() {
            // True only for the two BY_HAND states, whether on or off.
            return this == TOGGLE_ON_BY_HAND || this == TOGGLE_OFF_BY_HAND;
        }

        /**
         * isOn.
         *
         * @return boolean
         */
        public boolean isOn() {
            // TOGGLE_ON_BY_HAND counts as on, just like TOGGLE_ON; both OFF states give false.
            return this == TOGGLE_ON || this == TOGGLE_ON_BY_HAND;
        }
    }
}
