/*
 * Declares one constant, MAX_NUMBER_OF_ID, set to 20.
 */
@file:JvmName("PersonalizeBoxViewHolderKt")

package com.fenrilor.docbao24h.ui.cate

const val MAX_NUMBER_OF_ID = 20
