/*
 * A BouncingView that inflates its own layout into itself and raises its elevation so it draws
 * above siblings. Every constructor chains to the four-argument one, so this setup runs exactly
 * once per instance, and all other behaviour comes from BouncingView.
 */
package quiz.answer.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetix.happybrush.R;

import app.ui.bounce.BouncingView;

import annotations.NonNull2;
import annotations.NonNullAnnotation;

public class FloatPacketView extends BouncingView {

    public FloatPacketView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
    }

    public FloatPacketView(@NonNull @NonNullAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatPacketView(@NonNull @NonNullAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FloatPacketView(@NonNull @NonNullAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        // Inflates the layout into this view as its parent.
        LayoutInflater.from(context).inflate(R.layout.video_answer_4_view_float_packet, this);
        // A translation Z of 10 pixels draws this view above siblings with a lower Z.
        setTranslationZ(10);
    }

}
