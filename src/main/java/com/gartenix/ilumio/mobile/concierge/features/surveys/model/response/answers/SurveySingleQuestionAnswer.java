/*
 * Holds one answer to a survey question, serialized by Gson (with snake_case names on the
 * selection fields) and by Java Serializable. Each constructor fills a different subset of fields:
 * a numeric value, one chosen option with its position, free text, or sets of positions and option
 * labels. Fields a constructor does not set stay null. checkIfAnswerIsEmpty then reports whether
 * none of these was filled.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("unused")
public class SurveySingleQuestionAnswer implements Serializable {

    /**
     * A primitive, so it defaults to 0 and is left out of the emptiness check, unlike the nullable
     * answer fields.
     */
    private int id;
    private Integer value;

    @SerializedName("selected_position")
    private Integer selectedPosition;

    @SerializedName("selected_option")
    private String selectedOption;

    @SerializedName("selected_options")
    private ArrayList<String> selectedOptions;

    /**
     * A HashSet, so choosing the same position twice keeps one entry; selectedOptions is a list
     * that keeps order and duplicates.
     */
    @SerializedName("selected_positions")
    private HashSet<Integer> selectedPositions;

    private String text;


    public SurveySingleQuestionAnswer() {
    }

    public Integer getValue() {
        return value;
    }

    /**
     * The int is boxed into the Integer field, so an answer built here always counts as non-empty,
     * even when the value is 0.
     */
    public SurveySingleQuestionAnswer(int id, int value) {
        this.id = id;
        this.value = value;
    }

    /**
     * Boxes selectedPosition, so an answer built here counts as non-empty even when the option
     * string is null.
     */
    public SurveySingleQuestionAnswer(int id, String value, int selectedPosition) {
        this.id = id;
        this.selectedOption = value;
        this.selectedPosition = selectedPosition;
    }

    public SurveySingleQuestionAnswer(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public SurveySingleQuestionAnswer(int id, HashSet<Integer> selectedPositions, ArrayList<String> selectedOptions) {
        this.id = id;
        this.selectedPositions = selectedPositions;
        this.selectedOptions = selectedOptions;
    }

    @Override
    public String toString() {
        return "SurveySingleQuestionAnswer{" +
                "id=" + id +
                ", value=" + value +
                ", selectedPosition=" + selectedPosition +
                ", selectedOption='" + selectedOption + '\'' +
                ", selectedOptions=" + selectedOptions +
                ", selectedPositions=" + selectedPositions +
                ", text='" + text + '\'' +
                '}';
    }

    /**
     * True only when every answer field is unset: null or zero-size collections, null or
     * zero-length text, and null position and value. For example, text "" with everything else
     * null counts as empty, while value 0 does not.
     */
    public boolean checkIfAnswerIsEmpty() {
        return getSelectedOption() == null
                && (getSelectedOptions() == null
                || getSelectedOptions().size() == 0)
                && getSelectedPosition() == null
                && (getSelectedPositions() == null
                || getSelectedPositions().size() == 0)
                && (getText() == null
                || getText().length() == 0)
                && getValue() == null;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }

    public Integer getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public ArrayList<String> getSelectedOptions() {
        return selectedOptions;
    }

    public HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public void setSelectedOptions(ArrayList<String> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public void setSelectedPositions(HashSet<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }

    public void setText(String text) {
        this.text = text;
    }

}
