/*
 * RecyclerView adapter that shows flood gate reports, handing each row holder the report plus the
 * shared date field and param string. The list passed in is kept as the same reference, so
 * updateDataList and clearDataList change the caller's list until setFilter swaps in a private
 * copy.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pintuair.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.floodgatev3.FloodGateDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pintuair.view.holder.PintuAirHolder;

import java.util.ArrayList;
import java.util.List;

public class PintuAirAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<FloodGateDataResponse> datas = new ArrayList<>();
    EditText date;
    String param;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private boolean isLoadingAdded = false;

    public PintuAirAdapter(List<FloodGateDataResponse> datas, EditText date, String param) {
        this.datas = datas;
        this.date = date;
        this.param = param;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getItemViewType is not overridden, so RecyclerView's default of 0 makes every row ITEM
        // and the LOADING branch is not reached.
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View progressLayoutView = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new PintuAirHolder(progressLayoutView);
                break;
        }
        return viewHolder;
    }


    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View itemLayoutView = inflater.inflate(R.layout.list_pintuair, parent, false);
        return new PintuAirHolder(itemLayoutView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PintuAirHolder listHolder = (PintuAirHolder) holder;
        // The report is fetched before the type check, so position must be within datas.
        FloodGateDataResponse listReport = datas.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                listHolder.bindData(listReport, date, param);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Appends rather than replaces; call clearDataList first to show a fresh result.
     */
    public void updateDataList(List<FloodGateDataResponse> listReport) {
        datas.addAll(listReport);
        notifyDataSetChanged();
    }

    public void clearDataList() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the backing list with a new copy of listReport; null keeps the current rows but
     * still triggers a redraw.
     */
    public void setFilter(List<FloodGateDataResponse> listReport) {
        if (listReport != null) {
            datas = new ArrayList<>();
            datas.addAll(listReport);
        }
        notifyDataSetChanged();
    }

}
