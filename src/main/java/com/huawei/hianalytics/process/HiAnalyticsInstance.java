package com.huawei.hianalytics.process;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for an analytics reporting instance: events are kept per data type until they are reported. No
 * collection server is called from this build, so a report only logs how many events it would have sent and
 * drops them.
 */
public class HiAnalyticsInstance {
    private static final String TAG = "HiAnalyticsInstance";

    private final String tag;

    private final HiAnalyticsConfig operConf;

    private final HiAnalyticsConfig maintConf;

    private final List<Event> pending = new ArrayList<>();

    private HiAnalyticsInstance(Builder builder, String tag) {
        this.tag = tag;
        operConf = builder.operConf;
        maintConf = builder.maintConf;
    }

    /**
     * Queues an event of the given data type with its properties.
     */
    public synchronized void onEvent(int type, String eventId, LinkedHashMap<String, String> properties) {
        pending.add(new Event(type, eventId, properties == null ? new LinkedHashMap<>() : properties));
    }

    /**
     * Reports (here: logs and drops) the queued events of the given data type.
     */
    public synchronized void onReport(int type) {
        int count = 0;
        for (int i = pending.size() - 1; i >= 0; i--) {
            if (pending.get(i).type == type) {
                pending.remove(i);
                count++;
            }
        }
        Log.i(TAG, tag + " report type " + type + ": " + count + " events");
    }

    private static final class Event {
        final int type;

        final String eventId;

        final LinkedHashMap<String, String> properties;

        Event(int type, String eventId, LinkedHashMap<String, String> properties) {
            this.type = type;
            this.eventId = eventId;
            this.properties = properties;
        }
    }

    public static class Builder {
        private final Context context;

        private HiAnalyticsConfig operConf;

        private HiAnalyticsConfig maintConf;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOperConf(HiAnalyticsConfig operConf) {
            this.operConf = operConf;
            return this;
        }

        public Builder setMaintConf(HiAnalyticsConfig maintConf) {
            this.maintConf = maintConf;
            return this;
        }

        public HiAnalyticsInstance create(String tag) {
            return new HiAnalyticsInstance(this, tag);
        }
    }

    /**
     * Queues the page-leave event of the given page (operation data, type 0), named after its class.
     */
    public synchronized void onPause(Context context, LinkedHashMap<String, String> properties) {
        onEvent(0, "onPause:" + (context == null ? "" : context.getClass().getSimpleName()), properties);
    }

    /**
     * Queues the page-enter event of the given page (operation data, type 0), named after its class.
     */
    public synchronized void onResume(Context context, LinkedHashMap<String, String> properties) {
        onEvent(0, "onResume:" + (context == null ? "" : context.getClass().getSimpleName()), properties);
    }
}
