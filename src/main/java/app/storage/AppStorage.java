/*
 * Wraps a LocalStore built on the BaseApp instance as its context; the constructor fails if that
 * instance is still null.
 */
package app.storage;

import appevents.LocalStore;
import kotlin.jvm.internal.Intrinsics;
import p.knight.BaseApp;

public final class AppStorage {
    public static volatile AppStorage instance;

    public LocalStore store;

    public AppStorage() {
        BaseApp app = BaseApp.instance;
        Intrinsics.checkNotNullParameter(app, "context");
        store = new LocalStore(app);
    }
}
