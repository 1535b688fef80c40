// Stand-in for the Facebook SDK's callback f_2.b_2 (R8 name) (not served): only the members the app calls.
package com.facebook.f_2;

public class b_2 implements a_2 {
    public void a() {
    }
}
