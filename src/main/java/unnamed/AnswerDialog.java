package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.midaza.shortvideo.greathit.R;

/** Tells the player the answer was wrong; its button closes it. */
public class AnswerDialog extends Dialog {

    public AnswerDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_answer);
        // The button only dismisses the dialog; it reports nothing to the code that showed it.
        findViewById(R.id.tv_answer_continue).setOnClickListener(v -> dismiss());
    }
}
