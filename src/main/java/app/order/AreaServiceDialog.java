/*
 * Collects a floor area or a service duration for an existing order, prices it, and sends the
 * update to the server. Each edit reaches AreaTextWatcher, whose afterTextChanged calls checkArea;
 * checkArea validates the text and calls updatePrice, which refreshes the button label. show()
 * fetches the service list, and DailyResponseListener passes each item through radioHandler, which
 * copies the item's fields into this dialog and reprices. Pricing and submission read serpaidan,
 * so setSerpaidan has to come first. NextClickListener calls submitOrder, and its response and
 * error listeners hide the loading state and dismiss the dialog.
 */
package app.order;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Jiage;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

import app.shared.ServerApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AreaServiceDialog extends BaseOrderDialog {
	FullTitleBar contentHolder = null;
	TextView unitTitle = null;
	public EditText areaEdit = null;
	public Button nextButton = null;
	boolean initialized = true;

	public String hint = "";
	public String unitText = "";
	// 以下数据用于计算价格
	public String itemId = "", countText = "", tagText = "";
	ListView itemList = null;
	/**
	 * Radio items keyed by view id. DailyResponseListener sets that id from the parsed item id, or
	 * 0 when the id isn't an integer, so such items share one slot.
	 */
	SparseArray<RadioButton> radioButtons = new SparseArray<RadioButton>();
	/**
	 * Last text read by checkArea; updatePrice parses this field, so it reprices whatever
	 * checkArea last saw.
	 */
	String areaText;
	TextWatcher areaWatcher = new AreaTextWatcher(this);
	String itemName;
	/**
	 * Start price of the selected item; updatePrice falls back to it when the range lookup gives
	 * less.
	 */
	String startPrice;
	/**
	 * RadioHandler sets this from the selected item, but checkArea overwrites it with 280 before
	 * comparing.
	 */
	String maxArea;
	String itemType;
	float pricePer = 0;
	/**
	 * Amount due before discount, shown on the button and parsed by submitOrder. It stays null
	 * until updatePrice finds a value, and parseFloatSafely reads null as 0.
	 */
	String totalPrice;
	/**
	 * Built with Handler's no-argument constructor, so it runs messages on the looper of the
	 * thread that creates the dialog.
	 */
	@SuppressLint("HandlerLeak")
	Handler radioHandler = new RadioHandler(this);
	/**
	 * Price rows, each with an item id, an area range and a total; updatePrice scans them.
	 */
	ArrayList<Jiage> dataList;

	public void setContent(String text) {
		contentHolder.setTitle(text);
	}

	/**
	 * Shows the dialog first, then posts the loading message and requests the level-3 service list
	 * for the order's item id. Results go to DailyResponseListener and failures to
	 * DailyErrorListener.
	 */
	@Override
	public void show() {
		super.show();
		sendMessage(MSG_SHOW_LOADING);
		Map<String, String> params = new HashMap<String, String>();
		params.put("leibie", serpaidan.getFuwuxiangmuid());
		params.put("cengji", "3");
		ServerApi.postRequest(context, ServerApi.serviceListUrl, params,
				new DailyResponseListener(this), new DailyErrorListener(this));
	}

	/**
	 * Switches the input between whole signed numbers (hours) and decimals (square metres),
	 * following the order's charging mode. In time mode it prices the stored duration at once
	 * through computeTotal, which also writes price fields into serpaidan, and shows the total
	 * only when it is above 0. A null order leaves the views untouched.
	 */
	@Override
	public void setSerpaidan(Serpaidan serpaidan) {
		super.setSerpaidan(serpaidan);
		if (serpaidan != null) {
			String priceType = serpaidan.getFuwuxiangmuid();
			pricePer = MApplication.getInstance().getUnitPrice(priceType);
			Out.info("priceType:" + priceType + ",pricePer:" + pricePer);
			if (serpaidan.isTimeCharge()) {
				unitTitle.setText("服务时长(小时)");
				areaEdit.setHint("" + serpaidan.getShijianjiage() + "元每小时");
				areaEdit.setInputType(InputType.TYPE_CLASS_NUMBER
						| InputType.TYPE_NUMBER_FLAG_SIGNED);
				float totalTime = computeTotal(serpaidan.getFuwushichang());
				if (totalTime > 0) {
					nextButton.setText("确定(共计" + totalTime + "元)");
				}
			} else {
				unitTitle.setText("建筑面积(平米数)");
				areaEdit.setInputType(InputType.TYPE_CLASS_NUMBER
						| InputType.TYPE_NUMBER_FLAG_DECIMAL);
				areaEdit.setHint("起步价75元50平，每10平增加25元");
			}
		}
	}

	/**
	 * Finds the views before any setter runs, because setSerpaidan and the listeners dereference
	 * unitTitle, areaEdit and nextButton. The price table is fetched here once.
	 */
	public AreaServiceDialog(Context ctx) {
		super(ctx);
		contentView = LayoutInflater.from(ctx).inflate(
				R.layout.dialog_daily_data, null); // 设置内容布局
		setContentView(contentView);
		dataList = MApplication.getInstance().getJiageList();
		contentHolder = new FullTitleBar(contentView);
		contentHolder.setLeftClickListener(new ButtonClickListener(this));
		unitTitle = (TextView) contentView.findViewById(R.id.tv_unit_title);
		areaEdit = (EditText) contentView.findViewById(R.id.et_unit);
		nextButton = (Button) contentView.findViewById(R.id.btnNext);
		// Every edit runs checkArea through afterTextChanged, including setText calls made by the
		// watcher and by checkArea.
		areaEdit.addTextChangedListener(areaWatcher);

		nextButton.setOnClickListener(new NextClickListener(this));
	}

	/**
	 * A leading dot shows a tip and clears the field, which fires the watcher again with empty
	 * text. An area above 280 offers a call to the service centre and clears the field. A single
	 * character worth less than 1, such as "0", only shows a toast. Anything else, including empty
	 * text, goes on to updatePrice.
	 */
	final void checkArea() {
		areaText = areaEdit.getText().toString();
		if (areaText.startsWith(".")) {
			AlertHelper.showTipDialog(context, "建筑面积不能以“.”开始");
			areaEdit.setText("");
		} else {
			maxArea = "280";
			float area = parseFloatSafely(areaText);
			float limit = parseFloatSafely(maxArea);
			if (area > limit) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("提示");
				builder.setMessage("你需要保洁的面积太大，是否联系服务中心？电话：0000-0000000");
				builder.setNegativeButton("取消", null);
			    builder.setNeutralButton("呼叫",new CallServiceListener(this));
				builder.show();
				areaEdit.setText("");

			} else if (area < 1 && areaText.length() == 1) {
				if (serpaidan.isTimeCharge()) {
					Toast.makeText(context, "服务时长必须大于0", Toast.LENGTH_LONG)
							.show();
				} else {
					Toast.makeText(context, "建筑面积必须大于0", Toast.LENGTH_LONG)
							.show();
				}
			} else {
				updatePrice();
			}

		}
	}

	/**
	 * In area mode, each price row whose item id equals itemId is checked. An area inside that
	 * row's range takes the row's total, and a result below startPrice is replaced by startPrice.
	 * Example: area 60 against a row 50–80 with total "100" and start price "75" gives 100. Area
	 * 40 on the same row leaves cash null, which parses as 0, so 75 is used.
	 */
	final void updatePrice() {
		if (serpaidan.isTimeCharge()) {
			// The cast drops any fraction, so "2.7" is priced as 2 hours.
			int size = (int) parseFloatSafely(areaText);
			totalPrice = "" + computeTotal(size);
		} else {

			int num = dataList.size();
			Out.warnTagged("num...............", "num=" + num);
			// Declared outside the loop, so a later matching row outside its range keeps the cash
			// of an earlier in-range row.
			String cash = null;
			for (int i = 0; i < num; i++) {
				String serfuwuxiangmuid = dataList.get(i)
						.getSerfuwuxiangmuid();
				if (itemId.equals(serfuwuxiangmuid)) {
					String min_mianji = dataList.get(i).getMinmianji();
					String max_mianji = dataList.get(i).getMaxmianji();

					float minmianji = parseFloatSafely(min_mianji), maxmianji = parseFloatSafely(max_mianji);
					float mianji = parseFloatSafely(areaText);
					Out.warnTagged("min_mianji...............", "min_mianji="
							+ minmianji);
					Out.warnTagged("max_mianji...............", "max_mianji="
							+ maxmianji);
					Out.warnTagged("mianji...............", "mianji=" + mianji);
					// The lower bound is exclusive and the upper inclusive: with rows 0–50 and
					// 50–80, an area of exactly 50 is priced from the first row.
					if (minmianji < mianji && mianji <= maxmianji) {
						cash = dataList.get(i).getZongjia();
						Out.warnTagged("获取的金额........................", cash);

					} else
						Out.warnTagged("cash", "未发现当前金额");

					float mcash = parseFloatSafely(cash);// 从集合中获得到费用
					float qibujia = parseFloatSafely(startPrice);
					Out.warnTagged("qibujia", "qibujia=" + qibujia);
					if (mcash < qibujia) {
						totalPrice = startPrice;
					} else {
						totalPrice = cash;
					}

				}

			}

		}
		// totalPrice isn't reset above, so when no row matches itemId the previous total stays on
		// the button.
		if (StringUtils.isNotEmpty(totalPrice)) {
			nextButton.setText("总计" + totalPrice + "元");
		} else {
			nextButton.setText("下一步");
		}

	}

	/**
	 * Returns 0 for null or non-numeric text instead of throwing, so missing prices and empty
	 * input both count as 0.
	 */
	@Override
	public float parseFloatSafely(String price) {
		float pricef = 0;
		try {
			pricef = Float.parseFloat(price);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pricef;
	}

	/**
	 * A value of 0 or less, including unparsable text, gets a toast and nothing is sent. Otherwise
	 * the method writes the area, the amount due and the discounted price into serpaidan before
	 * the request goes out. Example: total "100" with discount 20 sends jiage 80 and yingfukuan
	 * 100; a discount larger than the total clamps jiage at 0.
	 */
	public void submitOrder() {
		String areaText = areaEdit.getText().toString();

		float count = parseFloatSafely(areaText);
		if (count <= 0) {
			if (serpaidan.isTimeCharge()) {
				Toast.makeText(context, "服务时长必须大于0", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(context, "面积必须大于0", Toast.LENGTH_LONG).show();
			}
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		float youhuijine = serpaidan.getYouhuijine();
		float yingfufloat = parseFloatSafely(totalPrice);
		float jine = yingfufloat - youhuijine;
		if (jine < 0) {
			jine = 0;
		}
		params.put("paidanid", "" + serpaidan.getSerddpaidanid());
		params.put("fuwuxiangmuid", itemId);
		params.put("jiage", "" + jine);
		params.put("yingfukuan", "" + yingfufloat);
		// Time-charged orders send the charging type and the stored duration instead of an area,
		// yet mianji is still written into serpaidan below.
		if (serpaidan.isTimeCharge()) {
			params.put("jifeileixing", "" + serpaidan.getJifeileixing());
			params.put("fuwushichang", "" + serpaidan.getFuwushichang());
		} else {
			params.put("mianji", "" + count);
		}
		serpaidan.setMianji("" + count);
		serpaidan.setYingfukuan("" + yingfufloat);
		serpaidan.setJiage("" + jine);
		sendMessage(MSG_SHOW_LOADING);
		ServerApi.postRequest(context, ServerApi.serverUrl + "/appfuwu/updateorder", params,
				new OrderResponseListener(this), new OrderErrorListener(this));
	}

	/**
	 * Bills at least the order's minimum hours: with a minimum of 3 at 40 per hour, 2 hours gives
	 * 120 and 5 gives 200. It stores the sum as jiage and the duration as given. It also stores
	 * the sum minus the discount as yingfukuan without clamping it at 0.
	 */
	public float computeTotal(int fuwushichang) {
		float sum = 0;
		int minfuwushichang = serpaidan.getMinshichang();
		float shijianjiage = serpaidan.getShijianjiage();
		if (fuwushichang < minfuwushichang) {
			sum = minfuwushichang * shijianjiage;
		} else {
			sum = shijianjiage * fuwushichang;
		}
		serpaidan.setJiage("" + sum);
		serpaidan.setFuwushichang(fuwushichang);
		serpaidan.setYingfukuan("" + (sum - serpaidan.getYouhuijine()));
		return sum;
	}
}
