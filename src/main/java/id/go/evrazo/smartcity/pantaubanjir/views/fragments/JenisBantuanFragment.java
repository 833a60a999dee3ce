/*
 * Lists the aid items recorded for one flood record and lets the user add new ones or delete
 * existing ones. The fragment registers itself as the ItemPresenter's view, so load results arrive
 * through updateDataList and the progress, empty-state and snackbar callbacks. Loads run on
 * creation, on pull-to-refresh, on each onResume and on refresh_data; a delete is sent from the
 * adapter's item callback with the session token. The flood id comes from the hosting
 * SurveyActivity and is shared by the adapter, every request and the add form.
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
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.item.ItemPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.item.ItemPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.item.adapter.ItemAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.item.view.ItemView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.SurveyActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormJenisBantuanActivity;

import java.util.List;

public class JenisBantuanFragment extends Fragment implements ItemView{

    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.swipe_refresh_layout)
    SwipeToRefresh swipeToRefresh;
    @BindView(R.id.progress)
    ProgressBar progress;
    LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.emptyData)
    TextView emptyData;
    ItemAdapter adapter;
    @BindView(R.id.btadd)
    Button btadd;
    @BindView(R.id.tgl_update)
    TextView tgl_update;
    /**
     * Set from the host in onCreateView and used by every load, the delete call and the add form.
     */
    private String idFloods;
    @BindView(R.id.main_view)
    FrameLayout main_view;
    ItemPresenter presenter;
    SessionHandler sessionHandler;


    public JenisBantuanFragment(){}

    public static JenisBantuanFragment newInstance(){
        Bundle args = new Bundle();
        JenisBantuanFragment fragment = new JenisBantuanFragment();
        fragment.setArguments(args);
        return  fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jenis_bantuan, container, false);
        ButterKnife.bind(this,view);

        sessionHandler = SessionHandler.getInstance(getActivity());

        // Requires SurveyActivity as host; the cast throws ClassCastException otherwise.
        idFloods = ((SurveyActivity)getActivity()).getFloodsId();

        // Seeds the update time from the session before any load; updateDataList replaces it with
        // the value from the loaded list.
        tgl_update.setText(ConstantUtil.getDateFromString(sessionHandler.getUpdateBantuan(),"yyyy-MM-dd'T'HH:mm:ss","dd MMM yyyy, HH:mm:ss"));

        presenter = new ItemPresenterImpl(this, getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // Any item passed to onItemClick is deleted by its id right away; this fragment shows no
        // confirmation first.
        adapter = new ItemAdapter(presenter.getList(), idFloods, new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ItemDataResponse item) {

                // The token is prefixed with "Bearer " to form an HTTP bearer credential for the
                // delete request.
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

        // First load; onResume follows on first display and requests the same data again.
        presenter.getData(idFloods);

        return view;
    }

    @OnClick(R.id.btadd)
    public void onClickBtAdd(){
        // Sends the flood id and the action value "add"; coming back from the form triggers
        // onResume, which reloads the list.
        Intent form = new Intent(getActivity(),FormJenisBantuanActivity.class);
        form.putExtra("id",idFloods);
        form.putExtra("action","add");
        startActivity(form);
    }


    @Override
    public void updateDataList(List<ItemDataResponse> list) {
        // Stays "-" for an empty list, because the loop below never assigns then.
        String upd_at = "-";

        // the last entry's update time is shown
        for (int i=0 ;i<list.size();i++){
            // Only i == size - 1 matches: with two items just i == 1 copies
            // list.get(1).getUpdatedAt().
            if (i == list.size()-1) {
                upd_at = list.get(i).getUpdatedAt();
            }
        }
        tgl_update.setText(ConstantUtil.getDateFromString(upd_at,"yyyy-MM-dd'T'HH:mm:ss","dd MMM yyyy, HH:mm:ss"));
        // The adapter is emptied right before the new list goes in, so it shows only this result
        // and not the previous one as well.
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
        // Shows both spinners and hides the list; dismissProgress reverses all three, so the list
        // comes back only after the matching dismiss.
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
        // Only the empty message changes; list visibility is left to the progress callbacks.
        emptyData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNothingData() {
        emptyData.setVisibility(View.GONE);
    }

    @Override
    public void refresh_data() {
        // Runs the same load as pull-to-refresh, reachable through the ItemView interface.
        presenter.getData(idFloods);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, including the return from the add form.
        super.onResume();
        presenter.getData(idFloods);
    }
}
