/*
 * The title is fixed at construction; BaseFragment subscribes to this event on the main thread
 * with an empty handler that subclasses override.
 */
package com.fenrilor.docbao24h.model;

/**
 * Asks the visible list of the fragment with this title to scroll to the top.
 */
public class OnScrollTopEvent {
    private final String fragmentTitle;

    public OnScrollTopEvent(String fragmentTitle) {
        this.fragmentTitle = fragmentTitle;
    }

    public String getFragmentTitle() {
        return fragmentTitle;
    }
}
