/*
 * Receives the two actions the delete-notice dialog reports: edit, or delete forever.
 */
package cafebabe;

public interface DeleteNoticeCallback {
    void onDeleteClick();

    void onEditClick();
}
