/*
 * Pages through a fixed list of prebuilt ImageViews. Each page is the list's own view, added to
 * the pager container when shown and removed when dropped.
 */
package app.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
	private List<ImageView> images;

	public ImagePagerAdapter(List<ImageView> images) {
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView iv = images.get(position);
		// The view must have no parent at this point; destroyItem removing it is what lets it be
		// added again later.
		container.addView(iv);
		return iv;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((ImageView) object);

	}

}
