/*
 * Forwards a click on a reason row's layout to that row's holder, which marks the row as selected.
 */
package app.adapter;

import android.view.View;

class ReasonClickListener implements View.OnClickListener {

    final ReasonAdapter.ReasonViewHolder holder;

    ReasonClickListener(ReasonAdapter.ReasonViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (v == holder.rowLayout) {
            holder.select();
        }
    }
}
