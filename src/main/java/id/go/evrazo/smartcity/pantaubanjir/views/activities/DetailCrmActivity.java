/*
 * Displays a report whose details all arrive as intent extras. onCreate binds the views and copies
 * the extras into fields. It then shows either a clickable image that opens FullImageActivity or a
 * playing video. Next it picks the status label's background from the status id and fills the text
 * views. Status 6 also reveals a follow-up date and image. Tapping the status label shows a
 * tooltip.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class DetailCrmActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView titleView;

    @BindView(R.id.datereport)
    TextView datereportView;

    @BindView(R.id.status_report_view)
    TextView status_report_view;

    @BindView(R.id.usernamereporter)
    TextView usernamereporter;

    @BindView(R.id.content)
    TextView contentView;

    @BindView(R.id.alamat)
    TextView alamatView;

    @BindView(R.id.vidReport)
    VideoView vidView;
    @BindView(R.id.vidLayout)
    RelativeLayout vidLayout;

    @BindView(R.id.imgReport)
    ImageView imgReport;

    @BindView(R.id.ketinggian)
    TextView ketinggianView;

    @BindView(R.id.datetlview)
    TextView datetlview;

    @BindView(R.id.imgtlview)
    ImageView imgtlview;

    @BindView(R.id.infotl)
    TextView infotl;

    /**
     * These are filled once in onCreate from the extras; the click listeners read media and
     * media_tl from these fields later.
     */
    private int id, statusid;

    private String title, traceNo, content, date, media, alamat, username, typemedia, ketinggian;
    private String date_tl, media_tl;
    private String statusname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_crm);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // bind the views
        ButterKnife.bind(this, this);

        // get arguments parameters
        Bundle bundle = getIntent().getExtras();
        // getInt gives 0 for a missing "id" or "statusid", and missing strings come back as null.
        id = bundle.getInt("id");
        // fall back to "-" when no title was passed
        if(bundle.getString("title") == null){
            title = "-";
        } else {
            title = bundle.getString("title");
        }
        traceNo = bundle.getString("trace_no");
        content = bundle.getString("content");
        date = bundle.getString("date");
        statusid = bundle.getInt("statusid");
        statusname = bundle.getString("statusname");
        media = bundle.getString("media");
        alamat = bundle.getString("alamat");
        username = bundle.getString("username");
        typemedia = bundle.getString("typemedia");
        ketinggian = bundle.getString("ketinggian");
        date_tl = bundle.getString("date_tl");
        media_tl = bundle.getString("media_tl");

        getSupportActionBar().setIcon(R.drawable.header_logo);
        // A trace_no of "A12" gives the title "Detail #A12"; if it is missing, string
        // concatenation shows "Detail #null".
        getSupportActionBar().setTitle("Detail #" + traceNo);

        // typemedia must be present; only exactly "image" selects the image branch, and any other
        // value plays media as a video.
        if (typemedia.equals("image")) {
            imgReport.setVisibility(View.VISIBLE);
            vidLayout.setVisibility(View.GONE);
            vidView.setVisibility(View.GONE);
            ConstantUtil.loadImageUrl(media, this, imgReport);

            imgReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads the media field at click time and passes that URL under
                    // the "image" extra.
                    Intent intent = new Intent(DetailCrmActivity.this, FullImageActivity.class);
                    intent.putExtra("image", media);
                    startActivity(intent);
                }
            });

        } else {

            imgReport.setVisibility(View.GONE);
            vidLayout.setVisibility(View.VISIBLE);
            vidView.setVisibility(View.VISIBLE);

            // The same media string is parsed as the video URI. The controller anchored to the
            // VideoView supplies the playback controls, and start queues playback until the video
            // is prepared.
            Uri videoUri  = Uri.parse(media);
            MediaController vidControl = new MediaController(this);
            vidView.setVideoURI(videoUri);
            vidControl.setAnchorView(vidView);
            vidView.setMediaController(vidControl);
            vidView.start();

        }

        // Status ids 2 to 6 each choose a background drawable. Any other id, including the 0 from
        // a missing extra, keeps the layout's default background.
        if(statusid == 2){
            status_report_view.setBackgroundResource(R.drawable.status_wait);

        } else if (statusid == 3) {
            status_report_view.setBackgroundResource(R.drawable.status_proses);

        } else if (statusid == 4) {
            status_report_view.setBackgroundResource(R.drawable.status_disposisi);

        } else if (statusid == 5) {
            status_report_view.setBackgroundResource(R.drawable.status_koordinasi);

        } else if (statusid == 6) {
            // Only status 6 fills and reveals the follow-up section of infotl, datetlview and
            // imgtlview; for other statuses those views keep the visibility set in the layout.
            status_report_view.setBackgroundResource(R.drawable.status_complete);
            datetlview.setText(date_tl);
            ConstantUtil.loadImageUrl(media_tl, this, imgtlview);

            infotl.setVisibility(View.VISIBLE);
            datetlview.setVisibility(View.VISIBLE);
            imgtlview.setVisibility(View.VISIBLE);

            imgtlview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DetailCrmActivity.this, FullImageActivity.class);
                    // Opens the follow-up image full screen and reuses the same "image" extra key
                    // as the main image.
                    intent.putExtra("image", media_tl);
                    startActivity(intent);
                }
            });

        }

        titleView.setText(title);
        // The height string is shown as passed without parsing, so "30" shows as "Ketinggian : 30
        // cm" and a missing value shows as "null".
        ketinggianView.setText("Ketinggian : "+ketinggian+" cm");
        datereportView.setText(date);
        usernamereporter.setText("Dilaporkan oleh : "+username);
        contentView.setText(content);
        alamatView.setText(alamat);
        // The label text comes from statusname, separately from the statusid that chose its
        // background, so the two extras must agree.
        status_report_view.setText(statusname);
        status_report_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new tooltip on each tap, anchored below the status label, with a
                // transparent overlay.
                new SimpleTooltip.Builder(DetailCrmActivity.this)
                        .anchorView(status_report_view)
                        .text("Status Tindaklanjut")
                        .gravity(Gravity.BOTTOM)
                        .animated(true)
                        .transparentOverlay(true)
                        .build()
                        .show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes the activity, the same as back.
        finish();
        return true;
    }

}
