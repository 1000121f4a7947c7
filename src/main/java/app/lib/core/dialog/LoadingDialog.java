/*
 * Shows a loading layout whose text is set on each show(String) call, so one dialog instance can
 * be reused while its message changes.
 */
package app.lib.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.underground.ferment.occlude.R;

/**
 * A spinner with a line of text.
 */
public class LoadingDialog extends Dialog {
    private final TextView textView;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        textView = findViewById(R.id.loading_text);
    }

    public void show(String text) {
        textView.setText(text);
        show();
    }
}
