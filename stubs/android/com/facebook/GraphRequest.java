// Stand-in for the Facebook SDK's GraphRequest; requests are logged, never sent (not served): only the members the app calls.
package com.facebook;

import android.util.Log;

import org.json.JSONObject;

public final class GraphRequest {
    public static final String j = "GraphRequest";
    private final String graphPath;
    private final JSONObject graphObject;

    private GraphRequest(String graphPath, JSONObject graphObject) {
        this.graphPath = graphPath;
        this.graphObject = graphObject;
    }

    /** executeAndWait */
    public GraphResponse c() {
        Log.i("FacebookStub", "GraphRequest " + graphPath + " " + graphObject);
        return new GraphResponse();
    }

    /** GraphRequest.Companion */
    public static final class c_2 {
        private c_2() {
        }

        /** newPostRequest */
        public static GraphRequest h(Object accessToken, String graphPath, JSONObject graphObject, Object callback) {
            return new GraphRequest(graphPath, graphObject);
        }
    }
}
