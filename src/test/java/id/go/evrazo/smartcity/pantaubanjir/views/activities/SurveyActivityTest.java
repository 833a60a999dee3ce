/*
 * Robolectric tests for SurveyActivity, the relief hub of a flood, with its six tabs and their
 * edit forms. open() reaches the hub through the flood list and keeps its ActivityController in
 * survey. tab() selects a tab and waits for its rows; form() pauses the survey and builds the
 * activity a click started; save() submits a form, confirms the success dialog and resumes the
 * survey. Tests therefore run in the order open, tab, click, form, type, save, then tab again to
 * read the refreshed rows. server.failWith and a server restart drive the error snackbars and the
 * logout on an expired token.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import id.go.evrazo.smartcity.pantaubanjir.AppTestBase;
import id.go.evrazo.smartcity.pantaubanjir.HomeActivity;
import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormDapurUmumActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormFotoLaporanActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormInfoPengungsiActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormJenisBantuanActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormLokasiPengungsiActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormRequestBantuanActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos.FormVictimActivity;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.DapurUmumFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.FotoLaporanFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.InfoPengungsiFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.JenisBantuanFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.LokasiPengungsiFragment;
import id.go.evrazo.smartcity.pantaubanjir.views.fragments.RequestBantuanFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The relief records of a flood with relief: SurveyActivity's six tabs and their forms. */
public class SurveyActivityTest extends AppTestBase {

    /**
     * The fragment classes in tab order: entry i belongs to the i-th TabLayout tab, and tab() uses
     * it to find that tab's fragment.
     */
    private static final List<Class<? extends Fragment>> TABS = Arrays.asList(FotoLaporanFragment.class,
            InfoPengungsiFragment.class, LokasiPengungsiFragment.class, DapurUmumFragment.class,
            JenisBantuanFragment.class, RequestBantuanFragment.class);

    /**
     * The hub's controller: form() pauses it and save() resumes it, matching the lifecycle of an
     * activity that another one covers.
     */
    private ActivityController<SurveyActivity> survey;

