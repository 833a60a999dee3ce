/*
 * Shows relief data for one flood record: a list of victim entries from VictimsPresenter in a
 * RecyclerView, and a count of individuals and families from RefugeesPresenter in a single text
 * line. The fragment hands itself to both presenters as their view, so they drive it through
 * updateDataList, updateView and the progress and empty-state callbacks. The flood id comes from
 * the hosting SurveyActivity and is reused for every request, for the adapter and for the edit
 * form. Both presenters are asked to load in onCreateView, on pull-to-refresh and on each
 * onResume, and the last counts received are kept for the edit button.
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
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.RefugeesResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.refugees.RefugeesPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.refugees.RefugeesPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.refugees.view.RefugeesView;
import id.go.evrazo.smartcity.pantaubanjir.presenter.victims.VictimsPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.victims.VictimsPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.victims.adapter.VictimsAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.victims.view.VictimsView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.SurveyActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormInfoPengungsiActivity;

import java.util.List;

import retrofit2.Response;

public class InfoPengungsiFragment extends Fragment implements VictimsView, RefugeesView {

    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.swipe_refresh_layout)
    SwipeToRefresh swipeToRefresh;
    @BindView(R.id.progress)
    ProgressBar progress;
    LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.emptyData)
    TextView emptyData;
    VictimsAdapter adapter;

    @BindView(R.id.btedit)
    Button btedit;
    @BindView(R.id.tgl_update)
    TextView tgl_update;
    @BindView(R.id.pengungsi_view)
    TextView pengungsi_view;
    /**
     * Read from the host in onCreateView and then reused by refresh, resume and the edit button,
     * all of which run only after the view exists.
     */
    private String idFloods;
    /**
     * Last individual and family counts from updateView; both stay 0 until a refugees response has
     * arrived, and those zeros are what the edit form receives if the button is pressed sooner.
     */
    private int jiwa,kk;
    @BindView(R.id.main_view)
    FrameLayout main_view;
    VictimsPresenter presenter;
    RefugeesPresenter presenterRefuge;
    SessionHandler sessionHandler;

    public InfoPengungsiFragment(){}

    public static InfoPengungsiFragment newInstance(){
        Bundle args = new Bundle();
        InfoPengungsiFragment fragment = new InfoPengungsiFragment();
        fragment.setArguments(args);
        return  fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_pengungsi, container, false);
        ButterKnife.bind(this,view);

        // The cast requires the fragment to be hosted by SurveyActivity; any other host throws
        // ClassCastException here.
        idFloods = ((SurveyActivity)getActivity()).getFloodsId();
        sessionHandler = SessionHandler.getInstance(getActivity());

        presenter = new VictimsPresenterImpl(this, getActivity());
        presenterRefuge = new RefugeesPresenterImpl(this,getActivity());

        // Shows the update time cached in the session before any network result arrives;
        // updateDataList later overwrites it with the time from the loaded list. The two pattern
        // strings are the stored format and the display format.
        tgl_update.setText(ConstantUtil.getDateFromString(sessionHandler.getUpdateKorban(),"yyyy-MM-dd'T'HH:mm:ss","dd MMM yyyy, HH:mm:ss"));
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter is built once over the presenter's list and the flood id; later loads reach
        // it through updateDataList rather than by replacing the adapter.
        adapter = new VictimsAdapter(presenter.getListVictims(),idFloods);

        rvData.setHasFixedSize(true);
        rvData.setAdapter(adapter);
        rvData.setLayoutManager(mLinearLayoutManager);

        // A pull reloads both the victim list and the refugee counts, so the two parts of the
        // screen are refreshed together.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                presenter.getDataVictims(idFloods);
                presenterRefuge.getData(idFloods);
            }
        });
        // Initial load; onResume also runs right after this on first display, so the same two
        // requests are issued again then.
        presenter.getDataVictims(idFloods);
        presenterRefuge.getData(idFloods);

        return view;
    }

    @OnClick(R.id.btedit)
    public void onClickBtEdit(){
        // Opens the edit form with the flood id and the counts from the last updateView, under the
        // keys id, jiwa and kk.
        Intent form = new Intent(getActivity(),FormInfoPengungsiActivity.class);
        form.putExtra("id",idFloods);
        form.putExtra("jiwa", jiwa);
        form.putExtra("kk", kk);
        startActivity(form);
    }

    @Override
    public void updateDataList(List<VictimsDataResponse> listReport) {

        // Empties the adapter first so the new list replaces what was shown instead of being added
        // to it.
        clearDataList();

        // Fallback passed to the formatter when the list is empty, because the loop below then
        // never assigns.
        String upd_at = "-";

        // the last entry's update time is shown
        for (int i=0 ;i<listReport.size();i++){
            // Only the final index matches: for three entries i runs 0, 1, 2 and just i == 2
            // copies list.get(2).getUpdatedAt(). An empty list skips the loop entirely, and a null
            // list throws on size().
            if (i == listReport.size()-1) {
                upd_at = listReport.get(i).getUpdatedAt();
            }
        }
        tgl_update.setText(ConstantUtil.getDateFromString(upd_at,"yyyy-MM-dd'T'HH:mm:ss","dd MMM yyyy, HH:mm:ss"));
        adapter.updateDataList(listReport);

    }

    @Override
    public void updateView(Response<RefugeesResponse> response) {
        // Expects a successful response, because Retrofit's body() is null for an unsuccessful one
        // and the chained calls would then throw. The text joins the two counts with the literal
        // labels, so 12 and 3 give "12 Jiwa 3 KK".
        pengungsi_view.setText(response.body().getData().getIndividuals()+" Jiwa "+response.body().getData().getFamilies()+" KK");
        // Stored so onClickBtEdit passes the same figures to the form that are on screen.
        this.jiwa = response.body().getData().getIndividuals();
        this.kk = response.body().getData().getFamilies();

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
        // Shows the pull spinner and the progress bar and hides the list; dismissProgress reverses
        // all three, so each showProgress needs a matching dismissProgress before the list
        // reappears.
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
        // Only toggles the empty message; the list's own visibility is left to the progress
        // callbacks.
        emptyData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNothingData() {
        emptyData.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        // Reloads both parts whenever the fragment resumes, which includes coming back from the
        // edit form opened by onClickBtEdit.
        super.onResume();
        presenter.getDataVictims(idFloods);
        presenterRefuge.getData(idFloods);
    }
}
