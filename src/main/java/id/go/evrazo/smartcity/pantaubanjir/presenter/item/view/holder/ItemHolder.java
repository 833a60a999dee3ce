/*
 * Binds one item to a list row, showing its name, its quantity with unit, and its source. The edit
 * button opens FormJenisBantuanActivity in update mode with the item's fields as extras. The
 * delete button asks for confirmation and calls the adapter's listener with the item only on the
 * positive answer.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.item.view.holder;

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
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.ItemDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.presenter.item.adapter.ItemAdapter;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormJenisBantuanActivity;

public class ItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.nama)
    TextView nama;

    @BindView(R.id.qtyunit)
    TextView qtyunit;

    @BindView(R.id.sumber)
    TextView sumber;

    @BindView(R.id.btedit)
    Button btedit;

    @BindView(R.id.btdelete)
    Button btdelete;

    public ItemHolder(View itemView) {
        super(itemView);
        // Fills the annotated view fields from itemView; they stay null until this runs.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs on every bind. Click listeners are set anew each time, so a recycled row acts on its
     * current item rather than a previous one.
     */
    public void bindData(final ItemDataResponse listData, final String id, final ItemAdapter.OnItemClickListener listener) {
        final Context context = itemView.getContext();
        // Uppercases using the device's default locale.
        nama.setText(listData.getName().toUpperCase());
        // Joins quantity and unit with a space; for example, quantity 5 and unit "kg" show "5 kg".
        qtyunit.setText(listData.getQuantity() + " " + listData.getUnit());
        sumber.setText(listData.getSource());

        btedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FormJenisBantuanActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("iditem", listData.getId());
                intent.putExtra("name", listData.getName());
                // Quantity is sent as text, so the form receives a string extra for it, like the
                // other fields.
                intent.putExtra("quantity", listData.getQuantity().toString());
                intent.putExtra("unit", listData.getUnit());
                intent.putExtra("source", listData.getSource());
                intent.putExtra("action", "update");
                context.startActivity(intent);
            }
        });

        btdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(itemView.getContext());
                alertDialog.setMessage(R.string.question_confirm);
                alertDialog.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The listener is named for clicks but is called only here, after the user
                        // confirms deletion.
                        listener.onItemClick(listData);
                    }
                });
                // A null listener just closes the dialog on the negative answer.
                alertDialog.setNegativeButton(R.string.title_no, null);
                alertDialog.show();
            }
        });

    }
}
