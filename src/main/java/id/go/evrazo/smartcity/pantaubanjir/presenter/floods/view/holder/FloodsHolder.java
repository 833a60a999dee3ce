/*
 * Fills one flood-report card: a row number, a reformatted start time, the RW name, a full region
 * line, and a colored badge for the water-height state. ButterKnife injects the views once, in the
 * constructor. Each bindData call then reloads the four legend texts from the config helper and
 * sets every view from the given report. It also installs a click listener that opens one of two
 * activities, depending on whether the report has relief data. The isStart field records that same
 * relief check on each bind, and the listener reads it when clicked.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.floods.view.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.listbanjir.ListBanjirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantFirebaseConfig;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.SurveyActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.StartReliefActivity;

public class FloodsHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_view_report)
    CardView cardView;
    @BindView(R.id.started_at)
    TextView started_at;
    @BindView(R.id.rw)
    TextView rw;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.kelurahan)
    TextView kelurahan;
    @BindView(R.id.ketinggian)
    TextView ketinggian;

    /**
     * These legend texts for levels 1 to 4 are fetched again on every bind, not cached across
     * rows.
     */
    private String siaga1_info, siaga2_info, siaga3_info, siaga4_info;

    /**
     * Shared between bindData and the click listener, so it always reflects the report most
     * recently bound to this holder.
     */
    Boolean isStart = false;


    public FloodsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(final ListBanjirDataResponse listReport, int position) {
        final Context context = itemView.getContext();
        ConstantFirebaseConfig firebaseConfig = new ConstantFirebaseConfig();


        siaga1_info = firebaseConfig.fetchLegendMap(context, 1);
        siaga2_info = firebaseConfig.fetchLegendMap(context, 2);
        siaga3_info = firebaseConfig.fetchLegendMap(context, 3);
        siaga4_info = firebaseConfig.fetchLegendMap(context, 4);

        // Converts a timestamp in the pattern yyyy-MM-dd'T'HH:mm:ss into the display pattern dd
        // MMM yyyy, HH:mm:ss.
        String expectedDateFormat = ConstantUtil.getDateFromString(listReport.getStartedAt(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, HH:mm:ss");
        // Adapter positions start at zero, so the first row reads "#1".
        id.setText("#"+String.valueOf(position+1));
        started_at.setText(expectedDateFormat);
        rw.setText(listReport.getRw().getName());
        kelurahan.setText("Kelurahan " + listReport.getKelurahan().getName() + ", Kecamatan " + listReport.getKecamatan().getName() + ", Kota Administrasi " + listReport.getKabupaten().getName());


        // The mapping runs in reverse. State 1 shows the level-4 legend on blue, 2 shows level 3
        // on yellow, 3 shows level 2 on orange, and 4 shows level 1 on red. Any other state leaves
        // the badge's text and background untouched, so a recycled view keeps the previous row's
        // badge.
        if (listReport.getHeight().getState() == 1) {
            ketinggian.setText(siaga4_info);
            ketinggian.setBackground(context.getResources().getDrawable(R.drawable.round_blue));
        } else if (listReport.getHeight().getState() == 2) {
            ketinggian.setText(siaga3_info);
            ketinggian.setBackground(context.getResources().getDrawable(R.drawable.round_yellow));
        } else if (listReport.getHeight().getState() == 3) {
            ketinggian.setText(siaga2_info);
            ketinggian.setBackground(context.getResources().getDrawable(R.drawable.round_orange));
        } else if (listReport.getHeight().getState() == 4) {
            ketinggian.setText(siaga1_info);
            ketinggian.setBackground(context.getResources().getDrawable(R.drawable.round_red));
        }

        if (!ConstantUtil.isNull(listReport.getRelief())){
            isStart = true;
        } else {
            isStart = false;
        }


        // The listener is replaced on each bind and captures this call's listReport, so a recycled
        // holder opens the report it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relief is checked again at click time. A report with relief opens
                // SurveyActivity, so isStart arrives as true. Without relief, StartReliefActivity
                // opens with isStart false. Both intents carry the same id, rw and kelurahan
                // extras.
                if (!ConstantUtil.isNull(listReport.getRelief())) {
                    Intent intent =  new Intent(context, SurveyActivity.class);
                    intent.putExtra("id", listReport.getId());
                    intent.putExtra("rw", listReport.getRw().getName());
                    intent.putExtra("kelurahan", listReport.getKelurahan().getName());
                    intent.putExtra("isStart", isStart);

                    context.startActivity(intent);
                } else {
                    Intent intent =  new Intent(context, StartReliefActivity.class);
                    intent.putExtra("id", listReport.getId());
                    intent.putExtra("rw", listReport.getRw().getName());
                    intent.putExtra("kelurahan", listReport.getKelurahan().getName());
                    intent.putExtra("isStart", isStart);

                    context.startActivity(intent);
                }

            }
        });
    }
}
