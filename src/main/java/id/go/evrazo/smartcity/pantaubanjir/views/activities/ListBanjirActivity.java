/*
 * Shows flood reports for one date, optionally narrowed by an area query, and sends the user to
 * LoginActivity first when the session is not logged in. The date field and the stored query feed
 * every presenter call getDataReport(date, "json", query), and pull-to-refresh, the date picker,
 * search submit and both clear handlers all use it. The presenter answers through the FloodsView
 * methods, which switch the spinners, the empty-data text and the adapter contents. A query chip
 * (queryValue over bgFilter) is visible only while querytext is non-empty. Data is fetched in
 * onCreate and again in every onResume, so the first display makes two requests.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.listbanjir.ListBanjirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.floods.FloodsPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.floods.FloodsPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.floods.adapter.FloodsAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.floods.view.FloodsView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

import java.util.Calendar;
import java.util.List;

public class ListBanjirActivity extends AppCompatActivity implements FloodsView {

    LinearLayoutManager mLinearLayoutManager;

    /**
     * Built in onCreate from the presenter's getListReport(); updateDataList refills it each time
     * the presenter answers.
     */
    FloodsAdapter adapter;

    FloodsPresenter presenter;

    @BindView(R.id.swipe_refresh_layout)
    SwipeToRefresh swipeToRefresh;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.rvLaporan)
    RecyclerView rvLaporan;

    @BindView(R.id.emptyData)
    TextView emptyData;

    @BindView(R.id.list_banjir)
    LinearLayout list_banjir;

    @BindView(R.id.tanggal_filter)
    EditText tanggalFilter;

    /**
     * Assigned only in onCreateOptionsMenu, so it is null until the action bar menu exists.
     */
    SearchView searchViewAndroidActionBar;

    @BindView(R.id.query_value)
    TextView queryValue;

    /**
     * Area query sent as the third argument of every fetch. An empty value means no query, and
     * cekFilter then hides the chip. It starts empty, so the first fetch is unfiltered.
     */
    String querytext="";

    @BindView(R.id.bg_filter)
    View bgFilter;

    /**
     * The current date captured once in onCreate and used as the picker's initial selection.
     * onDateSet does not update these fields, so the picker always reopens at that date rather
     * than at the last one chosen.
     */
    private int mYear, mMonth, mDay;

    @BindView(R.id.cardlistBanjir)
    CardView cardListBanjir;

    /**
     * Menu item that holds the SearchView; both clear handlers collapse it.
     */
    MenuItem searchViewItem;

    SessionHandler sessionHandler;
    @BindView(R.id.lt_date_filter)
    View ltDateFilter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_banjir);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("List Banjir");
        // Fills the @BindView fields from the layout set just above. It must run after
        // setContentView and before any bound view is used below.
        ButterKnife.bind(this);
        sessionHandler = SessionHandler.getInstance(this);
        // Without a login, the screen hands over to LoginActivity and returns early, so presenter
        // stays null. Calling finish() inside onCreate makes Android skip onStart and onResume, so
        // onResume never reaches the missing presenter.
        if (!sessionHandler.getIsLoggedIn()){
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
            finish();
            return;
        }

        // Today's date becomes the initial filter. The month stays zero-based as Calendar returns
        // it, the same convention DatePickerDialog uses in onDateSet, so formatDate receives both
        // kinds of input the same way.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        tanggalFilter.setText(ConstantUtil.formatDate(mYear, mMonth, mDay));

        presenter = new FloodsPresenterImpl(this, this);
        mLinearLayoutManager = new LinearLayoutManager(this);

        adapter = new FloodsAdapter(presenter.getListReport());

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself on each update.
        rvLaporan.setHasFixedSize(true);
        rvLaporan.setAdapter(adapter);

        rvLaporan.setLayoutManager(mLinearLayoutManager);

        // A refresh rereads the current date text and querytext, so it keeps whatever filters are
        // active.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getDataReport(tanggalFilter.getText().toString(),"json",querytext);
            }
        });
        // At this point querytext is still empty, so this hides the chip and its background.
        cekFilter();
        presenter.getDataReport(tanggalFilter.getText().toString(),"json","");
    }

    /**
     * Keeps the chip in step with querytext. A non-empty value, e.g. after submitting "X", shows
     * "X" with its background. An empty value clears the text and hides both views.
     */
    private void cekFilter()
    {
        if(!querytext.isEmpty())
        {
            queryValue.setText(querytext);
            queryValue.setVisibility(View.VISIBLE);
            bgFilter.setVisibility(View.VISIBLE);
        }
        else
        {
            queryValue.setText("");
            queryValue.setVisibility(View.GONE);
            bgFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @OnClick(R.id.tanggal_filter)
    public void onClickTanggalFilter(){
        showDate();
    }

    @OnClick(R.id.lt_date_filter)
    public void onClickLtDateFilter(){
        showDate();
    }

    /**
     * Opens a picker at the captured date and limits it to dates up to today. Choosing a date
     * rewrites the filter text and refetches with the current query. Cancelling changes nothing.
     */
    private void showDate(){
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        tanggalFilter.setText(ConstantUtil.formatDate(year, monthOfYear, dayOfMonth));
                        presenter.getDataReport(tanggalFilter.getText().toString(),"json",querytext);
                    }
                }, mYear, mMonth, mDay);
        // Uses the current time as the upper bound, so future dates cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Tapping the list card opens SurveyActivity. When the user returns, onResume refetches the
     * list.
     */
    @OnClick(R.id.cardlistBanjir)
    public void onClickCardListBanjir()
    {
        Intent survey = new Intent(this, SurveyActivity.class);
        startActivity(survey);
    }

    /**
     * Tapping the chip removes the query: it resets querytext, hides the chip, collapses the
     * search field and refetches the same date without a query. onClickIvClose performs the same
     * steps.
     */
    @OnClick(R.id.query_value)
    public void onClickQueryValue()
    {
        querytext="";
        queryValue.setText(querytext);
        queryValue.setVisibility(View.GONE);
        bgFilter.setVisibility(View.GONE);
        // Relies on searchViewItem, which onCreateOptionsMenu sets.
        MenuItemCompat.collapseActionView(searchViewItem);
        presenter.getDataReport(tanggalFilter.getText().toString(),"json",querytext);
    }

    @OnClick(R.id.iv_close)
    public void onClickIvClose()
    {
        querytext="";
        queryValue.setText(querytext);
        queryValue.setVisibility(View.GONE);
        bgFilter.setVisibility(View.GONE);
        MenuItemCompat.collapseActionView(searchViewItem);
        presenter.getDataReport(tanggalFilter.getText().toString(),"json",querytext);
    }

    /**
     * Inflates the search menu and sets a hint on the SearchView's inner text field, found by the
     * appcompat id. Only a submitted query is wired to filtering.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        searchViewItem = menu.findItem(R.id.action_search);
        searchViewAndroidActionBar = (SearchView) MenuItemCompat.getActionView(searchViewItem);
        EditText searchTextView = searchViewAndroidActionBar.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        searchTextView.setHint("Kota/Kecamatan/Kelurahan");
        searchViewAndroidActionBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchViewAndroidActionBar.clearFocus();
                querytext=query;
                cekFilter();
                presenter.getDataReport(tanggalFilter.getText().toString(),"json",querytext);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never fetches. Returning false leaves the SearchView's default
                // handling in place.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void updateDataList(List<ListBanjirDataResponse> listReport) {
        // Each presenter answer clears the adapter first and only then loads the new list.
        clearDataList();
        adapter.updateDataList(listReport);
    }

    @Override
    public void clearDataList() {
        adapter.clearDataList();
    }

    @Override
    public void showSnackBar(String msg) {
        // Anchored to the root layout, so messages appear over the list screen.
        Snackbar.make(list_banjir, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        // While a fetch runs, both the swipe spinner and the central ProgressBar are visible and
        // the list is hidden; dismissProgress reverses all three.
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
        // Toggles only the empty text; the list's own visibility is controlled by showProgress and
        // dismissProgress.
        emptyData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNothingData() {
        emptyData.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches with the current date and query whenever the screen comes back to the
        // foreground.
        presenter.getDataReport(tanggalFilter.getText().toString(),"json",querytext);
    }
}
