/*
 * View contract adding one callback for successfully submitted feedback.
 */
package com.misaren.support.view.feedback;

import com.misaren.driver.base.BaseView;

public interface FeedbackView extends BaseView {
    void OnFeedbackSubmit();
}
