/*
 * Builds the about screen. It sets the layout, turns on the action bar's Up arrow with the title
 * "Tentang", and fills the name and version labels.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import id.go.evrazo.smartcity.pantaubanjir.BuildConfig;
import id.go.evrazo.smartcity.pantaubanjir.R;

/**
 * About page: the app name and the installed version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // getSupportActionBar() returns null when the theme has no action bar, so this screen
        // needs a theme that has one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tentang");

        ((TextView) findViewById(R.id.app_name_view)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.version_view)).setText("Versi " + BuildConfig.VERSION_NAME);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up only finishes this activity, which returns to whatever screen started it.
        finish();
        return true;
    }
}
