// Stand-in for the MaterialStyledDialogs library (not served): its Builder hands on to material-dialogs' MaterialDialog.
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class MaterialStyledDialog {

    public static class Builder {
        private final MaterialDialog.Builder dialog;

        public Builder(Context context) {
            dialog = new MaterialDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            dialog.title(title);
            return this;
        }

        public Builder setDescription(String description) {
            dialog.content(description);
            return this;
        }

        /** The header colour tints the title. */
        public Builder setHeaderColorInt(int color) {
            dialog.titleColor(color);
            return this;
        }

        /** The title always stands in the header here, so HEADER_WITH_TITLE is the one style. */
        public Builder setStyle(Style style) {
            return this;
        }

        public Builder setPositiveText(String text) {
            dialog.positiveText(text);
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback callback) {
            dialog.onPositive(callback);
            return this;
        }

        public MaterialDialog show() {
            return dialog.show();
        }
    }
}
