/*
 * One response: dated gold rate values plus update timestamps.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

data class GoldChartResponse(
  var date: String,
  var values: List<GoldRateInfo>,
  var updated: String,
  var last_time_request: Long
)
