/*
 * Stand-in for the myinnos image slider (in.myinnos.imagesliderwithswipeslibrary), a library no
 * registry serves; written for this project, with only the members the project's code calls. One slide: an image loaded from a URL
 * (with Glide), its scale type, a description and a click listener.
 */
package in.myinnos.imagesliderwithswipeslibrary.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public abstract class BaseSliderView {

    public enum ScaleType {
        CenterCrop(ImageView.ScaleType.CENTER_CROP), CenterInside(ImageView.ScaleType.CENTER_INSIDE);

        final ImageView.ScaleType imageScale;

        ScaleType(ImageView.ScaleType imageScale) {
            this.imageScale = imageScale;
        }
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context context;
    protected String description;
    private String url;
    private ScaleType scaleType = ScaleType.CenterCrop;
    private OnSliderClickListener clickListener;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        scaleType = type;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        clickListener = listener;
        return this;
    }

    /** The slide's view, made each time the pager needs it. */
    public abstract View getView();

    /** Loads the image into target and sends clicks on v to the listener. */
    protected void bindEventAndShow(View v, ImageView target) {
        v.setOnClickListener(view -> {
            if (clickListener != null) clickListener.onSliderClick(this);
        });
        target.setScaleType(scaleType.imageScale);
        Glide.with(context).load(url).into(target);
    }
}
