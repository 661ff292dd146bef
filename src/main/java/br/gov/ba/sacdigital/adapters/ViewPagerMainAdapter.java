/*
 * Feeds a ViewPager from two parallel lists, fragments and tab titles. addFragment fills both
 * lists together, so the same index gives a page and its title.
 */
package br.gov.ba.sacdigital.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of fragments, each with the title its tab shows. Pages come in the order they are added.
 */
public class ViewPagerMainAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titulos = new ArrayList<>();

    public ViewPagerMainAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Both lists grow in step; adding to only one of them would shift the titles against the
     * pages.
     */
    public void addFragment(Fragment fragment, String titulo) {
        fragments.add(fragment);
        titulos.add(titulo);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titulos.get(position);
    }
}
