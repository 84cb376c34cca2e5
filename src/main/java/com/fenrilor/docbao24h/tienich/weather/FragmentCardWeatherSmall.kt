/*
 * The binding is inflated in onCreateView, filled by refreshData once the view exists, and dropped
 * in onDestroyView, so every async result must check binding again. The location button runs
 * getCityByLocation. That method either asks the hosting activity for permissions, or reads
 * LocationManager and posts a ChangeCityEvent on EventBus.
 */
package com.fenrilor.docbao24h.tienich.weather

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.databinding.FragmentCardWeatherSmallBinding
import com.fenrilor.docbao24h.model.ChangeCityEvent
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The small weather card. It shows the weather of the saved "city" and finds the device's
 * position for the utilities tab, which it hands on as a ChangeCityEvent.
 */
class FragmentCardWeatherSmall : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks read it afresh instead of
     * keeping the view.
     */
    private var binding: FragmentCardWeatherSmallBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val b = FragmentCardWeatherSmallBinding.inflate(inflater, container, false)
        binding = b
        // Inside a card there is no screen to go back from.
        if (arguments?.getBoolean(IN_CARD) == true) b.buttonBack.visibility = View.GONE
        // Passes the current context; once the fragment is detached that is null, and
        // getCityByLocation returns at once.
        b.buttonLocation.setOnClickListener { getCityByLocation(context) }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads only after the binding exists, since refreshData returns early while binding is
        // null.
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes late loadWeather callbacks skip their update.
        binding = null
    }

    /** Reloads the saved city's weather into the card; does nothing while the card has no view. */
    fun refreshData() {
        val context = context ?: return
        if (binding == null) return
        // Falls back to "Ha noi" both when the key is unset and when a null is stored.
        val city = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("city", "Ha noi") ?: "Ha noi"
        DataLoader.loadWeather(city) { detail ->
            val b = binding ?: return@loadWeather
            detail ?: return@loadWeather
            b.textCity.text = detail.name
            detail.main?.let {
                // temp arrives in Kelvin. For example, 300 K becomes 26.85 °C, and toInt truncates
                // it to "26 °C".
                b.todayTemperature.text = "${UnitConvertor.convertTemperature(it.temp).toInt()} °C"
            }
            b.todayDescription.text = detail.weather.firstOrNull()?.description ?: ""
            // Shows the time this reply arrived, not a field of the reply.
            b.lastUpdate.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        }
    }

    /**
     * Asks for the location permission when it is missing; otherwise posts the last known
     * position, or the next fix, as a ChangeCityEvent.
     */
    @SuppressLint("MissingPermission")
    fun getCityByLocation(context: Context?) {
        context ?: return
        // Either permission is enough for LocationManager to give a position.
        val granted = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            (context as? Activity)?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    REQUEST_LOCATION
                )
            }
            return
        }
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are asked, and the newest last-known fix among them wins by its
        // time.
        val providers = lm.getProviders(true)
        val last = providers.mapNotNull { lm.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) {
            postLocation(last)
            return
        }
        // With no fix and no enabled provider, nothing is posted. Otherwise one update from the
        // first provider is delivered on the main looper.
        val provider = providers.firstOrNull() ?: return
        lm.requestSingleUpdate(provider, { postLocation(it) }, Looper.getMainLooper())
    }

    private fun postLocation(location: Location) {
        // Only the coordinates are posted; turning them into a city is up to the ChangeCityEvent
        // subscribers.
        EventBus.getDefault().post(ChangeCityEvent(location.latitude, location.longitude))
    }

    companion object {
        /**
         * Argument key read in onCreateView to hide the back button.
         */
        private const val IN_CARD = "in_card"
        private const val REQUEST_LOCATION = 1001

        @JvmStatic
        fun newInstance(inCard: Boolean) = FragmentCardWeatherSmall().apply {
            arguments = Bundle().apply { putBoolean(IN_CARD, inCard) }
        }
    }
}
