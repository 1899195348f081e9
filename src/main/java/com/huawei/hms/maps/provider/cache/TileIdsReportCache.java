/*
 * Reports a list of tile ids in the background and tracks the outcome in the shared reportStatus.
 * reportTileIds2 stores the app id, and submitReport starts an RxJava chain that runs
 * TileIdsReportTask on an io thread. The chain delivers the task's result or error on the main
 * thread. reportStatus holds "-1" while a task runs, which makes further submissions return early.
 * A sequence number lets each consumer dispose only the subscription it belongs to.
 */
package com.huawei.hms.maps.provider.cache;

import com.huawei.hms.maps.foundation.cache.ErrorCodeCache;
import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.foundation.consts.ServiceErrorCodes;
import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;
import com.huawei.hms.maps.provider.client.tile.TileIdsReportClient;
import com.huawei.hms.maps.utils.LogM;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class TileIdsReportCache {
    /**
     * Return code of the latest report. It holds "-1" while a report is in progress and is empty
     * before the first report.
     */
    public static volatile String reportStatus = "";
    private static Disposable reportDisposable;
    private static final Object lock = new Object();
    /**
     * Incremented under the lock for each submission; consumers capture it to recognise their own
     * subscription.
     */
    private static int reportSeq = 0;
    private String appId;

    private TileIdsReportCallback callback = null;

    public static TileIdsReportCallback getCallback(TileIdsReportCache instance) {
        return instance.callback;
    }

    public static String getAppId(TileIdsReportCache instance) {
        return instance.appId;
    }

    public interface TileIdsReportCallback {
        public void reportTileIds();
    }

    public static class TileIdsReportErrorConsumer implements Consumer<Throwable> {
        /**
         * Captured at construction, right after submitReport increments reportSeq, so it matches
         * that submission.
         */
        private final int seq = reportSeq;

        private TileIdsReportErrorConsumer() {}

        /**
         * Sets an internal-error status, which also ends the in-progress marker. It then disposes
         * the subscription only if no newer report has replaced it.
         */
        public void onReportError(Throwable error) {
            LogM.e("TileIdsReportCache", "tileIds report failed, errorMessage is " + error.getMessage());
            TileIdsReportCache.reportStatus = CommonErrorCodes.INTERNAL_ERROR.getCode();
            cancelReport(seq);
        }

        @Override
        public void accept(Throwable throwable) {
            onReportError(throwable);
        }
    }

    public static class TileIdsReportSuccessConsumer implements Consumer<String> {
        private final int seq = reportSeq;

        private TileIdsReportSuccessConsumer() {}

        public void onReportResult(String reportResult) {
            reportStatus = reportResult;
            cancelReport(seq);
        }

        @Override
        public void accept(String s) {
            onReportResult(s);
        }
    }

    /**
     * Runs on an io thread. It marks the report in progress, performs the blocking report and, on
     * an OK code, notifies the callback from that io thread.
     */
    public class TileIdsReportTask implements Callable {
        private final List<String> tileIds;

        public TileIdsReportTask(List<String> tileIds) {
            this.tileIds = tileIds;
        }

        @Override
        public Object call() {
            return execute();
        }

        public String execute() {
            reportStatus = "-1";
            reportStatus = requestReport(tileIds);
            if (ServiceErrorCodes.OK.equalsCode(reportStatus)) {
                LogM.d("TileIdsReportCache", "reportFlowInfo reportResult success");
                if (TileIdsReportCache.getCallback(TileIdsReportCache.this) != null) {
                    TileIdsReportCache.getCallback(TileIdsReportCache.this).reportTileIds();
                }
            } else {
                LogM.e("TileIdsReportCache", "reportFlowInfo reportResult err " + ErrorCodeCache.getErrorCode(reportStatus).getMessage());
            }
            return reportStatus;
        }

        /**
         * A null response becomes an INTERNAL_ERROR code, so a missing response still clears the
         * in-progress marker.
         */
        private String requestReport(List<String> tileIds) {
            TileIdsReportClient tileIdsReport = new TileIdsReportClient();
            BaseResponseDTO responseDTO = tileIdsReport.reportTiles(tileIds, getAppId(TileIdsReportCache.this));
            if (null == responseDTO) {
                LogM.e("TileIdsReportCache", "response is null ");
                return CommonErrorCodes.INTERNAL_ERROR.getCode();
            }
            String reportStatus = responseDTO.getReturnCode();
            LogM.d("TileIdsReportCache", "returnCode = " + reportStatus);
            return reportStatus;
        }
    }

    private static void disposeReportTask() {
        if (null != reportDisposable && !reportDisposable.isDisposed()) {
            reportDisposable.dispose();
            reportDisposable = null;
            LogM.d("TileIdsReportCache", "disposable TileIdsReport");
        }
    }

    public static void cancelReport() {
        synchronized (lock) {
            disposeReportTask();
        }
    }

    /**
     * Disposes only when seq is still current. If report 3's consumer fires after report 4 was
     * submitted, 3 differs from 4 and report 4's subscription stays alive.
     */
    private static void cancelReport(int seq) {
        synchronized (lock) {
            if (seq == reportSeq) {
                disposeReportTask();
            }
        }
    }

    private static boolean isReporting() {
        boolean isReporting = false;
        if ("-1".equals(reportStatus)) {
            LogM.w("TileIdsReportCache", "is reporting.");
            isReporting = true;
        }
        return isReporting;
    }

    public void setCallback(TileIdsReportCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns without queuing while reportStatus is "-1", so tile ids submitted during a running
     * report are not sent. Otherwise it disposes any previous subscription, increments the
     * sequence and subscribes a new chain, all under the lock so the sequence and the disposable
     * change together.
     */
    private void submitReport(List<String> tileIds) {
        synchronized (lock) {
            if (isReporting()) {
                return;
            }
            disposeReportTask();
            reportSeq++;
            reportDisposable= Observable.fromCallable(new TileIdsReportCache.TileIdsReportTask(tileIds))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TileIdsReportSuccessConsumer(), new TileIdsReportErrorConsumer());
        }
    }

    /**
     * appId is stored on the instance before submission, and the task reads it when it runs.
     */
    public void reportTileIds2(List<String> tileIds, String appId) {
        this.appId = appId;
        submitReport(tileIds);
    }


}
