/*
 * Full-screen prompt that shares the cancel-order layout, but both of its buttons only dismiss the
 * dialog. The widgets are public, so callers can relabel them or replace a listener.
 * hideLeftButton leaves the right button as the only choice.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;

public class SingleButtonOrderDialog extends BaseDialog
{
	/**
	 * 弹窗内容
	 */
	public TextView contentText;
	/**
	 * 弹窗左侧点击按钮
	 */
	public Button leftButton;
	/**
	 * 弹窗右侧点击按钮
	 */
	public Button rightButton;
	SingleButtonOrderDialog self = this;
	public Context hostContext = null;

	public SingleButtonOrderDialog(Context context)
	{
		super(context);

		// The same view ids as in CancelOrderDialog are looked up below, so this layout must keep
		// them.
		this.contentView = LayoutInflater.from(context).inflate(R.layout.dialog_cencal_order, null);

		this.setDialogView(this.contentView);

		this.contentText = (TextView) contentView.findViewById(R.id.tv_neirong);

		this.leftButton = (Button) contentView.findViewById(R.id.tv_left);

		this.leftButton.setOnClickListener(new SingleLeftDismissListener(this));

		this.rightButton = (Button) contentView.findViewById(R.id.tv_right);

		this.rightButton.setOnClickListener(new SingleRightDismissListener(this));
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

	/**
	 * 隐藏左侧取消按钮
	 */
	public void hideLeftButton()
	{
		// GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
		this.leftButton.setVisibility(View.GONE);
	}

}
