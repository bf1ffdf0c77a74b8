/*
 * Shows a list of Serdiqu items as a grid inside a drop-down popup under an anchor view. The inner
 * PopupCityMenu keeps the context used to inflate the layout and build the adapter, and registers
 * itself as the grid's item-click listener.
 */
package com.talriza.didihousekeeping.baseui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import app.adapter.CityAdapter;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serdiqu;

import java.util.List;

public class CityPopupFactory {

	/**
	 * This is an inner, non-static class, so an instance needs an enclosing CityPopupFactory,
	 * created as factory.new PopupCityMenu(ctx).
	 */
	public class PopupCityMenu implements AdapterView.OnItemClickListener {

		Context context = null;

		public PopupCityMenu(Context context) {
			this.context = context;
		}

		public void showCityPopup(List<Serdiqu> data, View anchor) {
			// A new PopupWindow is built on every call; earlier popups are not reused or dismissed
			// here.
			PopupWindow popMenu = new PopupWindow(context);
			View contentView = LayoutInflater.from(context).inflate(
					R.layout.pop_citys, null);
			GridView cityGrid = (GridView) contentView
					.findViewById(R.id.grid_citys);
			cityGrid.setAdapter(new CityAdapter(context,
					data));
			cityGrid.setOnItemClickListener(this);
			popMenu.setContentView(contentView);
			// The popup is full width, with its height sized to the grid content, and is placed
			// directly below the anchor.
			popMenu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			popMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			popMenu.showAsDropDown(anchor);
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

		}
	}

}
