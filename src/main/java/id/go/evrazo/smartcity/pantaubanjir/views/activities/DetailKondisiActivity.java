/*
 * Shows the detail screen for one monitored site: a chart of one day's readings plus a
 * collapsible, pull-to-refresh list of that day's reports. onCreate reads the site id, date, name,
 * current id and a type string from the intent extras. It creates the presenter and branches on
 * the type to request the chart and the detail list through one of three presenter/adapter pairs.
 * The presenter reports back through the DetailKondisiView methods: the pintuair and pospengamatan
 * types draw a line chart, pompaair draws a stacked column chart, and the list callbacks clear and
 * refill the adapter for the current type. The param field set in onCreate is read again by the
 * refresh listener and clearDataList to pick that same branch.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.common.MessageDialogFragment;
import id.go.evrazo.smartcity.pantaubanjir.model.PintuAirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PompaAirDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.PosPengamatanDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.DetailKondisiPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.DetailKondisiPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.adapter.PintuairChartAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.adapter.PompaAirChartAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.adapter.PosPengamatanChartAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailKondisi.view.DetailKondisiView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.SwipeToRefresh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleAxisValueFormatter;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import org.androidannotations.annotations.IgnoreWhen;

import retrofit2.Response;

public class DetailKondisiActivity extends AppCompatActivity implements DetailKondisiView {


    /**
     * Only the adapter matching param is created; the other two stay null, which is why every
     * method that touches an adapter branches on param first.
     */
    PintuairChartAdapter adapter;
    PosPengamatanChartAdapter adapterpospengamatan;
    PompaAirChartAdapter adapterpompaair;
    DetailKondisiPresenter presenter;
    LinearLayoutManager mLinearLayoutManager;

    @BindView(R.id.chart)
    LineChartView chart;

    @BindView(R.id.chart_column)
    ColumnChartView chartColumn;

    @BindView(R.id.nama)
    TextView namaView;

    @BindView(R.id.rvLaporan)
    RecyclerView rvLaporan;

    @BindView(R.id.swipe_refresh_layout)
    SwipeToRefresh swipeToRefresh;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.emptyData)
    TextView emptyData;

    @BindView(R.id.bt_view_detail)
    Button bt_view_detail;

    @BindView(R.id.list_laporan)
    LinearLayout list_laporan;

    @BindView(R.id.tanggal_kondisi)
    TextView tanggal_kondisi;

    private int numberOfLines = 1;
    private int maxNumberOfLines = 4;
    private int numberOfPoints = 12;

    float[][] randomNumbersTab = new float[maxNumberOfLines][numberOfPoints];

    /**
     * Display flags read by generateData and generateStackedData; nothing in this class changes
     * them, so line charts always get axes, axis names, a filled straight line with circle points
     * and no point labels.
     */
    private boolean hasAxes = true;
    private boolean hasAxesNames = true;
    private boolean hasLines = true;
    private boolean hasPoints = true;
    private ValueShape shape = ValueShape.CIRCLE;
    private boolean isFilled = true;
    private boolean hasLabels = false;
    private boolean isCubic = false;
    private boolean hasLabelForSelected = false;
    /**
     * Type of site shown, from the intent extra "param"; only "pintuair", "pospengamatan" and
     * "pompaair" select a branch, and any other value leaves the list without an adapter.
     */
    private String param;

    /**
     * Chart models from the most recent generate call; each call replaces the object rather than
     * editing it.
     */
    private LineChartData data;
    private ColumnChartData dataColumn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_kondisi);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must follow setContentView so the views exist, and must precede the setText
        // calls below that use the bound fields.
        ButterKnife.bind(this);
        // Expected extras: int "id" of the site, "date" in yyyy-MM-dd form, "nama" for the header,
        // int "id_current" (passed only to the pintuair adapter) and "param".
        final Bundle bundle = getIntent().getExtras();
        final int id = bundle.getInt("id");
        final String date = bundle.getString("date");
        final String nama = bundle.getString("nama");
        final int curent_id = bundle.getInt("id_current");
        param= bundle.getString("param");

        getSupportActionBar().setTitle("Detail "+param);
        namaView.setText(nama);
        tanggal_kondisi.setText(ConstantUtil.getDateFromString(date,"yyyy-MM-dd","dd MMM yyyy"));
        mLinearLayoutManager = new LinearLayoutManager(this);
        // This activity fills both constructor arguments; later chart and list results arrive
        // through the DetailKondisiView methods of this class.
        presenter= new DetailKondisiPresenterImpl(this,this);

        rvLaporan.setHasFixedSize(true);
        rvLaporan.setLayoutManager(mLinearLayoutManager);
        rvLaporan.setItemAnimator(new DefaultItemAnimator());

        // In each branch the chart request goes out first, then the adapter is built from the
        // presenter's detail list, and only then is the detail request started. The adapter field
        // is therefore assigned before the request whose callbacks use it.
        if (param.equals("pintuair")){
            presenter.getChartPintuair(id,date);
            adapter= new PintuairChartAdapter(presenter.getDetailListPintuair(),date,curent_id);
            presenter.getDataDetailPintuair(id, date);
            rvLaporan.setAdapter(adapter);
        }else if (param.equals("pospengamatan")){
            presenter.getChartPospengamatan(id,date);
            adapterpospengamatan= new PosPengamatanChartAdapter(presenter.getDetailListPospengamatan(),date);
            presenter.getDataDetailPospengamatan(id, date);
            rvLaporan.setAdapter(adapterpospengamatan);
        }else if (param.equals("pompaair")){
            presenter.getChartPompaair(id,date);
            adapterpompaair= new PompaAirChartAdapter(presenter.getDetailListPompaair(),date);
            presenter.getDataDetailPompaair(id, date);
            rvLaporan.setAdapter(adapterpompaair);
        }


        // Pull-to-refresh re-requests only the detail list for the current type; the chart is not
        // reloaded.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (param.equals("pintuair")){
                    presenter.getDataDetailPintuair(id, date);
                }else if (param.equals("pospengamatan")){
                    presenter.getDataDetailPospengamatan(id, date);
                }else if (param.equals("pompaair")){
                    presenter.getDataDetailPompaair(id, date);
                }

            }
        });

        bt_view_detail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles the report list between VISIBLE and GONE and swaps the button label; if
                // the list were INVISIBLE, neither branch would run and the click would do
                // nothing.
                if (list_laporan.getVisibility() == View.VISIBLE) {
                    list_laporan.setVisibility(View.GONE);
                    bt_view_detail.setText("VIEW DETAIL");
                } else if (list_laporan.getVisibility() == View.GONE) {
                    list_laporan.setVisibility(View.VISIBLE);
                    bt_view_detail.setText("CLOSE DETAIL");
                }
            }

        });



    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just closes this activity, returning to whatever screen started it.
        finish();
        return true;
    }

    /**
     * Builds one stacked column per label from an operating count (green) and a not-operating
     * count (orange). Both count lists are indexed by label position, so each needs at least
     * labels.size() entries. Example: labels 08:00 and 09:00 with operating 2,1 and not-operating
     * 0,1 give two columns, each of height 2.
     */
    private void generateStackedData(List<Integer> listPompaBeroperasi, List<Integer> listPompaTidakBeroperasi, List<String> labels) {


        int numColumns = labels.size();

        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;
        for (int i = 0; i < numColumns; ++i) {

            values = new ArrayList<>();
            values.add(new SubcolumnValue(listPompaBeroperasi.get(i), ChartUtils.COLOR_GREEN));
            values.add(new SubcolumnValue(listPompaTidakBeroperasi.get(i), ChartUtils.COLOR_ORANGE));


            Column column = new Column(values);
            // Every column shows its value labels, unlike the line chart, whose hasLabels flag is
            // false.
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(hasLabelForSelected);
            columns.add(column);
        }

        dataColumn = new ColumnChartData(columns);

        dataColumn.setStacked(true);

        if (hasAxes) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(false);

            //for y Axis
            if (hasAxesNames) {
                axisY.setName("Jumlah Pompa");
            }
            //for y Axis make "0" without decimal
            SimpleAxisValueFormatter chartValueFormatter = new SimpleAxisValueFormatter();
            chartValueFormatter.setDecimalDigitsNumber(0);

            axisY.setFormatter(chartValueFormatter);

            List<AxisValue> axisValues = new ArrayList<>();


            for (int i = 0; i < labels.size(); i++) {
                // X positions are the indexes 0..n-1, so label i sits under column i; the label
                // text is only the caption shown.
                axisValues.add(new AxisValue(i).setLabel(String.valueOf(labels.get(i))));
            }
            // Replaces the empty axis created above with one carrying the label values.
            axisX = new Axis(axisValues).setHasLines(true).setName(" ").setMaxLabelChars(1);
            axisX.setHasTiltedLabels(true);
            axisX.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));


            dataColumn.setAxisXBottom(axisX);
            dataColumn.setAxisYLeft(axisY);

            //value sumbu x menyesuaikan ukuran columnnya
            if (labels.size()>10){
                // With more than 10 columns, each column fills 55% of its slot instead of the
                // library default, which narrows the columns so more fit side by side.
                dataColumn.setFillRatio(0.55f);
            }

        } else {
            dataColumn.setAxisXBottom(null);
            dataColumn.setAxisYLeft(null);
        }


        // After the data is set, updatepompaairDataList may still adjust the current viewport.
        chartColumn.setColumnChartData(dataColumn);
    }

    /**
     * Draws a single filled line in which point j has x = j and y = value j, so values and labels
     * line up by index.
     */
    private void generateData(List<Integer> value, List<String> labels) {
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<PointValue>();
        for (int j = 0; j < value.size(); ++j) {
            values.add(new PointValue(j, value.get(j)));
        }

        Line line = new Line(values);
        line.setColor(ContextCompat.getColor(this, R.color.colorPrimarySub));
        line.setShape(shape);
        line.setCubic(isCubic);
        line.setFilled(isFilled);
        line.setHasLabels(hasLabels);
        line.setHasLabelsOnlyForSelected(hasLabelForSelected);
        line.setHasLines(hasLines);
        line.setHasPoints(hasPoints);




        lines.add(line);


        data = new LineChartData(lines);




        if (hasAxes) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(true);
            //for y Axis
            if (hasAxesNames) {
                axisY.setName("Ketinggian (cm)");
            }

            data.setAxisYLeft(axisY);

            List<AxisValue> axisValues = new ArrayList<>();
            for (int i = 0; i < labels.size(); i++) {
                axisValues.add(new AxisValue(i).setLabel(String.valueOf(labels.get(i))));
            }
            axisX = new Axis(axisValues).setHasLines(true).setName(" ").setMaxLabelChars(1);

            axisX.setHasTiltedLabels(true);

            data.setAxisXBottom(axisX);


        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }

        // A base value of negative infinity makes the filled area reach the bottom of the visible
        // chart instead of stopping at zero; this matters because resetViewport can put the bottom
        // above zero.
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        chart.setLineChartData(data);

    }

    /**
     * Fits the line chart to the data with margins of 15 below the smallest value and 10 above the
     * largest, and x from 0 to the label count. Example: values 120, 135, 128 with 3 labels give
     * bottom 105, top 145, left 0, right 3. An empty value list leaves the viewport as the chart
     * computed it.
     */
    private void resetViewport(List<Integer> value, List<String> labels) {
        if (value.size() > 0) {
            int minimal = Collections.min(value);
            int max = Collections.max(value);

            // Uses the same rectangle as both the maximum and the current viewport, so the user
            // cannot scroll or zoom out past the padded data range.
            final Viewport v = new Viewport(chart.getMaximumViewport());
            v.bottom = minimal - 15;
            v.top = max + 10;
            v.left = 0;
            v.right = labels.size();
            chart.setMaximumViewport(v);
            chart.setCurrentViewport(v);

        }
    }
    /**
     * Fixes the column chart to a height of 0 to 3 and a width of waktu.size(), as both the
     * maximum and the current viewport.
     */
    private void resetViewportColumn(List<Integer> listBeroperasi, List<Integer> listTdkBeroperasi, List<String> waktu) {
        Collections.max(listBeroperasi);
        Collections.max(listTdkBeroperasi);
            final Viewport v = new Viewport(chartColumn.getMaximumViewport());
            v.bottom = 0;
            v.top = 3;
            v.left = 0;
            v.right = waktu.size();
            chartColumn.setMaximumViewport(v);
            chartColumn.setCurrentViewport(v);


    }
    /**
     * Water-gate levels: shows only the line chart and draws it. Automatic viewport calculation is
     * turned off before resetViewport, so the padded viewport is not recalculated away afterwards.
     */
    @Override
    public void updatepintuairDataList(List<Integer> ketinggian, List<String> waktu) {
        chartColumn.setVisibility(View.GONE);
        chart.setVisibility(View.VISIBLE);
        generateData(ketinggian,waktu);

        // Disable viewport recalculations
        chart.setViewportCalculationEnabled(false);
        resetViewport(ketinggian,waktu);

    }

    /**
     * Same sequence as updatepintuairDataList, applied to observation-post levels.
     */
    @Override
    public void updatepospengamatanDataList(List<Integer> ketinggian, List<String> waktu) {
        chartColumn.setVisibility(View.GONE);
        chart.setVisibility(View.VISIBLE);
        generateData(ketinggian,waktu);

        // Disable viewport recalculations
        chart.setViewportCalculationEnabled(false);
        resetViewport(ketinggian,waktu);
    }

    /**
     * Pump counts: shows only the column chart. With more than 10 time labels, the current
     * viewport spans x 0..size and zoom is capped at 5. With 10 or fewer labels, the viewport the
     * chart computed from the data is kept.
     */
    @Override
    public void updatepompaairDataList(List<Integer> listPompaBeroperasi, List<Integer> listPompaTidakBeroperasi, List<String> waktu) {
        chartColumn.setVisibility(View.VISIBLE);
        chart.setVisibility(View.GONE);
        generateStackedData(listPompaBeroperasi,listPompaTidakBeroperasi,waktu);



        // Starting from the maximum viewport keeps the computed top and bottom of the count range.
        final Viewport v = new Viewport(chartColumn.getMaximumViewport());

        if (waktu.size() > 10) {
            v.left = 0;
            v.right = waktu.size();
            chartColumn.setCurrentViewport(v);

            chartColumn.setMaxZoom(5);
        }

    }

    /**
     * Each list callback empties the adapter for the current param through clearDataList, then
     * hands the new reports to its own type's adapter.
     */
    @Override
    public void updateDataListPintuair(List<PintuAirDataResponse> listReport) {
        clearDataList();
        adapter.updateDataList(listReport);
    }

    @Override
    public void updateDataListPospengamatan(List<PosPengamatanDataResponse> listReport) {
        clearDataList();
        adapterpospengamatan.updateDataList(listReport);
    }

    @Override
    public void updateDataListPompaair(List<PompaAirDataResponse> listReport) {
        clearDataList();
        adapterpompaair.updateDataList(listReport);
    }




    /**
     * The single-response callbacks of the view interface leave the screen unchanged here.
     */
    @Override
    public void updatePintuairView(Response<PintuAirDataResponse> response) {

    }

    @Override
    public void updatePospengamatanView(Response<PosPengamatanDataResponse> response) {

    }

    @Override
    public void updatePompaairView(Response<PompaAirDataResponse> response) {

    }

    /**
     * Chooses the adapter by param in the same way onCreate created it, so only the adapter that
     * exists is touched.
     */
    @Override
    public void clearDataList() {
        if (param.equals("pintuair")){
            adapter.clearDataList();
        }else if (param.equals("pospengamatan")){
            adapterpospengamatan.clearDataList();
        }else if (param.equals("pompaair")){
            adapterpompaair.clearDataList();
        }

    }


    @Override
    public void showProgres() {
        swipeToRefresh.setRefreshing(true);
        progress.setVisibility(View.VISIBLE);
        rvLaporan.setVisibility(View.GONE);
    }

    @Override
    public void dismisProgres() {
        swipeToRefresh.setRefreshing(false);
        progress.setVisibility(View.GONE);
        rvLaporan.setVisibility(View.VISIBLE);
    }

    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    @Override
    public void showSnackBar(String msg) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(msg);
        dialog.show(getSupportFragmentManager(), "detail_kondisi");
    }

    @Override
    public void showNothingData() {
        emptyData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNothingData() {
        emptyData.setVisibility(View.GONE);
    }

}
