/*
 * Runs the app's main screen: a toolbar, a navigation drawer whose menu follows the login state
 * kept by SessionHandler, and a four-tab ViewPager filled by PagerAdapter. onCreate binds the
 * views, sets up the drawer and its header, then calls prepare to attach the pager and the tab
 * icons. On each resume it asks ForceUpdateChecker to check, registering itself as the listener
 * whose onUpdateNeeded builds a non-cancelable dialog kept in the dialog field, which the later
 * lifecycle callbacks dismiss. The home and logout actions start a fresh HomeActivity so that
 * onCreate reads the session again.
 */
package id.go.evrazo.smartcity.pantaubanjir;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.adapter.PagerAdapter;
import id.go.evrazo.smartcity.pantaubanjir.presenter.pintuair.PintuAirPresenter;
import id.go.evrazo.smartcity.pantaubanjir.utils.ForceUpdateChecker;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.AboutActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.ListBanjirActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.LoginActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.MapsActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.PintuAirFragment;

public class HomeActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, ForceUpdateChecker.OnUpdateNeededListener
{
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private PagerAdapter pagerAdapter;
    private PintuAirFragment fragment;
    private PintuAirPresenter pintuAirPresenter;
    SessionHandler sessionHandler;
    /**
     * Latest update dialog built by onUpdateNeeded; it is null until the first update prompt and
     * is dismissed in onPause, onStop and onDestroy.
     */
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding has to follow setContentView, because the @BindView fields pager and tabLayout
        // are looked up in the inflated layout.
        ButterKnife.bind(this, this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This is only valid after setSupportActionBar; the empty title leaves just the logo icon
        // in the toolbar.
        getSupportActionBar().setIcon(R.drawable.logo_home);
        getSupportActionBar().setTitle("");

        String versionName = BuildConfig.VERSION_NAME;
        sessionHandler = SessionHandler.getInstance(this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toolbar's drawer indicator match whether the drawer is currently
        // open.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Header 0 is the first header view and holds the version label, which shows for example
        // "Versi 3.2.11" from BuildConfig.
        View headerView = navigationView.getHeaderView(0);
        TextView versionView = headerView.findViewById(R.id.versionView);
        versionView.setText("Versi " + versionName);

        navigationView.getMenu().findItem(R.id.nav_login).setVisible(false);
        // Logged-in users see logout, the bantuan entry and a greeting with their name; guests see
        // login and lose the other two entries.
        if (sessionHandler.getIsLoggedIn()) {
            navigationView.getMenu().findItem(R.id.nav_login).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_logout).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_menubantuan).setVisible(true);
            navigationView.getMenu().findItem(R.id.title_user).setTitle("Hai, " + sessionHandler.getName());
        }
        else {
            navigationView.getMenu().findItem(R.id.nav_login).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_logout).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_menubantuan).setVisible(false);
        }

        prepare();
    }

    /**
     * setupWithViewPager creates one tab per adapter page, so it must run before getTabAt. Icon
     * indexes 0 to 3 follow PagerAdapter's page order.
     */
    private void prepare() {
        pagerAdapter = new PagerAdapter(HomeActivity.this);
        pager.setAdapter(pagerAdapter);
        // With four pages the farthest neighbour is three away, so a limit of 4 keeps every tab's
        // fragment alive once it has been created.
        pager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(pager);
        tabLayout.getTabAt(0).setIcon(R.drawable.laporan_white);
        tabLayout.getTabAt(1).setIcon(R.drawable.sluice_white);
        tabLayout.getTabAt(2).setIcon(R.drawable.pemantauan_white);
        tabLayout.getTabAt(3).setIcon(R.drawable.water_pump_white);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the store or from another screen checks
        // again and may show a new dialog.
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog belongs to this activity's window, so each exit path closes it to keep it
        // from outliving the activity.
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // The settings item is consumed without doing anything. The about item opens AboutActivity
        // and then still falls through to the default handling.
        if (id == R.id.action_settings) {
            return true;
        }
        if (id == R.id.action_tentang) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_home) {
            // Starting a fresh HomeActivity and finishing this one rebuilds the screen, which
            // reloads the drawer from the session.
            Intent link = new Intent(HomeActivity.this, HomeActivity.class);
            startActivity(link);
            finish();
        } else if (id == R.id.nav_maps) {
            Intent link = new Intent(HomeActivity.this, MapsActivity.class);
            startActivity(link);
        } else if (id == R.id.nav_login) {
            Intent link = new Intent(HomeActivity.this, LoginActivity.class);
            startActivity(link);
        } else if (id == R.id.nav_menubantuan) {
            Intent link = new Intent(HomeActivity.this, ListBanjirActivity.class);
            startActivity(link);
        } else if (id == R.id.nav_logout) {
            // Returning here skips closing the drawer, so the drawer stays open behind the
            // confirmation dialog.
            doLogout();
            return true;
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Only the positive button clears the session and restarts HomeActivity, so that onCreate
     * shows the guest menu. The negative button has no listener and just closes the dialog.
     */
    public void doLogout() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.title_confirm);
        alertDialog.setMessage(R.string.question_logout);
        alertDialog.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                sessionHandler.clearData();
                Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
                HomeActivity.this.startActivity(intent);
                finish();
            }
        });
        alertDialog.setNegativeButton(R.string.title_no, null);
        alertDialog.show();
    }

    /**
     * setCancelable(false) blocks back presses and outside taps, so the user must press one of the
     * two buttons. The positive button opens updateUrl. The negative button finishes the activity
     * only when isMustUpdate is exactly "1"; otherwise the dialog closes and the app stays usable.
     */
    @Override
    public void onUpdateNeeded(final String updateUrl, String title, String message, String btOk, String btCancel, final String isMustUpdate) {
        dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(btOk,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                redirectStore(updateUrl);
                            }
                        })
                .setNegativeButton(btCancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if(isMustUpdate.equals("1")) finish();
                            }
                        }).create();
        dialog.show();
    }

    /**
     * ACTION_VIEW lets the system choose an app for the URL, and FLAG_ACTIVITY_NEW_TASK opens that
     * app in a separate task.
     */
    private void redirectStore(String updateUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
