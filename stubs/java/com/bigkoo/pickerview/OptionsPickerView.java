// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.bigkoo.pickerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Up to three linked option lists (tags "options1", "options2", "options3") under the bar; a tap
 * on a row selects it, and with linkage a new first or second choice refills the lists after it.
 * Submit hands the selected indexes to the listener.
 */
public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int contentSize;
    private final ListView[] lists = new ListView[3];
    private final int[] selected = new int[3];
    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    private OptionsPickerView(Builder builder) {
        super(builder);
        listener = builder.listener;
        contentSize = builder.contentSize;
        System.arraycopy(builder.selectOptions, 0, selected, 0, 3);
        LinearLayout row = new LinearLayout(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, context.getResources().getDisplayMetrics());
        for (int i = 0; i < 3; i++) {
            final int level = i;
            // Each level is a ListView where the library has a scrolling wheel, so a row becomes
            // the selection only when it is tapped. Checking a row with setItemChecked does not
            // scroll the list to it.
            lists[i] = new ListView(context);
            lists[i].setTag("options" + (i + 1));
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selected[level] = position;
                    for (int j = level + 1; j < 3; j++) {
                        selected[j] = 0;
                    }
                    refresh();
                }
            });
            row.addView(lists[i], new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(row);
    }

    public void setPicker(List<?> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        refresh();
    }

    private void refresh() {
        List<?> level2 = options2 == null ? null : item(options2, selected[0]);
        List<?> level3 = options3 == null ? null : item(item(options3, selected[0]), selected[1]);
        fill(0, options1);
        fill(1, level2);
        fill(2, level3);
    }

    private static <E> E item(List<? extends E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    private void fill(int level, List<?> items) {
        ListView list = lists[level];
        list.setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items == null) {
            return;
        }
        if (selected[level] >= items.size()) {
            selected[level] = 0;
        }
        List<String> labels = new ArrayList<>();
        for (Object o : items) {
            labels.add(o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o));
        }
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentSize);
                return view;
            }
        });
        if (!items.isEmpty()) {
            list.setItemChecked(selected[level], true);
        }
    }

    @Override
    void returnData(View v) {
        if (listener != null) {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends BasePickerView.Builder<Builder> {
        private final OnOptionsSelectListener listener;
        private final int[] selectOptions = new int[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setContentTextSize(int size) {
            contentSize = size;
            return this;
        }

        /**
         * The lists are always linked, as every three-level picker of this app asks.
         */
        public Builder setLinkage(boolean linkage) {
            return this;
        }

        /**
         * Lists do not wrap around like wheels, so there is nothing to loop.
         */
        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            selectOptions[0] = option1;
            selectOptions[1] = option2;
            selectOptions[2] = option3;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
