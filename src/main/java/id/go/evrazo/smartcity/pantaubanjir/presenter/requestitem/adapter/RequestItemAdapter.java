/*
 * Shows needed items in a RecyclerView, one RequestItemHolder per row built from the list_location
 * layout. Each row gets its item, the record id and the click listener through bindData. The
 * adapter works on the list passed to its constructor, and updateDataList and clearDataList change
 * that list in place and redraw.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem.view.holder.RequestItemHolder;

import java.util.ArrayList;
import java.util.List;

public class RequestItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Record id passed unchanged to every row, which puts it in the edit screen's intent.
     */
    String id;
    public OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(NeededItemDataResponse data);
    }

    /**
     * The initial empty list is replaced by the constructor argument, so the caller and this
     * adapter share one list.
     */
    List<NeededItemDataResponse> datas = new ArrayList<NeededItemDataResponse>();

    public RequestItemAdapter(List<NeededItemDataResponse> datas, String id, OnItemClickListener listener) {
        this.datas = datas;
        this.id = id;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_location, parent, false);
        return new RequestItemHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates RequestItemHolder instances.
        final RequestItemHolder listHolder = (RequestItemHolder) holder;
        final NeededItemDataResponse listData = datas.get(position);
        listHolder.bindData(listData, this.id, listener);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Appends rather than replaces, so calling it twice with the same two items shows four rows
     * unless clearDataList runs first.
     */
    public void updateDataList(List<NeededItemDataResponse> listData) {
        datas.addAll(listData);
        notifyDataSetChanged();
    }

    /**
     * Clears the shared list, so the caller's list becomes empty as well.
     */
    public void clearDataList() {
        datas.clear();
        notifyDataSetChanged();
    }

}
