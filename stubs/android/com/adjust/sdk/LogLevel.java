// Stand-in for the Adjust SDK's LogLevel (not served): only the level the app uses.
package com.adjust.sdk;

public enum LogLevel {
    WARN
}
