/*
 * Holds a question, its answer choices and the reply for each choice, in the shape Gson reads and
 * writes as a Q&A message's content. The lists start empty, and the setters keep the list that is
 * passed rather than a copy.
 */
package com.jalberex.video.chat.business.mine.princess.automessage.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * A question with its answer choices; autoMessage[i] is the automatic reply to answers[i].
 */
public class QAMessageModel {
    private String question = "";
    private List<String> answers = new ArrayList<>();
    private List<String> autoMessage = new ArrayList<>();

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public List<String> getAutoMessage() {
        return autoMessage;
    }

    public void setAutoMessage(List<String> autoMessage) {
        this.autoMessage = autoMessage;
    }
}
