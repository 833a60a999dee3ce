/*
 * Shows the details of one map report in a bottom sheet dialog, driven by the fragment's argument
 * Bundle. setupDialog inflates and binds the layout, then branches on the "sumber" argument: QLUE
 * hides most sections, CRM fills the report card straight from the arguments, and PETA BENCANA
 * creates a presenter that fetches the report by id. The presenter answers through the
 * DetailFloodsView callbacks: updateView turns the response lists into text rows for the ListViews
 * and the image pager, and showProgres and dismisProgres toggle the progress bar. Views must be
 * bound before the presenter is created, because its callbacks write straight into the bound
 * fields.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.Activity;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.DetailFloodsResponse;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.Item;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.Location;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.NeedItem;
import id.go.evrazo.smartcity.pantaubanjir.model.detailfloods.Victim;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.DetailFloodsPresenter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.DetailFloodsPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.adapter.ActivityImageAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.view.DetailFloodsView;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.HeightWrappingViewPager;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.FullImageActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.ListHeightActivity;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Implements DetailFloodsView so the presenter can push results and progress changes back into the
 * bound views. Apart from the bound views, reportId, presenter and sessionHandler are its only
 * state.
 */
public class BottomSheetMapDialogFragment extends BottomSheetDialogFragment implements DetailFloodsView {

    @BindView(R.id.lokasi) TextView lokasi;
    @BindView(R.id.victim_list) ListView victim_list;
    @BindView(R.id.lokasi_pengungsi_list) ListView lokasi_pengungsi_list;
    @BindView(R.id.lokasi_dapurumum_list) ListView lokasi_dapurumum_list;
    @BindView(R.id.bantuan_list) ListView bantuan_list;
    @BindView(R.id.needitem_list) ListView needitem_list;
    @BindView(R.id.info_pengungsi) TextView infoPengungsi;
    @BindView(R.id.progress_section) ProgressBar progress_section;
    @BindView(R.id.view_pager) HeightWrappingViewPager viewPager;
    @BindView(R.id.indicator) CirclePageIndicator indicator;
    @BindView(R.id.ketinggian_air) TextView ketinggian_air;
    @BindView(R.id.ketinggian_air_petabencana) TextView ketinggian_air_petabencana;
    @BindView(R.id.ketinggian_layout) LinearLayout ketinggian_layout;

    @BindView(R.id.mediacrm) LinearLayout mediacrm;

    @BindView(R.id.titleview) TextView titleview;
    @BindView(R.id.dateview) TextView dateview;
    @BindView(R.id.usernameview) TextView usernameview;
    @BindView(R.id.statusview) TextView statusview;
    @BindView(R.id.contentview) TextView contentview;
    @BindView(R.id.imgcrmview) ImageView imgcrmview;
    @BindView(R.id.vidcrmview) VideoView vidcrmview;
    @BindView(R.id.vidlayoutcrmview) RelativeLayout vidlayoutcrmview;

    @BindView(R.id.content_infotl) LinearLayout content_infotl;
    @BindView(R.id.datetlview) TextView datetlview;
    @BindView(R.id.imgtlview) ImageView imgtlview;


    @BindView(R.id.started_date) TextView started_date;
    @BindView(R.id.content_section) LinearLayout content_section;
    @BindView(R.id.content_section_crm) LinearLayout content_section_crm;
    public static final int STATE_ANCHOR_POINT = 3;

    /**
     * Read from the "id" argument, then used for the presenter request and passed on to
     * ListHeightActivity when the height row is tapped.
     */
    private String reportId;
    /**
     * Created only in the PETA BENCANA branch of setupDialog and null for every other source.
     */
    DetailFloodsPresenter presenter;
    SessionHandler sessionHandler;

