/*
 * Base for the app's full-screen dialogs, wrapping an android Dialog built with the FullDialog
 * style. Subclasses inflate contentView after the super constructor and pass it to setDialogView,
 * which sizes it to the screen minus the status bar. show and dismiss act on the wrapped Dialog,
 * and sendDialogMessage routes a dismiss through DismissHandler.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.shared.NetworkManager;
import com.talriza.didihousekeeping.R;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.ScreenUtils;

import java.lang.reflect.Field;

public class BaseDialog
{
	public static final int MSG_DISMISS = 1;

	public Context context = null;
	public Dialog dialog = null;
	public View contentView = null;
	protected NetworkManager queue = null;
	/**
	 * Bound to the looper of the thread that builds the dialog, so a dismiss posted through
	 * sendDialogMessage runs on that thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new DismissHandler(this);

	public BaseDialog(Context context)
	{
		this.context = context;
		this.dialog = new Dialog(context, R.style.FullDialog);
	}

	public int getStatusBarHeight(Context context)
	{
		int statusHeight = 0;

		try
		{
			// 通过反射读取系统状态栏高度
			Class<?> clazz = Class.forName("com.android.internal.R$dimen");
			Object obj = clazz.newInstance();
			Field field = clazz.getField("status_bar_height");
			int i = Integer.parseInt(field.get(obj).toString());
			// The field value is a resource id resolved against this dialog's context; any failure
			// here leaves the height at 0.
			statusHeight = this.context.getResources().getDimensionPixelSize(i);

			// Side effect: each call also fetches the shared NetworkManager into queue.
			queue = NetworkManager.getInstance(context);

			if (queue == null)
				Out.error("mQueue is null");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return statusHeight;
	}

	/**
	 * 设置布局
	 */
	public void setDialogView(View view)
	{
		int w = ScreenUtils.getScreenWidth(context);
		// Example: a 1920-pixel screen with a 72-pixel status bar gives content 1848 pixels high.
		int h = ScreenUtils.getScreenHeight(context) - this.getStatusBarHeight(this.context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
		this.dialog.setContentView(view, params);
	}

	/**
	 * 显示对话框
	 */
	public void show()
	{
		this.dialog.show();
	}

	/**
	 * 隐藏对话框
	 */
	public void dismiss()
	{
		this.dialog.dismiss();
	}

	/**
	 * 文本转float
	 */
	public float toFloat(String text)
	{
		// Returns 0.0f when parsing fails, including for null text; "3.5" gives 3.5f.
		float v = 0.0f;
		try
		{
			v = Float.parseFloat(text);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return v;
	}

	public void sendDialogMessage(int what)
	{
		handler.sendEmptyMessage(what);
	}
}
