/*
 * Holds a topic's id, name, icon URL and a mutable checked flag. equals and hashCode ignore
 * isChecked, so toggling it keeps two topics equal, and toString gives only the id.
 */
package com.fenrilor.docbao24h.ui.onboarding

class TopicModel(var id: Int, var name: String, var icon_url: String, var isChecked: Boolean = false){

    override fun equals(other: Any?): Boolean {
        return other is TopicModel && other.icon_url == icon_url && other.id == id && other.name == name
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + icon_url.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "${id.toString()}"
    }
}
