/*
 * Click handler that raises a service item's quantity by one, up to a cap. It records the value in
 * the adapter's countMap by item id.
 */
package app.order;

import android.view.View;

/**
 * 增加服务项目数量点击监听
 * 
 */
class IncrementClickListener implements View.OnClickListener {
	final ServiceItemAdapter.ViewHolder holder;

	IncrementClickListener(ServiceItemAdapter.ViewHolder viewHolder) {
		this.holder = viewHolder;
	}

	@Override
	public void onClick(View view) {
		// Caps the count at 9: a count of 8 becomes 9, and clicks at 9 are ignored.
		if (this.holder.count < 9) {
			holder.adapter.countMap.put(holder.adapter.items
					.get(this.holder.position).getSerfuwuxiangmuid(),
					++this.holder.count);
			this.holder.setCount(this.holder.count);
		}
	}
}
