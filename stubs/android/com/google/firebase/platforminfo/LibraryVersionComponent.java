// Stand-in for Firebase's LibraryVersionComponent (not served): only the members the app calls.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
