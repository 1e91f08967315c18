/*
 * Base for response parsers: parse rejects a null JSON body with error code 402123 and otherwise
 * hands the body to the subclass's parseBody.
 */
package app.ad;

import com.vivo.mobilead.net.c;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdLoader extends Constants {

    public Object parse(JSONObject body) throws c, JSONException {
        if (null == body) {
            throw (new c(402123, "没有请求数据"));
        } else {
            return parseBody(body);
        }
    }

    public abstract Object parseBody(JSONObject tempJsonObject) throws c,
            JSONException;
}
