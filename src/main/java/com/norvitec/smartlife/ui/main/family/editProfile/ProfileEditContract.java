/*
 * Declares the view side of the profile editor: it receives toast messages, the loaded control
 * profile, and notice of a finished save.
 */
package com.norvitec.smartlife.ui.main.family.editProfile;

import com.norvitec.smartlife.ui.base.mvp.BaseView;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfileResponse;

/**
 * Contract between the profile editor and ProfileEditPresenter.
 */
public class ProfileEditContract {
    public interface ProfileEditView extends BaseView {
        void showToast(String msg);

        void onProfileLoaded(CtrlProfileResponse ctrlProfile);

        void onSaveSuccess();
    }
}
