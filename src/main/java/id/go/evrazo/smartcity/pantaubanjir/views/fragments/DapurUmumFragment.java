/*
 * Shows the open-kitchen location list for one flood event inside SurveyActivity, with
 * pull-to-refresh, an add button and per-item deletion. onCreateView binds the views, reads the
 * flood id from the host activity and builds a LocationPresenterImpl whose list backs the adapter.
 * From then on the presenter drives the screen through the LocationView callbacks: progress, empty
 * state, snackbar and list updates. Reloads all call getData with the same flood id and the fixed
 * "open-kitchen" string. They come from first creation, swipe, refresh_data and onResume.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.location.LocationPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.location.LocationPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.location.adapter.LocationAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.location.view.LocationView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.SurveyActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormDapurUmumActivity;

import java.util.List;

public class DapurUmumFragment extends Fragment implements LocationView {

    LocationPresenter presenter;
    LocationAdapter adapter;
    /**
     * Flood event id taken from SurveyActivity in onCreateView. It is reused for every request,
     * every delete and the add form.
     */
    private String idFloods;
    LinearLayoutManager mLinearLayoutManager;
    SessionHandler sessionHandler;

    @BindView(R.id.btadd)
    Button btadd;
    @BindView(R.id.swipe_refresh_layout)
    SwipeToRefresh swipeToRefresh;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.emptyData)
    TextView emptyData;
    @BindView(R.id.tgl_update)
    TextView tgl_update;
    @BindView(R.id.main_view)
    FrameLayout main_view;

    public static DapurUmumFragment newInstance() {
        Bundle args = new Bundle();
        DapurUmumFragment fragment = new DapurUmumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dapur_umum, container, false);
        ButterKnife.bind(this, view);

        sessionHandler = SessionHandler.getInstance(getActivity());
        // This is a hard cast. Hosting the fragment in any activity other than SurveyActivity
        // throws ClassCastException here.
        idFloods = ((SurveyActivity)getActivity()).getFloodsId();
        presenter = new LocationPresenterImpl(this, getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter is built over presenter.getList(), so the presenter must exist first. An
        // item click sends a delete straight away, with the session token prefixed by "Bearer ",
        // the flood id and that item's id.
        adapter = new LocationAdapter(presenter.getList(), idFloods,  new LocationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LocationDataResponse item) {
                presenter.deleteData("Bearer "+sessionHandler.getToken(), idFloods, item.getId());
            }
        });
        // Tells the RecyclerView that item changes do not change its own size, so it can skip
        // relayout of the container.
        rvData.setHasFixedSize(true);
        rvData.setAdapter(adapter);
        rvData.setLayoutManager(mLinearLayoutManager);

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getData(idFloods, "open-kitchen");
            }
        });

        // Initial load. The presenter reports back through showProgress, updateDataList and the
        // other callbacks below.
        presenter.getData(idFloods, "open-kitchen");

        return view;
    }

    @OnClick(R.id.btadd)
    public void onClickBtAdd(){
        // Opens the form in add mode, passing the current flood id under the "id" extra.
        Intent form = new Intent(getActivity(), FormDapurUmumActivity.class);
        form.putExtra("id", idFloods);
        form.putExtra("action", "add");
        startActivity(form);
    }

    @Override
    public void updateDataList(List<LocationDataResponse> list) {
        // Keeps only the updatedAt of the last element. For a three-item list, only i == 2
        // matches. For an empty list the loop never runs and the "-" placeholder goes to the
        // formatter.
        String upd_at = "-";
        for (int i = 0; i < list.size(); i++) {
            if (i == (list.size() - 1)) {
                upd_at = list.get(i).getUpdatedAt();
            }
        }
        // The stored timestamp is read with the first pattern and shown with the second,
        // day-month-year pattern.
        tgl_update.setText(ConstantUtil.getDateFromString(upd_at,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy, HH:mm:ss"));
        // The adapter is emptied and then refilled through its own methods. The fragment keeps no
        // separate copy of the list.
        clearDataList();
        adapter.updateDataList(list);
    }

    @Override
    public void clearDataList() {
        adapter.clearDataList();
    }

    @Override
    public void showSnackBar(String msg) {
        Snackbar.make(main_view, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        swipeToRefresh.setRefreshing(true);
        progress.setVisibility(View.VISIBLE);
        rvData.setVisibility(View.GONE);
    }

    @Override
    public void dismissProgress() {
        swipeToRefresh.setRefreshing(false);
        progress.setVisibility(View.GONE);
        rvData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNothingData() {
        emptyData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNothingData() {
        emptyData.setVisibility(View.GONE);
    }

    @Override
    public void refresh_data() {
        presenter.getData(idFloods, "open-kitchen");
    }

    /**
     * This also runs right after onCreateView on first display, so the first show issues two
     * getData calls. It reloads again whenever the screen comes back, such as after the add form
     * closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getData(idFloods, "open-kitchen");
    }
}
