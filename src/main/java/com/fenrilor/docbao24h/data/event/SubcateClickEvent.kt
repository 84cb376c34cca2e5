/*
 * Event carrying a category id, 0 by default, and an optional chosen subtype.
 */
package com.fenrilor.docbao24h.data.event

import com.fenrilor.docbao24h.model.SubTypeModel

class SubcateClickEvent {
    var cateId: Int = 0
    var subTypeModel: SubTypeModel? = null
}
