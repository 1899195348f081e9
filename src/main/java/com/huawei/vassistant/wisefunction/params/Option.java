/*
 * Carries an utterance text and three boolean flags between Android components as a Parcelable.
 * The Parcel constructor and CREATOR rebuild an object from exactly what writeToParcel wrote.
 */
package com.huawei.vassistant.wisefunction.params;

import android.os.Parcel;
import android.os.Parcelable;

public class Option implements Parcelable {
    public String utterance;
    public boolean tts;
    public boolean cardDisplay;
    public boolean secondConfirm;

    /**
     * Must read fields in the same order writeToParcel writes them: the string first, then the
     * tts, cardDisplay and secondConfirm bytes. Any nonzero byte reads as true.
     */
    public Option(Parcel in) {
        utterance = in.readString();
        tts = in.readByte() != 0;
        cardDisplay = in.readByte() != 0;
        secondConfirm = in.readByte() != 0;
    }

    public Option() {}

    public String getUtterance() { return utterance; }

    public void setUtterance(String utterance) { this.utterance = utterance; }

    public void setIsTts(boolean isTts) { this.tts = isTts; }

    public void setIsCardDisplay(boolean isCardDisplay) { this.cardDisplay = isCardDisplay; }

    public void setIsSecondConfirm(boolean isSecondConfirm) { this.secondConfirm = isSecondConfirm; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(utterance);
        // Each boolean is written as a single byte, 1 or 0.
        dest.writeByte((byte) (tts ? 1 : 0));
        dest.writeByte((byte) (cardDisplay ? 1 : 0));
        dest.writeByte((byte) (secondConfirm ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static field to unparcel Option instances and arrays.
     */
    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) { return new Option(in); }

        @Override
        public Option[] newArray(int size) { return new Option[size]; }
    };
}
