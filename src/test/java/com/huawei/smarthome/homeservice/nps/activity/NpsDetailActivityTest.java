/*
 * Drives a real survey screen under Robolectric. open() puts a three-question survey into the
 * launch intent, and the helpers find the rating bar, the next button and the question text by
 * view id. Each test opens a fresh screen, gives the first star question four stars and moves on.
 * It then checks whether the next click on the second star question is refused or accepted.
 */
package com.huawei.smarthome.homeservice.nps.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.nps.beans.QuestionBean;
import com.huawei.smarthome.homeservice.nps.beans.SurveyContentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A survey with two required star questions: each one needs its own rating, and the second one starts unrated, so
 * the user may give it the same stars as the first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
public class NpsDetailActivityTest {
    /**
     * Each question built here is required and has an empty option list, so the star and essay
     * questions differ only by their type string.
     */
    private static QuestionBean question(String id, String type, String text) {
        QuestionBean bean = new QuestionBean();
        bean.setId(id);
        bean.setType(type);
        bean.setQuestion(text);
        bean.setIsRequired(true);
        bean.setOptions(new ArrayList<>());
        return bean;
    }

    private static NpsDetailActivity open() {
        List<QuestionBean> questions = new ArrayList<>();
        questions.add(question("q1", "star", "Rate the app"));
        questions.add(question("q2", "star", "Rate the device"));
        questions.add(question("q3", "essay", "Anything else?"));
        SurveyContentBean survey = new SurveyContentBean();
        survey.setSurveyId("survey1");
        survey.setQuestions(questions);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NpsDetailActivity.class);
        intent.putExtra("nps_surveyContentBean", survey);
        intent.putExtra("question_location", "mine");
        intent.putExtra("nps_id", "nps1");
        // setup() runs create, start, resume and visible, so the first question is already on
        // screen when the helpers act.
        return Robolectric.buildActivity(NpsDetailActivity.class, intent).setup().get();
    }

    // A user's tap on a star: the bar takes the rating and reports it as coming from the user.
    private static void pickStars(NpsDetailActivity screen, int stars) {
        RatingBar bar = screen.findViewById(R.id.rtbHighScore);
        bar.setRating(stars);
        // setRating on its own tells the listener fromUser is false, so the listener is called
        // again by hand with true.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, stars, true);
    }

    private static void clickNext(NpsDetailActivity screen) {
        screen.findViewById(R.id.btn_right).performClick();
    }

    private static String shownQuestion(NpsDetailActivity screen) {
        return String.valueOf(((TextView) screen.findViewById(R.id.question)).getText());
    }

    @Test
    public void secondStarQuestionNeedsItsOwnRating() {
        NpsDetailActivity screen = open();
        pickStars(screen, 4);
        clickNext(screen);
        // Four stars answer the first required question, so the click moves on to the second one.
        assertEquals("Rate the device", shownQuestion(screen));

        // The second required question has no stars yet, so this click must be refused and the
        // screen must stay on it.
        clickNext(screen);

        assertEquals("Rate the device", shownQuestion(screen));
    }

    @Test
    public void secondStarQuestionStartsUnratedAndTakesTheSameStars() {
        NpsDetailActivity screen = open();
        pickStars(screen, 4);
        clickNext(screen);

        RatingBar bar = screen.findViewById(R.id.rtbHighScore);
        // The bar is looked up by the same id as before and must read zero here, not the four
        // stars of the first answer.
        assertEquals(0f, bar.getRating(), 0f);
        // The same four stars again must still count as this question's own answer.
        pickStars(screen, 4);
        clickNext(screen);

        // With both star questions answered, the click reaches the essay question.
        assertEquals("Anything else?", shownQuestion(screen));
    }
}
