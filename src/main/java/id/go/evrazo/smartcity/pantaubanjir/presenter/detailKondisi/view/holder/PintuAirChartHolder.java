/*
 * Fills one row with a PintuAirDataResponse: its hour, its siaga level with a matching colour and
 * label, and its ketinggian followed by " cm". ButterKnife binds the view fields once in the
 * constructor, and bindData then runs on every use or reuse of the row.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.view.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirDataResponse;

public class PintuAirChartHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTime)
    TextView time;
    @BindView(R.id.tvStatusSiaga)
    TextView statusSiaga;
    @BindView(R.id.tvKetinggian)
    TextView ketinggian;
    @BindView(R.id.listLinear)
    LinearLayout listLinear;

    public PintuAirChartHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(PintuAirDataResponse listReport, final int position, String date, Integer id) {
        final Context context = itemView.getContext();

        // Levels 1 to 4 each set a colour and a label. Any other level keeps the empty label and
        // leaves the text colour from whatever row this view showed before.
        String keterangan_ketinggian="";

        if (listReport.getStatusSiaga()==1){
            statusSiaga.setTextColor(ContextCompat.getColor(context, R.color.colorRedYan));
            keterangan_ketinggian = "(awas)";
        }else if (listReport.getStatusSiaga()==2){
            statusSiaga.setTextColor(ContextCompat.getColor(context, R.color.colorOrangeYan));
            keterangan_ketinggian = "(siaga)";
        }else if (listReport.getStatusSiaga()==3){
            statusSiaga.setTextColor(ContextCompat.getColor(context, R.color.colorYellowYan));
            keterangan_ketinggian = "(waspada)";
        }else if (listReport.getStatusSiaga()==4){
            statusSiaga.setTextColor(ContextCompat.getColor(context, R.color.colorGreenYan));
            keterangan_ketinggian = "(normal)";
        }
        time.setText(listReport.getHour().toString());
        // Example: level 2 gives "Siaga 2 (siaga)" in colorOrangeYan, while level 5 gives "Siaga 5
        // " with a trailing space. A null level already fails at the first comparison, when it is
        // unboxed.
        statusSiaga.setText("Siaga "+listReport.getStatusSiaga().toString()+" "+keterangan_ketinggian);
        ketinggian.setText(listReport.getKetinggian().toString() + " cm");

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
