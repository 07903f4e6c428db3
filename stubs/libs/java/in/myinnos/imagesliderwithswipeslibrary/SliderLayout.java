/*
 * Stand-in for the myinnos image slider (in.myinnos.imagesliderwithswipeslibrary), a library no
 * registry serves; written for this project, with only the members the project's code calls. A ViewPager of slides with a row of dots for
 * the current slide; while auto-cycling it moves to the next slide every duration.
 */
package in.myinnos.imagesliderwithswipeslibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import in.myinnos.imagesliderwithswipeslibrary.SliderTypes.BaseSliderView;

public class SliderLayout extends FrameLayout {

    public enum Transformer {
        /** The current slide stays put while the next one slides over it. */
        Stack((page, position) -> page.setTranslationX(position < 0 ? -position * page.getWidth() : 0));

        final ViewPager.PageTransformer transformer;

        Transformer(ViewPager.PageTransformer transformer) {
            this.transformer = transformer;
        }
    }

    public enum PresetIndicators {
        Center_Top(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        final int gravity;

        PresetIndicators(int gravity) {
            this.gravity = gravity;
        }
    }

    private final List<BaseSliderView> slides = new ArrayList<>();
    private final ViewPager pager;
    private final LinearLayout indicator;
    private long duration = 4000;
    private boolean cycling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (slides.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % slides.size(), true);
            postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View v = slides.get(position).getView();
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        startAutoCycle();
    }

    public void addSlider(BaseSliderView slide) {
        slides.add(slide);
        pager.getAdapter().notifyDataSetChanged();
        updateIndicator();
    }

    private void updateIndicator() {
        indicator.removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < slides.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == pager.getCurrentItem() ? Color.WHITE : Color.GRAY);
            dot.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, params);
        }
    }

    public void setPresetTransformer(Transformer transformer) {
        pager.setPageTransformer(false, transformer.transformer);
    }

    /** Takes the transformer by its name, ignoring case; an unknown name changes nothing. */
    public void setPresetTransformer(String name) {
        for (Transformer t : Transformer.values()) {
            if (t.name().equalsIgnoreCase(name)) setPresetTransformer(t);
        }
    }

    public void setPresetIndicator(PresetIndicators preset) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = preset.gravity;
        indicator.requestLayout();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        if (cycling) {
            stopAutoCycle();
            startAutoCycle();
        }
    }

    public void startAutoCycle() {
        removeCallbacks(next);
        postDelayed(next, duration);
        cycling = true;
    }

    public void stopAutoCycle() {
        removeCallbacks(next);
        cycling = false;
    }
}
