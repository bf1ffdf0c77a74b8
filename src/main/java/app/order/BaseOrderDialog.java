/*
 * Wraps a full-screen Dialog, styled FullDialog, that order subclasses fill with a view sized to
 * the screen minus the status bar. Results leave through the Callback via dispatchSelection, which
 * does nothing when no listener is set. Network listeners never touch the dialog directly: they
 * post MSG_ codes through sendMessage to a handler built around this instance.
 */
package app.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.kit.utils.util.ScreenUtils;

import java.lang.reflect.Field;

public class BaseOrderDialog {

	public interface Callback{
		void onSerpaidanSelected(Serpaidan serpaidan);
		
		void onConfirm();
	}
	
	/**
	 * Message codes for sendMessage, handled by ProgressHandler.
	 */
	public static final int MSG_DISMISS = 1;
	public static final int MSG_SHOW_LOADING = 2;
	public static final int MSG_HIDE_LOADING = 3;

    Callback listener = null;
    public Context context = null;
    public Dialog dialog = null;
    public View contentView = null;
    public Serpaidan serpaidan = null;
	Dialog loadingDialog = null;
    /**
     * Created with the object, so its messages are handled on the thread that constructed the
     * dialog.
     */
    @SuppressLint("HandlerLeak")
	Handler handler = new ProgressHandler(this);
    
    public BaseOrderDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.FullDialog);
    }
	
	/**
	 * Reads the hidden framework dimension id status_bar_height by reflection and converts it to
	 * pixels; any failure is printed and yields 0.
	 */
	public int getStatusBarHeight(Context context) {
		int result = 0;
		try {
			Class<?> cls = Class.forName("com.android.internal.R$dimen");
			Object object = cls.newInstance();
			Field field = cls.getField("status_bar_height");
			int x = Integer.parseInt(field.get(object).toString());
			result = this.context.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * For example, a 1080x1920 screen with a 72 px status bar gives a 1080x1848 view.
	 */
	public void setContentView(View view) {
		int width = ScreenUtils.getScreenWidth(context);
		int height = ScreenUtils.getScreenHeight(context);
		height -= getStatusBarHeight(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
		dialog.setContentView(view, layoutParams);
		dialog.setOnDismissListener(new DismissListener(this));
	}
	
	public void dispatchSelection(Serpaidan serpaidan){
		if(null != listener){
			listener.onSerpaidanSelected(serpaidan);
		}
	}
	
	public void show(){
		dialog.show();
	}
	
	public void dismiss(){
		dialog.dismiss();
	}
	
	/**
	 * Null or unparsable text returns 0 after printing the trace, so "abc" and "0" look the same
	 * to callers.
	 */
	public float parseFloatSafely(String str) {
		float result = 0;
		try {
			result = Float.parseFloat(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public void sendMessage(int what){
		handler.sendEmptyMessage(what);
	}

	public Callback getListener() {
		return listener;
	}

	public void setListener(Callback listener) {
		this.listener = listener;
	}

	public Serpaidan getSerpaidan() {
		return serpaidan;
	}

	public void setSerpaidan(Serpaidan serpaidan) {
		this.serpaidan = serpaidan;
	}
    
	
}
