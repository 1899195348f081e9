package com.huawei.hms.wallet.pass;

import android.util.Log;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public final class PassObject {
    private String serialNumber;
    private String passTypeIdentifier;
    private String passStyleIdentifier;
    private String organizationPassId;
    private PassStatus status;
    private BarCode barCode;
    private ArrayList<RelatedPassInfo> relatedPassIds;
    private ArrayList<Location> locationList;
    private ArrayList<CommonField> commonFields;
    private ArrayList<AppendField> appendFields;
    private ArrayList<AppendField> messageList;
    private ArrayList<AppendField> imageList;
    private ArrayList<AppendField> textList;
    private ArrayList<AppendField> urlList;
    private String currencyCode;
    @Keep
    public final class Builder
    {
        private Builder()
        {
        }

        @Keep
        public Builder addAppendFields(Collection<AppendField> collection)
        {
            // The add methods append, so repeated calls accumulate entries instead of replacing
            // earlier ones, and duplicates are kept.
            appendFields.addAll(collection);
            return this;
        }

        @Keep
        public Builder addCommonFields(Collection<CommonField> collection)
        {
            commonFields.addAll(collection);
            return this;
        }

        @Keep
        public Builder addImageList(Collection<AppendField> collection)
        {
            imageList.addAll(collection);
            return this;
        }

        @Keep
        public Builder addLocationList(Collection<Location> collection)
        {
            locationList.addAll(collection);
            return this;
        }

        @Keep
        public Builder addMessageList(Collection<AppendField> collection)
        {
            messageList.addAll(collection);
            return this;
        }

        @Keep
        public Builder addRelatedPassIds(Collection<RelatedPassInfo> collection)
        {
            relatedPassIds.addAll(collection);
            return this;
        }

        @Keep
        public Builder addTextList(Collection<AppendField> collection)
        {
            textList.addAll(collection);
            return this;
        }

        @Keep
        public Builder addUrlList(Collection<AppendField> collection)
        {
            urlList.addAll(collection);
            return this;
        }

        @Keep
        public PassObject build()
        {
            // Returns the instance the setters already filled, so setters called afterwards still
            // change it.
            return PassObject.this;
        }

        @Keep
        public Builder setBarCode(BarCode barCode)
        {
            // The qualified PassObject.this is needed because the parameter barCode hides the
            // outer field.
            PassObject.this.barCode = barCode;
            return this;
        }

        @Keep
        public Builder setOrganizationPassId(String str)
        {
            organizationPassId = str;
            return this;
        }

        @Keep
        public Builder setPassStyleIdentifier(String str)
        {
            passStyleIdentifier = str;
            return this;
        }

        @Keep
        public Builder setPassTypeIdentifier(String str)
        {
            passTypeIdentifier = str;
            return this;
        }

        @Keep
        public Builder setSerialNumber(String str)
        {
            serialNumber = str;
            return this;
        }

        @Keep
        public Builder setStatus(PassStatus passStatus)
        {
            status = passStatus;
            return this;
        }

        @Keep
        public Builder setCurrencyCode(String str) {
            currencyCode = str;
            return this;
        }
    }

    /**
     * All lists start empty and never null, which toJson relies on when it calls size on each one.
     */
    public PassObject() {
        this.relatedPassIds = new ArrayList<>();
        this.locationList = new ArrayList<>();
        this.commonFields = new ArrayList<>();
        this.appendFields = new ArrayList<>();
        this.messageList = new ArrayList<>();
        this.imageList = new ArrayList<>();
        this.textList = new ArrayList<>();
        this.urlList = new ArrayList<>();
    }

    @Keep
    public static Builder getBuilder()
    {
        return new PassObject().new Builder();
    }

    /**
     * Getters return the live lists, so a caller's changes show up in the next toJson.
     */
    @Keep
    public ArrayList<AppendField> getAppendFields() {
        return this.appendFields;
    }

    @Keep
    public BarCode getBarCode() {
        return this.barCode;
    }

    @Keep
    public ArrayList<CommonField> getCommonField() {
        return this.commonFields;
    }

    @Keep
    public String getCurrencyCode() { return currencyCode; }

    @Keep
    public ArrayList<AppendField> getImageList() {
        return this.imageList;
    }

    @Keep
    public ArrayList<Location> getLocationList() {
        return this.locationList;
    }

    @Keep
    public ArrayList<AppendField> getMessageList() {
        return this.messageList;
    }

    @Keep
    public String getOrganizationPassId() {
        return this.organizationPassId;
    }

    @Keep
    public String getPassStyleIdentifier() {
        return this.passStyleIdentifier;
    }

    @Keep
    public String getPassTypeIdentifier() {
        return this.passTypeIdentifier;
    }

    @Keep
    public ArrayList<RelatedPassInfo> getRelatedPassIds() {
        return this.relatedPassIds;
    }

    @Keep
    public String getSerialNumber() {
        return this.serialNumber;
    }

    @Keep
    public PassStatus getStatus() {
        return this.status;
    }

    @Keep
    public ArrayList<AppendField> getTextList() {
        return this.textList;
    }

    @Keep
    public ArrayList<AppendField> getUrlList() {
        return this.urlList;
    }

    @Keep
    public String toJson()
    {
        // A new FieldsObject is made on each call, so repeated toJson calls don't grow its lists.
        FieldsObject.FieldsBuilder fieldsBuilder = FieldsObject.newBuilder();
        // Skipping empty lists gives the same JSON as adding them, because the FieldsObject lists
        // already start empty; with no urlList entries, for example, fields still holds urlList as
        // an empty array.
        if (relatedPassIds.size() > 0) {
            fieldsBuilder.addRelatedPassIds(this.relatedPassIds);
        }
        if (barCode != null) {
            fieldsBuilder.setBarCode(barCode);
        }
        if (commonFields.size() > 0) {
            fieldsBuilder.addCommonFields(commonFields);
        }
        if (appendFields.size() > 0) {
            fieldsBuilder.addAppendFields(appendFields);
        }
        if (messageList.size() > 0) {
            fieldsBuilder.addMessageList(messageList);
        }
        if (imageList.size() > 0) {
            fieldsBuilder.addImageList(imageList);
        }
        if (textList.size() > 0) {
            fieldsBuilder.addTextList(textList);
        }
        if (urlList.size() > 0) {
            fieldsBuilder.addUrlList(urlList);
        }
        // A null status or barcode is not set, and FieldsObject.toJson then leaves that key out.
        if (status != null) {
            fieldsBuilder.setStatus(status);
        }
        if (locationList.size() > 0) {
            fieldsBuilder.addLocationList(locationList);
        }

        // Set even when null; a null currency code leaves no currencyCode key in fields.
        fieldsBuilder.setCurrencyCode(currencyCode);
        JSONObject jSONObject = new JSONObject();
        try {
            // Null identifier strings leave their keys out of the object, as put with null removes
            // the mapping.
            jSONObject.put("formatVersion", "10.0");
            jSONObject.put("passTypeIdentifier", passTypeIdentifier);
            jSONObject.put("passStyleIdentifier", passStyleIdentifier);
            jSONObject.put("organizationPassId", organizationPassId);
            jSONObject.put("serialNumber", serialNumber);
            // build hands back the FieldsObject filled above; its toJson can throw JSONException,
            // which the catch below handles.
            jSONObject.put("fields", fieldsBuilder.build().toJson());

        } catch (JSONException e) {
            // Callers get an empty string rather than an exception, so an empty result is the only
            // sign that conversion failed.
            Log.i("toJson", " toJson json excption");
            return "";
        }

        return jSONObject.toString();
    }
}
