/*
 * Collects a username and password, checks with Saripaar that neither is empty, and then calls
 * LoginPresenterImpl.login; results come back through the LoginView methods below. A session that
 * is already logged in is sent on to ListBanjirActivity from onCreate. The login button only
 * starts validation, which ends in either onValidationSucceeded or onValidationFailed. One
 * ProgressDialog created in onCreate is shown and hidden around requests, and a successful login
 * opens HomeActivity and closes this screen.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import id.go.evrazo.smartcity.pantaubanjir.HomeActivity;
import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.presenter.login.LoginPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.login.view.LoginView;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

import java.util.List;

import org.androidannotations.annotations.IgnoreWhen;

public class LoginActivity extends AppCompatActivity implements Validator.ValidationListener, LoginView {

    ProgressDialog progressdialog;
    /**
     * Read by the Validator on each validate() call; empty input yields the required-field
     * message.
     */
    @NotEmpty(messageResId = R.string.error_field_required)
    @BindView(R.id.username_view)
    EditText username_view;
    @NotEmpty(messageResId = R.string.error_field_required)
    @BindView(R.id.password_view)
    EditText password_view;
    @BindView(R.id.login_button)
    Button loginButton;
    @BindView(R.id.login_form)
    ScrollView login_form;

    LoginPresenterImpl presenter;

    private Validator validator;

    SessionHandler sessionHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Login");
        ButterKnife.bind(this);
        sessionHandler = SessionHandler.getInstance(this);
        // A logged-in session skips login by opening the flood list and finishing. This branch
        // does not return, so the rest of onCreate still runs on the finishing instance.
        if (sessionHandler.getIsLoggedIn()){
            Intent listBanjir = new Intent(this, ListBanjirActivity.class);
            startActivity(listBanjir);
            finish();
        }
        // The Validator scans this activity's annotated fields, which ButterKnife has already
        // filled above.
        validator = new Validator(this);
        validator.setValidationListener(this);
        presenter = new LoginPresenterImpl(this, this);

        progressdialog = new ProgressDialog(this);
        progressdialog.setMessage("Please Wait....");
        // Touches outside the dialog do not close it while a request is pending.
        progressdialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @OnClick(R.id.login_button)
    public void onClickLoginButton() {
        // Validation reports back through onValidationSucceeded or onValidationFailed; no request
        // is sent from here directly.
        validator.validate();
    }

    @Override
    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    public void dismissProgress() {
        // hide() keeps the dialog for the next showProgress; onDestroy dismisses it for good.
        // Null once onDestroy has run; a late answer then has nothing to hide.
        if (progressdialog != null) progressdialog.hide();
    }

    @Override
    public void showProgress() {
        // Reuses the single dialog built in onCreate.
        progressdialog.show();
    }

    @Override
    public void goList() {
        // Finishing after the start keeps Back from returning to the login form.
        Intent homeIntent = new Intent(this, HomeActivity.class);
        startActivity(homeIntent);
        finish();
    }

    @Override
    public void showSnackBarMessage(String error) {
        Snackbar.make(login_form, error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onValidationSucceeded() {
        // Runs only when both fields are non-empty and passes their raw text to the presenter.
        presenter.login(username_view.getText().toString(), password_view.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing view gets its own collated message; EditText fields show it inline, and any
        // other view falls back to a toast.
        for (ValidationError error : errors) {

            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dismiss, rather than hide, removes the dialog's window before the activity goes away.
        if (progressdialog != null) {
            progressdialog.dismiss();
            progressdialog = null;
        }
    }

}
