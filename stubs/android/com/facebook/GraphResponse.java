// Stand-in for the Facebook SDK's GraphResponse (not served): only the members the app calls.
package com.facebook;

public final class GraphResponse {
    /** The stand-in never fails. */
    public FacebookRequestError error;
}
