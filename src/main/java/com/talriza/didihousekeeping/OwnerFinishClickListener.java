package com.talriza.didihousekeeping;

import android.view.View;

class OwnerFinishClickListener implements View.OnClickListener {
    final BannerController owner;

    OwnerFinishClickListener(final BannerController o) {
        super();
        owner = o;
    }

    @Override
    public void onClick(View v) {
        owner.activity.activity.finish();
    }
}
