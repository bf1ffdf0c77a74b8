/*
 * Lists wash items with a quantity editor per row and collects the chosen quantities. counts runs
 * parallel to items and is filled with zeros in the constructor. Each holder remembers its row
 * position, and setCount writes the shown value back into counts and tells the count listener.
 * buildSelection then turns every positive count into comma-joined strings. The holder constructor
 * reads the order to prefill the count, so an order set after a row is created does not prefill
 * that row.
 */
package app.adapter;

import app.shared.ServerApi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.shared.NetworkManager;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.ui.LruBitmapCache;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.util.Out;

import java.util.ArrayList;
import java.util.List;

public class WashItemAdapter extends BaseAdapter {
	List<Serfuwuxiangmu> items = null;
	private Context context;

	/**
	 * The JSON text must be an array of Serfuwuxiangmu objects. The parsed list becomes items and
	 * sets the size of counts.
	 */
	public static WashItemAdapter buildFromServer(Context cxt, String json) {
		return new WashItemAdapter(cxt, JSON.parseArray(json, Serfuwuxiangmu.class));
	}

	public WashItemAdapter(Context cxt, List<Serfuwuxiangmu> infos) {
		this.context = cxt;
		this.items = infos;
		// One zero per item, so counts.get(position) in getView and buildSelection stays in range
		// for the items present now.
		int cnt = items.size();
		for(int i=0;i<cnt;i++){
			counts.add(0);
		};
		appInstance = NetworkManager.getInstance(cxt);
		requestQueue = appInstance.queue;

		imageCache = new LruBitmapCache();
		imageLoader = new ImageLoader(requestQueue, imageCache);
	}

	protected NetworkManager appInstance = null;
	LruBitmapCache imageCache = null;
	RequestQueue requestQueue = null;
	ImageLoader imageLoader = null;

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		Serfuwuxiangmu row = items.get(position);
		WashItemViewHolder holder;
		LayoutInflater inflater = LayoutInflater.from(context);
		if (rowView == null) {
			rowView = inflater.inflate(R.layout.adapter_list_wash, null);
			holder = new WashItemViewHolder(rowView);
			rowView.setTag(holder);
		} else {
			holder = (WashItemViewHolder) rowView.getTag();
		}
		holder.nameView.setText(row.getMingcheng());

		// set description and price
		holder.infoView.setText(row.getShuoming()  + "\n价格：" + row.getJiage() + "元");

		// load image
		String tupian = row.getTubiao();
		loadImage(holder.imageView, ServerApi.serverUrl + tupian);
		
