/*
 * Row holder for one flood gate report. The constructor binds the annotated views from the row
 * layout, and bindData fills them and sets a click handler that opens DetailKondisiActivity for
 * that gate. The alert level picks the header and status colors and a text label. The date field
 * and param passed in by the adapter are forwarded as intent extras.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pintuair.view.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.floodgatev3.FloodGateDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.DateUtils;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.DetailKondisiActivity;

public class PintuAirHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.nama)
    TextView nama;
    @BindView(R.id.ketinggian)
    TextView ketinggian;
    @BindView(R.id.tanggal)
    TextView tanggal;
    @BindView(R.id.wilayah)
    TextView wilayah;
    @BindView(R.id.jam)
    TextView jam;
    @BindView(R.id.status_siaga)
    TextView status_siaga;
    @BindView(R.id.sistem_aliran)
    TextView sistem_aliran;
    @BindView(R.id.cuaca)
    TextView cuaca;
    @BindView(R.id.card_view_report)
    CardView card_view_report;
    @BindView(R.id.head_list)
    LinearLayout head_list;
    public PintuAirHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(final FloodGateDataResponse listReport, final EditText date, final String param) {
        // Context of the row view, used for colors and to start the activity.
        final Context context = itemView.getContext();
        String keteranganSiaga ="";
        // Levels 1 to 4 map to red/awas, orange/siaga, yellow/waspada and green/normal. Any other
        // level leaves the colors from an earlier bind of this recycled holder and an empty label.
        if (listReport.getAlertLevel()==1){
            head_list.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRedYan));
            status_siaga.setTextColor(ContextCompat.getColor(context, R.color.colorRedYan));
            keteranganSiaga  ="(awas)";
        }else if (listReport.getAlertLevel()==2){
            head_list.setBackgroundColor(ContextCompat.getColor(context, R.color.colorOrangeYan));
            status_siaga.setTextColor(ContextCompat.getColor(context, R.color.colorOrangeYan));
            keteranganSiaga  ="(siaga)";
        }else if (listReport.getAlertLevel()==3){
            head_list.setBackgroundColor(ContextCompat.getColor(context, R.color.colorYellowYan));
            status_siaga.setTextColor(ContextCompat.getColor(context, R.color.colorYellowYan));
            keteranganSiaga  ="(waspada)";
        }else if (listReport.getAlertLevel()==4){
            head_list.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreenYan));
            status_siaga.setTextColor(ContextCompat.getColor(context, R.color.colorGreenYan));
            keteranganSiaga  ="(normal)";
        }

        nama.setText(listReport.getFloodGate().getName());
        tanggal.setText(DateUtils.utcToDateFormat(listReport.getReportedAt()));
        // The region line is always hidden in this list.
        wilayah.setVisibility(View.GONE);
        // Height 150 becomes "150 cm"; level 2 gives "Siaga 2 (siaga)" on the next line.
        ketinggian.setText(listReport.getHeight().toString() + " cm");
        status_siaga.setText("Siaga " + listReport.getAlertLevel().toString() +" "+ keteranganSiaga);
        sistem_aliran.setText(listReport.getFloodGate().getStream());
        cuaca.setText(listReport.getWeather().getName());

        // The listener is replaced on every bind, so a recycled row opens the report it currently
        // shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailKondisiActivity.class);
                intent.putExtra("id", listReport.getFloodGate().getId());
                // The date is read when the row is tapped, not when it is bound, so it reflects
                // the field's current text.
                intent.putExtra("date", date.getText().toString());
                intent.putExtra("nama", listReport.getFloodGate().getName());
                intent.putExtra("id_current", listReport.getId());
                intent.putExtra("param", param);
                context.startActivity(intent);
            }
        });

    }

}
