/*
 * Supplies a RecyclerView with one row per PompaAirDataResponse, drawn by PompaAirChartHolder from
 * the list_chart_pompaair layout. It keeps the caller's list object and a date string, and each
 * bind passes the row, its position and that date to the holder. updateDataList appends to the
 * same list and clearDataList empties it, each followed by notifyDataSetChanged, and the row count
 * is the list size.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.PompaAirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.view.holder.PompaAirChartHolder;

import java.util.ArrayList;
import java.util.List;

public class PompaAirChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    List<PompaAirDataResponse> datas = new ArrayList<>();

    private boolean isLoadingAdded = false;
    String param;

    String date;

    /**
     * Stores the list reference, not a copy, so later updates and clears act on the caller's list
     * too.
     */
    public PompaAirChartAdapter(List<PompaAirDataResponse> list, String date) {
        this.datas = list;
        this.date = date;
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
                View progressLayoutView = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new PompaAirChartHolder(progressLayoutView);
                break;
        }
        return viewHolder;
    }


    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View itemLayoutView = inflater.inflate(R.layout.list_chart_pompaair, parent, false);
        return new PompaAirChartHolder(itemLayoutView);
    }

    /**
     * The row is fetched before the switch, so position must lie in 0..getItemCount()-1. The cast
     * holds because both creation branches build a PompaAirChartHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PompaAirChartHolder listHolder = (PompaAirChartHolder) holder;
        PompaAirDataResponse listReport = datas.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                listHolder.bindData(listReport,position,date);
                break;
            case LOADING:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public void updateDataList(List<PompaAirDataResponse> newlist) {
        this.datas.addAll(newlist);
        notifyDataSetChanged();
    }

    /**
     * Clears the shared list in place, then asks for a full rebind, leaving zero rows.
     */
    public void clearDataList(){
        this.datas.clear();
        notifyDataSetChanged();
    }
}
