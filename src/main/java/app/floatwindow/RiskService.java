/*
 * Operations that FloatWindow implements and that its lifecycle callbacks drive: view creation,
 * click listener, per-activity attach and detach, and create and destroy hooks.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface RiskService {

    void setClickListener(View.OnClickListener listener);

    void remove();

    void onActivityCreated2(Activity activity);

    void onActivityDestroyed2(Activity activity);

    void createView(Context context);

    void attach(Activity activity);

    void detach(Activity activity);
}
