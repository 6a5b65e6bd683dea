/*
 * An AlertDialog whose content is the base_progress_info_dialog layout with a single hint text.
 * setMessage may be called before or after the dialog is shown. The text is kept in a field and
 * applied in onCreate, or set at once if the view already exists.
 */
package com.wellebex.base.wigdet;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wellebex.base.R;

public class ProgressInfoDialog extends AlertDialog {

    private TextView wellebexTvHint;
    private String msg;

    public ProgressInfoDialog(Context context) {
        super(context);
    }

    /**
     * @param theme   样式
     */
    public ProgressInfoDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setMessage(String msg) {
        this.msg = msg;
        if (wellebexTvHint != null) {
            wellebexTvHint.setText(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.base_progress_info_dialog, null);
        wellebexTvHint = view.findViewById(R.id.wellebex_tv_hint);
        setContentView(view);
        wellebexTvHint.setText(msg);
    }
}
