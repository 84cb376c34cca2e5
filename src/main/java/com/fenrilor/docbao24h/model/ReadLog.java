/*
 * An immutable pair whose equals and hashCode both use the two ids, so equal pairs find the same
 * map entry.
 */
package com.fenrilor.docbao24h.model;

import java.io.Serializable;

/**
 * A (website, category) pair that was read; a map key.
 */
public class ReadLog implements Serializable {
    private final int siteId;
    private final int categoryId;

    public ReadLog(int siteId, int categoryId) {
        this.siteId = siteId;
        this.categoryId = categoryId;
    }

    public int getSiteId() {
        return siteId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ReadLog)) return false;
        ReadLog other = (ReadLog) o;
        return siteId == other.siteId && categoryId == other.categoryId;
    }

    @Override
    public int hashCode() {
        // For example, site 2 with category 5 gives 31*2+5 = 67; (1,0) and (0,31) both give 31,
        // and equals tells them apart.
        return 31 * siteId + categoryId;
    }
}
