// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served as a support-library
// build): only the members this app calls, written from its callers.
package net.lucode.hackware.magicindicator.abs;

/** What MagicIndicator hosts: it is told the selected page and rebuilt on data changes. */
public interface IPagerNavigator {
    void onPageSelected(int position);

    void notifyDataSetChanged();
}
