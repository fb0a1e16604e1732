/*
 * Shows one survey question as a page. The question model travels serialized in the fragment
 * arguments, is read back in onViewCreated, and then setData fills the bound title, body, helper
 * text and image and puts an answer widget chosen by the question type into a frame. Each widget
 * receives the same model through setSurveyBaseData. If no model arrives, the page calls back()
 * instead of rendering.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveySingleQuestionModel;
import com.gartenix.ilumio.mobile.concierge.features.surveys.widget.CheckboxSurveyView;
import com.gartenix.ilumio.mobile.concierge.features.surveys.widget.RadioSurveyView;
import com.gartenix.ilumio.mobile.concierge.features.surveys.widget.RatingSurveyView;
import com.gartenix.ilumio.mobile.concierge.features.surveys.widget.SmilesSurveyView;
import com.gartenix.ilumio.mobile.concierge.features.surveys.widget.TextSurveyView;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.HtmlUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView;
import com.bumptech.glide.Glide;

public class SurveySingleQuestionFragment extends BaseFragment {

    /** Tags */
    public static String SINGLE_QUESTION = "single_question";
    public static String SINGLE_POSITION = "single_position";

    @BindView(R.id.single_question_title)
    TextView title;
    @BindView(R.id.single_question_body)
    HtmlTextView body;
    @BindView(R.id.single_question_helper)
    TextView helper;
    @BindView(R.id.single_question_image)
    ImageView imageView;
    @BindView(R.id.single_frame)
    FrameLayout frameLayout;

    /**
     * Null until onViewCreated reads it; setData treats null as nothing to show.
     */
    private SurveySingleQuestionModel singleSurveyPage;

    /**
     * Position and model are put into a Bundle so they come back when the system recreates the
     * fragment, which requires the model to be Serializable; a null model is allowed and leads to
     * back() once the view is created.
     */
    public static SurveySingleQuestionFragment newInstance(int position, SurveySingleQuestionModel singleSurveyPage) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SINGLE_QUESTION, singleSurveyPage);
        bundle.putInt(SINGLE_POSITION, position);

        SurveySingleQuestionFragment fragment = new SurveySingleQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_surveys_single;
    }

    /**
     * Needs the bound views, so it is called from onViewCreated.
     */
    private void setData() {
        if(singleSurveyPage != null) {
            // Removes any widget added by an earlier call, so the frame holds only one answer
            // widget.
            frameLayout.removeAllViewsInLayout();
            // A type outside these five cases adds no widget and leaves the helper text unchanged,
            // while the title, body and image are still set.
            switch (singleSurveyPage.getQuestionTypeParsed()) {
                case STAR_RATING:
                    RatingSurveyView ratingSurveyView = new RatingSurveyView(requireContext());
                    ratingSurveyView.setSurveyBaseData(singleSurveyPage);
                    helper.setText(R.string.survey_starRating_title);
                    frameLayout.addView(ratingSurveyView);
                    break;
                case SMILE_ICONS:
                    SmilesSurveyView smilesSurveyView = new SmilesSurveyView(requireContext());
                    smilesSurveyView.setSurveyBaseData(singleSurveyPage);
                    helper.setText(R.string.survey_smileChoice_title);
                    frameLayout.addView(smilesSurveyView);
                    break;
                case SINGLE_CHOICE:
                    RadioSurveyView radioSurveyView = new RadioSurveyView(requireContext());
                    radioSurveyView.setSurveyBaseData(singleSurveyPage);
                    helper.setText(R.string.survey_singleChoice_title);
                    frameLayout.addView(radioSurveyView);
                    break;
                case MULTI_CHOICE:
                    CheckboxSurveyView checkboxSurveyView = new CheckboxSurveyView(requireContext());
                    checkboxSurveyView.setSurveyBaseData(singleSurveyPage);
                    helper.setText(R.string.survey_multipleChoice_title);
                    frameLayout.addView(checkboxSurveyView);
                    break;
                case TEXT:
                    TextSurveyView textSurveyView = new TextSurveyView(requireContext());
                    textSurveyView.setSurveyBaseData(singleSurveyPage);
                    helper.setText(R.string.survey_textQuestion_title);
                    frameLayout.addView(textSurveyView);
                    break;
            }

            // Title and body are taken from their multi-language values and then parsed as HTML
            // before they are shown.
            title.setText(HtmlUtils.parseHtml(MultiLang.getValue(singleSurveyPage.getTitle())));
            body.setText(HtmlUtils.parseHtml(MultiLang.getValue(singleSurveyPage.getBody())));

            // A null URL hides the image with GONE, so it takes no space in the layout.
            if (singleSurveyPage.getImageUrl() != null) {
                imageView.setVisibility(View.VISIBLE);
                // Glide.with(this) ties the image request to this fragment's lifecycle.
                Glide.with(this).load(singleSurveyPage.getImageUrl()).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            // Without a model there is nothing to render, so the page goes back.
            back();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are read each time the view is created, so a recreated view is filled
        // again from the same model.
        Bundle args = getArguments();
        if (args != null) {
            singleSurveyPage = (SurveySingleQuestionModel) args.getSerializable(SINGLE_QUESTION);
        }

        setData();
    }
}
