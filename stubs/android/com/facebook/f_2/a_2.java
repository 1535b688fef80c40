// Stand-in for the Facebook SDK's callback type f_2.a_2 (R8 name) (not served): only the members the app calls.
package com.facebook.f_2;

public interface a_2 {
}
