package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FieldsObject implements Parcelable {
    private ArrayList<CommonField> commonFields;
    private BarCode barCode;
    private PassStatus status;
    private ArrayList<Location> locationList;
    private ArrayList<AppendField> messageList;
    private ArrayList<AppendField> imageList;
    private ArrayList<AppendField> textList;
    private ArrayList<AppendField> urlList;
    private ArrayList<RelatedPassInfo> relatedPassIds;
    private List<AppendField> appendFields;
    private String currencyCode;
    public final class FieldsBuilder {
        private FieldsBuilder() {
        }

        public FieldsBuilder setBarCode(BarCode barCode2) {
            barCode = barCode2;
            return this;
        }

        public FieldsBuilder setCurrencyCode(String str) {
            currencyCode = str;
            return this;
        }

        /**
         * addAll copies the collection's elements into this object's own list, so later adds or
         * removes on the passed collection don't reach it, though the elements themselves are
         * shared; a null collection throws NullPointerException.
         */
        public FieldsBuilder addRelatedPassIds(Collection<RelatedPassInfo> collection) {
            relatedPassIds.addAll(collection);
            return this;
        }

        public FieldsBuilder addLocationList(Collection<Location> collection) {
            locationList.addAll(collection);
            return this;
        }

        public FieldsBuilder addCommonFields(Collection<CommonField> collection) {
            commonFields.addAll(collection);
            return this;
        }

        public FieldsBuilder addMessageList(Collection<AppendField> collection) {
            messageList.addAll(collection);
            return this;
        }

        public FieldsBuilder addImageList(Collection<AppendField> collection) {
            imageList.addAll(collection);
            return this;
        }

        public FieldsBuilder addTextList(Collection<AppendField> collection) {
            textList.addAll(collection);
            return this;
        }

        public FieldsBuilder addUrlList(Collection<AppendField> collection) {
            urlList.addAll(collection);
            return this;
        }

        /**
         * Unlike the other lists, appendFields is declared as a List, and writeToParcel never
         * writes it.
         */
        public FieldsBuilder addAppendFields(Collection<AppendField> collection) {
            appendFields.addAll(collection);
            return this;
        }

        public FieldsBuilder setStatus(PassStatus passStatus) {
            status = passStatus;
            return this;
        }

        /**
         * Returns the same object the setters wrote into, so a setter called after build still
         * changes the returned FieldsObject.
         */
        public FieldsObject build() {
            return FieldsObject.this;
        }
    }
    /**
     * Each call makes a new FieldsObject, so separate builders never share lists.
     */
    public static FieldsBuilder newBuilder() {
        return new FieldsObject().new FieldsBuilder();
    }

    public ArrayList<Location> getLocationList() {
        return locationList;
    }

    public BarCode getBarCode() {
        return barCode;
    }

    public PassStatus getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Getters hand out the live lists, so a caller that adds to one changes this object and its
     * later JSON or Parcel output.
     */
    public ArrayList<CommonField> getCommonFields() {
        return commonFields;
    }

    public ArrayList<AppendField> getMessageList() {
        return messageList;
    }

    public ArrayList<AppendField> getImageList() {
        return imageList;
    }

    public ArrayList<AppendField> getTextList() {
        return textList;
    }

    public ArrayList<AppendField> getUrlList() {
        return urlList;
    }

    public ArrayList<RelatedPassInfo> getRelatedPassIds() {
        return relatedPassIds;
    }

    public List<AppendField> getAppendFields() {
        return appendFields;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Every list starts as an empty ArrayList, so the builder's add methods and the JSON helpers
     * can use them without null checks.
     */
    public FieldsObject() {
        commonFields = new ArrayList<>();
        appendFields = new ArrayList<>();
        relatedPassIds = new ArrayList<>();
        locationList = new ArrayList<>();
        messageList = new ArrayList<>();
        imageList = new ArrayList<>();
        textList = new ArrayList<>();
        urlList = new ArrayList<>();
    }

    /**
     * Lists here come from the Parcel; appendFields starts empty and status is not read.
     */
    public FieldsObject(Parcel parcel) {
        appendFields = new ArrayList<>();
        // createTypedArrayList rebuilds each list with the element type's CREATOR; these reads
        // must follow writeToParcel's order exactly.
        relatedPassIds = parcel.createTypedArrayList(RelatedPassInfo.CREATOR);
        locationList = parcel.createTypedArrayList(Location.CREATOR);
        // readParcelable reads the class name that writeParcelable stored and finds the CREATOR
        // through BarCode's class loader; a null barcode that was written comes back as null.
        barCode = parcel.readParcelable(BarCode.class.getClassLoader());
        commonFields = parcel.createTypedArrayList(CommonField.CREATOR);
        messageList = parcel.createTypedArrayList(AppendField.CREATOR);
        imageList = parcel.createTypedArrayList(AppendField.CREATOR);
        textList = parcel.createTypedArrayList(AppendField.CREATOR);
        urlList = parcel.createTypedArrayList(AppendField.CREATOR);
        currencyCode = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes related passes, locations, barcode, common fields, the four AppendField lists and
        // then the currency code, the same order the Parcel constructor reads.
        parcel.writeTypedList(relatedPassIds);
        parcel.writeTypedList(locationList);
        parcel.writeParcelable(barCode, flags);
        parcel.writeTypedList(commonFields);
        parcel.writeTypedList(messageList);
        parcel.writeTypedList(imageList);
        parcel.writeTypedList(textList);
        parcel.writeTypedList(urlList);
        parcel.writeString(currencyCode);
    }

    public static final Parcelable.Creator<FieldsObject> CREATOR = new Parcelable.Creator<FieldsObject>() {
        @Override
        public FieldsObject createFromParcel(Parcel parcel)
        {
            return new FieldsObject(parcel);
        }

        @Override
        public FieldsObject[] newArray(int size)
        {
            return new FieldsObject[size];
        }
    };

    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // A null currency code leaves this key out. Every list key is always present, as an empty
        // array when its list is empty.
        jSONObject.put("currencyCode", getCurrencyCode());
        jSONObject.put("appendFields", appendFieldsToJson(getAppendFields()));
        jSONObject.put("urlList", appendFieldsToJson(getUrlList()));
        jSONObject.put("textList", appendFieldsToJson(getTextList()));
        jSONObject.put("imageList", appendFieldsToJson(getImageList()));
        jSONObject.put("messageList", appendFieldsToJson(getMessageList()));
        jSONObject.put("relatedPassIds", relatedPassIdsToJson(getRelatedPassIds()));
        jSONObject.put("commonFields", commonFieldsToJson(getCommonFields()));
        jSONObject.put("locationList", locationsToJson(getLocationList()));
        // A null barcode or status leaves its key out.
        if (getBarCode() != null) {
            jSONObject.put("barCode", getBarCode().toJson());
        }
        if (getStatus() != null) {
            jSONObject.put("status", getStatus().toJson());
        }
        return jSONObject;
    }

    /**
     * Builds the array by calling toJson on each element in list order; an empty list gives [],
     * and a JSONException from any element ends the whole call.
     */
    public JSONArray locationsToJson(ArrayList<Location> arrayList) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            jSONArray.put(arrayList.get(i).toJson());
        }
        return jSONArray;
    }

    public JSONArray commonFieldsToJson(ArrayList<CommonField> arrayList) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            jSONArray.put(arrayList.get(i).toJson());
        }
        return jSONArray;
    }

    public JSONArray relatedPassIdsToJson(ArrayList<RelatedPassInfo> arrayList) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            jSONArray.put(arrayList.get(i).toJson());
        }
        return jSONArray;
    }

    /**
     * Takes List rather than ArrayList so it serves appendFields as well as the four ArrayList
     * fields.
     */
    public JSONArray appendFieldsToJson(List<AppendField> list) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            jSONArray.put(list.get(i).toJson());
        }
        return jSONArray;
    }
}
