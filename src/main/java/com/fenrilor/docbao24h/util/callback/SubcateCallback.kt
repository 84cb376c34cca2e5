/*
 * Callback that reports a click on a SubTypeModel item together with its list position.
 */
package com.fenrilor.docbao24h.util.callback

import com.fenrilor.docbao24h.model.SubTypeModel

interface SubcateCallback {
    fun subCateClick(subTypeModel: SubTypeModel, position: Int)
}
