/*
 * Plain holder of one string per room kind: balcony, bathroom, bedroom, a default room, dining
 * room, entrance, guest room, hallway, kitchen, living room, master bedroom, rooftop, spare
 * bedroom, study and toilet. Each of the fifteen fields has a getter and a setter that read or
 * overwrite it with no checks. There are no JSON annotations, so any mapper binding this class
 * goes by the bean property names (getBalcony maps to "balcony"). RegionRoomInfo carries one
 * instance under its rooms field.
 */
package com.huawei.iotplatform.appcommon.homebase.model;

public class RecommendRoomBean {

    /**
     * All fifteen fields start null and stay null until their setter runs. Nothing fills them from
     * one another.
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
     * Getters return the stored string or null. None falls back to another field, such as the
     * default room value, when its own field is unset.
     */
    public String getBalcony() {
        return mBalcony;
    }

    public String getBathroom() {
        return mBathroom;
    }

    public String getBedroom() {
        return mBedroom;
    }

    public String getDefaultRoom() {
        return mDefaultRoom;
    }

    public String getDiningRoom() {
        return mDiningRoom;
    }

    public String getEntrance() {
        return mEntrance;
    }

    public String getGuestRoom() {
        return mGuestRoom;
    }

    public String getHallway() {
        return mHallway;
    }

    public String getKitchen() {
        return mKitchen;
    }

    public String getLivingRoom() {
        return mLivingRoom;
    }

    public String getMasterBedroom() {
        return mMasterBedroom;
    }

    public String getRooftop() {
        return mRooftop;
    }

    public String getSpareBedroom() {
        return mSpareBedroom;
    }

    public String getStudy() {
        return mStudy;
    }

    public String getToilet() {
        return mToilet;
    }

    /**
     * Setters overwrite without validation. Passing null clears the value, and an empty string is
     * kept as is.
     */
    public void setBalcony(String balcony) {
        mBalcony = balcony;
    }

    public void setBathroom(String bathroom) {
        mBathroom = bathroom;
    }

    public void setBedroom(String bedroom) {
        mBedroom = bedroom;
    }

    public void setDefaultRoom(String defaultRoom) {
        mDefaultRoom = defaultRoom;
    }

    public void setDiningRoom(String diningRoom) {
        mDiningRoom = diningRoom;
    }

    public void setEntrance(String entrance) {
        mEntrance = entrance;
    }

    public void setGuestRoom(String guestRoom) {
        mGuestRoom = guestRoom;
    }

    public void setHallway(String hallway) {
        mHallway = hallway;
    }

    public void setKitchen(String kitchen) {
        mKitchen = kitchen;
    }

    public void setLivingRoom(String livingRoom) {
        mLivingRoom = livingRoom;
    }

    public void setMasterBedroom(String masterBedroom) {
        mMasterBedroom = masterBedroom;
    }

    public void setRooftop(String rooftop) {
        mRooftop = rooftop;
    }

    public void setSpareBedroom(String spareBedroom) {
        mSpareBedroom = spareBedroom;
    }

    public void setStudy(String study) {
        mStudy = study;
    }

    public void setToilet(String toilet) {
        mToilet = toilet;
    }

}
