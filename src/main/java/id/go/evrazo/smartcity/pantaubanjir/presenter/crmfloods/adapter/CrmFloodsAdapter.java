/*
 * RecyclerView adapter that inflates a list_crmfloods row for each report, wraps it in
 * CrmFloodsHolder and binds the report together with its position and the EditText given at
 * construction. updateDataList appends to the list object the constructor received and
 * clearDataList empties it. Each then calls notifyDataSetChanged, so every row is redrawn.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.crmfloods.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.crmflood.CrmDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.crmfloods.view.holder.CrmFloodsHolder;

import java.util.ArrayList;
import java.util.List;

public class CrmFloodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed unchanged to every row's bindData.
     */
    EditText date;
    List<CrmDataResponse> datas = new ArrayList<>();

    public CrmFloodsAdapter(List<CrmDataResponse> datas, EditText date){
        this.datas = datas;
        this.date = date;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_crmfloods, parent, false);
        return new CrmFloodsHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CrmFloodsHolder instances.
        CrmFloodsHolder listFloodsHolder = (CrmFloodsHolder) holder;
        CrmDataResponse listFloods = datas.get(position);
        listFloodsHolder.bindData(listFloods,position, date);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * This appends, so the caller must call clearDataList first to replace the rows rather than
     * add to them.
     */
    public void updateDataList (List<CrmDataResponse> listFloods) {
        datas.addAll(listFloods);
        notifyDataSetChanged();
    }

    public void clearDataList() {
        datas.clear();
        notifyDataSetChanged();
    }
}
