/*
 * A FragmentPagerAdapter over a list the caller owns, which also clears away pages that are no
 * longer in it. FragmentPagerAdapter finds existing pages by a tag built from the container id and
 * getItemId. Because ids come from fragment identity, a new instance gets a new tag and never
 * picks up an old page. Fragments dropped from the list get POSITION_NONE and are removed, not
 * merely detached.
 */
package com.fenrilor.docbao24h.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.fenrilor.docbao24h.fragment.BaseFragment;

import java.util.List;

/**
 * Pages are the fragments of the list passed in, titled by getTitle(). The list is kept by
 * reference: callers may replace its contents and call notifyDataSetChanged. Item ids follow the
 * fragment instances, so new instances get new pages, and a page whose fragment left the list is
 * removed from the fragment manager.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager mFragmentManager;
    private final List<BaseFragment> mFragments;
    /**
     * Set on the first startUpdate, so the tag scan runs once per adapter and only cleans
     * fragments present at that moment, such as ones the manager restored.
     */
    private boolean mStaleFragmentsRemoved;

    public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        mFragmentManager = fm;
        mFragments = fragments;
    }

    @NonNull
    @Override
    public BaseFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getTitle();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow identity, not index, so a fragment keeps its page when it moves within the
        // list.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        if (mStaleFragmentsRemoved) {
            return;
        }
        mStaleFragmentsRemoved = true;
        // For a container with id 5 the prefix is "android:switcher:5:", which every page created
        // in that container carries.
        String prefix = "android:switcher:" + container.getId() + ":";
        FragmentTransaction transaction = null;
        for (Fragment fragment : mFragmentManager.getFragments()) {
            String tag = fragment.getTag();
            if (tag != null && tag.startsWith(prefix) && !mFragments.contains(fragment)) {
                if (transaction == null) {
                    transaction = mFragmentManager.beginTransaction();
                }
                transaction.remove(fragment);
            }
        }
        if (transaction != null) {
            // Committed at once, so the stale fragments are gone before pages are looked up by
            // tag; the state-loss variant does not throw after state is saved.
            transaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = mFragments.indexOf(object);
        // A fragment still in the list reports its current index, so a reorder moves its page; a
        // missing one gets POSITION_NONE and the pager destroys it.
        return position < 0 ? POSITION_NONE : position;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // super only detaches the page; a fragment no longer in the list is also removed, so the
        // manager stops holding it.
        if (!mFragments.contains(object)) {
            mFragmentManager.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
        }
    }
}
