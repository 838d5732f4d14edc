// Stand-in for FirebaseUI Auth (com.firebase.ui.auth.KickoffActivity): the sign-in screen. E-mail (with password and, when asked, a name) or guest; signs in through the Firebase Auth stand-in and returns an IdpResponse.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * FirebaseUI's KickoffActivity draws no form of its own and hands off to provider screens, while
 * this one builds the whole e-mail and guest form in code.
 */
public class KickoffActivity extends Activity {
    /** Intent extras the stand-in reads: whether the guest button is offered and whether a name is required. */
    public static final String EXTRA_ALLOW_GUEST = "extra_allow_guest";
    public static final String EXTRA_REQUIRE_NAME = "extra_require_name";

    EditText emailField;
    EditText passwordField;
    EditText nameField;
    TextView errorText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        emailField = new EditText(this);
        emailField.setHint("E-mail");
        emailField.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        passwordField = new EditText(this);
        passwordField.setHint("Password");
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        nameField = new EditText(this);
        nameField.setHint("Name");
        errorText = new TextView(this);
        Button signIn = new Button(this);
        signIn.setText("Sign in with e-mail");
        signIn.setOnClickListener(v -> signInWithEmail());
        layout.addView(emailField);
        layout.addView(passwordField);
        // FirebaseUI takes this from EmailBuilder.setRequireName, also true by default, rather
        // than from an Intent extra.
        if (getIntent().getBooleanExtra(EXTRA_REQUIRE_NAME, true)) {
            layout.addView(nameField);
        }
        layout.addView(signIn);
        if (getIntent().getBooleanExtra(EXTRA_ALLOW_GUEST, true)) {
            Button guest = new Button(this);
            guest.setText("Continue as guest");
            guest.setOnClickListener(v -> finishWith(FirebaseAuth.getInstance().signInAnonymously(), "anonymous", null, true));
            layout.addView(guest);
        }
        layout.addView(errorText);
        setContentView(layout);
    }

    void signInWithEmail() {
        String email = emailField.getText().toString().trim();
        String password = passwordField.getText().toString();
        String name = nameField.getText().toString().trim();
        if (getIntent().getBooleanExtra(EXTRA_REQUIRE_NAME, true) && name.isEmpty()) {
            errorText.setText("Enter your name");
            return;
        }
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Task<AuthResult> task = auth.signInWithEmailAndPassword(email, password);
        boolean newUser = false;
        if (!task.isSuccessful()) {
            // Any failed sign-in, a wrong password included, leads to account creation, whereas
            // FirebaseUI looks up the address's sign-in methods first.
            task = auth.createUserWithEmailAndPassword(email, password);
            newUser = true;
        }
        finishWith(task, "password", name.isEmpty() ? null : name, newUser);
    }

    void finishWith(Task<AuthResult> task, String provider, String name, boolean newUser) {
        if (!task.isSuccessful()) {
            errorText.setText(task.getException() == null ? "Sign-in failed" : task.getException().getMessage());
            return;
        }
        AuthResult result = task.getResult();
        if (name != null) {
            result.getUser().updateProfile(name, result.getUser().getPhotoUrl());
        }
        setResult(RESULT_OK, new IdpResponse(provider, result.getUser().getEmail(), newUser, null).toIntent());
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, null);
        super.onBackPressed();
    }
}
