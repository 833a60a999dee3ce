/*
 * Shows a four-field form for one aid item and sends it to ItemRequestPresenterImpl, either as a
 * new item or as an edit of an existing one. onCreate reads the id, iditem and action extras,
 * fills the fields for an update, and wires the save button to the Saripaar validator. A passing
 * check calls onValidationSucceeded, which picks saveData or updateData by action, and a failing
 * check marks each field. Results come back through showProgress, dismissProgress, goList and
 * showSnackBarMessage. One progress dialog is shared from onCreate until onDestroy.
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
import id.go.evrazo.smartcity.pantaubanjir.presenter.item.ItemRequestPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.item.view.ItemRequestView;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

import java.util.List;

public class FormJenisBantuanActivity extends AppCompatActivity implements Validator.ValidationListener, ItemRequestView {
    private Validator validator;
    ProgressDialog progressdialog;
    @BindView(R.id.cancel_button)
    TextView cancelButton;
    @BindView(R.id.save_button)
    TextView saveButton;
    @NotEmpty(messageResId = R.string.error_field_required)
    @BindView(R.id.nama_view)
    EditText nama_view;
    @NotEmpty(messageResId = R.string.error_field_required)
    @BindView(R.id.jumlah_view)
    EditText jumlah_view;
    @NotEmpty(messageResId = R.string.error_field_required)
    @BindView(R.id.satuan_view)
    EditText satuan_view;
    @NotEmpty(messageResId = R.string.error_field_required)
    @BindView(R.id.sumber_view)
    EditText sumber_view;
    @BindView(R.id.main_view)
    LinearLayout main_view;

    /**
     * Read once from the launching intent. action chooses between create and update, and iditem is
     * sent only with an update.
     */
    private String id, iditem, action;
    /**
     * Set only when action is "update", to prefill the fields. The request reads the fields
     * themselves, so the user's edits are what get sent.
     */
    private String name, quantity, unit, source;
    ItemRequestPresenterImpl presenter;
    SessionHandler sessionHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_jenis_bantuan);

        // Binding has to come after setContentView so the annotated fields are found in the
        // inflated layout. The validator and the listeners below rely on these fields.
        ButterKnife.bind(this, this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Input");


        // The intent must carry extras that include an action. "add" leaves the fields empty, and
        // so does any other value, for which onValidationSucceeded then sends nothing.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        iditem = bundle.getString("iditem");
        action = bundle.getString("action");
        if (action.equals("add")) {

        } else if (action.equals("update")) {
            name = bundle.getString("name");
            quantity = bundle.getString("quantity");
            unit = bundle.getString("unit");
            source = bundle.getString("source");
            // Only the label changes for an edit. The values sent come from the fields at save
            // time, not from these extras.
            saveButton.setText("Edit");
            nama_view.setText(name);
            jumlah_view.setText(quantity);
            satuan_view.setText(unit);
            sumber_view.setText(source);
        }
        sessionHandler = SessionHandler.getInstance(FormJenisBantuanActivity.this);


        // Validator(this) looks at this activity's annotated fields, so the bound views have to
        // exist by this point. Results come back to this class as the listener.
        this.validator = new Validator(this);
        this.validator.setValidationListener(this);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus() is null when no view has focus. The catch swallows that
                // failure, so validation still runs.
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
        // Created last in onCreate. Clicks can only arrive after onCreate returns, so the
        // presenter is set before onValidationSucceeded uses it.
        presenter = new ItemRequestPresenterImpl(this, this);
        progressdialog = new ProgressDialog(this);
        progressdialog.setMessage("Please Wait....");
        // Touches outside the dialog do not close it. showProgress and dismissProgress reuse this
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
        // The session token is sent as a Bearer credential. For example, action "update" with
        // iditem "7" passes id, "7" and the four current field texts to updateData. Every field,
        // jumlah_view included, is passed as the string the user typed.
        if (action.equals("add")) {
            presenter.saveData("Bearer " + sessionHandler.getToken(), id, nama_view.getText().toString(), jumlah_view.getText().toString(), satuan_view.getText().toString(), sumber_view.getText().toString());
        } else if (action.equals("update")) {
            presenter.updateData("Bearer " + sessionHandler.getToken(), id, iditem, nama_view.getText().toString(), jumlah_view.getText().toString(), satuan_view.getText().toString(), sumber_view.getText().toString());

        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // There is one error for each failing view, and getCollatedErrorMessage joins the messages
        // of every rule that failed on it. An EditText shows its error inline, and any other view
        // gets a toast.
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
        // hide() keeps the dialog so showProgress can show it again. Only onDestroy dismisses it.
        // Null once onDestroy has run; a late answer then has nothing to hide.
        if (progressdialog != null) progressdialog.hide();
    }

    @Override
    public void showProgress() {
        // Must not run after onDestroy, which nulls the dialog.
        progressdialog.show();
    }

    @Override
    public void goList() {
        // The same message is shown after an add and after an update. Because the dialog is not
        // cancelable, OK is the only way out, and OK closes the form.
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
        // main_view serves as the anchor the Snackbar uses to find this screen's layout.
        Snackbar.make(main_view, error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed here so its window does not outlive the activity.
        super.onDestroy();
        if (progressdialog != null) {
            progressdialog.dismiss();
            progressdialog = null;
        }
    }
}
