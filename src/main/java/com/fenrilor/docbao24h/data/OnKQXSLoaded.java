/*
 * Callback delivering a loaded list of KQXS entries.
 */
package com.fenrilor.docbao24h.data;

import com.fenrilor.docbao24h.model.KQXS;

import java.util.List;

public interface OnKQXSLoaded {
    void onKQXSLoaded(List<KQXS> listKqxs);
}
