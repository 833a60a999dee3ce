/*
 * Starts the relief phase of a flood report and hands over to SurveyActivity once it has begun. If
 * the isStart extra is set, or the fetched report already carries relief data, the activity
 * forwards the id, rw and kelurahan extras and closes without showing the form. Otherwise it loads
 * the report through the presenter and switches between the loading spinner, the form and a retry
 * panel. The user picks a start date and time and enters a name. After validation these are sent
 * as one timestamp, and goInput forwards to the survey on success. A progress dialog covers the
 * save and is released in onDestroy.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.DetailFloodsResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.startrelief.ReliefPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.startrelief.ReliefView;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.SurveyActivity;

import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

public class StartReliefActivity extends AppCompatActivity implements Validator.ValidationListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener,ReliefView{

    @BindView(R.id.cancel_button)
    TextView cancelButton;
    @BindView(R.id.save_button)
    TextView saveButton;
    /**
     * Date, time and name are all required. validate() checks exactly these three annotated
     * fields.
     */
    @NotEmpty(messageResId = R.string.error_field_required)
    @BindView(R.id.date_view)
    EditText date_view;
    @NotEmpty(messageResId = R.string.error_field_required)
    @BindView(R.id.time_view)
    EditText time_view;
    @NotEmpty(messageResId = R.string.error_field_required)
    @BindView(R.id.nama_view)
    EditText nama_view;

    @BindView(R.id.mainView)
    LinearLayout mainView;
    @BindView(R.id.progress)
    LinearLayout progressLoading;

    @BindView(R.id.form)
    CardView form;
    @BindView(R.id.refresh_layout)
    LinearLayout refresh_layout;
    @BindView(R.id.refresh_button)
    Button refresh_button;
    /**
     * rw and kelurahan are not used here. They are only passed on to SurveyActivity in all three
     * forwarding paths.
     */
    private String reportId, rw,kelurahan;
    ReliefPresenterImpl presenter;
    SessionHandler sessionHandler;
    ProgressDialog progressdialog;
    private Validator validator;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_relief);
        ButterKnife.bind(this, this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Input");
        Bundle bundle = getIntent().getExtras();
        reportId = bundle.getString("id");
        rw = bundle.getString("rw");
        kelurahan = bundle.getString("kelurahan");
        sessionHandler = SessionHandler.getInstance(this);

        validator = new Validator(this);
        validator.setValidationListener(this);

        // getBoolean returns false for a missing key, so only an explicit true skips the form. The
        // return is needed because finish() does not stop onCreate. Without it the code below
        // would still run, including the network fetch.
        if(bundle.getBoolean("isStart")){
            Intent intent = new Intent(StartReliefActivity.this, SurveyActivity.class);
            intent.putExtra("id", reportId);
            intent.putExtra("rw", rw);
            intent.putExtra("kelurahan",kelurahan);
            startActivity(intent);
            finish();
            return;
        }

        // Both fields cannot take focus and use a null input type, so the keyboard never opens.
        // Their text comes only from onDateSet and onTimeSet, which the click listeners from
        // setDateTimeField start.
        date_view.setFocusable(false);
        date_view.setInputType(InputType.TYPE_NULL);
        time_view.setFocusable(false);
        time_view.setInputType(InputType.TYPE_NULL);
        setDateTimeField();
        presenter = new ReliefPresenterImpl(this, this);
        // Fetches the report to see whether relief has already started. Unlike saveData, the token
        // goes here without the "Bearer " prefix. This call comes before the progress dialog is
        // created.
        presenter.getDetailReport(sessionHandler.getToken(),reportId);

        progressdialog	= new ProgressDialog(this);
        progressdialog.setMessage("Please Wait....");
        progressdialog.setCanceledOnTouchOutside(false);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Retries the same fetch used in onCreate after it has failed and showRefresh has shown
        // this button.
        refresh_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getDetailReport(sessionHandler.getToken(), reportId);

            }
        });
    }
    @Override
    public boolean onSupportNavigateUp(){
        finish(); // close this activity and return to previous activity (if there is any)
        return true;
    }
    private void setDateTimeField() {

        date_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                // The picker opens on today's date, and the activity itself receives the chosen
                // date through onDateSet.
                DatePickerDialog datepickerdialog = DatePickerDialog.newInstance(StartReliefActivity.this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datepickerdialog.setThemeDark(false);
                datepickerdialog.vibrate(true);
                datepickerdialog.dismissOnPause(true);
                datepickerdialog.setAccentColor(Color.parseColor("#57a8ea"));
                datepickerdialog.setTitle("Pilih Tanggal Mulai");

                datepickerdialog.show(getFragmentManager(), "Datepickerdialog");
                // Caps the choice at today, so a start date in the future cannot be picked. It is
                // applied after show().
                datepickerdialog.setMaxDate(c);

            }
        });
        time_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                // Opens in 24-hour mode with seconds enabled, preset to the current time. The
                // result arrives in onTimeSet.
                TimePickerDialog timepickerdialog = TimePickerDialog.newInstance(StartReliefActivity.this, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),c.get(Calendar.SECOND), true);
                timepickerdialog.setThemeDark(false);
                timepickerdialog.vibrate(true);
                timepickerdialog.dismissOnPause(true);
                timepickerdialog.setAccentColor(Color.parseColor("#57a8ea"));
                timepickerdialog.setTitle("Pilih Waktu Mulai");
                timepickerdialog.show(getFragmentManager(), "Timepickerdialog");

            }
        });
    }

    @Override
    public void onValidationSucceeded() {
        // Joins the fields as yyyy-MM-dd, "T", HH:mm:ss and a fixed "+07:00" offset. The offset
        // does not follow the device's time zone, and the parts are only well formed because the
        // pickers wrote them.
        String datetime=date_view.getText().toString()+"T"+time_view.getText().toString()+"+07:00";
        presenter.saveData("Bearer "+sessionHandler.getToken(),reportId,datetime,nama_view.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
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
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String date;
        // The picker's month is zero-based, as in Calendar, so 1 is added. Index 2 becomes 3, then
        // "03". A day of 9 becomes "09", giving the yyyy-MM-dd pattern.
        monthOfYear=monthOfYear+1;
        String monthString;
        if(monthOfYear<10){
            monthString="0"+monthOfYear;
        }
        else{
            monthString=String.valueOf(monthOfYear);
        }
        String dayString;
        if(dayOfMonth<10){
            dayString="0"+dayOfMonth;
        }
        else{
            dayString=String.valueOf(dayOfMonth);
        }
        date=year+"-"+monthString+"-"+dayString;
        date_view.setText(date);
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
        // Each part is zero-padded to two digits. For example, hour 7, minute 5 and second 30 give
        // "07:05:30".
        String hourString = hourOfDay < 10 ? "0"+hourOfDay : ""+hourOfDay;
        String minuteString = minute < 10 ? "0"+minute : ""+minute;
        String secondString = second < 10 ? "0"+second : ""+second;
        String time = hourString+":"+minuteString+":"+secondString;
        time_view.setText(time);
    }

    @Override
    public void dismissProgress() {
        // hide() keeps the dialog for reuse. It is dismissed in onDestroy.
        // Null once onDestroy has run; a late answer then has nothing to hide.
        if (progressdialog != null) progressdialog.hide();

    }

    @Override
    public void showProgress() {
        progressdialog.show();

    }

    @Override
    public void goInput() {
        Intent intent = new Intent(StartReliefActivity.this, SurveyActivity.class);
        intent.putExtra("id", reportId);
        intent.putExtra("rw", rw);
        intent.putExtra("kelurahan",kelurahan);
        startActivity(intent);
        finish();

    }

    @Override
    public void showSnackBarMessage(String error) {
        Snackbar.make(mainView,error,Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void updateView(Response<DetailFloodsResponse> response) {
        // The body is assumed to be present. A non-null relief means the relief has already
        // started, so the form is skipped. Otherwise nothing changes here and the form stays as
        // dismissLoading left it.
        if(response.body().getRelief()!=null){
            Intent intent = new Intent(StartReliefActivity.this, SurveyActivity.class);
            intent.putExtra("id", reportId);
            intent.putExtra("rw", rw);
            intent.putExtra("kelurahan",kelurahan);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showRefresh() {
        // Shows only the retry panel after a failed fetch, hiding both the form and the spinner.
        refresh_layout.setVisibility(View.VISIBLE);
        form.setVisibility(View.GONE);
        progressLoading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // The refresh panel is left as it is here. After a retry it stays visible until
        // dismissLoading or showRefresh changes it.
        form.setVisibility(View.GONE);
        progressLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        // Hides the retry panel and the spinner and shows the form again.
        refresh_layout.setVisibility(View.GONE);
        form.setVisibility(View.VISIBLE);
        progressLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dismiss() releases the dialog window. The null then makes any late dismissProgress call
        // do nothing.
        if (progressdialog != null) {
            progressdialog.dismiss();
            progressdialog = null;
        }
    }

}
