/*
 * Edits two counts, jiwa and kk, for the record named by the id extra and saves them through
 * RefugeesRequestPresenter. The fields start with the values from the intent, Saripaar checks that
 * neither is empty, and onValidationSucceeded parses both as ints and sends them with the
 * session's bearer token. The progress, snackbar and goList methods implement RefugeesRequestView;
 * goList shows a blocking success dialog whose OK closes the form.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos;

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
import id.go.evrazo.smartcity.pantaubanjir.presenter.refugees.RefugeesRequestPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.refugees.RefugeesRequestPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.refugees.view.RefugeesRequestView;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

import java.util.List;

public class FormInfoPengungsiActivity extends AppCompatActivity implements Validator.ValidationListener,
        RefugeesRequestView{

    private Validator validator;
    private String id;
    /**
     * Starting values from the intent, used only to fill the text fields; the numbers that are
     * saved are read back from those fields.
     */
    private int jiwa,kk;

    @BindView(R.id.cancel_button)
    TextView cancelButton;

    @BindView(R.id.save_button)
    TextView saveButton;

    @BindView(R.id.jiwa_view)
    @NotEmpty(messageResId = R.string.error_field_required)
    EditText jiwa_view;

    @BindView(R.id.kk_view)
    @NotEmpty(messageResId = R.string.error_field_required)
    EditText kk_view;

    @BindView(R.id.main_view)
    LinearLayout main_view;


    ProgressDialog progressdialog;
    SessionHandler sessionHandler;

    RefugeesRequestPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_info_pengungsi);
        ButterKnife.bind(this, FormInfoPengungsiActivity.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Input");
        // Extras must not be null here; Bundle.getInt gives 0 for a missing key, so a form started
        // without jiwa or kk shows "0" in that field.
        Bundle bundle = this.getIntent().getExtras();
        id= bundle.getString("id");
        jiwa = bundle.getInt("jiwa");
        kk = bundle.getInt("kk");
        // Set in code, so it replaces whatever text the layout gives the save button.
        saveButton.setText("Simpan");

        sessionHandler = SessionHandler.getInstance(this);
        jiwa_view.setText(String.valueOf(jiwa));
        kk_view.setText(String.valueOf(kk));
        validator = new Validator(this);
        validator.setValidationListener(this);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus is null when no view has focus, and getWindowToken then throws;
                // the catch swallows that so validation still runs.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                validator.validate();

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormInfoPengungsiActivity.this.finish();
            }
        });

        presenter = new RefugeesRequestPresenterImpl(this,this);

        // showProgress depends on this dialog having been built before any save can start.
        progressdialog = new ProgressDialog(this);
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

        // NotEmpty only ensures some text exists. Integer.valueOf throws NumberFormatException for
        // non-digits or values beyond the int range, such as "3000000000", and nothing is sent.
        try {
            // Text such as "12" and "3" sends 12 and 3; a trailing space, as in "12 ", is not
            // trimmed and fails to parse.
            presenter.saveData("Bearer "+sessionHandler.getToken(),
                    id,Integer.valueOf(jiwa_view.getText().toString()),Integer.valueOf(kk_view.getText().toString()));
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Angka tidak valid", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Errors go on the EditTexts themselves, so each message shows on the field that is empty.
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
        // hide keeps the dialog for reuse; it is dismissed in onDestroy.
        // Null once onDestroy has run; a late answer then has nothing to hide.
        if (progressdialog != null) progressdialog.hide();
    }

    @Override
    public void showProgress() {
        // Shows the same dialog each time, since dismissProgress only hides it.
        progressdialog.show();
    }

    @Override
    public void goList() {
        // Not cancelable, so the user must press OK, which finishes this activity and returns to
        // the one that started it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
// set title dialog
        alertDialogBuilder.setTitle("Info");
// set pesan dari dialog
        alertDialogBuilder
                .setMessage("Sukses Update Data")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // jika tombol diklik, maka akan menutup activity ini
                        FormInfoPengungsiActivity.this.finish();
                    }
                });
// membuat alert dialog dari builder
        AlertDialog alertDialog = alertDialogBuilder.create();
// menampilkan alert dialog
        alertDialog.show();
    }

    @Override
    public void showSnackBarMessage(String error) {
        Snackbar.make(main_view, error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        // Dismissing before the window is gone keeps the dialog from outliving the activity, and
        // the null makes later dismissProgress calls do nothing.
        super.onDestroy();
        if (null != progressdialog) {
            progressdialog.dismiss();
            progressdialog = null;

        }
    }
}
