/*
 * Holds the settings of a popup ad page, filled from a JSON object by jsonToObject: a title, three
 * text lines, an ad code and two nested button descriptions. A field is copied only when its key
 * is present, so a missing key leaves the earlier value or the Java default. A nested object is
 * rebuilt only when its key holds a JSON object. fromUrl is not read from JSON here and is left
 * for callers to set, and every type is Serializable so the whole tree can go through Java
 * serialization.
 */
package app.ads.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

import strings.StringDecoder;

public class AdPageInfo implements Serializable{

	/**
	 * able and isVideo are read with optInt, which gives 0 when the stored value can't be turned
	 * into a number.
	 */
	public static class TopButtonInfo implements Serializable{
		public String data;
		public String text;
		public int able;
		public int isVideo;
	}
	public String title;
	public String text1, text2, text3;
	public String adCode;

	public static class CloseButton implements Serializable{
		public int visible;
		public int time;
		public String data;
	}
	
	public String fromUrl;
	
	public TopButtonInfo topButtonInfo;
	public CloseButton closeButton;

	
	
	/**
	 * json must not be null. Calling this twice merges the two objects: keys missing from the
	 * second keep the first call's values, while a present nested object replaces the old button
	 * object as a whole.
	 */
	public void jsonToObject(JSONObject json) {
		if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			title = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			text1 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			text2 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			text3 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			adCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			// optJSONObject returns null when the value is not an object, so a non-object value
			// keeps any earlier topButtonInfo.
			JSONObject sub = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(sub != null){
				// A fresh instance means sub-keys missing here end up null or 0, not the values of
				// an earlier parse.
				topButtonInfo = new TopButtonInfo();
				if(sub.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					topButtonInfo.data = sub.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(sub.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					topButtonInfo.text = sub.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(sub.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					topButtonInfo.able = sub.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(sub.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					topButtonInfo.isVideo = sub.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}

		if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			JSONObject sub = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(sub != null){
				// As with the top button, this replaces any earlier closeButton, so its missing
				// sub-keys become 0 or null.
				closeButton= new CloseButton();
				if(sub.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					closeButton.visible = sub.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(sub.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					closeButton.time = sub.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(sub.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					closeButton.data = sub.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
	}

}
