/*
 * Callbacks the dashboard presenter uses to deliver the support number and the CMS links.
 */
package com.misaren.driver.view.dashboard;

import com.misaren.driver.base.BaseView;
import com.misaren.driver.model.cms.CmsData;

import java.util.ArrayList;

public interface DashboardView extends BaseView {
    void onPanic(String callUs);

    void updateCmsLink(ArrayList<CmsData> cms);
}
