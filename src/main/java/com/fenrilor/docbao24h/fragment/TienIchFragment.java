/*
 * Builds a utilities screen with a weather card and currency, gold and lottery widgets, and
 * reloads all of them on pull-to-refresh. onCreateView inflates the binding, registers for theme
 * changes and creates three view models owned by this fragment. onViewCreated wires the click and
 * refresh listeners, runs one refresh, then observes each view model's LiveData so results fill
 * the widgets. Weather data goes from refreshWeather through DataLoader into getWeather, which
 * maps a WeatherDetail onto a Weather and passes it to fillWeather to set the card's views. The
 * fields mDate, nameCity and list carry state between the lottery and weather callbacks.
 */
package com.fenrilor.docbao24h.fragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.databinding.FragmentTienIchBinding;
import com.fenrilor.docbao24h.exts.ViewExtsKt;
import com.fenrilor.docbao24h.model.AllCity;
import com.fenrilor.docbao24h.model.ChangeCityEvent;
import com.fenrilor.docbao24h.model.CityModel;
import com.fenrilor.docbao24h.model.CurrentWeather;
import com.fenrilor.docbao24h.model.OnUpdateThemeEvent;
import com.fenrilor.docbao24h.model.WeatherDetail;
import com.fenrilor.docbao24h.model.WeatherLocation;
import com.fenrilor.docbao24h.pref.SharePref;
import com.fenrilor.docbao24h.tienich.weather.FragmentCardWeather;
import com.fenrilor.docbao24h.tienich.weather.FragmentCardWeatherSmall;
import com.fenrilor.docbao24h.tienich.weather.UnitConvertor;
import com.fenrilor.docbao24h.tienich.weather.WeatherActivity;
import com.fenrilor.docbao24h.tienich.weather.models.Weather;
import com.fenrilor.docbao24h.ui.boxutil.CurrencyViewModel;
import com.fenrilor.docbao24h.ui.boxutil.GoldViewModel;
import com.fenrilor.docbao24h.ui.boxutil.UtilsActivity;
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.AssetData;
import com.fenrilor.docbao24h.ui.boxutil.lottery.LotteryViewModel;
import com.fenrilor.docbao24h.ui.boxutil.lottery.LotteryWidgetView;
import com.fenrilor.docbao24h.ui.profile.loccation.LocationWeatherFragment;
import com.fenrilor.docbao24h.util.OnSingleV2ClickListener;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.ViewUtils;
import com.fenrilor.docbao24h.util.apptheme.AppTheme;
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the swipe layout's refresh listener and as an AppTheme theme listener; the theme
 * listener is added in onCreateView and removed in onDestroy.
 */
public class TienIchFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnThemeChangeListener {
    private FragmentTienIchBinding mBinding;

    private CurrencyViewModel currencyViewModel;
    private GoldViewModel goldViewModel;
    private LotteryViewModel lotteryViewModel;

    public static TienIchFragment newInstance() {
        return new TienIchFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTienIchBinding.inflate(inflater, container, false);
        // mRootView comes from BaseFragment; onThemeChange later looks views up in it by id.
        mRootView = mBinding.getRoot();

        AppTheme.INSTANCE.addListener(this);
        // This must be assigned before onViewCreated calls onRefresh, because reloadData and
        // refreshWeather read the "city" key from it.
        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());

        // The fragment itself is the owner, so the three view models are scoped to this fragment
        // and not shared with the activity.
        currencyViewModel = new ViewModelProvider(TienIchFragment.this).get(CurrencyViewModel.class);
        goldViewModel = new ViewModelProvider(TienIchFragment.this).get(GoldViewModel.class);
        lotteryViewModel = new ViewModelProvider(TienIchFragment.this).get(LotteryViewModel.class);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.refreshLayout.setOnRefreshListener(this);

