/*
 * Shows one chat thread (an existing one, or a new one with no id yet) and lets the user send
 * messages and cancel shop orders from message actions. onViewCreated loads the thread from
 * ThreadsManager and builds the header, list and composer; onResume asks the data service for
 * messages and rereads the thread afterward. sendMessage posts to the server; a first send on a
 * new thread adopts the returned thread id and saves the thread. It then posts
 * NewChatMessageEvent, which this fragment's own subscriber handles by reloading, marking read and
 * scrolling to the end. Cancelling an order stores its ids, shows a confirmation dialog, and
 * cancels once a CancelConfirmed event arrives.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ChatUsersManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatUserModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadOrderModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatMessageActionArgs;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatMessageActionData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.SendMessageRequest;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.adapters.ChatMessagesAdapter;
import com.gartenix.ilumio.mobile.concierge.features.messages.adapters.ChatMessagesLayoutManager;
import com.gartenix.ilumio.mobile.concierge.features.messages.dialogs.ShopOrderCancellationFailedDialog;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessagesListUpdatedEvent;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.NewChatMessageEvent;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.ThreadEvents;
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtils;
import com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.CancelShopOrderDialog;
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents;
import com.gartenix.ilumio.mobile.concierge.helpers.ThreadsHelpers;
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction;
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType;
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.HttpErrorResponseParser;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;
import com.gartenix.ilumio.mobile.concierge.view.base.ServiceUnavailableDialog;
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog;
import com.gartenix.ilumio.mobile.concierge.view.messages.MessageHeaderItemView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

import timber.log.Timber;

public class ThreadDetailsFragment extends BaseFragment implements NavigationView.NavigationAction {

    private static final String THREAD_ID_KEY = "threadId";
    private static final String IS_NAVIGATION_VISIBLE_TAG = "IS_NAVIGATION_VISIBLE";
    /**
     * Only this exact subscription type blocks writing; userHaveWritePermissions compares against
     * it with equals.
     */
    private static final String READ_ONLY_SUBSCRIPTION_TYPE = "read_only";

    @BindView(R.id.navigation_thread_details)
    NavigationView navigationView;

    @BindView(R.id.thread_header)
    MessageHeaderItemView headerView;

    @BindView(R.id.chatMessagesList)
    RecyclerView chatMessagesList;
    @BindView(R.id.newMessageText)
    EditText newMessageText;
    @BindView(R.id.sendMessageBtn)
    AppCompatButton sendMessageBtn;
    @BindView(R.id.newMessageLayout)
    ViewGroup newMessageLayout;

    @Inject
    ChatUtils chatUtils;

    @Inject
    BottomMenuConfigProvider bottomMenuConfigProvider;

    @Inject
    AnalyticsService analyticsService;

    private String threadId;
    private ThreadModel thread;
    /**
     * Starts true, but loadFragmentArguments overwrites it from the arguments, where a missing key
     * reads as false.
     */
    private boolean isNavigationVisible = true;

    /**
     * Both values go into the fragment arguments, so loadFragmentArguments can restore them when
     * the fragment is recreated.
     */
    public static ThreadDetailsFragment newInstance(String threadId, boolean isNavigationVisible) {
        Bundle args = new Bundle();
        args.putString(THREAD_ID_KEY, threadId);
        args.putBoolean(IS_NAVIGATION_VISIBLE_TAG, isNavigationVisible);

        ThreadDetailsFragment fragment = new ThreadDetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navigationView.setNavigationAction(this);
        headerView.setNavigationVisible(false);

        // A null or empty id means a conversation not yet created on the server; the blank
        // ThreadModel has no thread id until sendMessage assigns one.
        if (threadId == null || StringUtils.isEmpty(threadId)) {
            thread = new ThreadModel();
        } else {
            thread = ThreadsManager.getInstance().getThread(threadId);
        }

        setupThreadView();
        setupEditText();
        updateNavigationVisibility();
        analyticsService.chatDisplayed();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before the base attach logic, so chatUtils, analyticsService and
        // bottomMenuConfigProvider are set before onViewCreated uses them.
        injectDependencies();
        super.onAttach(context);
    }

    @Override
    protected void loadFragmentArguments(Bundle arguments) {
        super.loadFragmentArguments(arguments);
        threadId = arguments.getString(THREAD_ID_KEY);
        isNavigationVisible = arguments.getBoolean(IS_NAVIGATION_VISIBLE_TAG);
    }

    private void setupEditText() {
        newMessageText.addTextChangedListener(new TextView.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only the colour reacts to the text: whitespace-only text shows cloudy, anything
                // else ios_blue. Whether the button is enabled depends only on thread.isOpen(),
                // and sendMessage ignores blank text.
                int color = !StringUtils.isNotEmptyWithTrim(s.toString()) ? R.color.cloudy : R.color.ios_blue;
                sendMessageBtn.setTextColor(ContextCompat.getColor(getActivity(), color));
            }
        });
    }

    /**
     * Called again from updateThread whenever the message count changes, so each call replaces the
     * adapter and layout manager with new ones for the current thread.
     */
    private void setupThreadView() {
        setupNavigationTitle();
        ChatMessagesAdapter chatMessagesAdapter = new ChatMessagesAdapter(thread);
        ChatMessagesLayoutManager layoutManager = new ChatMessagesLayoutManager(getContext());
        chatMessagesList.setLayoutManager(layoutManager);
        chatMessagesList.setAdapter(chatMessagesAdapter);

        sendMessageBtn.setEnabled(thread.isOpen());
        newMessageText.setEnabled(thread.isOpen());

        setNewMessageVisibility();
    }

    private void setNewMessageVisibility() {
        // The composer is shown only when all three hold: chat is enabled globally, the thread
        // allows chatting, and the current user is not read-only.
        ViewUtils.showIf(newMessageLayout, chatUtils.isChatEnabled() && thread.canChat() && userHaveWritePermissions());
    }

    private boolean userHaveWritePermissions() {
        ChatUserModel currentUser = CollectionUtils.firstOrNull(thread.getParticipants(), ChatUserModel::isCurrentUser);
        // No current user in the participants, or a user without a subscription type, counts as
        // writable; for example, a participant with subscription type "read_only" gets false.
        return currentUser == null || currentUser.getSubscriptionType() == null || !currentUser.getSubscriptionType().equals(READ_ONLY_SUBSCRIPTION_TYPE);
    }

    private void setupNavigationTitle() {
        if (thread.getBaseType() == BaseMessageType.ORDER) {
            ThreadOrderModel order = thread.getOrder();
            String orderNamePattern = "%s %s";

            // With no order attached, the title still formats, with an empty name and order number
            // 0.
            String orderName = order != null ? order.getName() : "";
            int orderServerId = order != null ? order.getServerId() : 0;

            // For an order named "Lamp" with server id 42, the title is "Lamp " followed by the
            // order_number string formatted with "42".
            headerView.setTitle(String.format(orderNamePattern, orderName, getContext().getString(R.string.order_number, String.valueOf(orderServerId))));
        } else {
            headerView.setTitle(getContext().getString(R.string.messages_reception));
        }
        headerView.setLeftArrowVisible(false);
        headerView.setRightArrowVisible(false);
    }

    private void updateNavigationVisibility() {
        if (isNavigationVisible) {
            navigationView.setVisibility(View.VISIBLE);
        } else {
            // When navigation is turned off, the view's visibility is left unchanged; only its
            // title, back button and logo are cleared.
            navigationView.setHeaderTitle("");
            navigationView.setIsBack(false);
            navigationView.setLogoVisible(false);
        }
    }

    @Override
    public void back() {
        // With navigation hidden, back pops the parent fragment's child back stack instead. If the
        // parent is missing or is not a BaseFragment, nothing happens.
        if (isNavigationVisible) {
            super.back();
        } else if (getParentFragment() != null && getParentFragment() instanceof BaseFragment) {
            getParentFragment().getChildFragmentManager().popBackStack();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_thread_details;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @OnClick(R.id.sendMessageBtn)
    public void sendMessage() {
        // The trimmed text is both checked for emptiness and sent, so leading and trailing spaces
        // never reach the server.
        String textToSend = newMessageText.getText().toString().trim();
        if (TextUtils.isEmpty(textToSend)) {
            return;
        }

        hideKeyboard();

        SendMessageRequest sendMessageRequest = getSendRequest(textToSend);

        showLoader();
        ConciergeApplication.getDataService().sendChatMessage(sendMessageRequest)
                .flatMap(response -> {
                    // An empty id means this is the first message of a new thread. The server's
                    // thread id is stored and the reception participants are added before saving,
                    // so later sends and reloads find the thread.
                    if (TextUtils.isEmpty(thread.getThreadId())) {
                        thread.setThreadId(response.getThreadId());
                        thread.createReceptionParticipants();
                        thread.saveModel();
                    }
                    // The message is added locally with the server-assigned id, inside the stream,
                    // before the subscriber clears the input and posts the event.
                    thread.addChatMessage(textToSend, response.getMessageId());
                    return Observable.just(response);
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    hideLoader();
                    newMessageText.setText("");
                    // This fragment also receives the event in onNewChatMessage, which rereads the
                    // thread and refreshes the list.
                    new NewChatMessageEvent().post();
                    analyticsService.newChatMessageSent();
                }, e -> {
                    hideLoader();
                    handleError(e);
                    // Any failure, after handleError runs, also shows the generic
                    // service-unavailable dialog; the typed text is kept for a retry.
                    showSendingMessageFailed();
                });
    }

    private void showSendingMessageFailed() {
        ServiceUnavailableDialog serviceUnavailableDialog = ServiceUnavailableDialog.newInstance(getContext());
        getBaseActivity().showDialog(serviceUnavailableDialog);
    }

    /**
     * The adapter is given the thread again because onNewChatMessage and onMessagesListUpdated may
     * have replaced the thread object. The list then scrolls to the last item.
     */
    private void refreshMessages() {
        ((ChatMessagesAdapter) chatMessagesList.getAdapter()).setThread(thread);
        chatMessagesList.getAdapter().notifyDataSetChanged();

        int count = chatMessagesList.getAdapter().getItemCount();
        chatMessagesList.scrollToPosition(count - 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        downloadThread();
    }

    private void downloadThread() {
        // A new thread without an id has nothing to download, so the fetch is skipped.
        if (thread != null && !TextUtils.isEmpty(thread.getThreadId())) {
            // The count is captured before the request, so updateThread can tell whether the
            // reloaded thread gained or lost messages.
            int oldMessagesCount = thread.getMessagesCount();
            ConciergeApplication
                    .getDataService()
                    .getMessages()
                    .compose(bindToLifecycle())
                    .subscribe(allMessagesContainer -> updateThread(oldMessagesCount), Timber::e);
        }
    }

    private void updateThread(int oldMessagesCount) {
        // Replaces the field with a fresh copy by id, so the previous thread object is no longer
        // used here.
        thread = ThreadsManager.getInstance().getThread(thread.getThreadId());

        setNewMessageVisibility();

        // The list is rebuilt only when the count differs. For example, old 5 and new 6 calls
        // setupThreadView, while 5 and 5 only updates the composer visibility.
        if(thread.getMessagesCount() != oldMessagesCount) {
            setupThreadView();
        }
    }

    private SendMessageRequest getSendRequest(String textToSend) {
        // A new thread is sent with an empty id and the reception user's server id as its only
        // participant. If no reception user exists, the participant list is empty.
        if (TextUtils.isEmpty(thread.getThreadId())) {
            List<String> participants = new ArrayList<>();
            ChatUserModel reception = ChatUsersManager.getInstance().getReceptionUser();
            if (reception != null) {
                participants.add(reception.getServerId());
            }
            return new SendMessageRequest("", textToSend, participants);
        } else {
            return new SendMessageRequest(thread.getThreadId(), textToSend);
        }
    }

    /**
     * Delivered on the main thread because it updates views; it runs for messages sent here and
     * for any other poster of the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewChatMessage(NewChatMessageEvent event) {
        thread = ThreadsManager.getInstance().getThread(thread.getThreadId());
        ThreadsHelpers.markAsRead(thread);
        setNewMessageVisibility();
        refreshMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagesListUpdated(MessagesListUpdatedEvent event) {
        if(thread != null) {
            // Passes the count of the thread held before updateThread reloads it, so the
            // comparison is old against new. refreshMessages then runs whether or not a thread
            // exists.
            updateThread(thread.getMessagesCount());
        }
        refreshMessages();
    }

    /**
     * Has no thread mode set, so EventBus calls it on the posting thread, including the Toast for
     * unsupported actions.
     */
    @Subscribe
    public void onMessageAction(ThreadEvents.Action event) {
        ChatMessageActionData action = event.getAction();
        if (action == null) {
            return;
        }

        switch (action.getType()) {
            case CANCEL_ORDER:
                ChatMessageActionArgs args = action.getArgs();

                if (args != null && args.getOrderId() != null) {
                    // The order id comes from the action arguments, and the value passed as the
                    // uuid comes from the event. An action without arguments or an order id is
                    // silently ignored.
                    cancelOrderWithConfirmation(args.getOrderId(), event.getOrderId());
                }
                break;
            default:
                Toast.makeText(getContext(), R.string.messages_chat_action_not_supported, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * These hold the order chosen in cancelOrderWithConfirmation until the CancelConfirmed event
     * arrives; a later action overwrites them.
     */
    private String orderIdToCancel;
    private String orderUuidToCancel;

    @Subscribe
    public void onShopOrderCancelled(ShopEvents.CancelConfirmed event) {
        // Cancels whichever order was stored by the most recent cancelOrderWithConfirmation call.
        cancelShopOrder(orderIdToCancel, orderUuidToCancel);
    }

    private void cancelOrderWithConfirmation(String orderId, String orderUuid) {
        orderIdToCancel = orderId;
        orderUuidToCancel = orderUuid;

        showDialog(CancelShopOrderDialog.newInstance(getContext()));
    }

    private void cancelShopOrder(String orderId, String orderUuid) {
        showLoader();
        ConciergeApplication.getDataService()
                .cancelShopOrder(orderId)
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    // A non-successful HTTP response arrives here, not in the error callback. Its
                    // body is parsed for a message, and if parsing returns null no dialog is
                    // shown.
                    if (response.isSuccessful()) {
                        analyticsService.shopOrderCancelled(orderUuid);
                        showCancelOrderCongratsDialog();
                    } else {
                        BaseResponse baseResponse = HttpErrorResponseParser.parseErrorResponse(response);
                        if (baseResponse != null) {
                            showOrderCancellationFailedDialog(MultiLang.getValue(baseResponse.getResponseMessage()));
                        }
                    }
                    // The loader is hidden on both the success and failure paths of a completed
                    // response; the error callback hides it separately.
                    hideLoader();
                }, error -> {
                    hideLoader();
                    handleError(error);
                });
    }

    private void showCancelOrderCongratsDialog() {
        showDialog(CommonSuccessDialog.newInstance(CommonDialogType.SHOP_ORDER_CANCELLED));
    }

    private void showOrderCancellationFailedDialog(String responseMessage) {
        ShopOrderCancellationFailedDialog cancellationFailedDialog = ShopOrderCancellationFailedDialog.newInstance(getContext(), responseMessage);
        getBaseActivity().showDialog(cancellationFailedDialog);
    }

    @Override
    public Integer getMenuItemPosition() {
        // Looks up the bottom-menu position of the chat action, so the chat item is the one
        // selected while this screen is shown.
        return bottomMenuConfigProvider.getPosition(new InAppLink(ItemAction.CHAT, null, null, null));
    }

}
