/*
 * Click handler that lowers one service item's quantity by one. It never goes below zero, stores
 * the new value in the adapter's countMap under that item's id, and then refreshes the row.
 */
package app.order;

import android.view.View;

import com.talriza.kit.utils.util.Out;

/**
 * 减少服务项目数量点击监听
 * 
 */
class DecrementClickListener implements View.OnClickListener {
	final ServiceItemAdapter.ViewHolder holder;

	DecrementClickListener(ServiceItemAdapter.ViewHolder viewHolder) {
		this.holder = viewHolder;
	}

	@Override
	public void onClick(View view) {
		// At zero the click does nothing. For example, a count of 1 becomes 0 and later clicks are
		// ignored.
		if (this.holder.count > 0) {
			holder.adapter.countMap.put(holder.adapter.items.get(
					holder.position).getSerfuwuxiangmuid(), --this.holder.count);
			Out.info("index:" + this.holder.position + ",getSerfuwuxiangmuid:"
					+ this.holder.adapter.items.get(this.holder.position)
							.getSerfuwuxiangmuid());
			Out.debug("cacheStack : " + this.holder.adapter.countMap);
			this.holder.setCount(this.holder.count);
		}
	}
}
