/*
 * A plain holder with a getter and setter for each private field; only id is a public field
 * without accessors.
 */
package zenvozo.irxjafuhf3.eadb9.anyuusw6.uctdwadqa5;

import java.util.List;

/**
 * One video question: its video (url) and cover (pic), the question, its two answers, the index of
 * the right one (answercode) and the user's choice, -1 while unanswered.
 */
public class Question {
    public int id;
    private String url;
    private String pic;
    private String question;
    /**
     * getAnswerlist returns this same list, so changes made by a caller change the question; it
     * stays null until set.
     */
    private List<String> answerlist;
    private int answercode;
    /**
     * setChoice accepts any int, so a choice is never checked against the size of answerlist.
     */
    private int choice = -1;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<String> getAnswerlist() {
        return answerlist;
    }

    public void setAnswerlist(List<String> answerlist) {
        this.answerlist = answerlist;
    }

    public int getAnswercode() {
        return answercode;
    }

    public void setAnswercode(int answercode) {
        this.answercode = answercode;
    }

    public int getChoice() {
        return choice;
    }

    public void setChoice(int choice) {
        this.choice = choice;
    }
}
