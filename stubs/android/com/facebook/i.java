// Stand-in for the Facebook SDK's class i (R8 name) (not served): only the members the app calls.
package com.facebook;

public class i {
    public static int i;
}
