/*
 * Child click handler for the zone list. It wraps the clicked Erjidiqi in a Bundle under
 * CALCULATION, sets that as the activity's result, and finishes, which returns the choice to the
 * caller.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.talriza.didihousekeeping.bean.Erjidiqi;

class ZoneChildClickListener implements android.widget.ExpandableListView.OnChildClickListener {

	final ZoneResponseListener owner;

	ZoneChildClickListener(ZoneResponseListener owner) {
		this.owner = owner;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		Erjidiqi fres = (Erjidiqi) owner.activity.adapter.getChild(groupPosition, childPosition);
		if (owner.activity.adapter != null) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("CALCULATION", fres);
			intent.putExtras(bundle);
			// The result code is the resource id R.string.ISOK, so the caller must compare against
			// that id, not RESULT_OK.
			owner.activity.setResult(R.string.ISOK, intent);
			owner.activity.finish();
		}
		// Returning false reports the click as not consumed to the ExpandableListView.
		return false;
	}

}
