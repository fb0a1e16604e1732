/*
 * PagerAdapter base whose pages are plain views. instantiateItem adds a view to the container and
 * returns that same view as the page key. isViewFromObject matches it by identity, and destroyItem
 * removes it.
 */
package com.gartenix.ilumio.mobile.concierge.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class ViewsPagerAdapter extends PagerAdapter {

    private ArrayList<View> views = new ArrayList<>();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view;

        // Uses the view held at this index when the list has a non-null one; otherwise asks the
        // subclass's createView.
        if (views.size() > position && views.get(position) != null) {
            view = views.get(position);
        } else {
            view = createView(position);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    protected abstract View createView(int position);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
