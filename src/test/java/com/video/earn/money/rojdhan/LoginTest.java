/*
 * Exercises the login screen's sign-up form, reached by tapping R.id.already, and its sign-in
 * form. signUp fills the five fields, submits, then accepts the "Alert!" confirmation through that
 * dialog's own R.id.signup button. error fills the same fields and reads back one EditText's
 * error, and fill maps the positional strings to field ids. Some tests seed an account first with
 * a direct "reg" post, so sign-in or a duplicate sign-up has an existing account to hit.
 */
package com.video.earn.money.rojdhan;

import android.widget.EditText;

import androidx.core.application.MyApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {
    @Test
    public void signUpReachesDashboard() throws Exception {
        // The email mixes case, a subdomain, a hyphen and digits, so the accepted address format
        // is checked as well. A new account starts at 150 coins and 10 diamonds.
        signUp(start(LoginActivity.class), "Ravi", "ravi@Mail.my-site2.example.com", "secret1", "secret1", "9123456780");
        nextScreen(MainActivity.class);
        assertEquals("Ravi", MyApplication.getName());
        assertEquals("ravi@Mail.my-site2.example.com", MyApplication.getEmail());
        assertEquals("9123456780", MyApplication.getPhone());
        assertEquals(150, MyApplication.getCoin());
        assertEquals(10, MyApplication.getDiamond());
    }

    @Test
    public void signUpWithTakenEmailIsRefused() throws Exception {
        // Registering this address directly first makes the same address typed into the form a
        // duplicate.
        post("reg", "name", "Asha", "email", "asha@example.com", "password", "secret1", "number", "9876543210", "packageName", "com.video.earn.money.rojdhan", "referell", "NULL", "deviceId", "d1", "apiKey", "k");
        signUp(start(LoginActivity.class), "Ravi", "asha@example.com", "secret1", "secret1", "9123456780");
        assertTrue(dialog("Sorry!").contains("This email is already registered!"));
    }

    @Test
    public void signUpFieldChecksSendNothing() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // The form switches to sign-up once. Each error call below refills all five fields with
        // exactly one invalid value, so each check sees only its own rule.
        click(login, R.id.already);
        // The broken values are, in order: a one-character name, an email with no dot after the @,
        // a five-character password, a mismatched confirmation and a five-digit phone number.
        assertEquals("Name should be more than 2 character", error(login, R.id.name, "R", "ravi@example.com", "secret1", "secret1", "9123456780"));
        assertEquals("Please input valid Email", error(login, R.id.email, "Ravi", "ravi@example", "secret1", "secret1", "9123456780"));
        assertEquals("Password should be more than 6 character", error(login, R.id.password, "Ravi", "ravi@example.com", "abc12", "abc12", "9123456780"));
        assertEquals("Password not match", error(login, R.id.confirm_password, "Ravi", "ravi@example.com", "secret1", "secret2", "9123456780"));
        assertEquals("Phone number should be 6 character", error(login, R.id.number, "Ravi", "ravi@example.com", "secret1", "secret1", "12345"));
        // No dialog at all shows that none of the invalid submissions got as far as the
        // confirmation step.
        assertNull(latestDialog());
        assertEquals(1, post("reg", "name", "Ravi", "email", "ravi@example.com", "password", "secret1", "number", "9123456780", "packageName", "p", "referell", "NULL", "apiKey", "k").getInt("success"));
    }

    @Test
    public void signInNeedsTheRightPassword() throws Exception {
        post("reg", "name", "Asha", "email", "asha@example.com", "password", "secret1", "number", "9876543210", "packageName", "com.video.earn.money.rojdhan", "referell", "NULL", "deviceId", "d1", "apiKey", "k");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.email, "asha@example.com");
        type(login, R.id.password, "wrong12");
        // In sign-in mode R.id.signup submits the login. The wrong-password dialog is closed
        // through its ok button before the retry with the right password.
        click(login, R.id.signup);
        assertTrue(dialog("Sorry!").contains("Wrong email or password!"));
        latestDialog().findViewById(R.id.ok).performClick();
        type(login, R.id.password, "secret1");
        click(login, R.id.signup);
        nextScreen(MainActivity.class);
        assertEquals("Asha", MyApplication.getName());
    }

    private static void signUp(LoginActivity login, String... fields) throws Exception {
        click(login, R.id.already);
        fill(login, fields);
        click(login, R.id.signup);
        dialog("Alert!");
        latestDialog().findViewById(R.id.signup).performClick();
    }

    /**
     * Returns null when the field carries no error, so a missed validation shows up as an
     * assertEquals against null.
     */
    private static String error(LoginActivity login, int field, String... fields) {
        fill(login, fields);
        click(login, R.id.signup);
        CharSequence e = ((EditText) login.findViewById(field)).getError();
        return e == null ? null : e.toString();
    }

    /**
     * fields must hold at least five values, in the order name, email, password, confirmation,
     * phone. Fewer throws ArrayIndexOutOfBoundsException, and extra values are ignored.
     */
    private static void fill(LoginActivity login, String... fields) {
        int[] ids = {R.id.name, R.id.email, R.id.password, R.id.confirm_password, R.id.number};
        for (int i = 0; i < ids.length; i++) type(login, ids[i], fields[i]);
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }
}
