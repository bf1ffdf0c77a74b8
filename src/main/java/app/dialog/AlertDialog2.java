/*
 * Full-screen alert with a title, message, confirm and cancel button, built from an inflated
 * layout whose views are looked up once in initViews. One shared click listener is attached to
 * both buttons and to the top and bottom filler views, so a button press always closes the dialog
 * while a tap on the filler closes it only when touchOutsideCancelable is set. The back key is
 * filtered only after setKeyBackCancelable installs an AlertKeyListener, and both listeners read
 * the package-visible flags at event time.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;

public class AlertDialog2 extends BaseDialog
{
	/**
	 * Stored copies of the texts, which the getters return; text set straight on the views is not
	 * reflected here.
	 */
	private String title = "";
	private String message = "";
	private String sureText = "";
	private String cancelText = "";
	/**
	 * 点击对话框之外，可以关闭对话框，默认为true
	 */
	boolean touchOutsideCancelable = true;
	/**
	 * 按后退键，可以关闭对话框，默认为true
	 */
	boolean keyBackCancelable = true;

	TextView titleView = null;
	TextView messageView = null;
	Button sureButton = null;
	Button cancelButton = null;
	/**
	 * Filler views above and below the dialog box; a click on either counts as touching outside.
	 */
	View topView = null;
	View bottomView = null;

	/**
	 * setClickListener rewires all four views, while setSureListener or setCancelListener rewire
	 * one button and drop its automatic dismiss.
	 */
	private View.OnClickListener clickListener = new AlertTouchListener(this);

	public AlertDialog2(Context context)
	{
		super(context);

		// Must be inflated and passed to setDialogView before initViews, which looks the views up
		// in contentView.
		this.contentView = LayoutInflater.from(context).inflate(
				R.layout.dialog_alert_dialog, null);

		this.setDialogView(this.contentView);

		initViews();
	}

	private void initViews()
	{
		this.titleView = (TextView) contentView.findViewById(R.id.titleTextView);
		this.messageView = (TextView) contentView
				.findViewById(R.id.messageTextView);
		this.sureButton = (Button) contentView.findViewById(R.id.sureButton);
		this.cancelButton = (Button) contentView
				.findViewById(R.id.cancelButton);

		this.topView = contentView.findViewById(R.id.topView);
		this.bottomView = contentView.findViewById(R.id.bottomView);

		this.setSureListener(clickListener);
		this.setCancelListener(clickListener);
		this.topView.setOnClickListener(clickListener);
		this.bottomView.setOnClickListener(clickListener);
	}

	public void setTitle(String title)
	{
		this.title = title;
		this.titleView.setText(title);
	}

	public void showTitle()
	{
		this.titleView.setVisibility(View.VISIBLE);
	}

	public void hideTitle()
	{
		this.titleView.setVisibility(View.GONE);
	}

	public void setMessage(String msg)
	{
		this.message = msg;
		this.messageView.setText(msg);
	}

	public void setSureButtonText(String text)
	{
		this.sureText = text;
		this.sureButton.setText(text);
	}

	public void setCancelButtonText(String text)
	{
		this.cancelText = text;
		this.cancelButton.setText(text);
	}

	/**
	 * Replaces the button's listener, so the new listener must dismiss the dialog itself if that
	 * is wanted.
	 */
	public void setSureListener(android.view.View.OnClickListener click)
	{
		this.sureButton.setOnClickListener(click);
	}

	public void setCancelListener(android.view.View.OnClickListener click)
	{
		this.cancelButton.setOnClickListener(click);
	}

	public void dismissDialog()
	{
		super.dismiss();
	}

	public String getSureText()
	{
		return sureText;
	}

	/**
	 * Only stores the string; setSureButtonText also updates the button label.
	 */
	public void setSureText(String sureText)
	{
		this.sureText = sureText;
	}

	public String getCancelText()
	{
		return cancelText;
	}

	public void setCancelText(String cancelText)
	{
		this.cancelText = cancelText;
	}

	public View.OnClickListener getClickListener()
	{
		return clickListener;
	}

	public void setClickListener(View.OnClickListener clickListener)
	{
		this.clickListener = clickListener;
		this.setSureListener(clickListener);
		this.setCancelListener(clickListener);
		this.topView.setOnClickListener(clickListener);
		this.bottomView.setOnClickListener(clickListener);
	}

	public String getTitle()
	{
		return title;
	}

	public String getMessage()
	{
		return message;
	}

	public boolean isTouchOutsideCancelable()
	{
		return touchOutsideCancelable;
	}

	/**
	 * No re-registration is needed, because AlertTouchListener reads this flag on each click.
	 */
	public void setTouchOutsideCancelable(boolean touchOutsideCancelable)
	{
		this.touchOutsideCancelable = touchOutsideCancelable;
	}

	public boolean isKeyBackCancelable()
	{
		return keyBackCancelable;
	}

	public void setKeyBackCancelable(boolean keyBackCancelable)
	{
		this.keyBackCancelable = keyBackCancelable;
		// The key listener is installed only here, so until this setter is first called the back
		// key keeps the Dialog's own behavior.
		this.dialog.setOnKeyListener(new AlertKeyListener(this));
	}
}
