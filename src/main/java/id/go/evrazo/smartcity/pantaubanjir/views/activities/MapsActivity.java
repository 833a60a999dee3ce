/*
 * Shows flood data for one chosen day and one chosen source on a map, downloading GeoJSON on a
 * background thread and styling each feature by its flood level. onCreate sets the date field to
 * today, fills the legend labels and requests the map; onMapReady centres the camera and starts
 * the first download using the "PETA BENCANA" URL. Picking a date or a source clears the map and
 * starts a new DownloadGeoJsonFile task, whose URL is built from the date field's text and the
 * chosen source. When the task finishes it hands the layer to addGeoJsonLayerToMap, which colours
 * the features for that source, adds them to the map and opens a bottom sheet of the feature's
 * details on click. mMap, sumber, the date field's text and the siaga*_info strings are the shared
 * state, and no download can start until mMap is set.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.Feature;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.geojson.GeoJsonPointStyle;
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.peta.PetaRW;
import id.go.evrazo.smartcity.pantaubanjir.presenter.rw.RwMapPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.rw.view.RwMapView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantFirebaseConfig;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.BottomSheetMapDialogFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Calendar;

import org.androidannotations.annotations.IgnoreWhen;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the map-ready callback and as an RwMapView; of the view methods, only showProgress and
 * dismissProgress do anything here, and the others are empty.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback, RwMapView {
    /**
     * Stays null until onMapReady runs; the guards in the date and source pickers rely on that,
     * and the background task builds every layer on this map.
     */
    private GoogleMap mMap;
    RwMapPresenter presenter;
    /**
     * One dialog is shared by every download: it is shown right after each task starts and
     * dismissed when the task ends.
     */
    ProgressDialog progressdialog;
    /**
     * mYear, mMonth and mDay are set once in onCreate to today (month zero-based, as Calendar
     * gives it) and only seed the date picker, so the picker opens on that day even after another
     * date was chosen.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * The current source label; it picks both the download URL and the styling branch, so it must
     * equal one of the literal strings compared below. It starts as "PETA BENCANA" to match the
     * first download in onMapReady.
     */
    private String sumber = "PETA BENCANA";
    /**
     * Legend texts for levels 1 to 4, read in onCreate and later shown as the height text in the
     * bottom sheet for "PETA BENCANA" features.
     */
    private String siaga1_info,siaga2_info,siaga3_info,siaga4_info;

    /**
     * Shows the current source label; tapping it opens the source picker.
     */
    @BindView(R.id.shuffle_button)
    TextView shuffleButton;
    /**
     * Its text is the date placed in every download URL, in whatever form ConstantUtil.formatDate
     * produces; tapping it opens the date picker.
     */
    @BindView(R.id.tanggal_filter)
    EditText tanggalFilter;

    @OnClick(R.id.tanggal_filter)
    public void onClickTanggalFilter() {
        showDate();
    }

    /**
     * The four legend labels, filled in onCreate with one text per level, level 1 first.
     */
    @BindView(R.id.tv_siaga1)
    TextView tvSiaga1;

    @BindView(R.id.tv_siaga2)
    TextView tvSiaga2;

    @BindView(R.id.tv_siaga3)
    TextView tvSiaga3;

    @BindView(R.id.tv_siaga4)
    TextView tvSiaga4;

    /**
     * Binding must run before any bound view is touched, and the date field must hold a value
     * before onMapReady reads it for the first URL.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        ButterKnife.bind(this, this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because the toolbar was just installed as the support
        // action bar; the up arrow is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Peta Banjir");

        // Calendar.MONTH is zero-based, so a day in March gives mMonth 2; that same value is
        // passed to formatDate and to the picker, and both take the zero-based form.
        final Calendar currentTime = Calendar.getInstance();
        mYear = currentTime.get(Calendar.YEAR);
        mMonth = currentTime.get(Calendar.MONTH);
        mDay = currentTime.get(Calendar.DATE);

        tanggalFilter.setText(ConstantUtil.formatDate(mYear, mMonth, mDay));

        // Built before the map is requested, so it already exists when onMapReady calls
        // showProgress.
        progressdialog = new ProgressDialog(this);
        progressdialog.setMessage("Please Wait....");
        progressdialog.setCanceledOnTouchOutside(false);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later on the main thread; until then mMap is null.
        mapFragment.getMapAsync(this);

        shuffleButton.setText(sumber);
        // Any exception thrown while building or showing the source dialog is caught and dropped,
        // so a tap never ends the activity.
        shuffleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    showDialog();
                } catch (Exception e) {
                }
            }
        });

        // Each level 1 to 4 has two texts: the fetchLegendMap ones go straight into the legend
        // labels, while the fetchLegend ones are kept in fields for the bottom sheet.
        ConstantFirebaseConfig firebaseConfig = new ConstantFirebaseConfig();
        final String siaga1 = firebaseConfig.fetchLegendMap(MapsActivity.this,1);
        final String siaga2 = firebaseConfig.fetchLegendMap(MapsActivity.this,2);
        final String siaga3 = firebaseConfig.fetchLegendMap(MapsActivity.this,3);
        final String siaga4 = firebaseConfig.fetchLegendMap(MapsActivity.this,4);

        siaga1_info = firebaseConfig.fetchLegend(MapsActivity.this,1);
        siaga2_info = firebaseConfig.fetchLegend(MapsActivity.this,2);
        siaga3_info = firebaseConfig.fetchLegend(MapsActivity.this,3);
        siaga4_info = firebaseConfig.fetchLegend(MapsActivity.this,4);

        tvSiaga1.setText(siaga1);
        tvSiaga2.setText(siaga2);
        tvSiaga3.setText(siaga3);
        tvSiaga4.setText(siaga4);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Opens a date picker starting on the creation-day values; choosing a date rewrites the date
     * field and reloads the current source for it.
     */
    private void showDate() {
        final DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The field is written before any URL is built, because every URL below
                        // reads the date from the field's text, not from the callback's arguments.
                        tanggalFilter.setText(ConstantUtil.formatDate(year, monthOfYear, dayOfMonth));
                        // Before the map is ready, onMapReady loads the date just set.
                        if (mMap == null) return;
                        // Each source has its own URL; for example, "CRM" requests base_url_v3 +
                        // "crm-reports/" + date + "?format=geojson", and "QLUE" puts the same date
                        // in both start and end, so it asks for a range of one day.
                        if (sumber.equals("CRM")) {
                            // Clearing first removes the previous layer and its markers, so layers
                            // from earlier dates don't pile up on the map.
                            mMap.clear();
                            Log.d("URLX", getResources().getString(R.string.base_url_v3) + "crm-reports/" + tanggalFilter.getText() + "?format=geojson");
                            new DownloadGeoJsonFile().execute(getResources().getString(R.string.base_url_v3) + "crm-reports/" + tanggalFilter.getText() + "?format=geojson");
                            // execute returns at once and onPostExecute runs later on the main
                            // thread, so the dialog is always shown before the task can dismiss
                            // it.
                            showProgress();
                        } else if (sumber.equals("QLUE")) {
                            mMap.clear();
                            new DownloadGeoJsonFile().execute(getResources().getString(R.string.base_url) + "report/rw?start=" + tanggalFilter.getText() + "&end=" + tanggalFilter.getText() + "&format=geojson");
                            showProgress();
                        } else if (sumber.equals("PETA BENCANA")) {
                            mMap.clear();
                            Log.d("URLX", getResources().getString(R.string.base_url_v3) + "floods?date=" + tanggalFilter.getText() + "&format=geojson");
                            new DownloadGeoJsonFile().execute(getResources().getString(R.string.base_url_v3) + "floods?date=" + tanggalFilter.getText() + "&format=geojson");
                            showProgress();
                        }
                    }
                }, mYear, mMonth, mDay);
        // Capping the picker at the current time keeps future dates from being chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Lists the sources as labels; the chosen label becomes sumber and the button text, then the
     * map is cleared and that source is downloaded for the date in the field.
     */
    public void showDialog() {
        final CharSequence[] items = {
                "CRM", "PETA BENCANA"
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(MapsActivity.this);
        builder.setTitle("PILIH SUMBER");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // No source can be drawn before the map is ready, so the pick is left out then.
                if (mMap == null) return;
                shuffleButton.setText(items[item]);
                if (items[item].equals("CRM")) {
                    // sumber is set before the task starts; onPostExecute reads the field when the
                    // download ends, so the styling follows whatever source is selected at that
                    // moment.
                    sumber = items[item].toString();
                    mMap.clear();
                    Log.d("URLX", getResources().getString(R.string.base_url_v3) + "crm-reports/" + tanggalFilter.getText() + "?format=geojson");
                    new DownloadGeoJsonFile().execute(getResources().getString(R.string.base_url_v3) + "crm-reports/" + tanggalFilter.getText() + "?format=geojson");
                    showProgress();
                } else if (items[item].equals("QLUE")) {
                    sumber = items[item].toString();
                    mMap.clear();
                    new DownloadGeoJsonFile().execute(getResources().getString(R.string.base_url) + "report/rw?start=" + tanggalFilter.getText() + "&end=" + tanggalFilter.getText() + "&format=geojson");
                    showProgress();
                } else if (items[item].equals("PETA BENCANA")) {
                    sumber = items[item].toString();
                    mMap.clear();
                    Log.d("URLX", getResources().getString(R.string.base_url_v3) + "floods?date=" + tanggalFilter.getText() + "&format=geojson");
                    new DownloadGeoJsonFile().execute(getResources().getString(R.string.base_url_v3) + "floods?date=" + tanggalFilter.getText() + "&format=geojson");
                    showProgress();
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }



    /**
     * Centres the camera on a fixed point at zoom 11 and turns on zoom buttons, then starts the
     * first download with the "PETA BENCANA" URL, which matches sumber's starting value.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(-6.21462, 106.84513))
                .zoom(11)
                .build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        mMap.getUiSettings().setZoomControlsEnabled(true);
        // The date comes from the field that onCreate set to today, unless a date was picked
        // before the map became ready.
        new DownloadGeoJsonFile().execute(getResources().getString(R.string.base_url_v3) + "floods?date=" + tanggalFilter.getText() + "&format=geojson");
        showProgress();
    }


    @Override
    public void updateView(PetaRW listMapReport) {

    }


    @Override
    public void showSnackBar(String msg) {

    }


    @Override
    public void showProgress() {
        progressdialog.show();
    }

    /**
     * Dismisses only while the activity isn't finishing and the dialog exists; on the failure path
     * it is called without a separate null check.
     */
    @Override
    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    public void dismissProgress() {
        if (!isFinishing() && progressdialog != null) {
            progressdialog.dismiss();
        }
    }


    @Override
    public void showNothingData() {

    }

    @Override
    public void hideNothingData() {

    }

    /**
     * Takes one URL (only params[0] is read), reads the whole response on a background thread and
     * parses it into a GeoJsonLayer on mMap. On a read or JSON error it returns null, which
     * onPostExecute turns into a toast.
     */
    private class DownloadGeoJsonFile extends AsyncTask<String, Void, GeoJsonLayer> {

        @Override
        protected GeoJsonLayer doInBackground(String... params) {
            try {
                // Open a stream from the URL
                InputStream stream = new URL(params[0]).openStream();

                String line;
                StringBuilder result = new StringBuilder();
                // The reader uses the platform's default charset. Lines are joined with no
                // separator, which still gives valid JSON because line breaks in JSON are only
                // whitespace: for example, "{\"a\":" followed by "1}" joins to {"a":1}.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                while ((line = reader.readLine()) != null) {
                    // Read and save each line of the stream
                    result.append(line);
                }

                // Close the stream
                reader.close();
                stream.close();

                // The layer is only built here; it is styled and added to the map later in
                // onPostExecute, which runs on the main thread.
                return new GeoJsonLayer(mMap, new JSONObject(result.toString()));

            } catch (IOException e) {
                // A malformed URL is also an IOException, so it ends here too and null is
                // returned.
                Log.e("asd", "GeoJSON file could not be read");
            } catch (JSONException e) {
                Log.e("asd", "GeoJSON file could not be converted to a JSONObject");
            }
            return null;
        }

        @Override
        protected void onPostExecute(GeoJsonLayer layer) {
            if (layer != null) {
                if (progressdialog != null) {
                    dismissProgress();
                }
                // The field's current value is passed, and it becomes the source the layer is
                // styled and clicked by.
                addGeoJsonLayerToMap(layer, sumber);
            } else {
                // A failed download or parse ends the wait and says so.
                dismissProgress();
                Toast.makeText(MapsActivity.this, R.string.message_connection_problem, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Styles "PETA BENCANA" areas. The "height" property holds JSON text whose "state" picks the
     * fill: 4 red, 3 orange, 2 yellow, 1 blue, each with a black stroke 1 wide. For example,
     * {"state":3} gives orange. Any other state, including the 0 left after a parse failure, keeps
     * the layer's default polygon style.
     */
    private void addPolygonColor(GeoJsonLayer layer) {
        for (GeoJsonFeature feature : layer.getFeatures()) {
            GeoJsonPolygonStyle geoJsonPolygonStyle = new GeoJsonPolygonStyle();
            int state_flood = 0;
            try {
                // A missing property, text that is not JSON, or a missing or non-numeric "state"
                // throws; the catch leaves state_flood at 0.
                JSONObject objheight = new JSONObject(feature.getProperty("height"));
                state_flood = Integer.valueOf(objheight.get("state").toString());
            } catch (Throwable t) {
                Log.e("My App", "Could not parse malformed JSON: ");
            }

            if (state_flood == 4){
                geoJsonPolygonStyle.setFillColor(ContextCompat.getColor(MapsActivity.this, R.color.colorRedYan));
                geoJsonPolygonStyle.setStrokeColor(ContextCompat.getColor(MapsActivity.this, R.color.colorBlack));
                geoJsonPolygonStyle.setStrokeWidth(1f);
                feature.setPolygonStyle(geoJsonPolygonStyle);
            }else if (state_flood == 3){
                geoJsonPolygonStyle.setFillColor(ContextCompat.getColor(MapsActivity.this, R.color.colorOrange));
                geoJsonPolygonStyle.setStrokeColor(ContextCompat.getColor(MapsActivity.this, R.color.colorBlack));
                geoJsonPolygonStyle.setStrokeWidth(1f);
                feature.setPolygonStyle(geoJsonPolygonStyle);
            }else if (state_flood == 2){
                geoJsonPolygonStyle.setFillColor(ContextCompat.getColor(MapsActivity.this, R.color.colorYellowYan));
                geoJsonPolygonStyle.setStrokeColor(ContextCompat.getColor(MapsActivity.this, R.color.colorBlack));
                geoJsonPolygonStyle.setStrokeWidth(1f);
                feature.setPolygonStyle(geoJsonPolygonStyle);
            }else if (state_flood == 1){
                geoJsonPolygonStyle.setFillColor(ContextCompat.getColor(MapsActivity.this, R.color.colorBlueYan));
                geoJsonPolygonStyle.setStrokeColor(ContextCompat.getColor(MapsActivity.this, R.color.colorBlack));
                geoJsonPolygonStyle.setStrokeWidth(1f);
                feature.setPolygonStyle(geoJsonPolygonStyle);
            }

        }
    }

    /**
     * Styles "QLUE" areas by the numeric "ketinggian" property, with a stroke 4 wide. At 150 or
     * more the fill is red; 71 to 149 is orange (150 itself takes the first branch); 10 to 70 is
     * yellow; everything else is blue. For example, 80 gives orange and 5 gives blue.
     */
    private void addPolygonColorQlue(GeoJsonLayer layer) {
        for (GeoJsonFeature feature : layer.getFeatures()) {
            GeoJsonPolygonStyle geoJsonPolygonStyle = new GeoJsonPolygonStyle();
            int height = 0;
            try {
                // A missing property (null.toString()) or a non-integer value throws; the catch
                // leaves height at 0, which falls through to the blue branch.
                height = Integer.valueOf(feature.getProperty("ketinggian").toString());
            } catch (Throwable t) {
                Log.e("My App", "Could not parse malformed JSON: ");
            }

            if (height >= 150){
                //Siaga 1 Merah
                geoJsonPolygonStyle.setFillColor(ContextCompat.getColor(MapsActivity.this, R.color.colorRedYan));
                geoJsonPolygonStyle.setStrokeColor(ContextCompat.getColor(MapsActivity.this, R.color.colorBlack));
                geoJsonPolygonStyle.setStrokeWidth(4f);
                feature.setPolygonStyle(geoJsonPolygonStyle);
            }else if (height >= 71 && height <= 150){
                //Siaga 2 Orange
                geoJsonPolygonStyle.setFillColor(ContextCompat.getColor(MapsActivity.this, R.color.colorOrange));
                geoJsonPolygonStyle.setStrokeColor(ContextCompat.getColor(MapsActivity.this, R.color.colorBlack));
                geoJsonPolygonStyle.setStrokeWidth(4f);
                feature.setPolygonStyle(geoJsonPolygonStyle);
            }else if (height >= 10 && height <= 70){
                //Siaga 3 Kuning
                geoJsonPolygonStyle.setFillColor(ContextCompat.getColor(MapsActivity.this, R.color.colorYellowYan));
                geoJsonPolygonStyle.setStrokeColor(ContextCompat.getColor(MapsActivity.this, R.color.colorBlack));
                geoJsonPolygonStyle.setStrokeWidth(4f);
                feature.setPolygonStyle(geoJsonPolygonStyle);
            }else{
                //Siaga 4 Biru
                geoJsonPolygonStyle.setFillColor(ContextCompat.getColor(MapsActivity.this, R.color.colorBlueYan));
                geoJsonPolygonStyle.setStrokeColor(ContextCompat.getColor(MapsActivity.this, R.color.colorBlack));
                geoJsonPolygonStyle.setStrokeWidth(4f);
                feature.setPolygonStyle(geoJsonPolygonStyle);
            }

        }
    }

    /**
     * Styles "CRM" point reports with coloured default markers. The "height" inside the "validity"
     * JSON picks the marker: 150 or more red, 71 to 149 orange, 31 to 70 yellow, and anything else
     * blue. For example, 40 gives yellow and 20 gives blue; a parse failure leaves 0, which also
     * gives blue.
     */
    private void addMarkerCrm(GeoJsonLayer layer) {
        for (GeoJsonFeature feature : layer.getFeatures()) {
            int height = 0;
            try {
                JSONObject objheight = new JSONObject(feature.getProperty("validity"));
                height = Integer.valueOf(objheight.get("height").toString());
            } catch (Throwable t) {
                Log.e("My App", "Could not parse malformed JSON: ");
            }
            // defaultMarker takes a hue in degrees on a 0 to 360 colour wheel; these four values
            // are the hues named for each level.
            float huered = 1.0f;
            float hueorange = 29.0f;
            float hueyellow = 48.0f;
            float hueblue = 207.0f;

            GeoJsonPointStyle geoJsonPointStyle = new GeoJsonPointStyle();


            if (height >= 150){
                //Siaga 1 Merah
                geoJsonPointStyle.setIcon(BitmapDescriptorFactory.defaultMarker(huered));
                feature.setPointStyle(geoJsonPointStyle);
            }else if (height >= 71 && height <= 150){
                //Siaga 2 Orange
                geoJsonPointStyle.setIcon(BitmapDescriptorFactory.defaultMarker(hueorange));
                feature.setPointStyle(geoJsonPointStyle);
            }else if (height >= 31 && height <= 70){
                //Siaga 3 Kuning
                geoJsonPointStyle.setIcon(BitmapDescriptorFactory.defaultMarker(hueyellow));
                feature.setPointStyle(geoJsonPointStyle);
            }else{
                //Siaga 4 Biru
                geoJsonPointStyle.setIcon(BitmapDescriptorFactory.defaultMarker(hueblue));
                feature.setPointStyle(geoJsonPointStyle);
            }

        }
    }

    /**
     * Styles the features by the given source, then adds the layer and snaps the camera, without
     * animation, to the same fixed point and zoom as onMapReady. A label that matches no branch
     * adds the layer with default styles. The parameter shadows the field, so the click listener
     * keeps the source this layer was styled for even if the field changes later.
     */
    private void addGeoJsonLayerToMap(GeoJsonLayer layer, final String sumber) {
        if (sumber.equals("PETA BENCANA")) {
            addPolygonColor(layer);
        } else if (sumber.equals("QLUE")) {
            addPolygonColorQlue(layer);
        } else if (sumber.equals("CRM")) {
            addMarkerCrm(layer);
        }
        // Add the GeoJsonLayer to the map
        layer.addLayerToMap();
        mMap.moveCamera(CameraUpdateFactory
                .newLatLngZoom(new LatLng(-6.21462, 106.84513), 11));

        layer.setOnFeatureClickListener(new GeoJsonLayer.GeoJsonOnFeatureClickListener() {
            @Override
            public void onFeatureClick(Feature feature) {
                // Every value starts empty or zero, so each bundle key is filled even when a
                // branch doesn't set it or parsing stops partway.
                int statusid = 0;
                String title = "", content = "", ketinggian = "", crmmediaurl = "", crmmediatype = "", crmdatetl = "", crmmediatl = "";
                String started_at = "", lokasi = "";
                String kelurahan = "";
                String rw = "";
                String kecamatan = "";
                String kabupaten = "";
                String username = "";
                String status = "";
                int max = 0, min = 0, state_flood = 0;

                if (sumber.equals("PETA BENCANA")) {

                    // Each area property below is JSON text. All five objects are built before any
                    // name is read, so if any of them fails to parse, every name stays empty.
                    started_at = feature.getProperty("started_at");
                    try {
                        JSONObject objheight = new JSONObject(feature.getProperty("height"));
                        JSONObject objkel = new JSONObject(feature.getProperty("kelurahan"));
                        JSONObject objkec = new JSONObject(feature.getProperty("kecamatan"));
                        JSONObject objkab = new JSONObject(feature.getProperty("kabupaten"));
                        JSONObject objrw = new JSONObject(feature.getProperty("rw"));

                        rw = String.valueOf(objrw.get("name"));
                        kelurahan = String.valueOf(objkel.get("name"));
                        kecamatan = String.valueOf(objkec.get("name"));
                        kabupaten = String.valueOf(objkab.get("name"));

                        state_flood = Integer.valueOf(objheight.get("state").toString());
                        if (!objheight.isNull("max")) {
                            max = Integer.valueOf(objheight.get("max").toString());
                        }
                        if (!objheight.isNull("min")) {
                            min = Integer.valueOf(objheight.get("min").toString());
                        }

                    } catch (Throwable t) {
                        Log.e("My App", "Could not parse malformed JSON: ");
                    }
                    // The state runs opposite to the legend numbering: state 4 shows siaga1_info
                    // and state 1 shows siaga4_info. For example, state 3 shows siaga2_info, and
                    // state 0 leaves the height text empty.
                    if (state_flood == 1){
                        ketinggian = siaga4_info;
                    }else if (state_flood == 2){
                        ketinggian = siaga3_info;
                    }else if (state_flood == 3){
                        ketinggian = siaga2_info;
                    }else if (state_flood == 4){
                        ketinggian = siaga1_info;
                    }
                    // For example, names A, B, C and D give "Kelurahan A, Kecamatan B, Kota C
                    // (D)".
                    lokasi = "Kelurahan " + kelurahan + ", " + "Kecamatan " + kecamatan + ", Kota " + kabupaten + " ("  + rw + ")";
                } else if (sumber.equals("QLUE")) {
                    kelurahan = feature.getProperty("nama_kelurahan");
                    rw = feature.getProperty("nama_rw");
                    lokasi = "Kelurahan " + kelurahan + "  ("  + rw + ")";
                    ketinggian = feature.getProperty("ketinggian") + " cm";
                } else if (sumber.equals("CRM")) {
                    JSONObject objreported_by;
                    JSONObject objkab;
                    JSONObject objkec;
                    JSONObject objkel;
                    JSONObject objstatus;
                    JSONObject objfollowup;
                    JSONObject objmediatl;
                    JSONObject objmedia;
                    JSONObject objheight;
                    try {
                        // Parsing goes in order: validity, media, follow_up, reported_by, then
                        // follow_up's "status", which must be a JSON object for the cast to work.
                        // Whatever fails first leaves every later value at its default.
                        objheight = new JSONObject(feature.getProperty("validity"));
                        objmedia = new JSONObject(feature.getProperty("media"));
                        objfollowup = new JSONObject(feature.getProperty("follow_up"));
                        objreported_by = new JSONObject(feature.getProperty("reported_by"));
                        objstatus = (JSONObject) objfollowup.get("status");

                        objkel = new JSONObject(feature.getProperty("kelurahan"));
                        objkec = new JSONObject(feature.getProperty("kecamatan"));
                        objkab = new JSONObject(feature.getProperty("kabupaten"));

                        kelurahan = String.valueOf(objkel.get("name"));
                        kecamatan = String.valueOf(objkec.get("name"));
                        kabupaten = String.valueOf(objkab.get("name"));
                        statusid = Integer.parseInt(String.valueOf(objstatus.get("id")));
                        status = String.valueOf(objstatus.get("name"));

                        // The follow-up media URL is read only when the status id is 6; for any
                        // other id, crmmediatl stays empty.
                        if (statusid == 6) {
                            objmediatl = (JSONObject) objfollowup.get("media");
                            crmmediatl = String.valueOf(objmediatl.get("url"));
                        }
                        crmmediatype = String.valueOf(objmedia.get("type"));
                        crmmediaurl = String.valueOf(objmedia.get("url"));
                        crmdatetl = String.valueOf(objfollowup.get("status_at"));
                        username = String.valueOf(objreported_by.get("username"));

                        // Here max holds the report's height, so ketinggian becomes, for example,
                        // "40 cm", or "0 cm" if parsing stopped before this line.
                        max = Integer.valueOf(objheight.get("height").toString());

                    } catch (Throwable t) {
                        Log.e("My App", "Could not parse malformed JSON: " + t.getMessage());
                    }

                    title = feature.getProperty("title");
                    content = feature.getProperty("content");
                    ketinggian = String.valueOf(max) + " cm";
                    started_at = feature.getProperty("reported_at");
                    // Without an address the location is just the three area names; with one, the
                    // address comes first, joined by " - ".
                    if (feature.getProperty("address") == null) {
                        lokasi = kelurahan + ", " + kecamatan + ", " + kabupaten;
                    } else {
                        lokasi = feature.getProperty("address") + " - " + kelurahan + ", " + kecamatan + ", " + kabupaten;
                    }
                }

                // Every key is always put, with empty or zero values where the source doesn't fill
                // them; "id" is taken straight from the feature and is null when the property is
                // absent.
                Bundle bundle = new Bundle();
                bundle.putString("id", feature.getProperty("id"));
                bundle.putString("title", title);
                bundle.putString("content", content);
                bundle.putInt("statusid", statusid);
                bundle.putString("status", status);
                bundle.putString("username", username);

                bundle.putString("lokasi", lokasi);
                bundle.putString("tanggal", started_at);
                bundle.putString("ketinggian", ketinggian);
                bundle.putString("sumber", sumber);

                bundle.putString("crmmediatype", crmmediatype);
                bundle.putString("crmmediaurl", crmmediaurl);
                bundle.putString("crmdatetl", crmdatetl);
                bundle.putString("crmmediatl", crmmediatl);

                // A new sheet is made for each click; its tag is read before it is added, so it is
                // shown with no tag.
                BottomSheetDialogFragment bottomSheetDialogFragment = new BottomSheetMapDialogFragment();
                bottomSheetDialogFragment.setArguments(bundle);
                bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
            }
        });
    }

    /**
     * Only hands the low-memory call to the superclass and adds nothing of its own.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

}
