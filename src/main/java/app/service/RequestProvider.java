/*
 * Contract for GET and POST requests that take a URL, tag and JSON params and answer through a
 * typed RequestCallback. onFinish and onExtResponse have empty default bodies, so an implementer
 * must supply only onError, onSuccess and getClazz.
 */
package app.service;

import org.json.JSONObject;

public interface RequestProvider extends Versioned {

    @Override
    String getName();

    abstract <T> void requestGet(String url, String tag, JSONObject params, RequestCallback<T> callback);

    abstract <T> void requestPost(String url, String tag, JSONObject params, RequestCallback<T> callback);

    interface RequestCallback<T> {
        default void onFinish(boolean isSuccess) {
        }

        void onError(String error);

        void onSuccess(T bean);

        /**
         * Supplies the Class of T, which is the type delivered to onSuccess.
         */
        Class<T> getClazz();

        default void onExtResponse(JSONObject bean) {
        }
    }
}
