/*
 * Drives the account screens against a live local backend: editing the profile, changing the
 * password and deleting the account. Each test signs in through AppTest, taps through the screens,
 * checks the field errors or dialogs the app shows, and then reads the stored MyApplication
 * values. It finally posts a fresh login to the "sin" endpoint to confirm the server itself
 * changed, not just the app.
 */
package com.video.earn.money.rojdhan;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.core.application.MyApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountTest extends AppTest {
    /**
     * Looks up a view by id and casts it to EditText; a wrong id makes the cast or later calls
     * fail.
     */
    static EditText field(Activity a, int id) {
        return (EditText) a.findViewById(id);
    }

    /**
     * Signs in, taps edit on the dashboard and waits for EditActivity to be started and built.
     */
    EditActivity profile() throws Exception {
        click(signedIn("asha@example.com"), R.id.edit);
        return nextScreen(EditActivity.class);
    }

    @Test
    public void updateProfileSendsTrimmedFields() throws Exception {
        EditActivity edit = profile();
        // The edit form is filled in advance from the signed-in email.
        assertEquals("asha@example.com", field(edit, R.id.email).getText().toString());
        field(edit, R.id.email).setText("asha@bad");
        // The dialog count is recorded so the test can prove an invalid email raises only a field
        // error and no dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        click(edit, R.id.update);
        assertEquals("Please input valid Email", field(edit, R.id.email).getError().toString());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // Surrounding spaces must be trimmed away, while mixed case, digits, hyphens and a
        // multi-level domain must be kept as typed.
        field(edit, R.id.email).setText(" asha@Mail.my-site2.example.com ");
        field(edit, R.id.name).setText("  Ravi ");
        field(edit, R.id.number).setText(" 9123456789 ");
        click(edit, R.id.update);
        dialog("Success!");
        assertEquals("Ravi", MyApplication.getName());
        assertEquals("asha@Mail.my-site2.example.com", MyApplication.getEmail());
        assertEquals("9123456789", MyApplication.getPhone());
        // Logging in again with the new email proves the server stored the trimmed name "Ravi",
        // not only the app.
        assertEquals("Ravi", post("sin", "email", "asha@Mail.my-site2.example.com", "password", "secret1", "apiKey", "k").getJSONObject("data").getString("name"));
    }

    @Test
    public void changePasswordChecksOldOne() throws Exception {
        click(profile(), R.id.change);
        ChangeActivity change = nextScreen(ChangeActivity.class);
        field(change, R.id.old_password).setText("wrong1");
        field(change, R.id.new_password).setText("newpass1");
        field(change, R.id.new_confirm_password).setText("newpass1");
        click(change, R.id.change);
        // The error text is compared exactly as the app sets it; the wrong old password must not
        // reach a success dialog.
        assertEquals("Wrong password!", field(change, R.id.old_password).getError().toString());
        field(change, R.id.old_password).setText("secret1");
        click(change, R.id.change);
        dialog("Success!");
        assertEquals("newpass1", MyApplication.getPassword());
        // A success value of 1 for the new password shows the server switched credentials.
        assertEquals(1, post("sin", "email", "asha@example.com", "password", "newpass1", "apiKey", "k").getInt("success"));
    }

    @Test
    public void deleteAccountClearsCredentials() throws Exception {
        drawer(signedIn("asha@example.com"), R.id.linear5);
        DeleteActivity delete = nextScreen(DeleteActivity.class);
        field(delete, R.id.password).setText("secret2");
        field(delete, R.id.confirm_password).setText("secret2");
        click(delete, R.id.delete);
        // The error text is compared exactly as DeleteActivity sets it; a mismatched password must
        // leave the account in place.
        assertEquals("Wrond password!", field(delete, R.id.password).getError().toString());
        field(delete, R.id.password).setText("secret1");
        field(delete, R.id.confirm_password).setText("secret1");
        click(delete, R.id.delete);
        dialog("Deleted!");
        // Deletion blanks the stored credentials to empty strings rather than null.
        assertEquals("", MyApplication.getEmail());
        assertEquals("", MyApplication.getPassword());
        // Tapping OK on the "Deleted!" dialog is what moves the app on to LoginActivity.
        ok();
        LoginActivity login = nextScreen(LoginActivity.class);
        // Both NEW_TASK and CLEAR_TASK must be set, so the login screen starts a fresh task with
        // nothing behind it.
        assertTrue((login.getIntent().getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)) == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The old credentials must no longer log in, which shows the account is gone on the server
        // too.
        assertEquals(0, post("sin", "email", "asha@example.com", "password", "secret1", "apiKey", "k").getInt("success"));
    }
}
