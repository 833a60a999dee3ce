/*
 * Shows the survey screen for one flood record as six icon tabs over a ViewPager, titled from the
 * rw and kelurahan extras of the starting intent. onCreate must bind the views before prepare
 * runs, because prepare uses pager and tabLayoutSurvey. The id extra is kept for getFloodsId.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.adapter.PagerSurveyAdapter;

public class SurveyActivity extends AppCompatActivity {

    @BindView(R.id.pager)
    ViewPager pager;

    private PagerSurveyAdapter pagerAdapter;
    @BindView(R.id.tab_layout_survey)
    TabLayout tabLayoutSurvey;

    String floodsId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        ButterKnife.bind(this, this);
        Bundle b = getIntent().getExtras();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is rw followed by kelurahan in brackets, so extras "RW 03" and "Baru" give "RW
        // 03 (Baru)".
        getSupportActionBar().setTitle(b.getString("rw")+" ("+b.getString("kelurahan")+")");
        this.floodsId = b.getString("id");
        b.getString("id");
        prepare();
    }

    public String getFloodsId(){
        return floodsId;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void prepare(){

        pagerAdapter = new PagerSurveyAdapter(this);
        pager.setAdapter(pagerAdapter);
        // A limit of 6 keeps pages up to six positions away alive. The tabs sit at positions 0 to
        // 5, so no page is more than five away and none is torn down when the user switches tabs.
        pager.setOffscreenPageLimit(6);
        tabLayoutSurvey.setupWithViewPager(pager);
        // setupWithViewPager made one tab per adapter page, so these six calls need the adapter to
        // report at least six pages.
        tabLayoutSurvey.getTabAt(0).setIcon(R.drawable.camerawhite);
        tabLayoutSurvey.getTabAt(1).setIcon(R.drawable.pengungsiwhite);
        tabLayoutSurvey.getTabAt(2).setIcon(R.drawable.lokasipengungsiwhite);
        tabLayoutSurvey.getTabAt(3).setIcon(R.drawable.dapurumumwhite);
        tabLayoutSurvey.getTabAt(4).setIcon(R.drawable.bantuanwhite);
        tabLayoutSurvey.getTabAt(5).setIcon(R.drawable.ic_request_help_14dp);
    }

}
