/*
 * Turns an incoming data message into an EventBus event and keeps no state: a link event, else an
 * article event, else nothing when neither key is filled.
 */
package com.fenrilor.docbao24h;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.OnPushArticleEvent;
import com.fenrilor.docbao24h.model.OnPushLinkEvent;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Push messages that arrive while the app runs. A data message with a "link" is offered as that link
 * (with its "title"); one with an "articleId" as that article, its other fields under the API's names
 * (title, desc, thumb). The open screen shows them in its in-app push dialog.
 */
public class PushMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        Map<String, String> data = message.getData();
        // Checked first, so a payload carrying both link and articleId is posted as a link.
        if (!TextUtils.isEmpty(data.get("link"))) {
            EventBus.getDefault().post(new OnPushLinkEvent(data.get("title"), data.get("link")));
        } else if (!TextUtils.isEmpty(data.get("articleId"))) {
            Gson gson = new Gson();
            // The string map becomes a JSON tree, so Gson fills Article's fields by their
            // serialized names; keys Article has no field for are ignored.
            EventBus.getDefault().post(new OnPushArticleEvent(gson.fromJson(gson.toJsonTree(data), Article.class)));
        }
    }
}
