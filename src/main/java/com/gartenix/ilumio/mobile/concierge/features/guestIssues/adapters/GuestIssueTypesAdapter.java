/*
 * Shows guest issue types as a RecyclerView list in which each row has an icon, a title and a
 * description. Adapter reads rows by position from the GuestIssuesType it was given and inflates
 * one row layout per holder. ViewHolder binds its fields through ButterKnife when it is
 * constructed. Tapping a row posts a GuestIssueCodeSelectedEvent that carries that row's
 * IssueTypeData, so the rest of the app learns of the choice through the event bus and not through
 * a callback.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssues.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guestissues.GuestIssuesType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues.IssueTypeData;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.events.GuestIssueCodeSelectedEvent;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

public class GuestIssueTypesAdapter {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView iconView;
        @BindView(R.id.title)
        TextView titleView;
        @BindView(R.id.description)
        TextView descriptionView;


        public ViewHolder(View view) {
            super(view);
            // After this call, iconView, titleView and descriptionView are set, so
            // onBindViewHolder can use them on any holder made here.
            ButterKnife.bind(this, view);
        }

    }


    public static class Adapter extends RecyclerView.Adapter<ViewHolder> {

        /**
         * The adapter keeps no copy of its own: row count and row data come straight from this
         * object, so changing its contents changes what the adapter reports.
         */
        private final GuestIssuesType guestIssueTypes;

        public Adapter(GuestIssuesType guestIssueTypes) {
            this.guestIssueTypes = guestIssueTypes;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_guest_issue_type, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final IssueTypeData data = guestIssueTypes.get(position);
            // The listener is set again on every bind, so a recycled holder posts the data of its
            // current position and never stale data from an earlier one.
            holder.itemView.setOnClickListener(v -> new GuestIssueCodeSelectedEvent(data).post());

            holder.iconView.setImageUrl(data.getIconUrl());
            // The URL is set first, and then the icon's visibility is decided from that same URL.
            ViewUtils.showIfNotEmpty(holder.iconView, data.getIconUrl());
            // Title and description go through MultiLang.getValue rather than being set directly.
            holder.titleView.setText(MultiLang.getValue(data.getTitle()));
            holder.descriptionView.setText(MultiLang.getValue(data.getDescription()));
        }

        @Override
        public int getItemCount() {
            // Must match the positions that get(position) accepts in onBindViewHolder.
            return guestIssueTypes.size();
        }

    }

}
