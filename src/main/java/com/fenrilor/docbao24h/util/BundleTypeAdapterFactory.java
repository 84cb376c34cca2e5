/*
 * Plugs into Gson's factory chain so any Bundle, or Bundle subclass, is serialized through the
 * adapter below; every other type goes on to the next factory.
 */
package com.fenrilor.docbao24h.util;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes an android Bundle as a JSON object of its keys (nested Bundles as nested objects).
 * Reading Bundles back is not supported.
 */
public class BundleTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!Bundle.class.isAssignableFrom(type.getRawType())) {
            // Null tells Gson this factory does not handle the type.
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Bundle>() {
            @Override
            public void write(JsonWriter out, Bundle bundle) throws IOException {
                if (bundle == null) {
                    out.nullValue();
                    return;
                }
                out.beginObject();
                for (String key : bundle.keySet()) {
                    out.name(key);
                    Object value = bundle.get(key);
                    if (value == null) {
                        out.nullValue();
                    } else if (value instanceof Bundle) {
                        // Recursion keeps nested Bundles as nested objects: a=1 with b holding
                        // c="x" writes {"a":1,"b":{"c":"x"}}.
                        write(out, (Bundle) value);
                    } else {
                        // Uses the runtime class rather than Object, so Gson picks the adapter for
                        // what is actually stored.
                        gson.toJson(value, value.getClass(), out);
                    }
                }
                out.endObject();
            }

            @Override
            public Bundle read(JsonReader in) throws IOException {
                // Any attempt to deserialize a Bundle with this Gson throws.
                throw new UnsupportedOperationException("Bundle reading is not supported");
            }
        };
    }
}
