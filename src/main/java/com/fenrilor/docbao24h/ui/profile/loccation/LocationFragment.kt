/*
 * Bottom sheet that lets the user pick their city from the R.array.city string resource, with the
 * current profile address preselected. showDialog puts the UserDetail in the arguments, onCreate
 * reads it back into profileModle, and onCreateView then builds the adapter and city list, so the
 * profile is known before any row is marked. Tapping a city writes its name to the profile address
 * and sends the profile through DataLoader.updateProfile; only on success is locationChoose called
 * and the sheet dismissed. Typing in the search box filters the list half a second after each
 * edit.
 */
package com.fenrilor.docbao24h.ui.profile.loccation

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.data.Listener
import com.fenrilor.docbao24h.databinding.BottomsheetChooseLocationLayoutBinding
import com.fenrilor.docbao24h.exts.searchContain
import com.fenrilor.docbao24h.model.CityModel
import com.fenrilor.docbao24h.model.UserDetail
import com.fenrilor.docbao24h.response.ProfileResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LocationFragment(val locationChoose: (name: CityModel) -> Unit = {}) :
    BottomSheetDialogFragment() {
    private lateinit var mBinding: BottomsheetChooseLocationLayoutBinding
    private lateinit var adapter: LocationAdapter
    // Full, unfiltered list built once in configView; search always starts from it, so an earlier
    // query never narrows a later one.
    val listCity = mutableListOf<CityModel>()
    // Profile being edited; it stays null when there are no arguments, and then no city starts
    // chosen.
    var profileModle: UserDetail? = null

    companion object {
        fun showDialog(
            locationChoose: (name: CityModel) -> Unit,
            fragmentManager: FragmentManager,
            profileModle: UserDetail
        ) {
            val dialog = LocationFragment(locationChoose)
            val bundle =Bundle()
            // The profile travels as a Serializable under the key "data", the same key onCreate
            // reads back.
            bundle.putSerializable("data",profileModle)
            dialog.arguments = bundle
            dialog.show(fragmentManager, LocationFragment::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same style as getTheme returns.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        val bundle = arguments
        bundle?.let {
            profileModle =
                it.getSerializable("data") as UserDetail

        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Resizes the window when the keyboard opens, so the search field and list stay above it.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // open the sheet fully expanded once it is shown
        dialog.setOnShowListener {
            // Runs the lookup as a later message on the main thread rather than inside the show
            // callback itself.
            Handler(Looper.getMainLooper()).post {
                if (dialog is BottomSheetDialog) {

                    // The Material sheet container holds the behavior that sets the state; if the
                    // view is missing or not a FrameLayout the cast gives null and the state is
                    // left alone.
                    val bottomSheet =
                        dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout

                    bottomSheet?.let {
                        BottomSheetBehavior.from(it).state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = BottomsheetChooseLocationLayoutBinding.inflate(layoutInflater, container, false)
        configView()
        return mBinding.root
    }

    override fun getTheme(): Int {
        return R.style.DialogStyle
    }

    @SuppressLint("NotifyDataSetChanged")
    fun configView() {
        adapter = LocationAdapter {
            // The name is written into the profile before the request, so updateProfile sends the
            // new address.
            profileModle?.address = it.name
            DataLoader.updateProfile(
                profileModle,
                object : Listener<ProfileResponse> {
                    override fun loadSuccess(t: ProfileResponse) {
                        // Here it is the CityModel from the adapter click, captured by the outer
                        // lambda.
                        locationChoose(it)
                        dismiss()
                    }

                    override fun loadFalse(any: Any?) {

                    }
                }
            )

        }

        mBinding.rcvLocation.hasFixedSize()
        mBinding.rcvLocation.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.rcvLocation.adapter = adapter


        // Each entry becomes a CityModel whose name and province are both the resource string;
        // only an entry equal to the profile address starts chosen, so if the address matches the
        // third entry only that model has isChoose true.
        val listProvi = resources.getStringArray(R.array.city)
        for (city in listProvi) {
            val cityModel = CityModel()
            cityModel.name = city
            cityModel.province = city
            if (city == profileModle?.address) {
                cityModel.isChoose = true
            }

            listCity.add(cityModel)
        }

        mBinding.edtSeach.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit schedules its own search 500 ms later with the text from that edit;
                // with equal delays they run in order, so the last one applies the final text.
                mBinding.edtSeach.postDelayed({
                    search(s.toString())
                }, 500)
            }

        })
        // Shows the full list first, before any search has run.
        adapter.setDataCity(listCity)
    }

    // Works on a copy, so listCity itself is never changed, and an empty query shows every city
    // again.
    fun search(city: String) {
        val list = mutableListOf<CityModel>()
        list.addAll(listCity)
        // keep only the cities matching the query
        if (city.isNotEmpty()) {
            list.removeAll {
                !it.name.searchContain(city)
            }
        }
        // The adapter copies this list into its own, but the CityModel objects are shared with
        // listCity, so their isChoose values carry over into the filtered rows.
        adapter.setDataCity(list)
    }
}
