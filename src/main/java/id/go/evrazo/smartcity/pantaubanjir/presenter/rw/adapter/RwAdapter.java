/*
 * RecyclerView adapter that shows report rows through RwHolder, using the list it is given as its
 * backing store. Rows are inflated by view type and bound by position. The date field is handed to
 * each holder, which reads it when a row is clicked. updateDataList appends to the backing list
 * and clearDataList empties it, each followed by a full redraw.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.rw.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.ReportDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.rw.view.holder.RwHolder;

import java.util.ArrayList;
import java.util.List;

public class RwAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    List<ReportDataResponse> datas = new ArrayList<>();
    EditText date;
    private boolean isLoadingAdded = false;

    /**
     * date is read only when a row is clicked, so rows always use the field's current text.
     */
    public RwAdapter(List<ReportDataResponse> datas, EditText date) {
        // The list is kept by reference, so later appends and clears also change the caller's
        // list.
        this.datas = datas;
        this.date= date;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than ITEM or LOADING.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                viewHolder =getViewHolder(parent, inflater);
                break;
            case LOADING:
                View progressLayoutView = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new RwHolder(progressLayoutView);
                break;
        }
        return viewHolder;
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View itemLayoutView = inflater.inflate(R.layout.list_laporan, parent, false);
        return new RwHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because both view types are created as RwHolder.
        RwHolder listHolder = (RwHolder) holder;
        // The item is fetched before the type check, so position must lie inside datas for every
        // row.
        ReportDataResponse listReport = datas.get(position);
        // getItemViewType is not overridden in this class, so it returns the RecyclerView default
        // of 0 and the ITEM branch runs.
        switch (getItemViewType(position)) {
            case ITEM:
                listHolder.bindData(listReport, position, date);
                break;
            case LOADING:
                break;
        }
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }
    public void updateDataList(List<ReportDataResponse> listReport) {
        // Appends rather than replaces: passing the same three reports twice shows six rows unless
        // clearDataList runs in between.
        datas.addAll(listReport);
        notifyDataSetChanged();
    }

    public void clearDataList() {
        datas.clear();
        notifyDataSetChanged();
    }
}
