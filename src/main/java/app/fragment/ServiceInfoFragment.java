/*
 * Shows the home screen: four service tiles open their screens, and creating the view sends a
 * request for the home data. The reply fills the shared application state with the price list,
 * booking parameters, service categories, hotline and compensation flag. It then adds one banner
 * image per activity picture.
 */
package app.fragment;

import app.shared.ServerApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.LifeActivity;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.ServiceOldActivity;
import com.talriza.didihousekeeping.ZhujieActivity;
import com.talriza.didihousekeeping.ZhuyouAcitivity;
import com.talriza.didihousekeeping.base.BaseFragment;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.baseui.MBannerPager;
import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.ShouyeData;
import com.talriza.kit.utils.http.WebRequest;

/**
 * 首页：服务分类入口与顶部活动图，载入首页数据（价格表、预约参数、服务分类、热线）
 */
public class ServiceInfoFragment extends BaseFragment implements View.OnClickListener, Response.Listener<VWResponse> {

	MBannerPager bannerPager;
	View zhujieLayout, zhulaoLayout, zhuyouLayout, shenghuoLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		bannerPager = (MBannerPager) view.findViewById(R.id.bannerPager);
		zhujieLayout = view.findViewById(R.id.rlZhujie);
		zhulaoLayout = view.findViewById(R.id.rlZhuLao);
		zhuyouLayout = view.findViewById(R.id.rlZhuYou);
		shenghuoLayout = view.findViewById(R.id.rlShenghuo);
		zhujieLayout.setOnClickListener(this);
		zhulaoLayout.setOnClickListener(this);
		zhuyouLayout.setOnClickListener(this);
		shenghuoLayout.setOnClickListener(this);
		loadData();
		return view;
	}

	public void loadData() {
		VWRequest request = new VWRequest();
		request.setRequestType(WebRequest.RequestType.httpClientPost);
		request.setUrl(ServerApi.ServiceApi.homeDataUrl);
		Applogin login = MApplication.getInstance().getApplogin();
		// The token is sent only when a user is logged in; otherwise the request goes without it.
		if (login != null) {
			request.addParam("token", login.getToken());
		}
		request.setVListener(this);
		sendRequest(request);
	}

	@Override
	public void onResponse(VWResponse response) {
		NetBean<ShouyeData, ShouyeData> netBean = new BeanUtils<ShouyeData, ShouyeData>(getActivity(),
				response.getJsonString(), new TypeToken<NetBean<ShouyeData, ShouyeData>>() {}.getType()).getNetBean();
		// A reply that fails to parse comes back with isOk false, and a detached fragment has no
		// activity; both cases leave shared state untouched.
		if (!netBean.isOk() || getActivity() == null)
			return;
		ShouyeData data = netBean.getData();
		MApplication application = MApplication.getInstance();
		application.setJiageList(data.getJiage());
		application.setServiceParams(data.getCanshus());
		application.loadServiceCategories(data.getFuwuleibie());
		application.setServicePhone(data.getRexian());
		// Only the exact string "1" turns compensation on; any other value, including null, turns
		// it off.
		application.setCompensation("1".equals(data.getBuserstate()));
		for (String url : data.getTophuodong()) {
			// Each relative path is joined to the server's base URL.
			bannerPager.addImage(new ImageView(getActivity()), ServerApi.serverUrl + url, null);
		}
	}

	@Override
	public void onClick(View v) {
		// LifeActivity is the default, taken by the life-services tile and by any view not matched
		// below.
		Class<?> target = LifeActivity.class;
		if (v == zhujieLayout) {
			target = ZhujieActivity.class;
		} else if (v == zhulaoLayout) {
			target = ServiceOldActivity.class;
		} else if (v == zhuyouLayout) {
			target = ZhuyouAcitivity.class;
		}
		startActivity(new Intent(getActivity(), target));
	}
}
