/*
 * Binds the permissions screen's views to a PermissionsActivity and routes its button clicks to
 * that activity. The constructor looks up each view under the given root, fills the activity's
 * feedback TextViews, app-info Button and content view fields, and gives each button a debouncing
 * listener that calls the matching activity method. The button views are also kept in this
 * object's own fields, and those fields are read only by unbind. unbind clears the activity
 * fields, detaches every listener and drops the references, and may succeed only once per
 * instance.
 */
package org.pririza.xryptomail.permissions;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.pririza.xryptomail.R;

public class PermissionsActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null while bindings are live; unbind sets it to null and later uses that to reject a
     * second call.
     */
    private PermissionsActivity target;
    /**
     * Each of these button fields is read only in unbind, to remove the click listener set in the
     * constructor.
     */
    private View appInfoPermissionsButtonView;
    private View doneButtonView;
    private View allPermissionsButtonView;
    private View contactsPermissionButtonView;
    private View storagePermissionButtonView;
    private View deleteMailPermissionButtonView;
    private View readMailPermissionButtonView;
    private View remoteControlPermissionButtonView;

    /**
     * findRequiredView and findRequiredViewAsType throw if an id is missing under source, so the
     * layout must hold every id used here. The quoted text names the field or method for that
     * error message.
     */
    public PermissionsActivity_ViewBinding(PermissionsActivity target, View source)
    {
        this.target = target;

        View view;
        target.contactsPermissionFeedbackView = Utils.findRequiredViewAsType(source, R.id.contacts_permission_feedback, "field 'contactsPermissionFeedbackView'", TextView.class);
        target.storagePermissionFeedbackView = Utils.findRequiredViewAsType(source, R.id.storage_permission_feedback, "field 'storagePermissionFeedbackView'", TextView.class);
        target.deleteMailPermissionFeedbackView = Utils.findRequiredViewAsType(source, R.id.delete_mail_permission_feedback, "field 'deleteMailPermissionFeedbackView'", TextView.class);
        target.readMailPermissionFeedbackView = Utils.findRequiredViewAsType(source, R.id.read_mail_permission_feedback, "field 'readMailPermissionFeedbackView'", TextView.class);
        target.remoteControlPermissionFeedbackView = Utils.findRequiredViewAsType(source, R.id.remote_control_permission_feedback, "field 'remoteControlPermissionFeedbackView'", TextView.class);
        // The app-info button is both a field and a click target. It is looked up once as a View,
        // cast to Button for the activity field, and also stored here for unbind.
        view = Utils.findRequiredView(source, R.id.app_info_permissions_button, "field 'button_app_info' and method 'onInfoButtonClicked'");
        target.button_app_info = Utils.castView(view, R.id.app_info_permissions_button, "field 'button_app_info'", Button.class);
        appInfoPermissionsButtonView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap calls
        // onInfoButtonClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onInfoButtonClicked();
            }
        });
        // This uses the platform id android.R.id.content, not an id from the app's own resources,
        // so source must be a view whose tree includes that container.
        target.contentView = Utils.findRequiredView(source, android.R.id.content, "field 'contentView'");
        // The done button has no activity field; doneButtonView holds the only reference that
        // unbind needs.
        view = Utils.findRequiredView(source, R.id.button_done, "method 'onDoneButtonClicked'");
        doneButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onDoneButtonClicked();
            }
        });
        // The remaining buttons follow the same pattern: no activity field, one stored view and
        // one debounced forward to a handler.
        view = Utils.findRequiredView(source, R.id.all_permissions_button, "method 'onAllPermissionsButtonClicked'");
        allPermissionsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onAllPermissionsButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.contacts_permission_button, "method 'onContactsPermissionButtonClicked'");
        contactsPermissionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onContactsPermissionButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.storage_permission_button, "method 'onStoragePermissionButtonClicked'");
        storagePermissionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onStoragePermissionButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_mail_permission_button, "method 'onDeleteMailPermissionButtonClicked'");
        deleteMailPermissionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onDeleteMailPermissionButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.read_mail_permission_button, "method 'onReadMailPermissionButtonClicked'");
        readMailPermissionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onReadMailPermissionButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.remote_control_permission_button, "method 'onRemoteControlPermissionButtonClicked'");
        remoteControlPermissionButtonView = view;
        // Each anonymous listener captures target, so a view still holding it keeps the activity
        // reachable.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onRemoteControlPermissionButtonClicked();
            }
        });
    }

    /**
     * A second call throws IllegalStateException, because target was set to null by the first
     * call.
     */
    @Override
    public void unbind()
    {
        PermissionsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other work, so a later call fails at the guard even
        // though the local copy is still used below.
        this.target = null;

        // These activity fields are cleared first; the stored button views follow.
        target.contactsPermissionFeedbackView = null;
        target.storagePermissionFeedbackView = null;
        target.deleteMailPermissionFeedbackView = null;
        target.readMailPermissionFeedbackView = null;
        target.remoteControlPermissionFeedbackView = null;
        target.button_app_info = null;
        target.contentView = null;

        // Removing each listener drops the view's link to the captured activity before the
        // reference itself is cleared.
        appInfoPermissionsButtonView.setOnClickListener(null);
        appInfoPermissionsButtonView = null;
        doneButtonView.setOnClickListener(null);
        doneButtonView = null;
        allPermissionsButtonView.setOnClickListener(null);
        allPermissionsButtonView = null;
        contactsPermissionButtonView.setOnClickListener(null);
        contactsPermissionButtonView = null;
        storagePermissionButtonView.setOnClickListener(null);
        storagePermissionButtonView = null;
        deleteMailPermissionButtonView.setOnClickListener(null);
        deleteMailPermissionButtonView = null;
        readMailPermissionButtonView.setOnClickListener(null);
        readMailPermissionButtonView = null;
        remoteControlPermissionButtonView.setOnClickListener(null);
        remoteControlPermissionButtonView = null;
    }
}
