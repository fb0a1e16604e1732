/* Small replacement for Duolingo's RtlViewPager (not served): a ViewPager under the name the code
 * uses. It pages left to right in every layout direction (no mirroring for right-to-left locales).
 */
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