        mBinding.cardWeather.setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View v) {
                WeatherActivity.start(requireContext());
                TrackingEventImpl.getInstance().sendClickWeatherInUtilities();
            }
        });

        ViewExtsKt.setOnSinglePushAnimationListener(mBinding.btnGold, v -> {
            UtilsActivity.start(requireContext(), 0);
            TrackingEventImpl.getInstance().sendClickGoldPriceInUtilities();
            return null;
        });

        ViewExtsKt.setOnSinglePushAnimationListener(mBinding.btnCurrency, v -> {
            UtilsActivity.start(requireContext(), 1);
            TrackingEventImpl.getInstance().sendClickCurrencyInUtilities();
            return null;
        });
        // Both shortcut buttons start hidden; the observers show them only after currency or gold
        // data arrive.
        mBinding.btnCurrency.setVisibility(View.GONE);
        mBinding.btnGold.setVisibility(View.GONE);

        mBinding.goldWidget.setOnRefreshListener(v -> {
            goldViewModel.loadGoldInfo();
        });
        mBinding.currencyWidget.setOnRefreshListener(v -> {
            currencyViewModel.loadCurrency("", true);
        });
        mBinding.lotteryWidget.setLotteryCallBack(new LotteryWidgetView.LotteryCallBack() {
            @Override
            public void onRefresh() {
                // Resetting mDate to now lets the lottery observer recognise an empty result as
                // "today" and step back one day.
                mDate = new Date();
                lotteryViewModel.getLottery(mDateFormat.format(mDate));
            }
        });
        // The first load starts before the observers exist; LiveData still hands its latest value
        // to an observer when it is registered.
        onRefresh();

        observerData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppTheme.INSTANCE.removeListener(this);
    }

    private void observerData() {
        currencyViewModel.getDefaultBankRes().observe(getViewLifecycleOwner(), newsResponse -> {
            mBinding.btnCurrency.setVisibility(View.VISIBLE);
            mBinding.currencyWidget.loadData(newsResponse);
        });

        currencyViewModel.getErrCurrencyRes().observe(getViewLifecycleOwner(), e -> {
            mBinding.btnCurrency.setVisibility(View.GONE);
        });

        // Only the first entry of getValues() is shown; a null or empty list throws here, and the
        // catch hides the gold button.
        goldViewModel.getGoldRes().observe(getViewLifecycleOwner(), goldResponse -> {
            try {
                mBinding.goldWidget.loadData(goldResponse.getValues().get(0), null);
                mBinding.btnGold.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                mBinding.btnGold.setVisibility(View.GONE);
            }
        });

        lotteryViewModel.getLotteryListData().observe(getViewLifecycleOwner(), lotteries -> {
            // No results for today yet: fall back to the previous day
            if (lotteries.isEmpty() && mDateFormat.format(mDate).equals(mDateFormat.format(new Date()))) {
                Calendar cal = Calendar.getInstance();
                // The day is taken from the current time and not from mDate, so the fallback
                // always asks for yesterday.
                cal.add(Calendar.DATE, -1);
                mDate = cal.getTime();

                lotteryViewModel.getLottery(mDateFormat.format(mDate));
            } else if (lotteries.isEmpty()) {
               mBinding.cardLottery.setVisibility(View.GONE);
            } else {
                mBinding.cardLottery.setVisibility(View.VISIBLE);
                mBinding.lotteryWidget.loadData(mDate, lotteries);
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnUpdateThemeEvent event) {
        updateThemeColor();
    }

    SharedPreferences preferences;
    /**
     * A no-argument Handler uses the looper of the thread that constructs the fragment; it is used
     * only to clear the refresh spinner.
     */
    private Handler mHandler = new Handler();

    @Override
    public void onRefresh() {
        reloadData();
        // The spinner is cleared after a fixed 500 ms, whether or not the loads have finished.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.refreshLayout.setRefreshing(false);
            }
        }, 500);
    }

    /**
     * Picks which city to load. If a saved city list exists and isNewLocation is false, the first
     * saved entry replaces city and nameCity. If nothing is saved, the first bundled asset
     * location is saved as a one-entry list. A stored "city" preference still overrides the
     * resolved value when the load starts.
     */
    private void refreshWeather(String city, boolean isNewLocation) {
        try {
            // Clearing the shared list keeps the seeding branch from appending to an old list; if
            // parsing fails below, the list stays empty.
            list.clear();
            if (city.isEmpty()) {
                city = "Ha noi";
            }
            // An empty string and the JSON text "[]" both count as no saved list.
            if (!SharePref.INSTANCE.getListLocationWeather().isEmpty() && !SharePref.INSTANCE.getListLocationWeather().equals("[]")) {
                if (!isNewLocation) {
                    try {
                        Type listType = new TypeToken<List<CityModel>>() {
                        }.getType();
                        list = new Gson().fromJson(SharePref.INSTANCE.getListLocationWeather(), listType);
                        // An empty parsed list throws here; the inner catch then keeps the city
                        // that was passed in.
                        city = list.get(0).getSearchKey();
                        nameCity = list.get(0).getProvince();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                CityModel model = new CityModel();
                // If the asset list is empty, get(0) throws and the outer catch skips the weather
                // load.
                WeatherLocation location = AssetData.INSTANCE.getLocationWeather(getContext()).get(0);
                model.setName(location.getDistrict());
                model.setDistrict(location.getDistrict());
                model.setProvince(location.getProvince());
                model.setSearchKey(location.getSearchKey());
                model.setPrimaryKey(location.getPrimaryKey());
                nameCity = location.getProvince();

                list.add(model);
                String json = new Gson().toJson(list);
                SharePref.INSTANCE.setListLocationWeather(json);
            }
            // The preference wins over city. For example, with "city" saved as "X", "X" is loaded
            // even when the saved list's first searchKey differs.
            DataLoader.loadWeather(preferences.getString("city", city), weather -> getWeather(weather, false));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private List<CityModel> list = new ArrayList<>();
    private String nameCity = "";

    /**
     * Copies each section of the response into string fields only when that section is non-null,
     * so fillWeather has to parse numbers back. When isLocation is false the card is labelled with
     * nameCity, and left unlabelled if nameCity is empty; when it is true the API's own name is
     * used. A null detail returns an empty Weather and changes no views.
     */
    Weather getWeather(WeatherDetail weatherDetail, boolean isLocation) {
        Weather mapWeather = new Weather();
        if (weatherDetail != null) {

            if (!isLocation) {
                if (!nameCity.isEmpty()) {
                    mapWeather.setCity(nameCity);
                }
            } else {
                mapWeather.setCity(weatherDetail.getName());
            }

            if (weatherDetail.getSys() != null) {
                mapWeather.setCountry(weatherDetail.getSys().getCountry());
                mapWeather.setSunrise(String.valueOf(weatherDetail.getSys().getSunrise()));
                mapWeather.setSunset(String.valueOf(weatherDetail.getSys().getSunset()));
                mapWeather.setId(String.valueOf(weatherDetail.getSys().getId()));
            }

            if (weatherDetail.getMain() != null) {
                mapWeather.setTemperature(String.valueOf(weatherDetail.getMain().getTemp()));
                mapWeather.setHumidity(String.valueOf(weatherDetail.getMain().getHumidity()));
                mapWeather.setPressure(String.valueOf(weatherDetail.getMain().getPressure()));
            }

            if (!weatherDetail.getWeather().isEmpty()) {
                CurrentWeather currentWeather = weatherDetail.getWeather().get(0);
                mapWeather.setDescription(currentWeather.getDescription());
                mapWeather.setIconWeather(currentWeather.getIcon());
            }

            if (weatherDetail.getWind() != null) {
                mapWeather.setWind(String.valueOf(weatherDetail.getWind().getSpeed()));
                try {
                    // If reading the wind direction fails, the degree is set to null instead of
                    // aborting the mapping.
                    mapWeather.setWindDirectionDegree(weatherDetail.getWind().getDeg());
                } catch (Exception e) {
                    mapWeather.setWindDirectionDegree(null);
                    e.printStackTrace();
                }
            }

            try {
                // The first condition's id picks the card background; a missing or non-numeric id
                // leaves the current background as it is.
                int id = Integer.parseInt(weatherDetail.getWeather().get(0).getId());
                mBinding.backgroundCardWeather.setImageDrawable(ViewUtils.Companion.getDrawableCardWeather(id, getContext(), false));
            } catch (Exception e) {
                e.printStackTrace();
            }
            fillWeather(mapWeather);
        }

        return mapWeather;
    }


    /**
     * Created once with the fragment; reloadData and the location button call into it, and both
     * calls here are guarded.
     */
    private FragmentCardWeatherSmall fragmentCardWeather = FragmentCardWeatherSmall.newInstance(true);
    private Date mDate = new Date();
    /**
     * The pattern gives two-digit day, month and four-digit year joined by hyphens. The observer
     * uses the same formatter to compare mDate with today, so both must stay the same.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    /**
     * mDate is reset before the lottery request so the observer's "is today" check matches. Each
     * source then loads independently.
     */
    private void reloadData() {
        mDate = new Date();
        refreshWeather(preferences.getString("city", "Ha noi"), false);

        currencyViewModel.loadCurrency("",true);
        goldViewModel.loadGoldInfo();
        lotteryViewModel.getLottery(mDateFormat.format(mDate));

        try {
            fragmentCardWeather.refreshData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The currency widget's run and stop are paired with resume and pause.
        mBinding.currencyWidget.run();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.currencyWidget.stop();
    }


    private LocationWeatherFragment locationWeatherFragment = null;

    @SuppressLint("SetTextI18n")
    private void fillWeather(Weather result) {
        // locationWeatherFragment is set only by the city picker's callback, so the picker is
        // closed once the chosen city's weather has been filled in.
        if (locationWeatherFragment != null && locationWeatherFragment.isAdded()) {
            locationWeatherFragment.dismiss();
        }

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(requireActivity());

        // Capitalises the first letter and lower-cases the rest, e.g. "LIGHT RAIN" becomes "Light
        // rain".
        mBinding.tvWeatherDesc.setText(result.getDescription().substring(0, 1).toUpperCase() + result.getDescription().substring(1).toLowerCase());

        // Despite its name, sunSetS holds the current time; it drives the weekday, the date and
        // the "updated at" label.
        Date sunSetS = new Date();
        java.text.DateFormat formatTime = android.text.format.DateFormat.getTimeFormat(requireContext());
        Locale mLocale = new Locale("vi", "VN");
        // "EEEE" with the vi-VN locale gives the full Vietnamese weekday name.
        SimpleDateFormat dtf = new SimpleDateFormat("EEEE", mLocale);
        SimpleDateFormat formatDDMMYY = new SimpleDateFormat("dd/MM/yyyy", mLocale);

        mBinding.tvWeekDay.setText(dtf.format(sunSetS));
        mBinding.tvDay.setText("Ngày " + formatDDMMYY.format(sunSetS));

        mBinding.tvLocation.setText(result.getCity());

        // Each numeric field is parsed in its own try, so one bad value leaves only its own view
        // unchanged.
        try {
            mBinding.tvWindSpeed.setText(UnitConvertor.convertWind(Double.parseDouble(result.getWind()), pref)
                    + FragmentCardWeather.localize(pref, requireContext(), "speedUnit", "m/s"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            float temperature = UnitConvertor.convertTemperature(Float.parseFloat(result.getTemperature()));
            // The cast to int runs before formatting, so "0.#" never shows a decimal and truncates
            // toward zero: 27.8 shows "27", -0.5 shows "0".
            mBinding.tvTemp.setText(new DecimalFormat("0.#").format((int) temperature));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            float pressure = UnitConvertor.convertPressure((float) Double.parseDouble(result.getPressure()), pref);
            // The int cast truncates: 1012.7 shows "1012 HPA".
            mBinding.tvPressure.setText(String.valueOf((int) pressure) + " HPA");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // This catch takes any Exception, so a null or non-numeric rain value leaves the rain view
        // unchanged.
        try {
            if (UnitConvertor.getRainString(Double.parseDouble(result.getRain())).isEmpty()) {
                mBinding.tvAmountOfRain.setText("0 mm");
            } else {
                mBinding.tvAmountOfRain.setText(UnitConvertor.getRainString(Double.parseDouble(result.getRain())));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.tvHumility.setText(result.getHumidity() + " %");

        mBinding.tvSunRiseTime.setText(formatTime.format(result.getSunrise()));
        mBinding.tvSunSetTime.setText(formatTime.format(result.getSunset()));

        mBinding.tvUpdateLastTime.setText("Cập nhật lúc " + formatTime.format(sunSetS));
        // These listeners are attached again on every fill, each replacing the one set before.
        mBinding.btnLocationWeather.setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (fragmentCardWeather != null) {
                    fragmentCardWeather.getCityByLocation(getContext());
                }
            }
        });

        mBinding.btnRefreshWeather.setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View view) {
                onRefresh();
            }
        });

        // Builds the full city list from the bundled assets and opens the picker. A chosen city is
        // saved as the "city" preference and loaded with isNewLocation true, so the saved list
        // does not override it. nameCity is set after the load starts, and getWeather reads it
        // only when the load's callback runs.
        mBinding.btnSearchWeather.setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View view) {
                AllCity mCities = new AllCity();

                List<WeatherLocation> se = AssetData.INSTANCE.getLocationWeather(mActivity);
                List<CityModel> list = new ArrayList<>();
                for (int i = 0; i < se.size(); i++) {
                    CityModel model = new CityModel();
                    model.setName(se.get(i).getDistrict());
                    model.setDistrict(se.get(i).getDistrict());
                    model.setProvince(se.get(i).getProvince());
                    model.setSearchKey(se.get(i).getSearchKey());
                    model.setPrimaryKey(se.get(i).getPrimaryKey());
                    list.add(model);
                }
                mCities.setAllCity(list);

                LocationWeatherFragment.Companion.showDialog((mCity, dialog) -> {
                    preferences.edit().putString("city", mCity.getSearchKey()).apply();
                    refreshWeather(mCity.getSearchKey(), true);
                    nameCity = mCity.getProvince();
                    // The dialog reference is kept so fillWeather can dismiss it once the new
                    // weather arrives.
                    locationWeatherFragment = (LocationWeatherFragment) dialog;

                    return null;
                }, getChildFragmentManager(), mCities);

            }
        });
    }

    /**
     * Loads weather for the event's coordinates and maps it with isLocation true, so the card
     * shows the name returned by the API and not nameCity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeCityEvent event) {
        preferences.getString("city", "Ha noi");
        com.fenrilor.docbao24h.data.DataLoader.loadWeatherLatlong(event.getLat(), event.getLongt(), new DataLoader.OnLoadWeather() {
            @Override
            public void onLoaded(WeatherDetail weather) {
                getWeather(weather, true);
            }
        });
    }

    /**
     * The gradient is chosen from ThemeManager.IsDark; text, background, card and navigation-bar
     * colours are then reapplied view by view.
     */
    @Override
    public void onThemeChange(boolean isDark) {
        ViewExtsKt.recursiveUpdateTheme(mBinding.btnCurrency, false);
        if (ThemeManager.IsDark) {
            mBinding.gradient.setImageResource(R.drawable.background_gradient_black);
        } else {
            mBinding.gradient.setImageResource(R.drawable.background_gradient_gray);
        }

        // findViewById returns null for an id that is absent from this layout; any exception from
        // these four lookups is swallowed so the rest of the recolouring still runs.
        try {
            ThemeManager.updateTextColor((TextView) mRootView.findViewById(R.id.title_xosodi));
            ThemeManager.updateTextColor((TextView) mRootView.findViewById(R.id.des_xosodi));
            ThemeManager.updateTextColor((TextView) mRootView.findViewById(R.id.text_mien_phi));
            ThemeManager.updateBackground(mRootView.findViewById(R.id.install_xosodi));
        } catch (Exception e) {
        }

        ThemeManager.updateNavigateBar(mBinding.navBg);

        ThemeManager.updateBackground(mBinding.div1);

        ThemeManager.updateTextColor(mBinding.tvAmountOfRain);
        ThemeManager.updateTextColor(mBinding.tvHumility);
        ThemeManager.updateTextColor(mBinding.tvPressure);
        ThemeManager.updateTextColor(mBinding.tvSunRiseTime);
        ThemeManager.updateTextColor(mBinding.tvSunSetTime);
        ThemeManager.updateTextColor(mBinding.tvWindSpeed);
        ThemeManager.updateBackgroundCardView(mBinding.cardWeather);

        ThemeManager.updateTextColor(mBinding.tv1);
        ThemeManager.updateTextColor(mBinding.tv2);
        ThemeManager.updateTextColor(mBinding.tv3);
        ThemeManager.updateTextColor(mBinding.tV4);
        ThemeManager.updateTextColor(mBinding.tV5);

    }
}
