/*
 * Orders either base URLs or media folders by delegating to a static comparison, with the mode
 * fixed at construction deciding which one and which type both arguments are cast to.
 */
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.utils.SortUtils;

import java.util.Comparator;

// Shared comparator: the field selects which comparison to run.
public final class a_2 implements Comparator {
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.a) {
            case 0:
                return BaseUrlExclusionList.a((BaseUrl) first, (BaseUrl) second);
            // Every mode other than 0, negatives included, lands here, so both arguments must be
            // LocalMediaFolder instances or the cast throws ClassCastException.
            default:
                return SortUtils.a((LocalMediaFolder) first, (LocalMediaFolder) second);
        }
    }
}
