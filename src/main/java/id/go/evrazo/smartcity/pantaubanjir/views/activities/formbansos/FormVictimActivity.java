/*
 * Shows a form for entering one victim count on a report and sends it to the server through the
 * presenter. onCreate reads the report id, type label, type id and previous count from the intent
 * extras, fills in the form and wires Save to the validator. When validation passes, the count and
 * the session token go to the presenter. The presenter then reports back through the view
 * callbacks: showProgress and dismissProgress for the dialog, goList on success and
 * showSnackBarMessage on errors. The progress dialog is created once, hidden between requests and
 * released in onDestroy.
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
import id.go.evrazo.smartcity.pantaubanjir.presenter.victims.VictimsRequestPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.victims.VictimsRequestPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.victims.view.VictimsRequestView;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

import java.util.List;

public class FormVictimActivity extends AppCompatActivity implements Validator.ValidationListener,VictimsRequestView{

    /**
     * Saripaar checks this field when validator.validate() runs. Empty text sends control to
     * onValidationFailed instead of onValidationSucceeded.
     */
    @NotEmpty(messageResId = R.string.error_field_required)
    @BindView(R.id.individuals_view)
    EditText individuals_view;

    @BindView(R.id.label_name_type_view)
    TextView nametype_view;

    @BindView(R.id.cancel_button)
    TextView cancelButton;
    @BindView(R.id.save_button)
    TextView saveButton;
    @BindView(R.id.main_view)
    LinearLayout main_view;

    /**
     * Extras kept for the save call: reportId and typeid are sent as they arrived, and type is
     * only displayed.
     */
    private String reportId;
    String type, typeid,individuals;
    VictimsRequestPresenter presenter;

    SessionHandler sessionHandler;

    ProgressDialog progressdialog;
    private Validator validator;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_victim);
        ButterKnife.bind(this, this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Input");
        // The caller must supply extras. If getExtras() returns null, the getString calls below
        // throw. A missing key gives null, so the label and field are simply left empty.
        Bundle bundle = getIntent().getExtras();
        reportId = bundle.getString("id");

        type = bundle.getString("type");
        typeid = bundle.getString("typeid");
        individuals = bundle.getString("individuals");

        sessionHandler = SessionHandler.getInstance(this);
        nametype_view.setText(type);
        // Pre-filling the field with the stored count makes the form edit an existing value; when
        // the extra is absent the field starts empty and fails validation.
        individuals_view.setText(individuals);
        saveButton.setText("Simpan");

        // The validator scans this activity's annotated fields, so the ButterKnife binding above
        // must already have filled them before Save can trigger validate().
        validator = new Validator(this);
        validator.setValidationListener(this);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus() can be null when no view has focus. The empty catch swallows
                // that, so validation still runs.
                try {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }catch (Exception e){}
                validator.validate();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new VictimsRequestPresenterImpl(this, this);
        progressdialog	= new ProgressDialog(this);
        progressdialog.setMessage("Please Wait....");
        progressdialog.setCanceledOnTouchOutside(false);

    }
    @Override
    public boolean onSupportNavigateUp(){
        finish(); // close this activity and return to previous activity (if there is any)
        return true;
    }
    @Override
    public void onValidationSucceeded() {
        // The session token is sent as a Bearer value, followed by the report id, the type id and
        // the parsed count.
        // A count beyond the int range, such as "3000000000", is refused and nothing is sent.
        try {
            presenter.saveData("Bearer "+ sessionHandler.getToken(),reportId,typeid,Integer.valueOf(individuals_view.getText().toString()));
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Angka tidak valid", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failed rule gives one error. EditText fields show it inline, and any other view
        // falls back to a Toast.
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
    public void dismissProgress() {
        // hide() keeps the dialog for the next showProgress call. It is released in onDestroy.
        // Null once onDestroy has run; a late answer then has nothing to hide.
        if (progressdialog != null) progressdialog.hide();

    }

    @Override
    public void showProgress() {
        progressdialog.show();

    }

    @Override
    public void goList() {
        // The dialog cannot be cancelled, so the activity closes only when the user presses OK.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Info");
        alertDialogBuilder
                .setMessage("Sukses Update Data")
                .setCancelable(false)
                .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        finish();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    @Override
    public void showSnackBarMessage(String error) {
        // The snackbar is anchored to the bound root layout main_view.
        Snackbar.make(main_view,error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dismiss() removes the dialog window with the activity. Nulling the field is what the
        // null check in dismissProgress relies on.
        if (progressdialog != null) {
            progressdialog.dismiss();
            progressdialog = null;
        }
    }

}
