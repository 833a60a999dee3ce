/*
 * Shows a one-field form for a refuge location's address and sends it to
 * LocationRequestPresenterImpl, either as a new location or as an edit. onCreate reads id,
 * idlocation, action and type from the extras, prefills the address for an update, and wires the
 * save button to the Saripaar validator. A passing check picks saveData or updateData by action,
 * and a failing check marks the field. Results come back through showProgress, dismissProgress,
 * goList and showSnackBarMessage, with one progress dialog reused from onCreate until onDestroy.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos;

import android.app.Activity;
import android.app.ProgressDialog;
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

import org.androidannotations.annotations.IgnoreWhen;

public class FormLokasiPengungsiActivity extends AppCompatActivity implements Validator.ValidationListener, LocationRequestView {
    private Validator validator;
    ProgressDialog progressdialog;
    @BindView(R.id.cancel_button)
    TextView cancelButton;
    @BindView(R.id.save_button)
    TextView saveButton;
    /**
     * validator.validate() rejects an empty address, so no request goes out without one.
     */
    @NotEmpty(messageResId = R.string.error_field_required)
    @BindView(R.id.nama_view)
    EditText nama_view;
    @BindView(R.id.main_view)
    LinearLayout main_view;

    /**
     * Taken from the launching intent. action chooses create or update, and idlocation names the
     * record on an update.
     */
    private String id, idlocation, action, type;
    private String address;
    LocationRequestPresenterImpl presenter;
    SessionHandler sessionHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_lokasi_pengungsi);

        // Binding has to follow setContentView so the fields are found in the inflated layout. The
        // validator and the listeners below depend on them.
        ButterKnife.bind(this, this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Input");


        // The intent must carry extras that include an action. Any value other than "add" or
        // "update" leaves the field empty, and saving then sends nothing.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        idlocation = bundle.getString("idlocation");
        action = bundle.getString("action");
        type = bundle.getString("type");
        if (action.equals("add")) {

        } else if (action.equals("update")) {
            // Only the label and the prefilled text change. What is sent is the field's text at
            // save time.
            saveButton.setText("Edit");
            address = bundle.getString("address");
            nama_view.setText(address);
        }
        sessionHandler = SessionHandler.getInstance(FormLokasiPengungsiActivity.this);


        // The validator reads this activity's annotated fields, so the bound views must already
        // exist. Results return to this class as the listener.
        this.validator = new Validator(this);
        this.validator.setValidationListener(this);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus() is null when no view has focus. The failure is swallowed so
                // validation still runs.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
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
        presenter = new LocationRequestPresenterImpl(this, this);
        progressdialog = new ProgressDialog(this);
        progressdialog.setMessage("Please Wait....");
        // Touches outside the dialog leave it open. showProgress and dismissProgress share this
        // one instance.
        progressdialog.setCanceledOnTouchOutside(false);
    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onValidationSucceeded() {
        if (action.equals("add")) {
            // Both branches send the Bearer-formatted session token and the fixed category
            // "refuge". For example, action "update" with id "3" and idlocation "12" calls
            // updateData(token, "3", "12", "refuge", field text).
            presenter.saveData("Bearer " + sessionHandler.getToken(), id, "refuge", nama_view.getText().toString());
        } else if (action.equals("update")) {
            presenter.updateData("Bearer " + sessionHandler.getToken(), id, idlocation, "refuge", nama_view.getText().toString());

        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing view yields one error that joins all of its failed rules' messages. An
        // EditText shows it inline, and any other view shows it as a toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    public void dismissProgress() {
        // hide() keeps the dialog for the next showProgress. Only onDestroy dismisses it.
        // Null once onDestroy has run; a late answer then has nothing to hide.
        if (progressdialog != null) progressdialog.hide();
    }

    @Override
    public void showProgress() {
        // Must not run after onDestroy has nulled the dialog.
        progressdialog.show();
    }

    @Override
    public void goList() {
        // The same message appears after an add and after an update. The dialog cannot be
        // cancelled, so its OK button, which finishes the form, is the only exit.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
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
        // main_view is the anchor the Snackbar uses to find this screen's layout.
        Snackbar.make(main_view, error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        // Dismissing the dialog here keeps its window from outliving the activity.
        super.onDestroy();
        if (progressdialog != null) {
            progressdialog.dismiss();
            progressdialog = null;
        }
    }
}
