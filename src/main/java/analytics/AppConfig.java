/*
 * Request and answer handling live in one object. Setting a listener sends the request with this
 * as its callback, and the answer methods later deliver the parsed model, or null, to whichever
 * listener was set last.
 */
package analytics;

import org.json.JSONObject;

import app.model.UpdateParser;
import cipher.StringCipher;

/**
 * The network part that ServiceLocator hands out: each listener set asks the backend for the
 * update info (through ServiceLocator.getStorage()), and hears the model that UpdateParser reads
 * from the answer, or null when the request fails.
 */
public class AppConfig implements ListenerSetter, AdController.ResponseCallback {

    /**
     * Only the latest listener is kept, so an earlier one still waiting will not hear the answer
     * to its own request.
     */
    private DataListener listener;

    @Override
    public void setListener(DataListener listener) {
        this.listener = listener;
        ServiceLocator.getStorage().sendRequest(null, StringCipher.decode(new byte[]{}, new byte[]{}), null, this);
    }

    @Override
    public void onResponse(JSONObject response) {
        UpdateParser parser = new UpdateParser();
        parser.jsonObjToJavaBean(response);
        // Each answer is parsed into a fresh UpdateParser, so no model carries over between
        // answers.
        listener.onData(parser.getModel());
    }

    @Override
    public void onErrorResponse(String error) {
        listener.onData(null);
    }
}
