/*
 * A LinkedHashMap keeps the fields in insertion order. build hands out that same map rather than a
 * copy, so adding to the builder after build also changes the returned map.
 */
package p.knight.network.okhttp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects form fields for a request. BaseRequestImpl hands a new builder to each api call; the
 * call passes build() to a BaseRequestApi method whose @FieldMap sends the fields form-encoded.
 * Adding a key again replaces its value.
 */
public final class ParamsBuilder {

    private final Map<String, String> params = new LinkedHashMap<>();

    public static ParamsBuilder newParams() {
        return new ParamsBuilder();
    }

    public ParamsBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Map<String, String> build() {
        return params;
    }
}
