package id.go.evrazo.smartcity.pantaubanjir.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Static helpers shared by the screens: API dates, date display, image loading, picked-image paths
 * and list sizing.
 */
public class ConstantUtil {

    private static final Locale LOCALE = new Locale("in", "ID");

    /**
     * The API date for a zero-based month, for example (2026, 11, 7) gives "2026-12-07".
     */
    public static String formatDate(int year, int zeroBasedMonth, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, zeroBasedMonth + 1, day);
    }

    /**
     * Text that does not start with inPattern ("-", "", null) comes back unchanged. Anything after
     * the pattern, such as a "+0700" offset, is ignored, so the wall-clock time is kept.
     */
    public static String getDateFromString(String value, String inPattern, String outPattern) {
        try {
            return new SimpleDateFormat(outPattern, LOCALE).format(new SimpleDateFormat(inPattern, LOCALE).parse(value));
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Picasso rejects an empty path, so an empty url just clears the view.
     */
    public static void loadImageUrl(String url, Context context, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null);
        } else {
            Picasso.with(context).load(url).into(imageView);
        }
    }

    /**
     * Camera photos are large, so the picture is scaled down to fit 800x800.
     */
    public static void loadImage(Uri uri, Context context, ImageView imageView) {
        Picasso.with(context).load(uri)
                .resize(800, 800)
                .centerInside()
                .onlyScaleDown()
                .into(imageView);
    }

    /**
     * content:// is looked up in MediaStore's DATA column, file:// gives its path.
     */
    public static String getPathFromURI(Uri uri, Context context) {
        return RealPathUtil.getRealPathFromURI_API11to18(context, uri);
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * Sets the height of a ListView to the sum of its rows and dividers, so a list inside a
     * scrolling parent shows every row.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return;
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
