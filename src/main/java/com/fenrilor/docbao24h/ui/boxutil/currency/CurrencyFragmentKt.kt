/*
 * Bank code the currency screen loads when it first opens.
 */
@file:JvmName("CurrencyFragmentKt")

package com.fenrilor.docbao24h.ui.boxutil.currency

const val DEFAULT_BANK = "VCB"
