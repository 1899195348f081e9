/*
 * Immutable result of a report attempt: whether it succeeded and an error message, both fixed at
 * construction.
 */
package com.huawei.apm.crash.model;

public class ReportResult {
    public final String errorMessage;
    public final boolean isSuccessed;

    public ReportResult(boolean isSuccessed, String errorMessage) {
        this.isSuccessed = isSuccessed;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public boolean isSuccessed() {
        return this.isSuccessed;
    }
}
