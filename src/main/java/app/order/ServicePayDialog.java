/*
 * Shows a payment dialog for a service order with a day count and a confirm button labelled with
 * the amount. After construction setSerpaidan seeds the days from the order and requests the
 * service list with cengji 3. PayResponseListener then takes the first returned item as
 * selectedItem. The plus and minus buttons and the day watcher all recompute the price, using the
 * same rules as the escort dialog.
 */
package app.order;

import app.shared.ServerApi;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

import app.shared.NetworkManager;

/**
 * 支付对话框
 *
 */
public class ServicePayDialog extends BaseOrderDialog {

    /**
     * Title bar built in the constructor; the response and error listeners hide its progress
     * indicator.
     */
    FullTitleBar dialogHelper = null;

    TextView tipsView;
    EditText dayInput;
    Button addButton;
    Button subButton;
    Button sureButton;
    Button cancelButton;

    /**
     * Shared request queue from NetworkManager.getInstance, used by requestServiceList.
     */
    public NetworkManager requestManager = null;

    public ServicePayDialog(Context context) {
        super(context);

        requestManager = NetworkManager.getInstance(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_service_escort_pay, null);
        this.setContentView(contentView);
        // The title bar is created here, before initViews, since it needs contentView to be set
        // first.
        dialogHelper = new FullTitleBar(contentView);
        dialogHelper.setTitle("支付");

        dialogHelper.setLeftClickListener(new PayCloseListener(this));

        initViews();
    }

    public void initViews() {
        tipsView = (TextView) contentView.findViewById(R.id.tvTips);
        dayInput = (EditText) contentView.findViewById(R.id.etDay);
        // Written before the watcher is attached, so this "1" does not reprice.
        dayInput.setText("1");
        // Only logs at this point: selectedItem is still null and sureButton is not yet found.
        updatePrice();

        addButton = (Button) contentView.findViewById(R.id.btnAdd);
        subButton = (Button) contentView.findViewById(R.id.btnSub);
        sureButton = (Button) contentView.findViewById(R.id.btnSure);
        cancelButton = (Button) contentView.findViewById(R.id.btnCancel);

        addButton.setOnClickListener(new PayAddClickListener(this));

        subButton.setOnClickListener(new PaySubClickListener(this));

        sureButton.setOnClickListener(new PaySureClickListener(this));

        cancelButton.setOnClickListener(new PayCancelClickListener(this));

        dayInput.addTextChangedListener(new PayDayTextWatcher(this));
    }

    /**
     * Shows unit price times days minus discount on the confirm button; for example, 50 per day
     * for 4 days with a 30 discount shows 确定(170.0元), and anything below 1 shows the plain label.
     */
    public void updatePrice() {
        if (selectedItem != null && serpaidan != null) {
            int day = getDayCount();
            float amount = selectedItem.getDancijiage() * day - serpaidan.getYouhuijine();

            if (amount < 1) {
                sureButton.setText("确定");
            } else {
                sureButton.setText("确定(" + amount + "元)");
            }
        } else {
            Out.info("item:" + (selectedItem == null) + ",order:" + (serpaidan == null));
        }
    }

    /**
     * Empty text counts as 1 and text over two characters as 99; unparsable text keeps 1, so "100"
     * yields 99.
     */
    public int getDayCount() {
        String dayString = dayInput.getText().toString();

        if (StringUtils.isEmpty(dayString)) {
            dayString = "1";
        } else if (dayString.length() > 2) {
            dayString = "99";
        }

        int day = 1;

        try {
            day = Integer.parseInt(dayString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        Out.info("==>"+dayString);

        return day;
    }

    /**
     * The order must be non-null; its cishu seeds the days and its fuwuxiangmuid becomes the
     * request tag.
     */
    @Override
    public void setSerpaidan(Serpaidan serpaidan) {
        super.setSerpaidan(serpaidan);
        dayInput.setText(serpaidan.getCishu() + "");
        requestServiceList(serpaidan.getFuwuxiangmuid() + "");
    }

    /**
     * Same request as the escort dialog's, except that cengji is "3"; the reply goes to
     * PayResponseListener.
     */
    private void requestServiceList(String tag) {
        VWRequest request = new VWRequest();
        request.setRequestType(WebRequest.RequestType.httpClientPost);
        request.setUrl(ServerApi.serverUrl + "/appfuwu/getfuwulist");
        request.addParam("leibie", tag);
        request.addParam("cengji", "3");
        request.addParam("token", MApplication.getInstance().getApplogin().getToken());
        request.setVListener(responseListener);
        GsonRequest gsonRequest = new GsonRequest(request, errorListener);
        requestManager.addParams(gsonRequest);
    }

    Response.Listener<VWResponse> responseListener = new PayResponseListener(this);

    Response.ErrorListener errorListener = new PayErrorListener(this);

    /**
     * First item of the latest successful reply; the price stays unshown until it is set.
     */
    Serfuwuxiangmu selectedItem = null;

    public void confirm() {

    }
}