    /** Logs in, opens Menu Bantuan and taps the flood of that list position. */
    private SurveyActivity open(int position) throws Exception {
        ListBanjirActivity list = floodList();
        row(list.findViewById(R.id.rvLaporan), position).performClick();
        // Robolectric only records the intent a click starts, so the hub is built here from the
        // intent the list queued.
        survey = Robolectric.buildActivity(SurveyActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        return survey.get();
    }

    /** Selects the tab of that index and answers its view once its (re)load is in and it holds that many records. */
    private View tab(int index, int count) throws Exception {
        ((TabLayout) survey.get().findViewById(R.id.tab_layout_survey)).getTabAt(index).select();
        View tab = fragment(survey.get(), TABS.get(index)).getView();
        // Waiting on the row count as well as the progress view keeps a stale list from passing:
        // after an add on a two-row tab, tab(i, 3) returns only once the third row is in.
        waitUntil(() -> tab.findViewById(R.id.progress).getVisibility() == View.GONE
                && list(tab).getAdapter().getItemCount() == count);
        return tab;
    }

    private static RecyclerView list(View tab) {
        return tab.findViewById(R.id.rvData);
    }

    /** Builds the form that a click in the survey started; the survey pauses below it, as on a phone. */
    private <A extends Activity> A form(Class<A> type) {
        // Pausing the survey before building the form lets save() later resume it as a real
        // lifecycle step.
        survey.pause();
        return started(survey.get(), type);
    }

    /** Saves the form: "Sukses Update Data" shows, its OK closes the form and the survey comes back. */
    private void save(Activity form) throws Exception {
        // Remembers the latest dialog, so the wait ends only on a new AlertDialog and not on a
        // progress dialog or an earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.save_button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Sukses Update Data", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());
        survey.resume();
    }

    /** Sets the text of these views, in turn, to these values. */
    private static void type(Activity form, int[] ids, String... values) {
        // values needs at least ids.length entries; ids {jiwa_view, kk_view} with "" and "70"
        // clears the first field and sets the second.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
    }

    @Test
    public void theHubShowsTheFloodSixTabsAndEachTabsRecords() throws Exception {
        // The six tabs hold 2, 4, 2, 1, 2 and 2 records, and each shows today at 08:15:00 as its
        // last update.
        SurveyActivity hub = open(0);
        assertEquals("RW 04 (Kampung Melayu)", hub.getSupportActionBar().getTitle().toString());
        TabLayout tabs = hub.findViewById(R.id.tab_layout_survey);
        int[] titles = {R.string.tab_foto_laporan, R.string.tab_info_pengungsi, R.string.tab_lokasi_pengungsi,
                R.string.tab_dapur_umum, R.string.tab_jenis_bantuan, R.string.tab_request_bantuan};
        int[] icons = {R.drawable.camerawhite, R.drawable.pengungsiwhite, R.drawable.lokasipengungsiwhite,
                R.drawable.dapurumumwhite, R.drawable.bantuanwhite, R.drawable.ic_request_help_14dp};
        assertEquals(6, tabs.getTabCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(app.getString(titles[i]), tabs.getTabAt(i).getText().toString());
            assertEquals(icons[i], shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId());
        }
        String update = new SimpleDateFormat("dd MMM yyyy", new Locale("in", "ID")).format(new Date()) + ", 08:15:00";
        int[] counts = {2, 4, 2, 1, 2, 2};
        for (int i = 0; i < 6; i++) {
            assertEquals(update, text(tab(i, counts[i]), R.id.tgl_update));
        }
    }

    /** The picture the view shows once Picasso has loaded it. */
    private Bitmap shown(ImageView view) throws Exception {
        // Picasso loads in the background, so the drawable becomes a BitmapDrawable only once the
        // picture has arrived.
        waitUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Writes a 40x30 PNG picture to the file of that MediaStore row, as a camera or gallery app does. */
    private void writePicture(Uri row) throws Exception {
        // Reads the DATA column for the file path the row reserves and writes a real PNG there, so
        // the app can decode it; mkdirs creates any missing folder, and the try block closes the
        // cursor.
        try (Cursor c = app.getContentResolver().query(row, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            file.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        }
    }

    /** Taps the form's picture and that chooser button (Kamera / Galeri); answers the Intent it started. */
    private Intent choose(FormFotoLaporanActivity form, int button) {
        // As the tests use them, the negative button leads to an ACTION_PICK gallery intent and
        // the positive one to camera capture.
        form.findViewById(R.id.img_preview).performClick();
        press(button);
        return shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void aPhotoReportNeedsADescriptionAndAnImageFromTheGallery() throws Exception {
        open(0);
        tab(0, 2).findViewById(R.id.btadd).performClick();
        FormFotoLaporanActivity form = form(FormFotoLaporanActivity.class);
        // An empty save marks the description as required; with text but no picture the toast
        // "Gambar belum tersedia" shows instead.
        assertRequired(form, R.id.keterangan_et);
        type(form, new int[] {R.id.keterangan_et}, "Posko kesehatan dibuka");
        form.findViewById(R.id.save_button).performClick();
        assertEquals("Gambar belum tersedia", ShadowToast.getTextOfLatestToast());

        Intent pick = choose(form, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Inserts a PNG row into MediaStore, fills its file, and hands its uri back as the data of
        // the pick result.
        ContentValues png = new ContentValues();
        png.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri picked = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, png);
        writePicture(picked);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        save(form);
        // After the save, any progress dialog that was shown must be hidden.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog) assertEquals(View.GONE, d.getWindow().getDecorView().getVisibility());
        }
        // The new report is appended as the third row, at position 2.
        View added = row(list(tab(0, 3)), 2);
        assertEquals("Posko kesehatan dibuka", text(added, R.id.description_view));
        // The 40x30 pick went up scaled to 800 px wide and comes back from its media url.
        Bitmap image = shown(added.findViewById(R.id.image_view));
        assertEquals("800x600", image.getWidth() + "x" + image.getHeight());
    }

    @Test
    public void editingAPhotoReportKeepsItsImageOrTakesOneFromTheCamera() throws Exception {
        open(0);
        // The edit form is filled from row 0; saving without a new picture keeps the old 64-px
        // image.
        row(list(tab(0, 2)), 0).findViewById(R.id.edit_button).performClick();
        FormFotoLaporanActivity form = form(FormFotoLaporanActivity.class);
        assertEquals("Evakuasi warga lansia dengan perahu karet", field(form, R.id.keterangan_et).getText().toString());
        type(form, new int[] {R.id.keterangan_et}, "Evakuasi lansia selesai");
        save(form);
        View kept = row(list(tab(0, 2)), 0);
        assertEquals("Evakuasi lansia selesai", text(kept, R.id.description_view));
        assertEquals(64, shown(kept.findViewById(R.id.image_view)).getWidth());

        kept.findViewById(R.id.edit_button).performClick();
        form = form(FormFotoLaporanActivity.class);
        // With the permissions granted but no camera feature, the snackbar no_have_camera shows;
        // once FEATURE_CAMERA is set, the same choice starts ACTION_IMAGE_CAPTURE.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        choose(form, DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.no_have_camera), snackbarText(form));
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Intent capture = choose(form, DialogInterface.BUTTON_POSITIVE);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // With the camera no longer allowed, only the permission is asked, and its grant starts the capture.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        form.findViewById(R.id.img_preview).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // Drains every queued intent; each one must be a permission request and none a capture.
        for (Intent asked; (asked = shadowOf(form).getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Delivers the grant as the system would, with the form's camera request code, which then
        // queues the capture intent.
        form.onRequestPermissionsResult(FormFotoLaporanActivity.REQUEST_CODE_CAMERA_REPORT,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        capture = shadowOf(form).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The picture is written to the EXTRA_OUTPUT uri the capture intent carries, as a camera
        // app would do.
        writePicture(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The form is recreated (a rotation) while the camera is open.
        Bundle state = new Bundle();
        // State is saved before destroy and passed to setup(state); the result comes back with
        // null data, so the new form has to get the output uri back from that bundle.
        controller(form).saveInstanceState(state).pause().stop().destroy();
        form = Robolectric.buildActivity(FormFotoLaporanActivity.class, form.getIntent()).setup(state).get();
        shadowOf(form).callOnActivityResult(FormFotoLaporanActivity.REQUEST_CODE_CAMERA_REPORT, Activity.RESULT_OK, null);
        save(form);
        View replaced = row(list(tab(0, 2)), 0);
        assertEquals("Evakuasi lansia selesai", text(replaced, R.id.description_view));
        // A width of 800 rather than 64 shows that the camera picture replaced the old one.
        assertEquals(800, shown(replaced.findViewById(R.id.image_view)).getWidth());
    }

    @Test
    public void aPhotoReportIsDeletedOnlyAfterYes() throws Exception {
        open(0);
        // Answering No keeps both rows; Yes removes row 0, leaving the former second report alone
        // on the tab.
        View first = row(list(tab(0, 2)), 0);
        first.findViewById(R.id.delete_button).performClick();
        assertEquals(app.getString(R.string.question_confirm), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        press(DialogInterface.BUTTON_NEGATIVE);
        first.findViewById(R.id.delete_button).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Pembagian makanan di posko", text(row(list(tab(0, 1)), 0), R.id.description_view));
    }

    @Test
    public void refugeeCountsAndOneVictimTypeAreEdited() throws Exception {
        open(0);
        View info = tab(1, 4);
        // The refugee line loads separately from the victim rows, so it is awaited before reading
        // the four victim types and counts.
        waitUntil(() -> text(info, R.id.pengungsi_view).equals("240 Jiwa 65 KK"));
        String[] types = {"Meninggal", "Luka-luka", "Sakit", "Hilang"};
        String[] counts = {"0", "3", "12", "1"};
        for (int i = 0; i < 4; i++) {
            assertEquals(types[i] + " " + counts[i], text(row(list(info), i), R.id.type) + " " + text(row(list(info), i), R.id.summary));
        }
        info.findViewById(R.id.btedit).performClick();
        FormInfoPengungsiActivity refugees = form(FormInfoPengungsiActivity.class);
        assertEquals("240 65", field(refugees, R.id.jiwa_view).getText() + " " + field(refugees, R.id.kk_view).getText());
        // Clearing jiwa while setting kk to 70 lets one form check the required rule, then the
        // too-large rule on the same field.
        type(refugees, new int[] {R.id.jiwa_view, R.id.kk_view}, "", "70");
        assertRequired(refugees, R.id.jiwa_view);
        assertTooLarge(refugees, R.id.jiwa_view);
        type(refugees, new int[] {R.id.jiwa_view}, "255");
        save(refugees);
        // KK keeps the 70 typed earlier, so the line reads 255 souls and 70 families.
        waitUntil(() -> text(info, R.id.pengungsi_view).equals("255 Jiwa 70 KK"));

        // Victim row 2 (Sakit, 12) is edited to 15; row 1 must keep its 3, so only the edited type
        // changes.
        row(list(info), 2).findViewById(R.id.btedit).performClick();
        FormVictimActivity victim = form(FormVictimActivity.class);
        assertEquals("Sakit 12", text(victim.getWindow().getDecorView(), R.id.label_name_type_view) + " "
                + field(victim, R.id.individuals_view).getText());
        type(victim, new int[] {R.id.individuals_view}, "");
        assertRequired(victim, R.id.individuals_view);
        assertTooLarge(victim, R.id.individuals_view);
        type(victim, new int[] {R.id.individuals_view}, "15");
        save(victim);
        waitUntil(() -> text(row(list(info), 2), R.id.summary).equals("15"));
        assertEquals("3", text(row(list(info), 1), R.id.summary));
    }

    @Test
    public void refugeLocationsAreAddedEditedAndDeleted() throws Exception {
        open(0);
        // Refuge tab 2 starts with two rows and is back to two after addEditDelete, which is the
        // count addAndLeave expects.
        addEditDelete(2, 2, FormLokasiPengungsiActivity.class, new int[] {R.id.nama_view}, new int[] {R.id.nama},
                new String[] {"Balai Warga RW 04"}, new String[] {"Balai Warga RW 04, lantai 2"});
        addAndLeave(2, 2, FormLokasiPengungsiActivity.class, "Aula SDN 03");
    }

    @Test
    public void publicKitchensAreAddedEditedAndDeletedApartFromRefuges() throws Exception {
        open(0);
        // After the kitchen tab's add, edit and delete, the refuge tab's first row is unchanged,
        // so the two lists are stored apart.
        addEditDelete(3, 1, FormDapurUmumActivity.class, new int[] {R.id.nama_view}, new int[] {R.id.nama},
                new String[] {"Dapur Umum Masjid Al-Ittihad"}, new String[] {"Dapur Umum Pos RW 04"});
        assertEquals("Masjid Al-Ittihad, Jl. Kampung Melayu Besar", text(row(list(tab(2, 2)), 0), R.id.nama));
    }

    @Test
    public void aidItemsAreAddedEditedAndDeleted() throws Exception {
        open(0);
        // The aid form has four fields but the row shows three views, which waitUntilRowShows
        // maps.
        addEditDelete(4, 2, FormJenisBantuanActivity.class,
                new int[] {R.id.nama_view, R.id.jumlah_view, R.id.satuan_view, R.id.sumber_view},
                new int[] {R.id.nama, R.id.qtyunit, R.id.sumber},
                new String[] {"Susu bayi", "20", "kotak", "Donatur warga"}, new String[] {"Susu bayi", "35", "kotak", "Baznas DKI"});
    }

    @Test
    public void neededItemsAreAddedEditedAndDeleted() throws Exception {
        open(0);
        addEditDelete(5, 2, FormRequestBantuanActivity.class, new int[] {R.id.nama_view}, new int[] {R.id.nama},
                new String[] {"Senter"}, new String[] {"Senter dan baterai"});
        addAndLeave(5, 2, FormRequestBantuanActivity.class, "Tikar");
    }

    @Test
    public void refusedWritesShowTheServersAnswerAndAnExpiredTokenLogsOut() throws Exception {
        open(0);
        View photos = tab(0, 2);
        // With failWith(500), a delete answers with the server's message and status in a snackbar
        // on the survey, while a form save shows error_non_200_response and the form stays open.
        server.failWith(500);
        row(list(photos), 0).findViewById(R.id.delete_button).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Layanan sedang terganggu. (500)", snackbarText(survey.get()));

        tab(2, 2).findViewById(R.id.btadd).performClick();
        FormLokasiPengungsiActivity form = form(FormLokasiPengungsiActivity.class);
        type(form, new int[] {R.id.nama_view}, "Balai Warga RW 04");
        form.findViewById(R.id.save_button).performClick();
        assertEquals(app.getString(R.string.error_non_200_response, 500), snackbarText(form));
        assertFalse(form.isFinishing());

        // A restarted server no longer knows the token: the save answers 401.
        stopServer();
        startServer();
        // The 401 finishes the form, shows the expired-token toast, logs the session out and
        // starts Home.
        form.findViewById(R.id.save_button).performClick();
        waitUntil(form::isFinishing);
        assertEquals("Token anda telah expired, silahkan login kembali", ShadowToast.getTextOfLatestToast());
        assertFalse(SessionHandler.getInstance(app).getIsLoggedIn());
        started(form, HomeActivity.class);
    }

    /**
     * On the tab of that index, which holds `count` rows: adds a record (saved empty first: every
     * field is required), edits the new row, then deletes the first row after the confirmation.
     */
    private void addEditDelete(int index, int count, Class<? extends Activity> type, int[] fields, int[] shown,
            String[] added, String[] edited) throws Exception {
        // The new record is appended at position count, and the final delete of row 0 moves the
        // edited record to count - 1: with count 2 it goes in at row 2 and ends at row 1, with two
        // rows left.
        tab(index, count).findViewById(R.id.btadd).performClick();
        Activity form = form(type);
        assertRequired(form, fields);
        type(form, fields, added);
        save(form);
        View tab = tab(index, count + 1);
        waitUntilRowShows(tab, count, shown, added);

        row(list(tab), count).findViewById(R.id.btedit).performClick();
        form = form(type);
        for (int i = 0; i < fields.length; i++) {
            assertEquals(added[i], field(form, fields[i]).getText().toString());
        }
        type(form, fields, edited);
        save(form);
        // tab() is called again after the resume, to wait for the reloaded rows before reading
        // them.
        waitUntilRowShows(tab(index, count + 1), count, shown, edited);

        row(list(tab), 0).findViewById(R.id.btdelete).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Data berhasil dihapus", snackbarText(survey.get()));
        waitUntilRowShows(tab(index, count), count - 1, shown, edited);
    }

    /** Waits until the row shows the values; an aid item shows the NAME, "quantity unit" and the source. */
    private void waitUntilRowShows(View tab, int position, int[] shown, String[] values) throws Exception {
        // Single-field tabs compare the values as they are; for an aid item {"Susu bayi", "20",
        // "kotak", "Donatur warga"} becomes {"SUSU BAYI", "20 kotak", "Donatur warga"}, with
        // toUpperCase using the default locale.
        String[] texts = shown.length == 1 ? values : new String[] {values[0].toUpperCase(), values[1] + " " + values[2], values[3]};
        waitUntil(() -> {
            // The row is looked up again on each poll, because the RecyclerView may rebind its
            // views between polls.
            View row = row(list(tab), position);
            for (int i = 0; i < shown.length; i++) {
                if (!text(row, shown[i]).equals(texts[i])) return false;
            }
            return true;
        });
    }

    private static EditText field(Activity form, int id) {
        return form.findViewById(id);
    }

    /** A count beyond the int range is refused with a toast, and the form stays. */
    private void assertTooLarge(Activity form, int id) {
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so it cannot be read as an int.
        type(form, new int[] {id}, "3000000000");
        form.findViewById(R.id.save_button).performClick();
        assertEquals("Angka tidak valid", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** Adds a record and leaves the form (back) before the answer is in; the record still comes. */
    private void addAndLeave(int index, int count, Class<? extends Activity> type, String name) throws Exception {
        tab(index, count).findViewById(R.id.btadd).performClick();
        Activity form = form(type);
        type(form, new int[] {R.id.nama_view}, name);
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.save_button).performClick();
        // The form is destroyed right after the click; waiting for any new dialog and then
        // expecting count + 1 rows shows that the request outlived the form.
        controller(form).pause().stop().destroy();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        survey.resume();
        tab(index, count + 1);
    }

    /** Saves the form as it is: each of these (empty) fields shows error_field_required and the form stays. */
    private void assertRequired(Activity form, int... ids) {
        // Nothing is typed here, so the caller must leave the listed fields empty before calling.
        form.findViewById(R.id.save_button).performClick();
        for (int id : ids) {
            assertEquals(app.getString(R.string.error_field_required), field(form, id).getError().toString());
        }
        assertFalse(form.isFinishing());
    }
}
