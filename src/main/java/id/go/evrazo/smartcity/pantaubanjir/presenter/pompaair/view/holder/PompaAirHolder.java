/*
 * Row view holder for one pump-house report. The constructor binds the labelled text views through
 * ButterKnife. bindData fills them with the house name, authority, formatted report time and pump
 * counts. It then sets a click listener that opens DetailKondisiActivity with the house id and
 * name, the current date text and param.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.pompaair.view.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.pumphousev3.PumpHouseDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.DateUtils;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.DetailKondisiActivity;

public class PompaAirHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.nama)
    TextView nama;
    @BindView(R.id.bidang_aliran)
    TextView bidangAliran;
    @BindView(R.id.tanggal)
    TextView tanggal;
    @BindView(R.id.jam)
    TextView jam;
    @BindView(R.id.pompa_all)
    TextView pompaAll;
    @BindView(R.id.pompa_on)
    TextView pompaOn;
    @BindView(R.id.pompa_off)
    TextView pompaOff;

    public PompaAirHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(PumpHouseDataResponse listReport, EditText date, String param) {
        final Context context = itemView.getContext();
        nama.setText(listReport.getPumpHouse().getName());
        tanggal.setText(DateUtils.utcToDateFormat(listReport.getReportedAt()));
        bidangAliran.setText(listReport.getPumpHouse().getAuthority());
        pompaAll.setText("Total Pompa : " + listReport.getTotalPumps().toString());
        pompaOn.setText("Beroperasi : " + listReport.getRunningPumps().toString());
        pompaOff.setText("Disiagakan : " + listReport.getIdlePumps().toString());
        // Each bind sets a new listener in place of the previous one, so a recycled row opens the
        // details of the report it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailKondisiActivity.class);
                intent.putExtra("id", listReport.getPumpHouse().getId());
                // The date is read when the row is clicked, not when it was bound, so the detail
                // screen gets whatever the date field holds at that moment.
                intent.putExtra("date", date.getText().toString());
                intent.putExtra("nama", listReport.getPumpHouse().getName());
                intent.putExtra("param",param);
                context.startActivity(intent);
            }
        });
    }
}
