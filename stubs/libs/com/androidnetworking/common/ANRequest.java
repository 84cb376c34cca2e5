// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// one HTTP request, sent through the shared OkHttp client. Listener results are delivered on
// the Android main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ANRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Request request;
    private final ANError buildError;

    protected ANRequest(Builder<?> b) {
        Request request = null;
        ANError buildError = null;
        try {
            request = toRequest(b);
        } catch (RuntimeException e) {
            // A bad URL or header fails the request (through onError), not the caller.
            buildError = new ANError(0, null, ANError.CONNECTION_ERROR, e);
        }
        this.request = request;
        this.buildError = buildError;
    }

    private static Request toRequest(Builder<?> b) {
        String url = b.url;
        for (Map.Entry<String, String> e : b.pathParams.entrySet()) {
            url = url.replace("{" + e.getKey() + "}", encode(String.valueOf(e.getValue())));
        }
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (String[] q : b.query) u.addQueryParameter(q[0], q[1]);
        Request.Builder r = new Request.Builder().url(u.build()).tag(b.tag);
        for (String[] h : b.headers) r.addHeader(h[0], h[1]);
        if (b.userAgent != null) r.header("User-Agent", b.userAgent);
        RequestBody body = null;
        if (!b.files.isEmpty()) {
            MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> f : b.files.entrySet()) {
                String type = URLConnection.guessContentTypeFromName(f.getValue().getName());
                m.addFormDataPart(f.getKey(), f.getValue().getName(), RequestBody.create(f.getValue(),
                        MediaType.get(type != null ? type : "application/octet-stream")));
            }
            body = m.build();
        } else if (b.jsonBody != null) {
            body = RequestBody.create(b.jsonBody.toString(), JSON);
        } else if (!b.method.equals("GET")) {
            body = RequestBody.create(new byte[0], null);
        }
        return r.method(b.method, body).build();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        enqueue(new Delivery() {
            @Override
            void onBody(String body) {
                JSONObject json;
                try {
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    onError(new ANError(0, body, ANError.PARSE_ERROR, e));
                    return;
                }
                onMain(() -> listener.onResponse(json));
            }

            @Override
            void onError(ANError error) {
                onMain(() -> listener.onError(error));
            }
        });
    }

    public void getAsString(StringRequestListener listener) {
        enqueue(new Delivery() {
            @Override
            void onBody(String body) {
                onMain(() -> listener.onResponse(body));
            }

            @Override
            void onError(ANError error) {
                onMain(() -> listener.onError(error));
            }
        });
    }

    /** Runs the request on the calling thread. */
    public ANResponse<JSONObject> executeForJSONObject() {
        try {
            return new ANResponse<>(new JSONObject(executeForBody()));
        } catch (ANError | JSONException e) {
            // The ANError is dropped here, so a failed or unparsable request shows only as a null
            // result, whereas the library's ANResponse also carries the error.
            return new ANResponse<>(null);
        }
    }

    /** Sends the request on the calling thread and returns the body of a successful response. */
    protected String executeForBody() throws ANError {
        if (buildError != null) throw buildError;
        try (Response response = AndroidNetworking.client().newCall(request).execute()) {
            return bodyOf(response);
        } catch (IOException e) {
            throw new ANError(0, null, ANError.CONNECTION_ERROR, e);
        }
    }

    private static String bodyOf(Response response) throws IOException, ANError {
        String body = response.body() != null ? response.body().string() : "";
        if (response.code() >= 400) {
            throw new ANError(response.code(), body, ANError.RESPONSE_FROM_SERVER_ERROR, null);
        }
        return body;
    }

    private static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private void enqueue(Delivery delivery) {
        if (buildError != null) {
            delivery.onError(buildError);
            return;
        }
        AndroidNetworking.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                delivery.onError(new ANError(0, null, ANError.CONNECTION_ERROR, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (Response r = response) {
                    body = bodyOf(r);
                } catch (ANError e) {
                    delivery.onError(e);
                    return;
                } catch (IOException e) {
                    delivery.onError(new ANError(0, null, ANError.CONNECTION_ERROR, e));
                    return;
                }
                delivery.onBody(body);
            }
        });
    }

    private abstract static class Delivery {
        abstract void onBody(String body);

        abstract void onError(ANError error);
    }

    /** Collects the parts of a request; each setter returns the builder's own type. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        final String method;
        final String url;
        final List<String[]> query = new ArrayList<>();
        final List<String[]> headers = new ArrayList<>();
        final Map<String, String> pathParams = new LinkedHashMap<>();
        final Map<String, File> files = new LinkedHashMap<>();
        JSONObject jsonBody;
        String userAgent;
        Object tag;

        protected Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public B addQueryParameter(String key, String value) {
            query.add(new String[]{key, value});
            return (B) this;
        }

        public B addHeaders(String key, String value) {
            headers.add(new String[]{key, value});
            return (B) this;
        }

        /** Fills the {key} placeholder of the URL. */
        public B addPathParameter(String key, String value) {
            pathParams.put(key, value);
            return (B) this;
        }

        /** All requests share one OkHttp dispatcher, so the priority does not reorder them. */
        public B setPriority(Priority priority) {
            return (B) this;
        }

        public B setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return (B) this;
        }

        public B setTag(Object tag) {
            this.tag = tag;
            return (B) this;
        }

        protected B body(JSONObject json) {
            jsonBody = json;
            return (B) this;
        }

        protected B file(String key, File file) {
            files.put(key, file);
            return (B) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super("GET", url);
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
    }
}
