/*
 * Holds one needed-item row: a name label plus edit and delete buttons bound by ButterKnife.
 * bindData fills the label and sets both click handlers for the current item. Edit starts
 * FormRequestBantuanActivity with the record id, the item id, the item name and action "update".
 * Delete first asks for confirmation in an AlertDialog and only on the positive answer passes the
 * item to the adapter's listener.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem.view.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.NeededItemDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.requestitem.adapter.RequestItemAdapter;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormRequestBantuanActivity;

public class RequestItemHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.nama)
    TextView nama;
    @BindView(R.id.btedit)
    Button btedit;
    @BindView(R.id.btdelete)
    Button btdelete;

    public RequestItemHolder(View itemView) {
        super(itemView);
        // The fields stay null until this bind runs, so bindData must not run before construction
        // finishes.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Sets new click handlers on every bind, replacing those of the last bound item, so a recycled
     * row always acts on its current data.
     */
    public void bindData(final NeededItemDataResponse listData, final String id, final RequestItemAdapter.OnItemClickListener listener) {
        // Taken from the row's view, so it is the context the RecyclerView was inflated with and
        // can start an activity.
        final Context context = itemView.getContext();
        nama.setText(listData.getName());

        btedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FormRequestBantuanActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("iditem", listData.getId());
                intent.putExtra("name", listData.getName());
                // The "update" action lets the form call updateData rather than saveData, using
                // iditem.
                intent.putExtra("action", "update");
                context.startActivity(intent);
            }
        });

        btdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(itemView.getContext());
                alertDialog.setMessage(R.string.question_confirm);
                alertDialog.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only the positive button reaches the listener; the negative button has a
                        // null handler and just dismisses the dialog.
                        listener.onItemClick(listData);
                    }
                });
                alertDialog.setNegativeButton(R.string.title_no, null);
                alertDialog.show();
            }
        });
    }
}
