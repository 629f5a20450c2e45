/*
 * Stand-in for Firebase Cloud Messaging's message, written for this project: a data message with
 * its sender and priorities. The Builder sets no notification part, so getNotification() gives
 * null for every message built here.
 */
package com.google.firebase.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds data messages whose sender, copied data and priority are fixed when built;
 * getOriginalPriority here always equals getPriority, unlike Firebase, where a message's delivered
 * priority can differ from its original one.
 */
public class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    private final String from;
    private final Map<String, String> data;
    private final int priority;

    private RemoteMessage(String from, Map<String, String> data, int priority) {
        this.from = from;
        this.data = data;
        this.priority = priority;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return null;
    }

    public int getPriority() {
        return priority;
    }

    public int getOriginalPriority() {
        return priority;
    }

    public static class Notification {
        private final String title;
        private final String body;

        private Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    public static class Builder {
        private final String from;
        private final Map<String, String> data = new LinkedHashMap<>();
        private int priority = PRIORITY_NORMAL;

        public Builder(String from) {
            this.from = from;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(from, new LinkedHashMap<>(data), priority);
        }
    }
}
