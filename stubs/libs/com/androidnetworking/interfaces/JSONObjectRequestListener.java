// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// receives a JSON object response on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
