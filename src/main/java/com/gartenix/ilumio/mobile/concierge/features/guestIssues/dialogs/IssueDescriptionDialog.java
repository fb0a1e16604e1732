/*
 * Dialog in which a guest types a free-text description of an issue. The base Dialog gets its
 * layout, title text and save button text from the overrides here, with both the title and the
 * save button turned on. On save, the base handling runs first, and then the trimmed text is
 * posted as a GuestIssueDescriptionSubmittedEvent for whichever subscriber handles submission.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssues.dialogs;

import android.os.Bundle;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.events.GuestIssueDescriptionSubmittedEvent;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.views.DescriptionEditText;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;

public class IssueDescriptionDialog extends Dialog {

    @BindView(R.id.guest_issue_description)
    DescriptionEditText descriptionView;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a Bundle rather than null.
     */
    public static IssueDescriptionDialog newInstance() {
        Bundle args = new Bundle();
        IssueDescriptionDialog fragment = new IssueDescriptionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guest_issue_description;
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.guest_issue_dialog_problem_description_label);
    }

    @Override
    protected String getSaveButtonText() {
        return getString(R.string.guest_issue_dialog_submit_button);
    }

    @Override
    protected void saveButtonClick() {
        // The base save handling runs before the event is posted, and the text is still read from
        // descriptionView afterwards.
        super.saveButtonClick();
        new GuestIssueDescriptionSubmittedEvent(descriptionView.getTrimmedValue()).post();
    }

    @Override
    protected boolean isSaveButtonEnabled() {
        // Always true, so an empty description can also be submitted; it is posted as the trimmed
        // value.
        return true;
    }

    @Override
    protected boolean isTitleEnabled() {
        return true;
    }

}
