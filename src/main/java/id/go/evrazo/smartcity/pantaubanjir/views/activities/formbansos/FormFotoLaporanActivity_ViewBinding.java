/*
 * Connects FormFotoLaporanActivity's ButterKnife fields to the views in its layout and routes
 * clicks on the preview image to onClickImgPreview; unbind undoes both.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class FormFotoLaporanActivity_ViewBinding<T extends FormFotoLaporanActivity> implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which marks the binding as
     * cleared.
     */
    protected T target;

    /**
     * Kept so unbind can take the click listener off the same view.
     */
    private View imgPreviewView;

    @UiThread
    public FormFotoLaporanActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has another type, naming
        // the field in the message.
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", TextView.class);
        target.keterangan_et = Utils.findRequiredViewAsType(source, R.id.keterangan_et, "field 'keterangan_et'", EditText.class);
        target.uri_image_et = Utils.findRequiredViewAsType(source, R.id.uri_image_et, "field 'uri_image_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_preview, "field 'img_preview' and method 'onClickImgPreview'");
        target.img_preview = Utils.castView(view, R.id.img_preview, "field 'img_preview'", ImageView.class);
        imgPreviewView = view;
        // The debouncing listener drops further clicks until the first has been handled, so a
        // quick double tap opens one chooser dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickImgPreview();
            }
        });
        target.main_view = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'main_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cancelButton = null;
        target.saveButton = null;
        target.keterangan_et = null;
        target.uri_image_et = null;
        target.img_preview = null;
        target.main_view = null;

        // Removing the listener stops the view from holding the activity through the anonymous
        // listener.
        imgPreviewView.setOnClickListener(null);
        imgPreviewView = null;

        this.target = null;
    }
}
