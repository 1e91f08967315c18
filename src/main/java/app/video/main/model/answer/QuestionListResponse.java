/*
 * Exposes the question list through a getter only. The field stays null until something assigns
 * it, and the getter hands out that list itself.
 */
package app.video.main.model.answer;

import java.util.List;

import zenvozo.irxjafuhf3.eadb9.anyuusw6.uctdwadqa5.Question;

/**
 * A batch of questions (video-question/list, and the bundled cache_video/set_video_data.json).
 */
public class QuestionListResponse {
    private List<Question> questionlist;

    public List<Question> getQuestionlist() {
        return questionlist;
    }
}
