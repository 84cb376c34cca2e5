/*
 * Empty class with no members or state.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

class OnExchangeEvent