		// Set before setCount, which uses position to pick the counts slot.
		holder.position = position;
		// On a new view the count is read from the text already in the edit field. Empty or
		// non-numeric text gives 0. On a reused view the stored count for this position is used.
		String val = holder.countEdit.getText().toString();
		// A parse failure, such as empty text, leaves c at 0. For example, a new row whose field
		// the order prefilled with 3 stores 3 into counts.
		int c = 0;
		try{
			c = convertView == null ? Integer.parseInt(val) : counts.get(position).intValue();
		}catch(Exception e){
			
		}
		// This also fires the count listener, so the listener is called for every row drawn, not
		// only for user changes.
		holder.setCount(c);
		return rowView;
	}

	private void loadImage(ImageView imageView, String url) {
		Object previous = imageView.getTag();
		if (previous instanceof ImageLoader.ImageContainer) {
			((ImageLoader.ImageContainer) previous).cancelRequest();
		}
		imageView.setImageResource(R.drawable.img_wash);
		imageView.setTag(imageLoader.get(url, new ImageLoadListener(this, imageView)));
	}
	
	

	/**
	 * For example, counts [2,0,1] for items with ids a, b and c gives ids "a,c" and counts "2,1",
	 * with names and prices in the same order. Zero counts are skipped.
	 */
	public WashSelection buildSelection(){
		WashSelection selection = new WashSelection();
		int cnt = items.size();
		for(int i=0;i<cnt;i++){
			int c = counts.get(i).intValue();
			if(c > 0){
				Serfuwuxiangmu item = items.get(i);
				selection.ids += item.getSerfuwuxiangmuid() + ",";
				selection.counts += c + ",";
				selection.names += item.getMingcheng() + ",";
				selection.prices += item.getJiage() + ",";
			}
		}
		
		// remove last ","
		if(selection.ids.length() == 0){
			// With nothing selected the four strings stay empty and only a warning is logged,
			// since cutting one character off an empty string would throw.
			Out.warnTagged("isd.........................", selection.ids.length() + "");
		}else{
			// Each string ends with exactly one comma, so cutting the last character removes it.
			// All four are cut together because each selected item adds one entry to every string.
			selection.ids = selection.ids.substring(0,selection.ids.length()-1);
			selection.counts = selection.counts.substring(0,selection.counts.length()-1);
			selection.names = selection.names.substring(0,selection.names.length()-1);
			selection.prices = selection.prices.substring(0,selection.prices.length()-1);
		};
		return selection;
	}
	
	
	/**
	 * Index i is the quantity for items[i], and it changes only through setCount.
	 */
	ArrayList<Integer> counts = new ArrayList<Integer>();

	public static class WashSelection {

		public String getPrices() {
			return prices;
		}

		public void setPrices(String prices) {
			this.prices = prices;
		}

		public String getNames() {
			return names;
		}

		public void setNames(String names) {
			this.names = names;
		}
		
		public String getIds() {
			return ids;
		}

		public void setIds(String ids) {
			this.ids = ids;
		}

		public String getCounts() {
			return counts;
		}

		public void setCounts(String counts) {
			this.counts = counts;
		}

		/**
		 * The fields start empty so += in buildSelection appends without producing null text.
		 */
		public String ids = "";
		public String counts = "";
		public String names = "";
		public String prices = "";
	}
	
	public class WashItemViewHolder extends ViewHelper {
		TextView nameView = null;
		TextView infoView = null;
		ImageView imageView = null;
		EditText countEdit = null;
		Button minusButton = null;;
		Button plusButton = null;
		int count = 0;
		int position;
		
		public WashItemViewHolder(View v) {
			super(v);
			nameView = (TextView) v.findViewById(R.id.tv_name);
			infoView = (TextView) v.findViewById(R.id.tv_info);
			imageView = (ImageView)v.findViewById(R.id.img_item);
			countEdit = (EditText)v.findViewById(R.id.et_num);
			minusButton = (Button)v.findViewById(R.id.btn_minus);
			plusButton = (Button)v.findViewById(R.id.btn_plus);
			
			plusButton.setOnClickListener(new IncrementClickListener(this));
			minusButton.setOnClickListener(new DecrementClickListener(this));
			// Prefills from the order only when its code passes isWash. A non-numeric geshu is
			// skipped and leaves the count at 0.
			if(order != null && Serfuwuxiangmu.isWash(order.getCode())){
				try{
					int c = Integer.valueOf(order.getGeshu()) ;
					count = c;
					countEdit.setText(c + "");
				}catch(Exception e){
					
				}
			}
		}
		
		public void setCount(int c){
			this.count = c;
			countEdit.setText(c + "");
			// Guards against a position beyond the slots created in the constructor.
			if(position < counts.size()){
				counts.set(position, c);
			}
			if(countListener != null){
				countListener.onCountChanged(c);
			}
		}
	}
	public interface WashCountListener{
		void onCountChanged(int count);
		
	}
	private WashCountListener countListener = null;
	private Serpaidan order = null;

	public Serpaidan getOrder() {
		return order;
	}

	public void setOrder(Serpaidan order) {
		this.order = order;
	}

	public WashCountListener getCountListener() {
		return countListener;
	}

	public void setCountListener(WashCountListener countListener) {
		this.countListener = countListener;
	}
}
