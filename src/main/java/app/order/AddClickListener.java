/*
 * Raises the escort dialog's day count by one on each click, capping it at 99, and writes the
 * result back into the day field.
 */
package app.order;

import android.view.View;

class AddClickListener implements View.OnClickListener {
    final ServiceEscortDialog dialog;

    AddClickListener(ServiceEscortDialog ref) {
        dialog = ref;
    }

    @Override
    public void onClick(View v) {
        int day = dialog.getDayCount();

        if (day < 99) {
            day++;
        }

        dialog.dayInput.setText("" + day);
    }
}
