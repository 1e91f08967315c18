/*
 * Lets a hosting tab ask whether the web page consumed a back press.
 */
package app.main.lib.ui.web.impl;

import app.web.bridge.BindWebFragment;

/**
 * A web page shown as a home tab. While the page intercepts back, back goes to the page's onBack
 * instead of leaving it.
 */
public class BrowserFragment extends BindWebFragment {

    public boolean handleBackPressed() {
        // true tells the caller that back was handled; false leaves back to the caller.
        if (isBackIntercepted()) {
            evaluateJs("javascript:onBack()");
            return true;
        }
        return false;
    }
}
