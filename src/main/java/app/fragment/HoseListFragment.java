/*
 * Loads one list from gethose each time the views are built and shows it in a ListView; tapping a
 * row opens HoseDetailsActivity with that item. The fragment is its own success listener.
 * onResponse passes the VWResponse to handleHoseResponse, which parses it through HoseListType
 * into a NetBean and replaces hoseList wholesale. HoseErrorListener handles failures.
 */
package app.fragment;

import app.shared.ServerApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.HomeActivity;
import com.talriza.didihousekeeping.HoseDetailsActivity;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.BaseFragment;
import com.talriza.didihousekeeping.bean.Hoseqiye;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

import app.adapter.HoseAdapter;

import java.util.ArrayList;
import java.util.List;

public class HoseListFragment extends BaseFragment implements AdapterView.OnItemClickListener, Response.Listener{
	HoseListFragment instance;
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		instance = this;
	}
	
	
	
	ListView listView=null;
	
	HoseAdapter adapter = null;
	
	private HomeActivity homeActivity = null;
	public void setHomeActivity(HomeActivity homeActivity)
	{
		this.homeActivity = homeActivity;
	}
	public HomeActivity getHomeActivity()
	{
		return homeActivity;
	}
	
	/**
	 * Reused across replies: it is cleared and refilled on each successful parse, then handed to
	 * the adapter.
	 */
	List<Hoseqiye> hoseList= new ArrayList<Hoseqiye>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	
		super.onCreateView(inflater, container, savedInstanceState);
		View view = LayoutInflater.from(context).inflate(R.layout.fragment_hose, null);
		initViews(view);
		return view;
	}
	
	/**
	 * Attaches the adapter before loadData so the first reply has something to update. A request
	 * goes out every time the views are created.
	 */
	public void initViews(View view){
		listView=(ListView)view.findViewById(R.id.list);
		listView.setOnItemClickListener(this);
		adapter=new HoseAdapter(context);
		listView.setAdapter(adapter);
		loadData();
		
	}
	public void loadData(){
		VWRequest request = new VWRequest();
		// Takes the request type from AppConfig, while the other fragments use a fixed POST.
		request.setRequestType(AppConfig.getInstance().getRequestType());
		request.setUrl(ServerApi.serverUrl + "/appfuwu/gethose");
		request.setVListener(this);
		sendRequest(request);
		GsonRequest gsonRequest = new GsonRequest(
				request, 
				errorListener);
		requestQueue.addParams(gsonRequest);
		showLoading("加载数据...");
	}
	Response.ErrorListener errorListener = new HoseErrorListener(this);
	
	@Override
	public void onResponse(Object response) {
		handleHoseResponse((VWResponse)response);
	}
	/**
	 * Hides loading first, so the indicator clears even when the fragment is not visible and the
	 * data is dropped.
	 */
	public void handleHoseResponse(VWResponse res){
		
		hideLoading();
		if(visible == false)
			return;
		String data = res.getJsonString();
		Out.info("json:" + data);
		NetBean<Hoseqiye, Hoseqiye> netbean = new BeanUtils<Hoseqiye, Hoseqiye>(context, data, new HoseListType(this).getType()).getNetBean();
		// On success the list is replaced outright; for example, 3 items replace the previous 5.
		// Otherwise the old rows stay and nothing is shown.
		if (netbean.isOk()) {
			hoseList.clear();
			hoseList.addAll(netbean.getDatas()); 
			adapter.setHoseList(hoseList);
			adapter.notifyDataSetChanged();
			Out.info(hoseList.size()+"");
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		Hoseqiye hose=adapter.getHose(position);
		if(adapter!=null){
			Intent intent = new Intent(context,HoseDetailsActivity.class);
			// The item goes into the Intent as the data extra, so Hoseqiye has to be Serializable
			// or Parcelable.
			intent.putExtra("data", hose);
			StringUtils.dump(hose);
			Out.error("item>>>>>>>"+hose.getDanganhao());
			self.startActivity(intent);
		}else {
			Out.info("ADAPTER==null");
		}
			
	}
	
}
