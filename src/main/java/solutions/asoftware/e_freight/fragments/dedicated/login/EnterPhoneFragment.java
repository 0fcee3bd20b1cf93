/*
 * Phone-entry screen. It prefills the input with a number from EnterPhonePresenter, forcing a
 * leading plus. It checks the typed number against a pattern of a plus followed by digits, and
 * passes it to the presenter only on a match. An empty field or a failed match shows an inline
 * error on the input container. An unauthorized number reported back by the presenter opens an
 * alert whose callback puts the keyboard back on the input. The keyboard is shown on every resume
 * and hidden before submission.
 */
package solutions.asoftware.e_freight.fragments.dedicated.login;

import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.e_freight.util.KeyboardHelper;
import solutions.asoftware.e_freight.widgets.dialog.DialogFactory;
import solutions.asoftware.e_freight.widgets.dialog.DialogManager;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.boarding.EnterPhonePresenter;
import solutions.asoftware.presentation.view.dedicated.EnterPhoneView;
import solutions.asoftware.util.collection.CollectionUtil;
import solutions.asoftware.util.string.StringUtil;

public class EnterPhoneFragment extends BaseMVPFragment implements EnterPhoneView {

    @Inject
    protected EnterPhonePresenter enterPhonePresenter;

    @Inject
    protected DialogFactory dialogFactory;

    @Inject
    protected DialogManager dialogManager;

    @Inject
    protected KeyboardHelper keyboardHelper;

    @BindView(R.id.enter_phone_phone_input_container)
    protected TextInputLayout phoneInputLayout;

    @BindView(R.id.enter_phone_phone_input)
    protected EditText phoneInput;

    @Override
    protected int getResourceID() {
        return R.layout.fragment_enter_phone;
    }

    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList(enterPhonePresenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        requestFocus();
    }

    @Override
    public void populatePhoneNumber(String phone) {
        // An empty value becomes just "+", so typing starts after the prefix. "4412345678901"
        // becomes "+4412345678901", and a value already starting with "+" is kept as it is.
        if (StringUtil.isEmpty(phone)) {
            phone = "+";
        } else if (!phone.startsWith("+")) {
            phone = "+" + phone;
        }

        phoneInput.setText(phone);
    }

    @Override
    public void showUnauthorizedError() {
        // The callback handed to the dialog factory refocuses the phone input with the keyboard.
        dialogManager.show(dialogFactory.buildAlertDialog(getString(R.string.enter_phone_is_not_matched), getString(R.string.enter_phone_contact_fleet_manager), () -> requestFocus()));
    }

    @OnClick(R.id.enter_phone_button_accept)
    public void onPhoneNumberAccept() {
        // Errors are cleared before each check, so only the current failure is shown.
        hideError();

        String phoneNumber = phoneInput.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            showFieldRequired();
            return;
        }

        if (!isValidPhoneNumber(phoneNumber)) {
            showInvalidPhoneError();
            return;
        }

        keyboardHelper.hideKeyboard();
        enterPhonePresenter.accept(phoneNumber);
    }

    private void requestFocus() {
        keyboardHelper.showKeyboard(phoneInput);
    }

    private boolean isValidPhoneNumber(String phoneNumber) {
        // The number must be a plus followed by 11 to 14 digits and nothing else. "+12345678901"
        // (11 digits) passes. "+1234567890" (10 digits) fails, as does "12345678901" (no plus) and
        // any number containing spaces or dashes.
        return Pattern.matches("^[+]\\d{11,14}$", phoneNumber);
    }

    private void showFieldRequired() {
        phoneInputLayout.setErrorEnabled(true);
        phoneInputLayout.setError(getString(R.string.enter_phone_validation_required));
    }

    private void showInvalidPhoneError() {
        phoneInputLayout.setErrorEnabled(true);
        phoneInputLayout.setError(getString(R.string.enter_phone_validation_invalid_number));
    }

    private void hideError() {
        phoneInputLayout.setErrorEnabled(false);
        phoneInputLayout.setError(null);
    }
}
