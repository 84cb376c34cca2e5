/*
 * Binds one website row: it shows the name and icon, reports taps to the adapter listener, and
 * wires a switch that adds or removes the website id in the application's mExcludeWebsiteId set.
 * On each switch change, the in-memory set is updated first and then persisted under the Paper key
 * "exclude_website". After that, the full excluded list goes to tracking, and only then is
 * onChangeStage called on the listener.
 */
package com.fenrilor.docbao24h.ui.chooseNewsWebsite

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.MyApplication
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.databinding.LayoutChooseWebsiteItemBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.model.Website
import com.fenrilor.docbao24h.util.ImageLoader
import io.paperdb.Paper

class ChooseWebsiteViewHolder(var b: LayoutChooseWebsiteItemBinding, var mCallback: ChooseWebsiteAdapter.OnItemClickListener) : RecyclerView.ViewHolder(b.root) {
    var arrId = mutableListOf<Int>()
    fun bind(website: Website, position: Int) {
        b.root.recursiveUpdateTheme()
        val context = b.root.context
        b.tvWebsiteName.text = website.name
        ImageLoader.loadImage(website.iconUrl, b.ivWebsiteIcon)
        b.root.setOnSinglePushAnimationListener {
            mCallback.onItemClick(website, position)
        }

        // The switch is set up only when the row's context is an Activity, because the excluded
        // set lives on its MyApplication.
        if (context is Activity) {
            val application = context.application as MyApplication
            // The switch starts on when the id is not in the excluded set; for example, if id 7 is
            // in the set, that row's switch shows off.
            b.btnSwitch.setOn(!application.mExcludeWebsiteId.contains(website.id))
            b.btnSwitch.setOnToggledListener { toggleableView, isOn ->
                if (isOn) {
                    application.mExcludeWebsiteId.remove(website.id)
                    Paper.book().write("exclude_website", application.mExcludeWebsiteId)
                    deleteInCache(website.id)
                } else {
                    application.mExcludeWebsiteId.add(website.id)
                    Paper.book().write("exclude_website", application.mExcludeWebsiteId)
                }
                // The set is copied into an ArrayList, so the tracking call receives the ids as
                // they stand after this change.
                TrackingEventImpl.getInstance().sendEventRemoveWebsite(ArrayList(application.mExcludeWebsiteId))
                mCallback.onChangeStage(website, isOn)
            }
        }
    }

    /**
     * Reads the stored set back from Paper, removes the id and writes the set again; if nothing is
     * stored under the key, nothing is written.
     */
    private fun deleteInCache(item: Int) {
        val set = Paper.book().read<HashSet<Int>>("exclude_website", null)
        set?.let { hashSet ->
            hashSet.remove(item)
            Paper.book().write("exclude_website", hashSet)
        }
    }


}
