/*
 * onCreateView always returns the wrapper and keeps the stub and saved state. The stub is inflated
 * at once when the page is already user-visible, otherwise on the first setUserVisibleHint(true)
 * after that. inflateViewStub then hands the wrapper and saved state to the subclass.
 */
package com.fenrilor.docbao24h.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrilor.docbao24h.databinding.FragmentViewstubBinding;

/**
 * Shows fragment_viewstub first and inflates the real layout into its ViewStub only once the page
 * is visible to the user, so pages kept off screen by a pager load nothing. The view handed to
 * onCreateViewAfterViewStubInflated is the whole fragment view: the inflated layout and whatever
 * fragment_viewstub holds beside the stub.
 */
public abstract class BaseViewStubFragment extends BaseFragment {
    private View mContainer;
    private ViewStub mViewStub;
    private Bundle mSavedInstanceState;
    /**
     * Guards ViewStub.inflate, which works only once per stub; onCreateView resets it because each
     * view creation makes a new stub.
     */
    private boolean hasInflated = false;

    protected abstract int getViewStubLayoutResource();

    protected abstract void onCreateViewAfterViewStubInflated(View rootView, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentViewstubBinding binding = FragmentViewstubBinding.inflate(inflater, container, false);
        mContainer = binding.getRoot();
        mViewStub = binding.fragmentViewStub;
        // Must come before inflate, which inflates this resource.
        mViewStub.setLayoutResource(getViewStubLayoutResource());
        mSavedInstanceState = savedInstanceState;
        hasInflated = false;
        if (getUserVisibleHint()) {
            inflateViewStub();
        }
        return mContainer;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mViewStub is null before onCreateView and after onDestroyView, so a hint arriving then
        // only records visibility, which onCreateView later reads through getUserVisibleHint.
        if (isVisibleToUser && mViewStub != null && !hasInflated) {
            inflateViewStub();
        }
    }

    private void inflateViewStub() {
        // Set before inflating, so a visibility call made during the subclass hook cannot inflate
        // the stub a second time.
        hasInflated = true;
        mViewStub.inflate();
        onCreateViewAfterViewStubInflated(mContainer, mSavedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewStub = null;
        mContainer = null;
    }
}
