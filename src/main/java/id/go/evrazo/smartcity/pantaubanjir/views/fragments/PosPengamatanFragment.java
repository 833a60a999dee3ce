/*
 * Shows a list of observation-post reports filtered by date, hour and flow region, and keeps that
 * list in step with the presenter. onCreateView seeds the date and hour fields with the current
 * time and wires the presenter, adapter and list, then requests data. Every later change of date,
 * hour or region, and every swipe-to-refresh, repeats the same presenter request with the three
 * current filter values. The presenter answers through the PosPengamatanView methods to show
 * progress, fill or clear the adapter, toggle the empty message and post snackbars. A collapsible
 * filter header is toggled by two buttons and its own row, with status_subheader recording which
 * state is shown.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.observationpostv3.ObservationPostDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pospengamatan.PosPengamatanPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pospengamatan.PosPengamatanPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pospengamatan.adapter.PosPengamatanAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pospengamatan.view.PosPengamatanView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

import java.util.Calendar;
import java.util.List;

public class PosPengamatanFragment extends Fragment implements PosPengamatanView {
    private static final int PAGE_START = 0;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 3;
    private int currentPage = PAGE_START;

    PosPengamatanPresenter presenter;
    PosPengamatanAdapter adapter;

    /**
     * Parts of the current moment: onCreateView and each picker reload them from the clock before
     * use, so the dialogs always open on today and now, never on the last chosen value.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    LinearLayoutManager mLinearLayoutManager;

    @BindView(R.id.tanggal_filter)
    EditText tanggalFilter;
    @BindView(R.id.time_filter)
    EditText timeFilter;
    @BindView(R.id.aliran_spinner)
    Spinner aliranSpinner;
    @BindView(R.id.swipe_refresh_layout)
    SwipeToRefresh swipeToRefresh;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rvLaporan)
    RecyclerView rvLaporan;
    @BindView(R.id.emptyData)
    TextView emptyData;
    @BindView(R.id.subheader)
    LinearLayout subheader;
    @BindView(R.id.show_btn)
    ImageView show_btn;
    @BindView(R.id.close_btn)
    ImageView close_btn;
    @BindView(R.id.subsubheader)
    LinearLayout subsubheader;
    @BindView(R.id.view_layout)
    FrameLayout view_layout;

    /**
     * 1 while the filter header is shown and 0 while it is hidden; open_subheader and
     * close_subheader are its only writers, and because the instance is retained the value
     * outlives a rebuilt view.
     */
    int status_subheader = 1;

    /**
     * Region filter last chosen in the spinner, with empty meaning no region; the refresh listener
     * and both pickers resend it so that a new date or hour keeps the chosen region.
     */
    String spinnerAliranValue = "";

    /**
     * Builds the fragment with an empty argument bundle; nothing in this class reads arguments
     * back.
     */
    public static PosPengamatanFragment newInstance() {
        Bundle args = new Bundle();
        PosPengamatanFragment fragment = new PosPengamatanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it the filter fields and status_subheader, across
        // configuration changes, while onCreateView still rebuilds the views each time.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pos_pengamatan, container, false);
        // Fills every @BindView field from the inflated layout; everything below touches those
        // views, so this has to run first.
        ButterKnife.bind(this, view);

        final Calendar currentTime = Calendar.getInstance();
        mYear = currentTime.get(Calendar.YEAR);
        mMonth = currentTime.get(Calendar.MONTH) + 0;
        mDay = currentTime.get(Calendar.DAY_OF_MONTH);
        mHour = currentTime.get(Calendar.HOUR_OF_DAY);
        mMinute = currentTime.get(Calendar.MINUTE);

        // The month here is zero-based, as it is from DatePicker in showDate, so formatDate gets
        // the same convention from both callers.
        tanggalFilter.setText(ConstantUtil.formatDate(mYear, mMonth, mDay));
        // Only the hour goes into the time field, and this class only ever writes an hour number
        // there, so the Integer.parseInt calls below read a value from 0 to 23.
        timeFilter.setText(String.valueOf(mHour));

        presenter = new PosPengamatanPresenterImpl(this, getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());

        // The adapter receives the presenter's list and the date field itself, so the presenter
        // must already exist at this point.
        adapter = new PosPengamatanAdapter(presenter.getListReport(), tanggalFilter, "pospengamatan");
        rvLaporan.setHasFixedSize(true);
        rvLaporan.setAdapter(adapter);
        rvLaporan.setLayoutManager(mLinearLayoutManager);

        // The spinner entries must be in place before the listener is set, because the listener
        // turns item positions into region names.
        setSpinnerAliran();
        aliranSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 sends an empty region and positions 1 to 3 send fixed region strings;
                // any other position sends no request and leaves spinnerAliranValue unchanged.
                if (position == 0) {
                    presenter.getDataReport(tanggalFilter.getText().toString(), Integer.parseInt(String.valueOf(timeFilter.getText())),"");
                    spinnerAliranValue = "";
                } else if (position == 1) {
                    presenter.getDataReport(tanggalFilter.getText().toString(), Integer.parseInt(String.valueOf(timeFilter.getText())),"Aliran Barat");
                    spinnerAliranValue = "Aliran Barat";
                } else if (position == 2) {
                    presenter.getDataReport(tanggalFilter.getText().toString(), Integer.parseInt(String.valueOf(timeFilter.getText())),"Aliran Tengah");
                    spinnerAliranValue = "Aliran Tengah";
                } else if (position == 3) {
                    presenter.getDataReport(tanggalFilter.getText().toString(), Integer.parseInt(String.valueOf(timeFilter.getText())),"Aliran Timur");
                    spinnerAliranValue = "Aliran Timur";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Pull-to-refresh repeats the current query with the remembered region instead of reading
        // the spinner again.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getDataReport(tanggalFilter.getText().toString(), Integer.parseInt(String.valueOf(timeFilter.getText())),spinnerAliranValue);
            }
        });

        show_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open_subheader();
            }
        });

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close_subheader();
            }
        });

        // Tapping the header row flips between the two states using status_subheader, with the
        // same effect as the show and close buttons.
        subsubheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(status_subheader==1){
                    close_subheader();
                }else if(status_subheader==0){
                    open_subheader();
                }
            }
        });
        // A retained closed state is shown again on the recreated views.
        if (status_subheader == 0) close_subheader();

        // Initial load for the seeded date and hour with no region filter.
        presenter.getDataReport(tanggalFilter.getText().toString(), Integer.parseInt(String.valueOf(timeFilter.getText())),"");


        return view;
    }

    /**
     * Hides the filter panel and swaps the close icon for the show icon, recording 0 so that a tap
     * on the row, or a rebuilt view, keeps the panel closed.
     */
    public void close_subheader(){
        subheader.setVisibility(View.GONE);
        close_btn.setVisibility(View.GONE);
        show_btn.setVisibility(View.VISIBLE);
        status_subheader = 0;
    }

    /**
     * Reverse of close_subheader, recording 1.
     */
    public void open_subheader(){
        subheader.setVisibility(View.VISIBLE);
        close_btn.setVisibility(View.VISIBLE);
        show_btn.setVisibility(View.GONE);
        status_subheader = 1;
    }

    @OnClick(R.id.tanggal_filter)
    public void onClickTanggalFilter() {
        showDate();
    }

    @OnClick(R.id.time_filter)
    public void onClickTimeFilter() {
        showTime();
    }

    /**
     * Fills the spinner from the aliran_array resource, using a separate layout for the closed
     * item and the standard dropdown layout for the open list.
     */
    private void setSpinnerAliran() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.aliran_array, R.layout.spinner_item_filter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        aliranSpinner.setAdapter(adapter);
    }

    /**
     * Opens a 12-hour time picker (the false argument) starting at the current time; hourOfDay
     * still arrives as 0 to 23, and the minute is dropped.
     */
    private void showTime() {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Only the hour is used as the filter
                timeFilter.setText(String.valueOf(hourOfDay));
                // Re-queries at once with the new hour, keeping the existing date and region.
                presenter.getDataReport(tanggalFilter.getText().toString(), Integer.parseInt(String.valueOf(timeFilter.getText())),spinnerAliranValue);

            }
        }, mHour, mMinute, false);

        timePickerDialog.show();
    }

    /**
     * Opens a date picker that starts on today and cannot go past it.
     */
    private void showDate() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        tanggalFilter.setText(ConstantUtil.formatDate(year, monthOfYear, dayOfMonth));
                        presenter.getDataReport(tanggalFilter.getText().toString(), Integer.parseInt(String.valueOf(timeFilter.getText())),spinnerAliranValue);
                    }
                }, mYear, mMonth, mDay);

        // The picker's upper bound is the current moment, so future dates cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void updateDataList(List<ObservationPostDataResponse> listReport) {
        clearDataList();
        adapter.updateDataList(listReport);
    }

    @Override
    public void clearDataList() {
        adapter.clearDataList();
    }

    @Override
    public void showSnackBar(String msg) {
        Snackbar.make(view_layout, msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The swipe indicator and the centre progress bar both run while the list is hidden;
     * dismissProgress undoes all three.
     */
    @Override
    public void showProgress() {
        swipeToRefresh.setRefreshing(true);
        progress.setVisibility(View.VISIBLE);
        rvLaporan.setVisibility(View.GONE);
    }

    @Override
    public void dismissProgress() {
        swipeToRefresh.setRefreshing(false);
        progress.setVisibility(View.GONE);
        rvLaporan.setVisibility(View.VISIBLE);
    }

    /**
     * Only changes the empty message; the presenter decides when to call this or hideNothingData.
     */
    @Override
    public void showNothingData() {
        emptyData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNothingData() {
        emptyData.setVisibility(View.GONE);
    }
}
