package com.huawei.wallet.hmspass.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包卡券接口的返回：返回码（"0" 成功）、说明与卡列表
 */
public class WalletPassApiResponse implements Parcelable {
    public static final Creator<WalletPassApiResponse> CREATOR = new Creator<WalletPassApiResponse>() {
        @Override
        public WalletPassApiResponse createFromParcel(Parcel in) {
            return new WalletPassApiResponse(in);
        }

        @Override
        public WalletPassApiResponse[] newArray(int size) {
            return new WalletPassApiResponse[size];
        }
    };

    private String returnCode;
    private String returnRes;
    private List<WalletCardInfo> cardInfoList;

    public WalletPassApiResponse() {
    }

    protected WalletPassApiResponse(Parcel in) {
        returnCode = in.readString();
        returnRes = in.readString();
        cardInfoList = new ArrayList<>();
        in.readTypedList(cardInfoList, WalletCardInfo.CREATOR);
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnRes() {
        return returnRes;
    }

    public void setReturnRes(String returnRes) {
        this.returnRes = returnRes;
    }

    public List<WalletCardInfo> getCardInfoList() {
        return cardInfoList;
    }

    public void setCardInfoList(List<WalletCardInfo> cardInfoList) {
        this.cardInfoList = cardInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(returnCode);
        dest.writeString(returnRes);
        dest.writeTypedList(cardInfoList);
    }
}
