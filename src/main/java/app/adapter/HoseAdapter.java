/*
 * Lists companies with name, phone and business scope, and opens a call dialog from each row's
 * phone button. The list starts empty and is replaced through setHoseList, and getView binds each
 * item through HoseHolder's setters. Pressing the phone button runs TelClickListener, which reads
 * the number from the row and passes it to callPhone; the dialog's confirm button is wired to
 * CallClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.AlertDialog2;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Hoseqiye;
import com.talriza.kit.utils.ui.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class HoseAdapter extends BaseAdapter {

	Context context = null;

	/**
	 * Starts empty, so getCount is 0 until setHoseList is called.
	 */
	private List<Hoseqiye> hoseList = new ArrayList<Hoseqiye>();

	public HoseAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return hoseList.size();
	}

	public Hoseqiye getHose(int i) {
		return hoseList.get(i);
	}

	@Override
	public Object getItem(int i) {
		return getHose(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup parent) {

		HoseHolder holder = null;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.list_hose,
					null);
			holder = new HoseHolder(view);
			view.setTag(holder);
		} else {
			holder = (HoseHolder) view.getTag();
		}

		Hoseqiye item = getHose(i);
		// Prefixing "" turns any value into text, so a null name or phone shows as "null".
		holder.setTitle("" + item.getMingcheng());
		holder.setTel("" + item.getDianhua());
		holder.setType("服务项目:  "+item.getJingying());
		return view;
	}

	public List<Hoseqiye> getHoseList() {
		return hoseList;
	}

	/**
	 * This only swaps the reference, so the caller must call notifyDataSetChanged for the list to
	 * redraw.
	 */
	public void setHoseList(List<Hoseqiye> hoseList) {
		this.hoseList = hoseList;
	}

	public class HoseHolder extends ViewHelper {

		TextView titleView = null;
		TextView typeView = null;
		TextView telView = null;
		ImageView pngView = null;
		ImageView telButton = null;
		RelativeLayout detailLayout = null;

		public HoseHolder(View view) {
			super(view);
			titleView = findTextView(R.id.tvTitle);
			typeView = findTextView(R.id.tvType);
			telView = findTextView(R.id.tvTel);
			// setTel replaces this label on every bind, so after binding telView holds just the
			// number that the phone button reads.
			telView.setText("预约电话：");
			pngView = findImageView(R.id.ivPng);
			telButton = findImageView(R.id.ibTel);
			detailLayout = findRelativeLayout(R.id.rlxiangqing);

			telButton.setOnClickListener(new TelClickListener(this));
		}

		public void setTitle(String text) {
			titleView.setText(text);
		}

		public void setType(String text) {
			typeView.setText(text);
		}

		public void setTel(String text) {
			telView.setText(text);
		}
	}

	/***
	 * 设置弹出AlertDialog
	 */
	public static void callPhone(final Context context, String tel) {
		// The dialog shows the number as its message with no title. The confirm listener gets the
		// dialog itself so it can dismiss it after dialing.
		AlertDialog2 alertDialog = new AlertDialog2(context);
		alertDialog.hideTitle();
		alertDialog.setMessage(tel);
		alertDialog.setSureButtonText("呼叫");
		alertDialog.setSureListener(new CallClickListener(context, tel,
				alertDialog));
		alertDialog.setCancelButtonText("取消");
		alertDialog.show();
	}
}
