/*
 * Both constructors call trocarScroller once super has run, so the replacement is in place before
 * any page change. After that, ScrollerDuracaoFixa receives every smooth scroll and swaps the
 * requested duration for DURACAO_ROLAGEM.
 */
package br.gov.ba.sacdigital.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager whose page changes take a fixed, slower time, for the home banner carousel.
 * ViewPager keeps its Scroller in a private field, so the slower one is put there by reflection;
 * if that fails the pager keeps the stock timing.
 */
public class ViewPagerCustomDuration extends ViewPager {

    /**
     * Milliseconds that each page change takes.
     */
    private static final int DURACAO_ROLAGEM = 800;

    public ViewPagerCustomDuration(Context context) {
        super(context);
        trocarScroller();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        trocarScroller();
    }

    private void trocarScroller() {
        try {
            // Looked up on ViewPager.class rather than getClass(), because getDeclaredField finds
            // only fields declared by that exact class, and this field belongs to ViewPager.
            Field campoScroller = ViewPager.class.getDeclaredField("mScroller");
            // Required because the field is private.
            campoScroller.setAccessible(true);
            // getContext() is usable here because the superclass constructor has already run.
            campoScroller.set(this, new ScrollerDuracaoFixa(getContext()));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores the duration ViewPager computes and always uses DURACAO_ROLAGEM.
     */
    private static class ScrollerDuracaoFixa extends Scroller {

        ScrollerDuracaoFixa(Context context) {
            // DecelerateInterpolator makes the page slow down as it settles.
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Every page change takes DURACAO_ROLAGEM, however far it goes: a jump over several
            // pages takes as long as one.
            super.startScroll(startX, startY, dx, dy, DURACAO_ROLAGEM);
        }
    }
}
