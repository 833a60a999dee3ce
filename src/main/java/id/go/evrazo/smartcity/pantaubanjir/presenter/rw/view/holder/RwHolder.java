/*
 * Holds one report row's views, bound with ButterKnife, and fills them from a ReportDataResponse.
 * bindData colours the card by row parity and sets the getNamaKelurahan, getNamaRw and
 * getKetinggian values. It also installs a click listener that opens DetailActivity with the row's
 * id and the date field's text.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.rw.view.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.ReportDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.DetailActivity;

public class RwHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.nama)
    TextView nama;

    @BindView(R.id.nama_rw)
    TextView namaRW;

    @BindView(R.id.ketinggian)
    TextView ketinggian;

    @BindView(R.id.card_view_report)
    CardView cardView;

    public RwHolder(View itemView) {
        super(itemView);

        // Binding here fills the @BindView fields once per holder, and bindData relies on them
        // being set.
        ButterKnife.bind(this, itemView);

    }

    public void bindData(final ReportDataResponse listReport, final int position, final EditText date) {
        final Context context = itemView.getContext();
        // Even positions get #CEE0ED and odd ones #ffffff, so positions 0, 2 and 4 share one
        // colour and 1 and 3 the other.
        if (position % 2 == 0) {
            cardView.setBackgroundColor(Color.parseColor("#CEE0ED"));
        } else {
            cardView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        nama.setText(listReport.getNamaKelurahan());
        namaRW.setText(listReport.getNamaRw());
        // getKetinggian must not be null, because toString is called on it; a value of 50 shows as
        // "50 cm".
        ketinggian.setText(listReport.getKetinggian().toString() + " cm");

        // Each bind replaces the previous listener, so a recycled holder opens the report it
        // currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailActivity.class);
                // The extra keys "id" and "date" are what the started activity must look up to
                // read these values.
                intent.putExtra("id", listReport.getIdRw());
                intent.putExtra("date", date.getText().toString());
                context.startActivity(intent);

            }
        });
    }


}
