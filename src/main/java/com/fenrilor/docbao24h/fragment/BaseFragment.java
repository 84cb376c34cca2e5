/*
 * Gives each fragment its host activity, the application and an EventBus lifetime tied to onCreate
 * and onDestroy. Layout-change and theme events reach notifyLayoutChanged and updateThemeColor
 * through the handlers at the end, while the new-data and scroll-top handlers stay empty until a
 * subclass overrides them.
 */
package com.fenrilor.docbao24h.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenrilor.docbao24h.BaseActivity;
import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.model.OnChangeLayoutEvent;
import com.fenrilor.docbao24h.model.OnNewDataEvent;
import com.fenrilor.docbao24h.model.OnScrollTopEvent;
import com.fenrilor.docbao24h.model.OnUpdateThemeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's tab and page fragments. It is registered with EventBus from onCreate to
 * onDestroy, so subclasses only declare their @Subscribe methods. The hooks below do nothing here.
 */
public class BaseFragment extends Fragment {
    /**
     * Never set in this class; subclasses assign it.
     */
    public View mRootView;
    /**
     * Stays null when the host is not a BaseActivity, so check it before use.
     */
    public BaseActivity mActivity;
    public MyApplication mApp;
    private String title;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
        // The cast fails with a ClassCastException unless the application class is MyApplication.
        mApp = (MyApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate harmless; registering also needs at least one @Subscribe method, which the
        // handlers below provide.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, not in onDestroyView, keeps events arriving while the fragment has
        // no view, so handlers that touch views must check for one.
        EventBus.getDefault().unregister(this);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void scrollToTop() {
    }

    public void checkAndLoadNewData() {
    }

    public void updateThemeColor() {
    }

    public void notifyLayoutChanged() {
    }

    public void loadData() {
    }

    /**
     * MAIN delivers on the main thread, so handlers may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnNewDataEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnScrollTopEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnChangeLayoutEvent event) {
        notifyLayoutChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnUpdateThemeEvent event) {
        updateThemeColor();
    }
}
