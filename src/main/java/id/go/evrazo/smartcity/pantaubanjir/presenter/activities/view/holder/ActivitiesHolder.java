/*
 * Fills one RecyclerView row from an ActivitiesDataResponse. Edit starts FormFotoLaporanActivity
 * with the row's ids, url and description. Delete asks for confirmation and then hands the entry
 * to the adapter's OnItemClickListener. Views are bound once in the constructor, while bindData
 * runs again each time the row is reused.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.activities.view.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ActivitiesDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.activities.adapter.ActivitiesAdapter;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormFotoLaporanActivity;

/**
 * One photo report row: the photo, its description, and edit and delete buttons.
 */
public class ActivitiesHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private because ButterKnife assigns these fields directly; they stay null until the
     * constructor binds them.
     */
    @BindView(R.id.description_view)
    TextView description_view;
    @BindView(R.id.image_view)
    ImageView image_view;
    @BindView(R.id.delete_button)
    FloatingActionButton delete_button;
    @BindView(R.id.edit_button)
    FloatingActionButton edit_button;

    public ActivitiesHolder(View itemView) {
        super(itemView);
        // Must run before bindData, which writes to these views.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The id argument goes to the form under "id", apart from the entry's own id sent as
     * "idactivities"; listener gets the entry only after a confirmed delete.
     */
    public void bindData(final ActivitiesDataResponse listData, final String id, final ActivitiesAdapter.OnItemClickListener listener) {
        final Context context = itemView.getContext();
        description_view.setText(listData.getDescription());
        // getMedia() must not be null here; an empty or null url clears the image instead of
        // loading one.
        ConstantUtil.loadImageUrl(listData.getMedia().getUrl(), context, image_view);

        // Each bind sets a new listener, replacing the one from the row's earlier data, so a
        // reused row edits its current entry.
        edit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the form in "update" mode with this row's photo and description; the keys
                // are the ones FormFotoLaporanActivity reads.
                Intent intent = new Intent(context, FormFotoLaporanActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("idactivities", listData.getId());
                intent.putExtra("url", listData.getMedia().getUrl());
                intent.putExtra("desc", listData.getDescription());
                intent.putExtra("action", "update");
                context.startActivity(intent);
            }
        });

        delete_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs only after the user confirms; "No" just closes the dialog.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(itemView.getContext());
                alertDialog.setMessage(R.string.question_confirm);
                alertDialog.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Uses the listData captured when this row was bound, not the position the
                        // row holds now.
                        listener.onItemClick(listData);
                    }
                });
                alertDialog.setNegativeButton(R.string.title_no, null);
                // show() returns at once; the choice arrives later through the button callbacks.
                alertDialog.show();
            }
        });
    }
}
