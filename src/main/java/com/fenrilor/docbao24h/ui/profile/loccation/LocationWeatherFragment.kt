/*
 * Shows a bottom sheet listing the cities from an AllCity passed in its arguments, narrows the
 * list as the user types, and hands the tapped city to the locationChoose callback. showDialog
 * stores the AllCity under "data" in the arguments, and onCreate unpacks it into listCity.
 * onCreateView inflates the binding and then calls configView, which wires up the adapter and the
 * search box. Each search copies and filters the list on an IO coroutine and then updates the
 * adapter on the main thread.
 */
package com.fenrilor.docbao24h.ui.profile.loccation

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.BottomsheetChooseLocationLayoutBinding
import com.fenrilor.docbao24h.exts.searchContain
import com.fenrilor.docbao24h.model.AllCity
import com.fenrilor.docbao24h.model.CityModel
import com.fenrilor.docbao24h.model.UserDetail
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The callback is a constructor parameter, so it does not go into the arguments bundle; only
 * allCity travels through arguments.
 */
class LocationWeatherFragment(
    val locationChoose: (location: CityModel, thisObject: BottomSheetDialogFragment) -> Unit = { _, _ -> }
) :
    BottomSheetDialogFragment() {
    private lateinit var mBinding: BottomsheetChooseLocationLayoutBinding
    lateinit var adapter: LocationAdapter
    var allCity: AllCity? = null
    // Starts empty and stays empty when there are no arguments or allCity is null, so the list
    // then shows no rows.
    var listCity: List<CityModel> = ArrayList()
    var profileModle: UserDetail? = null

    companion object {
        fun showDialog(
            locationChoose: (location: CityModel, thisObject: BottomSheetDialogFragment) -> Unit,
            fragmentManager: FragmentManager,
            allCity: AllCity
        ) {
            val newFragment = LocationWeatherFragment(locationChoose)
            val bundle = Bundle()
            bundle.putSerializable("data", allCity)
            newFragment.arguments = bundle
            newFragment.show(fragmentManager, "LocationFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        arguments?.let {
            // Expects an AllCity under "data", as showDialog puts it there; the non-null cast
            // fails if the key is absent.
            allCity = it.getSerializable("data") as AllCity
            allCity?.let {
                listCity = it.allCity
            }
        }


    }

    // Must run after mBinding is inflated, which is why onCreateView calls it. The adapter
    // forwards each tapped city together with this fragment instance to locationChoose.
    fun configView() {
        adapter = LocationAdapter {
            locationChoose.invoke(it, this@LocationWeatherFragment)
        }
        mBinding.rcvLocation.hasFixedSize()
        mBinding.rcvLocation.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.rcvLocation.adapter = adapter
        mBinding.edtSeach.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // Each edit posts its own search 100 ms later, and no earlier post is cancelled, so
            // every text change leads to one search and one adapter update.
            override fun afterTextChanged(s: Editable?) {
                mBinding.edtSeach.postDelayed({
                    CoroutineScope(Dispatchers.IO).launch {
                        val listTemp = search(s.toString())
                        CoroutineScope(Dispatchers.Main).launch {
                            adapter.setDataCity(listTemp)
                        }
                    }
                }, 100)

            }

        })

        // Fills the list with every city before any text is typed.
        adapter.setDataCity(listCity)
    }

    // Works on a copy so listCity itself is never changed. An empty query returns every city.
    // Otherwise it keeps only the cities whose province passes searchContain for the query.
    suspend fun search(city: String): List<CityModel> {
        val listTemp = ArrayList<CityModel>()
        listTemp.addAll(listCity)
        if (city.isNotEmpty()) {
            listTemp.removeAll { !it.province.searchContain(city) }
        }
        return listTemp
    }


    // Returns the same style that onCreate passes to setStyle.
    override fun getTheme(): Int {
        return R.style.DialogStyle
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = BottomsheetChooseLocationLayoutBinding.inflate(layoutInflater, container, false)
        configView()
        return mBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Lets the keyboard resize the dialog window so the search box and list stay reachable
        // while typing.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setOnShowListener {
            // Deferred until after showing, then it finds the sheet's design_bottom_sheet frame
            // and puts its behavior into the collapsed state.
            Handler(Looper.getMainLooper()).post {
                if (dialog is BottomSheetDialog) {
                    val bottomSheetDialog = dialog as BottomSheetDialog
                    val bottomSheetFrame: FrameLayout? =
                        bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                    bottomSheetFrame?.let {
                        val behavior = BottomSheetBehavior.from(bottomSheetFrame)
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }

        }
        return dialog
    }

}
