/*
 * Gson target for the onboarding response: screen texts plus the selectable topics.
 */
package com.fenrilor.docbao24h.ui.onboarding

import java.util.ArrayList

class OnBoardingData {
    var title = ""
    var description = ""
    var button = ""
    var note = ""
    var topic: ArrayList<TopicModel> = ArrayList<TopicModel>()
}
