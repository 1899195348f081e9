package com.huawei.smarthome.homeservice.model;

/**
 * Recommend room entity class
 *
 */
public class RecommendRoomBean {
    /**
     * Each field is a plain string for one room kind. Nothing is filled in here, so every getter
     * returns null until its setter is called.
     */
    private String mBalcony;

    private String mBathroom;

    private String mBedroom;

    private String mDefaultRoom;

    private String mDiningRoom;

    private String mEntrance;

    private String mGuestRoom;

    private String mHallway;

    private String mKitchen;

    private String mLivingRoom;

    private String mMasterBedroom;

    private String mRooftop;

    private String mSpareBedroom;

    private String mStudy;

    private String mToilet;

    /**
     * get balcony
     *
     * @return balcony
     */
    public String getBalcony() {
        return mBalcony;
    }

    /**
     * get bathroom
     *
     * @return bathroom
     */
    public String getBathroom() {
        return mBathroom;
    }

    /**
     * get bedroom
     *
     * @return bedroom
     */
    public String getBedroom() {
        return mBedroom;
    }

    /**
     * get default room
     *
     * @return default room
     */
    public String getDefaultRoom() {
        return mDefaultRoom;
    }

    /**
     * get dining room
     *
     * @return dining room
     */
    public String getDiningRoom() {
        return mDiningRoom;
    }

    /**
     * get entrance
     *
     * @return entrance
     */
    public String getEntrance() {
        return mEntrance;
    }

    /**
     * get guest room
     *
     * @return guest room
     */
    public String getGuestRoom() {
        return mGuestRoom;
    }

    /**
     * get hallway
     *
     * @return hallway
     */
    public String getHallway() {
        return mHallway;
    }

    /**
     * get kitchen
     *
     * @return kitchen
     */
    public String getKitchen() {
        return mKitchen;
    }

    /**
     * get living room
     *
     * @return living room
     */
    public String getLivingRoom() {
        return mLivingRoom;
    }

    /**
     * get master bedroom
     *
     * @return master bedroom
     */
    public String getMasterBedroom() {
        return mMasterBedroom;
    }

    /**
     * get rooftop
     *
     * @return rooftop
     */
    public String getRooftop() {
        return mRooftop;
    }

    /**
     * get spare bedroom
     *
     * @return spare bedroom
     */
    public String getSpareBedroom() {
        return mSpareBedroom;
    }

    /**
     * get study
     *
     * @return study
     */
    public String getStudy() {
        return mStudy;
    }

    /**
     * get toilet
     *
     * @return toilet
     */
    public String getToilet() {
        return mToilet;
    }

    /**
     * set balcony
     *
     * @param balcony Balcony object
     */
    public void setBalcony(String balcony) {
        mBalcony = balcony;
    }

    /**
     * set bathroom
     *
     * @param bathroom Bathroom object
     */
    public void setBathroom(String bathroom) {
        mBathroom = bathroom;
    }

    /**
     * set bedroom
     *
     * @param bedroom Bedroom object
     */
    public void setBedroom(String bedroom) {
        mBedroom = bedroom;
    }

    /**
     * set default room
     *
     * @param defaultRoom Default object
     */
    public void setDefaultRoom(String defaultRoom) {
        mDefaultRoom = defaultRoom;
    }

    /**
     * set dining room
     *
     * @param diningRoom Dining room object
     */
    public void setDiningRoom(String diningRoom) {
        mDiningRoom = diningRoom;
    }

    /**
     * set entrance
     *
     * @param entrance Entrance object
     */
    public void setEntrance(String entrance) {
        mEntrance = entrance;
    }

    /**
     * set guest room
     *
     * @param guestRoom Guest room object
     */
    public void setGuestRoom(String guestRoom) {
        mGuestRoom = guestRoom;
    }

    /**
     * set hallway
     *
     * @param hallway Hallway object
     */
    public void setHallway(String hallway) {
        mHallway = hallway;
    }

    /**
     * set kitchen
     *
     * @param kitchen Kitchen object
     */
    public void setKitchen(String kitchen) {
        mKitchen = kitchen;
    }

    /**
     * set living room
     *
     * @param livingRoom Living room object
     */
    public void setLivingRoom(String livingRoom) {
        mLivingRoom = livingRoom;
    }

    /**
     * set master bedroom
     *
     * @param masterBedroom Master bedroom object
     */
    public void setMasterBedroom(String masterBedroom) {
        mMasterBedroom = masterBedroom;
    }

    /**
     * set rooftop
     *
     * @param rooftop Rooftop object
     */
    public void setRooftop(String rooftop) {
        mRooftop = rooftop;
    }

    /**
     * set spare bedroom
     *
     * @param spareBedroom Spare bedroom object
     */
    public void setSpareBedroom(String spareBedroom) {
        mSpareBedroom = spareBedroom;
    }

    /**
     * set study
     *
     * @param study Study object
     */
    public void setStudy(String study) {
        mStudy = study;
    }

    /**
     * set toilet
     *
     * @param toilet toilet object
     */
    public void setToilet(String toilet) {
        mToilet = toilet;
    }
}
