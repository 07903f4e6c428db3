/*
 * Stand-in for the myinnos image slider (in.myinnos.imagesliderwithswipeslibrary), a library no
 * registry serves; written for this project, with only the members the project's code calls. A slide with its description written over
 * the bottom of the image.
 */
package in.myinnos.imagesliderwithswipeslibrary.SliderTypes;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        FrameLayout slide = new FrameLayout(context);
        ImageView image = new ImageView(context);
        slide.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView text = new TextView(context);
        text.setText(description);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0x77000000);
        text.setVisibility(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);
        slide.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bindEventAndShow(slide, image);
        return slide;
    }
}
