/*
 * Right-button action of CancelOrderDialog: starts HomeActivity with the extra "OVER" set to
 * "over", then dismisses the dialog.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talriza.didihousekeeping.HomeActivity;

class OpenHomeListener implements View.OnClickListener
{
	final CancelOrderDialog dialog;
	private final Context context;

	OpenHomeListener(CancelOrderDialog dialog, Context context)
	{
		this.dialog = dialog;
		this.context = context;
	}


	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(context, HomeActivity.class);
		//清除HomeActivity之上的Activity
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("OVER", "over");
		// No NEW_TASK flag is added, so the context given to CancelOrderDialog is expected to be
		// an activity.
		context.startActivity(intent);
		dialog.dialog.dismiss();
	}
}
