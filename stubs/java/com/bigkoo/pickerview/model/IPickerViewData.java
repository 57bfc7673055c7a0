// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.bigkoo.pickerview.model;

/**
 * Items that implement this are shown in a picker by this text instead of toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
