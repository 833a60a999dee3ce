/*
 * Row holder for one flood report. It shows the kelurahan name, the kecamatan and kabupaten names,
 * and the water height on a coloured circle. Clicking the row opens DetailCrmActivity with the
 * report's fields as extras. bindData resets the per-row fields alamat, expectedDateFormatTL and
 * urltl on every call. The click listener reads them when the user taps, so a recycled row sends
 * the values of the report it currently shows.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.crmfloods.view.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.crmflood.CrmDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.DetailCrmActivity;

public class CrmFloodsHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.nama_kelurahan)
    TextView nama_kelurahan;

    @BindView(R.id.nama_keckot)
    TextView nama_keckot;

    @BindView(R.id.ketinggian)
    TextView ketinggian;

    private static String FILE_URL = null;

    private String alamat;

    String expectedDateFormatTL = "";
    String urltl = "";

    public CrmFloodsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(final CrmDataResponse listReport, final int position, EditText date) {
        final Context context = itemView.getContext();

        // Reformats the reported time from the "yyyy-MM-dd'T'HH:mm:ss" pattern to "dd MMM yyyy,
        // HH:mm:ss" for the detail screen.
        String expectedDateFormat = ConstantUtil.getDateFromString(listReport.getReportedAt(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, HH:mm:ss");

        nama_kelurahan.setText(listReport.getKelurahan().getName());

        // Branches are checked top-down, so the first match wins: 150 gives red, 100 orange, 70
        // yellow, and 30 or any lower value grey.
        if (listReport.getValidity().getHeight() >= 150){
            ketinggian.setBackgroundResource(R.drawable.circle_red);
        }else if (listReport.getValidity().getHeight() >= 71 && listReport.getValidity().getHeight() <= 150 ){
            ketinggian.setBackgroundResource(R.drawable.circle_orange);
        }else if (listReport.getValidity().getHeight() >= 31 && listReport.getValidity().getHeight() <= 70 ){
            ketinggian.setBackgroundResource(R.drawable.circle_yellow);
        }
        else{
            ketinggian.setBackgroundResource(R.drawable.circle_grey);
        }

        // For example, height 85 shows as "85 cm".
        ketinggian.setText(String.valueOf(listReport.getValidity().getHeight()) + " cm");
        nama_keckot.setText(listReport.getKecamatan().getName()+ ", " + listReport.getKabupaten().getName());

        // A null address gives an empty prefix, so the detail address starts at the kelurahan.
        // Otherwise address "X" yields "X, kelurahan, kecamatan, kabupaten".
        if (listReport.getAddress() == null){
            alamat = "";
        }else {
            alamat = listReport.getAddress() + ", ";
        }

        // Only status id 6 sets the follow-up time and media URL. Other statuses leave both empty,
        // so a recycled row keeps nothing of its earlier report.
        expectedDateFormatTL = "";
        urltl = "";
        if (listReport.getFollowUp().getStatus().getId() == 6){
            expectedDateFormatTL = ConstantUtil.getDateFromString(listReport.getFollowUp().getStatusAt(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, HH:mm:ss");
            urltl = listReport.getFollowUp().getMedia().getUrl();
        }

        // A new listener is set on every bind, replacing the one from the row's previous report.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailCrmActivity.class);
                intent.putExtra("id", listReport.getId());
                intent.putExtra("trace_no", listReport.getTraceNo());
                intent.putExtra("date", expectedDateFormat);
                intent.putExtra("typemedia", listReport.getMedia().getType());
                intent.putExtra("media", listReport.getMedia().getUrl());
                intent.putExtra("title", listReport.getTitle());
                intent.putExtra("content", listReport.getContent());
                intent.putExtra("ketinggian", String.valueOf(listReport.getValidity().getHeight()));
                intent.putExtra("statusid", listReport.getFollowUp().getStatus().getId());
                intent.putExtra("statusname", listReport.getFollowUp().getStatus().getName());
                // The full address is built at click time from alamat and the three region names,
                // each joined by ", ".
                intent.putExtra("alamat", alamat+ listReport.getKelurahan().getName() + ", "+ listReport.getKecamatan().getName() + ", "+ listReport.getKabupaten().getName());
                intent.putExtra("username", listReport.getReportedBy().getUsername());
                intent.putExtra("date_tl", expectedDateFormatTL);
                intent.putExtra("media_tl", urltl);
                context.startActivity(intent);
            }
        });

    }



}
