// Stand-in for PictureSelector's SortUtils (not served): only the members the app calls.
package com.luck.picture.lib.utils;

import com.luck.picture.lib.entity.LocalMediaFolder;

public final class SortUtils {
    private SortUtils() {
    }

    /** The folder comparator: larger folders first. */
    public static int a(LocalMediaFolder first, LocalMediaFolder second) {
        return Integer.compare(second.folderTotalNum, first.folderTotalNum);
    }
}
