/*
 * Shows items in a RecyclerView, with one ItemHolder per item inflated from list_item. Each holder
 * is given the adapter's id and click listener.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.item.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.item.view.holder.ItemHolder;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this default with the caller's own list, so updateDataList and
     * clearDataList change that same list.
     */
    List<ItemDataResponse> datas = new ArrayList<>();
    String id;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ItemDataResponse item);
    }

    public ItemAdapter(List<ItemDataResponse> datas, String id, OnItemClickListener listener) {
        this.datas = datas;
        this.id = id;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);

        return new ItemHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemHolder instances.
        ItemHolder listHolder = (ItemHolder) holder;
        ItemDataResponse listData = datas.get(position);

        listHolder.bindData(listData, id, listener);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Appends to the current items rather than replacing them. To show a fresh list, call
     * clearDataList first or the old rows remain; for example, 3 rows plus a load of 2 gives 5.
     */
    public void updateDataList(List<ItemDataResponse> listData) {
        datas.addAll(listData);
        notifyDataSetChanged();
    }

    public void clearDataList() {
        datas.clear();
        notifyDataSetChanged();
    }
}
