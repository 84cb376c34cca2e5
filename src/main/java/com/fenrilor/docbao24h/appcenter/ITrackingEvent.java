package com.fenrilor.docbao24h.appcenter;

import android.os.Bundle;

/**
 * The service to log event. I.e.: Firebase...
 *
 */
public interface ITrackingEvent {
    /**
     * Takes only the event key, with no details.
     */
    void sendEvents(String event);

    /**
     * Event name and details for the DB24h event log.
     */
    void sendEventsDB24(String event, Bundle params);

    /**
     * Logs event.
     *
     * @param event  The KEY of the event.
     * @param params More details about this event.
     */
    void sendEvents(String event, Bundle params);

    /**
     * Shorthand that carries only an item id as the detail.
     */
    void sendEvents(String event, String itemId);
}
