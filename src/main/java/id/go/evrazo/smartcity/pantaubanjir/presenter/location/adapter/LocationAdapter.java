/*
 * Shows a list of locations in a RecyclerView. It inflates one list_location row per item and
 * hands each row its data, the shared id and the delete listener through LocationHolder.bindData.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.location.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.location.view.holder.LocationHolder;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's own list, so adding or clearing here also
     * changes that caller's list.
     */
    List<LocationDataResponse> datas = new ArrayList<>();
    String id;
    /**
     * Called with the row's data only after the user confirms deletion in that row's dialog.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(LocationDataResponse data);
    }

    public LocationAdapter(List<LocationDataResponse> data, String id, OnItemClickListener listener) {
        this.datas = data;
        this.id = id;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_location, parent, false);

        // create a new view
        return new LocationHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only LocationHolder instances.
        LocationHolder list_holder = (LocationHolder) holder;
        LocationDataResponse list_data = datas.get(position);

        list_holder.bindData(list_data, id, listener);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Appends instead of replacing: loading the same 3 items twice without calling clearDataList
     * first leaves 6 rows.
     */
    public void updateDataList(List<LocationDataResponse> listData) {
        datas.addAll(listData);
        notifyDataSetChanged();
    }

    public void clearDataList() {
        datas.clear();
        notifyDataSetChanged();
    }

}
