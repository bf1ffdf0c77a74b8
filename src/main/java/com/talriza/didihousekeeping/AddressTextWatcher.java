/*
 * On every text change, rebuilds the address search inputs from the city label and the zone field,
 * stores them on the activity and asks it for suggestions.
 */
package com.talriza.didihousekeeping;

import android.text.Editable;
import android.text.TextWatcher;

import com.talriza.kit.utils.util.StringUtils;

class AddressTextWatcher implements TextWatcher {
    final AddressActivity activity;

    AddressTextWatcher(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        String tvCity = activity.tvCity.getText().toString();

        String qu = tvCity;

        // The city label's text becomes the region and is normalized the same way as the query, so
        // both search inputs share one form.
        activity.region = StringUtils.normalize(qu);

        String tvQuyu = activity.etZone.getText().toString();

        activity.query = StringUtils.normalize(tvQuyu);
        // This reads the fields just stored, so region and query must be assigned before the call.
        activity.searchSuggestions(activity.query, activity.region);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
