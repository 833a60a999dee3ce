/*
 * Displays one image full screen. The URL in the "image" extra goes to ConstantUtil.loadImageUrl
 * for the bound ImageView, and the close button finishes the activity.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;

/**
 * Shows the image at the "image" extra (a URL) full screen; the close button finishes.
 */
public class FullImageActivity extends AppCompatActivity {

    @BindView(R.id.image_full)
    ImageView full_image;
    @BindView(R.id.btn_close)
    ImageButton btnClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        // Binding must come after setContentView, because ButterKnife looks up the ids in the
        // inflated layout.
        ButterKnife.bind(this);

        // When the extra is missing, getStringExtra returns null, and that null is passed on to
        // loadImageUrl.
        ConstantUtil.loadImageUrl(getIntent().getStringExtra("image"), this, full_image);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
