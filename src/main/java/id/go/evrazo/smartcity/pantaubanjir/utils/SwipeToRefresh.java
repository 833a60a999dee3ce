/*
 * A SwipeRefreshLayout that adds no behaviour. Its two constructors let it be created from code
 * and from XML inflation.
 */
package id.go.evrazo.smartcity.pantaubanjir.utils;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * The pull-to-refresh layout used in the app's layouts.
 */
public class SwipeToRefresh extends SwipeRefreshLayout {

    public SwipeToRefresh(Context context) {
        super(context);
    }

    public SwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
