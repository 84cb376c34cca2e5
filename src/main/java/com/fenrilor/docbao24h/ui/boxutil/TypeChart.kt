/*
 * Names the two kinds of chart: gold and currency.
 */
package com.fenrilor.docbao24h.ui.boxutil

enum class TypeChart {

    GOLD,

    CURRENCY,
}
