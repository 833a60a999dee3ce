/*
 * RecyclerView adapter that shows victims, one list_victims row per entry, passing each row the
 * same id.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.victims.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.victims.view.holder.VictimsHolder;

import java.util.ArrayList;
import java.util.List;

public class VictimsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor's argument, so the adapter works on the caller's own list and
     * clearDataList empties that list too.
     */
    List<VictimsDataResponse> datas = new ArrayList<>();

    String id;

    public VictimsAdapter(List<VictimsDataResponse> datas, String id) {
        this.datas = datas;
        this.id = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_victims, parent, false);

        return new VictimsHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates VictimsHolder.
        VictimsHolder listHolder = (VictimsHolder) holder;
        final VictimsDataResponse listData = datas.get(position);
        listHolder.bindData(listData, position, id);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void updateDataList(List<VictimsDataResponse> listData) {
        // Appends rather than replaces: passing the same three victims twice shows six rows unless
        // clearDataList runs first.
        datas.addAll(listData);
        notifyDataSetChanged();
    }

    public void clearDataList() {
        datas.clear();
        notifyDataSetChanged();
    }
}
