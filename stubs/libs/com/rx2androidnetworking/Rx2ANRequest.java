// Stand-in for rx2-android-networking (com.rx2androidnetworking), which no registry serves
// here: a request whose response also comes as an RxJava 2 Observable, parsed with Gson. The
// request runs on the thread the Observable is subscribed on.
package com.rx2androidnetworking;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Type;

import io.reactivex.Observable;

public class Rx2ANRequest extends ANRequest {
    private static final Gson GSON = new Gson();

    protected Rx2ANRequest(Builder<?> builder) {
        super(builder);
    }

    public <T> Observable<T> getParseObservable(TypeToken<T> typeToken) {
        return parse(typeToken.getType());
    }

    public <T> Observable<T> getObjectObservable(Class<T> objectClass) {
        return parse(objectClass);
    }

    private <T> Observable<T> parse(Type type) {
        return Observable.fromCallable(() -> {
            String body = executeForBody();
            try {
                // It always parses with Gson, while the library uses the parser factory given to
                // AndroidNetworking.
                T result = GSON.fromJson(body, type);
                if (result == null) throw new JsonParseException("empty body");
                return result;
            } catch (JsonParseException e) {
                throw new ANError(0, body, ANError.PARSE_ERROR, e);
            }
        });
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super("GET", url);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }

    /** POST or PUT with an optional JSON body. */
    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        public PostRequestBuilder(String method, String url) {
            super(method, url);
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject json) {
            return body(json);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }

    /** A multipart/form-data POST. */
    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        public MultiPartBuilder(String url) {
            super("POST", url);
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            return file(key, file);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }
}
