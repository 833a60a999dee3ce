/*
 * Lets the user attach one photo with a description, sent with the id and idactivities extras;
 * when the "action" extra is "update", the form opens showing an existing image url and text.
 * Tapping the preview offers the camera, which writes into a new MediaStore entry, or the gallery,
 * whose pick becomes a file uri. Either way the uri field is set and compressImage rebuilds the
 * JPEG bytes in bos. Saving runs the Saripaar validator, and on success uri, bos, description, ids
 * and action go to the presenter with the session's bearer token. The uri field is kept in the
 * saved state so a result arriving after recreation still finds it.
 */
package id.go.evrazo.smartcity.pantaubanjir.views.activities.formbansos;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.presenter.activities.ActivitiesRequestPresenterImpl;
import id.go.evrazo.smartcity.pantaubanjir.presenter.activities.view.ActivitiesRequestView;
import id.go.evrazo.smartcity.pantaubanjir.utils.BitmapUtils;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.RealPathUtil;
import id.go.evrazo.smartcity.pantaubanjir.utils.SessionHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import org.androidannotations.annotations.IgnoreWhen;

public class FormFotoLaporanActivity extends AppCompatActivity implements Validator.ValidationListener,
        ActivitiesRequestView{

    private Validator validator;
    /**
     * All five are read from the launching intent's extras in onCreate and sent unchanged with the
     * upload; action also decides whether the form starts prefilled.
     */
    private String id,idactivities="",url,desc,action;

    @BindView(R.id.cancel_button)
    TextView cancelButton;

    @BindView(R.id.save_button)
    TextView saveButton;

    @BindView(R.id.keterangan_et)
    @NotEmpty(messageResId = R.string.error_field_required)
    EditText keterangan_et;

    /**
     * Holds the image's uri or url as text, and its being non-empty is the save-time test for
     * whether an image exists, not the uri field.
     */
    @BindView(R.id.uri_image_et)
    EditText uri_image_et;

    @BindView(R.id.img_preview)
    ImageView img_preview;

    @BindView(R.id.main_view)
    LinearLayout main_view;

    /**
     * Also used as the request code of the camera permission prompt, so onRequestPermissionsResult
     * can tell that prompt apart.
     */
    public static final int REQUEST_CODE_CAMERA_REPORT = 1;
    public static final int REQUEST_CODE_GALLERY_REPORT = 2;

    /**
     * Runtime permissions start at API 23 (M), so a value above LOLLIPOP_MR1 means M or later.
     */
    protected boolean shouldAskPermissions() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected void askPermissions() {
        // Requested as one batch on each onCreate on M and later; request code 200 is not matched
        // in onRequestPermissionsResult, so nothing runs when this answer arrives.
        String[] permissions = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"};
        int requestCode = 200;
        requestPermissions(permissions, requestCode);
    }

    ProgressDialog progressdialog;
    SessionHandler sessionHandler;

    ActivitiesRequestPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_foto_laporan);
        ButterKnife.bind(this, FormFotoLaporanActivity.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Input");
        // The launcher must supply extras with action set, since action.equals is called on it;
        // id, idactivities, url and desc may be absent and stay null.
        Bundle bundle = this.getIntent().getExtras();
        id= bundle.getString("id");
        idactivities = bundle.getString("idactivities");
        url= bundle.getString("url");
        desc= bundle.getString("desc");
        action= bundle.getString("action");
        // In update mode the url fills the image field, which alone passes the image check on
        // save; uri and bos keep whatever a later pick or restore gives them.
        if (action.equals("update")){
            ConstantUtil.loadImageUrl(url,this,img_preview);
            uri_image_et.setText(url);
            keterangan_et.setText(desc);

        }


        // A recreated form takes back its image, with its preview and bytes.
        if (savedInstanceState != null) {
            uri = savedInstanceState.getParcelable("uri");
            setImage(uri);
        }

        if (shouldAskPermissions()) {
            //method to ask permissions
            askPermissions();
        }

        sessionHandler = SessionHandler.getInstance(this);

        validator = new Validator(this);
        validator.setValidationListener(this);

        // Built once and reused by showProgress and dismissProgress; a touch outside it does not
        // close it.
        progressdialog = new ProgressDialog(this);
        progressdialog.setMessage("Please Wait....");
        progressdialog.setCanceledOnTouchOutside(false);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    validator.validate();

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormFotoLaporanActivity.this.finish();
            }
        });

        presenter = new ActivitiesRequestPresenterImpl(this,this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }


    @OnClick(R.id.img_preview)
    public void onClickImgPreview(){
        AlertDialog.Builder builder = new AlertDialog.Builder(FormFotoLaporanActivity.this);
        builder.setTitle(R.string.title_choose_image);
        builder.setMessage(R.string.choose_image_message);
        builder.setPositiveButton(getString(R.string.title_camera), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // requestPermissions does not wait for an answer, so the capture starts in
                // onRequestPermissionsResult once the permission is granted.
                if (ActivityCompat.checkSelfPermission(FormFotoLaporanActivity.this, android.Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(FormFotoLaporanActivity.this,
                            new String[]{android.Manifest.permission.CAMERA},
                            REQUEST_CODE_CAMERA_REPORT);

                } else {
                    startCamera();
                }
            }
        });

        builder.setNegativeButton(getString(R.string.title_gallery), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The pick comes back in onActivityResult as data.getData(), a content uri that is
                // turned into a file path there.
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPickerIntent, REQUEST_CODE_GALLERY_REPORT);
            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted camera prompt goes on to the capture; a denial leaves the form as it was,
        // with no message.
        if (requestCode == REQUEST_CODE_CAMERA_REPORT && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    private void startCamera() {
        // Without a camera feature the user gets a snackbar and uri keeps its previous value.
        if (getPackageManager().hasSystemFeature(getPackageManager().FEATURE_CAMERA)) {
            File imagePath = new File(Environment.getExternalStorageDirectory(), "pantaubanjir/image");
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Inserting an empty JPEG row gives a content uri before the photo exists; it goes
            // into the uri field because the result handler reads the image from there.
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT the camera writes the full-size photo to that uri instead of
            // returning a small thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CODE_CAMERA_REPORT);
        } else {
            showSnackBarMessage(getString(R.string.no_have_camera));
        }
    }

    /**
     * Holds the current image between launching the camera or gallery and handling its result. The
     * camera path sets it before launch, and the gallery path replaces it with a file uri. It is
     * kept in the saved state, as the camera app may outlive this activity.
     */
    Uri uri;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null uri is stored as null too, and on restore setImage skips it.
        outState.putParcelable("uri", uri);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri selectedImage= null;
        // Any other request code, or a result other than RESULT_OK, leaves the preview, text
        // field, uri and bos untouched.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA_REPORT:
                if (resultCode == RESULT_OK) {
                    // Reads the field set by startCamera, not data, since the photo was written to
                    // that uri.
                    setImage(uri);
                    uri_image_et.setText(""+uri);
                }
                break;
            case REQUEST_CODE_GALLERY_REPORT:
                if (resultCode == RESULT_OK) {
                    if (resultCode == RESULT_OK) {
                        // Chooses the RealPathUtil method by API level to turn the picked content
                        // uri into a file path.
                        String realPath;
                        // SDK < API11
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                            realPath = RealPathUtil.getRealPathFromURI_BelowAPI11(this, data.getData());

                            // SDK >= 11 && SDK < 19
                        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                            realPath = RealPathUtil.getRealPathFromURI_API11to18(this, data.getData());

                            // SDK >= 19 (Android 4.4)
                        else
                            realPath = RealPathUtil.getRealPathFromURI(this, data.getData());
                        // The path is wrapped as a file uri, which becomes the form's uri and is
                        // shown in the text field and the preview.
                        selectedImage = Uri.fromFile(new File(realPath));
                        uri = selectedImage;
                        uri_image_et.setText(""+selectedImage);
                        setImage(selectedImage);

                    }
                }
                break;
            default:
                break;
        }



    }


    /**
     * Compression runs before the preview load so bos matches the image being shown; a null uri
     * changes nothing.
     */
    private void setImage(Uri uri) {
        if (uri != null) {
            compressImage(uri,this);
            ConstantUtil.loadImage(uri,this,img_preview);
        }
    }

    /**
     * Last compressed JPEG bytes, sent with the upload; null until an image decodes, and replaced
     * only when a new one does.
     */
    ByteArrayOutputStream bos;

    public ByteArrayOutputStream compressImage(Uri image_uri, Context context) {
        // Decoded sampled down near 800x800, so a full camera photo does not fill the memory. A
        // path that cannot be found or decoded leaves bos as it was.
        String path = ConstantUtil.getPathFromURI(image_uri, context);
        Bitmap bmp = path == null ? null : BitmapUtils.decodeSampledBitmap(new File(path), 800, 800);
        if (bmp == null) {
            return bos;
        }

        // Width is set to 800 and height follows the aspect ratio, so narrower images are scaled
        // up: 600x800 gives ratio 1.333 and height (int)1066.6 = 1066, while 1000x500 gives 400.
        int newWidth = 800; //ganti disini
        double aspectRatio = (double) bmp.getHeight() / bmp.getWidth();
        int newHeight = (int) (newWidth * aspectRatio);
        bmp = Bitmap.createScaledBitmap(bmp,
                newWidth, newHeight, false);

        ByteArrayOutputStream bosfinal = new ByteArrayOutputStream();
        // JPEG at quality 90 of 100 into a new stream, which then replaces bos.
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, bosfinal);
        bos = bosfinal;
        return bos;
    }

    @Override
    @IgnoreWhen(IgnoreWhen.State.VIEW_DESTROYED)
    public void dismissProgress() {
        // Null once onDestroy has run; a late answer then has nothing to hide.
        if (progressdialog != null) progressdialog.hide();
    }

    @Override
    public void showProgress() {
        // Shows the shared dialog; dismissProgress only hides it, so the same dialog comes back on
        // the next call.
        progressdialog.show();
    }

    @Override
    public void goList() {
        // Not cancelable by back or an outside touch, so OK is the only way out, and it finishes
        // this form.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
// set title dialog
        alertDialogBuilder.setTitle("Info");
// set pesan dari dialog
        alertDialogBuilder
                .setMessage("Sukses Update Data")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // jika tombol diklik, maka akan menutup activity ini
                        FormFotoLaporanActivity.this.finish();
                    }
                });
// membuat alert dialog dari builder
        AlertDialog alertDialog = alertDialogBuilder.create();
// menampilkan alert dialog
        alertDialog.show();
    }


    @Override
    public void showSnackBarMessage(String error) {
        Snackbar.make(main_view, error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onValidationSucceeded() {

        if (!TextUtils.isEmpty(uri_image_et.getText())) {
            // The token gets its "Bearer " prefix here; uri and bos are passed as they stand, with
            // the description text and the action extra.
            presenter.uploadAttachment("Bearer " + sessionHandler.getToken(),
                    id,idactivities,uri,
                    bos,keterangan_et.getText().toString(),action);

        } else {

            Toast.makeText(this, "Gambar belum tersedia", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        // Each failed rule is shown as an inline error on its EditText; any other view gets a
        // toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing removes the dialog before the window goes, and the null is what
        // dismissProgress checks.
        if (null != progressdialog) {
            progressdialog.dismiss();
            progressdialog = null;

        }
    }
}
