// Stand-in for XUI's material dialog (not served by any registry here): its builder on
// android.app.AlertDialog, with title, content, two buttons and a text input.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/**
 * This stub builds on AlertDialog and uses the platform's own dialog layout, while XUI's
 * MaterialDialog extends a plain Dialog base and draws its own material layout.
 */
public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    protected MaterialDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private InputCallback inputCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            MaterialDialog dialog = new MaterialDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(content);
            EditText input = new EditText(context);
            if (inputCallback != null) {
                input.setId(android.R.id.input);
                input.setHint(inputHint);
                input.setText(inputPrefill);
                dialog.setView(input);
            }
            CharSequence positive = positiveText == null && inputCallback != null ? "确定" : positiveText;
            if (positive != null) {
                dialog.setButton(BUTTON_POSITIVE, positive, (d, which) -> {
                    if (inputCallback != null) {
                        inputCallback.onInput(dialog, input.getText());
                    }
                    if (onPositive != null) {
                        onPositive.onClick(dialog, DialogAction.POSITIVE);
                    }
                });
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, (d, which) -> d.dismiss());
            }
            return dialog;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
