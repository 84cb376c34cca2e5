/*
 * An event class with no fields, so its type alone tells listeners what happened.
 */
package com.fenrilor.docbao24h.data.event

class RelativeNewClickEvent
