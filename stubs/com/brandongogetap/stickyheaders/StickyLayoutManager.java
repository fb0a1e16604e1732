/* Small replacement for com.brandongogetap:stickyheaders' StickyLayoutManager (not served): a
 * vertical LinearLayoutManager. Headers scroll with the list (they are not pinned to the top), so the
 * StickyHeaderHandler is not asked for them.
 */
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

public class StickyLayoutManager extends LinearLayoutManager {

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context, VERTICAL, false);
    }
}
