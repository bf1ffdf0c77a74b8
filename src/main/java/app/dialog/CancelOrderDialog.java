/*
 * Full-screen two-button prompt for ending an order. The left button opens the splash screen and
 * the right one returns to the home screen. Each listener dismisses the dialog after starting its
 * activity, so callers only set the texts.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;

public class CancelOrderDialog extends BaseDialog
{
	/**
	 * 弹窗内容
	 */
	TextView contentText;
	/**
	 * 弹窗左侧点击按钮
	 */
	Button leftButton;
	/**
	 * 弹窗右侧点击按钮
	 */
	Button rightButton;
	CancelOrderDialog self = this;
	public Context hostContext = null;

	public CancelOrderDialog(Context context)
	{
		super(context);

		this.contentView = LayoutInflater.from(context).inflate(
				R.layout.dialog_cencal_order, null);

		// Sizes and attaches the layout before the views are looked up in contentView.
		this.setDialogView(this.contentView);

		this.contentText = (TextView) contentView
				.findViewById(R.id.tv_neirong);

		this.leftButton = (Button) contentView.findViewById(R.id.tv_left);

		// The constructor's context is kept by both listeners and used to start their activities.
		this.leftButton.setOnClickListener(new OpenSplashListener(this, context));

		this.rightButton = (Button) contentView.findViewById(R.id.tv_right);

		this.rightButton.setOnClickListener(new OpenHomeListener(this, context));
	}

	public void dismissDialog()
	{
		this.dialog.dismiss();
	}

	public void setContentText(String text)
	{
		this.contentText.setText(text);
	}

	public void setLeftText(String text)
	{
		this.leftButton.setText(text);
	}

	public void setRightText(String text)
	{
		this.rightButton.setText(text);
	}
}
