package com.misaren.driver.view.setting.setting;

import com.misaren.driver.view.language.LanguageView;

/**
 * The callbacks the settings presenters use to hand server replies back to the screen.
 */
public interface SettingView extends LanguageView {

    /**
     * Called once the server has kept the new notification setting.
     */
    void onNotificationUpdate(boolean enable);

    /**
     * Called only after the server answers 200 to the deletion; the screen then signs the driver
     * out.
     */
    void onAccountDeleted();
}
