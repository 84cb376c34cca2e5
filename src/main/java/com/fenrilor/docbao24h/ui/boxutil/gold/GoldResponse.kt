/*
 * Mutable holder pairing a city name and date with its gold rate list.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

data class GoldResponse(
    var city_name: String,
    var date: String,
    var is_use: String,
    var values: MutableList<GoldRateInfo>,
    var last_time_request: Long,
    var updated: String
)
