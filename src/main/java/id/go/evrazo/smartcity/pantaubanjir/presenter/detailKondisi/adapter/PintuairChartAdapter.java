/*
 * Supplies a RecyclerView with one row per PintuAirDataResponse, drawn by PintuAirChartHolder. The
 * adapter holds the caller's list object plus a date string and an id, and hands the row, its
 * position, the date and the id to the holder on each bind. updateDataList appends to that same
 * list and clearDataList empties it, each followed by a full rebind, so the row count tracks the
 * list size.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.view.holder.PintuAirChartHolder;

import java.util.ArrayList;
import java.util.List;

public class PintuairChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    List<PintuAirDataResponse> datas = new ArrayList<>();

    private boolean isLoadingAdded = false;

    String date;
    Integer id;

    /**
     * Keeps the list object itself, not a copy, so appends and clears here also change the
     * caller's list.
     */
    public PintuairChartAdapter(List<PintuAirDataResponse> list, String date,Integer id) {
        this.datas = list;
        this.date = date;
        this.id = id;
    }


    /**
     * Inflating with attachToRoot false borrows the parent's layout parameters but leaves
     * attaching the row to the RecyclerView.
     */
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
                viewHolder = new PintuAirChartHolder(progressLayoutView);
                break;
        }
        return viewHolder;
    }


    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View itemLayoutView = inflater.inflate(R.layout.list_chart_pintuair, parent, false);
        return new PintuAirChartHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PintuAirChartHolder listHolder = (PintuAirChartHolder) holder;
        PintuAirDataResponse listReport = datas.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                listHolder.bindData(listReport,position,date,id);
                break;
            case LOADING:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Appends rather than replaces: adding the same three rows twice gives six rows.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void updateDataList(List<PintuAirDataResponse> newlist) {
        this.datas.addAll(newlist);
        notifyDataSetChanged();
    }

    public void clearDataList(){
        this.datas.clear();
        notifyDataSetChanged();
    }
}
