/*
 * Starts the application process and sends analytics events. attachBaseContext publishes the
 * static instance, sets up logcat-and-file logging and installs the crash handler. onCreate then
 * initializes networking, refresh-layout defaults, the Facebook SDK, a saved login token, the HTTP
 * response cache and Adjust, and on first launch it fires an install event. trackEvent sends one
 * event name through AppStorage, Firebase and Adjust, with the saved phone number and generated
 * device ids. State is shared through the "knight_config" preferences and static fields;
 * AppHolder.getInstance throws until attachBaseContext, which Android calls before onCreate, has
 * set the instance.
 */
package p.knight;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.ClassicFlattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;
import com.elvishew.xlog.printer.file.clean.NeverCleanStrategy;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.storage.AppStorage;
import app.storage.AnalyticsHolder;

import app.crash.AnalyticsIdProvider;
import app.crash.AppRegion;
import app.crash.CrashHandler;
import app.crash.DeviceIdProvider;

import app.util.collection.HashUtils;

import java.io.File;
import java.io.IOException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Locale;
import java.util.UUID;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;

import kotlin.jvm.internal.Intrinsics;

import p.knight.base.BaseActivity;
import p.knight.network.model.TokenResult;
import p.knight.network.okhttp.NetworkClientManager;

import logging.LogUtils;
import logging.Logger;


public final class BaseApp extends MultiDexApplication implements ViewModelStoreOwner {

