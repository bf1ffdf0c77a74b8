/*
 * Lowers the escort dialog's day count by one, never going below 1, and writes it back; the day
 * watcher then reprices.
 */
package app.order;

import android.view.View;

class SubClickListener implements View.OnClickListener {
    final ServiceEscortDialog dialog;

    SubClickListener(ServiceEscortDialog ref) {
        dialog = ref;
    }

    @Override
    public void onClick(View v) {
        int day = dialog.getDayCount();

        if (day > 1) {
            day--;
        } else {
            day = 1;
        }

        dialog.dayInput.setText("" + day);
    }
}
