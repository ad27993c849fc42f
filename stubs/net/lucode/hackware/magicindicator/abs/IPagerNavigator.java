// Stand-in for MagicIndicator (net.lucode.hackware), which no registry serves: what a
// MagicIndicator hands the pager's events to (CommonNavigator is the one the app uses).
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called by MagicIndicator.setNavigator, once the navigator is its child. */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
