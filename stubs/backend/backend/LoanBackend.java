// Stand-in for the Knight loan backend (not available): a small HTTP server on 127.0.0.1 that does
// the real work in memory on exactly the routes p.knight.network.request.api.BaseRequestApi
// declares, in the form RetrofitHeaderInterceptor sends them (form-encoded bodies, the
// X-KNIGHT-TOKEN header, "zxs8/gbo/7uBh/<id>" for regions). Test scope only.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Start with {@link #start()} (a free port) or {@link #startForApp()} (also sets the system
 * property knight.baseUrl that BaseApp reads). Every reply is HTTP 200 with the BaseResponse
 * envelope {success, code, message, result}; failures carry success false and one of the codes
 * below. Tests read the state through the public fields and {@link #lastSmsCode(String)}.
 */
public final class LoanBackend {

    /**
     * Runs an HTTP server on the loopback address that keeps users, tokens, SMS codes, profiles
     * and at most one open order per user in memory, and answers with the JSON envelope built by
     * ok and fail. Each request goes through handle, which merges body and query into one form and
     * logs it in received. Then, under the instance lock, it either uses a failure queued by
     * replyNext or dispatches through route, where public routes come first and a token lookup
     * guards the user routes. Tests seed state through signedIn and the public fields, drive the
     * app, and then inspect received, users and lastSmsCode. These constants fill the envelope's
     * code field, not the HTTP status.
     */
    public static final int OK = 200;
    public static final int BAD_INPUT = 400;
    public static final int WRONG_PASSWORD = 401;
    public static final int WRONG_CODE = 402;
    public static final int NOT_FOUND = 404;
    public static final int CONFLICT = 409;
    public static final int NOT_LOGGED_IN = 510;
    /** Routes that need a known X-KNIGHT-TOKEN; without one they answer code 510. */
    public static final List<String> USER_ROUTES = List.of("/api/user/updateUserInfo",
            "/api/user/accountCancellation", "/api/user/profile", "/api/loan/userLimit",
            "/api/loan/riskControlLimit", "/api/order/create", "/api/order/info", "/api/order/repayment");

    /** One request as it arrived: the path after the interceptor's rewrite, its token and form. */
    public record Received(String method, String path, String query, String token, String contentType,
                           Map<String, String> form) {
    }

    /**
     * Mutable account record keyed by phone; tests may change its public fields directly, and the
     * handlers read and change them under the lock taken in handle.
     */
    public static final class User {
        public final String phone;
        public String password;
        public boolean profileComplete;
        public final Map<String, String> profile = new LinkedHashMap<>();
        public Order order;
        public int orderCount;
        /** While set, the user is refused and may apply again from this date on. */
        public String nextApplyDate;

        /**
         * Starts with an empty profile and profileComplete false; only updateUserInfo or signedIn
         * set it to true.
         */
        User(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }
    }

    /** Field names are those of p.knight.network.model.OrderInfo, so Gson writes them as the app reads them. */
    public static final class Order {
        public String ordersCode, clientName, clientCode, phone, createTime, endTime, ordersDate, app = "130";
        public int status, overdue_level, overdueDays;
        /**
         * totalAmount is the outstanding balance, which repay lowers; amount and originationFee
         * keep their values from creation.
         */
        public double amount, totalAmount, originationFee, receivedAmount;
    }

    /**
     * Keyed by phone; accountCancellation removes entries.
     */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /**
     * Token to phone; login and signedIn each add a new token without dropping older ones, so one
     * phone can hold several live tokens.
     */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /**
     * Only the latest code per phone; a new sendSms overwrites it, and a successful register or
     * resetPassword removes it, so each code works once.
     */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /**
     * Every request in arrival order, including ones answered by a queued failure or with 404;
     * iterating it from a test needs a synchronized block on the list.
     */
    public final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    /**
     * Text served by /api/config/info, looked up by the form's code.
     */
    public final Map<String, String> config = new ConcurrentHashMap<>();
    /**
     * Returned whole by /api/app/settings; status below is returned whole by /api/app/status.
     */
    public final Map<String, Object> settings = new ConcurrentHashMap<>();
    public final Map<String, Object> status = new ConcurrentHashMap<>();
    /** The limit every user with a complete profile gets: amount, fee in percent, term in days. */
    public double limitAmount = 10000;
    /**
     * With 10 the fee is a tenth of the amount; termDays sets the limit's dueDate and the order's
     * endTime, and decides the over-30-days fee rule in createOrder.
     */
    public double feePercent = 10;
    public int termDays = 14;
    /** Status of a new order: 2 = disbursed ("Ongoing"); 0 = waiting for review, 1 = waiting for disbursement. */
    public int newOrderStatus = 2;
    /** How many more limit replies say "still assessing" (result 0) although the profile is complete. */
    public int pendingAssessments = 0;

    /**
     * At most one queued failure per exact path; a second replyNext on the same path replaces the
     * first, and handle removes it on use, so it fires once.
     */
    private final Map<String, String[]> nextReplies = new ConcurrentHashMap<>();
    /**
     * Dictionary lists keyed by dictCode, filled by the constructor through dictionary().
     */
    private final Map<String, List<Map<String, String>>> dictionaries = new LinkedHashMap<>();
    /**
     * Child lists keyed by parent id; "0" lists the top level.
     */
    private final Map<String, List<Map<String, String>>> regions = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer server;
    /**
     * Incremented before use, so the first order is KN1001.
     */
    private int orderNumber = 1000;

    /**
     * Seeds the config texts, settings, status, dictionaries and the region tree that the routes
     * serve.
     */
    private LoanBackend(HttpServer server) {
        this.server = server;
        config.put("knight_contact", "Customer service: 0700 000 000<br>Email: support@knight.example<br>Mon-Sat 8:00-18:00");
        config.put("knight_repay", "Pay with M-PESA: Paybill <b>400200</b>, account number: your phone number");
        config.put("knight_company", "Knight Credit Ltd");
        settings.putAll(Map.of("currency", "Ksh", "language", "en", "channel", "130"));
        status.putAll(Map.of("maintenance", false, "version", "1.0"));
        dictionary("work_type", "Employed", "Self-employed", "Student", "Unemployed");
        dictionary("education_type", "Primary", "Secondary", "Diploma", "Bachelor", "Master or above");
        dictionary("marital_type", "Single", "Married", "Divorced", "Widowed");
        dictionary("house_type", "Owned", "Rented", "Family house", "Other");
        dictionary("monthly_income_type", "Below 10,000", "10,000 - 30,000", "30,000 - 50,000", "Above 50,000");
        region("0", "1", "Kenya");
        region("1", "101", "Nairobi", "102", "Mombasa", "103", "Kisumu", "104", "Nakuru");
        region("101", "10101", "Westlands", "10102", "Langata", "10103", "Kasarani");
        region("102", "10201", "Mvita", "10202", "Nyali", "10203", "Likoni");
        region("103", "10301", "Kisumu Central", "10302", "Kisumu East");
        region("104", "10401", "Nakuru Town East", "10402", "Naivasha");
    }

    /**
     * Port 0 lets the OS pick a free port, which baseUrl reads back; the one context "/" sends
     * every path to handle.
     */
    public static LoanBackend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        LoanBackend backend = new LoanBackend(server);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    /** Starts the server and points knight.baseUrl (read by BaseApp) at it. */
    public static LoanBackend startForApp() throws IOException {
        LoanBackend backend = start();
        // Set after start so the URL carries the real port; it must happen before the app reads
        // the property.
        System.setProperty("knight.baseUrl", backend.baseUrl());
        return backend;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Knight backend stand-in at " + start().baseUrl());
    }

    public String baseUrl() {
        // Ends with a slash so that relative route paths append after it.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        // A delay of 0 closes the server without waiting for exchanges in progress.
        server.stop(0);
    }

    /** A registered user holding a live token, as after register and login; returns the token. */
    public String signedIn(String phone, String password, boolean profileComplete) {
        // An existing user keeps its password; only profileComplete is overwritten. The new token
        // is added next to any earlier ones.
        users.computeIfAbsent(phone, p -> new User(p, password)).profileComplete = profileComplete;
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    public String lastSmsCode(String phone) {
        // Null until sendSms succeeds for this phone, and null again once register or
        // resetPassword has used the code.
        return smsCodes.get(phone);
    }

    /** The next request on path (e.g. "/api/order/info") gets a failure reply with this code. */
    public void replyNext(String path, int code, String message) {
        // For example replyNext("/api/order/info", 510, "x") makes the next order-info call answer
        // success false with code 510 and leaves all state untouched, because route is not called.
        nextReplies.put(path, new String[]{String.valueOf(code), message});
    }

    /**
     * Values are 1-based strings in list order, so for education_type "Primary" is "1" and "Master
     * or above" is "5".
     */
    private void dictionary(String code, String... texts) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            list.add(Map.of("value", String.valueOf(i + 1), "text", texts[i], "title", code));
        }
        dictionaries.put(code, list);
    }

    /** Adds the children of parent as id/name pairs; a child has children when it is itself a parent. */
    private void region(String parent, String... idsAndNames) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < idsAndNames.length; i += 2) {
            // Ids of up to three characters ("1", "101") are marked as parents and five-character
            // ids ("10101") as leaves, which matches the lists the constructor adds.
            boolean hasChild = idsAndNames[i].length() <= 3;
            list.add(Map.of("id", idsAndNames[i], "name", idsAndNames[i + 1], "pid", parent,
                    "hasChild", hasChild ? "1" : "0", "code", idsAndNames[i]));
        }
        regions.put(parent, list);
    }

    /**
     * The body is parsed first and the query merged over it, so a query key wins over the same
     * body key; token is null when the header is missing.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        form.putAll(parse(rawQuery));
        String token = exchange.getRequestHeaders().getFirst("X-KNIGHT-TOKEN");
        received.add(new Received(exchange.getRequestMethod(), path, rawQuery, token,
                exchange.getRequestHeaders().getFirst("Content-Type"), form));
        Map<String, Object> reply;
        // The lock makes taking a queued reply and all state changes inside route, including
        // orderNumber and random, happen one request at a time.
        synchronized (this) {
            String[] forced = nextReplies.remove(path);
            reply = forced != null ? fail(Integer.parseInt(forced[0]), forced[1]) : route(path, form, token);
        }
        // A null reply means route knew no such path: the answer is HTTP 404 with an empty body,
        // and -1 tells the server no body follows.
        byte[] body = reply == null ? new byte[0] : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> route(String path, Map<String, String> form, String token) {
        // Region lookups need no token; an unknown id gets an empty list with success, a missing
        // id code 400.
        if (path.startsWith("/zxs8/gbo/7uBh/")) {
            String id = path.substring("/zxs8/gbo/7uBh/".length());
            return id.isEmpty() ? fail(BAD_INPUT, "Missing region id") : ok(regions.getOrDefault(id, List.of()));
        }
        switch (path) {
            case "/api/user/sendSms": return sendSms(form.get("phone"), form.get("type"));
            case "/api/user/register": return register(form);
            case "/api/user/login": return login(form.get("phone"), form.get("password"));
            case "/api/user/resetPassword": return resetPassword(form);
            case "/api/config/info": {
                // A missing code becomes the text "null", which is not a config key, so the reply
                // is 404.
                String value = config.get(String.valueOf(form.get("code")));
                return value == null ? fail(NOT_FOUND, "Unknown config code")
                        : ok(Map.of("id", form.get("code"), "code", form.get("code"), "value", value));
            }
            case "/api/dict/data": {
                List<Map<String, String>> list = dictionaries.get(String.valueOf(form.get("dictCode")));
                return list == null ? fail(NOT_FOUND, "Unknown dictionary") : ok(list);
            }
            case "/api/app/settings": return ok(settings);
            case "/api/app/status": return ok(status);
            default: break;
        }
        // An unknown token, or one whose user was cancelled, finds no user.
        User user = token == null ? null : users.get(tokens.getOrDefault(token, ""));
        if (user == null) {
            // Only the user routes answer 510 here; any other unknown path gets null and so HTTP
            // 404.
            return USER_ROUTES.contains(path) ? fail(NOT_LOGGED_IN, "you have not logged in") : null;
        }
        switch (path) {
            case "/api/user/updateUserInfo": return updateUserInfo(user, form);
            case "/api/user/accountCancellation":
                // Removes the user and every token that maps to its phone, including the one used
                // for this call.
                users.remove(user.phone);
                tokens.values().removeIf(user.phone::equals);
                return ok(null);
            case "/api/user/profile": {
                Map<String, Object> profile = new LinkedHashMap<>(user.profile);
                profile.put("phone", user.phone);
                profile.put("perfect_status", user.profileComplete ? 1 : 0);
                return ok(profile);
            }
            case "/api/loan/userLimit":
            // Both routes share one answer, and each call may use up one pending assessment.
            case "/api/loan/riskControlLimit": return ok(limit(user));
            case "/api/order/create": return createOrder(user, form.get("amount"));
            case "/api/order/info": return orderInfo(user);
            case "/api/order/repayment": return repay(user, form.get("amount"));
            default: return null;
        }
    }

    private Map<String, Object> sendSms(String phone, String type) {
        if (blank(phone)) return fail(BAD_INPUT, "Please enter your phone number");
        boolean registered = users.containsKey(phone);
        if ("resetPwd".equals(type) && !registered) return fail(NOT_FOUND, "This phone number is not registered");
        // Any type other than resetPwd, a missing type included, is treated as registration and
        // refused for a known phone.
        if (!"resetPwd".equals(type) && registered) return fail(CONFLICT, "This phone number is already registered");
        // Six zero-padded digits, so a draw of 42 gives "000042".
        String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        // Printed so that someone running main by hand can read the code.
        System.out.println("[backend] SMS to " + phone + ": your Knight verification code is " + code);
        return ok(null, "sms sent successfully");
    }

    private Map<String, Object> register(Map<String, String> form) {
        String phone = form.get("phone");
        if (blank(phone) || blank(form.get("password")) || blank(form.get("code"))) {
            return fail(BAD_INPUT, "Please enter your phone number, password and verification code");
        }
        if (users.containsKey(phone)) return fail(CONFLICT, "This phone number is already registered");
        // A wrong code leaves the stored code in place, so the user can retry with the right one.
        if (!form.get("code").equals(smsCodes.get(phone))) return fail(WRONG_CODE, "Wrong verification code");
        smsCodes.remove(phone);
        users.put(phone, new User(phone, form.get("password")));
        return ok(null, "Registered successfully");
    }

    private Map<String, Object> login(String phone, String password) {
        if (blank(phone) || blank(password)) return fail(BAD_INPUT, "Please enter your phone number and password");
        User user = users.get(phone);
        // Unknown phone and wrong password give the same code and message.
        if (user == null || !user.password.equals(password)) return fail(WRONG_PASSWORD, "Wrong phone number or password");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        Map<String, Object> result = new LinkedHashMap<>();
        // True while the user has an unpaid order.
        result.put("orders_status", user.order != null);
        result.put("perfect_status", user.profileComplete ? 1 : 0);
        result.put("token", token);
        return ok(result, "Login successful");
    }

    private Map<String, Object> resetPassword(Map<String, String> form) {
        String phone = form.get("phone");
        if (blank(phone) || blank(form.get("password")) || blank(form.get("code"))) {
            return fail(BAD_INPUT, "Please enter your phone number, new password and verification code");
        }
        User user = users.get(phone);
        if (user == null) return fail(NOT_FOUND, "This phone number is not registered");
        if (!form.get("code").equals(smsCodes.get(phone))) return fail(WRONG_CODE, "Wrong verification code");
        smsCodes.remove(phone);
        user.password = form.get("password");
        return ok(null, "password reset successfully");
    }

    private Map<String, Object> updateUserInfo(User user, Map<String, String> form) {
        // Only these six keys must be non-blank; the whole form, including extra keys and query
        // parameters, is copied into the profile, and later submissions overwrite earlier values.
        for (String key : List.of("surName", "firstName", "gender", "birthday", "idCard", "contactNumber1")) {
            if (blank(form.get(key))) return fail(BAD_INPUT, "Please complete your information: " + key);
        }
        user.profile.putAll(form);
        user.profileComplete = true;
        return ok(null, "Submitted successfully");
    }

    /** RiskControlInfo: result 1 once the profile is complete and assessed (the limit is granted), else 0. */
    private Map<String, Object> limit(User user) {
        // Example with pendingAssessments 2 and a complete profile: the first two limit calls give
        // result 0 with amount 10000, the third gives result 1. Incomplete profiles do not use up
        // the count.
        boolean assessing = user.profileComplete && pendingAssessments > 0;
        if (assessing) pendingAssessments--;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("result", user.profileComplete && !assessing ? 1 : 0);
        result.put("amount", user.profileComplete ? limitAmount : 0.0);
        result.put("originationFee", feePercent);
        result.put("days", termDays);
        // Today plus termDays in the JVM's default time zone.
        result.put("dueDate", date(termDays, "yyyy-MM-dd"));
        return result;
    }

    /** The figures follow LoanPageActivity: up to 30 days the fee is taken from the payout, over 30 it is added to the repayment. */
    private Map<String, Object> createOrder(User user, String amountText) {
        if (!user.profileComplete) return fail(BAD_INPUT, "Please complete your personal information first");
        if (user.order != null) return fail(CONFLICT, "You already have an order in progress");
        // An amount that is missing or not a number becomes NaN, which !(amount > 0) rejects.
        double amount = number(amountText);
        if (!(amount > 0) || amount > limitAmount) return fail(BAD_INPUT, "Invalid loan amount");
        Order order = new Order();
        // With amount 5000, feePercent 10 and termDays 14: fee 500, receivedAmount 4500,
        // totalAmount 5000; with termDays 60: receivedAmount 5000, totalAmount 5500.
        double fee = amount * feePercent / 100;
        order.ordersCode = "KN" + (++orderNumber);
        // Without names in the profile this trims to an empty name.
        order.clientName = (user.profile.getOrDefault("firstName", "") + " " + user.profile.getOrDefault("surName", "")).trim();
        order.clientCode = user.phone;
        order.phone = user.phone;
        order.createTime = date(0, "yyyy-MM-dd HH:mm:ss");
        order.ordersDate = date(0, "yyyy-MM-dd");
        order.endTime = date(termDays, "yyyy-MM-dd");
        // repay never changes the status, so it keeps this value until the order is cleared.
        order.status = newOrderStatus;
        order.amount = amount;
        order.originationFee = fee;
        order.receivedAmount = termDays > 30 ? amount : amount - fee;
        order.totalAmount = termDays > 30 ? amount + fee : amount;
        user.order = order;
        // Never decremented, so count in orderInfo still includes repaid orders.
        user.orderCount++;
        return ok(null, "Application submitted");
    }

    /** OrderResult: orders is null when there is no order or it has been repaid. */
    private Map<String, Object> orderInfo(User user) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("count", user.orderCount);
        result.put("orders", user.order);
        // No route sets nextApplyDate; only a test writing the field makes the user refused.
        result.put("is_refused", user.nextApplyDate == null ? 0 : 1);
        if (user.nextApplyDate != null) result.put("next_date", user.nextApplyDate);
        result.put("perfect_status", user.profileComplete ? 1 : 0);
        return ok(result);
    }

    /** Pays part or all of the order; more than is due pays it off. */
    private Map<String, Object> repay(User user, String amountText) {
        Order order = user.order;
        if (order == null) return fail(NOT_FOUND, "No order to repay");
        double amount = number(amountText);
        if (!(amount > 0)) return fail(BAD_INPUT, "Please enter the correct repayment amount");
        // Rounds the balance to cents and clamps it at zero: 5000 minus 1234.567 gives 3765.43,
        // and paying more than is due gives 0.
        order.totalAmount = Math.max(0, Math.round((order.totalAmount - amount) * 100) / 100.0);
        if (order.totalAmount == 0) {
            // Clearing the order lets the user create a new one and makes login report
            // orders_status false.
            user.order = null;
            return ok(null, "Repayment completed");
        }
        return ok(null, "Repayment received");
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        // A later pair with the same key replaces an earlier one; a pair without '=' gets an empty
        // value.
        for (String pair : encoded.split("&")) {
            int at = pair.indexOf('=');
            String key = at < 0 ? pair : pair.substring(0, at);
            String value = at < 0 ? "" : pair.substring(at + 1);
            // URLDecoder turns '+' into a space as well as decoding percent escapes.
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String date(int daysAhead, String pattern) {
        // The long literal keeps daysAhead times a day's milliseconds from overflowing int; a new
        // formatter is built on each call.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(System.currentTimeMillis() + daysAhead * 86_400_000L));
    }

    private static Map<String, Object> ok(Object result) {
        return ok(result, "success");
    }

    private static Map<String, Object> ok(Object result, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", true);
        reply.put("code", OK);
        reply.put("message", message);
        // Every success envelope carries the result key, even when the result is null.
        reply.put("result", result);
        return reply;
    }

    private static Map<String, Object> fail(int code, String message) {
        // Failure envelopes carry no result key.
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", false);
        reply.put("code", code);
        reply.put("message", message);
        return reply;
    }
}
