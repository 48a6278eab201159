package com.misaren.driver.view.setting.setting;

import com.misaren.driver.base.BaseView;
import com.elrotix.language.model.language.LanguageLableList;
import com.elrotix.language.model.language.LanguageList;

import java.util.List;

/**
 * The callbacks the settings presenter uses to hand server replies back to the screen.
 */
public interface SettingView extends BaseView {

    void updateLanguageList(List<LanguageList.Language> languageList);

    /**
     * languageId is the id the labels were requested for.
     */
    void updateLanguageLabel(List<LanguageLableList.Label> data, String languageId);

    /**
     * Called once the server has kept the new notification setting.
     */
    void onNotificationUpdate(boolean enable);

    void onAccountDeleted();
}
