/*
 * Left-button action of CancelOrderDialog: starts SplashActivity with the extra "OverOrder" set to
 * the string "1", then dismisses the dialog; unlike the home action, it sets no intent flags.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talriza.didihousekeeping.SplashActivity;

class OpenSplashListener implements View.OnClickListener
{
	final CancelOrderDialog dialog;
	private final Context context;

	OpenSplashListener(CancelOrderDialog dialog, Context context)
	{
		this.dialog = dialog;
		this.context = context;
	}


	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(context, SplashActivity.class);
		intent.putExtra("OverOrder", 1 + "");
		context.startActivity(intent);
		dialog.dialog.dismiss();
	}
}
