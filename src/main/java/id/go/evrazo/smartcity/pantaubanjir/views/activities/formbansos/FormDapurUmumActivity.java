/*
 * Collects a single name for a public-kitchen entry and sends it either as a new record or as an
 * edit, depending on the action extra. Save hides the keyboard and runs the validator, which calls
 * back onValidationSucceeded or onValidationFailed. On success the text goes to the presenter with
 * the session token. The presenter answers through the LocationRequestView methods for progress,
 * errors and completion. Those callbacks share one progress dialog, which onDestroy releases.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.presenter.location.LocationRequestPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.location.view.LocationRequestView;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

import java.util.List;

public class FormDapurUmumActivity extends AppCompatActivity implements Validator.ValidationListener, LocationRequestView {

    @BindView(R.id.cancel_button)
    TextView cancelButton;
    @BindView(R.id.save_button)
    TextView saveButton;
    private Validator validator;
    LocationRequestPresenterImpl presenter;
    SessionHandler sessionHandler;
    ProgressDialog progressdialog;
    /**
     * All four are copied from intent extras in onCreate. id goes with every request, idlocation
     * goes only with updates, and action picks between the two.
     */
    private String id, idlocation, action, type;
    private String address;


    @NotEmpty(messageResId = R.string.error_field_required)
    @BindView(R.id.nama_view)
    EditText nama_view;
    @BindView(R.id.main_view)
    LinearLayout main_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_dapur_umum);
        ButterKnife.bind(this, this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("Input");

        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        idlocation = bundle.getString("idlocation");
        action = bundle.getString("action");
        type = bundle.getString("type");

        // An add leaves the form blank. An update prefills the name with the address extra and
        // relabels save as Edit. Any other action value still shows the form, but
        // onValidationSucceeded then sends nothing.
        if (action.equals("add")) {

        } else if (action.equals("update")) {
            address = bundle.getString("address");
            saveButton.setText("Edit");
            nama_view.setText(address);


        }


        sessionHandler = SessionHandler.getInstance(this);

        validator = new Validator(this);
        validator.setValidationListener(this);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hiding the keyboard is best-effort: with no focused view, getCurrentFocus
                // returns null and the resulting exception is swallowed so that validation still
                // runs.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                validator.validate();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The activity is passed twice, which lets the presenter reach the LocationRequestView
        // callbacks below.
        presenter = new LocationRequestPresenterImpl(this, this);

        progressdialog = new ProgressDialog(FormDapurUmumActivity.this);
        progressdialog.setMessage("Please Wait....");
        progressdialog.setCanceledOnTouchOutside(false);


    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }


    @Override
    public void onValidationSucceeded() {
        // The request names its kind as "open-kitchen" and carries the token as a Bearer value. An
        // update also sends idlocation so the existing entry is changed rather than a new one
        // created.
        if (action.equals("add")) {
            presenter.saveData("Bearer " + sessionHandler.getToken(), id, "open-kitchen", nama_view.getText().toString());
        } else if (action.equals("update")) {
            presenter.updateData("Bearer " + sessionHandler.getToken(), id, idlocation, "open-kitchen", nama_view.getText().toString());
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // getCollatedErrorMessage joins the messages of every rule that failed on that view. Text
        // fields show the message inline and any other view gets a long toast.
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
    public void dismissProgress() {
        // hide() keeps the same dialog so showProgress can show it again; onDestroy dismisses it
        // for good.
        // Null once onDestroy has run; a late answer then has nothing to hide.
        if (progressdialog != null) progressdialog.hide();
    }

    @Override
    public void showProgress() {
        progressdialog.show();
    }

    @Override
    public void goList() {
        // The dialog cannot be cancelled, so the user must press OK, which closes the form. The
        // text is the same after an add and after an update.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FormDapurUmumActivity.this);
        alertDialogBuilder.setTitle("Info");
        alertDialogBuilder.setMessage("Sukses Update Data")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void showSnackBarMessage(String error) {
        Snackbar.make(main_view, error, Snackbar.LENGTH_LONG).show();

    }


    @Override
    public void onDestroy() {
        // Unlike the hide used in dismissProgress, dismiss removes the dialog's window so it does
        // not outlive the activity.
        super.onDestroy();
        if (progressdialog != null) {
            progressdialog.dismiss();
            progressdialog = null;
        }
    }
}
