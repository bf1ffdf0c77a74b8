/*
 * Shows a booking dialog for an escort order where the user picks a service type and a number of
 * days, with the amount shown on the confirm button. After construction setSerpaidan must be
 * called: it seeds the day count from the order and requests the service list, whose reply builds
 * one radio button per item through radioHandler. Choosing a button or editing the days sets
 * selectedItem or the count and recomputes the price with updatePrice. submitOrder then posts the
 * order update with the computed gross and net amounts.
 */
package app.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

import app.shared.NetworkManager;
import app.shared.ServerApi;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 陪护预约对话
 *
 */
public class ServiceEscortDialog extends BaseOrderDialog {

    /**
     * Shared request queue from NetworkManager.getInstance; requestServiceList adds its Gson
     * request to it.
     */
    public NetworkManager requestManager = null;

    public ServiceEscortDialog(Context context) {
        super(context);
        requestManager = NetworkManager.getInstance(context);

        // contentView must be inflated and set before initViews, which finds every widget inside
        // it.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_service_escort, null);
        this.setContentView(contentView);

        initViews();
    }

    /**
     * Title bar built over contentView; the service-list response and error listeners hide its
     * progress indicator.
     */
    FullTitleBar dialogHelper = null;

    /**
     * Holds the day count as text; getDayCount parses it and DayTextWatcher reprices on each
     * change.
     */
    EditText dayInput = null;
    Button addButton = null;
    Button subButton = null;
    Button sureButton = null;
    Button cancelButton = null;
    /**
     * Receives one radio button per service item, added by ServiceHandler.
     */
    RadioGroup typeGroup = null;

    /**
     * Row holding the type selector; setHidden switches it between GONE and VISIBLE.
     */
    RelativeLayout typeLayout = null;

    /**
     * Callback for an updated order, stored and returned by the accessors below.
     */
    private OrderCallback orderCallback = null;

    /**
     * Mirrors the visibility of typeLayout; only setHidden changes it.
     */
    private boolean hidden = false;

    public interface OrderCallback {
        void onOrderUpdated(Serpaidan serpaidan);
    }

    /**
     * Wires the close control, the cancel, plus, minus and confirm buttons, the type selector and
     * the day watcher. The initial "1" is written before the watcher is attached, so it does not
     * trigger repricing.
     */
    public void initViews() {
        dialogHelper = new FullTitleBar(contentView);

        dialogHelper.setLeftClickListener(new CloseClickListener(this));

        typeLayout = (RelativeLayout) contentView.findViewById(R.id.rlType);

        dayInput = (EditText) contentView.findViewById(R.id.etDay);
        dayInput.setText("1");

        addButton = (Button) contentView.findViewById(R.id.btnAdd);
        subButton = (Button) contentView.findViewById(R.id.btnSub);
        sureButton = (Button) contentView.findViewById(R.id.btnSure);
        cancelButton = (Button) contentView.findViewById(R.id.btnCancel);

        sureButton.setOnClickListener(new SureClickListener(this));

        cancelButton.setOnClickListener(new EscortCancelClickListener(this));

        addButton.setOnClickListener(new AddClickListener(this));

        subButton.setOnClickListener(new SubClickListener(this));

        typeGroup = (RadioGroup) contentView.findViewById(R.id.rgSelector);
        typeGroup.setOnCheckedChangeListener(new GroupCheckedListener(this));

        dayInput.addTextChangedListener(new DayTextWatcher(this));
    }

    /**
     * Sets the custom title bar's text; a String argument picks this overload over Dialog's
     * CharSequence version.
     */
    public void setTitle(String title) {
        dialogHelper.setTitle(title);
    }

    /**
     * Puts the amount on the confirm button as unit price times days minus the order's discount.
     * For example, 120 per day for 3 days with a 50 discount gives 310, shown as 确定(310.0元). An
     * amount below 1 shows the plain label. Without both an item and an order it only logs which
     * one is missing.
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
     * Reads the day field as an int: empty text counts as 1 and text longer than two characters as
     * 99, so "123" yields 99 and "07" yields 7. Text that fails to parse, such as "a5", leaves the
     * default 1.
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

    public OrderCallback getOrderCallback() {
        return orderCallback;
    }

    public void setOrderCallback(OrderCallback orderCallback) {
        this.orderCallback = orderCallback;
    }

    /**
     * Posts a getfuwulist request with tag as leibie, cengji fixed at "2" and the login token. The
     * reply goes to responseListener and failures go to errorListener.
     */
    private void requestServiceList(String tag) {
        VWRequest request = new VWRequest();
        request.setRequestType(WebRequest.RequestType.httpClientPost);
        request.setUrl(ServerApi.serverUrl + "/appfuwu/getfuwulist");
        request.addParam("leibie", tag);
        request.addParam("cengji", "2");
        request.addParam("token", MApplication.getInstance().getApplogin().getToken());
        request.setVListener(responseListener);
        GsonRequest gsonRequest = new GsonRequest(request, errorListener);
        requestManager.addParams(gsonRequest);
    }

