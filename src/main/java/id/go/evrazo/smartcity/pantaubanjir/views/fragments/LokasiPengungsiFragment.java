/*
 * Lists the refuge locations of one flood event, whose id comes from the hosting SurveyActivity.
 * LocationPresenter loads the list with the type "refuge" in four cases: on view creation, on
 * pull-to-refresh, on each resume and through refresh_data. The presenter reports back through the
 * LocationView callbacks, which fill the adapter, switch progress and empty-data text, show
 * messages and set the last-update label. Tapping an item asks the presenter to delete it using
 * the session token. The add button opens FormLokasiPengungsiActivity for the same flood id.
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
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormLokasiPengungsiActivity;

import java.util.List;

public class LokasiPengungsiFragment extends Fragment implements LocationView {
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

    LocationPresenter presenter;
    LinearLayoutManager mLinearLayoutManager;
    LocationAdapter adapter;

    /**
     * Read on each view creation; every load, delete and add request uses it.
     */
    private String idFloods;
    SessionHandler sessionHandler;

    public static LokasiPengungsiFragment newInstance() {
        Bundle args = new Bundle();
        LokasiPengungsiFragment fragment = new LokasiPengungsiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lokasi_pengungsi, container, false);
        ButterKnife.bind(this, view);
        sessionHandler = SessionHandler.getInstance(getActivity());

        // Casts the host activity, so this fragment can only be attached to SurveyActivity; any
        // other host throws ClassCastException.
        idFloods = ((SurveyActivity) getActivity()).getFloodsId();

        presenter = new LocationPresenterImpl(this, getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        adapter = new LocationAdapter(presenter.getList(), idFloods, new LocationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LocationDataResponse item) {
                // A tap on an item deletes it rather than opening it. The session token goes out
                // as a Bearer credential, together with the flood id and the item's id.
                presenter.deleteData("Bearer "+sessionHandler.getToken(), idFloods, item.getId());
            }
        });

        rvData.setHasFixedSize(true);
        rvData.setAdapter(adapter);
        rvData.setLayoutManager(mLinearLayoutManager);

        /**
         * Pull to Refresh
         */
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getData(idFloods, "refuge");
            }
        });

        presenter.getData(idFloods, "refuge");

        return view;
    }

    @OnClick(R.id.btadd)
    public void onClickBtAdd(){
        Intent form = new Intent(getActivity(), FormLokasiPengungsiActivity.class);
        // The form is told which flood it belongs to and that it should add a location. The new
        // entry shows up when onResume reloads after the form closes.
        form.putExtra("id", idFloods);
        form.putExtra("action", "add");
        startActivity(form);
    }

    @Override
    public void updateDataList(List<LocationDataResponse> list) {
        // An empty list keeps "-". Otherwise the loop ends with the updatedAt of the last element;
        // with three items, for example, that is the third one's value.
        String upd_at = "-";
        for (int i=0; i<list.size(); i++){
            if(i == (list.size()-1)){
                upd_at = list.get(i).getUpdatedAt();
            }
        }

        // Turns the timestamp from year-month-day, a literal T and time into day, short month
        // name, year and time.
        tgl_update.setText(ConstantUtil.getDateFromString(upd_at, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, HH:mm:ss"));

        // Empties the adapter before filling it, so the new list replaces the old rows.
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
        presenter.getData(idFloods, "refuge");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume brings in locations that were added or changed in the form
        // activity.
        presenter.getData(idFloods, "refuge");
    }
}
