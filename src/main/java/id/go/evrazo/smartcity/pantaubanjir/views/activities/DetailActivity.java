/*
 * Shows the details of a single report. onCreate reads the report id and date from the intent
 * extras, binds the views with ButterKnife, and asks a DetailRwPresenterImpl to fetch that report.
 * The DetailRwView methods are the callbacks this activity gives the presenter. showProgres and
 * dismisProgres swap the progress bar and the report card. updateView fills the text fields from
 * the first data item and then shows either an image or a playing video.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.ReportDetailResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.ReportdetailDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailrw.DetailRwPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailrw.DetailRwPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailrw.view.DetailRwView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;

import retrofit2.Response;

public class DetailActivity extends AppCompatActivity implements DetailRwView {

    DetailRwPresenter presenter;

    @BindView(R.id.nama_kelurahan)
    TextView namaKelurahan;

    @BindView(R.id.imgReport)
    ImageView imgReport;

    @BindView(R.id.nama_rw)
    TextView namaRW;

    @BindView(R.id.datetime)
    TextView datetime;

    @BindView(R.id.ketinggian)
    TextView ketinggian;

    @BindView(R.id.pelapor)
    TextView pelapor;

    @BindView(R.id.deskripsi)
    TextView deskripsi;

    @BindView(R.id.vidReport)
    VideoView vidView;

    @BindView(R.id.vidLayout)
    RelativeLayout vidLayout;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.card_view_report)
    CardView cardView;

    /**
     * Holds the media URL of the last report displayed; because it is static, every instance of
     * this activity shares it.
     */
    private static String FILE_URL = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Turns on the up arrow, which leads to onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // bind the views
        ButterKnife.bind(this, this);

        // get arguments parameters
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras; a missing "id" reads as 0 and a missing "date"
        // as null.
        int reportId = bundle.getInt("id");
        String date = bundle.getString("date");

        getSupportActionBar().setIcon(R.drawable.header_logo);
        // The title shows the numeric id, so an id of 42 gives "Detail 42".
        getSupportActionBar().setTitle("Detail "+String.valueOf(reportId));

        // init presenter
        presenter = new DetailRwPresenterImpl(this, this);
        // The request uses the date string and report id read from the extras above.
        presenter.getDetailReport(date, reportId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes instead of going to a parent activity, so up behaves like back; returning true
        // marks the event as handled.
        finish();
        return true;
    }

    /**
     * Every field reads element 0 of the response body's data list, so the body must be non-null
     * and the list must not be empty.
     */
    @Override
    public void updateView(Response<ReportDetailResponse> detailReport) {

        // set the data to views
        namaKelurahan.setText(detailReport.body().getData().get(0).getNamaKelurahan());
        namaRW.setText(detailReport.body().getData().get(0).getNamaRw());
        datetime.setText(detailReport.body().getData().get(0).getTimestamp());
        // The height value is shown through its toString with a unit suffix, so 30 becomes "30
        // cm".
        ketinggian.setText(detailReport.body().getData().get(0).getKetinggian().toString()+" cm");
        pelapor.setText(detailReport.body().getData().get(0).getUsername());
        deskripsi.setText(detailReport.body().getData().get(0).getDescription());

        // Only an exact "image" media type takes the image branch; any other value, including a
        // different letter case, is played as a video.
        if (detailReport.body().getData().get(0).getMediaType().equals("image")) {
            ConstantUtil.loadImageUrl(detailReport.body().getData().get(0).getImage(), this, imgReport);
            imgReport.setVisibility(View.VISIBLE);
            // Each branch sets the visibility of all three media views, so only the one that
            // matches the media type stays on screen.
            vidLayout.setVisibility(View.GONE);
            vidView.setVisibility(View.GONE);
        } else {
            // load the video
            imgReport.setVisibility(View.GONE);
            vidLayout.setVisibility(View.VISIBLE);
            vidView.setVisibility(View.VISIBLE);
            FILE_URL = detailReport.body().getData().get(0).getImage();
            // The same media URL is used as the video source. The MediaController anchored to the
            // VideoView supplies the playback controls, and start queues playback until the video
            // is prepared.
            Uri videoUri  = Uri.parse(FILE_URL);
            MediaController vidControl = new MediaController(this);
            vidView.setVideoURI(videoUri);
            vidControl.setAnchorView(vidView);
            vidView.setMediaController(vidControl);
            vidView.start();
        }

        // set string
        FILE_URL = detailReport.body().getData().get(0).getImage();
    }

    /**
     * Hides the report card while loading, so empty fields are not shown before updateView runs.
     */
    @Override
    public void showProgres() {
        cardView.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismisProgres() {
        // Reverses showProgres: the spinner goes away and the filled card appears.
        progress.setVisibility(View.GONE);
        cardView.setVisibility(View.VISIBLE);
    }
}
