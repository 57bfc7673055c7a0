// Stand-in for AlertView (com.bigkoo.alertview, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /**
     * o is the AlertView; position counts the destructive then the other buttons from 0, and the
     * cancel button is AlertView.CANCELPOSITION.
     */
    void onItemClick(Object o, int position);
}
