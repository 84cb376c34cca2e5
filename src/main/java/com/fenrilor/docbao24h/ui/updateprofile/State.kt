/*
 * Three visual states used to tint validation hints and icons.
 */
package com.fenrilor.docbao24h.ui.updateprofile

enum class State { WARNING, ACCEPT, NORMAL }
