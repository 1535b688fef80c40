// Stand-in for the Facebook SDK's AccessTokenAppIdPair (not served): only the members the app calls.
package com.facebook.appevents;

public class AccessTokenAppIdPair {
}
