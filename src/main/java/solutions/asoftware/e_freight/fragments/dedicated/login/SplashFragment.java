/*
 * Splash screen that hides the navigation drawer once its view is built and shows two error
 * dialogs through its SplashView methods. Both dialogs go through the injected dialogManager and
 * dialogFactory and use the app name as title. The authentication error offers a retry, which asks
 * the presenter to authenticate again, or a cancel, which finishes the host activity. The Play
 * Services error offers only an acknowledgement, and that finishes the activity.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import android.view.View;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.SplashPresenter;
import solutions.asoftware.presentation.view.dedicated.SplashView;
import solutions.asoftware.util.collection.CollectionUtil;

public class SplashFragment extends BaseMVPFragment implements SplashView {

    @Inject
    protected SplashPresenter splashPresenter;

    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList(splashPresenter);
    }

    @Override
    protected void completeViewCreation(View contentView) {
        hideNavigationDrawer();
    }

    @Override
    public void showAuthError() {
        // Retry leaves this fragment and its activity in place and hands control back to
        // splashPresenter.retryAuthentication, while cancel ends the activity.
        dialogManager.show(
            dialogFactory.buildQuestionDialog(
                getString(R.string.app_name),
                getString(R.string.dialog_no_connection),
                getString(R.string.dialog_retry),
                getString(android.R.string.cancel),
                new DialogFactory.QuestionInteractionListener() {
                    @Override
                    public void onOkPressed() {
                        splashPresenter.retryAuthentication();
                    }

                    @Override
                    public void onCancelPressed() {
                        getActivity().finish();
                    }
                }));
    }

    @Override
    public void showPlayServicesError() {
        // The alert has no retry path: its single callback calls getActivity().finish(), so
        // dismissing it ends the host activity.
        dialogManager.show(
                dialogFactory.buildAlertDialog(
                        getString(R.string.app_name),
                        getString(R.string.splash_location_services_unrecoverable),
                        () -> getActivity().finish()));

    }

    @Override
    protected int getResourceID() {
        return R.layout.fragment_splash;
    }
}
