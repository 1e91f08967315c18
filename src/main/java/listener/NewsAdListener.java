package listener;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * Ad listener that the content feeds (draw video, live, news, drama) hand to the content SDK
 * with their widget params.
 */
public class NewsAdListener extends IDPAdListener {
}
