/*
 * Shows the activities list for one flood event inside SurveyActivity, with pull-to-refresh, an
 * add button and per-item deletion. onCreateView binds the views, takes the flood id from the host
 * activity and builds an ActivitiesPresenterImpl whose list backs the adapter. The presenter then
 * updates the screen through the ActivitiesView callbacks. Reloads all call getData with only the
 * flood id, from first creation, swipe, refresh_data and onResume.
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
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.activities.ActivitiesPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.activities.ActivitiesPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.activities.adapter.ActivitiesAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.activities.view.ActivitiesView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.SurveyActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormFotoLaporanActivity;

import java.util.List;

public class FotoLaporanFragment extends Fragment implements ActivitiesView {

    ActivitiesPresenter presenter;
    ActivitiesAdapter adapter;
    /**
     * Set once in onCreateView from the host activity. Requests, deletes and the add form all
     * reuse it.
     */
    private String idFloods;
    LinearLayoutManager mLinearLayoutManager;
    SessionHandler sessionHandler;

    @BindView(R.id.swipe_refresh_layout)
    SwipeToRefresh swipeToRefresh;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.emptyData)
    TextView emptyData;
    @BindView(R.id.tgl_update)
    TextView tglUpdate;
    @BindView(R.id.main_view)
    FrameLayout main_view;

    public static FotoLaporanFragment newInstance() {
        Bundle args = new Bundle();
        FotoLaporanFragment fragment = new FotoLaporanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_foto_laporan, container, false);
        ButterKnife.bind(this, view);

        sessionHandler = SessionHandler.getInstance(getActivity());
        // The cast requires SurveyActivity as host, or this line throws ClassCastException.
        idFloods = ((SurveyActivity)getActivity()).getFloodsId();
        presenter = new ActivitiesPresenterImpl(this, getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // The presenter must be built before the adapter because the adapter takes
        // presenter.getList(). Clicking an item deletes it immediately, sending the stored token
        // as a Bearer credential with the flood id and item id.
        adapter = new ActivitiesAdapter(presenter.getList(), idFloods,  new ActivitiesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ActivitiesDataResponse item) {
                presenter.deleteData("Bearer "+sessionHandler.getToken(), idFloods, item.getId());
            }
        });
        rvData.setHasFixedSize(true);
        rvData.setAdapter(adapter);
        rvData.setLayoutManager(mLinearLayoutManager);

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getData(idFloods);
            }
        });

        // First load. Results arrive later through updateDataList, showNothingData and the other
        // callbacks.
        presenter.getData(idFloods);

        return view;
    }

    /**
     * The button is not a field here. Its binding only routes clicks to this method.
     */
    @OnClick(R.id.btadd)
    public void onClickBtAdd(){
        // Starts the form in add mode, passing the flood id as the "id" extra.
        Intent form = new Intent(getActivity(), FormFotoLaporanActivity.class);
        form.putExtra("id", idFloods);
        form.putExtra("action", "add");
        startActivity(form);
    }

    @Override
    public void updateDataList(List<ActivitiesDataResponse> list) {
        // Here the adapter is cleared before the timestamp is computed, unlike in
        // DapurUmumFragment. The list argument itself is not touched.
        clearDataList();
        String upd_at = "-";
        // Picks the last element's updatedAt. With two items only i == 1 matches. With none, the
        // "-" placeholder is passed to the formatter unchanged.
        for (int i = 0; i < list.size(); i++) {
            if (i == (list.size() - 1)) {
                upd_at = list.get(i).getUpdatedAt();
            }
        }
        // Reads the timestamp with the ISO-style first pattern and displays it with the second
        // pattern.
        tglUpdate.setText(ConstantUtil.getDateFromString(upd_at,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy, HH:mm:ss"));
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
        presenter.getData(idFloods);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getData(idFloods);
    }
}
