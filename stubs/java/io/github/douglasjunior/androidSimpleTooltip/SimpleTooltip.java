// Stand-in for the android-simple-tooltip library, of which no version is served here: a
// PopupWindow with a TextView showing the text beside the anchor view, on the side that gravity
// names. A tap on the tooltip or outside it closes it; without a transparent overlay the window
// behind is dimmed.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows plain dark text with no arrow, unlike the library, placed from the anchor's position on
 * screen at the moment show() runs.
 */
public class SimpleTooltip {

    private final Context context;
    private final View anchorView;
    private final int gravity;
    private final boolean transparentOverlay;
    private final PopupWindow popupWindow;

    private SimpleTooltip(Builder builder) {
        context = builder.context;
        anchorView = builder.anchorView;
        gravity = builder.gravity;
        transparentOverlay = builder.transparentOverlay;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(padding, padding, padding, padding);
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(builder.animated ? android.R.style.Animation_Dialog : 0);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    public void show() {
        View content = popupWindow.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Lines up with the anchor's left or top edge instead of centring on it as the library
        // does; any other gravity, such as CENTER, goes below.
        switch (Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection())) {
            case Gravity.TOP:
                y -= content.getMeasuredHeight();
                break;
            case Gravity.LEFT:
                x -= content.getMeasuredWidth();
                break;
            case Gravity.RIGHT:
                x += anchorView.getWidth();
                break;
            default:
                y += anchorView.getHeight();
        }
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        // Dims the whole window, anchor included, where the library's overlay leaves the anchor
        // clear.
        if (!transparentOverlay) {
            View window = content.getRootView();
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .updateViewLayout(window, params);
        }
    }

    public static class Builder {

        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private boolean transparentOverlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        /**
         * Unlike the library's build(), nothing here rejects a missing anchor view.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
