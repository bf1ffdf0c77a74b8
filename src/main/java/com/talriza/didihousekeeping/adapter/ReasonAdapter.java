/*
 * Backs a list of Syszidian reasons with single-choice rows. getView builds a row for each
 * position, labels it with the item's mingcheng, and records the row's check icon. Tapping a row
 * runs Panel.check, which resets every recorded icon to the normal image and marks the tapped one
 * pressed. It then stores the item through setReasonCheck, which also notifies the registered
 * ReasonCheckListner.
 */
package com.talriza.didihousekeeping.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Syszidian;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ReasonAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Holds the check icon of every row built by getView, and unCheckAll walks this whole list, so
	 * it includes icons of rows built earlier, not only those on screen.
	 */
	private ArrayList<ImageView> itemIcons = new ArrayList<>();
	/**
	 * The chosen reason, or null before any choice; getView compares ids against it to restore the
	 * pressed image when a row is rebuilt.
	 */
	private Syszidian reasonCheck = null;
	List<Syszidian> list = new ArrayList<Syszidian>();
	public ReasonAdapter(Context context, List<Syszidian> mlist) {
		this.context = context;
		this.list = mlist;
	}
	
	ReasonCheckListner reasonCheckListner = null;

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so rows cannot be told apart by id.
		return 0;
	}
	
    @SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	Syszidian reason = list.get(position);
        // A new row is inflated on every call and convertView is not reused, so each call creates
        // a new Panel and appends another icon to itemIcons.
        View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_reason,null);
        Panel p = new Panel(view);
        p.img_choose.setTag(position);
        p.setReason(reason);
        itemIcons.add(p.img_choose);
        p.tv_reason.setText(reason.getMingcheng());
        // Restoring the pressed state goes through check, so the listener is notified again each
        // time the selected row is rebuilt.
        if(reasonCheck != null && reason.getSyszidianid() == reasonCheck.getSyszidianid()) 
        	p.check();
        return view;
    }

    public class Panel extends ViewHelper{
    	public Panel(View convertView) {
			super(convertView);

			tv_reason = (TextView)convertView.findViewById(R.id.tv_reason);
			img_choose = (ImageView)convertView.findViewById(R.id.img_choose);
			rl_items = (RelativeLayout)convertView.findViewById(R.id.rl_items);
			rl_items.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(v == rl_items){
						Panel.this.check();
					}
				}
			});
		}
    	TextView tv_reason;
		ImageView img_choose = null;
		RelativeLayout rl_items;
		Syszidian reason = null;
		/**
		 * Clearing all icons first leaves only this row pressed; only then is the choice stored
		 * and reported.
		 */
		public void check(){
        	unCheckAll();
        	img_choose.setImageResource(R.drawable.chb_pressed); 
        	setReasonCheck(reason);
		}
		public Syszidian getReason() {
			return reason;
		}
		public void setReason(Syszidian reason) {
			this.reason = reason;
		}
    }
    
    private void unCheckAll(){
    	for (ImageView view : itemIcons) {
			view.setImageResource(R.drawable.chb_normal); 
		}
    }
    
    private void checkAll(){
    	for (ImageView view : itemIcons) {
			view.setImageResource(R.drawable.chb_pressed); 
		}
    }

	public Syszidian getReasonCheck() {
		return reasonCheck;
	}

	/**
	 * The listener receives whatever is passed, including null.
	 */
	public void setReasonCheck(Syszidian reasonCheck) {
		this.reasonCheck = reasonCheck;
		if(reasonCheckListner != null){
			reasonCheckListner.check(reasonCheck);
		}
	}

	public ReasonCheckListner getReasonCheckListner() {
		return reasonCheckListner;
	}

	public void setReasonCheckListner(ReasonCheckListner reasonCheckListner) {
		this.reasonCheckListner = reasonCheckListner;
	}
	
	public static interface ReasonCheckListner{
		public void check(Syszidian reason);
	}
}
