/*
 * Shows the water-height history for one item whose id arrives as the "id" string extra of the
 * launching intent. onCreate binds the views, creates the presenter and adapter, and calls
 * getDataReport("", id) once at start and again on each pull-to-refresh. The presenter answers
 * through the DetailFloodsHistoryView methods, which switch the progress views, the empty text and
 * the adapter contents. Unlike the flood list, this screen has no login check and no onResume
 * refetch.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.HeightHistory;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.DetailFloodsHistoryPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.DetailFloodsHistoryPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.adapter.DetailFloodsAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.view.DetailFloodsHistoryView;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

import java.util.List;

public class ListHeightActivity extends AppCompatActivity implements DetailFloodsHistoryView {

    LinearLayoutManager mLinearLayoutManager;

    DetailFloodsAdapter adapter;

    DetailFloodsHistoryPresenter presenter;

    @BindView(R.id.swipe_refresh_layout)
    SwipeToRefresh swipeToRefresh;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.rvLaporan)
    RecyclerView rvLaporan;

    @BindView(R.id.emptyData)
    TextView emptyData;

    @BindView(R.id.list_height)
    LinearLayout list_height;

    /**
     * Item id read once in onCreate and reused by the first fetch and every refresh.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_height);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Riwayat Ketinggian Genangan");
        // The activity is both the binding target and the view source.
        ButterKnife.bind(this, this);

        // The launching intent must carry extras with an "id" string. If there are no extras,
        // getExtras() returns null and onCreate fails here.
        id = getIntent().getExtras().getString("id");

        presenter = new DetailFloodsHistoryPresenterImpl(this, this);
        mLinearLayoutManager = new LinearLayoutManager(this);

        adapter = new DetailFloodsAdapter(presenter.getListReport());

        rvLaporan.setHasFixedSize(true);
        rvLaporan.setAdapter(adapter);

        rvLaporan.setLayoutManager(mLinearLayoutManager);

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The first argument is always an empty string here; only the id varies between
                // screens.
                presenter.getDataReport("",id);
            }
        });
        presenter.getDataReport("",id);
    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void updateDataList(List<HeightHistory> listReport) {
        // Clears the adapter before loading each answer, so only the latest history is shown.
        clearDataList();
        adapter.updateDataList(listReport);
    }

    @Override
    public void clearDataList() {
        adapter.clearDataList();
    }

    @Override
    public void showSnackBar(String msg) {
        Snackbar.make(list_height, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        // While a fetch runs, both spinners are visible and the list is hidden; dismissProgress
        // restores the list.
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
        // Changes only the empty-data text; the list's visibility is still set by the progress
        // methods.
        emptyData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNothingData() {
        emptyData.setVisibility(View.GONE);
    }
}
