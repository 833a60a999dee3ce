/*
 * Shows the flood reports for one chosen date. The fragment keeps that date as text in an EditText
 * and asks CrmFloodsPresenter for that date's reports in three cases: when the view is first
 * built, on pull-to-refresh and after a date is picked. The presenter answers through the
 * CrmFloodsView callbacks at the end of the class, which replace the adapter contents and switch
 * the progress bar, list and empty-data text. A collapsible subheader can be opened and closed
 * with two buttons and its container. Its state lives in status_subheader, which outlives view
 * rebuilding because the instance is retained.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.fragments;

import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.crmflood.CrmDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.crmfloods.CrmFloodsPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.crmfloods.CrmFloodsPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.crmfloods.adapter.CrmFloodsAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.crmfloods.view.CrmFloodsView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

import java.util.Calendar;
import java.util.List;

public class LaporanBanjirFragment extends Fragment implements CrmFloodsView {
    @BindView(R.id.swipe_refresh_layout)
    SwipeToRefresh swipeToRefresh;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rvLaporan)
    RecyclerView rvLaporan;
    @BindView(R.id.tanggal_filter)
    EditText tanggalFilter;
    @BindView(R.id.emptyData)
    TextView emptyData;
    @BindView(R.id.view_layout)
    FrameLayout view_layout;

    CrmFloodsPresenter presenter;
    LinearLayoutManager mLinearLayoutManager;
    CrmFloodsAdapter adapter;

    /**
     * These hold today's date; onCreateView sets them, and so does each opening of the picker.
     * mMonth is zero-based, as Calendar.MONTH returns it, so March is stored as 2.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    public static LaporanBanjirFragment newInstance() {
        Bundle args = new Bundle();
        LaporanBanjirFragment fragment = new LaporanBanjirFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields such as status_subheader
        // survive while onCreateView rebuilds the views. On such a recreation onCreate is not run
        // again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_laporan_banjir, container, false);
        ButterKnife.bind(this, view);

        Calendar currentTime = Calendar.getInstance();
        mYear = currentTime.get(Calendar.YEAR);
        mMonth = currentTime.get(Calendar.MONTH);
        mDay = currentTime.get(Calendar.DAY_OF_MONTH);

        // The filter starts at today. This text is what every data request sends, so the first
        // list shows today's reports.
        tanggalFilter.setText(ConstantUtil.formatDate(mYear, mMonth, mDay));

        presenter = new CrmFloodsPresenterImpl(this, getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter is built on the presenter's list and also receives the date field.
        adapter = new CrmFloodsAdapter(presenter.getListReport(), tanggalFilter);

        rvLaporan.setHasFixedSize(true);
        rvLaporan.setAdapter(adapter);
        rvLaporan.setLayoutManager(mLinearLayoutManager);

        /**
         * Pull to Refresh
         */
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh sends whatever date the field shows at that moment, not today's date.
                presenter.getDataReport(tanggalFilter.getText().toString(), "", "json");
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

        subsubheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the container toggles the subheader: 1 means open and 0 means closed,
                // the same values that open_subheader and close_subheader store.
                if (status_subheader == 1) {
                    close_subheader();
                }else if (status_subheader == 0) {
                    open_subheader();
                }
            }
        });
        // A retained closed state is shown again on the recreated views.
        if (status_subheader == 0) close_subheader();

        presenter.getDataReport(tanggalFilter.getText().toString(), "", "json");

        return view;
    }

    @BindView(R.id.subheader)
    LinearLayout subheader;
    @BindView(R.id.show_btn)
    ImageView show_btn;
    @BindView(R.id.close_btn)
    ImageView close_btn;
    @BindView(R.id.subsubheader)
    LinearLayout subsubheader;
    /**
     * 1 while the subheader is open and 0 while it is closed; it starts open. As a field of a
     * retained instance it outlives the views it describes.
     */
    int status_subheader = 1;

    /**
     * Hides the subheader and the close button and shows the show button. The flag set at the end
     * is what the container's toggle reads next, so a tap on the container then reopens the
     * subheader.
     */
    public void close_subheader(){
        subheader.setVisibility(View.GONE);
        close_btn.setVisibility(View.GONE);
        show_btn.setVisibility(View.VISIBLE);
        status_subheader = 0;
    }

    public void open_subheader(){
        subheader.setVisibility(View.VISIBLE);
        close_btn.setVisibility(View.VISIBLE);
        show_btn.setVisibility(View.GONE);
        status_subheader = 1;
    }

    @OnClick(R.id.tanggal_filter)
    public void onClickTanggalFilter(){
        showDate();
    }

    /**
     * The picker opens on today, not on the date in the field, because mYear, mMonth and mDay are
     * overwritten before the dialog is built.
     */
    private void showDate() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picker reports a zero-based month, as Calendar does, so formatDate
                        // gets the same kind of arguments as in onCreateView. The new text is then
                        // sent to the presenter at once.
                        tanggalFilter.setText(ConstantUtil.formatDate(year, monthOfYear, dayOfMonth));
                        presenter.getDataReport(tanggalFilter.getText().toString(), "", "json");
                    }
                }, mYear, mMonth, mDay);
        // Caps the choice at the current moment, so no future date can be requested.
        datePickerDialog.getDatePicker().setMaxDate( System.currentTimeMillis() );
        datePickerDialog.show();
    }

    @Override
    public void updateDataList(List<CrmDataResponse> listReport) {
        // Empties the adapter before giving it the new list, so the result replaces the rows of
        // the previous request.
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

    @Override
    public void showProgress() {
        // While a request runs, the refresh spinner and the progress bar show and the list is
        // hidden. dismissProgress reverses all three, whether the request came from a swipe, the
        // picker or the first load.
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
        // This only switches the empty-data text; the list's own visibility is left to
        // showProgress and dismissProgress.
        emptyData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNothingData() {
        emptyData.setVisibility(View.GONE);
    }
}
