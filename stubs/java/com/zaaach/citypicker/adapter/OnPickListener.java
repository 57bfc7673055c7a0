// Stand-in for CityPicker (com.zaaach.citypicker, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
