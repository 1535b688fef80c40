// Stand-in for the Facebook SDK's LoginClient (not served): only the members the app calls.
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}
