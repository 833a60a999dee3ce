/*
 * RecyclerView adapter that renders pump-house reports as rows through PompaAirHolder. It keeps
 * the list it was constructed with by reference, so updateDataList and clearDataList change that
 * caller-owned list and then ask the RecyclerView to redraw everything. Each row also receives the
 * shared date field and the param string for its click handling.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pompaair.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.pumphousev3.PumpHouseDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pompaair.view.holder.PompaAirHolder;

import java.util.ArrayList;
import java.util.List;

public class PompaAirAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * The constructor replaces this initializer's empty list with its argument, so the adapter's
     * contents are the caller's list itself.
     */
    List<PumpHouseDataResponse> datas = new ArrayList<>();
    EditText date;
    String param;

    private boolean isLoadingAdded = false;

    public PompaAirAdapter(List<PumpHouseDataResponse> datas,  EditText date,String param) {
        this.datas = datas;
        this.date=date;
        this.param=param;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());


        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View itemLayoutView = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new PompaAirHolder(itemLayoutView);
                break;
        }
        return viewHolder;
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View itemLayoutView = inflater.inflate(R.layout.list_pompaair, parent, false);
        return new PompaAirHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PompaAirHolder listHolder = (PompaAirHolder) holder;
        PumpHouseDataResponse listReport = datas.get(position);
        // getItemViewType is not overridden here, so it returns RecyclerView's default of 0 and
        // every position takes the ITEM branch.
        switch (getItemViewType(position)) {
            case ITEM:
                listHolder.bindData(listReport,date,param);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Appends rather than replaces: loading 5 reports twice without clearDataList in between
     * leaves 10 rows.
     */
    public void updateDataList(List<PumpHouseDataResponse> listReport) {
        this.datas.addAll(listReport);
        notifyDataSetChanged();
    }


    /**
     * Empties the shared list; call it before a fresh load so results do not stack.
     */
    public void clearDataList() {
        this.datas.clear();
        notifyDataSetChanged();
    }

}
