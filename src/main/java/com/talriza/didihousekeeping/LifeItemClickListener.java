/*
 * Opens NewSubActivity for the tapped service item and passes it a type extra and the item itself.
 */
package com.talriza.didihousekeeping;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

class LifeItemClickListener implements AdapterView.OnItemClickListener {
    final LifeActivity activity;

    LifeItemClickListener(LifeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // The position is used as a direct index into serviceList, so that list must stay in step
        // with the rows the adapter shows.
        Serfuwuxiangmu data = activity.serviceList.get(position);
        Intent intent = new Intent(activity.context, NewSubActivity.class);
        intent.putExtra("TYPE", "18");
        intent.putExtra("data", data);
        activity.context.startActivity(intent);
    }
}
