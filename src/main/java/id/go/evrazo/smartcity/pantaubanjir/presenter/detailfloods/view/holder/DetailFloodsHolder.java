/*
 * Renders one height-history row: a reformatted timestamp, plus a legend label and background
 * color chosen by the entry's state. Each time a row is bound, bindData reads the four legend
 * strings through ConstantFirebaseConfig and then maps states 1 to 4 onto a label and a color. The
 * text views can only be used after the constructor's ButterKnife binding has run.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.HeightHistory;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantFirebaseConfig;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;

public class DetailFloodsHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tanggal)
    TextView tanggal;
    @BindView(R.id.ketinggian)
    TextView ketinggian;

    private String siaga1_info;
    private String siaga2_info;
    private String siaga3_info;
    private String siaga4_info;
    String expectedDateFormatTL = "";

    private static String FILE_URL = null;


    public DetailFloodsHolder(View itemView) {
        super(itemView);
        // Assigns tanggal and ketinggian from itemView; without this, bindData would find both
        // fields null.
        ButterKnife.bind(this, itemView);
    }

    public void bindData(HeightHistory listReport, int position) {

        Context context = itemView.getContext();

        ConstantFirebaseConfig firebaseConfig = new ConstantFirebaseConfig();
        siaga1_info = firebaseConfig.fetchLegend(context, 1);
        siaga2_info = firebaseConfig.fetchLegend(context, 2);
        siaga3_info = firebaseConfig.fetchLegend(context, 3);
        siaga4_info = firebaseConfig.fetchLegend(context, 4);

        // Parses getAt() with the pattern yyyy-MM-dd'T'HH:mm:ss and renders it again as day, short
        // month name, year and time.
        tanggal.setText(ConstantUtil.getDateFromString(listReport.getAt(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, HH:mm:ss"));

        // State numbers run opposite to the siaga levels: state 1 is siaga 4
        if (listReport.getState() == 1) {
            ketinggian.setText(siaga4_info);
        } else if (listReport.getState() == 2) {
            ketinggian.setText(siaga3_info);
        } else if (listReport.getState() == 3) {
            ketinggian.setText(siaga2_info);
        } else if (listReport.getState() == 4) {
            ketinggian.setText(siaga1_info);
        }

        // Colors follow the same order as the labels, from state 1 (siaga 4 label) in blue to
        // state 4 (siaga 1 label) in red. A state outside 1 to 4 sets neither text nor color, so a
        // reused view keeps what it showed before.
        if (listReport.getState() == 1) {
            ketinggian.setBackgroundResource(R.color.colorBlueYan);
        } else if (listReport.getState() == 2) {
            ketinggian.setBackgroundResource(R.color.colorYellowYan);
        } else if (listReport.getState() == 3) {
            ketinggian.setBackgroundResource(R.color.colorOrangeYan);
        } else if (listReport.getState() == 4) {
            ketinggian.setBackgroundResource(R.color.colorRedYan);
        }
    }

}
