/*
 * Drives the Help screens against the stub server, reached from the Support item of the drawer. It
 * checks that two categories are listed and that the first category lists two questions. Tapping a
 * question opens a dialog whose WebView is loaded with that answer's HTML.
 */
package com.misaren.driver.view.help;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.misaren.driver.R;
import com.misaren.driver.SignedInTest;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.support.view.SupportFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Help (FAQs, from Support): the server's categories for drivers, a category's questions and a
 * question's answer.
 */
public class HelpTest extends SignedInTest {

    /**
     * Reads a row's tvItem text by child index, which matches the adapter position only while
     * every row is laid out.
     */
    private static String text(RecyclerView list, int position) {
        return text(list.getChildAt(position), R.id.tvItem);
    }

    @Test
    public void aCategoryListsItsQuestionsAndAQuestionShowsItsAnswer() {
        DashboardActivity dashboard = startFromSplash();
        SupportFragment support = openItem(dashboard, 3, SupportFragment.class);
        // Row 4 of the Support list is the one that opens HelpFragment.
        tapRow(support.getView().findViewById(R.id.rvSupport), 4);
        idleUntil(() -> current(dashboard) instanceof HelpFragment);

        RecyclerView categories = current(dashboard).getView().findViewById(R.id.rvHelp);
        idleUntil(() -> categories.getChildCount() == 2);
        assertEquals("Payments", text(categories, 0));
        assertEquals("Trips", text(categories, 1));

        tapRow(categories, 0);
        idleUntil(() -> current(dashboard) instanceof HelpSubFragment);
        RecyclerView questions = current(dashboard).getView().findViewById(R.id.rvHelp);
        idleUntil(() -> questions.getChildCount() == 2);
        assertEquals("How do I see my credit balance?", text(questions, 1));

        tapRow(questions, 1);
        // The answer is shown in a dialog rather than a new fragment, so it is read from the
        // latest dialog through ShadowDialog.
        WebView answer = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals("<p>Open Credit balance in the menu.</p>", shadowOf(answer).getLastLoadData().data);
    }
}
