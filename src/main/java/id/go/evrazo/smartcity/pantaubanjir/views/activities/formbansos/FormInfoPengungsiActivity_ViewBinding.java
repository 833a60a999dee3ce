/*
 * Fills FormInfoPengungsiActivity's bound view fields from its layout and clears them again in
 * unbind. It sets no click listeners; the activity adds its own in onCreate.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.evrazo.smartcity.pantaubanjir.R;

public class FormInfoPengungsiActivity_ViewBinding<T extends FormInfoPengungsiActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null.
     */
    protected T target;

    @UiThread
    public FormInfoPengungsiActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type; the
        // string names the field in that message.
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", TextView.class);
        target.jiwa_view = Utils.findRequiredViewAsType(source, R.id.jiwa_view, "field 'jiwa_view'", EditText.class);
        target.kk_view = Utils.findRequiredViewAsType(source, R.id.kk_view, "field 'kk_view'", EditText.class);
        target.main_view = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'main_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cancelButton = null;
        target.saveButton = null;
        target.jiwa_view = null;
        target.kk_view = null;
        target.main_view = null;

        // After this the binding holds no view or activity reference.
        this.target = null;
    }
}
