package app.quiz;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;

/**
 * Contract for the container that hosts the quiz UI, giving access to its window, its views and
 * its answered and hint state.
 */
public interface QuizHost {

    Activity getActivity();
    Context getContext();
    boolean isShowing();
    void dismiss();
    void onBackPressed();

    <T extends View> T findViewById(@IdRes int id);

    boolean isAnswered();
    void hideTips();
    void removeView(View v);

}
