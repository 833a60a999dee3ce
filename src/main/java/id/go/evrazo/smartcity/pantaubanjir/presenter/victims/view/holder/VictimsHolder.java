/*
 * Fills one list row from a victim entry. The entry's type code becomes a displayed label, its
 * individuals value is shown as text, and the edit button opens the victim form carrying both. The
 * constructor binds the three view fields through ButterKnife, so bindData works only after
 * construction has run.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.victims.view.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.model.bantuan.VictimsDataResponse;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormVictimActivity;

public class VictimsHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.btedit)
    Button btedit;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.summary)
    TextView summary;

    /**
     * Holds the label from the latest bind. A type outside the four known codes leaves both this
     * value and the label text as an earlier bind of this holder set them.
     */
    String typeval = "";

    public VictimsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(final VictimsDataResponse listData, int position, final String id) {
        final Context context = itemView.getContext();
        if(listData.getType().equals("dead")){
            typeval = "Meninggal";
            type.setText(typeval);
        }else if(listData.getType().equals("wounded")){
            typeval = "Luka-luka";
            type.setText(typeval);
        }else if(listData.getType().equals("sick")){
            typeval = "Sakit";
            type.setText(typeval);
        }else if(listData.getType().equals("missing")){
            typeval = "Hilang";
            type.setText(typeval);
        }

        summary.setText(listData.getIndividuals().toString());

        // Each bind replaces the listener, and typeval is read when the button is clicked, so the
        // extras reflect the most recent bind. The "type" extra carries the shown label and
        // "typeid" carries the raw code it came from.
        btedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FormVictimActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("type",typeval);
                intent.putExtra("typeid",listData.getType());
                intent.putExtra("individuals",listData.getIndividuals().toString());
                context.startActivity(intent);
            }
        });
    }
}