    /**
     * Must run after attachBaseContext, because every preference read goes through AppHolder,
     * which throws while instance is null. The phone read here is reused for all three services,
     * and an absent value becomes an empty string, so the length check near the end cannot fail on
     * null.
     */
    public static void trackEvent(String eventName, String token) {
        SharedPreferences preferences = AppHolder.getInstance().getSharedPreferences("knight_config", Context.MODE_PRIVATE);
        String phone = preferences.getString("phone", "");
        if (phone == null) phone = "";

        // 1. Facebook 埋点
        if (AppStorage.instance == null) {
            synchronized (AppStorage.class) {
                if (AppStorage.instance == null) {
                    AppStorage.instance = new AppStorage();
                }
            }
        }
        AppStorage storage = AppStorage.instance;
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("region", AppRegion.region);
        bundle.putString("android_version", Build.VERSION.RELEASE);
        // Formats with Locale.US so the version is written in ASCII digits, giving "130"; the
        // Firebase bundle carries the same number as an int.
        bundle.putString("app_version", String.format(Locale.US, "%d", Integer.valueOf(130)));
        // The device id is worked out only while the static cache is empty. It comes first from
        // the "PRE_UID" preference; otherwise it is generated, digested and saved, so later events
        // skip this block.
        if (TextUtils.isEmpty(DeviceIdProvider.mid)) {
            SharedPreferences idPreferences = AppHolder.getInstance().getSharedPreferences("knight_config", Context.MODE_PRIVATE);
            String hashedId = "";
            String storedId = idPreferences.getString("PRE_UID", "");
            if (storedId == null) {
                storedId = "";
            }
            DeviceIdProvider.mid = storedId;
            if (TextUtils.isEmpty(storedId)) {
                Context context = instance;
                String androidId = "";
                // Any failure reading the Android id leaves it empty, which sends the code to the
                // UUID or extraId fallbacks below.
                try {
                    androidId = Settings.System.getString(context.getContentResolver(), "android_id");
                } catch (Throwable e) {
                }
                StringBuilder builder;
                // On API 28 and up the id starts from the Android id, or from a random UUID when
                // that is empty; the UUID stays stable only because the result is saved.
                if (Build.VERSION.SDK_INT >= 28) {
                    builder = new StringBuilder(TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString() : androidId);
                } else {
                    StringBuffer buffer = new StringBuffer();
                    String mac;
                    try {
                        // The eth1 interface is tried first, then wlan0; with neither, or after a
                        // SocketException, the MAC part is empty.
                        NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
                        if (networkInterface == null) {
                            networkInterface = NetworkInterface.getByName("wlan0");
                        }
                        if (networkInterface != null) {
                            byte[] hardwareAddress = networkInterface.getHardwareAddress();
                            int length = hardwareAddress == null ? 0 : hardwareAddress.length;
                            for (int index = 0; index < length; index++) {
                                // Each byte becomes two uppercase hex digits and a colon, and
                                // negative bytes print unsigned: bytes 0x0A and -1 give "0A:FF:",
                                // and the trailing colon is then removed to leave "0A:FF".
                                buffer.append(String.format("%02X:", Byte.valueOf(hardwareAddress[index])));
                            }
                            if (buffer.length() > 0) {
                                buffer.deleteCharAt(buffer.length() - 1);
                            }
                            mac = buffer.toString();
                        } else {
                            mac = "";
                        }
                    } catch (SocketException e) {
                        e.printStackTrace();
                        mac = "";
                    }
                    // Below API 28 the id is the MAC (or extraId), then the Android id (or
                    // extraId), then Build.SERIAL; both branches then get one more extraId
                    // appended.
                    builder = new StringBuilder().append(TextUtils.isEmpty(mac) ? DeviceIdProvider.extraId() : mac)
                            .append(TextUtils.isEmpty(androidId) ? DeviceIdProvider.extraId() : androidId);
                    builder.append(Build.SERIAL);
                }
                String deviceId = builder.append(DeviceIdProvider.extraId()).toString();
                // Only a non-empty id is digested. If digest throws, the error goes to XLog and
                // the empty hashedId is what gets stored.
                if (!TextUtils.isEmpty(deviceId)) {
                    int flags = HashUtils.flags;
                    try {
                        hashedId = HashUtils.digest(deviceId.getBytes("UTF-8"));
                    } catch (Throwable e) {
                        XLog.d("k", e);
                    }
                    deviceId = hashedId;
                }
                // The value cached and saved is the digest, or an empty string if digesting threw;
                // with an empty mid, the next event repeats the generation.
                DeviceIdProvider.mid = deviceId;
                SharedPreferences.Editor editor = AppHolder.getInstance().getSharedPreferences("knight_config", Context.MODE_PRIVATE).edit();
                // commit writes synchronously, so the id is on disk before the event is sent.
                editor.putString("PRE_UID", deviceId).commit();
            }
        }
        bundle.putString("mid", DeviceIdProvider.mid);
        bundle.putString("brand", Build.BRAND);
        bundle.putString("model", Build.MODEL);
        XLog.d("FacebookStatisticsevent:" + eventName + " key:phone value:" + phone);
        storage.store.a.d(eventName, bundle);

        // 2. Firebase 埋点
        if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.class) {
                if (AnalyticsHolder.instance == null) {
                    AnalyticsHolder.instance = new AnalyticsHolder();
                }
            }
        }
        AnalyticsHolder analytics = AnalyticsHolder.instance;
        if (analytics != null) {
            Bundle firebaseBundle = new Bundle();
            firebaseBundle.putString("phone", phone);
            // Firebase uses its own id, cached in AnalyticsIdProvider and saved under the
            // lowercase "pre_uid" key. It is built the same way as the id above but stored without
            // digesting, so the two ids differ.
            if (TextUtils.isEmpty(AnalyticsIdProvider.mid)) {
                SharedPreferences idPreferences = AppHolder.getInstance().getSharedPreferences("knight_config", Context.MODE_PRIVATE);
                String storedId = idPreferences.getString("pre_uid", "");
                if (storedId == null) {
                    storedId = "";
                }
                AnalyticsIdProvider.mid = storedId;
                if (TextUtils.isEmpty(storedId)) {
                    Context context = AppHolder.getInstance();
                    String androidId;
                    try {
                        androidId = Settings.System.getString(context.getContentResolver(), "android_id");
                    } catch (Throwable e) {
                        androidId = "";
                    }
                    StringBuilder builder;
                    if (Build.VERSION.SDK_INT >= 28) {
                        if (TextUtils.isEmpty(androidId)) {
                            androidId = UUID.randomUUID().toString();
                        }
                        builder = new StringBuilder(androidId);
                    } else {
                        StringBuffer buffer = new StringBuffer();
                        String mac;
                        try {
                            NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
                            if (networkInterface == null) {
                                networkInterface = NetworkInterface.getByName("wlan0");
                            }
                            if (networkInterface != null) {
                                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                                int length = hardwareAddress == null ? 0 : hardwareAddress.length;
                                for (int index = 0; index < length; index++) {
                                    buffer.append(String.format("%02X:", Byte.valueOf(hardwareAddress[index])));
                                }
                                if (buffer.length() > 0) {
                                    buffer.deleteCharAt(buffer.length() - 1);
                                }
                                mac = buffer.toString();
                            } else {
                                mac = "";
                            }
                        } catch (SocketException e) {
                            e.printStackTrace();
                            mac = "";
                        }
                        builder = new StringBuilder().append(TextUtils.isEmpty(mac) ? AnalyticsIdProvider.extraId() : mac)
                                .append(TextUtils.isEmpty(androidId) ? AnalyticsIdProvider.extraId() : androidId);
                        builder.append(Build.SERIAL);
                    }
                    // The chained assignment caches the raw id in the static field and keeps it
                    // locally for saving.
                    String analyticsId = AnalyticsIdProvider.mid = builder.append(AnalyticsIdProvider.extraId()).toString();
                    SharedPreferences.Editor editor = AppHolder.getInstance().getSharedPreferences("knight_config", Context.MODE_PRIVATE).edit();
                    editor.putString("pre_uid", analyticsId).commit();
                }
            }
            firebaseBundle.putString("mid", AnalyticsIdProvider.mid);
            // country and channel are always sent as empty strings.
            firebaseBundle.putString("country", "");
            firebaseBundle.putString("channel", "");
            firebaseBundle.putString("android_version", Build.VERSION.RELEASE);
            firebaseBundle.putInt("app_version", 130);
            firebaseBundle.putString("brand", Build.BRAND);
            firebaseBundle.putString("model", Build.MODEL);
            FirebaseAnalytics firebaseAnalytics = analytics.analytics;
            firebaseAnalytics.logEvent(eventName, firebaseBundle);
            XLog.d("event:" + eventName + " key:phone value:" + phone);
        }

        // 3. AdJust 埋点
        AdjustEvent adjustEvent = new AdjustEvent(token);
        if (phone.length() > 0) {
            adjustEvent.addCallbackParameter("phone", phone);
        }
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Application-scoped ViewModels are kept in this store, which getViewModelStore hands out.
     */
    public final ViewModelStore viewModelStore = new ViewModelStore();
    /**
     * Set in attachBaseContext; AppHolder.getInstance throws UninitializedPropertyAccessException
     * while it is still null.
     */
    public static BaseApp instance;
    public BaseActivity<?, ?> currentActivity;
    /**
     * Read once at construction from the knight.baseUrl system property, falling back to the
     * built-in default, and passed to NetworkClientManager in onCreate.
     */
    public String baseUrl = System.getProperty("knight.baseUrl", "https://backend.example");
    /**
     * Filled in onCreate from the JSON saved under the "token" preference, when one exists.
     */
    public TokenResult token;
    /**
     * Insertion-ordered map whose values are weak references, so entries do not keep their targets
     * from being collected.
     */
    public Map<String, WeakReference<?>> cache = new LinkedHashMap<>();

    public BaseApp() {
        String version = new SimpleDateFormat("yyyyMMdd").format(new Date());
        Integer.parseInt(version);
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before anything else so that the code below and onCreate can reach the app through
        // AppHolder.
        instance = BaseApp.this;

        // Every level is logged under the tag "applog"; the same configuration also backs
        // LogUtils.logger below.
        LogConfiguration config = new LogConfiguration.Builder().logLevel(com.elvishew.xlog.LogLevel.ALL).tag("applog").build();
        AndroidPrinter consolePrinter = new AndroidPrinter();

        // The fallback path is only used when reading the files dir failed with an exception
        String path = null;
        // A break leaves the whole labeled block and skips the fallback too, so a null or empty
        // files dir leaves path null. Otherwise a separator is appended when the path lacks one.
        resolveFilesPath:
        {
            try {
                File filesDir = this.getFilesDir();
                if (filesDir == null) {
                    break resolveFilesPath;
                }
                String absolutePath = filesDir.getAbsolutePath();
                if (absolutePath == null || absolutePath.length() == 0) {
                    break resolveFilesPath;
                }
                String separator = File.separator;
                if (!kotlin.text.StringsKt.endsWith(absolutePath, separator, false)) {
                    path = absolutePath + separator;
                } else {
                    path = absolutePath;
                }
            } catch (Exception e) {
            }
            if (path == null) {
                path = "/storage/emulated/0/Documents/app.knight/files";
            }
        }
        // Logs go both to logcat and to date-named files under path; with the never-backup and
        // never-clean strategies, old log files are kept.
        XLog.init(config, consolePrinter, new FilePrinter.Builder(path).fileNameGenerator(new DateFileNameGenerator())
                .backupStrategy(new NeverBackupStrategy()).cleanStrategy(new NeverCleanStrategy())
                .flattener(new ClassicFlattener()).build());
        LogUtils.logger = new Logger(config);

        CrashHandler crashHandler = CrashHandler.instance;
        // The previous default handler is saved before the replacement is installed; in the other
        // order CrashHandler would record itself.
        CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        crashHandler.context = this;

        // 获取当前 APP 版本号
        PackageManager packageManager = getPackageManager();
        // A NameNotFoundException is rethrown unchecked through sneakyThrow, so it propagates out
        // of attachBaseContext.
        try {
            String packageName = getPackageName();
            String appVersion = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Utils.init(this);

        try {
            // A GeneralSecurityException from client setup is rethrown unchecked and aborts
            // onCreate.
            NetworkClientManager.INSTANCE.init(baseUrl);
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }

        // 刷新头部自定义样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new androidx.constraintlayout.core.state.c_2(5));

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new androidx.constraintlayout.core.state.d_2(10));

        // Initialization analytics
        FacebookSdk.sdkInitialize(this);
        LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
        HashSet<LoggingBehavior> loggingBehaviors = FacebookSdk.loggingBehaviors;
        // The set is changed under its own lock. APP_EVENTS is always added, and
        // GRAPH_API_DEBUG_WARNING is added only when GRAPH_API_DEBUG_INFO is already enabled.
        synchronized (loggingBehaviors) {
            loggingBehaviors.add(behavior);
            if (loggingBehaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_INFO)) {
                LoggingBehavior warningBehavior = LoggingBehavior.GRAPH_API_DEBUG_WARNING;
                if (!loggingBehaviors.contains(warningBehavior)) {
                    loggingBehaviors.add(warningBehavior);
                }
            }
        }
        String loggerTag = AppEventsLogger.TAG;
        AppEventsLogger.Companion.activateApp(this, null);

        SharedPreferences preferences = AppHolder.getInstance().getSharedPreferences("knight_config", Context.MODE_PRIVATE);
        // Only a non-empty saved string is parsed with Gson into a TokenResult and stored on the
        // app; a missing one leaves token as it was.
        String tokenString = preferences.getString("token", "");
        if (tokenString == null) tokenString = "";
        if (tokenString.length() > 0) {
            Gson gson = new Gson();
            TokenResult token = gson.fromJson(tokenString, TokenResult.class);
            AppHolder.getInstance().token = token;
        }

        // 开启 http 缓存
        // The fallback path is only used when reading the files dir failed with an exception
        String dir = null;
        // Same resolution as in attachBaseContext, including the null result when the files dir is
        // null or empty.
        resolveFilesPath:
        {
            try {
                File filesDir = getFilesDir();
                if (filesDir == null) {
                    break resolveFilesPath;
                }
                String absolutePath = filesDir.getAbsolutePath();
                if (absolutePath == null || absolutePath.length() == 0) {
                    break resolveFilesPath;
                }
                String separator = File.separator;
                if (!kotlin.text.StringsKt.endsWith(absolutePath, separator, false)) {
                    dir = absolutePath + separator;
                } else {
                    dir = absolutePath;
                }
            } catch (Exception e) {
            }
            if (dir == null) {
                dir = "/storage/emulated/0/Documents/app.knight/files";
            }
        }
        try {
            // The cache lives in an "http" folder under dir with a limit of 1024 * 1024 * 128 =
            // 134,217,728 bytes (128 MiB); an IOException is rethrown unchecked.
            HttpResponseCache.install(new File(dir, "http"), 1024 * 1024 * 128);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }

        // 初始化 Adjust SDK
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        config.setLogLevel(LogLevel.WARN);
        Adjust.onCreate(config);
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());

        preferences = AppHolder.getInstance().getSharedPreferences("knight_config", Context.MODE_PRIVATE);
        // An "android_version" of 0 means the value was never written, that is, first launch. 130
        // is committed before the install event is sent, so later launches skip this branch.
        if (preferences.getInt("android_version", 0) == 0) {
            SharedPreferences.Editor editor = AppHolder.getInstance().getSharedPreferences("knight_config", Context.MODE_PRIVATE).edit();
            editor.putInt("android_version", 130).commit();
            trackEvent("android_install", "YOUR_ADJUST_EVENT_TOKEN");
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, and the erased cast does not check the
        // type. The return type exists so callers can write throw sneakyThrow(e) and the compiler
        // treats the branch as ended.
        throw (T) thrown;
    }

    public static BaseApp getInstance() {
        return AppHolder.getInstance();
    }

    public static final class AppHolder {
        /**
         * Throws UninitializedPropertyAccessException naming "instance" when attachBaseContext has
         * not run yet; the following throw null is never reached and only tells the compiler the
         * branch ends.
         */
        public static BaseApp getInstance() {
            BaseApp it = BaseApp.instance;
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            return it;
        }
    }
}
