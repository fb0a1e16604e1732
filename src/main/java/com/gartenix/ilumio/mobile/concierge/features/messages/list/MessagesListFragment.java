/*
 * Shows one filtered list of messages or chat threads in a RecyclerView, under a header that
 * carries the filter title and the left and right arrow flags. newInstance packs the filter and
 * flags into the fragment arguments, and onAttach injects the managers. onViewCreated then reads
 * the arguments, builds the adapter and loads the list. loadMessagesList picks a data source for
 * the filter, may prepend a start-chat entry, hands the list to the adapter and toggles the empty
 * text.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessage;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.adapters.MessagesAdapter;
import com.gartenix.ilumio.mobile.concierge.features.messages.adapters.OnBaseMessageClick;
import com.gartenix.ilumio.mobile.concierge.features.messages.adapters.StartReceptionChatItem;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.ClickEvent;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageBadgeEvent;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageEvent;
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtils;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessagesListFragment extends BaseFragment {

  private static final String FILTER_KEY = "filter";
  private static final String LEFT_ARROW__KEY = "left_arrow";
  private static final String RIGHT_ARROW__KEY = "right_arrow";


  private MessagesFilter messagesFilter;

  @Inject
  ThreadsManager threadsManager;
  @Inject
  MessagesManager messagesManager;
  @Inject
  AllMessagesManager allMessagesManager;

  @Inject
  ChatUtils chatUtils;

  @BindView(R.id.emptyTextView)
  TextView emptyTextView;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private MessagesAdapter adapter;

  private boolean isLeftArrowVisible;
  private boolean isRightArrowVisible;

  /**
   * Clicks are not handled here. They become ClickEvent posts, and handling is left to whatever
   * subscribes to those events.
   */
  private OnBaseMessageClick onBaseMessageClick = new OnBaseMessageClick() {
    @Override
    public void onMessageClick(MessageModel messageModel) {
      new ClickEvent.Message(messageModel).post();
    }

    @Override
    public void onThreadClick(ThreadModel threadModel) {
      new ClickEvent.Thread(threadModel).post();
    }
  };

  public static MessagesListFragment newInstance(MessagesFilter messagesFilter,
                                                 boolean isLeftArrowVisible,
                                                 boolean isRightArrowVisible) {
    Bundle arguments = new Bundle();
    // The filter is stored by name and read back with valueOf, so renaming an enum constant breaks
    // arguments saved under the old name.
    arguments.putString(FILTER_KEY, messagesFilter.name());
    arguments.putBoolean(LEFT_ARROW__KEY, isLeftArrowVisible);
    arguments.putBoolean(RIGHT_ARROW__KEY, isRightArrowVisible);
    MessagesListFragment messagesListFragment = new MessagesListFragment();
    messagesListFragment.setArguments(arguments);
    return messagesListFragment;
  }

  @Override
  public void onAttach(Context context) {
    // Dependencies are injected before super.onAttach, so they are already set when the base class
    // attach code runs.
    injectDependencies();
    super.onAttach(context);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Order matters here. The arguments must be read before setupRecyclerView builds the header
    // from them, and the adapter must exist before loadMessagesList calls adapter.update.
    loadSavedFilter();
    setupRecyclerView();
    loadMessagesList();
  }

  private void loadSavedFilter() {
    // valueOf throws on a missing key or an unknown name, so this fragment must be created through
    // newInstance.
    messagesFilter = MessagesFilter.valueOf(getArguments().getString(FILTER_KEY));
    isLeftArrowVisible = getArguments().getBoolean(LEFT_ARROW__KEY, true);
    isRightArrowVisible = getArguments().getBoolean(RIGHT_ARROW__KEY, true);
  }

  private void setupRecyclerView() {
    MessagesAdapter.MessagesHeaderData dataObject = createMessagesSectionHeaderDataObject();
    adapter = new MessagesAdapter(getActivity(), dataObject, onBaseMessageClick);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
  }

  private MessagesAdapter.MessagesHeaderData createMessagesSectionHeaderDataObject() {
    MessagesAdapter.MessagesHeaderData dataObject = new MessagesAdapter.MessagesHeaderData();
    dataObject.setTitle(getFilterTitle());
    dataObject.setLeftArrowVisible(isLeftArrowVisible);
    dataObject.setRightArrowVisible(isRightArrowVisible);
    return dataObject;
  }

  private void loadMessagesList() {
    // For ALL, this list is replaced by the one the manager returns, and the start-chat item is
    // inserted into it, so that list must accept insertion. The other filters add into this fresh
    // ArrayList.
    List<BaseMessage> messages = new ArrayList<>();
    switch (messagesFilter) {
      case ALL:
        messages = allMessagesManager.getAllMessages();
        if (chatUtils.isChatEnabled()) {
          // Index 0 puts the start-chat entry on top; for example, three stored messages become
          // four items with the entry first.
          messages.add(0, new StartReceptionChatItem());
        }
        break;
      case STANDARD:
        // Happy-hour messages are excluded here and grouped with special offers below, so a
        // happy-hour message is listed under SPECIAL_OFFERS, not STANDARD.
        messages.addAll(messagesManager.getMessagesByNotBaseType(BaseMessageType.REMINDER,
            BaseMessageType.SPECIAL_OFFER,
            BaseMessageType.HAPPY_HOURS
        ));
        break;
      case REMINDERS:
        messages.addAll(messagesManager.getMessagesByBaseType(BaseMessageType.REMINDER));
        break;
      case SPECIAL_OFFERS:
        messages.addAll(messagesManager.getMessagesByBaseType(BaseMessageType.SPECIAL_OFFER,
            BaseMessageType.HAPPY_HOURS
        ));
        break;
      case CHAT:
        messages.addAll(threadsManager.getChats());
        if (chatUtils.isChatEnabled()) {
          messages.add(0, new StartReceptionChatItem());
        }
        break;
      default:
        break;
    }
    adapter.update(messages);

    setEmptyTextViewVisibility();
  }


  private void setEmptyTextViewVisibility() {
    // The empty text also shows when the only item is the start-chat entry, so an enabled chat
    // with no conversations still reads as empty.
    ViewUtils.showIf(emptyTextView,
        adapter.areMessagesEmpty() || adapter.isOnlyStartChatMessagePresent());
  }

  private String getFilterTitle() {
    switch (messagesFilter) {
      case ALL:
        return getString(R.string.messages_all);
      case STANDARD:
        return getString(R.string.messages_standard);
      case REMINDERS:
        return getString(R.string.messages_reminders);
      case SPECIAL_OFFERS:
        return getString(R.string.messages_special_offers);
      case CHAT:
        return getString(R.string.messages_chat);
      default:
        return "";
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_messages_list;
  }

  @Override
  protected void initMenuSelection() {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageBadgeEvent(MessageBadgeEvent event) {
    // Badge events only redraw the current rows without querying the managers. MessageEvent,
    // below, reloads the data from the managers.
    adapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    loadMessagesList();
  }

}
