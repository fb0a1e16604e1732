/*
 * Extends the library's PDF pager adapter so that taps on a page image are forwarded to a
 * caller-supplied click listener. After the superclass builds a page, the adapter reads the
 * superclass's private attachers list through reflection. It then takes the PhotoViewAttacher
 * stored for that position and installs a tap listener that calls updateClickListener. Reflection
 * and cast failures of the listed kinds are printed, and the page is returned without the
 * listener.
 */
package com.gartenix.ilumio.mobile.concierge.features.pdf;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.util.EmptyClickListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import uk.co.senab.photoview.PhotoViewAttacher;

public class UpdatedPDFPagerAdapter extends PDFPagerAdapter {

    /**
     * Used when the two-argument constructor is chosen, so taps go to an EmptyClickListener unless
     * a listener is supplied.
     */
    private View.OnClickListener updateClickListener = new EmptyClickListener();

    public UpdatedPDFPagerAdapter(Context context, String assetFileName) {
        super(context, assetFileName);
    }

    public UpdatedPDFPagerAdapter(Context context, String assetFileName, View.OnClickListener updateClickListener) {
        super(context, assetFileName);
        this.updateClickListener = updateClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View result = (View) super.instantiateItem(container, position);

        try {
            // Get the inner attachers list, for the photo taps
            Field f = PDFPagerAdapter.class.getDeclaredField("attachers");
            f.setAccessible(true);
            SparseArray attachers = (SparseArray) f.get(this);
            // The entry at this position is the one the super call just made for this page; it is
            // held through a WeakReference.
            WeakReference<PhotoViewAttacher> attacherReference = (WeakReference<PhotoViewAttacher>) attachers.get(position);
            final PhotoViewAttacher attacher = attacherReference.get();

            // Set the de-facto click listener of PDFViewPager library.
            attacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    updateClickListener.onClick(view);
                }

                public void onOutsidePhotoTap() {
                }
            });

            attacher.update();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        return result;
    }
}