    /**
     * On STATE_HIDDEN it dismisses the dialog and then toasts the numeric state; the switch below
     * only logs each state and changes nothing.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if(newState == BottomSheetBehavior.STATE_HIDDEN)
            {
                dismiss();
                Toast.makeText(getActivity(), String.valueOf(newState), Toast.LENGTH_SHORT).show();
            }
            // Any state not listed, including STATE_SETTLING itself, falls to default and is
            // logged as settling.
            switch (newState) {
                case BottomSheetBehavior.STATE_DRAGGING:
                    Log.d("bottomsheet-", "STATE_DRAGGING");
                    break;
                case BottomSheetBehavior.STATE_EXPANDED:
                    Log.d("bottomsheet-", "STATE_EXPANDED");
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    Log.d("bottomsheet-", "STATE_COLLAPSED");
                    break;
                case BottomSheetBehavior.STATE_HIDDEN:
                    Log.d("bottomsheet-", "STATE_HIDDEN");
                    break;
                default:
                    Log.d("bottomsheet-", "STATE_SETTLING");
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Runs on every slide callback, so a drag can queue many long toasts in a row.
            Toast.makeText(getActivity(), "slide", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * RestrictedApi is suppressed because setupDialog on BottomSheetDialogFragment is a
     * support-library restricted method; the dialog's content is built here rather than in
     * onCreateView.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflated with no parent, then bound before any field is touched; every later line in
        // this method depends on that binding.
        final View contentView = View.inflate(getContext(), R.layout.fragment_bottomsheet_map, null);
        ButterKnife.bind(this, contentView);

        sessionHandler = SessionHandler.getInstance(getActivity());

        Bundle bundle = this.getArguments();
        // Keys read without a default ("id", "crmmediatype", "crmmediaurl", "crmdatetl",
        // "crmmediatl") come back null when absent, while lokasi, tanggal and ketinggian fall back
        // to an empty string.
        reportId = bundle.getString("id");
        String param_lokasi = bundle.getString("lokasi","");
        String param_tanggal = bundle.getString("tanggal","");
        String param_ketinggian = bundle.getString("ketinggian","");
        String crmmediatype = bundle.getString("crmmediatype");
        final String crmmediaurl = bundle.getString("crmmediaurl");
        String crmdatetl = bundle.getString("crmdatetl");
        final String crmmediatl = bundle.getString("crmmediatl");
        // getInt returns 0 when "statusid" is absent, and 0 matches none of the status branches in
        // the CRM section.
        int statusid = bundle.getInt("statusid");

        lokasi.setText(param_lokasi);
        // Converts the server timestamp pattern yyyy-MM-dd'T'HH:mm:ss into the display pattern dd
        // MMM yyyy, HH:mm:ss through ConstantUtil.
        started_date.setText("Tanggal : "+ ConstantUtil.getDateFromString(param_tanggal, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, HH:mm:ss"));


        // The content view is set before the source branches below, which only change visibility
        // and text on the same bound view objects, so the order does not hide their changes.
        dialog.setContentView(contentView);

        // "sumber" selects one of three layouts. Any other or missing value leaves the layout's
        // default visibilities, with only lokasi and started_date filled.
        if(bundle.getString("sumber","").equals("QLUE"))
        {
            content_section.setVisibility(View.GONE);
            content_section_crm.setVisibility(View.GONE);
            mediacrm.setVisibility(View.GONE);
            progress_section.setVisibility(View.GONE);
            started_date.setVisibility(View.GONE);
        }
        else if(bundle.getString("sumber","").equals("CRM"))
        {
            content_section.setVisibility(View.GONE);
            content_section_crm.setVisibility(View.VISIBLE);
            progress_section.setVisibility(View.GONE);
            mediacrm.setVisibility(View.VISIBLE);
            started_date.setVisibility(View.GONE);

            // The title row is optional: a missing "title" argument hides it instead of showing an
            // empty line.
            if(bundle.getString("title")==null) titleview.setVisibility(View.GONE);
            else {
                titleview.setVisibility(View.VISIBLE);
                titleview.setText(bundle.getString("title"));
            }

            dateview.setText(ConstantUtil.getDateFromString(param_tanggal, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, HH:mm:ss"));
            usernameview.setText("Dilaporkan oleh : "+bundle.getString("username"));
            statusview.setText(bundle.getString("status"));
            contentview.setText(bundle.getString("content"));

            // The follow-up date is formatted here for every CRM report, but its section stays
            // hidden unless statusid is 6.
            datetlview.setText(ConstantUtil.getDateFromString(crmdatetl, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, HH:mm:ss"));

            ketinggian_air.setVisibility(View.VISIBLE);
            ketinggian_air_petabencana.setVisibility(View.GONE);
            ketinggian_air.setText("Ketinggian Air : "+param_ketinggian);

            // The follow-up section starts hidden and is shown only by the statusid 6 branch.
            // Statuses 2 to 5 just pick a background drawable, and any other value keeps the
            // layout default.
            content_infotl.setVisibility(View.GONE);
            if(statusid==2) statusview.setBackgroundResource(R.drawable.status_wait);
            else if(statusid==3) statusview.setBackgroundResource(R.drawable.status_proses);
            else if(statusid==4) statusview.setBackgroundResource(R.drawable.status_disposisi);
            else if(statusid==5) statusview.setBackgroundResource(R.drawable.status_koordinasi);
            else if(statusid==6)
            {
                statusview.setBackgroundResource(R.drawable.status_complete);
                content_infotl.setVisibility(View.VISIBLE);
                // Status 6 also loads the follow-up image from crmmediatl, and tapping it opens
                // FullImageActivity with the same URL under the "image" extra.
                ConstantUtil.loadImageUrl(crmmediatl,getActivity(),imgtlview);
                imgtlview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), FullImageActivity.class);
                        intent.putExtra("image",crmmediatl);
                        getActivity().startActivity(intent);
                    }
                });
            }

            // Only the exact value "image" shows a picture. Every other media type is treated as a
            // video URL and played in the VideoView.
            if(crmmediatype.equals("image")) {
                imgcrmview.setVisibility(View.VISIBLE);
                vidlayoutcrmview.setVisibility(View.GONE);
                vidcrmview.setVisibility(View.GONE);
                ConstantUtil.loadImageUrl(crmmediaurl,getActivity(),imgcrmview);
                imgcrmview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), FullImageActivity.class);
                        intent.putExtra("image",crmmediaurl);
                        getActivity().startActivity(intent);
                    }
                });
            }
            else {
                imgcrmview.setVisibility(View.GONE);
                vidlayoutcrmview.setVisibility(View.VISIBLE);
                vidcrmview.setVisibility(View.VISIBLE);
                // The MediaController is anchored to the VideoView so its playback controls appear
                // over the video, and playback starts as soon as the URI is set.
                Uri vidUri = Uri.parse(crmmediaurl);
                MediaController vidControl = new MediaController(getActivity());
                vidcrmview.setVideoURI(vidUri);
                vidControl.setAnchorView(vidcrmview);
                vidcrmview.setMediaController(vidControl);
                vidcrmview.start();
            }

            // Tapping the status label shows a tooltip under it with a transparent overlay and
            // animation.
            statusview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SimpleTooltip.Builder(getActivity())
                            .anchorView(statusview)
                            .text("Status Tindaklanjut")
                            .gravity(Gravity.BOTTOM)
                            .animated(true)
                            .transparentOverlay(true)
                            .build()
                            .show();
                }
            });


        }
        else if(bundle.getString("sumber","").equals("PETA BENCANA"))
        {
            // The detail request goes out as soon as this branch runs. Results arrive later
            // through updateView and the progress callbacks, which write into the views configured
            // just below.
            presenter = new DetailFloodsPresenterImpl(this,getActivity());
            presenter.getDetailReport("",reportId);

            content_section_crm.setVisibility(View.GONE);
            content_section.setVisibility(View.VISIBLE);
            mediacrm.setVisibility(View.GONE);
            started_date.setVisibility(View.VISIBLE);

            // PETA BENCANA uses its own height label, so the CRM height label is hidden to keep
            // only one visible.
            ketinggian_air.setVisibility(View.GONE);
            ketinggian_air_petabencana.setVisibility(View.VISIBLE);
            ketinggian_air_petabencana.setText("Ketinggian Air : "+param_ketinggian);

            // Tapping the height row opens ListHeightActivity with the same report id used for the
            // detail request.
            ketinggian_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ListHeightActivity.class);
                    intent.putExtra("id",reportId);
                    startActivity(intent);
                }
            });
        }


    }

    /**
     * Fills the PETA BENCANA sections from the response. The whole body sits in one try block, so
     * any exception (for example a null body or a null field in an item) is logged and the
     * remaining sections are left as they were.
     */
    @Override
    public void updateView(Response<DetailFloodsResponse> response) {
        try{
            infoPengungsi.setText("Pengungsi "+response.body().getRefugees().getIndividuals()+" Jiwa "+response.body().getRefugees().getFamilies()+" KK");

            // The activity list is fetched twice, and locations twice too: once for URLs and once
            // for descriptions, once for shelters and once for kitchens.
            List<Activity> listactivityurl = response.body().getActivities();
            List<Activity> listactivitydesc = response.body().getActivities();
            List<Victim> listvictim = response.body().getVictims();
            List<Location> listlocation = response.body().getLocations();
            List<Location> listlocation_kitchen = response.body().getLocations();
            List<Item> listbantuan = response.body().getItems();
            List<NeedItem> listneeditem = response.body().getNeedItems();

            List<String> activityarrayurl = new ArrayList<>();
            List<String> activityarraydesc = new ArrayList<>();
            List<String> victimarray = new ArrayList<>();
            List<String> locationarray = new ArrayList<>();
            List<String> locationkitchenarray = new ArrayList<>();
            List<String> bantuanarray = new ArrayList<>();
            List<String> needitemarray = new ArrayList<>();

            // With at least one activity the pager slides in and the page indicator shows. With
            // none, the pager slides out and a single placeholder entry stands in as its only URL.
            if(listactivityurl.size()>0)
            {
                slideToTop(viewPager);
                indicator.setVisibility(View.VISIBLE);
                for(int i=0; i<listactivityurl.size(); i++)
                {
                    activityarrayurl.add(response.body().getActivities().get(i).getMedia().getUrl());
                }
            }
            else {
                slideToBottom(viewPager);
                indicator.setVisibility(View.GONE);
                activityarrayurl.add("Tidak ada data");
            }

            // Descriptions are collected in the same index order as the URLs, so the adapter pairs
            // URL i with description i. Both lists hold one placeholder entry when there are no
            // activities.
            if(listactivitydesc.size()>0)
            {
                for(int i=0; i<listactivitydesc.size(); i++)
                {
                    activityarraydesc.add(response.body().getActivities().get(i).getDescription());
                }
            }
            else {
                activityarraydesc.add("Tidak ada data");
            }

            // The indicator is attached after the adapter is set so it counts the new pages.
            ActivityImageAdapter adapter = new ActivityImageAdapter(getActivity(), activityarrayurl, activityarraydesc);
            viewPager.setAdapter(adapter);
            indicator.setViewPager(viewPager);
            viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // A victim type other than dead, wounded, sick or missing is shown as the server
            // names it.
            String type="";
            if(listvictim.size()>0)
            {
                for(int i=0; i<listvictim.size(); i++)
                {
                    if(response.body().getVictims().get(i).getType().equals("dead")) type = "Meninggal";
                    else if(response.body().getVictims().get(i).getType().equals("wounded")) type = "Luka-luka";
                    else if(response.body().getVictims().get(i).getType().equals("sick")) type = "Sakit";
                    else if(response.body().getVictims().get(i).getType().equals("missing")) type = "Hilang";
                    else type = response.body().getVictims().get(i).getType();
                    // Each row reads type then count, e.g. a "dead" victim with 3 individuals
                    // becomes "Meninggal : 3".
                    victimarray.add(type+" : "+response.body().getVictims().get(i).getIndividuals());
                }
            }
            else {
                victimarray.add("Tidak ada data");
            }

            // Only locations of type "refuge" are kept. The placeholder is added only when the
            // location list is empty, so a list with no refuge entries leaves this ListView with
            // no rows. For example, [refuge A, open-kitchen B] gives [A] here and [B] in the
            // kitchen list.
            if(listlocation.size()>0)
            {
                for(int i=0; i<listlocation.size(); i++)
                {
                    if(response.body().getLocations().get(i).getType().equals("refuge")) {
                        locationarray.add(response.body().getLocations().get(i).getAddress());
                        Log.d("ini"+i,response.body().getLocations().get(i).getAddress());
                    }
                }
            }
            else {
                locationarray.add("Tidak ada data");
            }

            // The same location list filtered for "open-kitchen", with the same empty-list rule as
            // the shelter list above.
            if(listlocation.size()>0)
            {
                for(int i=0; i<listlocation_kitchen.size(); i++)
                {
                    if(response.body().getLocations().get(i).getType().equals("open-kitchen")) {
                        locationkitchenarray.add(response.body().getLocations().get(i).getAddress());
                        Log.d("ini"+i,response.body().getLocations().get(i).getAddress());
                    }
                }
            }
            else {
                locationkitchenarray.add("Tidak ada data");
            }

            if(listbantuan.size()>0)
            {
                for(int i=0; i<listbantuan.size(); i++)
                {
                    // Each row is built as name, quantity, unit and source in parentheses, e.g.
                    // name Rice, quantity 10, unit kg and source donor give "Rice 10 kg (donor)".
                    bantuanarray.add(response.body().getItems().get(i).getName()+" "+response.body().getItems().get(i).getQuantity()+" "+
                            response.body().getItems().get(i).getUnit()+" ("+response.body().getItems().get(i).getSource()+")");
                }
            }
            else {
                bantuanarray.add("Tidak ada data");
            }

            if(listneeditem.size()>0)
            {
                for(int i=0; i<listneeditem.size(); i++)
                {
                    // Only the name of each needed item is shown, without quantity or unit.
                    needitemarray.add(response.body().getNeedItems().get(i).getName());
                }
            }
            else {
                needitemarray.add("Tidak ada data");
            }

            // Each ListView gets a plain ArrayAdapter over the list_sample row layout.
            // ConstantUtil.setListViewHeightBasedOnChildren is called right after each setAdapter,
            // so it works on the rows just set.
            ArrayAdapter<String> arrayAdapterVictim
                    = new ArrayAdapter<String>(getActivity(), R.layout.list_sample, victimarray);
            victim_list.setAdapter(arrayAdapterVictim);
            ConstantUtil.setListViewHeightBasedOnChildren(victim_list);

            ArrayAdapter<String> arrayAdapter
                    = new ArrayAdapter<String>(getActivity(), R.layout.list_sample, locationarray);
            lokasi_pengungsi_list.setAdapter(arrayAdapter);
            ConstantUtil.setListViewHeightBasedOnChildren(lokasi_pengungsi_list);

            ArrayAdapter<String> arrayAdapterDapurUmum
                    = new ArrayAdapter<String>(getActivity(), R.layout.list_sample, locationkitchenarray);
            lokasi_dapurumum_list.setAdapter(arrayAdapterDapurUmum);
            ConstantUtil.setListViewHeightBasedOnChildren(lokasi_dapurumum_list);

            ArrayAdapter<String> arrayAdapterBantuan
                    = new ArrayAdapter<String>(getActivity(), R.layout.list_sample, bantuanarray);
            bantuan_list.setAdapter(arrayAdapterBantuan);
            ConstantUtil.setListViewHeightBasedOnChildren(bantuan_list);

            ArrayAdapter<String> arrayAdapterNeedItem
                    = new ArrayAdapter<String>(getActivity(), R.layout.list_sample, needitemarray);
            needitem_list.setAdapter(arrayAdapterNeedItem);
            ConstantUtil.setListViewHeightBasedOnChildren(needitem_list);
        }
        catch (Exception e){
            Log.d("Error get detail"," " + e.getMessage());
        }
    }

    /**
     * Called from updateView when the report has activities, to bring the image pager into view.
     */
    public void slideToTop(View view){
        // Slides the view up from its own height below into place over 500 ms, and setFillAfter
        // keeps it there after the animation ends. Height is 0 before the first layout pass, so the
        // view then does not move.
        TranslateAnimation animate = new TranslateAnimation(0,0,view.getHeight(),0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The mirror of slideToTop: moves from its place down by its own height over 500 ms.
     * Visibility is set to GONE right after the animation starts, and the fragment uses this when
     * the report has no activities.
     */
    public void slideToBottom(View view){
        TranslateAnimation animate = new TranslateAnimation(0,0,0,view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(View.GONE);
    }

    /**
     * Nothing else in this file shows progress_section, and setupDialog hides it for QLUE and CRM,
     * so only the presenter brings it back.
     */
    @Override
    public void showProgres() {
        progress_section.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the presenter. It hides the same progress_section that showProgres shows.
     */
    @Override
    public void dismisProgres() {
        progress_section.setVisibility(View.GONE);
    }
}
