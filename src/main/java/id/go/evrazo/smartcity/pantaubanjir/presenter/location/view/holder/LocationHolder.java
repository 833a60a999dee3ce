/*
 * Binds one location row. The address is shown as text, the edit button opens the form that
 * matches the location's type, and the delete button asks for confirmation before reporting the
 * row to the adapter's listener. Views are looked up once when the holder is created, while click
 * handlers are set again on every bind.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.location.view.holder;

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
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.LocationDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.location.adapter.LocationAdapter;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormDapurUmumActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormLokasiPengungsiActivity;

public class LocationHolder extends RecyclerView.ViewHolder  {

    @BindView(R.id.nama)
    TextView nama;
    @BindView(R.id.btedit)
    Button btedit;
    @BindView(R.id.btdelete)
    Button btdelete;

    /**
     * Binding in the constructor fills the three annotated fields before bindData can use them.
     */
    public LocationHolder(View itemView) {
        super(itemView);
        // Bind all field with butter knife.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Listeners are set on every bind because a holder is reused for other rows, and each handler
     * captures the listData it was bound with.
     */
    public void bindData(final LocationDataResponse listData, final String id, final LocationAdapter.OnItemClickListener listener) {

        final Context context = itemView.getContext();
        nama.setText(listData.getAddress());

        btedit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // Only "refuge" and "open-kitchen" open a form; for any other type the edit button
                // does nothing. Both forms receive the same extras, including the action extra
                // "update".
                if (listData.getType().equals("refuge")){
                    Intent intent = new Intent(context, FormLokasiPengungsiActivity.class);
                    // This is the id passed down from the adapter, not the location's own id; that
                    // one goes under "idlocation".
                    intent.putExtra("id", id);
                    intent.putExtra("idlocation", listData.getId());
                    intent.putExtra("type", listData.getType());
                    intent.putExtra("address", listData.getAddress());
                    intent.putExtra("action", "update");
                    context.startActivity(intent);
                }else if (listData.getType().equals("open-kitchen")){
                    Intent intent = new Intent(context, FormDapurUmumActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("idlocation", listData.getId());
                    intent.putExtra("type", listData.getType());
                    intent.putExtra("address", listData.getAddress());
                    intent.putExtra("action", "update");
                    context.startActivity(intent);
                }

            }
        });

        btdelete.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(itemView.getContext());
                alertDialog.setMessage(R.string.question_confirm);
                // Only the positive button reaches the listener. The negative button has no
                // handler, so choosing it just closes the dialog and nothing is deleted.
                alertDialog.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        listener.onItemClick(listData);
                    }

                });
                alertDialog.setNegativeButton(R.string.title_no, null);
                alertDialog.show();
            }

        });

    }
}
