/*
 * Lists the items requested as aid for one flood, whose id comes from the hosting SurveyActivity,
 * and lets the user add or delete entries. Every load goes through presenter.getData with that id
 * and the fixed "refuge" value: at view creation, on swipe-to-refresh, in refresh_data and on
 * every resume. Tapping an item asks the presenter to delete it using the session token, while the
 * add button opens FormRequestBantuanActivity. Returning from that form resumes this fragment, and
 * the resume reload then fetches the list again. Presenter callbacks fill the adapter, show the
 * last update time and toggle the progress and empty states.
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
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem.RequestItemPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem.RequestItemPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem.adapter.RequestItemAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem.view.RequestItemView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.SurveyActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormRequestBantuanActivity;

import java.util.List;

public class RequestBantuanFragment extends Fragment implements RequestItemView {
    RequestItemPresenter presenter;
    RequestItemAdapter adapter;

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
    @BindView(R.id.view_layout)
    FrameLayout view_layout;

    /**
     * Flood id read from the host activity in onCreateView; every load, every delete and the add
     * form all use it.
     */
    private String idFloods;

    public static RequestBantuanFragment newInstance() {
        Bundle args = new Bundle();
        RequestBantuanFragment fragment = new RequestBantuanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_bantuan, container, false);
        ButterKnife.bind(this, view);

        sessionHandler = SessionHandler.getInstance(getActivity());

        // The host must be a SurveyActivity, or this cast throws ClassCastException.
        idFloods = ((SurveyActivity)getActivity()).getFloodsId();
        presenter = new RequestItemPresenterImpl(this, getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());

        // The item callback deletes rather than opens: each tap sends a delete for that item's id
        // under the current flood.
        adapter = new RequestItemAdapter(presenter.getList(), idFloods, new RequestItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(NeededItemDataResponse item) {
                // The session token is read on every tap rather than held in this fragment.
                presenter.deleteData("Bearer "+sessionHandler.getToken(), idFloods, item.getId());
            }
        });
        rvData.setHasFixedSize(true);
        rvData.setAdapter(adapter);
        rvData.setLayoutManager(mLinearLayoutManager);

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getData(idFloods,"refuge");
            }
        });

        presenter.getData(idFloods,"refuge");

        return view;
    }

    /**
     * No result is awaited from the form; onResume reloads the list once the form closes and this
     * fragment resumes.
     */
    @OnClick(R.id.btadd)
    public void onClickBtAdd(){
        Intent form = new Intent(getActivity(), FormRequestBantuanActivity.class);
        form.putExtra("id",idFloods);
        form.putExtra("action","add");
        startActivity(form);
    }

    @Override
    public void updateDataList(List<NeededItemDataResponse> list) {
        // Show the update time of the last item, or "-" when the list is empty
        String upd_at="-";
        for(int i=0;i<list.size();i++){
            if(i==list.size()-1){
                upd_at = list.get(i).getUpdatedAt();
            }
        }

        // Converts the server's timestamp pattern into a day, month-name and year display form;
        // with an empty list, the "-" placeholder is what gets passed in.
        tgl_update.setText(ConstantUtil.getDateFromString(upd_at, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, HH:mm:ss"));

        // Clearing first makes each response replace the list rather than add to it.
        clearDataList();
        adapter.updateDataList(list);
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
     * The swipe indicator and the progress bar run while the list is hidden; dismissProgress
     * reverses all three.
     */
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

    /**
     * Runs the same load as at creation, offered to the presenter through RequestItemView.
     */
    @Override
    public void refresh_data() {
        presenter.getData(idFloods,"refuge");
    }

    /**
     * Reloads on every resume, so the list reflects whatever changed while another screen, such as
     * the add form, was in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getData(idFloods,"refuge");
    }
}
