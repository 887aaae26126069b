/*
 * Declares view and presenter contracts for the main screen that add nothing to BaseView and
 * BasePresenter.
 */
package com.prilania.base.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {

    }
}
