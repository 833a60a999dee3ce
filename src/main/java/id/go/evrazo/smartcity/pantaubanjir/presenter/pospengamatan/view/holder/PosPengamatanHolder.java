/*
 * Fills one card with a single observation-post report and opens DetailKondisiActivity when the
 * card is tapped. The alert level sets the header and status colours and a short label. The date
 * and name come from the report, and the date text and param string are forwarded as extras.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pospengamatan.view.holder;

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
import id.go.evrazo.smartcity.pantaubanjir.model.observationpostv3.ObservationPostDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.DateUtils;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.DetailKondisiActivity;

public class PosPengamatanHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.nama) TextView nama;
    @BindView(R.id.ketinggian) TextView ketinggian;
    @BindView(R.id.tanggal) TextView tanggal;
    @BindView(R.id.jam) TextView jam;
    @BindView(R.id.status_siaga) TextView status_siaga;
    @BindView(R.id.sistem_aliran) TextView sistem_aliran;
    @BindView(R.id.cuaca) TextView cuaca;
    @BindView(R.id.card_view_report) CardView card_view_report;
    @BindView(R.id.head_list) LinearLayout head_list;

    /**
     * ButterKnife fills the annotated view fields from itemView here, so they are usable only
     * after this constructor has run.
     */
    public PosPengamatanHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(final ObservationPostDataResponse listReport, final EditText date, final String param){
        final Context context = itemView.getContext();
        String keteranganSiaga = "";
        // Levels 1 to 4 each pick a colour and label; for example, level 2 gives orange and the
        // status text "Siaga 2 (siaga)". Any other level leaves the header and status colours as
        // they were and adds no label.
        if(listReport.getAlertLevel() == 1) {
            head_list.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRedYan));
            status_siaga.setTextColor(ContextCompat.getColor(context, R.color.colorRedYan));
            keteranganSiaga = "(awas)";
        } else if(listReport.getAlertLevel() == 2) {
            head_list.setBackgroundColor(ContextCompat.getColor(context, R.color.colorOrangeYan));
            status_siaga.setTextColor(ContextCompat.getColor(context, R.color.colorOrangeYan));
            keteranganSiaga = "(siaga)";
        } else if(listReport.getAlertLevel() == 3){
            head_list.setBackgroundColor(ContextCompat.getColor(context, R.color.colorYellowYan));
            status_siaga.setTextColor(ContextCompat.getColor(context, R.color.colorYellowYan));
            keteranganSiaga = "(waspada)";
        } else if(listReport.getAlertLevel() == 4){
            head_list.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreenYan));
            status_siaga.setTextColor(ContextCompat.getColor(context, R.color.colorGreenYan));
            keteranganSiaga = "(normal)";
        }

        nama.setText(listReport.getObservationPost().getName());
        tanggal.setText(DateUtils.utcToDateFormat(listReport.getReportedAt()));
        // A height of 150 becomes "150 cm".
        ketinggian.setText(listReport.getHeight().toString() + " cm");
        // The label chosen above follows the level number after a space, so an empty label leaves
        // a trailing space.
        status_siaga.setText(("Siaga ") + listReport.getAlertLevel().toString() + " " + keteranganSiaga);
        sistem_aliran.setText(listReport.getObservationPost().getStream());
        cuaca.setText(listReport.getWeather().getName());

        // The listener is set again on every bind, replacing the one from the card's previous
        // report, and it holds the report, date field and param from this bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailKondisiActivity.class);
                intent.putExtra("id", listReport.getObservationPost().getId());
                intent.putExtra("date", date.getText().toString());
                intent.putExtra("nama", listReport.getObservationPost().getName());
                intent.putExtra("param", param);
                context.startActivity(intent);
            }
        });
    }
}
