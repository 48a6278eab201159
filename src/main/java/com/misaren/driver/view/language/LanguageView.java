/*
 * Callbacks the presenter uses to deliver the language list and one language's labels.
 */
package com.misaren.driver.view.language;

import com.misaren.driver.base.BaseView;
import com.elrotix.language.model.language.LanguageLableList;
import com.elrotix.language.model.language.LanguageList;

import java.util.List;

public interface LanguageView extends BaseView {

    void updateLanguageList(List<LanguageList.Language> languageList);

    /**
     * The languageId is the one the labels were requested for.
     */
    void updateLanguageLabel(List<LanguageLableList.Label> data, String languageId);
}
