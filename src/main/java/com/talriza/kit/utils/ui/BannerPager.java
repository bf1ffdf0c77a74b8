package com.talriza.kit.utils.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/**
 * Pager of images loaded from URLs; a failed load shows the given error drawable.
 */
public class BannerPager extends ViewPager {
    private static ImageLoader imageLoader;
    private final ArrayList<View> pages = new ArrayList<View>();

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public BannerPager addImage(ImageView img, String url, Drawable errorImg) {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(Volley.newRequestQueue(getContext().getApplicationContext()), new LruBitmapCache());
        }
        pages.add(img);
        getAdapter().notifyDataSetChanged();
        imageLoader.get(url, new ImageLoadCallback(this, img, errorImg));
        return this;
    }
}
