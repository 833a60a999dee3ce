/*
 * RecyclerView adapter that inflates a list_activities row for each item, wraps it in
 * ActivitiesHolder and hands the holder the item, the stored id string and the click listener
 * through bindData. The constructor keeps the caller's list object itself, so updateDataList and
 * clearDataList change that same list. Both of them then call notifyDataSetChanged, so every row
 * is redrawn.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.activities.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.activities.view.holder.ActivitiesHolder;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor always replaces this initial empty list with the list it is given.
     */
    List<ActivitiesDataResponse> datas = new ArrayList<>();

    /**
     * Passed unchanged to every row's bindData.
     */
    String id;

    public interface OnItemClickListener {
        void onItemClick(ActivitiesDataResponse item);
    }

    public ActivitiesAdapter.OnItemClickListener listener;

    public ActivitiesAdapter(List<ActivitiesDataResponse> datas, String id, ActivitiesAdapter.OnItemClickListener listener){
        this.datas = datas;
        this.id = id;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_activities, parent, false);
        return new ActivitiesHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ActivitiesHolder instances,
        // whatever the viewType.
        ActivitiesHolder listHolder = (ActivitiesHolder) holder;
        ActivitiesDataResponse listData = datas.get(position);
        listHolder.bindData(listData, id, listener);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * This appends and does not replace, so passing the same rows twice shows them twice. Call
     * clearDataList first to replace the contents.
     */
    public void updateDataList (List<ActivitiesDataResponse> listData) {
        datas.addAll(listData);
        notifyDataSetChanged();
    }

    public void clearDataList() {
        datas.clear();
        notifyDataSetChanged();
    }
}
