/*
 * A RecyclerView adapter that inflates a list_floods row for each item, wraps it in a
 * FloodsHolder, and hands each report and its position to the holder to bind. The backing list is
 * the very object passed to the constructor. Updates and clears therefore change the caller's list
 * too, and then redraw the whole list.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.floods.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.listbanjir.ListBanjirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.floods.view.holder.FloodsHolder;

import java.util.ArrayList;
import java.util.List;

public class FloodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<ListBanjirDataResponse> datas = new ArrayList<>();


    public FloodsAdapter(List<ListBanjirDataResponse> datas) {
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_floods, parent, false);
        return new FloodsHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FloodsHolder listFloodsHolder = (FloodsHolder) holder;
        final ListBanjirDataResponse listFloods = datas.get(position);
        // The position is passed so the holder can number the row.
        listFloodsHolder.bindData(listFloods, position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Appends to the current items rather than replacing them. To show only a new list, call
     * clearDataList first.
     */
    public void updateDataList(List<ListBanjirDataResponse> listFloods) {
        datas.addAll(listFloods);
        notifyDataSetChanged();
    }

    public void clearDataList(){
        datas.clear();
        notifyDataSetChanged();
    }


}
