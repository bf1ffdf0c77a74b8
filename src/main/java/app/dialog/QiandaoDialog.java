/*
 * Shows the daily sign-in dialog. The sign button posts the logged-in token to the sign-in
 * endpoint, and every other button closes the dialog, three of them then opening another screen.
 * The reply is parsed into a NetBean; on success it marks the shared login as signed, stores the
 * returned record, disables the button and refreshes the two counters. The dialog itself is the
 * click listener and also the Volley response and error listener.
 */
package app.dialog;

import app.shared.NetworkManager;
import app.shared.ServerApi;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.ChouJiangActivity;
import com.talriza.didihousekeeping.HuoDongActivity;
import com.talriza.didihousekeeping.PrizeInfoActivity;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Qiandao;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.ui.AlertHelper;

/**
 * 每日签到：显示连续签到天数与次数，签到后更新；可进入中奖记录、抽奖与活动
 */
public class QiandaoDialog extends BaseDialog implements View.OnClickListener, Response.Listener<VWResponse>,
		Response.ErrorListener {

	View signButton, closeButton, recordView, lotteryView, activityView;
	TextView daysText, countText;
	/**
	 * "0" means not yet signed today; any other value disables the sign button.
	 */
	String flag = "0";

	public QiandaoDialog(Context context) {
		super(context);
		this.contentView = LayoutInflater.from(context).inflate(R.layout.activity_sign, null);
		this.setDialogView(this.contentView);
		signButton = contentView.findViewById(R.id.ImSign);
		closeButton = contentView.findViewById(R.id.imoff);
		recordView = contentView.findViewById(R.id.tvJiLu);
		lotteryView = contentView.findViewById(R.id.ImChoujiang);
		activityView = contentView.findViewById(R.id.ivhuodong);
		daysText = (TextView) contentView.findViewById(R.id.tvishu);
		countText = (TextView) contentView.findViewById(R.id.tvCishu);
		for (View v : new View[] { signButton, closeButton, recordView, lotteryView, activityView })
			v.setOnClickListener(this);
	}

	public void setFlag(String isqiandao) {
		this.flag = isqiandao;
		signButton.setEnabled("0".equals(isqiandao));
	}

	public void setDays(int tianshu, int cishu) {
		// Appending an empty string makes a String, so setText shows the number rather than
		// treating the int as a resource id.
		daysText.setText(tianshu + "");
		countText.setText(cishu + "");
	}

	@Override
	public void onClick(View v) {
		if (v == signButton) {
			VWRequest request = new VWRequest();
			request.setRequestType(WebRequest.RequestType.httpClientPost);
			request.setUrl(ServerApi.ServiceApi.signInUrl);
			request.addParam("token", MApplication.getInstance().getApplogin().getToken());
			request.setVListener(this);
			NetworkManager.getInstance(context).send(new GsonRequest(request, this));
			// Returns before dismiss so the dialog stays open to show the result.
			return;
		}
		// The close button reaches only this dismiss, since it matches none of the branches below.
		dismiss();
		if (v == recordView) {
			context.startActivity(new Intent(context, PrizeInfoActivity.class));
		} else if (v == lotteryView) {
			context.startActivity(new Intent(context, ChouJiangActivity.class));
		} else if (v == activityView) {
			context.startActivity(new Intent(context, HuoDongActivity.class));
		}
	}

	@Override
	public void onResponse(VWResponse response) {
		NetBean<Qiandao, Qiandao> netBean = new BeanUtils<Qiandao, Qiandao>(context, response.getJsonString(),
				new TypeToken<NetBean<Qiandao, Qiandao>>() {}.getType()).getNetBean();
		// The server's message is shown whether or not the sign-in succeeded.
		AlertHelper.showToast(context, netBean.getInfo());
		if (netBean.isOk() && netBean.getData() != null) {
			Applogin login = MApplication.getInstance().getApplogin();
			// Updates the shared login object as well as this dialog, so its sign state and record
			// match the reply.
			login.setIsqiandao("1");
			login.setQiandao(netBean.getData());
			setFlag("1");
			setDays(netBean.getData().getTianshu(), netBean.getData().getCishu());
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		AlertHelper.showToastResId(context, R.string.server_error);
	}
}
