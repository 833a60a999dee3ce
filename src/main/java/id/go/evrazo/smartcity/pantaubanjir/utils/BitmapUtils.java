/*
 * Turns an image behind a content Uri into a bitmap, turns it upright from its EXIF orientation,
 * and can also return it as JPEG bytes at quality 80. The decode reads the stream twice: once for
 * bounds only, to pick a power-of-two sample size, and then again for the pixels. An exact scale
 * to at most 800 on the longer side and an EXIF rotation then run on the decoded bitmap. Failures
 * along the way are logged at debug level and end as a null result rather than an exception.
 */
package id.go.evrazo.smartcity.pantaubanjir.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BitmapUtils {
    private static final int QUALITY = 80;

    private static final Logger logger = LoggerFactory.getLogger(BitmapUtils.class);

    /**
     * These bounds serve both the sampling step and the exact scale. Once either side reaches 800,
     * the longer side ends at 800 and the other keeps the aspect ratio.
     */
    private static final int MAX_WIDTH = 800;
    private static final int MAX_HEIGHT = 800;

    public static @Nullable byte[] resizeAndGetAsJpegBytes(Context context, Uri uri) {

        // A null bitmap here means the stream open or the decode failed, so callers get null
        // rather than empty bytes.
        Bitmap bitmap = resizeAndGet(context, uri);

        if(bitmap == null){
            return null;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, bos);

        return bos.toByteArray();
    }

    public static @Nullable Bitmap resizeAndGet(Context context, Uri uri) {

        Bitmap bitmap = null;
        try {
            bitmap = twoPassDecode(context, uri);
        }
        catch(IOException e){
            logger.debug("Failed to decode images", e);
        }

        return bitmap;
    }

    /**
     * The order matters: sampling keeps memory low before the exact scale, and rotation runs last
     * on the smaller bitmap. EXIF is read by opening the Uri a third time.
     */
    private static Bitmap twoPassDecode(Context context, Uri uri) throws IOException {
        Bitmap bitmap = decodeSampledBitmap(context, uri, MAX_WIDTH, MAX_HEIGHT);
        bitmap = mayScale(bitmap, MAX_WIDTH, MAX_HEIGHT);

        //read exif
        ExtraInfo extra = readExifInfo(context, uri);
        bitmap = mayTransform(bitmap, extra);

        return bitmap;
    }

    private static @Nullable Bitmap mayTransform(Bitmap bitmap, @Nullable ExtraInfo extra) {
        // No bitmap, or no EXIF read: nothing to rotate.
        if (bitmap == null || extra == null) {
            return bitmap;
        }

        logger.debug("May rotate image by: {} degree", extra.rotation);

        if(extra.rotation != 0){
            logger.debug("Rotating image {} degree", extra.rotation);

            Matrix matrix = new Matrix();
            matrix.postRotate(extra.rotation);

            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The unrotated source is freed here, so callers must use only the returned bitmap.
            bitmap.recycle();

            return rotatedBitmap;
        }

        return bitmap;
    }

    private static @Nullable Bitmap mayScale(Bitmap bitmap, int maxwidth, int maxheight) {

        if(bitmap == null){
            return null;
        }

        // Example: a 1600x1200 image decodes at full size (sample size 1, see
        // calculateInSampleSize). As a landscape image it gets scaleHeight = 800 * 1200 / 1600 =
        // 600, giving 800x600. A square or portrait image fixes the height at 800 instead.
        if(bitmap.getWidth() >= maxwidth || bitmap.getHeight() >= maxheight){

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            int scaleWidth = maxwidth;
            int scaleHeight = maxheight;

            //scale
            if(width > height){
                //landscape
                scaleHeight = (scaleWidth * height / width);
            }
            else{
                //portrait
                scaleWidth = (scaleHeight*width / height);
            }

            logger.debug("Scaling to {}x{}", scaleWidth, scaleHeight);

            // Passing false turns off bilinear filtering for this resize.
            return Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, false);
        }
        else{
            return bitmap;
        }
    }

    /**
     * Returns null when the Uri cannot be opened or its EXIF cannot be read. Both mayTransform and
     * ScaledImageLoader treat null as no rotation.
     */
    public static ExtraInfo readExifInfo(Context context, Uri uri){

        ExtraInfo extraInfo = null;

        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            extraInfo = readExifInfo(is);
        } catch (IOException e) {
            logger.debug("Failed to read exif info", e);
        } finally {
            IOUtils.closeQuietly(is);
        }

        return extraInfo;
    }

    public static ExtraInfo readExifInfo(InputStream is) throws IOException {
        ExifInterface exif = new ExifInterface(is);

        ExtraInfo extra = new ExtraInfo();

        //reset to 0
        extra.rotation = 0;

        // Only the three pure rotations map to an angle. Mirrored or transposed orientations, and
        // a missing tag, all give 0.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

        logger.debug("Read exif orientation: {}", orientation);

        switch(orientation){
            case ExifInterface.ORIENTATION_ROTATE_90:
                extra.rotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                extra.rotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                extra.rotation  = 270;
                break;
            case ExifInterface.ORIENTATION_NORMAL:
            case ExifInterface.ORIENTATION_UNDEFINED:
            default:
                //no rotation
                extra.rotation = 0;
                break;
        }

        return extra;
    }

    public static class ExtraInfo {
        public int rotation;
    }

    /**
     * Same two-pass decode as the Uri overload, but from a file path. Only power-of-two sampling
     * is applied, so the bitmap can still exceed the requested size.
     */
    public static Bitmap decodeSampledBitmap(File file,
                                             int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    public static Bitmap decodeSampledBitmap(Context context, Uri uri,
                                             int reqWidth, int reqHeight) {
        Bitmap bitmap = null;

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(is, null, options);

        } catch (IOException e) {
            logger.debug("Failed to decode inbound image", e);
        }
        finally{
            IOUtils.closeQuietly(is);
        }

        // is stays null only when the first open threw, so a Uri that cannot be opened skips the
        // pixel decode and returns null. Closing the stream does not reset the variable.
        if(is != null){
            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            try {
                is = context.getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(is, null, options);
            } catch (IOException e) {
                logger.debug("Failed to decode scaled bitmap", e);
            }finally {
                IOUtils.closeQuietly(is);
            }
        }

        return bitmap;
    }

    /**
     * Doubles the sample size while both halved dimensions, divided by it, stay at or above the
     * request. Example with 800x800: a 4000x3000 image has halves of 2000x1500. 1500/1 passes and
     * 1500/2 = 750 fails, so the size is 2 and the decode comes out at about 2000x1500.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image within both bounds decodes at sample size 1.
        if (height > reqHeight || width > reqWidth) {
            logger.debug("height > reqHeight || width > reqWidth");

            // Half of the raw height and width
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Largest power of two that keeps both halved dimensions at or above
            // the requested height and width.
            while(halfHeight/inSampleSize >= reqHeight && halfWidth/inSampleSize >= reqWidth){
                inSampleSize *= 2;
            }
        }

        logger.debug("Got in sample size: {}", inSampleSize);

        return inSampleSize;
    }
}
