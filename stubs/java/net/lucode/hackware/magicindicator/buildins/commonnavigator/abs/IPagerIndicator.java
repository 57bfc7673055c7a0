// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served as a support-library
// build): only the members this app calls, written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** Drawn over the titles; it is given the title views and told which one is selected. */
public interface IPagerIndicator {
    void onPositionDataProvide(List<View> titleViews);

    void onPageSelected(int position);
}
