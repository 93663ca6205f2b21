/*
 * Drives the permissions screen with Robolectric, starting it from the package's launch intent.
 * Each test clicks buttons, answers the last permission request itself and reads the feedback
 * text. The tests cover view binding and unbinding, single and all-at-once requests, and the
 * settings and done buttons.
 */
package org.pririza.xryptomail.permissions;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pririza.xryptomail.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** Drives the permissions screen as the manifest's launch intent starts it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest
{
    /**
     * setup() runs the activity through create, start and resume, so the feedback is already drawn
     * before any test body runs.
     */
    private final ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(
            PermissionsActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("org.pririza.xryptomail")).setup();
    private final PermissionsActivity activity = controller.get();

    private void click(int id)
    {
        activity.findViewById(id).performClick();
        // Runs work that the click posted to the main looper, so the next click() starts from a
        // settled state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Grants the given permissions, then answers the last request with each one's state.
    private String[] answer(String... grant)
    {
        // Only the named permissions are granted; every other entry reads back as
        // PERMISSION_DENIED below. For example, answer() with no arguments leaves REMOTE_CONTROL
        // denied.
        shadowOf(activity.getApplication()).grantPermissions(grant);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++)
            results[i] = activity.checkSelfPermission(asked[i]);
        // Passes the results to the activity's callback, which redraws all five feedback views.
        activity.onRequestPermissionsResult(request.requestCode, asked, results);
        return asked;
    }

    private String feedback(int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertBound(int id, View field)
    {
        assertSame(activity.findViewById(id), field);
    }

    @Test
    public void opensBoundAndUnbindsOnceOnDestroy()
    {
        assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        assertBound(R.id.contacts_permission_feedback, activity.contactsPermissionFeedbackView);
        assertBound(R.id.storage_permission_feedback, activity.storagePermissionFeedbackView);
        assertBound(R.id.delete_mail_permission_feedback, activity.deleteMailPermissionFeedbackView);
        assertBound(R.id.read_mail_permission_feedback, activity.readMailPermissionFeedbackView);
        assertBound(R.id.remote_control_permission_feedback, activity.remoteControlPermissionFeedbackView);
        assertBound(R.id.app_info_permissions_button, activity.button_app_info);
        assertBound(android.R.id.content, activity.contentView);
        // Fetched before destroy so its listener can be checked after unbinding.
        View done = activity.findViewById(R.id.button_done);
        controller.destroy();
        assertNull(activity.contentView);
        assertFalse(done.hasOnClickListeners());
        // The activity already unbound in onDestroy, so a second unbind must fail.
        assertThrows(IllegalStateException.class, activity.unbinder::unbind);
    }

    @Test
    public void buttonAsksForItsPermissionAndShowsTheAnswer()
    {
        click(R.id.contacts_permission_button);
        assertArrayEquals(new String[] {READ_CONTACTS}, answer(READ_CONTACTS));
        assertEquals("Granted", feedback(R.id.contacts_permission_feedback));
        click(R.id.remote_control_permission_button);
        assertArrayEquals(new String[] {PermissionsActivity.REMOTE_CONTROL}, answer());
        assertEquals("Not granted", feedback(R.id.remote_control_permission_feedback));
        // Granted outside any request, so only the pause and resume below, through onResume, can
        // refresh the text.
        shadowOf(activity.getApplication()).grantPermissions(PermissionsActivity.REMOTE_CONTROL);
        controller.pause().resume();
        assertEquals("Granted", feedback(R.id.remote_control_permission_feedback));
    }

    @Test
    public void allPermissionsAskedInOneRequest()
    {
        click(R.id.all_permissions_button);
        // Five entries means the whole PERMISSIONS array went in one request. Only storage and
        // read mail are granted, so delete mail stays "Not granted".
        assertEquals(5, answer(WRITE_EXTERNAL_STORAGE, PermissionsActivity.READ_MAIL).length);
        assertEquals("Granted", feedback(R.id.storage_permission_feedback));
        assertEquals("Not granted", feedback(R.id.delete_mail_permission_feedback));
        assertEquals("Granted", feedback(R.id.read_mail_permission_feedback));
    }

    @Test
    public void appInfoOpensSettingsOnceOnADoubleTapAndDoneFinishes()
    {
        // No looper idle runs between these two clicks, and the test expects exactly one settings
        // intent to be started.
        activity.findViewById(R.id.app_info_permissions_button).performClick();
        click(R.id.app_info_permissions_button);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:org.pririza.xryptomail", intent.getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(R.id.button_done);
        // The done button calls finish, which marks the activity as finishing.
        assertTrue(activity.isFinishing());
    }
}
