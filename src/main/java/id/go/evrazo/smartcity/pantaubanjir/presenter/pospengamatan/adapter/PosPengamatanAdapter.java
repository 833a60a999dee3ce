/*
 * Feeds a RecyclerView with observation-post reports, inflating one card per entry and passing
 * each report, the shared date field and the param string to PosPengamatanHolder for binding. The
 * list given to the constructor is used directly as the backing store. updateDataList appends to
 * it, clearDataList empties it, and both then redraw every row.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pospengamatan.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.observationpostv3.ObservationPostDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pospengamatan.view.holder.PosPengamatanHolder;

import java.util.ArrayList;
import java.util.List;

public class PosPengamatanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * This initial list is replaced by the constructor, so the caller's own list is the one that
     * appending and clearing change.
     */
    List<ObservationPostDataResponse> datas = new ArrayList<>();
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * The field's text is read only when a row is tapped, so a row opens its detail screen with
     * the date shown at that moment, not the date shown when it was bound.
     */
    EditText date;
    String param;

    private boolean isLoadingAdded = false;

    public PosPengamatanAdapter(List<ObservationPostDataResponse> datas, EditText date, String param) {
        this.datas = datas;
        this.date = date;
        this.param = param;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getItemViewType is not overridden, so it returns the library default of 0 and every row
        // takes the ITEM branch.
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING :
                View progressLayoutView = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new PosPengamatanHolder(progressLayoutView);
                break;
        }
        return viewHolder;
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View itemLayoutView = inflater.inflate(R.layout.list_pospengamtan, parent, false);
        return new PosPengamatanHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PosPengamatanHolder listHolder = (PosPengamatanHolder) holder;
        // The report is fetched before the view type is checked, so each position must exist in
        // datas.
        ObservationPostDataResponse listReport = datas.get(position);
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

    public void updateDataList(List<ObservationPostDataResponse> listReport) {
        datas.addAll(listReport);
        // Without a notify call the RecyclerView would keep showing the old rows.
        notifyDataSetChanged();
    }

    public void clearDataList() {
        datas.clear();
        notifyDataSetChanged();
    }
}
