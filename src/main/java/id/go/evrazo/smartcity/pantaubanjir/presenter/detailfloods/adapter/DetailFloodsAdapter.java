/*
 * Shows height-history entries in a RecyclerView, inflating one list_history_height row per entry
 * and letting DetailFloodsHolder fill it in. The adapter keeps, and then changes, the very list it
 * was given.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.HeightHistory;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.view.holder.DetailFloodsHolder;

import java.util.ArrayList;
import java.util.List;

public class DetailFloodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<HeightHistory> datas = new ArrayList<>();

    public DetailFloodsAdapter(List<HeightHistory> datas) {
        // Stores the caller's list itself in place of the initial empty ArrayList, so later addAll
        // and clear calls change the caller's list too.
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_history_height, parent, false);

        return new DetailFloodsHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a DetailFloodsHolder for every
        // viewType.
        DetailFloodsHolder listFloodsHolder = (DetailFloodsHolder) holder;
        HeightHistory listFloods = datas.get(position);


        listFloodsHolder.bindData(listFloods, position);
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void updateDataList(List<HeightHistory> listFloods) {
        // Appends rather than replaces: for example, 3 rows plus a 2-item list gives 5 rows. A
        // full redraw is then requested.
        this.datas.addAll(listFloods);
        notifyDataSetChanged();
    }

    public void clearDataList() {
        // Empties the shared list, so the caller's list becomes empty as well.
        this.datas.clear();
        notifyDataSetChanged();
    }



}
