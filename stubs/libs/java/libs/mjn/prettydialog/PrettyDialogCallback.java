/*
 * Stand-in for PrettyDialog (libs.mjn.prettydialog), a library no registry serves; written for this
 * project, with only the members the project's code calls.
 */
package libs.mjn.prettydialog;

/** Called when a button or the icon of a PrettyDialog is clicked. */
public interface PrettyDialogCallback {
    void onClick();
}
