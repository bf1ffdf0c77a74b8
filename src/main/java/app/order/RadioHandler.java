/*
 * Applies a chosen service item to AreaServiceDialog. Message 0 first registers a new radio item
 * in radioButtons. Messages 0 and 1 both copy the item's id, name, start price, maximum area and
 * type into the dialog and reprice with updatePrice.
 */
package app.order;

import android.os.Handler;
import android.os.Message;
import android.widget.RadioButton;

import com.talriza.didihousekeeping.bean.DailyBean;
import com.talriza.kit.utils.util.Out;

class RadioHandler extends Handler {
	final AreaServiceDialog owner;

	RadioHandler(AreaServiceDialog owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			RadioButton radio = (RadioButton) msg.obj;
			owner.radioButtons.put(radio.getId(), radio);
			DailyBean bean = (DailyBean) radio.getTag();
			// Without a tag the previous item's fields stay, but updatePrice still runs.
			if (bean != null) {
				owner.itemId = bean.getSerfuwuxiangmuid();
				owner.itemName = bean.getMingcheng();
				owner.startPrice = bean.getQibujia();
				owner.maxArea = bean.getMaxmianji();
				owner.itemType = bean.getTixing();
				Out.debug("typeId+" + owner.itemId + "itemname"
						+ owner.itemName + "qibujia" + owner.startPrice + "max"
						+ owner.maxArea);

			}
			owner.updatePrice();

			break;
		case 1:

			// Revalidates before switching items, so this check and any repricing it triggers
			// still use the previous item; updatePrice below then uses the new one.
			owner.checkArea();
			RadioButton radio2 = (RadioButton) msg.obj;
			DailyBean bean2 = (DailyBean) radio2.getTag();
			if (bean2 != null) {
				owner.itemId = bean2.getSerfuwuxiangmuid();
				owner.itemName = bean2.getMingcheng();
				owner.startPrice = bean2.getQibujia();
				owner.maxArea = bean2.getMaxmianji();
				owner.itemType = bean2.getTixing();
			}
			owner.updatePrice();

			break;
		}
	}
}
