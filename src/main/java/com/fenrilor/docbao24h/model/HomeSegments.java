package com.fenrilor.docbao24h.model;

import java.util.LinkedHashMap;

/**
 * One segment of the home feed as the server sends it; kept whole (every key) so that it can be
 * sent back unchanged with the next home request.
 */
public class HomeSegments extends LinkedHashMap<String, Object> {
}
