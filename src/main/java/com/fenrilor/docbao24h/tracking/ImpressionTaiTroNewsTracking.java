/*
 * Not a singleton, so each owner keeps its own queue. All methods lock on the instance.
 */
package com.fenrilor.docbao24h.tracking;

import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.tracking.model.TaiTroNewsTracking;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects sponsored-item impressions of one screen and sends them as impression_ad events when
 * asked; dispose drops what was not sent.
 */
public class ImpressionTaiTroNewsTracking {
    private final List<TaiTroNewsTracking> pending = new ArrayList<>();

    public synchronized void addTracking(TaiTroNewsTracking tracking) {
        pending.add(tracking);
    }

    public synchronized void sendTracking() {
        for (TaiTroNewsTracking tracking : pending) {
            // Only from and categoryName are sent for each queued impression.
            TrackingEventImpl.getInstance().sendImpressionTaiTroNews(tracking.getFrom(), tracking.getCategoryName());
        }
        pending.clear();
    }

    /**
     * Empties the queue without sending anything.
     */
    public synchronized void dispose() {
        pending.clear();
    }
}
