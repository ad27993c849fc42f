// Stand-in for MagicIndicator (net.lucode.hackware), which no registry serves: the mark drawn
// under the titles. A CommonNavigator adds it over its titles when it is a View and forwards the
// pager's events to it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
