// Stand-in for the Facebook SDK's GraphRequest; requests are logged, never sent (not served): only the members the app calls.
package com.facebook;

import android.util.Log;

import org.json.JSONObject;

public final class GraphRequest {
    public static final String TAG = "GraphRequest";
    private final String graphPath;
    private final JSONObject graphObject;

    private GraphRequest(String graphPath, JSONObject graphObject) {
        this.graphPath = graphPath;
        this.graphObject = graphObject;
    }

    public GraphResponse executeAndWait() {
        // Logs instead of sending; the Facebook SDK makes the HTTP call and blocks for its
        // response.
        Log.i("FacebookStub", "GraphRequest " + graphPath + " " + graphObject);
        return new GraphResponse();
    }

    public static final class Companion {
        private Companion() {
        }

        public static GraphRequest newPostRequest(Object accessToken, String graphPath, JSONObject graphObject, Object callback) {
            return new GraphRequest(graphPath, graphObject);
        }
    }
}
