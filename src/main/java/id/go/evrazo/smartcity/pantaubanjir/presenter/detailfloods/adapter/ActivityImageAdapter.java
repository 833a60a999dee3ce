/*
 * Supplies ViewPager pages, each inflated from item_activity_image. The pager calls
 * instantiateItem to build and add a page and destroyItem to remove it. The page view itself
 * serves as the key object, which isViewFromObject matches by identity.
 */
package id.go.evrazo.smartcity.pantaubanjir.presenter.detailfloods.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.evrazo.smartcity.pantaubanjir.R;
import id.go.evrazo.smartcity.pantaubanjir.utils.ConstantUtil;
import id.go.evrazo.smartcity.pantaubanjir.views.activities.FullImageActivity;

import java.util.List;

/**
 * One page per activity photo, with its description below. The two lists line up by index; a tap
 * on the photo opens it full screen.
 */
public class ActivityImageAdapter extends PagerAdapter {

    private Context context;
    private List<String> imageUrls;
    private List<String> descriptions;

    public ActivityImageAdapter(Context context, List<String> imageUrls, List<String> descriptions) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.descriptions = descriptions;
    }

    @Override
    public int getCount() {
        // The count comes only from imageUrls, so descriptions needs at least as many entries or
        // instantiateItem throws at the first missing index.
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With false, inflate returns the page view itself, which is then added once below and
        // returned as the key.
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity_image, container, false);
        ImageView image = view.findViewById(R.id.image_activity);
        TextView description = view.findViewById(R.id.description_activity);

        final String url = imageUrls.get(position);
        ConstantUtil.loadImageUrl(url, context, image);
        description.setText(descriptions.get(position));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FullImageActivity.class);
                intent.putExtra("image", url);
                context.startActivity(intent);
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem returned as this page's key.
        container.removeView((View) object);
    }
}
