/*
 * Loads images into ImageView widgets at fixed target sizes. URL and Uri loads go through Picasso
 * with an optional circle crop or center crop. loadImageScaled instead decodes a local Uri itself
 * in a background task, using BitmapUtils sampling and EXIF rotation. Every entry point sets the
 * placeholder resource directly, without calling Picasso, when the url or Uri is null or empty.
 */
package id.go.evrazo.smartcity.pantaubanjir.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ImageUtil {

    /**
     * Target sizes in pixels for each load style. With onlyScaleDown, these sizes only shrink
     * images and never enlarge them.
     */
    private static final int LARGE_LIST_ITEM_WIDTH = 480;
    private static final int LARGE_LIST_ITEM_HEIGHT = 360;

    private static final int MEDIUM_THUMB_WIDTH = 128;
    private static final int MEDIUM_THUMB_HEIGHT = 128;

    private static final int THUMB_WIDTH = 64;
    private static final int THUMB_HEIGHT = 64;

    private static final int SCALED_WIDTH = 800;
    private static final int SCALED_HEIGHT = 800;

    private static final Logger logger = LoggerFactory.getLogger(ImageUtil.class);

    /**
     * A null or empty url shows the placeholder. onlyScaleDown leaves images smaller than 64x64 at
     * their own size before the circle crop.
     */
    public static final void loadListItemCircleCropThumbnail(ImageView imageView, String url, int placeholderId) {
        if(isEmpty(url)){
            imageView.setImageResource(placeholderId);
        }
        else{
            Picasso.with(imageView.getContext()).load(url).placeholder(placeholderId)
                    .resize(THUMB_WIDTH, THUMB_HEIGHT)
                    .transform(new PicassoCircleTransfrom())
                    .onlyScaleDown()
                    .into(imageView);
        }
    }

    /**
     * Same circle-cropped load as the thumbnail variant, at 128x128.
     */
    public static final void loadListItemCircleCropMedium(ImageView imageView, String url, int placeholderId){

        if(isEmpty(url)){
            imageView.setImageResource(placeholderId);
        }
        else{
            Picasso.with(imageView.getContext()).load(url).placeholder(placeholderId)
                    .resize(MEDIUM_THUMB_WIDTH, MEDIUM_THUMB_HEIGHT)
                    .transform(new PicassoCircleTransfrom())
                    .onlyScaleDown()
                    .into(imageView);
        }
    }

    /**
     * centerCrop needs the resize before it, and the image is cropped to fill 480x360 rather than
     * fitted inside it.
     */
    public static final void loadListItemLargeImage(ImageView imageView, String url, int placeholderId){
        if(isEmpty(url)){
            imageView.setImageResource(placeholderId);
        }
        else{
            Picasso.with(imageView.getContext()).load(url)
                    .resize(LARGE_LIST_ITEM_WIDTH, LARGE_LIST_ITEM_HEIGHT)
                    .onlyScaleDown()
                    .centerCrop()
                    .placeholder(placeholderId)
                    .into(imageView);
        }
    }

    /**
     * Loads from a Uri rather than a URL string, at 128x128, center-cropped and without the circle
     * transform.
     */
    public static final void loadListItemMediumImage(ImageView imageView, Uri uri, int placeholderId){
        if(isEmpty(uri)){
            imageView.setImageResource(placeholderId);
        }
        else{
            Picasso.with(imageView.getContext()).load(uri)
                    .resize(MEDIUM_THUMB_WIDTH, MEDIUM_THUMB_HEIGHT)
                    .onlyScaleDown()
                    .centerCrop()
                    .placeholder(placeholderId)
                    .into(imageView);
        }
    }

    /*
     Load full size image
     */
    public static final void loadImage(ImageView imageView, String url, int placeholderId){

        if(isEmpty(url)){
            imageView.setImageResource(placeholderId);
        }
        else{
            // No resize is requested, so the image loads at its own dimensions.
            Picasso.with(imageView.getContext()).load(url)
                    .placeholder(placeholderId)
                    .into(imageView);
        }
    }

    public static final void loadImageScaled(ImageView imageView, Uri uri, int placeholderId){

        if(isEmpty(uri)){
            imageView.setImageResource(placeholderId);
        }
        else{
            // The decode runs in doInBackground off the main thread, and onPostExecute sets the
            // result on the view.
            new ScaledImageLoader(imageView, uri, placeholderId).execute(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private static boolean isEmpty(String url) {
        return (url == null || url.length() ==0);
    }

    /**
     * A Uri counts as empty when its string form has no characters.
     */
    private static boolean isEmpty(Uri uri) {
        return (uri == null || uri.toString().length() ==0);
    }

    /**
     * A one-shot loader for a single Uri. It keeps a reference to the ImageView for the whole
     * decode.
     */
    static class ScaledImageLoader extends AsyncTask<Object, Object, Bitmap> {

        private ImageView imageView;
        private int placeholder;
        private Uri uri;

        public ScaledImageLoader(ImageView imageView, Uri uri, int placeholder) {
            this.imageView = imageView;
            this.placeholder = placeholder;
            this.uri = uri;

            // The placeholder shows from construction until the decode finishes.
            imageView.setImageResource(placeholder);
        }


        @Override
        protected Bitmap doInBackground(Object[] objects) {

            logger.debug("Loading scaled bitmap...");

            // Only power-of-two sampling is applied here, with no exact scale. A 1600x1200 image
            // keeps sample size 1 and arrives at 1600x1200, while a 4000x3000 image becomes about
            // 2000x1500.
            Bitmap bitmap = BitmapUtils.decodeSampledBitmap(imageView.getContext(), uri, SCALED_WIDTH, SCALED_HEIGHT);

            if(bitmap == null){
                return null;
            }
            else{
                BitmapUtils.ExtraInfo info = BitmapUtils.readExifInfo(imageView.getContext(), uri);

                // A null info means EXIF could not be read, and the bitmap is then shown as
                // decoded.
                if(info != null && info.rotation != 0){
                    bitmap = rotateBitmap(bitmap, info.rotation);
                }

                return bitmap;
            }
        }

        private Bitmap rotateBitmap(Bitmap bitmap, int rotation) {

            logger.debug("Rotating bitmap to {} degree...", rotation);


            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);

            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            // The sampled bitmap is freed once the rotated copy exists.
            bitmap.recycle();

            return rotatedBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A failed decode falls back to the placeholder.
            if(bitmap == null){
                imageView.setImageResource(placeholder);
            }
            else{
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
