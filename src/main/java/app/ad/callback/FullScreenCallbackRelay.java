/*
 * Wraps a QfqVideoCallback as a VideoResponseListener. A skip passes this relay to
 * ResponseUtils.registerResponder, and a later response forwards the saved flag and path, with the
 * callback, to AdLoaderImpl.notifyFinishFirst.
 */
package app.ad.callback;

import ad.loader.core.impl.AdLoaderImpl;

import app.ad2.ResponseUtils;
import app.ad2.VideoResponseListener;

import vch.qqf.common.loader.QfqAdLoader;

public final class FullScreenCallbackRelay implements VideoResponseListener {
    public final QfqAdLoader.QfqVideoCallback callback;
    public FullScreenCallbackRelay(QfqAdLoader.QfqVideoCallback callback) { this.callback = callback; }
    @Override public void onVideoSkip() { ResponseUtils.registerResponder(this); }
    @Override public final void onResponse(boolean isSaved, String savePath) {
        AdLoaderImpl.notifyFinishFirst(callback, isSaved, savePath);
    }
}
