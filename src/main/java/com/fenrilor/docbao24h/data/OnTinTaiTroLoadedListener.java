/*
 * Callback delivering a loaded list of TinTaiTro items.
 */
package com.fenrilor.docbao24h.data;

import com.fenrilor.docbao24h.model.TinTaiTro;

import java.util.List;

public interface OnTinTaiTroLoadedListener {
    void onTinTaiTroLoaded(List<TinTaiTro> listTTT);
}
