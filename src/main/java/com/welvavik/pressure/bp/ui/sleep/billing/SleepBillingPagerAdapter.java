/*
 * Supplies a four-page ViewPager. Each page is an inflated layout showing one image from COVERS. A
 * page is created when the pager asks for it and removed when the pager drops it.
 */
package com.welvavik.pressure.bp.ui.sleep.billing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.measure.heartrate.bloodpressure.R;

/**
 * Carousel of what sleep tracking records (snoring, sleep talk, noise, health), one cover per page.
 */
public class SleepBillingPagerAdapter extends PagerAdapter {
    /**
     * The array's length is the page count, and the page index is the array index, so adding a
     * cover adds a page.
     */
    private static final int[] COVERS = {R.drawable.ic_report_snoring, R.drawable.ic_report_talk,
            R.drawable.ic_report_noise, R.drawable.ic_report_health};

    @Override
    public int getCount() {
        return COVERS.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_sleep_billing_view_page, container, false);
        ImageView cover = page.findViewById(R.id.iv_cover);
        cover.setImageResource(COVERS[position]);
        // The page must be added to the container here and returned as the key object.
        // isViewFromObject then matches it by identity, and destroyItem removes that same view.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
