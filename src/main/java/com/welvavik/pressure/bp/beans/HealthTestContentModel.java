/*
 * Mutable holder for one test question: its type, its text and a list of answers, each carrying
 * its own score. Every field starts unset and is filled either by the setters or by a reflective
 * reader that writes fields directly.
 */
package com.welvavik.pressure.bp.beans;

import java.util.ArrayList;

/**
 * One question of a health test as the test JSON lists it.
 */
public class HealthTestContentModel {
    private int questionType;

    private String questionContent;

    /**
     * Stays null until something sets it, so callers must check it before iterating.
     */
    private ArrayList<TestAnswerModel> answerList;

    public HealthTestContentModel() {
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public ArrayList<TestAnswerModel> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(ArrayList<TestAnswerModel> answerList) {
        this.answerList = answerList;
    }

    /**
     * Has getters but no setters or constructor arguments. Its fields can therefore only be filled
     * by reflection.
     */
    public static class TestAnswerModel {
        private String answerContent;

        private int score;

        public String getAnswerContent() {
            return answerContent;
        }

        public int getScore() {
            return score;
        }
    }

}
