/*
 * Shows pump-house report entries for a chosen date and hour, plus running, idle and total pump
 * counts. onCreateView binds the layout views, seeds both filter fields with the current date and
 * hour, builds a presenter and list adapter, and asks for the first report. Swipe-to-refresh and
 * each date or time pick send the same request again, built from the current filter text. The
 * presenter answers through the PompaAirView callbacks, which toggle the progress and empty-state
 * views and push the result list into the adapter while summing the counters. The subheader's open
 * or closed state lives in a field that survives recreation because the instance is retained.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import id.go.evrazo.smartcity.pantaubanjir.model.pumphousev3.PumpHouseDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pompaair.PompaAirPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pompaair.PompaAirPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pompaair.adapter.PompaAirAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pompaair.view.PompaAirView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.LabelUpdateChecker;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

import java.util.Calendar;
import java.util.List;

public class PompaAirFragment extends Fragment implements PompaAirView {
    @BindView(R.id.aliran_spinner)
    Spinner aliranSpinner;
    @BindView(R.id.pompa_all)
    TextView pompaAll;
    @BindView(R.id.pompa_on)
    TextView pompaOn;
    @BindView(R.id.pompa_off)
    TextView pompaOff;

    @BindView(R.id.tanggal_filter)
    EditText tanggalFilter;
    @BindView(R.id.time_filter)
    EditText timeFilter;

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
    @BindView(R.id.subsubheader)
    LinearLayout subsubheader;
    @BindView(R.id.close_btn)
    ImageView close_btn;
    @BindView(R.id.show_btn)
    ImageView show_btn;
    @BindView(R.id.ib_info_disiagakan)
    ImageButton ib_info_disiagakan;

    @BindView(R.id.view_layout)
    FrameLayout view_layout;

    /**
     * 1 means the subheader is expanded and 0 means collapsed; open_subheader and close_subheader
     * keep it in step with the views, and a tap on subsubheader toggles on it.
     */
    int status_subheader = 1;

    private Animation animHide;
    private Animation animShow;

    PompaAirAdapter adapter;
    PompaAirPresenter presenter;
    LinearLayoutManager mLinearLayoutManager;

    /**
     * Hold the date and time used to seed the pickers; the minute is read, but only the hour ever
     * reaches the filter text.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    /**
     * Totals rebuilt from zero on every updateDataList call and shown in the three counter views.
     */
    int pompa_all_val, pompa_on_val, pompa_off_val;

    public PompaAirFragment() {
    }

    /**
     * Sets an empty argument bundle, so the fragment reads no arguments.
     */
    public static PompaAirFragment newInstance() {
        Bundle args = new Bundle();

        PompaAirFragment fragment = new PompaAirFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so fields such as status_subheader keep
        // their values. onCreateView still runs again and rebuilds the presenter and adapter for
        // the new views.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pompa_air, container, false);
        // Binding must come before any view field below is touched, because each field is null
        // until then.
        ButterKnife.bind(this, view);

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);

        tanggalFilter.setText(ConstantUtil.formatDate(mYear,mMonth,mDay));
        // Only the hour goes into the time field; for example, 14:35 gives "14". Every request
        // parses this text as an integer hour.
        timeFilter.setText(String.valueOf(mHour));

        presenter = new PompaAirPresenterImpl(this, getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());

        // The adapter takes the presenter's list and the date field, so it must be created after
        // the presenter and after the date text is set.
        adapter = new PompaAirAdapter(presenter.getListReport(), tanggalFilter, "pompaair");
        rvLaporan.setHasFixedSize(true);
        rvLaporan.setAdapter(adapter);
        rvLaporan.setLayoutManager(mLinearLayoutManager);

        final LabelUpdateChecker luc = new LabelUpdateChecker(getActivity());

        setSpinnerAliran();
        ib_info_disiagakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPBInfoDialog(luc.getKeteranganDisiagakan());
            }
        });

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both filters are read fresh on each call, so a refresh repeats whatever date and
                // hour are shown.
                presenter.getDataReport(tanggalFilter.getText().toString(), Integer.parseInt(String.valueOf(timeFilter.getText())));
            }
        });

        initAnimation();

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
        subsubheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status_subheader == 1) {
                    close_subheader();
                } else if (status_subheader == 0) {
                    open_subheader();
                }
            }
        });
        // A retained closed state is shown again on the recreated views.
        if (status_subheader == 0) close_subheader();
        // The initial load runs last, after all listeners and the restored subheader state are in
        // place.
        presenter.getDataReport(tanggalFilter.getText().toString(), Integer.parseInt(String.valueOf(timeFilter.getText())));
        return view;
    }
    private void showPBInfoDialog(String message) {
        // A full-screen translucent dialog shows the given message and has its own close button;
        // tapping outside or pressing back also cancels it.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_pb_info);
        // The window parameters are copied from the dialog and widened to the screen. They are
        // applied only after show(), so the dialog spans the full width while its height follows
        // the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        TextView tv = dialog.findViewById(R.id.keterangan_disisagakan);
        tv.setText(message);

        ImageView imageView = dialog.findViewById(R.id.bt_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Hides the filter panel and swaps the close button for the show button. Recording 0 lets both
     * the subsubheader tap and a recreated view treat the panel as collapsed.
     */
    public void close_subheader() {
        subheader.setVisibility(View.GONE);
        close_btn.setVisibility(View.GONE);
        show_btn.setVisibility(View.VISIBLE);

        status_subheader = 0;
    }

    /**
     * Reverses close_subheader and records 1.
     */
    public void open_subheader() {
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

    private void initAnimation() {
        animShow = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down_animation);
        animHide = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up_animation);
    }

    /**
     * Fills the spinner from the R.array.aliran_array resource, using a custom item layout and the
     * platform dropdown row.
     */
    private void setSpinnerAliran() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getActivity(), R.array.aliran_array, R.layout.spinner_item_filter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        aliranSpinner.setAdapter(adapter);
    }

    private void showTime() {
        // Each opening resets the picker to the current time rather than to the last choice.
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // hourOfDay runs 0–23 even though the picker shows a 12-hour clock, so the filter
                // stays in 24-hour form; the chosen minute is dropped.
                timeFilter.setText(String.valueOf(hourOfDay));
                presenter.getDataReport(tanggalFilter.getText().toString(), Integer.parseInt(String.valueOf(timeFilter.getText())));
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    private void showDate() {
        // Each opening resets the picker to today rather than to the last chosen date.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, the same convention as Calendar.MONTH in
                        // onCreateView, so both paths pass formatDate matching values.
                        tanggalFilter.setText(ConstantUtil.formatDate(year, monthOfYear, dayOfMonth));
                        presenter.getDataReport(tanggalFilter.getText().toString(), Integer.parseInt(String.valueOf(timeFilter.getText())));
                    }
                }, mYear, mMonth, mDay);
        // Caps selection at the current moment, so no future date can be requested.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void updateDataList(List<PumpHouseDataResponse> listReport) {
        // The totals are reset before summing, so a new result never adds onto the previous one.
        // For entries with totals 4 and 6, running 3 and 2, and idle 1 and 4, the counters read
        // 10, 5 and 5. An empty list leaves all three at 0.
        pompa_all_val = 0;
        pompa_on_val = 0;
        pompa_off_val = 0;
        // Empties the adapter before handing it the new list.
        clearDataList();
        adapter.updateDataList(listReport);
        if (listReport.size() > 0) {
            for (int i = 0; i < listReport.size(); i++) {
                pompa_all_val = pompa_all_val + listReport.get(i).getTotalPumps();
                pompa_on_val = pompa_on_val + listReport.get(i).getRunningPumps();
                pompa_off_val = pompa_off_val + listReport.get(i).getIdlePumps();
            }
        }
        pompaOn.setText(String.valueOf(pompa_on_val));
        pompaOff.setText(String.valueOf(pompa_off_val));
        pompaAll.setText(String.valueOf(pompa_all_val));
    }

    @Override
    public void clearDataList() {
        adapter.clearDataList();
    }

    @Override
    public void showSnackBar(String msg) {
        // Anchored to view_layout and shown for the long Snackbar duration.
        Snackbar.make(view_layout,msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        // While loading, the list is hidden and both the swipe spinner and the progress bar show;
        // dismissProgress reverses all three.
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

    @Override
    public void showNothingData() {
        // Only toggles the empty-state text; list visibility is left to showProgress and
        // dismissProgress.
        emptyData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNothingData() {
        emptyData.setVisibility(View.GONE);
    }
}
