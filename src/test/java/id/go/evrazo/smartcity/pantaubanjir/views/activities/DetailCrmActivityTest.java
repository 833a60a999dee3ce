/*
 * Opens DetailCrmActivity the way a user does: it taps a row in the Laporan tab and builds the
 * activity from the intent that tap started. It then checks the text, the media choice and the
 * status badge shown. Row 0 of the stub data is a finished report with an image and a follow-up,
 * and row 1 is a report in progress with a video. The last test builds the activity straight from
 * hand-made intents to cover status ids 2 to 6.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import id.go.evrazo.smartcity.pantaubanjir.AppTestBase;
import id.go.evrazo.smartcity.pantaubanjir.HomeActivity;
import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.LaporanBanjirFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One citizen report in full, opened from a row of the Laporan tab. */
public class DetailCrmActivityTest extends AppTestBase {

    /**
     * The position indexes the stub's report list; the tap's started intent is captured from
     * home's shadow and built with setup.
     */
    private DetailCrmActivity openReport(int position) throws Exception {
        HomeActivity home = (HomeActivity) launchApp();
        RecyclerView rows = fragment(home, LaporanBanjirFragment.class).getView().findViewById(R.id.rvLaporan);
        row(rows, position).performClick();
        return Robolectric.buildActivity(DetailCrmActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the drawable resource the status badge background was created from, so checks name
     * the badge rather than its pixels.
     */
    private int badge(DetailCrmActivity report) {
        return shadowOf(report.findViewById(R.id.status_report_view).getBackground()).getCreatedFromResId();
    }

    @Test
    public void aFinishedReportShowsItsImageFollowUpAndStatusTooltip() throws Exception {
        DetailCrmActivity report = openReport(0);
        View page = report.getWindow().getDecorView();
        assertEquals("Banjir sepinggang di Jatinegara Barat", text(page, R.id.title));
        assertEquals("Dilaporkan oleh : warga_melayu", text(page, R.id.usernamereporter));
        assertEquals("Ketinggian : 160 cm", text(page, R.id.ketinggian));
        assertTrue(text(page, R.id.alamat).contains("Kampung Melayu, Jatinegara, Jakarta Timur"));
        // A finished report gets status_complete and shows the follow-up image, while the video
        // layout stays hidden for an image report.
        assertEquals(R.drawable.status_complete, badge(report));
        assertEquals(View.VISIBLE, page.findViewById(R.id.imgtlview).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.vidLayout).getVisibility());

        page.findViewById(R.id.status_report_view).performClick();
        // The status view opens a PopupWindow tooltip, so it is found through the application
        // shadow rather than as a dialog.
        PopupWindow tooltip = shadowOf(report.getApplication()).getLatestPopupWindow();
        assertTrue(tooltip.isShowing());
        assertEquals("Status Tindaklanjut", ((TextView) tooltip.getContentView()).getText().toString());

        page.findViewById(R.id.imgReport).performClick();
        Intent full = shadowOf(report).getNextStartedActivity();
        // The image address points at the local stub server. waitUntil then blocks until
        // FullImageActivity's ImageView holds the loaded drawable.
        assertTrue(full.getStringExtra("image").startsWith("http://127.0.0.1:"));
        FullImageActivity image = Robolectric.buildActivity(FullImageActivity.class, full).setup().get();
        ImageView shown = image.findViewById(R.id.image_full);
        waitUntil(() -> shown.getDrawable() != null);
        image.findViewById(R.id.btn_close).performClick();
        assertTrue(image.isFinishing());
    }

    @Test
    public void aReportInProgressPlaysItsVideoWithoutFollowUp() throws Exception {
        DetailCrmActivity report = openReport(1);
        View page = report.getWindow().getDecorView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.vidLayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.imgReport).getVisibility());
        // An in-progress report gets status_proses and hides both follow-up views.
        assertEquals(R.drawable.status_proses, badge(report));
        assertEquals(View.GONE, page.findViewById(R.id.imgtlview).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.infotl).getVisibility());
    }

    @Test
    public void eachFollowUpStatusHasItsBadge() {
        // The badge index is status minus 2: id 2 gives status_wait, id 4 status_disposisi, id 6
        // status_complete.
        int[] badges = {R.drawable.status_wait, R.drawable.status_proses, R.drawable.status_disposisi,
                R.drawable.status_koordinasi, R.drawable.status_complete};
        for (int status = 2; status <= 6; status++) {
            // Only statusid varies between builds; the media extras are the same each time.
            Intent intent = new Intent(app, DetailCrmActivity.class)
                    .putExtra("typemedia", "image").putExtra("media", "").putExtra("statusid", status);
            assertEquals(badges[status - 2], badge(Robolectric.buildActivity(DetailCrmActivity.class, intent).setup().get()));
        }
    }
}
