/*
 * Holder pairs the host Context with a retry Runnable. An Adapter receives that holder, a view
 * that may be reused and a status code, and returns the view to show for that status.
 */
package loading;

import android.content.Context;
import android.view.View;

/**
 * 加载状态视图：Adapter 按状态给出视图，Holder 带着宿主的 Context 和“重试”任务。
 */
public class Gloading {

    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    public static class Holder {
        private final Context context;
        private final Runnable retryTask;

        public Holder(Context context, Runnable retryTask) {
            this.context = context;
            this.retryTask = retryTask;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }
    }
}
