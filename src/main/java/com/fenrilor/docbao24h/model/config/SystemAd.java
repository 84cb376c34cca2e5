package com.fenrilor.docbao24h.model.config;

import java.io.Serializable;

/**
 * A house ad of the app config ("system_ads"); no field of it is read by the app.
 */
public class SystemAd implements Serializable {
}
