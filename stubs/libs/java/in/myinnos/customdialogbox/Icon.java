/*
 * Stand-in for the myinnos custom dialog box (in.myinnos.customdialogbox), a library no registry
 * serves; written for this project, with only the members the project's code calls. Whether a corner icon of the dialog shows.
 */
package in.myinnos.customdialogbox;

import android.view.View;

public enum Icon {
    Visible(View.VISIBLE);

    final int visibility;

    Icon(int visibility) {
        this.visibility = visibility;
    }
}
