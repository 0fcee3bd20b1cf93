/*
 * Confirmation-code screen. It shows the last two characters of the phone number, checks the typed
 * code locally, and hands it to ConfirmActivationPresenter only when it is exactly four characters
 * long. The presenter calls back through the ConfirmActivationView methods to fill in the message
 * or to report a failed activation. A failed activation opens an alert built with a callback that
 * reopens the keyboard on the input. Resend goes straight to the presenter. The keyboard is shown
 * on every resume and hidden just before a code is submitted.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.e_freight.util.KeyboardHelper;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.order.ConfirmActivationPresenter;
import solutions.asoftware.presentation.view.dedicated.ConfirmActivationView;
import solutions.asoftware.util.collection.CollectionUtil;

public class ConfirmActivationFragment extends BaseMVPFragment implements ConfirmActivationView {

    @Inject
    protected ConfirmActivationPresenter confirmActivationPresenter;

    /**
     * The dialog fields are also filled on the base class by the injector, which reads each
     * provider a second time for these fields.
     */
    @Inject
    protected DialogManager dialogManager;

    @Inject
    protected DialogFactory dialogFactory;

    @Inject
    protected KeyboardHelper keyboardHelper;

    @BindView(R.id.confirmation_code_message)
    protected TextView messageView;

    @BindView(R.id.confirmation_code_input_container)
    protected TextInputLayout codeInputLayout;

    @BindView(R.id.confirmation_code_input)
    protected EditText codeInput;

    @Override
    protected int getResourceID() {
        return R.layout.fragment_confirm_activation;
    }

    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList(confirmActivationPresenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        requestFocus();
    }

    @Override
    public void populatePhoneNumber(String phoneNumber) {
        // Keeps at most the last two characters. For "+12345678901" the start index is 12-2=10,
        // giving "01". For a one-character number, max clamps the start to 0 and the whole string
        // is kept.
        String lastNumbers = phoneNumber.substring(Math.max(phoneNumber.length() - 2, 0));
        messageView.setText(getString(R.string.confirmation_code_confirmation_message, lastNumbers));
    }

    @Override
    public void showActivationError() {
        // The callback handed to the dialog factory puts focus and the keyboard back on the code
        // input.
        dialogManager.show(dialogFactory.buildAlertDialog(getString(R.string.confirmation_code_activation_failed_title), getString(R.string.confirmation_code_activation_failed_message), () -> requestFocus()));
    }

    @OnClick(R.id.confirmation_code_button_resend)
    public void onResend() {
        confirmActivationPresenter.resendCode();
    }

    @OnClick(R.id.confirmation_code_button_accept)
    public void onAccept() {
        // Any earlier inline error is cleared first, so a code that passes both checks leaves no
        // stale message.
        hideError();

        String confirmationCode = codeInput.getText().toString();
        // An empty field shows the required message, which reuses the phone screen's string
        // resource.
        if (TextUtils.isEmpty(confirmationCode)) {
            showFieldRequired();
            return;
        }

        if (!isValidCode(confirmationCode)) {
            showInvalidCodeError();
            return;
        }

        // The keyboard is hidden before the presenter starts activation.
        keyboardHelper.hideKeyboard();
        confirmActivationPresenter.accept(confirmationCode);
    }

    private void requestFocus() {
        keyboardHelper.showKeyboard(codeInput);
    }

    /**
     * Only the length is checked. "1234" and "ab12" both pass, while "123" and "12345" fail.
     */
    private boolean isValidCode(String confirmationCode) {
        return confirmationCode.length() == 4;
    }

    private void showInvalidCodeError() {
        codeInputLayout.setErrorEnabled(true);
        codeInputLayout.setError(getString(R.string.confirmation_invalid_code));
    }

    private void showFieldRequired() {
        codeInputLayout.setErrorEnabled(true);
        codeInputLayout.setError(getString(R.string.enter_phone_validation_required));
    }

    /**
     * Disabling the error and nulling its text removes the inline message from the container.
     */
    private void hideError() {
        codeInputLayout.setErrorEnabled(false);
        codeInputLayout.setError(null);
    }
}
