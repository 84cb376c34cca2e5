/*
 * The nested static class mirrors the JSON nesting; trackingModle and its sessionId are each null
 * when missing, so callers check both levels.
 */
package com.fenrilor.docbao24h.model;

/**
 * Reply of the event log: {"trackingModle": {"sessionId": ...}}.
 */
public class TrackingData {
    private TrackingModle trackingModle;

    public TrackingModle getTrackingModle() {
        return trackingModle;
    }

    public static class TrackingModle {
        private String sessionId;

        public String getSessionId() {
            return sessionId;
        }
    }
}
