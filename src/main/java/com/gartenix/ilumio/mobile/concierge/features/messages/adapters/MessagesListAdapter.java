/*
 * Supplies the pages of a message-filter pager, one MessagesListFragment per filter. There are
 * four fixed filters, plus CHAT when chat is enabled at construction. Each page is told whether a
 * page lies to its left and to its right.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesFilter;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesListFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtils;

import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter extends FragmentPagerAdapter {

    private List<MessagesFilter> messagesFilters;

    public MessagesListAdapter(FragmentManager fm, ChatUtils chatUtils) {
        super(fm);
        messagesFilters = new ArrayList<>();
        messagesFilters.add(MessagesFilter.ALL);
        messagesFilters.add(MessagesFilter.STANDARD);
        messagesFilters.add(MessagesFilter.REMINDERS);
        messagesFilters.add(MessagesFilter.SPECIAL_OFFERS);
        // Chat availability is read once here; a later change does not add or remove the tab in
        // this adapter.
        if (chatUtils.isChatEnabled())
            messagesFilters.add(MessagesFilter.CHAT);
    }

    @Override
    public Fragment getItem(int position) {
        // The second and third arguments say whether a neighbouring page exists on each side. With
        // five filters, position 0 gets (ALL, false, true) and position 4 gets (CHAT, true,
        // false).
        return MessagesListFragment.newInstance(messagesFilters.get(position), !isFirst(position), !isLast(position));
    }

    private boolean isLast(int position) {
        return position == getCount() - 1;
    }

    @Override
    public int getCount() {
        return messagesFilters.size();
    }

    private boolean isFirst(int position) {
        return position == 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every existing page as gone after
        // notifyDataSetChanged, so all fragments are rebuilt through getItem.
        return POSITION_NONE;
    }
}
