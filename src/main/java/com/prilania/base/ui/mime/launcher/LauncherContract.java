/*
 * Pairs a view contract, whose only call is toMain, with a presenter contract whose only call is
 * initWithPermissions.
 */
package com.prilania.base.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {
        void toMain();
    }

    interface Presenter extends BasePresenter {

        void initWithPermissions();
    }
}