    /**
     * Builds the radio buttons from a successful reply via addServiceItems.
     */
    Response.Listener<VWResponse> responseListener = new ServiceListResponseListener(this);

    Response.ErrorListener errorListener = new EscortErrorListener(this);

    /**
     * Maps service id to radio button; ServiceHandler fills it and GroupCheckedListener reads it.
     */
    SparseArray<RadioButton> radioButtons = new SparseArray<RadioButton>();

    /**
     * Builds one styled radio button per item, tagged with the item and given its numeric id as
     * view id; an id that is not numeric leaves 0.
     */
    void addServiceItems(ArrayList<Serfuwuxiangmu> services) {
        for (Serfuwuxiangmu item : services) {
            RadioButton radioButton = new RadioButton(context);

            radioButton.setTag(item);
            int id = 0;

            try {
                id = Integer.parseInt(item.getSerfuwuxiangmuid());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            radioButton.setId(id);
            radioButton.setText("  " + item.getMingcheng() + "  ");
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setBackgroundResource(R.drawable.bg_radio_normal);
            radioButton.setTextColor(Color.RED);
            radioButton.setGravity(Gravity.CENTER);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            params.rightMargin = 12;
            radioButton.setPadding(25, 25, 25, 25);
            radioButton.setLayoutParams(params);

            radioButton.setOnCheckedChangeListener(new ServiceCheckedListener(this));

            // Toggling on and then off runs ServiceCheckedListener both ways, leaving the button
            // in its unchecked style.
            radioButton.setChecked(true);
            radioButton.setChecked(false);

            // The button is not added here; message 0 makes ServiceHandler register it, attach it
            // and preselect the order's own service.
            radioHandler.obtainMessage(0, radioButton).sendToTarget();
        }
    }

    /**
     * Dispatches message 0 (attach a new button) and message 1 (select a button's service).
     */
    @SuppressLint("HandlerLeak")
    Handler radioHandler = new ServiceHandler(this);

    /**
     * The order must be non-null: its cishu seeds the day field and its fuwuxiangmuid becomes the
     * request tag. super runs first, so the repricing triggered by the text change sees the new
     * order.
     */
    @Override
    public void setSerpaidan(Serpaidan serpaidan) {
        super.setSerpaidan(serpaidan);

        dayInput.setText(serpaidan.getCishu() + "");
        requestServiceList(serpaidan.getFuwuxiangmuid() + "");
    }

    /**
     * Chosen service, set by ServiceHandler; updatePrice and submitOrder both need it.
     */
    Serfuwuxiangmu selectedItem = null;

    /**
     * Requires both an order and a selected item, otherwise it shows a data-error toast and sends
     * nothing.
     */
    public void submitOrder() {
        if (serpaidan == null) {
            MToast.showToast(context, "数据异常");
        } else if (selectedItem == null) {
            MToast.showToast(context, "数据异常");
        } else {
            float day = getDayCount();

            // getDayCount can return a non-positive value, for example -3 from the text "-3",
            // which is rejected here.
            if (day <= 0) {
                Toast.makeText(context, "预约天数必须大于0", Toast.LENGTH_LONG).show();
            } else {
                HashMap<String, String> params = new HashMap<String, String>();
                float discount = serpaidan.getYouhuijine();
                //原 Yingfukuan
                float globePrice = selectedItem.getDancijiage() * day;

                // Floors the gross price at one unit's price.
                if (globePrice < selectedItem.getDancijiage()) {
                    globePrice = selectedItem.getDancijiage();
                }

                // Net price is gross minus discount, floored at zero: 80 per day for 2 days with a
                // 200 discount gives gross 160 and net 0.
                float actualPrice = globePrice - discount;

                if (actualPrice < 0) {
                    actualPrice = 0;
                }

                Out.info("day:" + day + ",globePrice:" + globePrice);
                params.put("paidanid", "" + this.serpaidan.getSerddpaidanid());
                params.put("fuwuxiangmuid", selectedItem.getSerfuwuxiangmuid());
                params.put("jiage", actualPrice + "");
                // cishu is sent as an integer, so 3 days goes out as "3" rather than "3.0".
                params.put("cishu", (int) day + "");
                params.put("jifeileixing", "2");
                params.put("yingfukuan", globePrice + "");
                params.put("code", selectedItem.getCode());

                // Stores the new amounts on the order object before the request is sent.
                serpaidan.setYingfukuan("" + globePrice);
                serpaidan.setJiage("" + actualPrice);
                // Shows the loading dialog through the base dialog's messages; the update
                // listeners handle the outcome.
                sendMessage(MSG_SHOW_LOADING);

                ServerApi.postRequest(context, ServerApi.serverUrl + "/appfuwu/updateorder", params,
                        new EscortUpdateResponseListener(this), new EscortUpdateErrorListener(this));
            }
        }
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Stores the flag and hides or shows the type row to match it.
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        typeLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
