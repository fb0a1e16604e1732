/* Small working replacement for afollestad's SectionedRecyclerViewAdapter (not served): flattens
 * sections (a header row followed by the section's items) into adapter positions and maps each
 * position back to (section, relative position). Only the members the app uses.
 */
package com.afollestad.sectionedrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected static final int VIEW_TYPE_HEADER = -2;
    protected static final int VIEW_TYPE_ITEM = -1;

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    public int getHeaderViewType(int section) {
        return VIEW_TYPE_HEADER;
    }

    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return VIEW_TYPE_ITEM;
    }

    /** {section, relative position}; relative position -1 is the section's header. */
    private int[] locate(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int size = 1 + getItemCount(section);
            if (position < start + size) {
                return new int[]{section, position - start - 1};
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("No section row at position " + position);
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += 1 + getItemCount(section);
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        int[] location = locate(position);
        if (location[1] < 0) {
            return getHeaderViewType(location[0]);
        }
        return getItemViewType(location[0], location[1], position);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        int[] location = locate(position);
        if (location[1] < 0) {
            onBindHeaderViewHolder(holder, location[0]);
        } else {
            onBindViewHolder(holder, location[0], location[1], position);
        }
    }
}
