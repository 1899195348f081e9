// Stand-in for the maker's app-update SDK UpdateParams: which packages an update check asks about.
package com.huawei.updatesdk.service.otaupdate;

import java.util.ArrayList;
import java.util.List;

public class UpdateParams {
    private final List<String> packageList;

    private UpdateParams(Builder builder) {
        this.packageList = new ArrayList<>(builder.packageList);
    }

    public List<String> getPackageList() {
        return packageList;
    }

    public static class Builder {
        private List<String> packageList = new ArrayList<>();

        public Builder setPackageList(List<String> packageList) {
            this.packageList = packageList == null ? new ArrayList<>() : packageList;
            return this;
        }

        public UpdateParams build() {
            return new UpdateParams(this);
        }
    }
}
