// Stand-in for PictureSelector's LocalMediaFolder (not served): only the members the app calls.
package com.luck.picture.lib.entity;

public class LocalMediaFolder {
    public int folderTotalNum;
}
