/*
 * Stand-in for the myinnos custom dialog box (in.myinnos.customdialogbox), a library no registry
 * serves; written for this project, with only the members the project's code calls. Whether the dialog's check box shows.
 */
package in.myinnos.customdialogbox;

import android.view.View;

public enum CheckBox {
    Gone(View.GONE);

    final int visibility;

    CheckBox(int visibility) {
        this.visibility = visibility;
    }
}
