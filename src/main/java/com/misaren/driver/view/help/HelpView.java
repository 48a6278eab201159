/*
 * Callbacks that HelpPresenter uses to hand results to a help screen: OnHelp receives the category
 * list and OnSubHelp receives the question list.
 */
package com.misaren.driver.view.help;

import com.misaren.driver.base.BaseView;
import com.misaren.driver.model.help.HelpCategoryRes;
import com.misaren.driver.model.help.HelpSubCategoryRes;

import java.util.ArrayList;
import java.util.List;

public interface HelpView extends BaseView {
    void OnHelp(ArrayList<HelpCategoryRes.Data> list);
    void OnSubHelp(List<HelpSubCategoryRes.Data> list);
}
