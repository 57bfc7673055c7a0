// Stand-in for CityPicker (com.zaaach.citypicker, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen city list: a search box (tag "search") with a cancel button (tag "cancel"), the
 * located-city row (tag "located") and the cities (a ListView, tag "cities"). Without a located
 * city it asks the listener to locate as it opens; a tap on a failed location asks again, a tap on
 * a found one picks it as position 0. A tap on a listed city picks it at its list position.
 */
public class CityPickerDialogFragment extends DialogFragment {
    /**
     * Holds only a search bar, a located-city row and one flat list of names; the real CityPicker
     * dialog also shows a hot-city grid, letter group headers and a side index bar, which this
     * stub leaves out.
     */
    private int animationStyle;
    private LocatedCity locatedCity;
    private int locateState = LocateState.SUCCESS;
    private boolean locateAsked;
    private OnPickListener listener;
    private TextView locatedView;
    private final List<City> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    void setUp(int animationStyle, LocatedCity locatedCity, OnPickListener listener) {
        this.animationStyle = animationStyle;
        this.locatedCity = locatedCity;
        this.listener = listener;
        if (locatedCity == null) {
            locateState = LocateState.LOCATING;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(getActivity());
        EditText search = new EditText(getActivity());
        search.setTag("search");
        search.setHint("输入城市名或拼音");
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                showCities(keyword.isEmpty() ? DBManager.getAllCities() : DBManager.searchCity(keyword));
            }
        });
        bar.addView(search, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button cancel = new Button(getActivity());
        cancel.setText("取消");
        cancel.setTag("cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        bar.addView(cancel);
        root.addView(bar);

        locatedView = new TextView(getActivity());
        locatedView.setTag("located");
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        locatedView.setPadding(pad, pad, pad, pad);
        locatedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locateState == LocateState.SUCCESS && locatedCity != null) {
                    pick(0, locatedCity);
                } else if (locateState == LocateState.FAILURE) {
                    locate();
                }
            }
        });
        root.addView(locatedView);
        showLocated();

        ListView list = new ListView(getActivity());
        list.setTag("cities");
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position, shown.get(position));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        showCities(DBManager.getAllCities());

        dialog.setContentView(root);
        if (animationStyle != 0) {
            dialog.getWindow().setWindowAnimations(animationStyle);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!locateAsked && locateState == LocateState.LOCATING) {
            locate();
        }
    }

    private void locate() {
        locateAsked = true;
        locateState = LocateState.LOCATING;
        showLocated();
        if (listener != null) {
            listener.onLocate();
        }
    }

    void locationChanged(LocatedCity location, int state) {
        if (state == LocateState.SUCCESS) {
            locatedCity = location;
        }
        locateState = state;
        showLocated();
    }

    private void showLocated() {
        if (locatedView == null) {
            return;
        }
        if (locateState == LocateState.LOCATING) {
            locatedView.setText("当前定位：正在定位…");
        } else if (locateState == LocateState.FAILURE) {
            locatedView.setText("当前定位：定位失败，点击重新定位");
        } else {
            locatedView.setText("当前定位：" + (locatedCity == null ? "" : locatedCity.getName()));
        }
    }

    private void showCities(List<City> cities) {
        shown.clear();
        shown.addAll(cities);
        adapter.clear();
        for (City city : cities) {
            adapter.add(city.getName());
        }
    }

    private void pick(int position, City city) {
        dismiss();
        if (listener != null) {
            listener.onPick(position, city);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }
}
