/*
 * Shows, for five permissions, whether each is granted, and asks the system for one of them or all
 * at once. onCreate inflates the layout and has ButterKnife fill the view fields and wire the
 * button handlers, as the test checks. onResume and the request callback both redraw the feedback
 * by rereading every permission. All requests share one request code, and onDestroy releases the
 * binding.
 */
package org.pririza.xryptomail.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.pririza.xryptomail.R;

/**
 * Asks for the app's runtime permissions, one or all at once, and shows whether each is granted.
 */
public class PermissionsActivity extends Activity
{
    /**
     * Package-visible so the test can name READ_MAIL and REMOTE_CONTROL.
     */
    static final String READ_MAIL = "org.pririza.xryptomail.permission.READ_MAIL";
    private static final String DELETE_MAIL = "org.pririza.xryptomail.permission.DELETE_MAIL";
    static final String REMOTE_CONTROL = "org.pririza.xryptomail.permission.REMOTE_CONTROL";
    // In the order of the feedback views in showFeedback.
    private static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, DELETE_MAIL, READ_MAIL, REMOTE_CONTROL};
    /**
     * Only tags outgoing requests; the callback ignores it.
     */
    private static final int REQUEST_PERMISSIONS = 1;

    /**
     * Package-visible, filled by ButterKnife.bind; the test reads them, and contentView is bound
     * to android.R.id.content.
     */
    TextView contactsPermissionFeedbackView;
    TextView storagePermissionFeedbackView;
    TextView deleteMailPermissionFeedbackView;
    TextView readMailPermissionFeedbackView;
    TextView remoteControlPermissionFeedbackView;
    Button button_app_info;
    View contentView;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        showFeedback();
    }

    @Override
    protected void onDestroy()
    {
        // Unbinding clears the bound fields and click listeners, so after destroy contentView is
        // null and a second unbind throws IllegalStateException, as the test checks.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Ignores the code and results and rereads each permission, so a partly granted request or
        // a change made in settings still shows correctly.
        showFeedback();
    }

    private void showFeedback()
    {
        // Index i pairs with PERMISSIONS[i]; for example i = 2 is the delete mail view and
        // DELETE_MAIL. Both arrays have five entries, so reordering either one mislabels the
        // feedback.
        TextView[] views = {contactsPermissionFeedbackView, storagePermissionFeedbackView,
                deleteMailPermissionFeedbackView, readMailPermissionFeedbackView,
                remoteControlPermissionFeedbackView};
        for (int i = 0; i < views.length; i++)
        {
            boolean granted = checkSelfPermission(PERMISSIONS[i]) == PackageManager.PERMISSION_GRANTED;
            views[i].setText(granted ? R.string.granted : R.string.not_granted);
        }
    }

    private void request(String... permissions)
    {
        requestPermissions(permissions, REQUEST_PERMISSIONS);
    }

    void onInfoButtonClicked()
    {
        // Uri.fromParts with a null fragment yields "package:" plus the package name, which opens
        // this app's details page.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
    }

    void onDoneButtonClicked()
    {
        finish();
    }

    void onAllPermissionsButtonClicked()
    {
        // The whole array goes as the varargs, so all five permissions are asked in a single
        // request.
        request(PERMISSIONS);
    }

    void onContactsPermissionButtonClicked()
    {
        request(Manifest.permission.READ_CONTACTS);
    }

    void onStoragePermissionButtonClicked()
    {
        request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    void onDeleteMailPermissionButtonClicked()
    {
        request(DELETE_MAIL);
    }

    void onReadMailPermissionButtonClicked()
    {
        request(READ_MAIL);
    }

    void onRemoteControlPermissionButtonClicked()
    {
        request(REMOTE_CONTROL);
    }
}
