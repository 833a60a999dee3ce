/*
 * Fills one row with a PompaAirDataResponse: the hour, namaPompa and three pump counts, each count
 * after a fixed label such as "Total : ". ButterKnife binds the six view fields in the
 * constructor, and bindData runs each time the row is reused.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.view.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.PompaAirDataResponse;

public class PompaAirChartHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTime)
    TextView time;
    @BindView(R.id.tvNama)
    TextView nama;
    @BindView(R.id.tvTotalPompa)
    TextView totalpompa;
    @BindView(R.id.tvPompaHidup)
    TextView pompaHidup;
    @BindView(R.id.tvPompaMati)
    TextView pompaMati;
    @BindView(R.id.listLinear)
    LinearLayout listLinear;

    public PompaAirChartHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(PompaAirDataResponse listReport, final int position, String date) {
        itemView.getContext();

        // Every getter result is converted with toString, so a null field in the response throws
        // instead of showing empty text. Example: jumlahPompa 4 shows "Total : 4".
        time.setText(listReport.getHour().toString());
        nama.setText(listReport.getNamaPompa().toString());
        totalpompa.setText("Total : "+listReport.getJumlahPompa().toString());
        pompaHidup.setText("Beroperasi : "+listReport.getJumlahPompaOperasi().toString());
        pompaMati.setText("Disiagakan : "+listReport.getJumlahPompaTidakOperasi().toString());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }
}
